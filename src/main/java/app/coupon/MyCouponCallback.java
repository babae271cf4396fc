package app.coupon;

import solrato.entitybean.personal.MyChoiceCouponCallbackBean;
import solrato.entitybean.personal.MyCouponCallbackBean;

/**
 * 优惠券接口结果
 */
public interface MyCouponCallback {
    /*获取我的优惠券接口返回*/
    public void onMyCoupon(MyCouponCallbackBean myCouponCallbackBean);

    /*获取优惠券的下单使用接口回调*/
    public void onMyChoiceCoupon(MyChoiceCouponCallbackBean myChoiceCouponCallbackBean);
}
