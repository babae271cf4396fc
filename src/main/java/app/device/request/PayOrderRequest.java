/*
 * Sends shopping-payment order requests for Alipay and WeChat Pay, plus one further shopping
 * action, and hands each outcome to the single ShoppingPayCallback given at construction. Every
 * method starts an RxJava call through ApiClient's service on the IO scheduler and delivers the
 * outcome on the Android main thread, so the method returns at once and the answer comes later.
 * Alipay responses arrive already mapped to APayOrderInfoCallbackBean. WeChat responses arrive as
 * a raw ResponseBody and are parsed here, field by field, into WeChatPayOrderInfoCallbackBean.
 * Transport and parsing failures both end in the same callback method as success, marked with code
 * -1 and the exception message.
 */
package app.device.request;

import app.api.ApiClient;
import app.device.ShoppingPayCallback;
import app.log.AppLog;
import app.log.DebugLog;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

/**
 * description ：支付订单请求
 *
 */
public class PayOrderRequest {
    /**
     * Receives every result this class produces; it is assigned once in the constructor and shared
     * by all request methods, whose handlers run on the main thread.
     */
    private ShoppingPayCallback callback;

    /**
     * @param shoppingPayCallback 绑订单付请求回调的对象
     */
    public PayOrderRequest(ShoppingPayCallback shoppingPayCallback) {
        this.callback = shoppingPayCallback;
    }

