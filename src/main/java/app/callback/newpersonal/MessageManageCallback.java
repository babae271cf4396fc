/*
 * Declares two listener methods: one for the loaded MessageManageCallBackBean and one for an
 * action result carried as a NotDataResponseBean.
 */
package app.callback.newpersonal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;

/**
 * 描述：消息管理相关回调
 */
public interface MessageManageCallback {
    
    /**
     * 消息管理数据回调
     */
    void onMessageManageLoaded(MessageManageCallBackBean bean);
    
    void onMessageActionDone(NotDataResponseBean bean);
}
