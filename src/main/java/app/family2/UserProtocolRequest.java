/*
 * Uploads a user protocol file and fetches the user protocol data through the shared API service,
 * passing each result to the UserProtocolCallback held by the instance. Work is subscribed on the
 * RxJava io scheduler and handled on the Android main thread, so callback methods may touch the
 * UI. On any error the handler builds a bean of the expected type with code -1, the exception
 * message and null data. The callback therefore always receives a bean it can inspect by code.
 */
package app.family2;

import app.api.ApiClient;
import app.family.UserProtocolCallback;
import app.log.AppLog;
import solrato.entitybean.family.UploadUserProtrolCallBackBean;
import solrato.entitybean.family.UserProtrolCallBackBean;

/**
 * 用户协议-请求层，结果通过回调返回
 */
public class UserProtocolRequest {

    /**
     * Called by both methods' success and error handlers; must be non-null.
     */
    private UserProtocolCallback callback; // 访问数据的回调接口

    public UserProtocolRequest(UserProtocolCallback callback) {
        this.callback = callback;
    }

    /**
     * 上传用户协议文件
     */
    public void uploadUserProtocolFile(String token, String userId, String familyid, String FileName, String filePath) {
        // The observable is created and logged before it is subscribed; the service takes filePath
        // before FileName, the reverse of this method's parameters, and both are Strings, so only
        // position keeps them apart.
        rx.Observable<UploadUserProtrolCallBackBean> observable = ApiClient.getApiService().uploadUserProtocol(token, userId, familyid, filePath, FileName);
        AppLog.logDebug("fileProtrol", familyid + "ext" + userId);
        // Scheduling is set up only here, after the log call, so the request is not started until
        // subscribe runs.
        observable.subscribeOn(rx.schedulers.Schedulers.io())// 在后台线程加载数据
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new rx.functions.Action1<UploadUserProtrolCallBackBean>() {
                    @Override
                    public void call(UploadUserProtrolCallBackBean bean) {
                        callback.onUploadUserProtocol(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        UploadUserProtrolCallBackBean bean = new UploadUserProtrolCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        // Data is cleared so no stale upload result is read after a failure.
                        bean.setData(null);
                        callback.onUploadUserProtocol(bean);
                    }
                });
    }

    /**
     * 获取用户协议数据
     */
    public void getUserProtocol(String token, String userId, String familyid) {
        // Read-only fetch; the result arrives on onUserProtocol, separate from the upload result
        // method.
        ApiClient.getApiService().getUserProtocol(token, userId, familyid).subscribeOn(rx.schedulers.Schedulers.io())// 在后台线程加载数据
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new rx.functions.Action1<UserProtrolCallBackBean>() {
                    @Override
                    public void call(UserProtrolCallBackBean bean) {
                        callback.onUserProtocol(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        UserProtrolCallBackBean bean = new UserProtrolCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        // Null data on failure; callers should check the code before reading data.
                        bean.setData(null);
                        callback.onUserProtocol(bean);
                    }
                });
    }

}
