/*
 * Handles shop orders and payment. It reads the stored phone and token, forwards order and payment
 * requests to PayOrderRequest, and relays results to a ShoppingPayListener. The four submit
 * methods differ only in which request they call (requestWeChatPayOrder or requestPayOrder) and
 * whether an extra string is appended. Alipay and WeChat order replies pass through on code 200
 * and are otherwise replaced by a bean with code -1 and the server message. The verification
 * result is only logged.
 */
package app.device.presenter;

import android.content.Context;

import app.device.ShoppingPayCallback;
import app.device.callback.ShoppingPayListener;
import app.log.DebugLog;
import app.device.request.PayOrderRequest;
import app.base.BasePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.ShoppingServicePatentCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

public class PayOrderPresenter extends BasePresenter implements ShoppingPayCallback {
    /**
     * Built in the constructor with this presenter as its callback.
     */
    private PayOrderRequest model;
    private ShoppingPayListener listener;

    public PayOrderPresenter(Context context, ShoppingPayListener listener) {
        this.context = context;
        this.listener = listener;
        model = new PayOrderRequest(this);
    }


    @Override
    public void onShoppingResult(NotDataResponseBean response) {
        // This callback only writes debug logs; the listener is not told of the result in either
        // branch. The failure log notes that this path is taken when payment is cancelled.
        if (response.getCode() != 200) {
            DebugLog.debug("验证失败-----" + response.getMsg());
            DebugLog.debug("取消支付时，会走的回调");

        } else {
            DebugLog.debug("验证成功-----" + response.getMsg());
        }
    }

    public void createPayOrder(String productId, String formId, int num) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Calls sendResetPwdCheckCode with the token before the phone, followed by productId,
        // formId and num.
        model.sendResetPwdCheckCode(token, phone, productId, formId, num);
    }


    /***
     * 提交支付订单
     */
    public void submitPayOrder(int productId, int way, String productType, int orderType, String name, String phone,
                               int payWay, int deliveryType, String state, int isEntity, int productNum,
                               String patentList, int totalPrice) {
        // The phone parameter is a caller-supplied number. The stored login phone is read
        // separately as payPhone and sent first, together with the token.
        String payPhone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // productType is moved ahead of productId in the request's argument order, so keep this
        // call in step with the signature of requestWeChatPayOrder.
        model.requestWeChatPayOrder(payPhone, token, productType, productId, way, orderType, name, phone, payWay,
                deliveryType, state, isEntity, productNum, patentList, totalPrice);
    }

    /*****
     * 生成支付信息的调用接口
     */
    public void submitPayOrderAlt(int productId, int way, String productType, int orderType, String name, String phone,
                                  int payWay, int deliveryType, String state, int isEntity, int productNum,
                                  String patentList, int totalPrice) {
        // Takes the same arguments in the same order as submitPayOrder, but sends them to
        // requestPayOrder instead of the WeChat request.
        String payPhone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestPayOrder(payPhone, token, productType, productId, way, orderType, name, phone, payWay,
                deliveryType, state, isEntity, productNum, patentList, totalPrice);
    }

    public void submitWeChatPayOrderWithExtra(int productId, int way, String productType, int orderType, String name,
                                              String phone, int payWay, int deliveryType, String state, int isEntity,
                                              int productNum, String patentList, int totalPrice, String extra) {
        // Behaves like submitPayOrder, plus extra, which is appended as the last argument of
        // requestWeChatPayOrder.
        String payPhone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestWeChatPayOrder(payPhone, token, productType, productId, way, orderType, name, phone,
                payWay, deliveryType, state, isEntity, productNum, patentList, totalPrice, extra);
    }

    public void submitPayOrderWithExtra(int productId, int way, String productType, int orderType, String name,
                                        String phone, int payWay, int deliveryType, String state, int isEntity,
                                        int productNum, String patentList, int totalPrice, String extra) {
        // Behaves like submitPayOrderAlt, plus extra, which is appended as the last argument of
        // requestPayOrder.
        String payPhone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestPayOrder(payPhone, token, productType, productId, way, orderType, name, phone,
                payWay, deliveryType, state, isEntity, productNum, patentList, totalPrice, extra);
    }

    @Override
    public void onShoppingAlipayOrder(APayOrderInfoCallbackBean response) {
        // Example: code 500 with message "m" becomes a new bean with code -1, message "m" and data
        // null, so the listener can test for -1 and must not read data.
        if (response.getCode() != 200) {
            APayOrderInfoCallbackBean orderPayOrderInfoCallbackBean = new APayOrderInfoCallbackBean();
            orderPayOrderInfoCallbackBean.setMsg(response.getMsg());
            orderPayOrderInfoCallbackBean.setCode(-1);
            orderPayOrderInfoCallbackBean.setData(null);
            listener.onAlipayShoppingOrder(orderPayOrderInfoCallbackBean);

        } else {
            listener.onAlipayShoppingOrder(response);
        }
    }

    @Override
    public void onShoppingWeChatOrder(WeChatPayOrderInfoCallbackBean response) {
        if (response.getCode() != 200) {
            // WeChat failures are rewrapped with setMessage/getMessage instead of setMsg. Only the
            // code and message are set, and the other fields keep their defaults.
            WeChatPayOrderInfoCallbackBean payOrderInfoCallbackBean = new WeChatPayOrderInfoCallbackBean();
            payOrderInfoCallbackBean.setMessage(response.getMessage());
            payOrderInfoCallbackBean.setCode(-1);
            listener.onWeChatShoppingOrder(payOrderInfoCallbackBean);
        } else {
            listener.onWeChatShoppingOrder(response);
        }
    }

    @Override
    public void onShoppingServicePatent(ShoppingServicePatentCallBackbean response) {

    }
}
