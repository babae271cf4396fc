/*
 * Loads the user's coupon list and the list of coupons to choose from. It sends the stored "phone"
 * and "token" user strings, with the caller's values, to a request object that has the same simple
 * name in another package. Both replies go to the view unchanged, with no code check.
 */
package coupon2;

import android.content.Context;

import app.coupon.MyCouponCallback;
import app.log.DebugLog;
import app.base.BasePresenter;
import solrato.entitybean.personal.MyChoiceCouponCallbackBean;
import solrato.entitybean.personal.MyCouponCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class MyCouponPresenter
        extends BasePresenter
        implements MyCouponCallback {
    /**
     * Both fields are fully qualified because the view interface and the model class share simple
     * names with the implemented interface and with this class.
     */
    private app.callback.coupon.MyCouponCallback myCouponView;
    private coupon.MyCouponPresenter myCouponModel;

    public MyCouponPresenter(Context context, app.callback.coupon.MyCouponCallback callback) {
        myCouponView = callback;
        myCouponModel = new coupon.MyCouponPresenter(this);
    }

    // 请求优惠券列表
    public void requestCouponList(int uu, int type) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("请求优惠券列表：" + phone);
        DebugLog.debug("请求优惠券列表：" + uu);
        DebugLog.debug("请求优惠券列表：" + type);
        // type is sent before uu, the reverse of this method's parameters, and a fixed 20 is
        // passed last.
        myCouponModel.requestMyCoupons(phone, token, type, uu, 20);
    }

    // 选择优惠券列表
    public void selectCouponList(int transfer, String userNo, Integer operator, String userName) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("选择优惠券列表：" + phone);
        DebugLog.debug("选择优惠券列表：" + transfer);
        DebugLog.debug("选择优惠券列表：" + userNo);
        DebugLog.debug("选择优惠券列表：" + userName);
        // operator is logged after userName but is sent before it.
        DebugLog.debug("选择优惠券列表：" + operator);
        // The order here matches the parameter list: transfer, userNo, operator and userName
        // follow phone and token.
        myCouponModel.requestMyChoiceCoupons(phone, token, transfer, userNo, operator, userName);
    }

    //回调处理
    @Override
    public void onMyCoupon(MyCouponCallbackBean myCouponCallbackBean) {
        myCouponView.onMyCoupon(myCouponCallbackBean);
    }

    // 选择优惠券列表
    @Override
    public void onMyChoiceCoupon(MyChoiceCouponCallbackBean choiceCouponCallbackBean) {
        // Forwarded through the view's onMyChoiceCoupon without any check.
        myCouponView.onMyChoiceCoupon(choiceCouponCallbackBean);
    }
}
