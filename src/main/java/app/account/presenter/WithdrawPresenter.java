/*
 * Runs the cash-withdrawal flow through a TakeCashRequest2 that reports back to this presenter: a
 * check code is sent and verified, and then the withdrawal is applied for. Only the withdrawal
 * request also sends the stored token. On success the result updates the cached "balance" before
 * notifying the ResultMessageCallback. The two check-code replies are forwarded through separate
 * callback methods.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.ResultMessageCallback;
import app.listener.personal.TakeCashResultListener;
import app.log.DebugLog;
import app.request.TakeCashRequest2;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.TakeCashCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class WithdrawPresenter extends BasePresenter implements TakeCashResultListener {
    private TakeCashRequest2 model;
    private ResultMessageCallback callback;

    public WithdrawPresenter(Context context, ResultMessageCallback callback) {
        this.context = context;
        this.callback = callback;
        model = new TakeCashRequest2(this);
    }

    public void withdraw(String account, int accountType, String truename, int amount, String checkCode) {
        String phone = SharedPrefUtil.getString("phone");
        String token = SharedPrefUtil.getString("token");
        // The amount is an int and is passed through as given, along with the account details and
        // the check code entered by the user.
        model.applyTakeCash(phone, token, account, accountType, truename, amount, checkCode);
    }

    public void sendCheckCode(int accountType, String account) {
        String phone = SharedPrefUtil.getString("phone");
        DebugLog.debug("发送验证码：" + phone);
        DebugLog.debug("checkCodeType：" + accountType);
        // Sending the code uses only the phone preference; no token is read or sent.
        model.sendTakeCashCode(phone, accountType, account);
    }

    public void verifyCheckCode(int accountType, String account) {
        String phone = SharedPrefUtil.getString("phone");
        model.checkoutTakeCash(phone, accountType, account);
    }

    @Override
    public void onTakeCashFirstDone(NotDataResponseBean bean) {
        callback.onResultError(bean.getCode(), bean.getMsg());
    }

    @Override
    public void onTakeCashResult(TakeCashCallbackBean bean) {
        // Only codes 702 and 703 reach the callback; any other code is dropped here, so the caller
        // receives nothing for it.
        switch (bean.getCode()) {
            case 702:
                // On 702 the remaining wallet amount is cast to long and cached as "balance"
                // before the callback runs, so a screen that reads the preference inside the
                // callback sees the new value.
                SharedPrefUtil.putLong("balance", (long) bean.getData().getWalletBean().getRemainMoney());
                callback.onResultCode(bean.getCode(), bean.getMsg(), bean.getData().getErrorCode());
                break;
            case 703:
                callback.onResultCode(bean.getCode(), bean.getMsg(), bean.getData().getErrorCode());
                break;
            default:
                break;
        }
    }

    @Override
    public void onTakeCashSecondDone(NotDataResponseBean bean) {
        callback.onResultMessage(bean.getCode(), bean.getMsg());
    }
}
