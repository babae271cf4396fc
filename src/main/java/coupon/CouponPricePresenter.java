/*
 * Requests order price calculations and the count of usable coupons from the API service, and
 * hands each response to a CouponCallback view. Each method starts one RxJava request on the IO
 * scheduler and observes it on the Android main thread. Success and failure go to the same view
 * callback: onCalcPrice for the four price methods and onCouponCount for the count. A price
 * failure becomes a CalcPriceCallbackBean with code -1 and the exception message, while a count
 * failure becomes an empty CouponCountCallbackBean. No state is shared besides the view, so the
 * methods can be called in any order.
 */
package coupon;

import app.api.ApiClient;
import app.coupon.CouponCallback;
import app.log.DebugLog;

import rx.functions.Action1;

import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;

public class CouponPricePresenter {
    /**
     * Set once in the constructor; every response and every failure from this presenter is
     * delivered here.
     */
    private CouponCallback view;

    public CouponPricePresenter(CouponCallback view) {
        this.view = view;
    }

    /**
     * Forwards all sixteen arguments unchanged to the calculatePrice endpoint and appends a fixed
     * trailing 1; nothing here defaults or checks the values, so the caller must supply each one.
     */
    public void calculatePrice(String userId, String token, String couponId, int orderType, int nums, int mel, String remark, String payType, int partnerId, int qpayMode, String qpayProductName, int watchId, int operType, String sn, int minutes, String osType) {

        ApiClient.getApiService()
                .calculatePrice(userId,token,couponId,orderType,nums,mel,remark,payType,partnerId,qpayMode,qpayProductName,watchId,operType,sn,minutes,osType,1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CalcPriceCallbackBean>() {
                    @Override
                    public void call(CalcPriceCallbackBean data) {

                        view.onCalcPrice(data);
                        // This log runs on the main thread, after onCalcPrice has returned.
                        DebugLog.error("requestDeviceInfo   计算实付款："+data.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        DebugLog.error("requestDeviceInfo   异常："+throwable.getMessage());
                        throwable.printStackTrace();
                        // Unlike requestCouponCount, a price failure carries code -1 and the
                        // exception text, so the view can tell it apart from a server answer.
                        CalcPriceCallbackBean bean = new CalcPriceCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCalcPrice(bean);
                    }
                });
    }

    /**
     * 查询可用的优惠券数量。
     */
    public void requestCouponCount(String userId, String token, String sellableProduct, Integer mel, Integer period, String product) {
        // Token goes before userId in the endpoint call, the reverse of the method's parameters;
        // the boxed Integer mel and period may be null and are passed to the service as they are.
        ApiClient.getApiService()
                .getCouponCount(token, userId, sellableProduct, mel, period, product)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CouponCountCallbackBean>() {
                    @Override
                    public void call(CouponCountCallbackBean data) {
                        view.onCouponCount(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.debug(" 优惠券可用数量请求异常---" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The empty bean carries nothing from the exception, so on failure the
                        // view sees only the bean's default state.
                        CouponCountCallbackBean bean = new CouponCountCallbackBean();
                        view.onCouponCount(bean);
                    }
                });
    }

    /**
     * Follows the same flow as calculatePrice but calls the calculateDirectPrice endpoint, with no
     * trailing constant and no success log.
     */
    public void calculateDirectPrice(String userId, String token, String couponId,
                               int orderType, int nums, int mel, String remark, String payType,
                               int partnerId, int qpayMode, String qpayProductName, int watchId, int operType, String sn, int minutes, String osType) {

        ApiClient.getApiService()
                .calculateDirectPrice(userId, token,couponId,orderType,nums,mel,remark,payType,partnerId,qpayMode,qpayProductName,watchId,operType,sn,minutes,osType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CalcPriceCallbackBean>() {
                    @Override
                    public void call(CalcPriceCallbackBean data) {

                        // Success passes the server bean through untouched, and the view
                        // interprets any code or message it carries.
                        view.onCalcPrice(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        DebugLog.debug(" 计算价格---" + throwable.getMessage());
                        throwable.printStackTrace();
                        // As in calculatePrice and calculateWatchPrice, failure sets code -1 and
                        // the exception message, so the view can detect it by checking for -1.
                        CalcPriceCallbackBean bean = new CalcPriceCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCalcPrice(bean);
                    }
                });
    }

    /**
     * Sends its arguments to the calculateWatchPrice endpoint exactly as calculateWatchPrice below
     * does, including the fixed 0 inserted after operType; the two methods differ only in their
     * log calls.
     */
    public void calculateDevicePrice(String userId, String token,String couponId,
                               String name , int orderType, int nums, int mel, String sellableProduct, String type,
                               String remark, String payType, String sign, String product,
                               int partnerId, int qpayMode, String qpayProductName, String watchId, int operType, String sn, int minutes, String osType) {

        ApiClient.getApiService()
                .calculateWatchPrice(userId, token,couponId,name,orderType,nums,mel,sellableProduct,type,remark,payType,sign,product,partnerId,qpayMode,qpayProductName,watchId,operType,0,sn,minutes,osType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CalcPriceCallbackBean>() {
                    @Override
                    public void call(CalcPriceCallbackBean data) {

                        view.onCalcPrice(data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        DebugLog.debug(" 计算价格---" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failure sets code -1 and the exception message, the same as in
                        // calculateDirectPrice.
                        CalcPriceCallbackBean bean = new CalcPriceCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCalcPrice(bean);
                    }
                });
    }

    /**
     * Makes the same request as calculateDevicePrice; it also logs the response message on
     * success, and on failure it logs through DebugLog.error instead of debug.
     */
    public void calculateWatchPrice(String userId, String token,String couponId,
                               String name , int orderType, int nums, int mel, String sellableProduct, String type,
                               String remark, String payType, String sign, String product,
                               int partnerId, int qpayMode, String qpayProductName, String watchId, int operType, String sn, int minutes, String osType) {

        ApiClient.getApiService().calculateWatchPrice(userId, token,couponId,name,orderType,nums,mel,sellableProduct,type,remark,payType,sign,product,partnerId,qpayMode,qpayProductName,watchId,operType,0,sn,minutes,osType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<CalcPriceCallbackBean>() {
                    @Override
                    public void call(CalcPriceCallbackBean data) {

                        view.onCalcPrice(data);
                        // getMsg() is read after the view already has the bean; the log line is
                        // for diagnostics only and does not change what the view receives.
                        DebugLog.error("预警手表购买计算价格  支付宝："+data.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("预警手表购买计算价格  支付宝："+throwable.getMessage());
                        throwable.printStackTrace();
                        // Uses the same failure shape as the other price methods, so onCalcPrice
                        // handles a single bean type in every case.
                        CalcPriceCallbackBean bean = new CalcPriceCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        view.onCalcPrice(bean);
                    }
                });
    }

}
