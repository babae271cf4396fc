/*
 * Checks whether a guardian has started a health analysis and fetches the analysis itself. Both
 * calls go through a requester built with this presenter as its callback, and each adds the stored
 * phone and token. The two reply paths differ: onAnalyzeError reports code and message through
 * onHealthDataAnalyzeResult, while onHealthDataAnalyzed forwards the analysis through
 * onHealthDataAnalyze. On a non-200 code both build a fresh bean that copies only code and
 * message.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.help.HealthDataAnalyzeCallback;
import app.help.callback.HealthDataAnalyzeListener;
import app.health.request2.DevicePositionRequester;
import app.log.DebugLog;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthDataAnalyzeCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

//查询健康解析按钮P
public class HealthDataPresenter extends BasePresenter implements HealthDataAnalyzeCallback {

    private DevicePositionRequester model;
    private HealthDataAnalyzeListener callback;

    public HealthDataPresenter(HealthDataAnalyzeListener callback,Context context){
        this.callback = callback;
        this.context = context;
        model = new DevicePositionRequester(this);
    }

    /** 监护人端是否发起健康解析查询*/
    public void requestHealthAnalysis(int nickNameID) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");
        DebugLog.debug("phoneNum=="+userPhone);
        DebugLog.debug("nickNameId=="+nickNameID);
        model.fetchDevicePosition(userPhone, userToken, nickNameID);
    }

    @Override
    public void onAnalyzeError(NotDataResponseBean notDataResponseBean) {
        // A non-200 reply is copied into a new bean with just the code and message set. Any other
        // fields of the original are not copied. A 200 reply is forwarded as is.
        if (notDataResponseBean.getCode()!=200){
            NotDataResponseBean notDataResponseBeanInfo = new NotDataResponseBean();
            notDataResponseBeanInfo.setCode(notDataResponseBean.getCode());
            notDataResponseBeanInfo.setMsg(notDataResponseBean.getMsg());
            callback.onHealthDataAnalyzeResult(notDataResponseBeanInfo);
        }else {
            callback.onHealthDataAnalyzeResult(notDataResponseBean);
        }
    }

    /** 查询健康解析*/
    public void requestHealthData(String wearUserId) {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        model.updateDevicePosition(userPhone, userToken, wearUserId);
    }

    @Override
    public void onHealthDataAnalyzed(HealthDataAnalyzeCallBackBean healthDataAnalyzeCallBackBean) {

        // data is set to null explicitly, so a failed reply carries no analysis content to the
        // listener.
        if (healthDataAnalyzeCallBackBean.getCode()!=200){
            HealthDataAnalyzeCallBackBean healthDataAnalyzeCallBackBeanInfo = new HealthDataAnalyzeCallBackBean();
            healthDataAnalyzeCallBackBeanInfo.setCode(healthDataAnalyzeCallBackBean.getCode());
            healthDataAnalyzeCallBackBeanInfo.setMsg(healthDataAnalyzeCallBackBean.getMsg());
            healthDataAnalyzeCallBackBeanInfo.setData(null);
            callback.onHealthDataAnalyze(healthDataAnalyzeCallBackBeanInfo);
        }else {
            callback.onHealthDataAnalyze(healthDataAnalyzeCallBackBean);
        }
    }
}
