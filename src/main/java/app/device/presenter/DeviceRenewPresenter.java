package app.device.presenter;

import android.content.Context;

import app.device.RenewPayCallback;
import app.device.callback.DeviceRenewListener;
import app.log.DebugLog;
import app.base.BasePresenter;
import app.device.request.OrderPaymentRequester;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * Forwards renewal-option requests and renewal order and payment calls to OrderPaymentRequester.
 * Every payment method reads the login phone and token from preferences at call time and sends
 * them ahead of the caller's own phone argument.
 */
public class DeviceRenewPresenter
        extends BasePresenter
        implements RenewPayCallback {
    private DeviceRenewListener deviceRenewView;
    private OrderPaymentRequester deviceRenewModel;

    public DeviceRenewPresenter(Context context, DeviceRenewListener deviceRenewCallback) {
        this.context = context;
        deviceRenewView = deviceRenewCallback;
        deviceRenewModel = new OrderPaymentRequester(this);
    }

    // 获取设备续费选项
    public void requestRenew(String userNo) {
        String token = SharedPrefUtil.getUserString("token");
        String phone = SharedPrefUtil.getUserString("phone");
        // The model takes userNo first, then token, then phone.
        deviceRenewModel.requestDeviceRenew(userNo, token, phone);
    }

    public void createRenewOrder(int shipping, int payKind, String goodsId, int quantity,
                                 String skuId, String categoryId, int exchangePoint,
                                 int useCoupon, String userAddressId,
                                 int billType, int versions, String mallUserCouponId, int from, String couponCode) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // goodsId moves ahead of shipping and payKind; the remaining arguments keep the caller's
        // order.
        deviceRenewModel.requestDeviceInfoWeixin(phone, token, goodsId, shipping, payKind, quantity,
                skuId, categoryId, exchangePoint, useCoupon, userAddressId, billType, versions, mallUserCouponId, from, couponCode);
    }

    public void createRenewOrderWithCoupon(int shipping, int payKind, String goodsId, int quantity,
                                           String skuId, String categoryId, int exchangePoint,
                                           int useCoupon, String userAddressId,
                                           int billType, int versions, String mallUserCouponId, int from, String couponCode) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Same arguments as createRenewOrder; only the model method differs.
        deviceRenewModel.requestDeviceInfoAliPay(phone, token, goodsId, shipping, payKind, quantity,
                skuId, categoryId, exchangePoint, useCoupon, userAddressId, billType, versions, mallUserCouponId, from, couponCode);
    }

    // 微信支付
    public void payWeChatRenewPrice(String phone, String goodsId, int useCoupon, int useSilverPay, int quantity,
                                    String health_account, String couponCode, String goodsIds, String skuIds,
                                    String userAddressId, String attachCatIds, int exchangePoint, int payPrice,
                                    String mall_store_id, String delivery_courier, int communicateType) {
        String phones = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("最终微信支付价格------" + payPrice);

        // This signature has no from, praise or platform, while payWeChatRenew takes
        // mall_store_id before from and adds praise and platform. Arguments pass straight
        // through, so each caller must use the matching order.
        deviceRenewModel.requestBaseServiceAddedWeixinAlt(phones, token, phone, goodsId,
                useCoupon, useSilverPay, quantity, health_account, couponCode, goodsIds, skuIds,
                userAddressId, attachCatIds, exchangePoint, payPrice, mall_store_id,
                delivery_courier, communicateType);
    }

    // 微信支付
    public void payWeChatRenew(String phone, String goodsId, int useCoupon, int useSilverPay, int quantity,
                               String health_account, String couponCode, String goodsIds, String skuIds,
                               String userAddressId, String attachCatIds, int exchangePoint, int payPrice,
                               String praise, String mall_store_id, int from, String delivery_courier,
                               int communicateType, String platform) {
        String phones = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("最终微信支付价格------" + payPrice);

        // Same layout as payByWeChat in CouponPresenter, including praise and platform.
        deviceRenewModel.requestBaseServiceAddedWeixin(phones, token, phone, goodsId,
                useCoupon, useSilverPay, quantity, health_account, couponCode, goodsIds,
                skuIds, userAddressId, attachCatIds, exchangePoint, payPrice,
                praise, mall_store_id, from, delivery_courier, communicateType, platform);
    }

    // 支付宝支付
    public void payAlipayRenewPrice(String phone, String goodsId, int useCoupon, int useSilverPay, int quantity,
                                    String health_account, String couponCode, String goodsIds, String skuIds,
                                    String userAddressId, String attachCatIds, int exchangePoint, int payPrice,
                                    String mall_store_id, String delivery_courier, int communicateType) {
        String phones = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("最终支付宝支付价格----" + payPrice);

        // Same layout as payWeChatRenewPrice, but sent to requestUrineDeviceAliPay.
        deviceRenewModel.requestUrineDeviceAliPay(phones, token, phone, goodsId, useCoupon,
                useSilverPay, quantity, health_account, couponCode, goodsIds, skuIds, userAddressId,
                attachCatIds, exchangePoint, payPrice, mall_store_id, delivery_courier,
                communicateType);
    }

    // 支付宝支付
    public void payAlipayRenew(String phone, String goodsId, int useCoupon, int useSilverPay, int quantity,
                               String health_account, String couponCode, String goodsIds, String skuIds,
                               String userAddressId, String attachCatIds, int exchangePoint, int payPrice,
                               String praise, String mall_store_id, int from, String delivery_courier,
                               int communicateType, String platform) {
        String phones = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("最终支付宝支付goodsId----" + goodsId);
        DebugLog.debug("最终支付宝支付价格----" + payPrice);

        // Same layout as payWeChatRenew, including praise and platform.
        deviceRenewModel.requestBaseServiceAddedAliPay(phones, token, phone, goodsId, useCoupon,
                useSilverPay, quantity, health_account, couponCode, goodsIds, skuIds, userAddressId,
                attachCatIds, exchangePoint, payPrice, praise, mall_store_id, from, delivery_courier,
                communicateType, platform);
    }

    // 支付宝支付
    public void payAlipayRenewTerm(String phone, String goodsId, int useCoupon, int useSilverPay, int quantity,
                                   String health_account, String couponCode, String goodsIds, String skuIds,
                                   String userAddressId, String attachCatIds, int exchangePoint, int payPrice,
                                   int from, String mall_store_id, String delivery_courier, int communicateType) {
        String phones = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("最终支付宝支付价格----" + payPrice);
        // Same layout as payAlipayRenewPrice, but sent to requestHerbalTeaAliPayAlt.
        deviceRenewModel.requestHerbalTeaAliPayAlt(phones, token, phone, goodsId,
                useCoupon, useSilverPay, quantity, health_account, couponCode,
                goodsIds, skuIds, userAddressId, attachCatIds, exchangePoint,
                payPrice, from, mall_store_id, delivery_courier, communicateType);
    }

    // 微信支付
    public void payWeChatRenewTerm(String phone, String goodsId, int useCoupon, int useSilverPay, int quantity,
                                   String health_account, String couponCode, String goodsIds, String skuIds,
                                   String userAddressId, String attachCatIds, int exchangePoint, int payPrice,
                                   int from, String mall_store_id, String delivery_courier, int communicateType) {
        String phones = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("最终微信支付价格------" + payPrice);
        // WeChat counterpart of payAlipayRenewTerm, with an identical argument order.
        deviceRenewModel.requestHerbalTeaWeixinAlt(phones, token, phone, goodsId,
                useCoupon, useSilverPay, quantity, health_account, couponCode,
                goodsIds, skuIds, userAddressId, attachCatIds, exchangePoint,
                payPrice, from, mall_store_id, delivery_courier, communicateType);


    }

    // 支付宝支付
    public void payAlipayRenewOrder(String phone, String goodsId, int useCoupon, int useSilverPay, int quantity,
                                    String health_account, String couponCode, String goodsIds, String skuIds,
                                    String userAddressId, String attachCatIds, int exchangePoint, int payPrice,
                                    String mall_store_id, String delivery_courier, int from) {
        String phones = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("最终支付宝支付价格----" + payPrice);

        // This layout has no communicateType, praise or platform, and from comes last, after
        // mall_store_id and delivery_courier.
        deviceRenewModel.requestUrineDeviceAliPay(phones, token, phone, goodsId, useCoupon,
                useSilverPay, quantity, health_account, couponCode, goodsIds, skuIds, userAddressId,
                attachCatIds, exchangePoint, payPrice, mall_store_id, delivery_courier, from);
    }

    // 微信支付
    public void payWeChatRenewOrder(String phone, String goodsId, int useCoupon, int useSilverPay, int quantity,
                                    String health_account, String couponCode, String goodsIds, String skuIds,
                                    String userAddressId, String attachCatIds, int exchangePoint, int payPrice,
                                    String mall_store_id, String delivery_courier, int from) {
        String phones = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("最终微信支付价格------" + payPrice);
        // Same layout as payAlipayRenewOrder.
        deviceRenewModel.requestBaseServiceAddedWeixinAlt(phones, token, phone, goodsId,
                useCoupon, useSilverPay, quantity,
                health_account, couponCode, goodsIds, skuIds,
                userAddressId, attachCatIds, exchangePoint, payPrice,
                mall_store_id, delivery_courier, from);
    }

    // 续费回调处理
    @Override
    public void onDeviceRenew(DeviceReNewCallBackbean deviceReNewCallBackbean) {
        // On failure the view gets a fresh bean carrying only the server code and message.
        if (deviceReNewCallBackbean.getCode() == 200) {
            deviceRenewView.onDeviceRenew(deviceReNewCallBackbean);
        } else {
            DeviceReNewCallBackbean beans = new DeviceReNewCallBackbean();
            //异常回调处理
            beans.setCode(deviceReNewCallBackbean.getCode());
            beans.setMsg(deviceReNewCallBackbean.getMsg());
            deviceRenewView.onDeviceRenew(beans);
        }
    }

    @Override
    public void onAlipayRenewOrderInfo(APayOrderInfoCallbackBean aPayOrderInfoCallbackBean) {
        // Any non-200 result reaches the view as code -1 with null data and the server message, so
        // the view cannot tell server failure codes apart.
        if (aPayOrderInfoCallbackBean.getCode() != 200) {
            //异常回调处理
            APayOrderInfoCallbackBean beans = new APayOrderInfoCallbackBean();
            beans.setMsg(aPayOrderInfoCallbackBean.getMsg());
            beans.setCode(-1);
            beans.setData(null);
            deviceRenewView.onAlipayOrderInfo(beans);
        } else {
            deviceRenewView.onAlipayOrderInfo(aPayOrderInfoCallbackBean);
        }

    }

    @Override
    public void onWeChatRenewOrderInfo(WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean) {
        // The WeChat bean carries its text through getMessage and setMessage rather than getMsg. A
        // failure becomes code -1 with that message.
        if (weChatPayOrderInfoCallbackBean.getCode() != 200) {
            WeChatPayOrderInfoCallbackBean beans = new WeChatPayOrderInfoCallbackBean();
            beans.setMessage(weChatPayOrderInfoCallbackBean.getMessage());
            beans.setCode(-1);
            deviceRenewView.onWeChatPayOrderInfo(beans);
        } else {
            deviceRenewView.onWeChatPayOrderInfo(weChatPayOrderInfoCallbackBean);
        }
    }
}
