/*
 * Reads the stored "token" and "phone" user strings on each request and hands them, with the
 * caller's arguments, to a DeviceLocationRequest built around this presenter. That request object
 * answers through the DeviceLocationCallback methods here, which pass results on to the
 * DeviceLocationListener given at construction. On code 200 a result is forwarded as received. On
 * any other code, most callbacks forward a new bean holding only the code and message, while
 * onLocationSwitch replaces the code with 100.
 */
package app.device.presenter;

import android.content.Context;

import app.device.DeviceLocationCallback;
import app.device.callback.DeviceLocationListener;
import app.base.BasePresenter;
import app.device.request.DeviceLocationRequest;
import solrato.entitybean.device.DeviceDetailCallBackBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 设备详情模块调度
 */
public class DeviceDetailPresenter
        extends BasePresenter
        implements DeviceLocationCallback {
    /**
     * Receives every result; it is set once in the constructor and never replaced.
     */
    private DeviceLocationListener deviceDetailView;

    private DeviceLocationRequest deviceDetailModel;

    public DeviceDetailPresenter(Context context,
                                 DeviceLocationListener deviceDetailCallback) {
        this.context = context;
        deviceDetailView = deviceDetailCallback;
        // Passing this makes the presenter the callback target, so each response from the request
        // object comes back through the overriding methods below.
        deviceDetailModel = new DeviceLocationRequest(this);
    }

    // 获取设备详情
    public void requestDetail(int deviceId) {
        // Credentials are read at call time rather than cached, so a value stored after
        // construction is used by the next request.
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        deviceDetailModel.requestDeviceDetail(phone, deviceId, token);
    }

    public void updateDevice(String deviceId, String deviceToken) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        // The device's own token is appended after the user token; both are Strings, so swapping
        // them still compiles but sends the wrong values.
        deviceDetailModel.requestLocationOpenClose(phone, deviceId, token,deviceToken);
    }

    public void updateDeviceSetting(String deviceId, int state) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        // Here token comes before deviceId, unlike the two methods above, and state is passed
        // last; all the leading values are Strings, so a reorder compiles but sends the wrong
        // data.
        deviceDetailModel.requestLocationToDoctor(phone, token, deviceId, state);
    }

    // 获取设备详情回调处理
    @Override
    public void onDeviceDetail(DeviceDetailCallBackBean deviceDetailCallBackBean) {
        if (deviceDetailCallBackBean.getCode() == 200) {
            deviceDetailView.onDeviceDetail(deviceDetailCallBackBean);
        } else {
            // Only code and message are copied, so on failure the view gets no other data from the
            // response.
            DeviceDetailCallBackBean beans = new DeviceDetailCallBackBean();
            // 处理错误
            beans.setCode(deviceDetailCallBackBean.getCode());
            beans.setMsg(deviceDetailCallBackBean.getMsg());
            deviceDetailView.onDeviceDetail(beans);
        }

    }

    @Override
    public void onLocationSwitch(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean) {
        // Unlike onDeviceDetail, a failure here reaches the view with code 100 instead of the
        // server's code: a response with code 500 arrives as 100 with the server's message.
        if (deviceOpenCloseLocationBean.getCode() == 200) {
            deviceDetailView.onLocationSwitch(deviceOpenCloseLocationBean);
        } else {
            DeviceOpenCloseLocationBean beans = new DeviceOpenCloseLocationBean();
            // 处理错误
            beans.setCode(100);
            beans.setMsg(deviceOpenCloseLocationBean.getMsg());
            deviceDetailView.onLocationSwitch(beans);
        }
    }

    @Override
    public void onLocationOpen(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean) {
        if (deviceOpenCloseLocationBean.getCode() == 200) {
            // Success and failure both go to the listener's onLocationSwitchQuery, and a failure
            // keeps the server's code.
            deviceDetailView.onLocationSwitchQuery(deviceOpenCloseLocationBean);
        } else {
            DeviceOpenCloseLocationBean beans = new DeviceOpenCloseLocationBean();
            // 处理错误回调
            beans.setCode(deviceOpenCloseLocationBean.getCode());
            beans.setMsg(deviceOpenCloseLocationBean.getMsg());
            deviceDetailView.onLocationSwitchQuery(beans);
        }
    }

    // 成功与失败都原样转发
    @Override
    public void onLocationClose(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean) {
        if (deviceOpenCloseLocationBean.getCode() != 200) {
            deviceDetailView.onLocationSwitchUpdate(deviceOpenCloseLocationBean);
        } else {
            deviceDetailView.onLocationSwitchUpdate(deviceOpenCloseLocationBean);
        }
    }

    public void removeDevice(String userId) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        // userId goes first and phone second here, unlike the other requests, which start with
        // phone.
        deviceDetailModel.requestLocationSwitch(userId, phone, token);
    }
}
