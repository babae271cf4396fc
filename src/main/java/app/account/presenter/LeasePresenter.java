/*
 * Handles lease devices and deposit refunds by sending requests to a LeaseRequest built around
 * this presenter, each one carrying the stored "phone" and "token" preferences. Replies come back
 * through the listener methods, which reduce each response bean to a code, a message and, where
 * present, a payload for the MyLeaseDeviceCallback.
 */
package app.account.presenter;

import android.content.Context;


import app.base.BasePresenter;
import app.callback.personal.MyLeaseDeviceCallback;
import app.listener.personal.LeaseDeviceListener;
import app.request.LeaseRequest;
import solrato.entitybean.personal.MyLeaseDeviceCallbackBean;
import solrato.entitybean.personal.SubmitReturnDepositCallbackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class LeasePresenter extends BasePresenter implements LeaseDeviceListener {
    private MyLeaseDeviceCallback callback;
    private LeaseRequest model;

    public LeasePresenter(Context context, MyLeaseDeviceCallback callback) {
        this.context = context;
        this.callback = callback;
        model = new LeaseRequest(this);
    }

    public void loadLeaseDevices() {
        String phone = SharedPrefUtil.getString("phone");
        String token = SharedPrefUtil.getString("token");
        model.getLeaseDevice(phone, token);
    }

    public void submitLease(String path, String birthday) {
        String phone = SharedPrefUtil.getString("phone");
        String token = SharedPrefUtil.getString("token");
        // Sends the image path and birthday value as given, without checking them; the upload
        // result is reported with its URL through onLeaseText.
        model.uploadCasePicture(phone, token, path, birthday);
    }

    /**
     * 退押金提交信息
     *
     * @param orderNo 订单编号
     * @param content 订单内容
     * @param phoneNum   联系方式/手机号
     * @param address 地址
     */
    public void submitLeaseDetail(String orderNo, String content, String phoneNum, String address) {
        String phone = SharedPrefUtil.getString("phone");
        String token = SharedPrefUtil.getString("token");
        model.submitReturnDeposit(phone, token, orderNo, content, phoneNum,address);
    }



    @Override
    public void onLeaseDeviceLoaded(MyLeaseDeviceCallbackBean bean) {
        // Here 726 counts as a successful load; for any other code the callback gets a null list
        // and the data of the response is never read.
        if (bean.getCode() != 726) {
            callback.onLeaseDevicesLoaded(bean.getCode(), bean.getMsg(), null);
            return;
        }
        callback.onLeaseDevicesLoaded(bean.getCode(), bean.getMsg(), bean.getData().getLeaseApplyBeanList());
    }

    @Override
    public void onLeasePictureUploaded(UploadPictureCallbackBean bean) {
        // The URL is read from data when the response carries data; otherwise the callback gets a
        // null URL.
        callback.onLeaseText(bean.getCode(), bean.getMsg(), bean.getData() == null ? null : bean.getData().getUrl());
    }

    @Override
    public void onReturnDepositSubmitted(SubmitReturnDepositCallbackBean bean) {
        // The returned code is not used; every code, success included, reaches the callback
        // through onLeaseError.
        bean.getCode();
        callback.onLeaseError(bean.getCode(), bean.getMsg());
    }

}
