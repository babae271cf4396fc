/*
 * Routes the phone-number change flow through RegisterRequest. It checks a number, requests a
 * verify code, sends or checks SMS codes, and submits the new number with the stored phone and
 * token. Each of the five listener callbacks forwards its result to a different
 * ActionResultCallback method, and NotDataResponseBean results are cut down to code and message.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.ActionResultCallback;
import app.listener.personal.BatchResultListener;
import app.request.RegisterRequest;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 修改手机号 Presenter
 */

public class ModifyPhonePresenter extends BasePresenter implements BatchResultListener {

    private ActionResultCallback view;  //  View
    private RegisterRequest presenter;  //  手机号P

    public ModifyPhonePresenter(Context context, ActionResultCallback view) {
        this.context = context;
        this.view = view;
        presenter = new RegisterRequest(this);
    }

    public void verifyPhone(String phoneNum) {
        // Only the phone number is sent, and the outcome arrives in onCheckPhoneResult together
        // with a type value.
        presenter.requestCheckPhone(phoneNum);
    }

    public void verifyNewPhone(String phoneNum) {
        // The result reaches the view through onRegisterVerifyCodeResult as a code, a message and
        // a data string.
        presenter.requestRegisterVerifyCode(phoneNum);
    }

    //  修改手机号
    public void changePhone(String newPhone) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("修改的新手机号码1：" + newPhone);
        DebugLog.debug("修改的新手机号码2：" + account);
        // The stored phone goes first as the current account and newPhone goes last; the result
        // returns in onRegisterSubmitResult.
        presenter.requestRegisterSubmit(account, token, newPhone);
    }

    @Override
    public void onSendCodeResult(NotDataResponseBean notDataResponseBean) {
        // Send-code results are handed to onCancelled, check-code results to onLoadFailed and
        // submit results to onWarning, each with just the code and message.
        view.onCancelled(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
    }

    @Override
    public void onCheckCodeResult(NotDataResponseBean notDataResponseBean) {
        view.onLoadFailed(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
    }

    @Override
    public void onRegisterSubmitResult(NotDataResponseBean notDataResponseBean) {
        view.onWarning(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
    }

    public void checkPhoneCode(String phoneNum, int checkCodeType, String secretKey) {
        // This method issues the send-code request, so its result comes back through
        // onSendCodeResult.
        presenter.requestRegisterSendCode(phoneNum, checkCodeType, secretKey);
    }

    public void sendPhoneCode(String phoneNum, int checkCodeType, String secretKey) {
        DebugLog.debug("phoneNum:" + phoneNum);
        DebugLog.debug("checkCodeType:" + checkCodeType);
        // This method issues the check-code request, so its result comes back through
        // onCheckCodeResult.
        presenter.requestRegisterCheckCode(phoneNum, checkCodeType, secretKey);
    }

    @Override
    public void onCheckPhoneResult(int type, NotDataRegisterResponseBean notDataRegisterResponseBean) {
        view.onRegisterOutcome(type, notDataRegisterResponseBean);
    }

    @Override
    public void onRegisterVerifyCodeResult(int code, String msg, String data) {
        view.onTextResult(code, msg, data);
    }
}
