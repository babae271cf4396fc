/*
 * Loads the family role list, uploads an avatar and updates a wear user's profile through the
 * shared API service, reporting each to a WearUsersCallback. The role list arrives on
 * onWearUsersInfo, the avatar result on onPictureUpload and the profile update result on
 * onToastResult. Every request is subscribed on the RxJava io scheduler and observed on the
 * Android main thread. On error a bean of the matching type is built with code -1 and the
 * exception message, so the callback still gets a result.
 */
package app.family2;

import app.api.ApiClient;
import app.family.WearUsersCallback;
import app.log.AppLog;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;

/**
 * 佩戴用户-请求层，结果通过回调返回
 */
public class WearUserRequest {

    /**
     * Shared by all three methods; each handler calls it without a null check.
     */
    private WearUsersCallback callback; // 访问数据的回调接口

    public WearUserRequest(WearUsersCallback callback) {
        this.callback = callback;
    }

    /**
     * 成员管理接口（家庭角色列表）
     */
    public void getFamilyRoleList(String token, String userId, String familyid) {
        // Sends only the caller and family identifiers; the response carries the list itself.
        ApiClient.getApiService().getFamilyRoleList(token, userId, familyid).subscribeOn(rx.schedulers.Schedulers.io())// 在后台线程加载数据
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new rx.functions.Action1<WearUsersInfoCallBackBean>() {
                    @Override
                    public void call(WearUsersInfoCallBackBean bean) {
                        callback.onWearUsersInfo(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestFamilyRoleList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        WearUsersInfoCallBackBean bean = new WearUsersInfoCallBackBean();
                        // The role list error bean sets code and msg only, leaving its data as the
                        // bean's constructor leaves it.
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onWearUsersInfo(bean);
                    }
                });
    }

    /**
     * 成员管理接口（头像上传）
     */
    public void uploadAvatar(String token, String userId, String familyid, String bindUserIds, String AvatarPath) {
        // bindUserIds and AvatarPath are forwarded in the order received; both are Strings, so a
        // swapped argument would still compile.
        ApiClient.getApiService().uploadAvatar(token, userId, familyid, bindUserIds, AvatarPath).subscribeOn(rx.schedulers.Schedulers.io())// 在后台线程加载数据
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new rx.functions.Action1<UploadPictureCallbackBean>() {
                    @Override
                    public void call(UploadPictureCallbackBean bean) {
                        callback.onPictureUpload(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUploadAvatar   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        UploadPictureCallbackBean bean = new UploadPictureCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        // Data is cleared explicitly on failure, unlike the role list path above.
                        bean.setData(null);
                        callback.onPictureUpload(bean);
                    }
                });
    }

    /**
     * 成员管理接口（修改佩戴用户信息）
     */
    public void updateWearUserInfo(String token, String userId, String familyid, String bindUserIds, int wearUserNickname, String wearUserSex, String wearUserBirth, String wearUserHeightCm, String wearUserWeightKg, int wearUserBloodType, int wearUserMaritalStatus, int wearUserPregnancyStatus, String wearUserHealthHistory, int wearUserSmoking, int wearUserDrinking, int wearUserActivity, int wearUserRemarks) {
        // All seventeen arguments are forwarded positionally, so the service method must list them
        // in exactly this order. Several neighbours share a type, for example the int blood type,
        // marital and pregnancy status, or smoking, drinking, activity and remarks, so a swap
        // compiles silently.
        ApiClient.getApiService().updateWearUserInfo(token, userId, familyid, bindUserIds, wearUserNickname, wearUserSex, wearUserBirth, wearUserHeightCm, wearUserWeightKg, wearUserBloodType, wearUserMaritalStatus, wearUserPregnancyStatus, wearUserHealthHistory, wearUserSmoking, wearUserDrinking, wearUserActivity, wearUserRemarks).subscribeOn(rx.schedulers.Schedulers.io())// 在后台线程加载数据
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new rx.functions.Action1<NotDataResponseToastBean>() {
                    @Override
                    public void call(NotDataResponseToastBean bean) {
                        // The update result is a NotDataResponseToastBean and is handed to
                        // onToastResult without inspection.
                        callback.onToastResult(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUpdateWearUserInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        NotDataResponseToastBean bean = new NotDataResponseToastBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        // Failure is reported on the same toast method as success; code -1
                        // distinguishes it.
                        callback.onToastResult(bean);
                    }
                });
    }

}
