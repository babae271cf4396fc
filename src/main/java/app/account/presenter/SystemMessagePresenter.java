/*
 * Drives the system-message screens: it requests the first-level message types, the second-level
 * message list for a type and page, and several delete, clear and mark-read actions, each signed
 * with the stored phone and token and sent through a SystemMessageRequest. Results come back
 * through the SystemMessageListener methods, which forward code and message to the view and, for
 * some codes, update stored preferences. It also keeps a local copy of the message types in the
 * default Realm, replaced as a whole by saveMessageTypes and read back by loadMessageTypes.
 */
package app.account.presenter;

import android.content.Context;

import io.realm.Realm;

import app.base.BasePresenter;
import app.callback.personal.SystemMessageCallback;
import app.listener.personal.SystemMessageListener;
import app.log.DebugLog;
import app.request.SystemMessageRequest;
import java.util.ArrayList;
import java.util.List;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.entitybean.personal.SystemMessagetypeListCallbackBean;
import solrato.realm.bean.SystemMessageTypeBean;
import solrato.utilpackage.SharedPrefUtil;

public class SystemMessagePresenter extends BasePresenter implements SystemMessageListener {

    private SystemMessageCallback view;

    private SystemMessageRequest model;

    public SystemMessagePresenter(Context context, SystemMessageCallback view) {
        this.context = context;
        this.view = view;
        model = new SystemMessageRequest(this);
    }

    @Override
    public void onSystemMessageActionDone(NotDataResponseBean bean) {

        // onErrorReceived is called for every code here, success included, so the view must check
        // the code itself.
        if (bean.getCode() != 200) {

            view.onErrorReceived(bean.getCode(),bean.getMsg());
        } else {

            view.onErrorReceived(bean.getCode(),bean.getMsg());
        }
    }

    /**
     * 获取二级消息列表
     */
    public void loadMessageList(int msgTypeId, int pageNum) {
        DebugLog.debug("请求二级消息------------------msgTypeId------------------" + msgTypeId + "页码-----------------------" + pageNum);
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.requestSystemMessageInfoList(phone, token, msgTypeId, pageNum);
    }

