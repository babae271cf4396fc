/*
 * Asks the API service for the user's coupon pop-up data and passes the answer to a
 * CouponSpringFrameCallback view. The request is subscribed on RxJava's IO scheduler and observed
 * on the Android main thread, and both outcomes reach the view through onCouponSpringFrame.
 */
package coupon;

import app.api.ApiClient;
import app.coupon.CouponSpringFrameCallback;
import app.log.DebugLog;

import rx.functions.Action1;

import solrato.entitybean.personal.CouponSpringFrameCallbackBean;

public class CouponFramePresenter {
    private CouponSpringFrameCallback view;
    public CouponFramePresenter(CouponSpringFrameCallback view){
        this.view = view;
    }

    public void requestCouponFrame(String userId,String token){
        ApiClient.getApiService()
                .getCouponFrame(token,userId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CouponSpringFrameCallbackBean>() {
                    @Override
                    public void call(CouponSpringFrameCallbackBean data) {
                        view.onCouponSpringFrame(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug(" 检测优惠券弹框请求异常---"+throwable.getMessage());
                        throwable.printStackTrace();
                        // On failure the view gets a freshly constructed bean with no code or
                        // message set, so it cannot read the exception from it; the error only
                        // goes to the debug log.
                        CouponSpringFrameCallbackBean bean = new CouponSpringFrameCallbackBean();
                        view.onCouponSpringFrame(bean);
                    }
                });
    }
}
