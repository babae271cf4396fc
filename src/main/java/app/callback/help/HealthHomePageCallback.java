/*
 * Feeds a health home page with several separately loaded results: pregnancy week, a short health
 * state detail, three-day disease data, XiaoAn windows data, the backend location switch and a
 * warning list. The state, three-day, XiaoAn and warning results each have a matching error
 * method, and onHomePageError also takes a NotDataResponseBean.
 */
package app.callback.help;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthStateDetailBeanInfoCallBack;
import solrato.entitybean.help.HealthThreeDayDisease;
import solrato.entitybean.help.HealthXiaoAnWindowsCallBackBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.help.WarningListCallBack;

public interface HealthHomePageCallback {

    //获取孕期孕周成功
    void onHomePagePregnant(HealthHomePagePregnantCallBack bean);

    //获取健康状态简单详情
    void onStateDetail(HealthStateDetailBeanInfoCallBack callBack);

    //获取三日疾病数据成功
    void onThreeDayDisease(HealthThreeDayDisease callBack);

    //获取小安弹窗数据成功
    void onXiaoAnWindows(HealthXiaoAnWindowsCallBackBean callBack);

    //成功后台是否开启了定位服务回调
    void onLocationToggle(HealthisOpenCloseLocationBean bean);

    /**
     * Delivers the warning list; a failure of the same request goes to onWarningError instead.
     */
    void onWarningList(WarningListCallBack bean);

    void onStateError(NotDataResponseBean bean);

    void onThreeDayError(NotDataResponseBean bean);

    void onXiaoAnError(NotDataResponseBean bean);

    /**
     * 获取警告列表失败
     *
     * @param bean
     */
    void onWarningError(NotDataResponseBean bean);

    void onHomePageError(NotDataResponseBean bean);
}
