/*
 * Requests one patent detail record on the io scheduler and hands it to a ShoppingPatentCallback
 * on the Android main thread. Errors are logged through AppLog and turned into a
 * ShoppingDetailPatentCallBackBean with code -1 and the throwable's message, so
 * onShoppingPatentDetail receives both outcomes.
 */
package app.presenter.service;

import app.api.ApiClient;
import app.callback.shop.ShoppingPatentCallback;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;

public class ShoppingPatentDetailRequester {

    private ShoppingPatentCallback patentDetailView;

    public ShoppingPatentDetailRequester(ShoppingPatentCallback patentDetailCallback) {
        this.patentDetailView = patentDetailCallback;
    }

    public void requestPatentDetail(String userId, String token, String id, String loginId) {
        ApiClient.getInstance().patentDetail(userId, token, id, loginId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ShoppingDetailPatentCallBackBean>() {
            @Override
            public void call(ShoppingDetailPatentCallBackBean callBackBean) {
                patentDetailView.onShoppingPatentDetail(callBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logDebug("requestResetPwdSendCheckCode   异常：" + throwable.getMessage());
                // No stack trace is printed on this path. Only the message, which may be null,
                // reaches the log and the bean.
                ShoppingDetailPatentCallBackBean responseBean = new ShoppingDetailPatentCallBackBean();
                responseBean.setCode(-1);
                responseBean.setMsg(throwable.getMessage());
                patentDetailView.onShoppingPatentDetail(responseBean);
            }
        });
    }
}