    /**
     * 获取一级消息列表
     */
    public void requestMessageTypes() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.requestSystemMessageTypeList(phone, token);
    }


    /**
     * 二级消息列表 需要删除某一条消息---消息id
     */
    public void deleteMessage(String msgTDetailsId) {
        DebugLog.debug("删除消息id----------" + msgTDetailsId);
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.removeSystemMessage(phone, token, msgTDetailsId);
    }

    /**
     * 删除医患聊天消息
     */
    public void deleteDoctorChat(String msgDetailsId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("删除医患聊天：" + msgDetailsId);
        model.removeUserMessage(phone, token, msgDetailsId);
    }

    /**
     * 医患聊天消息标记已读
     */
    public void markDoctorChatsRead(String msgDetailsId) {
        DebugLog.debug("医患聊天已读-----" + msgDetailsId);
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // markDoctorChatsRead and markRead reach different model calls, updateUserMessageRead and
        // updateMessageState.
        model.updateUserMessageRead(phone, token, msgDetailsId);
    }

    /**
     * 批量删除
     */
    public void batchDeleteMessages(String msgTDetailsId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("批量删除，--------------------------------------------------------------执行老接口");
        // Uses removeSystemMessageAndRefresh, not removeSystemMessage, the call deleteMessage
        // makes with the same kind of id.
        model.removeSystemMessageAndRefresh(phone, token, msgTDetailsId);
    }

    @Override
    public void onSystemMessageFirstDone(NotDataResponseBean bean) {
        // Both branches call onDeleteMessageResult with the code and message, so the view sees
        // every result, 604 or not.
        if (bean.getCode() != 604) {
            view.onDeleteMessageResult(bean.getCode(),bean.getMsg());
        } else {
            view.onDeleteMessageResult(bean.getCode(),bean.getMsg());
        }
    }

    @Override
    public void onSystemMessageSecondDone(NotDataResponseBean bean) {
        // Every code, 200 or not, reaches onDeleteDoctorChatResult unchanged.
        if (bean.getCode() != 200) {

            view.onDeleteDoctorChatResult(bean.getCode(),bean.getMsg());
        } else {

            view.onDeleteDoctorChatResult(bean.getCode(),bean.getMsg());
        }
    }

    @Override
    public void onSystemMessageThirdDone(NotDataResponseBean bean) {
        if (bean.getCode() != 604) {

            view.onClearMessagesResult(bean.getCode(),bean.getMsg());
        } else {
            // Only code 604 resets the stored unreadMessageCount to zero, and it does so before
            // the view is told, so the view reads the cleared count if it looks it up.
            SharedPrefUtil.putUserInt("unreadMessageCount", 0);

            view.onClearMessagesResult(bean.getCode(),bean.getMsg());
        }
    }

    /**
     * 清空消息id
     *
     * @param msgId 消息id
     */
    public void clearMessages(String msgId) {
        DebugLog.debug("清空消息id--------" + msgId);
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        model.requestClearAllSystemMessage(phone, token, msgId);
    }

    /**
     * 批量已读
     */
    public void markRead(String msgId) {
        DebugLog.debug("批量已读-----" + msgId);
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.updateMessageState(phone, token, msgId);
    }

    /**
     * 存储消息类型
     *
     * @param systemMessageTypeBeanList 消息类型列表
     */
    public void saveMessageTypes(List<SystemMessageTypeBean> systemMessageTypeBeanList) {
        // Delete and insert share one transaction, so the stored types are replaced as a whole:
        // saving three types leaves those three and none of the old ones.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(SystemMessageTypeBean.class);
        realm.insert(systemMessageTypeBeanList);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 读取本地部分一级消息类型
     */
    public List<SystemMessageTypeBean> loadMessageTypes() {
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm makes detached copies, which stay usable after realm.close() on the next
        // line; live query results would not.
        List systemMessageTypeBeanList = realm.copyFromRealm(realm.where(SystemMessageTypeBean.class).findAll());
        realm.close();
        // An empty store returns null, not an empty list, so callers must check for null.
        if (systemMessageTypeBeanList != null && systemMessageTypeBeanList.size() > 0) {
            return systemMessageTypeBeanList;
        }
        return null;
    }

    @Override
    public void onSystemMessageTypesLoaded(SystemMessagetypeListCallbackBean bean) {
        if (bean.getCode() != 200) {

            // A failed call sends null; the cast gives the null a definite list type.
            view.onMessageTypesLoaded(bean.getCode(), bean.getMsg(), (ArrayList<SystemMessageTypeBean>)null);

        } else {
            // Each result entry is copied into a new SystemMessageTypeBean in server order; the
            // view gets the list before any preference is written.
            ArrayList<SystemMessageTypeBean> systemMessageTypeBeanList = new ArrayList<>();
            List<SystemMessagetypeListCallbackBean.DataBean.ResultBean> result = bean.getData().getResult();
            if (result != null && result.size() > 0) {
                for (int i = 0; i < result.size(); i++) {
                    SystemMessagetypeListCallbackBean.DataBean.ResultBean resultBean = result.get(i);
                    SystemMessageTypeBean systemMessageTypeBean = new SystemMessageTypeBean();
                    systemMessageTypeBean.setMsgCount(resultBean.getMsgCount());
                    systemMessageTypeBean.setMsgRecentTime(resultBean.getMsgRecentTime());
                    systemMessageTypeBean.setMsgTypeId(resultBean.getMsgTypeId());
                    systemMessageTypeBean.setMsgTypeName(resultBean.getMsgTypeName());
                    systemMessageTypeBean.setMsgContent(resultBean.getMsgContent());
                    systemMessageTypeBeanList.add(systemMessageTypeBean);
                }
            }
            view.onMessageTypesLoaded(bean.getCode(), bean.getMsg(), systemMessageTypeBeanList);
            // After a successful load the hasNewMessage flag is cleared and xnCardShow is stored
            // from the response; a failed load changes neither.
            SharedPrefUtil.putUserBoolean("hasNewMessage", false);
            // 存储电商专利款的疾病消息，是否显示预警服务开通图片提示
            DebugLog.debug("存储电商专利款的疾病消息，是否显示预警服务开通图片提示：" + bean.getData().getXnCardShow());
            SharedPrefUtil.putUserInt("xnCardShow", bean.getData().getXnCardShow());
        }
    }

    @Override
    public void onSystemMessageInfoLoaded(SystemMessageInfoListCallbackBean bean) {
        // Failure passes null, success passes the whole response bean rather than an unpacked
        // list.
        if (bean.getCode() != 200) {

            view.onMessageInfoListLoaded(bean.getCode(), bean.getMsg(), null);

        } else {
            view.onMessageInfoListLoaded(bean.getCode(), bean.getMsg(), bean);

        }
    }

}
