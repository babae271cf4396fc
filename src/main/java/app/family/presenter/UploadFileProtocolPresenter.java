/*
 * Uploads a protocol file URL for a wear user, with or without a protocol type, using the stored
 * token and phone. The upload goes through a FamilyProtocolRequest that calls back into this
 * presenter. One callback forwards a plain result bean unchanged; the other replaces a failed
 * reply with a copy that has no data before passing it on.
 */
package app.family.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.family.ProtocolUploadCallback;
import app.family.callback.ProtocolUploadListener;
import app.family2.FamilyProtocolRequest;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 功能：用户协议上传
 *
 */
public class UploadFileProtocolPresenter extends BasePresenter implements ProtocolUploadCallback {
    //父类view接收
    private ProtocolUploadListener view;
    private FamilyProtocolRequest model;

    public UploadFileProtocolPresenter(ProtocolUploadListener view, Context context) {
        this.view = view;
        model = new FamilyProtocolRequest(this);
        this.context= context;
    }

    /**
     * 功能：协议上传 请求返回
     */
    @Override
    public void onProtocolUploadResult(NotDataResponseBean notDataResponseBean) {
        view.onProtocolUploadResult(notDataResponseBean);

    }

    /**
     * 功能:协议上传
     */
    public void uploadProtocolFile(String wearUserId, String url) {
        String token = SharedPrefUtil.getUserString("token");
        String phone=SharedPrefUtil.getUserString("phone");
        // Here phone and token come last, after wearUserId and url, with token before phone.
        model.uploadProtocolFile(wearUserId, url, token, phone);
    }




    /**
     * 功能:按协议类型上传协议
     */
    public void uploadProtocolFileWithType(String wearUserId, String url,String protocolType) {
        String token = SharedPrefUtil.getUserString("token");
        String phone=SharedPrefUtil.getUserString("phone");
        // protocolType sits between url and the credentials.
        model.signProtocol(wearUserId, url, protocolType, token, phone);
    }



    /**
     * 功能：协议上传 请求返回
     */
    @Override
    public void onUploadFileProtocol(UploadFileProtrolCallBackBean uploadFileProtrolCallBackBean) {
        // For non-200 codes a new bean keeps only the code and message, with data set to null, so
        // the view never reads data from a failed upload.
        if (uploadFileProtrolCallBackBean.getCode() != 200) {
            UploadFileProtrolCallBackBean bean = new UploadFileProtrolCallBackBean();
            bean.setCode(uploadFileProtrolCallBackBean.getCode());
            bean.setMsg(uploadFileProtrolCallBackBean.getMsg());
            bean.setData(null);
            view.onUploadFileProtocol(bean);
        } else {
            view.onUploadFileProtocol(uploadFileProtrolCallBackBean);
        }
    }
}
