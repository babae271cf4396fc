/*
 * Loads two coupon lists from the API service and passes each to a MyCouponCallback view: the
 * user's own coupons page by page, and the coupons selectable for a given product. Both requests
 * run on RxJava's IO scheduler and are observed on the Android main thread. On failure each method
 * logs the exception and delivers a newly constructed, empty bean of the expected type, so the
 * view receives a callback in both outcomes.
 */
package coupon;

import app.api.ApiClient;
import app.coupon.MyCouponCallback;
import app.log.DebugLog;

import rx.functions.Action1;

import solrato.entitybean.personal.MyChoiceCouponCallbackBean;
import solrato.entitybean.personal.MyCouponCallbackBean;

public class MyCouponPresenter {
    private MyCouponCallback view;

    public MyCouponPresenter(MyCouponCallback view) {
        this.view = view;
    }

    /**
     * 查询我的优惠券列表
     */
    public void requestMyCoupons(String userId, String token, int discount, int pageNum, int pageSize) {
        // pageNum, pageSize and discount are forwarded unchanged, and this method does no paging
        // of its own.
        ApiClient.getApiService()
                .getMyCoupons(token, userId, discount, pageNum, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyCouponCallbackBean>() {
                    @Override
                    public void call(MyCouponCallbackBean data) {
                        view.onMyCoupon(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug(" 我的优惠券网络请求异常---" + throwable.getMessage());
                        throwable.printStackTrace();
                        MyCouponCallbackBean bean = new MyCouponCallbackBean();
                        view.onMyCoupon(bean);
                    }
                });
    }

    /**
     * 查询可选优惠券列表
     */
    public void requestMyChoiceCoupons(String userId, String token, int productId, String note, Integer mel, String partnerId) {
        // The endpoint takes note before productId, so the call reorders the method's arguments;
        // mel is a boxed Integer and is passed through as is, null included.
        ApiClient.getApiService()
                .getMyChoiceCoupons(token, userId, note, productId, mel, partnerId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyChoiceCouponCallbackBean>() {
                    @Override
                    public void call(MyChoiceCouponCallbackBean data) {
                        view.onMyChoiceCoupon(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug(" 我的优惠券网络请求异常---" + throwable.getMessage());
                        throwable.printStackTrace();
                        MyChoiceCouponCallbackBean bean = new MyChoiceCouponCallbackBean();
                        view.onMyChoiceCoupon(bean);
                    }
                });
    }

}
