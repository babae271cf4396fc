/*
 * Sends two updates through the shared API service, each on the IO scheduler with delivery on the
 * Android main thread. The message-state update reports both outcomes to the StatusListener
 * through onStatusDone, building a code -1 bean on failure. The visit counter reports nothing to
 * the listener at all.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.StatusListener;
import app.log.AppLog;
import solrato.entitybean.base.NotDataResponseBean;

public class MessageStateRequest {
    private StatusListener callback;


    public MessageStateRequest(StatusListener callback) {
        this.callback = callback;
    }
    /**
     * 更新消息状态
     */
    public void requestUpdateMessageState(String token, String userId, String imMsgId) {
        ApiClient.getApiService().updateMessageState(token, userId, imMsgId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onStatusDone(notDataResponseBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestUpdateMessageState   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Code -1 marks a failure caught here, and the message is the throwable's, which
                // may be null.
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onStatusDone(notDataResponseBean);
            }
        });
    }

    /**
     * 增加访问次数
     */
    public void requestAddNumOfVisits(String token, String userId, String consultationId) {
        // The visit count is a side effect only. The listener is not involved, and a failure is
        // just logged, so callers get no sign either way.
        ApiClient.getApiService().addNumOfVisits(token, userId, consultationId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {

            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                // 成功时无需处理
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestAddNumOfVisits   异常：" + throwable.getMessage());
                throwable.printStackTrace();

            }
        });
    }

}
