/*
 * Callback handing over a coupon popup entry bean together with a boolean flag, named for whether
 * consultation booking is allowed, in one call.
 */
package solrato.view.dialog.callback;

import solrato.entitybean.personal.CouponSpringFrameCallbackBean;

public interface CouponPopupListener {

    /**
     * 优惠券弹窗回调
     * @param popupListBean 优惠券弹窗信息
     */
    void onCouponPopupAction(CouponSpringFrameCallbackBean.DataBean.PopupListBean popupListBean , boolean isCanAppointmentConsultationDoctor);
}
