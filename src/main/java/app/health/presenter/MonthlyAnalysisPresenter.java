/*
 * Fetches two kinds of health data for a wearUserID: monthly calendar entries and a list of health
 * records. Each request method reads the saved phone and token and calls the shared
 * HealthDataRequest, which answers through onMonthlyAnalysis or onHealthDataList. The calendar
 * reply is turned into day-of-month markers and passed on together with the raw list and the
 * actual and share fields. The record reply is passed on whole, or cut down to code and message.
 * Which listener is set depends on the constructor used, so each instance serves one of the two
 * flows.
 */
package app.health.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.callback.health.MonthlyAnalysisCallback;
import app.health.callback.HealthCalendarListener;
import app.help.callback.HealthDataListListener;
import app.health.request.HealthDataRequest;
import app.log.DebugLog;
import solrato.entitybean.health.MonthlyAnalysisListCallbackBean;
import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.entitybean.help.HealthDate;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 获取或更新每月数据集合
 */
public class MonthlyAnalysisPresenter extends BasePresenter
    implements MonthlyAnalysisCallback {

    /**
     * Shared by both request methods and built with this presenter as its callback.
     */
    private HealthDataRequest model;

    /**
     * Set only by the HealthCalendarListener constructor; it receives the results of
     * onMonthlyAnalysis.
     */
    private HealthCalendarListener callback;
    /**
     * Set only by the HealthDataListListener constructor; it receives the results of
     * onHealthDataList.
     */
    private HealthDataListListener dataCallback;

    public MonthlyAnalysisPresenter(Context context, HealthCalendarListener callback) {
        this.context = context;
        this.callback = callback;
        model = new HealthDataRequest(this);
    }

    /**
     * 获取健康日历数据集
     */
    public void requestMonthlyAnalysis( String wearUserID,String startDate,String endDate ) {
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("111---"+phoneNum);
        model.getMonthlyAnalysisList(phoneNum,token,wearUserID,startDate,endDate);
    }

    /**
     * 获取用户健康记录数据集
     */
    public void requestHealthData( String wearUserID,String flag,String endDate ) {
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.getHealthDataList(wearUserID,token,phoneNum,flag,endDate);
    }


    /**
     * Leaves callback unset, so an instance built this way serves requestHealthData, whose results
     * go to dataCallback.
     */
    public MonthlyAnalysisPresenter(Context context, HealthDataListListener dataCallback) {
        this.context = context;
        this.dataCallback = dataCallback;
        model = new HealthDataRequest(this);
    }

    @Override
    public void onMonthlyAnalysis( MonthlyAnalysisListCallbackBean monthlyAnalysisListCallbackBean ) {
        if (monthlyAnalysisListCallbackBean.getCode() != 200) {
            // On failure all six data arguments are null, and only the code and message carry
            // meaning.
            callback.onHealthCalendar(monthlyAnalysisListCallbackBean.getCode(),monthlyAnalysisListCallbackBean.getMsg(), null,null,null,null,null,null);
        } else {
            List<HealthDate> dateList = monthlyAnalysisListCallbackBean.getData().getDateList();
            // Stays null, not empty, when the date list is null or empty, so the listener gets
            // null in both cases.
            ArrayList<CalendarBean> calendarList = null;
            if (dateList!=null && dateList.size() > 0) {
                calendarList = new ArrayList<>();
                for (HealthDate healthDate : dateList){
                    CalendarBean calendarBean = new CalendarBean();
                    // The day number is taken from index 8 of the time text onward, so a
                    // yyyy-MM-dd value ending in "-07" gives 7. Shorter or non-numeric text
                    // throws.
                    calendarBean.setDate(Integer.parseInt(healthDate.getTime().substring(8)));
                    calendarBean.setSign(healthDate.getIcon());
                    calendarList.add(calendarBean);
                }
            }
            // The raw dateList is passed beside the converted calendar list, along with the actual
            // and share fields read from the same data object.
            callback.onHealthCalendar(monthlyAnalysisListCallbackBean.getCode(),monthlyAnalysisListCallbackBean.getMsg(), calendarList,dateList,monthlyAnalysisListCallbackBean.getData().getActual(),monthlyAnalysisListCallbackBean.getData().getShareIcon(),monthlyAnalysisListCallbackBean.getData().getShareInfo(),monthlyAnalysisListCallbackBean.getData().getShareTitle());
        }
    }

    @Override
    public void onHealthDataList( HealthDataListCallbackBean healthDataListCallbackBean ) {
        if (healthDataListCallbackBean.getCode() != 200) {
            // A fresh bean holding only the code and message is sent, so the listener never sees
            // data from a failed reply.
            HealthDataListCallbackBean failureBean = new HealthDataListCallbackBean();
            failureBean.setCode(healthDataListCallbackBean.getCode());
            failureBean.setMsg(healthDataListCallbackBean.getMsg());
            failureBean.setData(null);
            dataCallback.onHealthDataList(failureBean);
        } else {
            dataCallback.onHealthDataList(healthDataListCallbackBean);
        }
    }
}
