package app.coupon;

import solrato.entitybean.personal.CouponSpringFrameCallbackBean;

/**
 * 获取优惠券弹框结果
 */
public interface CouponSpringFrameCallback {
    /*获取优惠券弹框接口返回*/
    public void onCouponSpringFrame(CouponSpringFrameCallbackBean couponSpringFrameCallbackBean);
}
