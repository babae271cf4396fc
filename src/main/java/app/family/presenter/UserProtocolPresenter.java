/*
 * Uploads and fetches a wear user's agreement record with the stored token and phone through a
 * UserProtocolRequest that reports back to this presenter. Each of the two reply callbacks
 * forwards to the listener method of the same name. Both follow one rule: code 200 passes the
 * server bean on, and any other code is replaced by a new bean with the same code and message and
 * null data.
 */
package app.family.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.family.UserProtocolCallback;
import app.family.callback.UserProtocolListener;
import app.family2.UserProtocolRequest;
import solrato.entitybean.family.UploadUserProtrolCallBackBean;
import solrato.entitybean.family.UserProtrolCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 功能：用户协议上传
 *
 */
public class UserProtocolPresenter extends BasePresenter implements UserProtocolCallback {
    //父类view接收
    private UserProtocolListener view;
    private UserProtocolRequest model;


    public UserProtocolPresenter(UserProtocolListener view, Context context) {
        this.view = view;
        model = new UserProtocolRequest(this);
        this.context= context;
    }

    /**
     * 功能：用户协议
     */
    @Override
    public void onUploadUserProtocol(UploadUserProtrolCallBackBean uploadUserProtrolCallBackBean) {
        // For example, a reply with code 500 and message m reaches the view as a new bean holding
        // 500, m and null data.
        if (uploadUserProtrolCallBackBean.getCode() != 200) {
            UploadUserProtrolCallBackBean bean= new UploadUserProtrolCallBackBean();
            bean.setCode(uploadUserProtrolCallBackBean.getCode());
            bean.setMsg(uploadUserProtrolCallBackBean.getMsg());
            bean.setData(null);
            view.onUploadUserProtocol(bean);
        } else {
            view.onUploadUserProtocol(uploadUserProtrolCallBackBean);
        }

    }
    /**
     * 功能:上传用户协议信息
     * wearUserId：绑定用户唯一标识码
     * protocolName：协议内容
     */
    public void uploadUserProtocol(String wearUserId,String protocolId,String protocolName ) {
        String token = SharedPrefUtil.getUserString("token");
        String phone=SharedPrefUtil.getUserString("phone");

        // protocolId and protocolName come before token and phone.
        model.uploadUserProtocolFile(wearUserId,protocolId, protocolName, token, phone);
    }

    /**
     * 功能:获取用户协议信息
     * wearUserId：绑定用户唯一标识码
     */
    public void loadUserProtocol(String wearUserId ) {
        String token = SharedPrefUtil.getUserString("token");
        String phone=SharedPrefUtil.getUserString("phone");

        // The argument order is wearUserId, token, phone.
        model.getUserProtocol(wearUserId, token,phone);
    }

    /**
     * 功能：获取用户协议信息 请求返回
     */
    @Override
    public void onUserProtocol(UserProtrolCallBackBean uploadUserProtrolCallBackBean) {
        // This applies the same failure rewrite as onUploadUserProtocol, for the fetch reply type.
        if (uploadUserProtrolCallBackBean.getCode() != 200) {
            UserProtrolCallBackBean bean= new UserProtrolCallBackBean();
            bean.setCode(uploadUserProtrolCallBackBean.getCode());
            bean.setMsg(uploadUserProtrolCallBackBean.getMsg());
            bean.setData(null);
            view.onUserProtocol(bean);
        } else {
            view.onUserProtocol(uploadUserProtrolCallBackBean);
        }

    }

}
