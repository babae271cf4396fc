/*
 * Receives the results a health detail screen asks for. These are the detail itself, whether the
 * backend has location service switched on, the device position, and the outcomes of credit tasks.
 */
package app.callback.help;

import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.health.DevicePositionCallbackBean;
import solrato.entitybean.help.HealthDetailCallBackBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;

/**
 * onTaskCreditEarned and onTaskCreditClaimed take the same CompleteTaskEarnCreditCallbackBean
 * type, so an implementer can tell the two credit results apart only by which method the caller
 * invokes.
 */
public interface HealthDetailCallback {

    //成功获取健康详情信息
    void onHealthDetail(HealthDetailCallBackBean bean);

    //成功后台是否开启了定位服务回调
    void onLocationToggle(HealthisOpenCloseLocationBean bean);

    //成功获取设备位置信息
    void onDevicePosition(DevicePositionCallbackBean callbackBean);

    /**
     * 任务赚取积分回调
     *
     * @param bean
     */
    void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean bean);

    /**
     * 任务是否完成
     *
     * @param bean
     */
    void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean bean);

    /**
     * 任务积分回调
     *
     * @param bean
     */
    void onTaskCreditClaimed(CompleteTaskEarnCreditCallbackBean bean);
}
