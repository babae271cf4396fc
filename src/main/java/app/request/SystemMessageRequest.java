/*
 * Deletes system and user messages, marks them updated or read, and loads type and detail lists,
 * all through the shared API service for one SystemMessageListener. Every call runs on the IO
 * scheduler and delivers on the Android main thread. Each failure reaches the same listener method
 * as a code -1 bean carrying the throwable's message. Three methods hit the removeSystemMessage
 * endpoint and differ only in the listener slot that receives the reply. The Second slot is also
 * shared with user-message deletion, and the Action slot with both state updates.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.SystemMessageListener;
import app.log.AppLog;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.entitybean.personal.SystemMessagetypeListCallbackBean;

public class SystemMessageRequest {

    /**
     * All eight requests share this listener, and a reply shows which request produced it only
     * through the slot it arrives on.
     */
    private SystemMessageListener callback;


    public SystemMessageRequest(SystemMessageListener callback) {
        this.callback = callback;
    }

    /**
     * 删除系统消息
     */

    public void removeSystemMessage(String token, String userId, String messgageId) {
        // This reply goes to onSystemMessageFirstDone, the only method that uses that slot.
        ApiClient.getApiService().removeSystemMessage(token, userId, messgageId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onSystemMessageFirstDone(notDataResponseBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Here the listener is told before anything is logged. If onSystemMessageFirstDone
                // throws, the log line and stack trace are skipped.
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onSystemMessageFirstDone(notDataResponseBean);

                AppLog.logDebug("requestRemoveSystemMessage   异常：" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 删除用户消息
     */
    public void removeUserMessage(String token, String userId, String messgageId) {
        // User-message deletion answers on onSystemMessageSecondDone, the same slot that
        // removeSystemMessageAndRefresh uses, so a reply there does not say which kind of message
        // was removed.
        ApiClient.getApiService().removeUserMessage(token, userId, messgageId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onSystemMessageSecondDone(notDataResponseBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onSystemMessageSecondDone(notDataResponseBean);
                AppLog.logDebug("requestRemoveUserMsg   异常：" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }


    /**
     * 更新消息状态
     */
    public void updateMessageState(String token, String userId, String chroniclePlanId) {
        // This uses the same endpoint and argument position as
        // MessageStateRequest.requestUpdateMessageState, but here a chroniclePlanId fills the
        // position where that method passes an imMsgId.
        ApiClient.getApiService().updateMessageState(token, userId, chroniclePlanId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                // This reply shares onSystemMessageActionDone with updateUserMessageRead.
                callback.onSystemMessageActionDone(notDataResponseBean);

            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestUpdateMessageState   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // Code -1 and the throwable's message, possibly null, are all the listener gets.
                // Other fields stay as the bean's constructor leaves them.
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onSystemMessageActionDone(notDataResponseBean);
            }
        });
    }

    /**
     * 设置用户消息的已读
     */
    public void updateUserMessageRead(String phoneNum, String token, String ids) {
        // The argument order differs from the rest: phone number first, token second, and ids as
        // one string passed as given. This class does not build or check the format of ids.
        ApiClient.getApiService().updateUserMessageRead(phoneNum, token, ids).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onSystemMessageActionDone(notDataResponseBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestUpdateUserMsgReaded   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // This shares the failure shape of updateMessageState, so
                // onSystemMessageActionDone cannot tell which update failed.
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onSystemMessageActionDone(notDataResponseBean);

            }
        });
    }


    /**
     * 删除系统消息
     */
    public void removeSystemMessageAndRefresh(String token, String userId, String messgageId) {
        // This calls the same removeSystemMessage endpoint as removeSystemMessage but replies on
        // onSystemMessageSecondDone. The reply therefore reaches the slot removeUserMessage also
        // uses, not the First slot.
        ApiClient.getApiService().removeSystemMessage(token, userId, messgageId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onSystemMessageSecondDone(notDataResponseBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // As in the other removals, the listener is told first and the log is written
                // after.
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onSystemMessageSecondDone(notDataResponseBean);
                AppLog.logDebug("requestRemoveSystemMessage   异常：" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });

    }


    /**
     * 获取系统消息类型列表
     */
    public void requestSystemMessageTypeList(String token, String userId) {
        // This request takes no page argument, unlike requestSystemMessageInfoList.
        ApiClient.getApiService().getSystemMessageTypeList(token, userId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<SystemMessagetypeListCallbackBean>() {
            @Override
            public void call(SystemMessagetypeListCallbackBean systemMessagetypeListCallbackBean) {
                callback.onSystemMessageTypesLoaded(systemMessagetypeListCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The failure bean is delivered before the log line, as in the removals.
                SystemMessagetypeListCallbackBean systemMessagetypeListCallbackBean = new SystemMessagetypeListCallbackBean();
                systemMessagetypeListCallbackBean.setCode(-1);
                systemMessagetypeListCallbackBean.setMsg(throwable.getMessage());
                callback.onSystemMessageTypesLoaded(systemMessagetypeListCallbackBean);
                AppLog.logDebug("requestSystemMessageList   异常：" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 获取系统消息详情列表
     */
    public void requestSystemMessageInfoList(String token, String userId, int page, int messageId) {
        // page and messageId are forwarded as given. Each reply arrives separately on
        // onSystemMessageInfoLoaded, and replies for different pages are not combined here.
        ApiClient.getApiService().getSystemMessageInfoList(token, userId, page, messageId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<SystemMessageInfoListCallbackBean>() {
            @Override
            public void call(SystemMessageInfoListCallbackBean systemMessageInfoListCallbackBean) {
                callback.onSystemMessageInfoLoaded(systemMessageInfoListCallbackBean);
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                SystemMessageInfoListCallbackBean systemMessageInfoListCallbackBean = new SystemMessageInfoListCallbackBean();
                systemMessageInfoListCallbackBean.setCode(-1);
                systemMessageInfoListCallbackBean.setMsg(throwable.getMessage());
                callback.onSystemMessageInfoLoaded(systemMessageInfoListCallbackBean);
                // Both list failures log the same requestSystemMessageList text, so the log alone
                // does not say which list failed.
                AppLog.logDebug("requestSystemMessageList   异常：" + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }


    /**
     * 清空系统消息
     */
    public void requestClearAllSystemMessage(String token, String userId, String imMsgId) {
        // Clearing uses removeSystemMessage with the imMsgId the caller gives, so what gets
        // cleared depends on that id and the server. The reply goes to onSystemMessageThirdDone.
        ApiClient.getApiService().removeSystemMessage(token, userId, imMsgId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onSystemMessageThirdDone(notDataResponseBean);

            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Unlike the other three removal methods, this one logs before telling the
                // listener.
                AppLog.logDebug("requestClearAllSystemMessage   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onSystemMessageThirdDone(notDataResponseBean);
            }
        });
    }

}
