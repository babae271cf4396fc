/*
 * Requests payment order data from the server for WeChat Pay and Alipay and reports it to a
 * PayOrderListener. The WeChat reply arrives as a raw ResponseBody and is parsed here, field by
 * field, into a WeChatPayOrderInfoCallbackBean. The Alipay reply arrives already typed and is
 * passed on unchanged. Both requests run on the io scheduler and deliver on the main thread. Every
 * error path, whether network, IO or JSON, reports a bean with code -1 through the same listener
 * method as success.
 */
package app.request;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.api.ApiClient;
import app.listener.personal.PayOrderListener;
import app.log.DebugLog;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

public class PayOrderRequest {
    /**
     * Set once in the constructor and shared by both payment requests.
     */
    private PayOrderListener callback;

    public PayOrderRequest(PayOrderListener callback) {
        this.callback = callback;
    }

    /**
     * 请求-微信支付，获取微信支付订单信息
     */
    public void requestWeChatPay(String id, String phone, int baseServiceConfigId, int payPackageId) {
        // The last argument is the fixed value 1 in both requestWeChatPay and requestAliPay;
        // callers cannot change it.
        ApiClient.getService()
                .weChatPay(id, phone, baseServiceConfigId, payPackageId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody responseBodyResponse) {
                        //请求成功业务
                        WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        try {
                            // bytes() reads the whole body into memory and can throw IOException,
                            // and the String uses the platform default charset. A missing "data"
                            // object throws JSONException here, and the caller receives the code
                            // -1 bean.
                            JSONObject object = new JSONObject(new String(responseBodyResponse.bytes()));
                            JSONObject object2 = object.getJSONObject("data");
                            // orderInfo is optional. If it is absent, the signing fields stay
                            // unset but code, message and order number are still filled. For
                            // example, {"code":0,"msg":"ok","data":{"orderFormId":"A1"}} gives
                            // code 0, message "ok" and order number "A1", with no sign.
                            JSONObject object3 = object2.optJSONObject("orderInfo");
                            if (object3 != null) {
                                // Every key read with getString is required. One missing key
                                // throws JSONException, and the bean is reported with code -1
                                // while keeping any fields already set before the throw.
                                weChatPayOrderInfoCallbackBean.setSign(object3.getString("sign"));
                                weChatPayOrderInfoCallbackBean.setTimestamp(object3.getString("timestamp"));
                                weChatPayOrderInfoCallbackBean.setNoncestr(object3.getString("noncestr"));
                                weChatPayOrderInfoCallbackBean.setPartnerid(object3.getString("partnerid"));
                                weChatPayOrderInfoCallbackBean.setPrepayid(object3.getString("prepayid"));
                                weChatPayOrderInfoCallbackBean.setPackageValue(object3.getString("package"));
                                weChatPayOrderInfoCallbackBean.setAppid(object3.getString("appid"));
                            }
                            // optString returns an empty string when orderFormId is absent, so a
                            // missing id does not abort the parse.
                            String orderFormId = object2.optString("orderFormId");
                            // code and msg are read after orderInfo, so if either is missing the
                            // whole parse fails even when the order fields were valid.
                            weChatPayOrderInfoCallbackBean.setCode(object.getInt("code"));
                            weChatPayOrderInfoCallbackBean.setMessage(object.getString("msg"));

                            DebugLog.error("orderFormId.." + orderFormId);
                            weChatPayOrderInfoCallbackBean.setOrderNumber(orderFormId);
                            callback.onWeChatOrderLoaded(weChatPayOrderInfoCallbackBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            weChatPayOrderInfoCallbackBean.setCode(-1);
                            weChatPayOrderInfoCallbackBean.setMessage(e.getMessage());
                            callback.onWeChatOrderLoaded(weChatPayOrderInfoCallbackBean);
                        } catch (IOException e) {
                            e.printStackTrace();
                            weChatPayOrderInfoCallbackBean.setCode(-1);
                            weChatPayOrderInfoCallbackBean.setMessage(e.getMessage());
                            callback.onWeChatOrderLoaded(weChatPayOrderInfoCallbackBean);
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //异常业务
                        DebugLog.error("requestBaseServiceAddedWeixin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Network and HTTP errors land here rather than in the parsing catch
                        // blocks. The result is the same kind of code -1 bean, built from the
                        // throwable's message.
                        WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        weChatPayOrderInfoCallbackBean.setCode(-1);
                        weChatPayOrderInfoCallbackBean.setMessage(throwable.getMessage());
                        callback.onWeChatOrderLoaded(weChatPayOrderInfoCallbackBean);

                    }
                });
    }

    /**
     * 请求-支付宝支付，获取支付宝支付的信息
     */
    public void requestAliPay(String id, String phone, int baseServiceConfigId, int payPackageId) {
        ApiClient.getService()
                .aliPay(id, phone, baseServiceConfigId, payPackageId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayOrderInfoCallbackBean>() {
                    @Override
                    public void call(APayOrderInfoCallbackBean support) {
                        // The Alipay bean is handed over exactly as the service produced it;
                        // unlike the WeChat path, nothing is parsed or filled in here.
                        callback.onAPayOrderLoaded(support);  //请求成功业务
                        DebugLog.error("requestBaseServiceAddedAliPay   异常：" + support.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //异常业务
                        DebugLog.error("requestBaseServiceAddedAliPay   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        APayOrderInfoCallbackBean aPayOrderInfoCallbackBean = new APayOrderInfoCallbackBean();
                        aPayOrderInfoCallbackBean.setCode(-1);
                        aPayOrderInfoCallbackBean.setMsg(throwable.getMessage());
                        callback.onAPayOrderLoaded(aPayOrderInfoCallbackBean);

                    }
                });

    }
}
