/*
 * Lists and clears a user's trade details through one TradeDetailListener. Each call runs on the
 * io scheduler and reports on the Android main thread: the list goes to onTradeDetailLoaded and
 * the clear result goes to onTradeActionDone. A stream error becomes a bean of the expected type
 * with code -1 and the throwable's message, so the listener is called whether the request succeeds
 * or fails.
 */
package app.request;

import app.api.ApiClient;
import app.listener.personal.TradeDetailListener;
import app.log.AppLog;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.TradeDetailListCallbackBean;

public class TradeDetailRequest {

    /**
     * Shared by both requests, which report through different methods on it.
     */
    private TradeDetailListener callback;

    public TradeDetailRequest(TradeDetailListener callback) {
        this.callback = callback;
    }


    /**
     * Loads the trade detail list for the given user id and token.
     */
    public void requestTradeDetails(String userId, String token) {
        ApiClient.getApiService()
                .getTradeDetailList(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TradeDetailListCallbackBean>() {
                    @Override
                    public void call(TradeDetailListCallbackBean bean) {
                        callback.onTradeDetailLoaded(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestTradeDetails   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Only code and message are set on this error bean, so the listener must
                        // check the code before reading list contents.
                        TradeDetailListCallbackBean bean = new TradeDetailListCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onTradeDetailLoaded(bean);
                    }
                });
    }


    /**
     * The clear request returns no data. The reply and the error bean both go to
     * onTradeActionDone, and the code tells them apart.
     */
    public void requestClearTradeDetails(String userId, String token) {
        ApiClient.getApiService()
                .clearTradeDetails(userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        callback.onTradeActionDone(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestClearTradeDetails   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean bean = new NotDataResponseBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        callback.onTradeActionDone(bean);
                    }
                });
    }


}
