/*
 * Handles three receipt-address calls: set default, fetch the list, and delete. Each runs on the
 * io scheduler and reports to one ReceiptAddressListener on the Android main thread. Only
 * set-default keeps its Subscription. It registers it with SubscriptionManager under a fixed key
 * and first asks that manager to unsubscribe whatever was stored there, so a new call replaces an
 * earlier one. The caller's reqCount or positionId is echoed back on success and replaced with -1
 * on error.
 */
package app.request;

import app.api.ApiClient;
import app.api.SubscriptionManager;
import app.listener.personal.ReceiptAddressListener;
import app.log.AppLog;
import rx.Subscription;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ReceiptAddressListCallbackBean;

/**
 * 收货地址
 *
 */
public class ReceiptAddressRequest {

    /**
     * Target of all three callbacks. Every callback runs on the main thread.
     */
    private ReceiptAddressListener view;

    public ReceiptAddressRequest(ReceiptAddressListener view) {
        this.view = view;
    }

    /**
     * 设置默认收货地址
     *
     * @param userId     用户id
     * @param authText   密级
     * @param addressId  地址id
     * @param reqCount   请求序号
     */
    public void requestSetDefaultAddress(String userId, String authText, int addressId, int reqCount) {
        // 取消上一次尚未完成的设置请求
        SubscriptionManager.getInstance().unsubscribe("requestSetDefaultAddress");

        // Subscribing here starts the request immediately. The returned Subscription is what the
        // next call to this method cancels through SubscriptionManager.
        Subscription defaultAddressSub = ApiClient.getApi().setDefaultAddress(userId, authText, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        // reqCount is returned exactly as the caller passed it, so the listener
                        // can match this reply to the request that produced it.
                        view.onSetDefaultAddressResult(notDataResponseBean, reqCount);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestSetDefaultAddress   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        // On error, -1 is passed instead of reqCount. The listener has to treat -1
                        // as a failure rather than match it against a request number.
                        view.onSetDefaultAddressResult(notDataResponseBean, -1);
                    }
                });

        // The key here must match the one cleared by unsubscribe above. If one is renamed without
        // the other, earlier requests are no longer cancelled.
        SubscriptionManager.getInstance().add("requestSetDefaultAddress", defaultAddressSub);
    }

    /**
     * 查询收货地址列表
     *
     * @param userId   用户id
     * @param authText 密级
     */
    public void requestReceiptAddressList(String userId, String authText) {
        // The list request is not registered with SubscriptionManager. Overlapping list requests
        // each deliver a result, in the order they complete.
        ApiClient.getApi().receiptAddressList(userId, authText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReceiptAddressListCallbackBean>() {
                    @Override
                    public void call(ReceiptAddressListCallbackBean receiptAddressListCallbackBean) {
                        view.onReceiptAddressListResult(receiptAddressListCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestSelectReceiptAddress   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        ReceiptAddressListCallbackBean receiptAddressListCallbackBean = new ReceiptAddressListCallbackBean();
                        receiptAddressListCallbackBean.setCode(-1);
                        receiptAddressListCallbackBean.setMsg(throwable.getMessage());
                        view.onReceiptAddressListResult(receiptAddressListCallbackBean);
                    }
                });
    }

    /**
     * 删除收货地址
     *
     * @param userId     用户id
     * @param authText   密级
     * @param addressId  地址id
     * @param positionId 成功时随结果返回的标识，失败时为-1
     */
    public void requestDeleteReceiptAddress(String userId, String authText, int addressId, int positionId) {
        ApiClient.getApi().deleteReceiptAddress(userId, authText, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                        // positionId is echoed back on success, so the listener can act on the
                        // matching row without looking it up again.
                        view.onDeleteReceiptAddressResult(notDataResponseBean, positionId);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logDebug("requestDeleteReceiptAddress   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        // On failure, -1 replaces positionId, so the listener receives no row to
                        // remove.
                        view.onDeleteReceiptAddressResult(notDataResponseBean, -1);
                    }
                });
    }
}
