/*
 * Listener for coupon results: one method receives a calculated price bean, the other a coupon
 * count bean.
 */
package app.coupon;

import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;

/**
 * 优惠券计算价格接口结果
 */
public interface CouponCallback {
    public void onCalcPrice(CalcPriceCallbackBean calcPriceCallbackBean);
    /*获取优惠券数量返回*/
    public void onCouponCount(CouponCountCallbackBean couponCountCallbackBean);
}
