package app.help.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthThreeDayDisease;
import solrato.entitybean.help.HealthXiaoAnWindowsCallBackBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.help.WarningListCallBack;
import solrato.realm.bean.HealthData;

/**
 * This interface has ten callbacks. The four request results share NotDataResponseBean, so the
 * method called, not the type, tells them apart.
 */
public interface HealthHomeListener {
    /**
     * onHealthLocationSwitch here has the same name and bean type as in HealthDetailListener. A
     * class implementing both interfaces therefore gets one shared method for both.
     */
    void onHomePagePregnant(HealthHomePagePregnantCallBack healthHomePagePregnantCallBack);
    //开通体温服务结果回调
    void onHomePageResult(NotDataResponseBean notDataBean);
    //首页消息关闭结果回调
    void onXiaoAnResult(NotDataResponseBean notDataBean);
    //校验孕妇版状态结果回调
    void onThreeDayResult(NotDataResponseBean response);
    //告警已读结果回调
    void onStateResult(NotDataResponseBean response);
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
