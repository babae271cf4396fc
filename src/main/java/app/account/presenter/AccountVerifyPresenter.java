/*
 * Links an account-verification screen to AccountRequest. submitVerify sends a phone number and a
 * check code with the stored token, while requestCheckCode checks a phone number without any
 * stored credentials. The two listener callbacks forward their results unchanged to
 * SimpleActionCallback.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.SimpleActionCallback;
import app.listener.personal.RegisterListener;
import app.request.AccountRequest;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 账号校验 Presenter
 */

public class AccountVerifyPresenter extends BasePresenter implements RegisterListener {

    private SimpleActionCallback view;  //  View
    private AccountRequest presenter;  //  校验P

    public AccountVerifyPresenter(Context context, SimpleActionCallback view) {
        this.context = context;
        this.view = view;
        presenter = new AccountRequest(this);
    }

    @Override
    public void onUpdateAccountResult(NotDataResponseBean notDataResponseBean) {
        view.onActionDone(notDataResponseBean);
    }

    public void submitVerify(String phoneNum, String checkCode) {
        String token = SharedPrefUtil.getUserString("token");
        // Only the token is read from storage; the phone number comes from the caller, so it need
        // not match the stored phone.
        presenter.requestUpdateAccount(phoneNum, token, checkCode);
    }

    public void requestCheckCode(String phoneNum) {
        presenter.requestCheckPhone(phoneNum);
    }

    @Override
    public void onCheckPhoneResult(int type, NotDataRegisterResponseBean notDataRegisterResponseBean) {
        // The int type from the request layer is forwarded as is alongside the bean, and this
        // presenter gives it no meaning of its own.
        view.onRegisterResult(type, notDataRegisterResponseBean);
    }
}
