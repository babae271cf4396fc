/*
 * Sends add, edit and delete requests for emergency contacts through the shared API service and
 * reports each outcome to the FamilyOperationCallback given at construction. Each method
 * subscribes on the RxJava io scheduler, so the network call runs off the UI thread. It observes
 * on the Android main thread, so callback methods run where views can be updated. A server
 * response is forwarded unchanged. An error instead produces a new NotDataResponseBean with code
 * -1 and the exception message, so the callback gets a bean on failure as well as on success. The
 * three methods share only the callback field and can be called in any order.
 */
package app.family2;

import app.api.ApiClient;
import app.family.FamilyOperationCallback;
import app.log.AppLog;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * 紧急联系人-请求层，结果通过回调返回
 */
public class EmergencyContactRequest {

    /**
     * Used by every success and error handler below and never null-checked, so a null callback
     * fails only when a result or error arrives.
     */
    private FamilyOperationCallback callback; // 访问数据的回调接口

    public EmergencyContactRequest(FamilyOperationCallback callback) {
        this.callback = callback;
    }

    /**
     * 新增紧急联系人
     */
    public void addEmergencyContact(String token, String userId, String familyid, String bindUserId, String jobName) {
        // Arguments go to the service in the order received; bindUserId is a String here, unlike
        // the int used by update.
        ApiClient.getApiService().addEmergencyContact(token, userId, familyid, bindUserId, jobName).subscribeOn(rx.schedulers.Schedulers.io())// 在后台线程加载数据
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new rx.functions.Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        callback.onEmergencyAddResult(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error reaches this handler instead of the success handler, so the
                        // failure bean built below is the only result the callback sees for this
                        // request.
                        AppLog.logDebug("requestEmergencyAdd   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        NotDataResponseBean bean = new NotDataResponseBean();
                        // Code -1 marks a result produced locally instead of by the server;
                        // callers check it to tell failure from success.
                        bean.setCode(-1);
                        // Throwable.getMessage may return null, in which case msg is null and the
                        // callback must tolerate that.
                        bean.setMsg(throwable.getMessage());
                        callback.onEmergencyAddResult(bean);
                    }
                });
    }

    /**
     * 编辑紧急联系人
     */
    public void updateEmergencyContact(String token, String userId, String familyid, int bindUserId, String jobName, String emergencyId) {
        // bindUserId is an int and emergencyId a String here, the reverse of the types delete uses
        // for its identifier; both are forwarded positionally.
        ApiClient.getApiService().updateEmergencyContact(token, userId, familyid, bindUserId, jobName, emergencyId).subscribeOn(rx.schedulers.Schedulers.io())// 在后台线程加载数据
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new rx.functions.Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        callback.onEmergencyUpdateResult(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestEmergencyUpdate   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        // Edit failures go to onEmergencyUpdateResult, so add, edit and delete
                        // results arrive on separate callback methods even though they share one
                        // bean type.
                        callback.onEmergencyUpdateResult(bean);
                    }
                });
    }

    /**
     * 删除紧急联系人
     */
    public void deleteEmergencyContact(String token, String userId, String familyid, int emergencyId) {
        // Delete takes an int emergencyId and no bind user or job name; only the identifying
        // values are sent.
        ApiClient.getApiService().deleteEmergencyContact(token, userId, familyid, emergencyId).subscribeOn(rx.schedulers.Schedulers.io())// 在后台线程加载数据
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())// 在主线程中处理服务器返回的数据
                .subscribe(new rx.functions.Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        callback.onEmergencyDeleteResult(bean);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestEmergencyDelete   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // 构造一个空的bean数据返回
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        // Same -1 failure convention as add and edit, delivered to the delete
                        // callback.
                        callback.onEmergencyDeleteResult(bean);
                    }
                });
    }

}
