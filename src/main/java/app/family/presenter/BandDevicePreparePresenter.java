/*
 * Drives the band preparation screen by reading the stored phone number and token from user
 * preferences and handing them, with the caller's arguments, to a BandDevicePrepareRequest. That
 * request is built with this presenter as its callback, so its replies come back through
 * onBandDevicePrepare and onBandPrepareCheckPregnant. Both callbacks relay to the
 * BandDevicePrepareListener. A failed prepare reply is passed on as a fresh bean that carries only
 * the code and message.
 */
package app.family.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.family.BandDevicePrepareCallback;
import app.family.callback.BandDevicePrepareListener;
import app.family2.BandDevicePrepareRequest;
import app.log.DebugLog;
import solrato.entitybean.family.BandDevicePrepareCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCheckPregnantCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 功能:手环准备页面
 */
public class BandDevicePreparePresenter extends BasePresenter implements BandDevicePrepareCallback {

    private BandDevicePrepareListener view;
    private BandDevicePrepareRequest model;

    public BandDevicePreparePresenter(BandDevicePrepareListener view, Context context) {
        this.view = view;
        this.context = context;
        model = new BandDevicePrepareRequest(this);
    }

    /**
     * 功能：手环准备页面接口返回bean类
     */
    @Override
    public void onBandDevicePrepare(BandDevicePrepareCallBackBean bandDevicePrepareCallBackBean) {
        // Any code other than 200 counts as a failure. The view then gets a new bean with the same
        // code and message and null data, so it never reads a payload from a failed reply.
        if (bandDevicePrepareCallBackBean.getCode() != 200) {
            BandDevicePrepareCallBackBean bean = new BandDevicePrepareCallBackBean();
            bean.setCode(bandDevicePrepareCallBackBean.getCode());
            bean.setMsg(bandDevicePrepareCallBackBean.getMsg());
            bean.setData(null);
            view.onBandDevicePrepare(bean);
        } else {
            view.onBandDevicePrepare(bandDevicePrepareCallBackBean);
        }
    }

    /**
     * 功能：请求手环准备页面
     * @param wearUserId 穿戴绑定用户的唯一标识码
     */
    public void prepareDevice(String wearUserId) {
        //获取本地电话号码和账户令牌
        String phoneNumber = SharedPrefUtil.getUserString("phone");
        // Phone and token are read again on every call rather than kept in fields, so the next
        // request picks up a changed login.
        String token = SharedPrefUtil.getUserString("token");

        model.requestBandDevicePrepare(phoneNumber, token, wearUserId);
    }

    /**
     * 功能：验证用户是否怀孕
     */
    public void checkPregnancyCondition(String birthday, int sex) {
        //获取本地电话号码和账户令牌
        String phoneNumber = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("校验是否符合孕妇条件birthday："+birthday);
        DebugLog.debug("校验是否符合孕妇条件gender："+sex);
        model.requestCheckPregnant(phoneNumber, token, birthday, sex);

    }

    /**
     * 功能：手环准备页面接口返回bean类
     */
    @Override
    public void onBandPrepareCheckPregnant(BandDevicePrepareCheckPregnantCallBackBean bandDevicePrepareCheckPregnantCallBackBean) {
        // The pregnancy-check reply is passed on unchanged whatever its code, unlike the prepare
        // reply above.
        view.onBandDevicePrepareCheckPregnant(bandDevicePrepareCheckPregnantCallBackBean);
    }
}
