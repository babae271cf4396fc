/*
 * Fetches a wearUserID's monthly pregnancy analysis and turns each dated entry into a day-of-month
 * calendar marker. requestMonthlyPregnant reads the saved phone and token, logs the query values
 * and calls PregnantAnalysisRequest, which answers through onMonthlyPregnantList. That method
 * always passes the code and message to the listener. On code 200 it also passes the markers, the
 * raw entry list, and the actual and share fields.
 */
package app.health.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.callback.health.MonthlyAnalysisPregnantListCallback;
import app.health.callback.PregnantMonthlyListener;
import app.health.request.PregnantAnalysisRequest;
import app.log.DebugLog;
import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;
import solrato.entitybean.help.CalendarBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 获取或更新每月数据集合
 */
public class MonthlyPregnantPresenter extends BasePresenter
    implements MonthlyAnalysisPregnantListCallback {
    /**
     * Built in the constructor with this presenter as its callback, so replies arrive in
     * onMonthlyPregnantList.
     */
    private PregnantAnalysisRequest model;

    private PregnantMonthlyListener callback;
    public MonthlyPregnantPresenter(Context context, PregnantMonthlyListener callback) {
        this.context = context;
        this.callback = callback;
        model = new PregnantAnalysisRequest(this);
    }

    /**
     * 获取健康日历数据集
     */
    public void requestMonthlyPregnant( String wearUserID,String startDate,String endDate ) {
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("请求月度分析列表phoneNum："+phoneNum);
        DebugLog.debug("请求月度分析列表wearUserID："+wearUserID);
        DebugLog.debug("请求月度分析列表startDate："+startDate);
        DebugLog.debug("请求月度分析列表endDate："+endDate);
        model.getMonthlyAnalysisPregnantList(phoneNum,token,wearUserID,startDate,endDate);
    }

    @Override
    public void onMonthlyPregnantList( MonthlyAnalysisPregnantListCallbackBean monthlyAnalysisListCallbackBean ) {
        if (monthlyAnalysisListCallbackBean.getCode() != 200) {
            // A non-200 reply carries only the code and message; the six data arguments are null.
            callback.onPregnantMonthlyList(monthlyAnalysisListCallbackBean.getCode(),
                monthlyAnalysisListCallbackBean.getMsg(), null,null,null,null,null,null);
        } else {
            List<MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean> dataList =
                monthlyAnalysisListCallbackBean.getData().getDataList();
            // Stays null rather than empty when the entry list is null or empty.
            ArrayList<CalendarBean> calendarList = null;
            if (dataList!=null && dataList.size() > 0) {
                calendarList= new ArrayList<>();
                for (MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean dataBean : dataList){
                    CalendarBean calendarBean = new CalendarBean();
                    // The day number is parsed from index 8 of the time text onward, so a
                    // yyyy-MM-dd value ending in "-15" gives 15. Shorter or non-digit text throws.
                    calendarBean.setDate(Integer.parseInt(dataBean.getTime().substring(8)));
                    // The icon value is turned into text by string concatenation before it is
                    // stored as the marker's sign.
                    calendarBean.setSign(dataBean.getIcon()+"");
                    calendarList.add(calendarBean);
                }
            }
            // The raw dataList goes to the listener alongside the markers, so it can use entry
            // fields that the markers drop.
            callback.onPregnantMonthlyList(monthlyAnalysisListCallbackBean.getCode(),
                monthlyAnalysisListCallbackBean.getMsg(), calendarList,dataList,monthlyAnalysisListCallbackBean.getData().getActual(),monthlyAnalysisListCallbackBean.getData().getShareIcon(),monthlyAnalysisListCallbackBean.getData().getShareInfo(),monthlyAnalysisListCallbackBean.getData().getShareTitle());
        }
    }

}
