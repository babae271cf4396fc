/*
 * Prices coupon-based orders. Each public method reads the stored "phone" and "token" user strings
 * and passes them, with the caller's order details, to a CouponPricePresenter built around this
 * presenter. That object replies through the CouponCallback methods below, which hand the coupon
 * count and the calculated price to the CouponCountCallback unchanged, without checking result
 * codes. The two order methods differ in whether their second-to-last int goes out as cancel or
 * from and in which calculation they call; the two pay methods share one parameter list and differ
 * only in the request they call.
 */
package coupon2;

import android.content.Context;

import app.coupon.CouponCallback;
import app.callback.coupon.CouponCountCallback;
import app.log.DebugLog;
import app.base.BasePresenter;
import coupon.CouponPricePresenter;
import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class CouponPresenter
        extends BasePresenter
        implements CouponCallback {
    /**
     * Receives both callbacks; set only in the constructor.
     */
    private CouponCountCallback couponView;
    private CouponPricePresenter couponModel;

    public CouponPresenter(Context context, CouponCountCallback callback) {
        couponView = callback;
        // Created with this so the coupon-count and price replies return through onCouponCount and
        // onCalcPrice.
        couponModel = new CouponPricePresenter(this);
    }

    // 检测优惠券数量
    public void calcPrice(String goodsId, Integer pointsSelected, Integer oldUserCoupon, String couponId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("优惠券可用数量：" + phone);
        DebugLog.debug("商品ID：" + goodsId);
        // pointsSelected and oldUserCoupon are Integer, so null is accepted here, logged as "null"
        // and passed on as is.
        DebugLog.debug("积分是否选择：" + pointsSelected);
        DebugLog.debug("老用户优惠是否选择：" + oldUserCoupon);
        DebugLog.debug("优惠券ID：" + couponId);
        // Sends requestCouponCount with phone, token, goodsId, the two selections and couponId, in
        // that order.
        couponModel.requestCouponCount(phone, token, goodsId, pointsSelected, oldUserCoupon, couponId);
    }

    public void createOrder(int shipping, int payKind, String goodsId, int quantity,
                            String skuId, String categoryId, int exchangePoint,
                            int useCoupon, String userAddressId,
                            int billType, int versions, String mallUserCouponId, int cancel, String couponCode) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // goodsId moves ahead of shipping and payKind in this call, unlike the parameter list;
        // cancel is passed second to last, before couponCode.
        couponModel.calculateDirectPrice(phone, token, goodsId, shipping, payKind,
                quantity, skuId, categoryId, exchangePoint, useCoupon, userAddressId,
                billType, versions, mallUserCouponId, cancel, couponCode);
    }

    /**
     * Uses the same layout as createOrder, except that the second-to-last int is from and the
     * request is calculatePrice.
     */
    public void submitOrderWithDiscount(int shipping, int payKind, String goodsId, int quantity,
                                        String skuId, String categoryId, int exchangePoint,
                                        int useCoupon, String userAddressId,
                                        int billType, int versions, String mallUserCouponId, int from, String couponCode) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        couponModel.calculatePrice(phone, token, goodsId, shipping, payKind,
                quantity, skuId, categoryId,
                exchangePoint, useCoupon, userAddressId, billType, versions, mallUserCouponId, from, couponCode);
    }

    // 微信支付计算订单价格
    public void payByWeChat(String phone, String goodsId, int useCoupon, int useSilverPay, int quantity,
                            String health_account, String couponCode, String goodsIds, String skuIds,
                            String userAddressId, String attachCatIds, int exchangePoint, int payPrice,
                            String praise, String mall_store_id, int from, String delivery_courier,
                            int communicateType, String platform) {
        // phones is the stored login phone and goes first; the caller's phone argument goes third,
        // after token.
        String phones = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("最终微信支付价格------" + payPrice);
        // praise follows payPrice, and platform is passed last.
        couponModel.calculateDevicePrice(phones, token, phone, goodsId, useCoupon, useSilverPay,
                quantity, health_account, couponCode,
                goodsIds, skuIds, userAddressId, attachCatIds, exchangePoint, payPrice, praise,
                mall_store_id, from, delivery_courier, communicateType, platform);
    }

    // 支付宝支付计算订单价格
    public void payByAlipay(String phone, String goodsId, int useCoupon, int useSilverPay, int quantity,
                            String health_account, String couponCode, String goodsIds, String skuIds,
                            String userAddressId, String attachCatIds, int exchangePoint, int payPrice,
                            String praise, String mall_store_id, int from, String delivery_courier,
                            int communicateType, String platform) {
        // Uses the same layout as payByWeChat, but sends through calculateWatchPrice.
        String phones = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("最终支付宝支付价格----" + payPrice);
        couponModel.calculateWatchPrice(phones, token, phone, goodsId, useCoupon, useSilverPay,
                quantity, health_account, couponCode,
                goodsIds, skuIds, userAddressId, attachCatIds, exchangePoint, payPrice, praise,
                mall_store_id, from, delivery_courier, communicateType, platform);
    }

    //回调处理
    @Override
    public void onCouponCount(CouponCountCallbackBean countCouponBean) {
        // Forwarded without looking at the code, so the view must check it.
        couponView.onCouponCount(countCouponBean);
    }

    // 优惠价格计算
    @Override
    public void onCalcPrice(CalcPriceCallbackBean countPriceBean) {
        // Also forwarded untouched, so any error code reaches the view as sent.
        couponView.onCalcPrice(countPriceBean);
    }
}
