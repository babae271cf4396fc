/*
 * Uploads a family protocol file and submits a protocol signature through the shared API service,
 * delivering both results to one ProtocolUploadCallback. Each request is subscribed on the RxJava
 * io scheduler and its result handled on the Android main thread. Failures become a locally built
 * bean with code -1 and the exception message, so the callback receives a result on error too.
 * Upload results and signing results go to different callback methods.
 */
package app.family2;

import app.api.ApiClient;
import app.family.ProtocolUploadCallback;
import app.log.AppLog;
import app.log.DebugLog;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;

/**
 * 家庭协议-请求层，结果通过回调返回
 */
public class FamilyProtocolRequest {

    /**
     * Shared by both methods and called from every handler; it is never checked for null.
     */
    private ProtocolUploadCallback callback; // 访问数据的回调接口

    public FamilyProtocolRequest(ProtocolUploadCallback callback) {
        this.callback = callback;
    }

    /**
     * 上传用户家庭协议文件
     */
    public void uploadProtocolFile(String token, String userId, String familyId, String filePath) {
        // The service takes filePath before familyId, the reverse of this method's parameter
        // order; keep the positions matched if either signature changes, since both are Strings
        // and a swap would still compile.
        ApiClient.getApiService().uploadFamilyProtocol(token, userId, filePath, familyId)
                .subscribeOn(rx.schedulers.Schedulers.io())// 在后台线程加载数据
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new rx.functions.Action1<UploadFileProtrolCallBackBean>() {
                    @Override
                    public void call(UploadFileProtrolCallBackBean bean) {
                        callback.onUploadFileProtocol(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        UploadFileProtrolCallBackBean bean = new UploadFileProtrolCallBackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        // Data is set to null so a caller reading it after a failure finds no
                        // upload result.
                        bean.setData(null);
                        callback.onUploadFileProtocol(bean);
                    }
                });
    }

    /**
     * 家庭协议/用户签约协议
     */
    public void signProtocol(String token, String familyId, String userId, String electronicSign, String wearUserId) {
        // The service expects wearUserId before electronicSign, while this method receives
        // electronicSign first; all are Strings, so only position keeps them apart.
        ApiClient.getApiService().signFamilyProtocol(token, familyId, userId, wearUserId, electronicSign)
                .subscribeOn(rx.schedulers.Schedulers.io())// 在后台线程加载数据
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new rx.functions.Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        // Logs the response code, then forwards the bean unchanged.
                        DebugLog.debug("签约成功-----" + bean.getCode());
                        callback.onProtocolUploadResult(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        // Signing results, success or failure, go to onProtocolUploadResult rather
                        // than onUploadFileProtocol used by the upload above.
                        callback.onProtocolUploadResult(bean);
                    }
                });
    }

}
