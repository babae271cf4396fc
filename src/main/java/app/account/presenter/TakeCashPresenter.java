/*
 * Submits a cash withdrawal through TakeCashRequest using the stored phone and token, and reports
 * the outcome to ResultMessageCallback. On code 702 it also stores the returned wallet balance
 * under the user key "balance" before notifying the view.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.ResultMessageCallback;
import app.listener.personal.TakeCashListener;
import app.request.TakeCashRequest;

import solrato.entitybean.personal.TakeCashCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 提现 Presenter
 */

public class TakeCashPresenter extends BasePresenter implements TakeCashListener {

    private ResultMessageCallback view;  //  View
    private TakeCashRequest presenter;  //  提现P

    public TakeCashPresenter(Context context, ResultMessageCallback view) {
        this.context = context;
        this.view = view;
        presenter = new TakeCashRequest(this);
    }

    //  申请提现
    public void takeCash(String accountNo, int accountType, String accountName, int amount, String remark) {
        String account = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // amount is an int and is sent unchanged; the result returns through onTakeCashResult.
        presenter.requestTakeCashApply(account, token, accountNo, accountType, accountName, amount, remark);
    }

    //  返回提现结果，只处理 702 和 703
    @Override
    public void onTakeCashResult(TakeCashCallbackBean takeCashCallbackBean) {
        int code = takeCashCallbackBean.getCode();
        // There are three cases: 702 caches the balance and then reports, 703 only reports, and
        // any other code, 200 included, is dropped without reaching the view. For example, code
        // 500 produces no callback at all.
        if (code != 702) {
            if (code == 703) {
                view.onResultCode(takeCashCallbackBean.getCode(), takeCashCallbackBean.getMsg(), takeCashCallbackBean.getData().getErrorCode());
            }
        } else {
            //  缓存余额
            SharedPrefUtil.putUserLong("balance", (long) takeCashCallbackBean.getData().getWalletBean().getRemainMoney());
            // The balance is saved before the view is told, so a view that reads it inside this
            // callback sees the new value.
            view.onResultCode(takeCashCallbackBean.getCode(), takeCashCallbackBean.getMsg(), takeCashCallbackBean.getData().getErrorCode());
        }
    }
}
