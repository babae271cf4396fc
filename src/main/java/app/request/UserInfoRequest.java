/*
 * Handles a user's profile traffic and reports everything to one UserInfoListener: uploading an
 * avatar, updating profile fields, sending a basic-info update and loading an avatar image. The
 * three server calls go through the API service on the io scheduler and deliver on the main
 * thread. On error they report a new bean with code -1 and the throwable's message through the
 * same listener method as success. The avatar load instead blocks on Glide on an io thread and
 * passes the Bitmap, or null on failure, to onAvatarLoaded. The methods share only the listener.
 */
package app.request;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.api.ApiClient;
import app.listener.personal.UserInfoListener;
import app.log.AppLog;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.UpdateUserInfoCallbackBean;
import solrato.entitybean.personal.UploadPictureCallbackBean;

/**
 * Description:用户个人信息网络请求
 * 
 */
public class UserInfoRequest {
    /**
     * Set once in the constructor and used by all four methods without a null check.
     */
    private UserInfoListener callback;

    public UserInfoRequest(UserInfoListener callback) {
        this.callback = callback;
    }

    /**
     * 请求-上传用户头像
     */
    public void uploadAvatar(String userId, String phone, String appType, String photoUrl) {
        // photoUrl is passed to the service unchanged, and the server's UploadPictureCallbackBean
        // goes to onPictureUploaded as is.
        ApiClient.getService()
                .uploadAvatar(userId, phone, appType, photoUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UploadPictureCallbackBean>() {
                    @Override
                    public void call(UploadPictureCallbackBean uploadPictureCallbackBean) {
                        callback.onPictureUploaded(uploadPictureCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestUploadAvatar   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        UploadPictureCallbackBean beans = new UploadPictureCallbackBean();
                        beans.setCode(-1);
                        beans.setMsg(throwable.getMessage());
                        // data is cleared explicitly, so listener code that reads data after a
                        // failed upload sees null.
                        beans.setData(null);
                        callback.onPictureUploaded(beans);
                    }
                });
    }

    /**
     * 请求-修改用户个人信息
     */
    public void updateUserInfo(String userId, String phone, String nickName, String gender, String birthDate, String userHeight, int isMarried, String city, String address, int distinguish, int changeNickName, int changeLocation) {
        // All twelve values are sent to the service in this order. The int flags, such as
        // changeNickName and changeLocation, are forwarded without checks.
        ApiClient.getService()
                .updateUserInfo(userId, phone, nickName, gender, birthDate, userHeight, isMarried, city, address, distinguish, changeNickName, changeLocation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UpdateUserInfoCallbackBean>() {
                    @Override
                    public void call(UpdateUserInfoCallbackBean updateUserInfoCallbackBean) {
                        callback.onUserInfoUpdated(updateUserInfoCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("reqeustUpdateUserInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        UpdateUserInfoCallbackBean beans = new UpdateUserInfoCallbackBean();
                        beans.setCode(-1);
                        beans.setMsg(throwable.getMessage());
                        callback.onUserInfoUpdated(beans);
                    }
                });
    }


    /**
     * 请求-修改基础登录信息
     */
    public void updateUserBasicInfo(String phone, String userId, String params) {
        // Sends params as a single string through the service's fulfilFestivalsTask call. The
        // result is reported through onUserInfoActionDone rather than onUserInfoUpdated.
        ApiClient.getService()
                .fulfilFestivalsTask(phone, userId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        callback.onUserInfoActionDone(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("reqeustUpdateUserInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean beans = new NotDataResponseBean();
                        beans.setCode(-1);
                        beans.setMsg(throwable.getMessage());
                        // The error fallback is a bodiless NotDataResponseBean with code -1,
                        // matching the success type.
                        callback.onUserInfoActionDone(beans);
                    }
                });
    }

    /**
     * 请求-加载头像
     *
     * @param context 上下文
     * @param url     网络图片路径
     * @param width   宽
     * @param height  高
     */
    public void loadAvatar(final Context context, final String url, final int width, final int height) {
        // The image load runs on an io thread, and only the Bitmap or null crosses to the main
        // thread.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    // get() waits for the decode at width by height. Either checked exception
                    // becomes onError, which reports null to the listener.
                    Bitmap bitmap = Glide.with(context)
                            .load(url)
                            .asBitmap()
                            .into(width, height).get();
                    subscriber.onNext(bitmap);
                    subscriber.onCompleted();
                } catch (InterruptedException e) {
                    subscriber.onError(e);
                } catch (ExecutionException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    // Left empty because onNext has already delivered the single Bitmap.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.logDebug("reqeustLoadAvatar    msg:" + e.getMessage());
                        callback.onAvatarLoaded(null);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        callback.onAvatarLoaded(bitmap);
                    }
                });
    }


}
