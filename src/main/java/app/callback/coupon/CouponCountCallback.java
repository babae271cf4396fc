/*
 * Listener with separate methods for a coupon count bean and a price calculation bean.
 */
package app.callback.coupon;

import solrato.entitybean.lease.CalcPriceCallbackBean;
import solrato.entitybean.personal.CouponCountCallbackBean;

public interface CouponCountCallback {

    void onCouponCount(CouponCountCallbackBean bean);

    void onCalcPrice(CalcPriceCallbackBean bean);
}
