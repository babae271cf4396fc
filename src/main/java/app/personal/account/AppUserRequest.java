/*
 * Sends three account actions for a user: delete app user, start medicine for an order, and check
 * delete app user. Each method calls one API endpoint on the io scheduler, observes on the Android
 * main thread, and sends both the server reply and any error to one method of the shared
 * ProfileActionCallback. The three actions use three different callback methods, so the caller
 * knows which action finished by which method fires. Replies carry no data beyond code and
 * message.
 */
package app.personal.account;

import app.api.ApiClient;
import app.callback.profile.ProfileActionCallback;
import app.log.DebugLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;

public class AppUserRequest {


    /**
     * Shared by all three requests. Because each request reports through its own method, one
     * instance can take results from several requests in flight.
     */
    private ProfileActionCallback callback;


    public AppUserRequest(ProfileActionCallback callback) {
        this.callback = callback;
    }


    /**
     * Both outcomes of the delete call go to onProfileSaveFailed, so the caller must read the
     * bean's code to learn whether the deletion succeeded.
     */
    public void requestDeleteAppUser(String userId, String token) {
        ApiClient.getApiService()
                .deleteAppUser(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        DebugLog.debug("requestDeleteAppUser  成功");
                        callback.onProfileSaveFailed(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("requestDeleteAppUser  失败");
                        throwable.printStackTrace();
                        // A local failure is marked with code -1 and the throwable's message, in
                        // the same bean type the server reply uses.
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onProfileSaveFailed(bean);
                    }
                });

    }


    /**
     * orderId is passed as an int after user id and token. The server reply and the error bean
     * both go to onProfileActionFailed.
     */
    public void requestStartMedicine(String userId, String token,int orderId) {
        ApiClient.getApiService()
                .startMedicine(userId, token,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        DebugLog.debug("问诊流程：H5交互-请求开始服药  成功");
                        callback.onProfileActionFailed(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("问诊流程：H5交互-请求开始服药  失败");
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onProfileActionFailed(bean);
                    }
                });

    }


    /**
     * Both outcomes of the check go to onProfileUpdateFailed, and the bean's code carries the
     * result.
     */
    public void requestCheckDeleteAppUser(String userId, String token) {
        ApiClient.getApiService()
                .checkDeleteAppUser(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        DebugLog.debug("requestCheckDeleteAppUser  成功");
                        callback.onProfileUpdateFailed(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug("requestCheckDeleteAppUser  失败");
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onProfileUpdateFailed(bean);
                    }
                });

    }
}
