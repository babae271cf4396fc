/*
 * Supports a monthly habit calendar: it loads a month, checks today's task, saves a day's habits,
 * loads a day for editing, and claims credit after a share image is made. Each request adds the
 * stored phone and token and calls HealthRecordRequester, which answers through the overridden
 * callbacks. The monthly habit reply is reshaped for the calendar: date strings become
 * day-of-month numbers, with one CalendarBean per date holding its icon, plus a plain list of
 * habit days. Other replies are forwarded unchanged.
 */
package app.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.callback.help.HealthMonthRecordCallback;
import app.help.callback.HealthMonthRecordListener;
import app.health.request2.HealthRecordRequester;
import app.log.DebugLog;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthMonthHabitRecordCallbackBean;
import solrato.entitybean.help.HealthMonthRecordCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

//月历记录  P
public class HealthMonthPresenter extends BasePresenter implements HealthMonthRecordCallback {

    private HealthRecordRequester model;
    private HealthMonthRecordListener callback;

    public HealthMonthPresenter(Context context, HealthMonthRecordListener callback ){
        this.context = context;
        this.callback = callback;
        model = new HealthRecordRequester(this);
    }

    /** 查询月度习惯目标界面*/
    public void requestMonthRecord(String nickNameId, String date,String queryTimeType) {

        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        // queryTimeType and date are forwarded as strings without parsing.
        model.loadMonthlyHabits(userPhone, userToken, nickNameId, date,queryTimeType);
    }

