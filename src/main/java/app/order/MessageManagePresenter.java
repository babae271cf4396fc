/*
 * Sits between the message page and app.presenter.personal.MessageManagePresenter, a class of the
 * same name in another package that is held by its full name. deleteMessage and queryMessages add
 * the stored phone and token after the caller's address and pass the call on. Both results are
 * forwarded unchanged to MessageManageCallback.
 */
package app.order;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.newpersonal.MessageManageCallback;
import app.listener.newpersonal.MessageManageListener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MessageManageCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 消息管理页Presenter
 */

public class MessageManagePresenter extends BasePresenter implements MessageManageListener {

    private MessageManageCallback view;  //  View
    private app.presenter.personal.MessageManagePresenter presenter;  //  消息管理P

    public MessageManagePresenter(Context context, MessageManageCallback view) {
        this.context = context;
        this.view = view;
        presenter = new app.presenter.personal.MessageManagePresenter(this);
    }

    //  请求消息页
    public void deleteMessage(String address) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Calls requestMessageManagePage with the address first and the credentials last; the
        // result comes back through onMessageActionDone.
        presenter.requestMessageManagePage(address, account, token);
    }

    //  返回消息页
    @Override
    public void onMessageActionDone(NotDataResponseBean notDataResponseBean) {
        view.onMessageActionDone(notDataResponseBean);
    }

    //  查询消息列表
    public void queryMessages(String address, int page, int allNum) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // page and allNum are passed between the address and the credentials, and their result
        // arrives in onMessageManageLoaded.
        presenter.requestMessageSwitch(address, page, allNum, account, token);
    }

    //  返回message信息
    @Override
    public void onMessageManageLoaded(MessageManageCallBackBean messageManageCallBackBean) {
        view.onMessageManageLoaded(messageManageCallBackBean);
    }
}
