/*
 * Requests a device's information with the stored "phone" and "token" user strings and relays the
 * reply to a DeviceInfoListener. Code 200 forwards the response as received; any other code
 * forwards a new bean carrying code 100 and the server's message.
 */
package app.device.presenter;

import android.content.Context;

import app.device.DeviceInfoCallback;
import app.device.callback.DeviceInfoListener;
import app.log.DebugLog;
import app.base.BasePresenter;
import app.device.request.DeviceInfoRequest;
import solrato.entitybean.device.DeviceInfoCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 设备信息模块调度
 */
public class DeviceInfoPresenter
        extends BasePresenter
        implements DeviceInfoCallback {
    private DeviceInfoListener deviceInfoView;

    private DeviceInfoRequest deviceInfoModel;

    public DeviceInfoPresenter(Context context,
                               DeviceInfoListener deviceInfoCallback) {
        this.context = context;
        deviceInfoView = deviceInfoCallback;
        // Passing this routes the reply back to onDeviceInfo below.
        deviceInfoModel = new DeviceInfoRequest(this);
    }

    //请求设备信息
    public void requestDeviceInfo(String deviceId) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        // Logs phone and deviceId for debugging; the request itself is unaffected.
        DebugLog.debug("1:" + phone);
        DebugLog.debug("2:" + deviceId);
        deviceInfoModel.requestDeviceInfo(phone, deviceId, token);
    }

    // 获取设备信息回调处理
    @Override
    public void onDeviceInfo(DeviceInfoCallBackBean deviceInfoCallBackBean) {
        if (deviceInfoCallBackBean.getCode() == 200) {
            deviceInfoView.onDeviceInfo(deviceInfoCallBackBean);
        } else {
            // A failure with, say, code 401 reaches the view as code 100 plus the original
            // message; no other fields are copied.
            DeviceInfoCallBackBean beans = new DeviceInfoCallBackBean();
            // 处理错误回调
            beans.setCode(100);
            beans.setMsg(deviceInfoCallBackBean.getMsg());
            deviceInfoView.onDeviceInfo(beans);
        }
    }


}
