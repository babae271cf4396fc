/*
 * Single-method callback that passes one available-coupon entry from MyChoiceCouponCallbackBean
 * plus an int argument.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.personal.MyChoiceCouponCallbackBean;

public interface AvailableCouponListener {
    void onAvailableCouponSelected(MyChoiceCouponCallbackBean.DataBean.AvailableCouponListBean availableCouponListBean, int i);
}
