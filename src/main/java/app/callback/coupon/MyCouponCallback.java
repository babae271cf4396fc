/*
 * Listener with one method for the user's coupon bean and another for the coupon choice bean.
 */
package app.callback.coupon;

import solrato.entitybean.personal.MyChoiceCouponCallbackBean;
import solrato.entitybean.personal.MyCouponCallbackBean;

public interface MyCouponCallback {

    void onMyCoupon(MyCouponCallbackBean bean);

    void onMyChoiceCoupon(MyChoiceCouponCallbackBean bean);
}
