/*
 * Clears all messages through MessageManagementPresenter using the stored phone and token, and
 * forwards the returned bean to MsgManagementCallback without inspecting it.
 */
package app.order;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.newpersonal.MsgManagementCallback;
import app.listener.newpersonal.MsgManagementListener;
import app.presenter.personal.MessageManagementPresenter;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 消息管理页Presenter
 */

public class MsgManagementPresenter extends BasePresenter implements MsgManagementListener {

    private  MsgManagementCallback view;  //  View
    private MessageManagementPresenter presenter;  //  消息管理P

    public MsgManagementPresenter(Context context, MsgManagementCallback view) {
        this.context = context;
        this.view = view;
        // The delegate reports back through this object's onMsgManagementLoaded.
        presenter = new MessageManagementPresenter(this);
    }

    //  清空所有消息
    public void allMessageCleanUp() {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // No caller input is needed, and the clear applies to whatever account the stored phone
        // and token identify.
        presenter.requestMessageManagement(account, token);
    }

    //  返回消息
    @Override
    public void onMsgManagementLoaded(MsgManagementCallBackBean msgManagementCallBackBean) {
        // The bean is passed on as received, so success and failure must be told apart by the
        // view.
        view.onMsgManagementLoaded(msgManagementCallBackBean);
    }
}