    /** 今日习惯完成 */
    public void requestMonthHabit(String wearUserId) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        // Sends the wear user id to isTaskCompleted.
        model.isTaskCompleted(userPhone, userToken, wearUserId);
    }

    @Override
    public void onMonthRecordError(NotDataResponseBean notDataResponseBean) {
        callback.onMonthRecordResult(notDataResponseBean);
    }

    @Override
    public void onMonthHabitRecord(HealthMonthHabitRecordCallbackBean healthMonthHabitRecordCallbackBean) {
        // On failure the listener gets the code, message, null in all eight object slots, and 0
        // for expressEdition and isHealthAnalysisHistory. This matches the twelve arguments of the
        // success call.
        if (healthMonthHabitRecordCallbackBean.getCode()!=200){
             callback.onMonthRecord(healthMonthHabitRecordCallbackBean.getCode(),healthMonthHabitRecordCallbackBean.getMsg(),null,null,null,null,
                     null,null,null,null,0,0);
        }else {
            // These stay null when the reply has no entries, so the listener gets null rather than
            // an empty list.
            List<HealthMonthHabitRecordCallbackBean.DataBean.DateListBean> dateList = null;
            List<String> userDailyHabitsTimeList = null;
            ArrayList<CalendarBean> calendarBeanList = null;
            ArrayList<Integer> habitDays = null;

            //dateList是由日期，签到情况信息集合  userDailyHabitsTime是日期集合
            dateList = healthMonthHabitRecordCallbackBean.getData().getDateList();
            // The guard skips both null and empty lists. calendarBeanList is created only when at
            // least one date exists.
            if (dateList != null && dateList.size() > 0) {
                calendarBeanList = new ArrayList<>();
                for (HealthMonthHabitRecordCallbackBean.DataBean.DateListBean dateListBean : dateList) {
                    // The day is taken as substring(8) of a yyyy-MM-dd time, which keeps the two
                    // day digits. A value ending in "-07" gives day 7. Any extra text after the
                    // day makes parseInt throw NumberFormatException.
                    CalendarBean calendarBean = new CalendarBean();
                    //对日期进行转译操作  yyyy-MM-dd
                    calendarBean.setDate(Integer.parseInt(dateListBean.getTime().substring(8)));
                    calendarBean.setSign(dateListBean.getIcon());
                    calendarBeanList.add(calendarBean);
                }
            }


            userDailyHabitsTimeList = healthMonthHabitRecordCallbackBean.getData().getUserDailyHabitsTime();
            // The same day extraction as above is applied to the habit-time strings. A null or
            // empty list leaves habitDays null.
            if(userDailyHabitsTimeList != null && userDailyHabitsTimeList.size() > 0) {
                habitDays = new ArrayList<>();
                for (String userDailyHabitsTime : userDailyHabitsTimeList) {
                    habitDays.add(Integer.parseInt(userDailyHabitsTime.substring(8)));
                }
            }

            //只有精简版才取isHealthAnalysisHistory
            int isHealthAnalysisHistory = 0;
            // isHealthAnalysisHistory stays 0 unless expressEdition is 1. For example,
            // expressEdition 0 with a history flag of 1 still sends 0.
            if (healthMonthHabitRecordCallbackBean.getData().getExpressEdition() == 1) {
                isHealthAnalysisHistory = healthMonthHabitRecordCallbackBean.getData().getIsHealthAnalysisHistory();
            }

            // The raw dateList goes out alongside its converted form, so the listener can still
            // read fields beyond the day and icon.
            callback.onMonthRecord(healthMonthHabitRecordCallbackBean.getCode(),healthMonthHabitRecordCallbackBean.getMsg(), calendarBeanList, habitDays, dateList,healthMonthHabitRecordCallbackBean.getData().getActual(), healthMonthHabitRecordCallbackBean.getData().getRecordAnalysis(),
                    healthMonthHabitRecordCallbackBean.getData().getShareIcon(),healthMonthHabitRecordCallbackBean.getData().getShareInfo(), healthMonthHabitRecordCallbackBean.getData().getShareTitle(),
                    healthMonthHabitRecordCallbackBean.getData().getExpressEdition(), isHealthAnalysisHistory);

        }
    }

    @Override
    public void onMonthRecord(HealthMonthRecordCallbackBean body){
        // The single-day record goes to onMonthRecordDetail unchanged, with no code check.
        callback.onMonthRecordDetail(body);
    }

    /** 保存习惯记录*/
    public void requestSaveHabitRecord(String wearUserId, int earlySleepEarlyRiseHabit, int emotionalHabits,
                                       String habitLikeJson,String badHabitsListJson,String clickTime) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        DebugLog.debug("请求传参wearUserID： " + wearUserId);
        DebugLog.debug("请求传参phoneNum： " + userPhone);
        DebugLog.debug("请求传参是否早睡早起： " + earlySleepEarlyRiseHabit);
        DebugLog.debug("请求传参心情： " + emotionalHabits);
        DebugLog.debug("请求传参-----好习惯---" + habitLikeJson);
        DebugLog.debug("请求传参-----坏习惯---" + badHabitsListJson);
        DebugLog.debug("请求传参-----时间---" + clickTime);
        model.submitHabitRecord(userPhone, userToken, wearUserId, clickTime, earlySleepEarlyRiseHabit, emotionalHabits,
                habitLikeJson, badHabitsListJson);
    }

    @Override
    public void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) {
        // The task-completion reply goes to onMonthRecordTaskCompleted unchanged.
        callback.onMonthRecordTaskCompleted(creditsTaskIsCopletedCallbackBean);
    }

    /** 点击编辑*/
    public void requestQueryEdit(String nickNameId, String habitTime) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        DebugLog.debug("查询编辑-----"+userPhone);
        DebugLog.debug("查询编辑-----"+nickNameId);
        DebugLog.debug("查询编辑-----"+habitTime);
        // The nickname id and habit time are sent to loadMonthlyRecord to fetch one day for
        // editing.
        model.loadMonthlyRecord(userPhone, userToken, nickNameId,habitTime);
    }

    @Override
    public void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
        // The credit reply goes to onMonthRecordCredit unchanged.
        callback.onMonthRecordCredit(completeTaskEarnCreditCallbackBean);
    }

    /** 生成图片时候，处理一下*/
    public void requestMonthDetail(String token) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        // The argument is passed as the third value to completeTaskAddCredit, after the stored
        // phone and token.
        model.completeTaskAddCredit(userPhone, userToken, token);
    }
}
