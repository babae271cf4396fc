/*
 * Asks whether a coupon popup should be shown for the logged-in user, sending only the stored
 * "phone" and "token" user strings. The reply is passed to the view unchanged.
 */
package coupon2;

import android.content.Context;

import app.coupon.CouponSpringFrameCallback;
import app.log.DebugLog;
import app.base.BasePresenter;
import coupon.CouponFramePresenter;
import solrato.entitybean.personal.CouponSpringFrameCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class CouponSpringPresenter
        extends BasePresenter
        implements CouponSpringFrameCallback {
    /**
     * Fully qualified because its simple name matches the CouponSpringFrameCallback interface this
     * class implements.
     */
    private app.callback.coupon.CouponSpringFrameCallback couponSpringView;
    private CouponFramePresenter couponSpringModel;

    public CouponSpringPresenter(Context context, app.callback.coupon.CouponSpringFrameCallback callback) {
        couponSpringView = callback;
        // Created with this so the reply returns through onCouponSpringFrame.
        couponSpringModel = new CouponFramePresenter(this);
    }

    // 检测优惠券弹框
    public void checkCouponPopup() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("检测优惠券弹框：" + phone);
        couponSpringModel.requestCouponFrame(phone, token);
    }

    //回调处理
    @Override
    public void onCouponSpringFrame(CouponSpringFrameCallbackBean couponSpringFrameCallbackBean) {
        // No code check happens here; the view receives the bean exactly as the request object
        // delivered it.
        couponSpringView.onCouponSpringFrame(couponSpringFrameCallbackBean);
    }
}
