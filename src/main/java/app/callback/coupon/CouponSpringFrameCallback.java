/*
 * Single-method listener receiving one CouponSpringFrameCallbackBean for the coupon pop-up.
 */
package app.callback.coupon;

import solrato.entitybean.personal.CouponSpringFrameCallbackBean;

public interface CouponSpringFrameCallback {

    void onCouponSpringFrame(CouponSpringFrameCallbackBean bean);
}
