/*
 * Declares the system message listener: message types arrive as a list of SystemMessageTypeBean,
 * message info arrives as a SystemMessageInfoListCallbackBean with an int flag and a String id,
 * and every other outcome arrives as a status code plus message.
 */
package app.callback.personal;

import java.util.ArrayList;

import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.realm.bean.SystemMessageTypeBean;

/**
 * 系统消息相关回调接口 用于处理系统消息相关的统一回调
 */
public interface SystemMessageCallback {
    /**
     * 消息类型列表回调
     */
    void onMessageTypesLoaded(int statusCode, String messageInfo, ArrayList<SystemMessageTypeBean> messageTypes);
    
    /**
     * 消息信息列表回调
     */
    void onMessageInfoListLoaded(int messageFlag, String messageId, SystemMessageInfoListCallbackBean messageInfoList);
    
    /**
     * 出错回调
     */
    void onErrorReceived(int statusCode, String messageInfo);

    /**
     * 消息操作失败回调
     */
    void onDeleteMessageResult(int statusCode, String messageInfo);
    /**
     * Has the same code-plus-message shape as the delete and clear methods, so implementers must
     * handle each one separately.
     */
    void onDeleteDoctorChatResult(int statusCode, String messageInfo);
    void onClearMessagesResult(int statusCode, String messageInfo);
}
