/*
 * Handles profile changes for the signed-in user: loading an avatar image, uploading an avatar
 * URL, updating the full profile and reporting a profile task, all through a UserInfoRequest. Its
 * UserInfoListener callbacks forward results to the view, and on success store the new avatar URL
 * or the whole returned profile in preferences, which later requests read from.
 */
package app.account.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import app.base.BasePresenter;
import app.callback.personal.ImageCallback;
import app.listener.personal.UserInfoListener;
import app.log.DebugLog;
import app.request.UserInfoRequest;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.UpdateUserInfoCallbackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class UserInfoPresenter extends BasePresenter implements UserInfoListener {

    private ImageCallback view;

    private UserInfoRequest model;

    public UserInfoPresenter(Context context, ImageCallback view) {
        this.context = context;
        this.view = view;
        model = new UserInfoRequest(this);
    }


    @Override
    public void onUserInfoActionDone(NotDataResponseBean bean) {
        // Every code is forwarded to onImageFailed, success included.
        view.onImageFailed(bean.getCode(), bean.getMsg());
    }

    public void uploadPicture(String path, int requestCode,int type) {
        // The only call here that hands the model the Context; path, requestCode and type pass
        // through unchanged.
        model.loadAvatar(context,path, requestCode,type);
    }


    public void updateUserInfo(String url, String fileType) {//上传头像
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.uploadAvatar(phone, token, url, fileType);
    }

    public void updateUserInfoFull(String userName, String appUserId, String headUrl, String birthday, String address, String inscribe, int gender, String emailAddress, String inviteCode, int provinceCode, int cityCode, int distinctCode) {
        // No stored phone or token is read here; the model gets exactly the fields given.
        model.updateUserInfo(userName, appUserId, headUrl, birthday, address, inscribe, gender, emailAddress, inviteCode, provinceCode, cityCode, distinctCode);
    }

    public void completeUserInfoTask(String taskCode) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("完善APP个人资料任务");
        model.updateUserBasicInfo(phone, token, taskCode);

    }

    @Override
    public void onPictureUploaded(UploadPictureCallbackBean bean) {
        // On a non-200 code the view gets an empty string instead of a URL and the stored
        // headImage is left as it was.
        if (bean.getCode() != 200) {
            view.onImageUploadResult(bean.getCode(), bean.getMsg(), "");
        } else {
            // headImage is stored before the view is told, so the view can read the new value.
            SharedPrefUtil.putUserString("headImage", bean.getData().getUrl());//账户头像
            view.onImageUploadResult(bean.getCode(), bean.getMsg(), bean.getData().getUrl());
        }
    }

    @Override
    public void onUserInfoUpdated(UpdateUserInfoCallbackBean bean) {
        // Only code 304 writes the returned profile into preferences; the view is told on every
        // code.
        if (bean.getCode() == 304) {

            UpdateUserInfoCallbackBean.DataBean.UserObjBean userObjBean = bean.getData().getUserObj();

            SharedPrefUtil.putUserString("username", userObjBean.getUsername());//用户名字
            SharedPrefUtil.putUserString("phoneNumber", userObjBean.getPhoneNum());//手机号
            // The stored phone value is overwritten with the returned app user ID, and the
            // requests in these presenters read phone from that key.
            SharedPrefUtil.putUserString("phone", userObjBean.getAppUserId());// ID
            SharedPrefUtil.putUserString("headImage", userObjBean.getHeadImg());// 头像
            SharedPrefUtil.putUserString("birthday", userObjBean.getBirthday());// birthday 出生年月
            SharedPrefUtil.putUserInt("gender", userObjBean.getGender());// 性别
            SharedPrefUtil.putUserInt("provinceId", userObjBean.getProvinceId());// 省
            SharedPrefUtil.putUserInt("cityId", userObjBean.getCityId());// 城市
            SharedPrefUtil.putUserInt("districtId", userObjBean.getAreaId());// 区县
            SharedPrefUtil.putUserString("address", userObjBean.getAddress());// 地址
            SharedPrefUtil.putUserString("motto", userObjBean.getIdiograph());// 座右铭
            SharedPrefUtil.putUserString("email", userObjBean.getEmail());// 邮箱
            SharedPrefUtil.putUserString("invitationCode", userObjBean.getInviteCode());// inviteCode 邀请码
            SharedPrefUtil.putUserInt("pushSwitch", userObjBean.getPushSign());//推送开关
            SharedPrefUtil.putUserInt("smsSwitch", userObjBean.getMessageSign());//消息开关

        }
        // The view hears about the update through onImageError whatever the code.
        view.onImageError(bean.getCode(), bean.getMsg());

    }

    @Override
    public void onAvatarLoaded(Bitmap bitmap) {
        view.onImageLoaded(bitmap);
    }

}
