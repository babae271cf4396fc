/*
 * Three callbacks: one without arguments, one passing a coupon entry, one passing a position and a
 * boolean.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.personal.MyCouponCallbackBean;

public interface CouponListener {
    void onCouponsEmpty();

    void onCouponSelected(MyCouponCallbackBean.DataBean.CouponListBean couponListBean);

    void onCouponStateChanged(int position, boolean checked);
}
