/*
 * Loads a user's task center and submits a task-center action, both through one
 * TaskCenterListener. Each call runs on the io scheduler and reports on the Android main thread
 * through its own listener method: onTaskActionDone for the action and onTaskCenterLoaded for the
 * load. Errors are not thrown to the caller. Each becomes a bean of the expected type with code -1
 * and the throwable's message.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.TaskCenterListener;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.MyTastCenterCallbackBean;

public class MyTaskCenterRequest {

    /**
     * Shared by both requests. Which method fires tells the listener which request finished.
     */
    private TaskCenterListener callback;

    public MyTaskCenterRequest(TaskCenterListener callback) {
        this.callback = callback;
    }

    /**
     * Sends only user id and token. The reply has no data, just code and message, and it goes to
     * onTaskActionDone like the error bean.
     */
    public void submitTaskCenterAction(String userId, String token) {
        ApiClient.getApiService()
                .submitTaskCenterAction(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        callback.onTaskActionDone(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("reqeustMyTaskCenter   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The error bean uses code -1 and the throwable's message, which may be
                        // null.
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onTaskActionDone(bean);
                    }
                });
    }

    /**
     * Loads the task center for the given user id and token.
     */
    public void requestMyTaskCenter(String userId, String token) {

        ApiClient.getApiService()
                .getMyTaskCenter(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyTastCenterCallbackBean>() {
                    @Override
                    public void call(MyTastCenterCallbackBean bean) {
                        callback.onTaskCenterLoaded(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("reqeustMyTaskCenter   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Only code and message are set on this bean, so the listener must check
                        // the code before reading any task data from it.
                        MyTastCenterCallbackBean bean = new MyTastCenterCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onTaskCenterLoaded(bean);
                    }
                });
    }
}
