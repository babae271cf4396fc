/*
 * Backs the health analysis detail screen: it fetches detail by nickname id, reads a device
 * location, checks and claims credit tasks, and toggles a location setting. Each request reads the
 * phone and token from SharedPrefUtil and calls HealthRequester, which answers through the
 * overridden callbacks. Detail and location replies are unpacked into plain arguments, with
 * placeholders when the code is not 200. Location-switch replies are rebuilt without data on
 * failure. Credit replies pass through unchanged.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.help.HealthDetailCallback;
import app.help.callback.HealthDetailListener;
import app.health.request2.HealthRequester;
import app.log.DebugLog;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.health.DevicePositionCallbackBean;
import solrato.entitybean.help.HealthDetailCallBackBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.utilpackage.SharedPrefUtil;

/** 健康解析详情界面业务处理P*/
public class HealthDetailPresenter extends BasePresenter implements HealthDetailCallback {

    private HealthRequester model;
    private HealthDetailListener callback;

    public HealthDetailPresenter(HealthDetailListener callback, Context context){
        this.callback = callback;
        this.context = context;
        model = new HealthRequester(this);
    }

    /** 健康解析详情查询*/
    public void requestHealthDetailByNickName(int nickNameID) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        DebugLog.debug("请求健康解析nickNameId-----" + nickNameID);

        // This requester call takes nickNameID first, before the phone and token, unlike the other
        // calls here.
        model.fetchHealthDetail(nickNameID, userPhone, userToken);
    }

    @Override
    public void onHealthDetail(HealthDetailCallBackBean healthDetailCallBackBean) {

        // On failure the listener gets null for the wear-user bean and 0 for isConcat,
        // expressEdition and isHealthAnalysisHistory. It gets empty strings for the illness and
        // organ texts. The result is the same eight-argument shape as on success.
        if (healthDetailCallBackBean.getCode()!=200){
            callback.onHealthDetail(healthDetailCallBackBean.getCode(),healthDetailCallBackBean.getMsg(),null,0,"","",0,0);
        }else {
            // On 200, getData() is dereferenced for every field, so a 200 reply has to carry data.
            callback.onHealthDetail(healthDetailCallBackBean.getCode(),healthDetailCallBackBean.getMsg(),healthDetailCallBackBean.getData().getHealthWearUserBean(),
                    healthDetailCallBackBean.getData().getIsConcat(),healthDetailCallBackBean.getData().getAboutIllness(),
                    healthDetailCallBackBean.getData().getAboutOrgan(),healthDetailCallBackBean.getData().getExpressEdition(),
                    healthDetailCallBackBean.getData().getIsHealthAnalysisHistory());
        }
    }


    /** 生成分享图，任务积分更新*/
    public void requestCreditsTask(String wearUserId) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        // Sends completeTaskAddCredit for the wear user with the stored phone and token.
        model.completeTaskAddCredit(userPhone, userToken, wearUserId);
    }

    @Override
    public void onTaskCreditClaimed(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
        // This credit reply reaches the listener as onCompleteTaskCreditUpdate.
        callback.onCompleteTaskCreditUpdate(completeTaskEarnCreditCallbackBean);
    }

    /** 查询本地信息*/
    public void requestTaskCompletion(String wearUserId) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        // Sends the wear user id to queryDevicePosition.
        model.queryDevicePosition(userPhone, userToken, wearUserId);
    }

    @Override
    public void onDevicePosition(DevicePositionCallbackBean devicePositionCallbackBean) {
        // On failure the latitude, longitude and time arguments are empty strings. On 200 they are
        // read from data's locationObj, which must be present.
        if (devicePositionCallbackBean.getCode()!=200){
            callback.onHealthOperation(devicePositionCallbackBean.getCode(),devicePositionCallbackBean.getMsg(),"","","");
        }else {
            String latitude = devicePositionCallbackBean.getData().getLocationObj().getLatitude();
            String longitude = devicePositionCallbackBean.getData().getLocationObj().getLongitude();
            String time = devicePositionCallbackBean.getData().getLocationObj().getTime();
            callback.onHealthOperation(devicePositionCallbackBean.getCode(), devicePositionCallbackBean.getMsg(), latitude, longitude, time);
        }

    }

    public void requestLocation(String wearUserId) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        // Sends the wear user id to queryTaskCompleted.
        model.queryTaskCompleted(userPhone, userToken, wearUserId);

    }


    @Override
    public void onLocationToggle(HealthisOpenCloseLocationBean healthisOpenCloseLocationBean) {
        // On 200 the original bean passes through. Otherwise a new bean with the code, message and
        // null data is sent, so the listener receives a bean in both cases.
        if (healthisOpenCloseLocationBean.getCode() == 200){
            callback.onHealthLocationSwitch(healthisOpenCloseLocationBean);
        }else {
            HealthisOpenCloseLocationBean healthisOpenCloseLocationBeanInfo = new HealthisOpenCloseLocationBean();
            healthisOpenCloseLocationBeanInfo.setCode(healthisOpenCloseLocationBean.getCode());
            healthisOpenCloseLocationBeanInfo.setMsg(healthisOpenCloseLocationBean.getMsg());
            healthisOpenCloseLocationBeanInfo.setData(null);
            callback.onHealthLocationSwitch(healthisOpenCloseLocationBeanInfo);
        }

    }

    @Override
    public void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) {
        callback.onCreditsTaskCompleted(creditsTaskIsCopletedCallbackBean);
    }


    /**
     * upDownStatus is sent to toggleLocation as given, together with the wear user id.
     */
    public void requestHealthRecord(String wearUserId, String upDownStatus) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        model.toggleLocation(userPhone, userToken, wearUserId, upDownStatus);
    }


    @Override
    public void onTaskCreditEarned(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {
        // This is the second credit route. It reaches onCompleteTaskCredit, while
        // onTaskCreditClaimed reaches onCompleteTaskCreditUpdate, and both carry
        // CompleteTaskEarnCreditCallbackBean.
        callback.onCompleteTaskCredit(completeTaskEarnCreditCallbackBean);
    }


    /** 查询是否生成了分享图返回的积分变化*/
    public void requestHealthDetail(String wearUserId) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        // Calls completeShareTaskAddCredit, whereas requestCreditsTask calls
        // completeTaskAddCredit.
        model.completeShareTaskAddCredit(userPhone, userToken, wearUserId);
    }
}
