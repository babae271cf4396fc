/*
 * Reports message views and marks messages read using the stored phone and token; responses arrive
 * in onStatusDone, which keeps the locally stored unread count in step.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.ErrorOnlyCallback;
import app.listener.personal.StatusListener;
import app.log.DebugLog;
import app.request.MessageStateRequest;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

public class UnreadMessagePresenter extends BasePresenter implements StatusListener {

    private ErrorOnlyCallback view;

    private MessageStateRequest model;

    public UnreadMessagePresenter(Context context, ErrorOnlyCallback view) {
        this.context = context;
        this.view = view;
        model = new MessageStateRequest(this);
    }

    @Override
    public void onStatusDone(NotDataResponseBean bean) {
        if (bean.getCode() != 200) {
            // Non-200 codes leave the stored unread count alone.
            view.onErrorReceived(bean.getCode(), bean.getMsg());
        } else {
            //将存在本地的未读数量读取出来减一，然后重新存储
            int unReadMessageCount = SharedPrefUtil.getUserInt("unreadMessageCount");
            // Each 200 response lowers the stored count by one, but never below zero.
            if (unReadMessageCount > 0) {
                // For example a stored count of 3 becomes 2; any 200 delivered here lowers it,
                // whichever request produced the response.
                SharedPrefUtil.putUserInt("unreadMessageCount", unReadMessageCount - 1);
            }
            // The view is told after the count is stored, through onErrorReceived even on success.
            view.onErrorReceived(bean.getCode(), bean.getMsg());
        }
    }

    /**
     * 上报消息的访问量（uv,pv）
     *
     * @param msgId 消息id
     */
    public void reportMessageView(String msgId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        DebugLog.debug("请求消息的uv,pv：" + msgId);

        model.requestAddNumOfVisits(phone, token, msgId);

    }

    /**
     * 需要修改状态为已读 -消息id
     */
    public void requestMessageRead(String msgId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        // Only the request is sent here; any change to the unread count waits for onStatusDone.
        model.requestUpdateMessageState(phone, token, msgId);
    }
}
