/*
 * Loads a list of related apps, removes an entry and updates an entry through ApiClient's service
 * for a RelevantAppCallback. Each call runs on the IO scheduler and delivers on the Android main
 * thread, to onRelevantApp, onRelevantAppResult and onRelevantAppUpdate respectively. All three
 * wrappers pass their arguments to the service in a different order from their own parameters. On
 * failure, each builds a bean with code -1 and the throwable's message and passes it to the same
 * view method a success would use.
 */
package app.family2;

import app.api.ApiClient;
import app.family.RelevantAppCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.RelevanlyAppCallBackBean;

/**
 * 模块: 相关应用 p层
 */
public class RelevantAppRequest {

    /**
     * Set once in the constructor; all three requests report to it.
     */
    private RelevantAppCallback view;

    public RelevantAppRequest(RelevantAppCallback view) {
        this.view = view;
    }

    /**
     * 请求相关应用列表，接口参数顺序为 token, messageId, userId
     */
    public void requestRelevantApps(String token, String userId, String messageId) {
        // Example: requestRelevantApps("t", "u", "m") sends getRelevantApps("t", "m", "u"); token
        // stays first.
        rx.Observable<RelevanlyAppCallBackBean> listObservable
                = ApiClient.getApiService().getRelevantApps(token, messageId, userId);
        listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<RelevanlyAppCallBackBean>() {
                            @Override
                            public void call(RelevanlyAppCallBackBean model) {

                                view.onRelevantApp(model);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logDebug("requestCreateReport   异常：" + throwable.getMessage());
                                throwable.printStackTrace();

                                // Code -1 marks a failure raised on the client side; msg may be
                                // null.
                                RelevanlyAppCallBackBean bean = new RelevanlyAppCallBackBean();
                                bean.setCode(-1);
                                bean.setMsg(throwable.getMessage());

                                view.onRelevantApp(bean);
                            }
                        });
    }

    /**
     * 删除消息，接口的前两个参数顺序与本方法相反
     */
    public void requestRemoveSystemMessage(String userId, String deviceId, String messageId) {

        // Example: requestRemoveSystemMessage("u", "d", "m") sends removeAppUser("d", "u", "m");
        // messageId stays third.
        rx.Observable<NotDataResponseBean> listObservable
                = ApiClient.getApiService().removeAppUser(deviceId, userId, messageId);
        listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NotDataResponseBean>() {
                            @Override
                            public void call(NotDataResponseBean bean) {

                                // Removal outcomes use onRelevantAppResult, apart from list and
                                // update results.
                                view.onRelevantAppResult(bean);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                                NotDataResponseBean bean = new NotDataResponseBean();
                                bean.setCode(-1);
                                bean.setMsg(throwable.getMessage());

                                // Here the view is notified before the failure is logged and
                                // printed, the opposite order to requestRelevantApps.
                                view.onRelevantAppResult(bean);
                                AppLog.logDebug("requestRemoveSystemMessage   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });

    }


    /**
     * 修改消息状态，接口的前两个参数顺序与本方法相反
     */
    public void requestSystemMessageChange(String token, String userId, String messageId,
                                           String messageContent, String endTimeDate) {

        // Example: requestSystemMessageChange("t", "u", "m", c, e) sends setMasterAppUser("u",
        // "t", "m", c, e); messageContent and endTimeDate keep their places.
        rx.Observable<NotDataResponseBean> listObservable
                = ApiClient.getApiService().setMasterAppUser(userId, token, messageId, messageContent, endTimeDate);


        listObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<NotDataResponseBean>() {
                            @Override
                            public void call(NotDataResponseBean bean) {

                                // Updates report through onRelevantAppUpdate, so the view can tell
                                // them from removals.
                                view.onRelevantAppUpdate(bean);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                                // Failure bean with code -1 and the throwable's message, which may
                                // be null.
                                NotDataResponseBean bean = new NotDataResponseBean();
                                bean.setCode(-1);
                                bean.setMsg(throwable.getMessage());

                                view.onRelevantAppUpdate(bean);
                                AppLog.logDebug("requestRemoveSystemMessage   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                            }
                        });

    }

}
