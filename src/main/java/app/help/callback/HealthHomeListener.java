package app.help.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthThreeDayDisease;
import solrato.entitybean.help.HealthXiaoAnWindowsCallBackBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.help.WarningListCallBack;
import solrato.realm.bean.HealthData;

/**
 * This interface has ten callbacks. The four bean reward results share NotDataResponseBean, so the
 * method called, not the type, tells them apart.
 */
public interface HealthHomeListener {
    /**
     * onHealthLocationSwitch here has the same name and bean type as in HealthDetailListener. A
     * class implementing both interfaces therefore gets one shared method for both.
     */
    void onHomePagePregnant(HealthHomePagePregnantCallBack healthHomePagePregnantCallBack);
    //豆子弹窗回调
    void onBeanPopupResult(NotDataResponseBean notDataBean);
    //豆子弹窗一次性奖励回调
    void onBeanPopupOnceRewardResult(NotDataResponseBean notDataBean);
    //测体温获得豆子回调
    void onTemperatureBeanResult(NotDataResponseBean response);
    //血压，血氧，血糖，尿检获得的豆子回调
    void onMeasureBeanResult(NotDataResponseBean response);
    //近三日得病情况回调
    void onThreeDayDisease(int code, String msg, HealthThreeDayDisease data);
    //获取首页健康数据显示回调
    void onHealthData(int code, String msg, HealthData data);

    //小安弹窗回调
    void onXiaoAnWindows(HealthXiaoAnWindowsCallBackBean healthXiaoAnWindowsCallBackBean);
    //健康管理开关回调
    void onHealthLocationSwitch(HealthisOpenCloseLocationBean healthisOpenCloseLocationBean);

    //首页告警列表数据
    void onWarningList(WarningListCallBack warningList);
}
