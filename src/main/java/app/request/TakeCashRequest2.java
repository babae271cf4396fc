/*
 * Drives a cash withdrawal through three API calls: checking a verification code, sending a
 * verification code and applying for the withdrawal. Each result goes to its own
 * TakeCashResultListener method. All three calls run on the io scheduler and deliver on the main
 * thread. Each error becomes a bean of the expected type with code -1 and the throwable's message.
 * Only the code check is tracked in the shared SubscriptionManager under a fixed key, so starting
 * a new check drops the previous one. Nothing here enforces an order between the calls.
 */
package app.request;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.api.ApiClient;
import app.api.SubscriptionManager;
import app.listener.personal.TakeCashResultListener;
import app.log.AppLog;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.TakeCashCallbackBean;

/**
 * Description:提现网络请求
 *
 */
public class TakeCashRequest2 {
    /**
     * Set once in the constructor and shared by all three requests; each one reports through a
     * different method on it.
     */
    private TakeCashResultListener callback;

    public TakeCashRequest2(TakeCashResultListener callback) {
        this.callback = callback;
    }

    /**
     * 请求-审验验证码
     */
    public void checkoutTakeCash(String id, int randomSerialNumber, String capture) {
        // Whatever is stored under this key is passed to unsubscribe before the new request is
        // added, so only the latest check stays registered. This key string must match the one
        // used in add below.
        SubscriptionManager.getInstance().unsubscribe("requestTakeCashCheckoutCode");
        // Unlike the other two methods, this one keeps the Subscription. That lets a later
        // checkoutTakeCash cancel this request before its reply reaches onTakeCashFirstDone.
        Subscription subscribe = ApiClient.getService()
                .checkVerifyCode(id, randomSerialNumber, capture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        // A check cancelled through the manager never reaches this callback, so
                        // the listener hears only from the latest check.
                        callback.onTakeCashFirstDone(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestTakeCashCheckoutCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The error fallback also goes to onTakeCashFirstDone, with code -1 and a
                        // message that may be null.
                        NotDataResponseBean beans = new NotDataResponseBean();
                        beans.setCode(-1);
                        beans.setMsg(throwable.getMessage());
                        callback.onTakeCashFirstDone(beans);
                    }
                });
        SubscriptionManager.getInstance().add("requestTakeCashCheckoutCode", subscribe);
    }

    /**
     * 请求-发送验证码
     */
    public void sendTakeCashCode(String id, int type, String phone) {
        // Not tracked, so two quick calls each send a request and each reply reaches
        // onTakeCashSecondDone.
        ApiClient.getService()
                .sendVerifyCode(id, type, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        callback.onTakeCashSecondDone(notDataResponseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestSendTakeCashCheckCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean beans = new NotDataResponseBean();
                        beans.setCode(-1);
                        beans.setMsg(throwable.getMessage());
                        callback.onTakeCashSecondDone(beans);
                    }
                });

    }

    /**
     * 请求-申请提现
     */
    public void applyTakeCash(String id, String userId, String takeCash, int takeCashMethod, String bankName, int red, String takeCashRemarks) {
        // takeCash is passed as a String and takeCashMethod and red as ints, all exactly as given.
        // The reply type is TakeCashCallbackBean rather than the bodiless bean that the two code
        // steps use.
        ApiClient.getService()
                .applyTakeCash(id, userId, takeCash, takeCashMethod, bankName, red, takeCashRemarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TakeCashCallbackBean>() {
                    @Override
                    public void call(TakeCashCallbackBean takeCashCallbackBean) {
                        callback.onTakeCashResult(takeCashCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestTakeCashApply   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Same fallback shape as the other two methods, but reported through
                        // onTakeCashResult.
                        TakeCashCallbackBean beans = new TakeCashCallbackBean();
                        beans.setCode(-1);
                        beans.setMsg(throwable.getMessage());
                        callback.onTakeCashResult(beans);
                    }
                });

    }

}
