/*
 * Callback passing the chosen coupon popup entry bean to its implementer in one call.
 */
package solrato.view.dialog.callback;

import solrato.entitybean.personal.CouponSpringFrameCallbackBean;

/**
 * 优惠券弹窗回调接口
 */
public interface CouponPopupClickListener {
    void onCouponPopupClick(CouponSpringFrameCallbackBean.DataBean.PopupListBean popupListBean);
}
