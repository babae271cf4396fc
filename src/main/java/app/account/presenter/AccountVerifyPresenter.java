package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.AccountVerifyCallback;
import app.listener.personal.AccountVerifyListener;
import app.presenter.account.VerifyPresenter;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 账号校验 Presenter
 */

public class AccountVerifyPresenter extends BasePresenter implements AccountVerifyListener {

    private AccountVerifyCallback view;  //  View
    private VerifyPresenter presenter;  //  校验P

    public AccountVerifyPresenter(Context context, AccountVerifyCallback view) {
        this.context = context;
        this.view = view;
        presenter = new VerifyPresenter(this);
    }

    /**
     * The result goes to the view unchanged.
     */
    @Override
    public void onVerifyResult(NotDataResponseBean notDataResponseBean) {
        view.onVerifyResult(notDataResponseBean);
    }

    public void submitVerify(String phoneNum, String checkCode) {
        // Only the token is read from prefs; the phone number comes from the caller, not from the
        // stored account.
        String token = SharedPrefUtil.getUserString("token");
        // The argument order is phone, token, then code.
        presenter.requestVerify(phoneNum, token, checkCode);
    }

    public void requestCheckCode(String phoneNum) {
        // The code request needs only the phone number.
        presenter.requestCheckCode(phoneNum);
    }

    @Override
    public void onCheckCodeResult(int type, NotDataRegisterResponseBean notDataRegisterResponseBean) {
        view.onCheckCodeResult(type, notDataRegisterResponseBean);
    }
}
