package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.ModifyPhoneCallback;
import app.listener.personal.ModifyPhoneListener;
import app.presenter.account.PhonePresenter;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 修改手机号 Presenter
 */

public class ModifyPhonePresenter extends BasePresenter implements ModifyPhoneListener {

    private ModifyPhoneCallback view;  //  View
    private PhonePresenter presenter;  //  手机号P

    public ModifyPhonePresenter(Context context, ModifyPhoneCallback view) {
        this.context = context;
        this.view = view;
        presenter = new PhonePresenter(this);
    }

    /**
     * Check and verify send only the phone number, with no stored account or token.
     */
    public void checkPhone(String phoneNum) {
        presenter.requestCheckPhone(phoneNum);
    }

    public void verifyPhone(String phoneNum) {
        presenter.requestVerifyPhone(phoneNum);
    }

    //  修改手机号
    public void modifyPhone(String newPhone) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("修改的新手机号码1：" + newPhone);
        DebugLog.debug("修改的新手机号码2：" + account);
        // The stored "phone" value is sent as the account, alongside the new number from the
        // caller.
        presenter.requestModifyPhone(account, token, newPhone);
    }

    /**
     * Each of these three results reaches the view as code and message only.
     */
    @Override
    public void onPhoneChecked(NotDataResponseBean notDataResponseBean) {
        view.onPhoneChecked(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
    }

    @Override
    public void onPhoneVerified(NotDataResponseBean notDataResponseBean) {
        view.onPhoneVerified(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
    }

    @Override
    public void onPhoneModified(NotDataResponseBean notDataResponseBean) {
        view.onPhoneModified(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
    }

    /**
     * Send and resend use separate delegate calls with the same three arguments.
     */
    public void sendCheckCode(String phoneNum, int checkCodeType, String secretKey) {
        presenter.requestCheckCode(phoneNum, checkCodeType, secretKey);
    }

    public void resendCheckCode(String phoneNum, int checkCodeType, String secretKey) {
        DebugLog.debug("phoneNum:" + phoneNum);
        DebugLog.debug("checkCodeType:" + checkCodeType);
        presenter.requestCheckCodeAgain(phoneNum, checkCodeType, secretKey);
    }

    /**
     * Two code callbacks exist here: one passes the full response bean, and one passes it already
     * split into code, msg and data.
     */
    @Override
    public void onCheckCodeResult(int type, NotDataRegisterResponseBean notDataRegisterResponseBean) {
        view.onCheckCodeResult(type, notDataRegisterResponseBean);
    }

    /**
     * This is forwarded untouched.
     */
    @Override
    public void onCheckCodeResponse(int code, String msg, String data) {
        view.onCheckCodeResponse(code, msg, data);
    }
}
