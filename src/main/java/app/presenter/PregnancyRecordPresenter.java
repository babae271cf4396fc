/*
 * Drives the pregnancy calendar and daily-record screens. Request methods read the stored phone
 * and token, log their arguments and call a PregnantRecordRequester model, while the
 * HealthPregnantRecordCallback overrides forward each bean unchanged to a PregnantRecordListener.
 * The model is built with this presenter, so it can answer through these overrides. There are two
 * calendars, a pregnant one and a preparation one, and each has its own request and result method.
 * The menstruation switch has a check call and a separate update call, and task completion has a
 * query call and a credit-earning call.
 */
package app.presenter;

import android.content.Context;

import app.callback.help.HealthPregnantRecordCallback;
import app.help.callback.PregnantRecordListener;
import app.log.DebugLog;
import app.base.BasePresenter;
import app.health.request2.PregnantRecordRequester;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordCheckUpdateSwitchCallbackBean;
import solrato.entitybean.help.HealthPregnantRecordDailyCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class PregnancyRecordPresenter extends BasePresenter implements HealthPregnantRecordCallback {


    private PregnantRecordListener callback;//页面回调接口
    private PregnantRecordRequester model;//模型

    public PregnancyRecordPresenter(Context context, PregnantRecordListener callback) {
        this.context = context;
        this.callback = callback;
        model = new PregnantRecordRequester(this);
    }

    /**
     * 请求怀孕中日历模块
     *
     * @param wearUserID
     * @param startDate
     * @param endDate
     */
    public void requestPregnancyCalendar(String wearUserID, String startDate, String endDate) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        DebugLog.debug("请求请求怀孕中日历模块wearUserID：" + wearUserID);
        DebugLog.debug("请求请求怀孕中日历模块startDate：" + startDate);
        DebugLog.debug("请求请求怀孕中日历模块endDate：" + endDate);
        // startDate and endDate are passed as strings without parsing, so their format is whatever
        // the caller supplies.
        model.loadPregnantRecord(phoneNum, token, wearUserID, startDate, endDate);
    }

    /**
     * 请求备孕中、避孕中日历模块
     *
     * @param wearUserID
     * @param startDate
     * @param endDate
     */
    public void requestPrepregnancyCalendar(String wearUserID, String startDate, String endDate) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        DebugLog.debug("请求备孕中、避孕中日历模块wearUserID：" + wearUserID);
        DebugLog.debug("请求备孕中、避孕中日历模块startDate：" + startDate);
        DebugLog.debug("请求备孕中、避孕中日历模块endDate：" + endDate);
        // Takes the same date range as requestPregnancyCalendar but calls the model's preparation
        // calendar method instead.
        model.loadPregnantPreparation(phoneNum, token, wearUserID, startDate, endDate);
    }

    /**
     * 获取怀孕中日历数据返回结果
     *
     * @param bean 错误码和提示
     */
    @Override
    public void onPregnantRecordError(NotDataResponseBean bean) {
        // Calendar fetch errors go to onPregnantRecordResult, while successful pregnant-calendar
        // data goes to onMonthPregnantRecord.
        callback.onPregnantRecordResult(bean);
    }

    /**
     * 请求查看一天的孕中日常记录
     *
     * @param wearUserID
     * @param date
     */
    public void requestDailyRecord(String wearUserID, String date) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        DebugLog.debug("请求查看一天日常记录wearUserID：" + wearUserID);
        DebugLog.debug("请求查看一天日常记录date：" + date);
        // Only one date is sent, to fetch a single day's record.
        model.loadPregnantDaily(phoneNum, token, wearUserID, date);
    }
    /**
     * 获取怀孕中日历数据返回数据
     *
     * @param bean 怀孕中日历数据数据
     */
    @Override
    public void onPregnantMonthRecord(HealthMonthPregnantRecordPregnantCallbackBean bean) {
        callback.onMonthPregnantRecord(bean);
    }

    /**
     * 备孕中--获取备孕中、避孕中日历模块数据返回数据
     *
     * @param bean 备孕中、避孕中日历模块数据
     */
    @Override
    public void onPreparationMonthRecord(HealthMonthPregnantRecordPreparationCallbackBean bean) {
        callback.onMonthPreparationRecord(bean);
    }

    /**
     * 请求月经来了/月经走了开关操作
     *
     * @param wearUserID
     * @param date
     * @param menstruationComing
     * @param menstruationSwitch
     */
    public void requestMenstruationSwitch(String wearUserID, String date, int menstruationComing, int menstruationSwitch) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        DebugLog.debug("请求月经来了/月经走了开关操作wearUserID：" + wearUserID);
        DebugLog.debug("请求月经来了/月经走了开关操作date：" + date);
        DebugLog.debug("请求月经来了/月经走了开关操作menstruationComing：" + menstruationComing);
        DebugLog.debug("请求月经来了/月经走了开关操作menstruationSwitch：" + menstruationSwitch);
        // The coming and switch flags are sent as ints with no range checks.
        model.updatePregnantSwitch(phoneNum, token, wearUserID, date, menstruationComing, menstruationSwitch);
    }

    /**
     * 记录日常记录返回结果
     *
     * @param bean 错误码和提示
     */
    @Override
    public void onRecordSaveError(NotDataResponseBean bean) {
        // Save errors reach the listener's onPregnantRecordSaved unchanged.
        callback.onPregnantRecordSaved(bean);
    }

    /**
     * 查看一天日常记录请求返回数据
     *
     * @param bean 日常记录返回数据
     */
    @Override
    public void onDailyRecord(HealthPregnantRecordDailyCallbackBean bean) {
        callback.onPregnantDailyRecord(bean);
    }

    /**
     * 请求校验是否可以操作月经来了/月经走了开关
     *
     * @param wearUserID
     * @param date
     * @param menstruationComing
     * @param menstruationSwitch
     */
    public void checkMenstruationSwitch(String wearUserID, String date, int menstruationComing, int menstruationSwitch) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        DebugLog.debug("请求校验是否可以操作月经来了/月经走了开关wearUserID：" + wearUserID);
        DebugLog.debug("请求校验是否可以操作月经来了/月经走了开关date：" + date);
        DebugLog.debug("请求校验是否可以操作月经来了/月经走了开关menstruationComing：" + menstruationComing);
        DebugLog.debug("请求校验是否可以操作月经来了/月经走了开关menstruationSwitch：" + menstruationSwitch);
        // Takes the same four arguments as requestMenstruationSwitch but calls
        // checkPregnantUpdateSwitch, so the two can be paired as check then update. This class
        // does not enforce that order.
        model.checkPregnantUpdateSwitch(phoneNum, token, wearUserID, date, menstruationComing, menstruationSwitch);
    }

    /**
     * 校验月经来了/月经走了开关返回数据
     *
     * @param bean 校验开关数据
     */
    @Override
    public void onRecordCheckUpdateSwitch(HealthPregnantRecordCheckUpdateSwitchCallbackBean bean) {
        callback.onPregnantRecordCheckSwitch(bean);
    }

    /**
     * 请求查询任务是否完成
     */
    public void requestRecordState(String wearUserID) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.isTaskCompleted(phoneNum, token, wearUserID);
    }

    /**
     * 请求更新日常记录
     *
     * @param wearUserID
     * @param time
     * @param isHibernate
     * @param mood
     * @param goodHabit
     * @param badHabit
     * @param physiology
     * @param monthlySchedule
     */
    public void updateRecord(String wearUserID, String time, int isHibernate, int mood, String goodHabit, String badHabit, String physiology, String monthlySchedule) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        // Every argument is logged, including the phone, but the token is not.
        DebugLog.debug("请求更新记录传参phoneNum：" + phoneNum);
        DebugLog.debug("请求更新记录传参wearUserID：" + wearUserID);
        DebugLog.debug("请求更新记录传参时间：" + time);
        DebugLog.debug("请求传参是否早睡早起：" + isHibernate);
        DebugLog.debug("请求更新记录传参心情：" + mood);
        DebugLog.debug("请求更新记录传参-好习惯：" + goodHabit);
        DebugLog.debug("请求更新记录传参-坏习惯：" + badHabit);
        DebugLog.debug("请求更新记录传参-生理记录：" + physiology);
        DebugLog.debug("请求更新记录传参-月经程度：" + monthlySchedule);
        // The good-habit, bad-habit, physiology and monthly-schedule values are all Strings in
        // this fixed order, so the compiler will not catch two of them being swapped.
        model.addMonthlyHabitDaily(phoneNum, token, wearUserID, time, isHibernate, mood, goodHabit, badHabit, physiology, monthlySchedule);

    }

    /**
     * 任务是否完成的返回结果
     *
     * @param bean
     */
    @Override
    public void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean bean) {
        callback.onPregnantRecordTaskCompleted(bean);
    }

    /**
     * 请求完成任务并增加积分
     *
     * @param wearUserID
     */
    public void requestCheckSwitch(String wearUserID) {
        //从SharedPreference中获取手机号和token
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        // Only the user id is sent with the credentials to completeTaskAddCredit.
        model.completeTaskAddCredit(phoneNum, token, wearUserID);
    }

    /**
     * 获取完成任务后增加积分返回结果
     *
     * @param bean 完成任务后增加积分返回数据
     */
    @Override
    public void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean bean) {
        // Credit results go to onPregnantRecordCredit unchanged.
        callback.onPregnantRecordCredit(bean);
    }
}
