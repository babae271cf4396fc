/*
 * Connects the withdrawal application screen to WithDrawalRequest. verifyPhone checks a number
 * without stored credentials, and applyWithdrawal sends the amount and payout account with the
 * stored phone and token. Both results go to WithdrawalCallback unchanged.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.WithdrawalCallback;
import app.listener.personal.WithDrawalListener;
import app.request.WithDrawalRequest;
import app.log.DebugLog;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.personal.WithDrawalCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 提现申请 Presenter
 */

public class WithdrawalPresenter extends BasePresenter implements WithDrawalListener {

    private WithdrawalCallback view;  //  View
    private WithDrawalRequest presenter;  //  钱包P

    public WithdrawalPresenter(Context context, WithdrawalCallback view) {
        this.context = context;
        this.view = view;
        presenter = new WithDrawalRequest(this);
    }

    public void verifyPhone(String phoneNum) {
        presenter.requestCheckPhone(phoneNum);
    }

    //  提现申请
    public void applyWithdrawal(int amount, String payAccount) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("提现申请参数：" + amount);
        DebugLog.debug("提现申请参数：" + payAccount);
        DebugLog.debug("提现申请参数：" + account);
        // The three debug lines log the amount, the payout account and the stored phone; the
        // amount is sent as the int given, with no range check here.
        presenter.requestWithDrawal(account, token, amount, payAccount);
    }

    @Override
    public void onWithDrawalResult(WithDrawalCallBackBean withDrawalCallBackBean) {
        view.onWithdrawalInfoLoaded(withDrawalCallBackBean);
    }

    @Override
    public void onCheckPhoneResult(int type, NotDataRegisterResponseBean notDataRegisterResponseBean) {
        // The check-phone result and its type are passed to onSmsCountLoaded.
        view.onSmsCountLoaded(type, notDataRegisterResponseBean);
    }
}
