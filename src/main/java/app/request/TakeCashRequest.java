/*
 * Submits a cash-withdrawal application through ApiClient and reports the result to a
 * TakeCashListener. The call runs on the io scheduler. The listener is called on the Android main
 * thread with the server's TakeCashCallbackBean, or, on error, with a new bean holding code -1 and
 * the error message.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.TakeCashListener;
import app.log.AppLog;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.TakeCashCallbackBean;

/**
 * 提现请求
 *
 */
public class TakeCashRequest {

    private TakeCashListener view;

    public TakeCashRequest(TakeCashListener view) {
        this.view = view;
    }

    /**
     * 提现申请
     *
     * @param userId    用户的id
     * @param authText  密级
     * @param userName  用户名
     * @param type      账号类型
     * @param account   支付账号
     * @param amount    金额
     * @param apPostNum 附加参数
     */
    public void requestTakeCashApply(String userId, String authText, String userName, int type, String account, int amount, String apPostNum) {
        // All seven arguments are forwarded in order with no local checks. amount is an int, so it
        // cannot carry a fractional value, and its unit is whatever applyTakeCash expects.
        ApiClient.getApi().applyTakeCash(userId, authText, userName, type, account, amount, apPostNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TakeCashCallbackBean>() {
                    @Override
                    public void call(TakeCashCallbackBean takeCashCallbackBean) {
                        view.onTakeCashResult(takeCashCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestAPayTakeCashApply   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The error bean has the same type as a server reply, so onTakeCashResult
                        // handles both and must check the code to tell them apart.
                        TakeCashCallbackBean takeCashCallbackBean = new TakeCashCallbackBean();
                        takeCashCallbackBean.setCode(-1);
                        takeCashCallbackBean.setMsg(throwable.getMessage());
                        view.onTakeCashResult(takeCashCallbackBean);
                    }
                });
    }
}
