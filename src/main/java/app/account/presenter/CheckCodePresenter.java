/*
 * Forwards check-code requests for password reset to PwdResetRequest and turns each result bean
 * into a code and message for StatusMessageCallback. Results of onSendCodeResult go to
 * onSuccessMessage and results of onCheckCodeResult go to onFailureMessage, whatever code the bean
 * carries.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.StatusMessageCallback;
import app.listener.personal.ActionResponseListener;
import app.request.PwdResetRequest;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 验证码 Presenter
 */

public class CheckCodePresenter extends BasePresenter implements ActionResponseListener {

    private StatusMessageCallback view;  //  View
    private PwdResetRequest presenter;  //  验证码P

    public CheckCodePresenter(Context context, StatusMessageCallback view) {
        this.context = context;
        this.view = view;
        presenter = new PwdResetRequest(this);
    }

    public void sendCheckCode(String phoneNum, int checkCodeType, String secretKey) {
        presenter.requestUpdatePwdSendCode(phoneNum, checkCodeType, secretKey);
    }

    /**
     * Resending uses a separate delegate call and reports through onCheckCodeResult, not
     * onSendCodeResult.
     */
    public void resendCheckCode(String phoneNum, int checkCodeType, String secretKey) {
        presenter.requestUpdatePwdCheckCode(phoneNum, checkCodeType, secretKey);
    }

    @Override
    public void onCheckCodeResult(NotDataResponseBean notDataResponseBean) {
        // The code is not inspected here, so even a successful check reaches the view through
        // onFailureMessage; the view must read the code to tell the outcomes apart.
        view.onFailureMessage(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
    }

    @Override
    public void onSendCodeResult(NotDataResponseBean notDataResponseBean) {
        view.onSuccessMessage(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
    }
}
