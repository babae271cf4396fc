/*
 * Reads and edits a wear user's profile: loading the info, uploading an avatar URL with a name,
 * and updating the full identity details. Each call uses the stored phone and token through a
 * WearUserRequest that calls back into this presenter. Info replies are rewritten to carry null
 * data on failure. Picture replies are reduced to code, message and URL, and toast replies pass
 * straight to the listener.
 */
package app.family.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.family.WearUsersCallback;
import app.family.callback.WearUsersListener;
import app.family2.WearUserRequest;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 功能：穿戴人者信息
 */
public class WearUserPresenter extends BasePresenter implements WearUsersCallback {

    private WearUsersListener view;
    private WearUserRequest model;


    public WearUserPresenter(WearUsersListener view, Context context) {
        this.view = view;
        this.context = context;
        model = new WearUserRequest(this);
    }

    /**
     * 功能:请求穿戴用户信息
     */
    public void loadWearUsersInfo(String wearUserId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // The order here is wearUserId, token, phone.
        model.getFamilyRoleList(wearUserId,token,phone);
    }

    /**
     * 功能：提示
     */
    @Override
    public void onToastResult(NotDataResponseToastBean notDataResponseToastBean) {
        view.onWearUsersToast(notDataResponseToastBean);
    }

    /**
     * 功能:上传穿戴用户头像
     */
    public void updateWearUser(String wearUserId, String url, String userName) {

        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Phone comes before token here, unlike the load and detail-update calls.
        model.uploadAvatar( phone, token, wearUserId, url, userName);

    }

    /**
     * 功能：数据返回
     */
    @Override
    public void onWearUsersInfo(WearUsersInfoCallBackBean wearUsersInfoCallBackBean) {
        // Non-200 info replies reach the view as a new bean with the code and message and null
        // data.
        if (wearUsersInfoCallBackBean.getCode() != 200) {
            WearUsersInfoCallBackBean bean= new WearUsersInfoCallBackBean();
            bean.setCode(wearUsersInfoCallBackBean.getCode());
            bean.setMsg(wearUsersInfoCallBackBean.getMsg());
            bean.setData(null);
            view.onWearUsersInfo(bean);
        } else {
            view.onWearUsersInfo(wearUsersInfoCallBackBean);
        }
    }

    /**
     * 功能：图片返回
     */
    @Override
    public void onPictureUpload(UploadPictureCallbackBean uploadPictureCallbackBean) {
        if (uploadPictureCallbackBean.getCode() != 200) {
            // On failure getData() is never read and the URL argument is an empty string; on 200
            // the URL is taken from getData().
            view.onWearUsersError(uploadPictureCallbackBean.getCode(),uploadPictureCallbackBean.getMsg(),"");
        } else {
            view.onWearUsersError(uploadPictureCallbackBean.getCode(),uploadPictureCallbackBean.getMsg(),uploadPictureCallbackBean.getData().getUrl());
        }

    }

    /**
     * 功能:穿戴用户身份信息更新
     */
    public void updateWearUserDetail(String wearUserId, String url, int leadMode, String wearDeviceId,
                                     String wearUserName , String deviceAlias, String wearUserType, int role,
                                     int sex, int weight,  String birthday,int height,
                                     int leftRight, int breastStatus ,int bust ) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");

        // The fifteen caller arguments follow token and phone in the order they are declared.
        model.updateWearUserInfo( token, phone, wearUserId,
                url,  leadMode,  wearDeviceId,  wearUserName ,
                deviceAlias,  wearUserType,  role,
                sex,  weight, birthday , height,
                 leftRight,  breastStatus ,  bust );
    }
}