    /**
     * 购物支付生成订单-支付宝支付
     *
     * @param userId           用户id
     * @param token            用户token
     */
    public void requestPayOrder(String userId, String token, String orderId, int address_Id, int price, int productId, String productItemStyle, String remark, int count, int payType,
                                String couponCode, int couponId, int paySource, String attach, int orderType) {
        // Alipay order without a media group: the API layer maps the server response straight into
        // APayOrderInfoCallbackBean, and it is passed on unchanged. The trailing constant 1 is
        // passed as the last argument of all four order endpoints in this class.
        ApiClient.getApiService().payOrder(userId, token, orderId, address_Id, price, productId, productItemStyle, remark, count, payType, couponCode, couponId, paySource, attach, orderType, 1).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayOrderInfoCallbackBean>() {
                    @Override
                    public void call(APayOrderInfoCallbackBean payOrderInfoCallbackBean) {
                        // The bean reaches the callback whatever its code, so a refusal reported
                        // by the server arrives here as an ordinary result and the caller must
                        // check the code itself.
                        callback.onShoppingAlipayOrder(payOrderInfoCallbackBean);
                        DebugLog.error("requestDeviceInfo   异常：" + payOrderInfoCallbackBean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request observable ends here instead of in the
                        // success handler. A fresh bean with code -1 carries the exception
                        // message, which may be null, so the caller learns of the failure through
                        // the same method as a success.
                        DebugLog.error("requestDeviceInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        APayOrderInfoCallbackBean payOrderInfoCallbackBean = new APayOrderInfoCallbackBean();
                        payOrderInfoCallbackBean.setCode(-1);
                        payOrderInfoCallbackBean.setMsg(throwable.getMessage());
                        callback.onShoppingAlipayOrder(payOrderInfoCallbackBean);
                    }
                });
    }

    /**
     * 购物支付生成订单-微信支付
     *
     * @param userId           用户id
     * @param token            用户token
     */
    public void requestWeChatPayOrder(String userId, String token, String orderId, int address_Id, int price, int productId, String productItemStyle, String remark, int count, int payType,
                                      String couponCode, int couponId, int paySource, String attach, int orderType) {
        // WeChat order without a media group. The body is requested as a raw ResponseBody and
        // parsed below rather than by the API layer, so the key names read here must match the
        // server's JSON exactly.
        ApiClient.getApiService().weChatPayOrder(userId, token, orderId, address_Id, price, productId, productItemStyle, remark, count, payType, couponCode, couponId, paySource, attach, orderType, 1).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody responseBody) {
                        // The bean is created before parsing so that the catch blocks report on
                        // the same object. Any fields already set when an exception is thrown stay
                        // set in the failure that is delivered.
                        WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        try {
                            // bytes() reads the whole body at once and may throw IOException,
                            // which is caught below; the String constructor decodes the bytes with
                            // the platform default charset.
                            JSONObject jsonObject = new JSONObject(new String(responseBody.bytes()));
                            // "data" is required. If it is missing or not an object, getJSONObject
                            // throws and the catch below reports code -1. "orderInfo" is optional.
                            JSONObject orderInfo = jsonObject.getJSONObject("data").optJSONObject("orderInfo");
                            // Without orderInfo the seven signing fields stay unset, but code, msg
                            // and the order number are still delivered. With it, every one of the
                            // seven keys must be present, or getString throws and a code -1 failure
                            // is delivered.
                            if (orderInfo != null) {
                                weChatPayOrderInfoCallbackBean.setSign(orderInfo.getString("sign"));
                                weChatPayOrderInfoCallbackBean.setTimestamp(orderInfo.getString("timestamp"));
                                weChatPayOrderInfoCallbackBean.setNoncestr(orderInfo.getString("noncestr"));
                                weChatPayOrderInfoCallbackBean.setPartnerid(orderInfo.getString("partnerid"));
                                weChatPayOrderInfoCallbackBean.setPrepayid(orderInfo.getString("prepayid"));
                                weChatPayOrderInfoCallbackBean.setPackageValue(orderInfo.getString("package"));
                                weChatPayOrderInfoCallbackBean.setAppid(orderInfo.getString("appid"));
                            }
                            // Read after the signing fields, so a failure on code or msg below
                            // still leaves those fields filled in the failure bean. orderFormId is
                            // read with optString, so a missing id does not fail the parse.
                            String orderFormId = jsonObject.getJSONObject("data").optString("orderFormId");
                            // code and msg are mandatory: if either is missing, or code cannot be
                            // read as an int, getInt or getString throws and the catch overwrites
                            // any server code already set with -1.
                            weChatPayOrderInfoCallbackBean.setCode(jsonObject.getInt("code"));
                            weChatPayOrderInfoCallbackBean.setMessage(jsonObject.getString("msg"));
                            DebugLog.error("orderFormId.." + orderFormId);
                            weChatPayOrderInfoCallbackBean.setOrderNumber(orderFormId);
                            // The whole orderInfo value is also kept as its JSON text, so the
                            // caller gets both the split fields and the original object; when
                            // orderInfo is absent, optString yields an empty string.
                            weChatPayOrderInfoCallbackBean.setOrderInfo(jsonObject.getJSONObject("data").optString("orderInfo").toString());
                            // Reached only after every mandatory read has succeeded; a server
                            // error code still arrives here as a normal result.
                            callback.onShoppingWeChatOrder(weChatPayOrderInfoCallbackBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            weChatPayOrderInfoCallbackBean.setCode(-1);
                            weChatPayOrderInfoCallbackBean.setMessage(e.getMessage());
                            callback.onShoppingWeChatOrder(weChatPayOrderInfoCallbackBean);
                        } catch (IOException e) {
                            e.printStackTrace();
                            weChatPayOrderInfoCallbackBean.setCode(-1);
                            weChatPayOrderInfoCallbackBean.setMessage(e.getMessage());
                            callback.onShoppingWeChatOrder(weChatPayOrderInfoCallbackBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from the request itself arrive here, before any body exists, so
                        // the bean carries only code -1 and the message, with no order number or
                        // signing fields.
                        DebugLog.error("requestDeviceInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        weChatPayOrderInfoCallbackBean.setCode(-1);
                        weChatPayOrderInfoCallbackBean.setMessage(throwable.getMessage());
                        callback.onShoppingWeChatOrder(weChatPayOrderInfoCallbackBean);
                    }
                });
    }

    /**
     * 购物支付生成订单-支付宝支付
     *
     * @param userId           用户id
     * @param token            用户token
     */
    public void requestPayOrder(String userId, String token, String orderId, int address_Id, int price, int productId, String productItemStyle, String remark, int count, int payType,
                                String couponCode, int couponId, int paySource, String attach, int orderType, String MediaGroupId) {
        // Same flow as the first Alipay overload but sent to the media-group endpoint, with
        // MediaGroupId inserted before the trailing 1. Both overloads report through
        // onShoppingAlipayOrder, so the callback alone cannot tell which one produced a result.
        ApiClient.getApiService().deviceInfoAliPay(userId, token, orderId, address_Id, price, productId, productItemStyle, remark, count, payType, couponCode, couponId, paySource, attach, orderType, MediaGroupId, 1).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayOrderInfoCallbackBean>() {
                    @Override
                    public void call(APayOrderInfoCallbackBean payOrderInfoCallbackBean) {
                        callback.onShoppingAlipayOrder(payOrderInfoCallbackBean);
                        DebugLog.error("requestDeviceInfo   异常：" + payOrderInfoCallbackBean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same failure shape as the other Alipay handler: code -1 and the
                        // exception message.
                        DebugLog.error("requestDeviceInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        APayOrderInfoCallbackBean payOrderInfoCallbackBean = new APayOrderInfoCallbackBean();
                        payOrderInfoCallbackBean.setCode(-1);
                        payOrderInfoCallbackBean.setMsg(throwable.getMessage());
                        callback.onShoppingAlipayOrder(payOrderInfoCallbackBean);
                    }
                });
    }

    /**
     * 购物支付生成订单-微信支付
     *
     * @param userId           用户id
     * @param token            用户token
     */
    public void requestWeChatPayOrder(String userId, String token, String orderId, int address_Id, int price, int productId, String productItemStyle, String remark, int count, int payType,
                                      String couponCode, int couponId, int paySource, String attach, int orderType, String MediaGroupId) {
        // Media-group variant of the WeChat request. Its parsing is identical to the one above,
        // including the rules for data, orderInfo, code and msg, so any change in the response
        // format has to be made in both places.
        ApiClient.getApiService().deviceInfoWeixin(userId, token, orderId, address_Id, price, productId, productItemStyle, remark, count, payType, couponCode, couponId, paySource, attach, orderType, MediaGroupId, 1).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody responseBody) {
                        WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        try {
                            JSONObject jsonObject = new JSONObject(new String(responseBody.bytes()));
                            JSONObject orderInfo = jsonObject.getJSONObject("data").optJSONObject("orderInfo");
                            if (orderInfo != null) {
                                weChatPayOrderInfoCallbackBean.setSign(orderInfo.getString("sign"));
                                weChatPayOrderInfoCallbackBean.setTimestamp(orderInfo.getString("timestamp"));
                                weChatPayOrderInfoCallbackBean.setNoncestr(orderInfo.getString("noncestr"));
                                weChatPayOrderInfoCallbackBean.setPartnerid(orderInfo.getString("partnerid"));
                                weChatPayOrderInfoCallbackBean.setPrepayid(orderInfo.getString("prepayid"));
                                weChatPayOrderInfoCallbackBean.setPackageValue(orderInfo.getString("package"));
                                weChatPayOrderInfoCallbackBean.setAppid(orderInfo.getString("appid"));
                            }
                            String orderFormId = jsonObject.getJSONObject("data").optString("orderFormId");
                            weChatPayOrderInfoCallbackBean.setCode(jsonObject.getInt("code"));
                            weChatPayOrderInfoCallbackBean.setMessage(jsonObject.getString("msg"));
                            DebugLog.error("orderFormId.." + orderFormId);
                            weChatPayOrderInfoCallbackBean.setOrderNumber(orderFormId);
                            weChatPayOrderInfoCallbackBean.setOrderInfo(jsonObject.getJSONObject("data").optString("orderInfo").toString());
                            callback.onShoppingWeChatOrder(weChatPayOrderInfoCallbackBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            weChatPayOrderInfoCallbackBean.setCode(-1);
                            weChatPayOrderInfoCallbackBean.setMessage(e.getMessage());
                            callback.onShoppingWeChatOrder(weChatPayOrderInfoCallbackBean);
                        } catch (IOException e) {
                            e.printStackTrace();
                            weChatPayOrderInfoCallbackBean.setCode(-1);
                            weChatPayOrderInfoCallbackBean.setMessage(e.getMessage());
                            callback.onShoppingWeChatOrder(weChatPayOrderInfoCallbackBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestDeviceInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        weChatPayOrderInfoCallbackBean.setCode(-1);
                        weChatPayOrderInfoCallbackBean.setMessage(throwable.getMessage());
                        callback.onShoppingWeChatOrder(weChatPayOrderInfoCallbackBean);
                    }
                });
    }

    /**
     * 重置密码发送验证码
     */
    public void sendResetPwdCheckCode(String userId, String token, String bid, String eqType, int type) {
        // Passes token before userId, the reverse of this method's parameter order, and delivers
        // the plain NotDataResponseBean to onShoppingResult.
        ApiClient.getApiService().shoppingAction(token, userId, bid, eqType, type).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                callback.onShoppingResult(notDataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Unlike the order methods, this handler logs through AppLog and prints no stack
                // trace; the caller still gets code -1 with the exception message.
                AppLog.logDebug("requestResetPwdSendCheckCode   异常：" + throwable.getMessage());
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                callback.onShoppingResult(notDataResponseBean);
            }
        });
    }
}
