/*
 * Requests payment orders from the server for several product kinds, plus the final renew call,
 * and forwards every outcome to one RenewPayCallback on the Android main thread. Alipay variants
 * receive an APayOrderInfoCallbackBean already mapped by the API layer and pass it on unchanged.
 * WeChat variants receive a raw ResponseBody and parse code, msg, data.orderFormId and the
 * optional data.orderInfo signing fields by hand into a WeChatPayOrderInfoCallbackBean. Network
 * errors, and read or JSON errors in the WeChat parsers, become beans with code -1 and the
 * exception message. These are sent through the same callback method as a success.
 */
package app.device.request;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.device.RenewPayCallback;
import app.log.DebugLog;
import rx.functions.Action1;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;

/**
 * 设备续费支付，获取微信、支付宝订单详情
 */
public class OrderPaymentRequester {

    /**
     * Every request made through this instance reports here. Results of overlapping requests
     * therefore arrive in the order they complete, not the order they were started.
     */
    private RenewPayCallback callback;
    /**
     * Every handler below calls this callback without checking it, so it must not be null.
     */
    public OrderPaymentRequester(RenewPayCallback callback) {
        this.callback= callback;
    }

    // 微信订单解析失败时，按 code -1 回调
    private WeChatPayOrderInfoCallbackBean failedWeChatOrderInfo(Exception e) {
        // Only code and message are set. The signing fields and order number are not filled here,
        // so a receiver should check code before reading them.
        WeChatPayOrderInfoCallbackBean payCallbackBean = new WeChatPayOrderInfoCallbackBean();
        payCallbackBean.setCode(-1);
        payCallbackBean.setMessage(e.getMessage());
        return payCallbackBean;
    }

    // 设备支付宝获取订单信息接口
    public void requestDeviceInfoAliPay(String storeId,String userId,String mobile,int payMonth,int payMonthType,int substationId,String equipmentNumber,
                                   String activityNo,int payType,int price,String remark,int deviceTypeId,int equipmentId,String payer,int isBaseService,String requestId) {
        // The caller's sixteen values go out in the same order, followed by a fixed 1. price is an
        // int and is passed through without any conversion here.
        ApiClient.getApiService().deviceInfoAliPay(storeId,userId,mobile,payMonth,payMonthType,substationId,equipmentNumber,
                activityNo,payType,price,remark,deviceTypeId,equipmentId,payer,isBaseService,requestId,1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayOrderInfoCallbackBean>() {
                    // This handler runs on the main thread because of observeOn, after the request
                    // itself has finished on an io thread.
                    @Override
                    public void call(APayOrderInfoCallbackBean callBackBean) {
                        // The bean's own code is not inspected. Deciding whether the order
                        // succeeded is left to the receiver.
                        callback.onAlipayRenewOrderInfo(callBackBean);
                        // This runs after the callback on every reply and logs the server message
                        // at error level, even when the order succeeded.
                        DebugLog.error("requestDeviceInfo   异常：" + callBackBean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    // Reached when the call emits an error, for example a network failure. Nothing
                    // here retries the request.
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestDeviceInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A new bean is built because there is no reply to forward. Its code -1
                        // and the throwable message are all the receiver gets, and getMessage can
                        // be null for exceptions without a message.
                        APayOrderInfoCallbackBean payOrderInfoCallbackBean = new APayOrderInfoCallbackBean();
                        payOrderInfoCallbackBean.setCode(-1);
                        payOrderInfoCallbackBean.setMsg(throwable.getMessage());
                        callback.onAlipayRenewOrderInfo(payOrderInfoCallbackBean);

                    }
                });
    }

    // 养生茶支付宝获取订单信息
    public void requestHerbalTeaAliPay(String equipmentNumber, String userId, String mobile,String equipmentCategory,int deviceTypeId,
                                       int equipmentId, int substationId,String secondsId,String deviceNameField,
                                       String remark,String comboNumber,String requestId,String activityNo,
                                       int payType,int payMonth ,int payMonthType,String payer,String startTime,int isBaseService) {
        // Nineteen caller values pass through in order, followed by a fixed 0 and 1. The same
        // trailing pair is sent by requestHerbalTeaWeixin, both payPorridge calls,
        // requestUrineDeviceAliPay and requestBaseServiceAddedWeixinAlt.
        ApiClient.getApiService().herbalTeaAliPay(equipmentNumber,userId, mobile,equipmentCategory,deviceTypeId,
                equipmentId,substationId,secondsId,deviceNameField,remark,comboNumber,requestId,activityNo,
                payType,payMonth,payMonthType,payer,startTime,isBaseService,0,1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayOrderInfoCallbackBean>() {
                    @Override
                    public void call(APayOrderInfoCallbackBean callBackBean) {
                        // As in requestDeviceInfoAliPay, the mapped bean is forwarded untouched
                        // first and its message is logged afterwards.
                        callback.onAlipayRenewOrderInfo(callBackBean);
                        DebugLog.error("requestHerbalTeaAliPay   异常：" + callBackBean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestHerbalTeaAliPay   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // This failure path matches the device Alipay call: a fresh bean with -1
                        // and the throwable's message.
                        APayOrderInfoCallbackBean payOrderInfoCallbackBean = new APayOrderInfoCallbackBean();
                        payOrderInfoCallbackBean.setCode(-1);
                        payOrderInfoCallbackBean.setMsg(throwable.getMessage());
                        callback.onAlipayRenewOrderInfo(payOrderInfoCallbackBean);

                    }
                });
    }
    // 养生茶微信获取订单信息
    public void requestHerbalTeaWeixin(String equipmentNumber, String userId, String mobile,String equipmentCategory,int deviceTypeId,
                                       int equipmentId, int substationId,String secondsId,String deviceNameField,
                                       String remark,String comboNumber,String requestId,String activityNo,
                                       int payType,int payMonth ,int payMonthType,String payer,String startTime,int isBaseService) {
        // The service returns a raw ResponseBody rather than a bean, so this class parses the JSON
        // itself. The request values are exactly those of requestHerbalTeaAliPay.
        ApiClient.getApiService().herbalTeaWeixin(equipmentNumber,userId, mobile,equipmentCategory,deviceTypeId,
                equipmentId,substationId,secondsId,deviceNameField,remark,comboNumber,requestId,activityNo,
                payType,payMonth,payMonthType,payer,startTime,isBaseService,0,1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {
                       // This runs on the main thread, so both reading the body and parsing the
                       // JSON happen there.
                       @Override
                       public void call(ResponseBody responseBody) {
                           // The bean starts empty and is filled field by field. If any required
                           // key is missing it is dropped and a fresh failure bean is sent
                           // instead.
                           WeChatPayOrderInfoCallbackBean payCallbackBean = new WeChatPayOrderInfoCallbackBean();
                           JSONObject jsonObject = null;
                           try {
                               // bytes() reads the whole body into memory, consumes it and may
                               // throw IOException. new String decodes with the platform default
                               // charset, which is UTF-8 on Android. If the text is valid JSON but
                               // not an object, such as a bare array, the constructor throws
                               // JSONException.
                               jsonObject = new JSONObject(new String(responseBody.bytes()));
                               // getJSONObject throws JSONException when data is absent or is not
                               // an object, including a JSON null. So a reply such as
                               // {"code":500,"msg":"x","data":null} reaches the callback as code
                               // -1 with the parser's message, not as 500.
                               JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                               //获取到orderInfo对象
                               JSONObject orderInfo = jsonObject1.optJSONObject("orderInfo");
                               // optJSONObject gives null when orderInfo is absent or not an
                               // object. In that case no signing fields are set, but code, msg and
                               // the order number still are, and the bean is sent as a normal
                               // result.
                               if (orderInfo != null) {
                                   //微信订单信息
                                   payCallbackBean.setSign(orderInfo.getString("sign"));
                                   // Each of the seven keys is read with getString, which throws
                                   // if the key is missing. One absent key therefore fails the
                                   // whole reply with code -1 and discards the fields already
                                   // copied.
                                   payCallbackBean.setTimestamp(orderInfo.getString("timestamp"));
                                   payCallbackBean.setNoncestr(orderInfo.getString("noncestr"));
                                   payCallbackBean.setPartnerid(orderInfo.getString("partnerid"));
                                   payCallbackBean.setPrepayid(orderInfo.getString("prepayid"));
                                   payCallbackBean.setPackageValue(orderInfo.getString("package"));
                                   payCallbackBean.setAppid(orderInfo.getString("appid"));

                               }
                               //获取到了订单号
                               String orderNumber = jsonObject1.optString("orderFormId");
                               // Unlike orderFormId, code and msg are required. code is read from
                               // the top level, not from data, and getInt or getString throws
                               // JSONException when either key is missing.
                               payCallbackBean.setCode(jsonObject.getInt("code"));
                               payCallbackBean.setMessage(jsonObject.getString("msg"));
                               // The order number is logged at error level on every successful
                               // parse, before it is stored.
                               DebugLog.error("orderFormId.." + orderNumber);
                               // An absent orderFormId arrives here as an empty string from
                               // optString, never as null.
                               payCallbackBean.setOrderNumber(orderNumber);

                               // For example, {"code":0,"msg":"ok","data":{"orderFormId":"A1"}}
                               // has no orderInfo. It delivers code 0, message ok, order number A1
                               // and no signing fields.
                               callback.onWeChatRenewOrderInfo(payCallbackBean);

                           } catch (JSONException e) {
                               e.printStackTrace();
                               // JSONException from any step above ends here with code -1. The
                               // partly filled payCallbackBean is not sent.
                               callback.onWeChatRenewOrderInfo(failedWeChatOrderInfo(e));
                           }catch (IOException e) {
                               e.printStackTrace();
                               // A failed body read lands here and is reported exactly like a
                               // parse failure, so the receiver cannot tell the two apart by code.
                               callback.onWeChatRenewOrderInfo(failedWeChatOrderInfo(e));
                           }
                       }
                   }
                , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestHerbalTeaWeixin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The WeChat bean uses setMessage rather than setMsg. This path carries
                        // only -1 and the throwable message.
                        WeChatPayOrderInfoCallbackBean payCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        payCallbackBean.setCode(-1);
                        payCallbackBean.setMessage(throwable.getMessage());
                        callback.onWeChatRenewOrderInfo(payCallbackBean);
                    }
                });
    }
    // 设备续费
    public void requestDeviceRenew(String userId,String equipmentNumber,String orderNumber){

        // The order number is passed through unchanged. The reply has its own bean type and goes
        // to onDeviceRenew, not to either order-info method.
        ApiClient.getApiService().deviceRenew(userId,equipmentNumber,orderNumber)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<DeviceReNewCallBackbean>() {
                    @Override
                    public void call(DeviceReNewCallBackbean renewCallBackBean) {
                        // The renew reply is forwarded without looking at its code.
                        callback.onDeviceRenew(renewCallBackBean);
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        // Logged under the requestDeviceInfo tag, the same tag the device order
                        // calls use.
                        DebugLog.error("requestDeviceInfo 异常 "+throwable.getMessage());
                        throwable.printStackTrace();
                        DeviceReNewCallBackbean callBackbean=new DeviceReNewCallBackbean();
                        callBackbean.setCode(-1);
                        // Built fresh with code -1 and the throwable message, like every other
                        // failure path in this class.
                        callBackbean.setMsg(throwable.getMessage());

                        callback.onDeviceRenew(callBackbean);

                    }
                });
    }


    /**
     * The service expects payMonthType, then a fixed 0, before deviceSn, and after that
     * isBaseService, couponId and a fixed 1. Here one fixed value sits in the middle of the
     * argument list, while the herbal tea calls put both at the end.
     */
    public void requestBaseServiceAddedWeixin( String equipmentNumber, String userId, String mobile, String equipmentCategory,
                                              int deviceTypeId, int equipmentId, int substationId, String secondsId,
                                              String deviceNameField, String remark, String comboNumber, String requestId,
                                              String activityNo, int payType, int payMonth, String payer, String startTime,
                                              int payMonthType, String deviceSn, int isBaseService, String couponId) {
        ApiClient.getApiService().baseServiceAddedWeixin(equipmentNumber,userId,mobile,equipmentCategory,deviceTypeId,equipmentId,substationId,secondsId,
                deviceNameField,remark,comboNumber,requestId, activityNo,payType,payMonth,payer,startTime,payMonthType,0,deviceSn,isBaseService,couponId,1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {

                    @Override
                    public void call(ResponseBody responseBody) {
                        // Parsing matches requestHerbalTeaWeixin: data, code and msg are required,
                        // orderInfo is optional, and if orderInfo is present all seven of its keys
                        // are required.
                        WeChatPayOrderInfoCallbackBean payCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        JSONObject jsonObject = null;

                        try {
                            // As there, the body is read once on the main thread, and an
                            // unreadable body becomes an IOException and code -1.
                            jsonObject = new JSONObject(new String(responseBody.bytes()));
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            //获取到orderInfo对象
                            JSONObject orderInfo = jsonObject1.optJSONObject("orderInfo");
                            if (orderInfo != null) {
                                //微信订单信息
                                payCallbackBean.setSign(orderInfo.getString("sign"));
                                payCallbackBean.setTimestamp(orderInfo.getString("timestamp"));
                                payCallbackBean.setNoncestr(orderInfo.getString("noncestr"));
                                payCallbackBean.setPartnerid(orderInfo.getString("partnerid"));
                                payCallbackBean.setPrepayid(orderInfo.getString("prepayid"));
                                payCallbackBean.setPackageValue(orderInfo.getString("package"));
                                payCallbackBean.setAppid(orderInfo.getString("appid"));

                            }
                            //获取到了订单号
                            String orderNumber = jsonObject1.optString("orderFormId");
                            // For example, a reply whose data holds orderInfo with all seven keys,
                            // orderFormId B2, code 0 and msg ok yields a bean with every signing
                            // field filled, order number B2 and code 0.
                            payCallbackBean.setCode(jsonObject.getInt("code"));
                            payCallbackBean.setMessage(jsonObject.getString("msg"));
                            DebugLog.error("orderFormId.." + orderNumber);
                            payCallbackBean.setOrderNumber(orderNumber);
                            callback.onWeChatRenewOrderInfo(payCallbackBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onWeChatRenewOrderInfo(failedWeChatOrderInfo(e));
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onWeChatRenewOrderInfo(failedWeChatOrderInfo(e));
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestBaseServiceAddedWeixin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        WeChatPayOrderInfoCallbackBean payCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        payCallbackBean.setCode(-1);
                        payCallbackBean.setMessage(throwable.getMessage());
                        callback.onWeChatRenewOrderInfo(payCallbackBean);
                    }
                });

    }

    /**
     * Takes the same twenty-one values as requestBaseServiceAddedWeixin and sends them in the same
     * order with the same fixed 0 and 1. Only the reply type and the callback method differ.
     */
    public void requestBaseServiceAddedAliPay(String equipmentNumber, String userId, String mobile, String equipmentCategory,
                                              int deviceTypeId, int equipmentId, int substationId, String secondsId,
                                              String deviceNameField, String remark, String comboNumber, String requestId,
                                              String activityNo, int payType, int payMonth, String payer, String startTime,
                                              int payMonthType, String deviceSn, int isBaseService, String couponId) {
        ApiClient.getApiService().baseServiceAddedAliPay(equipmentNumber,userId,mobile,equipmentCategory,deviceTypeId,equipmentId,substationId,secondsId,
                deviceNameField,remark,comboNumber,requestId, activityNo,payType,payMonth,payer,startTime,payMonthType,0,deviceSn,isBaseService,couponId,1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayOrderInfoCallbackBean>() {
                    @Override
                    public void call(APayOrderInfoCallbackBean callBackBean) {
                        // Same order as the other Alipay calls: forward the mapped bean, then log
                        // its message at error level.
                        callback.onAlipayRenewOrderInfo(callBackBean);
                        DebugLog.error("requestBaseServiceAddedAliPay   异常：" + callBackBean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestBaseServiceAddedAliPay   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        APayOrderInfoCallbackBean payOrderInfoCallbackBean = new APayOrderInfoCallbackBean();
                        payOrderInfoCallbackBean.setCode(-1);
                        payOrderInfoCallbackBean.setMsg(throwable.getMessage());
                        callback.onAlipayRenewOrderInfo(payOrderInfoCallbackBean);

                    }
                });
    }

    // 基础服务微信获取订单信息
    public void requestBaseServiceAddedWeixinAlt(String equipmentNumber,String userId,String mobile,String activityNo,int deviceTypeId,
                                              int equipmentId,int substationId,String secondsId,String deviceNameField,String remark,String comboNumber,
                                              String requestId,String deviceSn,int payType,int payMonth,String payer,String startTime,int isBaseService) {
        // Compared with requestBaseServiceAddedWeixin, this sends no equipmentCategory,
        // payMonthType or couponId. It moves activityNo to fourth place, puts deviceSn right after
        // requestId, and appends the fixed 0 and 1 at the end.
        ApiClient.getApiService().baseServiceAddedWeixinAlt(equipmentNumber,userId,mobile,activityNo,deviceTypeId,equipmentId,substationId,secondsId,
                deviceNameField,remark,comboNumber,requestId,deviceSn,payType,payMonth,payer,startTime,isBaseService,0,1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {

                    @Override
                    public void call(ResponseBody responseBody) {
                        WeChatPayOrderInfoCallbackBean payCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        JSONObject jsonObject = null;

                        try {
                            // The parse below is the same as in the other WeChat calls. A present
                            // orderInfo with any key missing still fails the whole reply.
                            jsonObject = new JSONObject(new String(responseBody.bytes()));
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            //获取到orderInfo对象
                            JSONObject orderInfo = jsonObject1.optJSONObject("orderInfo");
                            if (orderInfo != null) {
                                //微信订单信息
                                payCallbackBean.setSign(orderInfo.getString("sign"));
                                payCallbackBean.setTimestamp(orderInfo.getString("timestamp"));
                                payCallbackBean.setNoncestr(orderInfo.getString("noncestr"));
                                payCallbackBean.setPartnerid(orderInfo.getString("partnerid"));
                                payCallbackBean.setPrepayid(orderInfo.getString("prepayid"));
                                payCallbackBean.setPackageValue(orderInfo.getString("package"));
                                payCallbackBean.setAppid(orderInfo.getString("appid"));

                            }
                            //获取到了订单号
                            String orderNumber = jsonObject1.optString("orderFormId");
                            // code comes from the top level while the order number comes from
                            // inside data. So {"code":1,"msg":"m","data":{"orderFormId":"C3"}}
                            // gives code 1 and order number C3, and the receiver decides what code
                            // 1 means.
                            payCallbackBean.setCode(jsonObject.getInt("code"));
                            payCallbackBean.setMessage(jsonObject.getString("msg"));
                            DebugLog.error("orderFormId.." + orderNumber);
                            payCallbackBean.setOrderNumber(orderNumber);
                            callback.onWeChatRenewOrderInfo(payCallbackBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onWeChatRenewOrderInfo(failedWeChatOrderInfo(e));
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onWeChatRenewOrderInfo(failedWeChatOrderInfo(e));
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        // Failures are logged under the requestBaseServiceAddedWeixin tag, so in
                        // the log they look the same as failures of that method.
                        DebugLog.error("requestBaseServiceAddedWeixin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        WeChatPayOrderInfoCallbackBean payCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        payCallbackBean.setCode(-1);
                        payCallbackBean.setMessage(throwable.getMessage());
                        callback.onWeChatRenewOrderInfo(payCallbackBean);
                    }
                });

    }

    /**
     * Same parameters as requestHerbalTeaAliPay, but sent to payPorridge (meals). Its log lines
     * carry the requestHerbalTeaAliPay tag, so the two cannot be told apart in the log.
     */
    public void requestHerbalTeaAliPayAlt(String equipmentNumber, String userId, String mobile, String equipmentCategory, int deviceTypeId,
                                          int equipmentId, int substationId, String secondsId, String deviceNameField, String remark,
                                          String comboNumber, String requestId, String activityNo, int payType, int payMonth,
                                          int payMonthType, String payer, String startTime, int isBaseService) {
        ApiClient.getApiService().payPorridge(equipmentNumber,userId,mobile,equipmentCategory,deviceTypeId,equipmentId,substationId,secondsId,
                deviceNameField,remark,comboNumber,requestId, activityNo,payType,payMonth,payMonthType,payer,startTime,isBaseService,0,1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayOrderInfoCallbackBean>() {
                    @Override
                    public void call(APayOrderInfoCallbackBean callBackBean) {
                        callback.onAlipayRenewOrderInfo(callBackBean);
                        DebugLog.error("requestHerbalTeaAliPay   异常：" + callBackBean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestHerbalTeaAliPay   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        APayOrderInfoCallbackBean payOrderInfoCallbackBean = new APayOrderInfoCallbackBean();
                        payOrderInfoCallbackBean.setCode(-1);
                        payOrderInfoCallbackBean.setMsg(throwable.getMessage());
                        callback.onAlipayRenewOrderInfo(payOrderInfoCallbackBean);
                    }
                });
    }

    /**
     * Same parameters as requestHerbalTeaWeixin, but sent to payPorridgeRaw (meals). Parsing and
     * failure handling are the same as there.
     */
    public void requestHerbalTeaWeixinAlt(String equipmentNumber, String userId, String mobile,String equipmentCategory,int deviceTypeId,
                                          int equipmentId, int substationId,String secondsId,String deviceNameField,
                                          String remark,String comboNumber,String requestId,String activityNo,
                                          int payType,int payMonth ,int payMonthType,String payer,String startTime,int isBaseService) {
        ApiClient.getApiService().payPorridgeRaw(equipmentNumber,userId,mobile,equipmentCategory,deviceTypeId,equipmentId,substationId,secondsId,
                deviceNameField,remark,comboNumber,requestId, activityNo,payType,payMonth,payMonthType,payer,startTime,isBaseService,0,1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {

                    @Override
                    public void call(ResponseBody responseBody) {
                        WeChatPayOrderInfoCallbackBean payCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        JSONObject jsonObject = null;

                        try {
                            // bytes() consumes the body, so the parse cannot be repeated from the
                            // same ResponseBody.
                            jsonObject = new JSONObject(new String(responseBody.bytes()));
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            //获取到orderInfo对象
                            JSONObject orderInfo = jsonObject1.optJSONObject("orderInfo");
                            if (orderInfo != null) {
                                //微信订单信息
                                payCallbackBean.setSign(orderInfo.getString("sign"));
                                payCallbackBean.setTimestamp(orderInfo.getString("timestamp"));
                                payCallbackBean.setNoncestr(orderInfo.getString("noncestr"));
                                payCallbackBean.setPartnerid(orderInfo.getString("partnerid"));
                                payCallbackBean.setPrepayid(orderInfo.getString("prepayid"));
                                payCallbackBean.setPackageValue(orderInfo.getString("package"));
                                payCallbackBean.setAppid(orderInfo.getString("appid"));

                            }
                            //获取到了订单号
                            String orderNumber = jsonObject1.optString("orderFormId");
                            payCallbackBean.setCode(jsonObject.getInt("code"));
                            payCallbackBean.setMessage(jsonObject.getString("msg"));
                            DebugLog.error("orderFormId.." + orderNumber);
                            payCallbackBean.setOrderNumber(orderNumber);
                            callback.onWeChatRenewOrderInfo(payCallbackBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onWeChatRenewOrderInfo(failedWeChatOrderInfo(e));
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onWeChatRenewOrderInfo(failedWeChatOrderInfo(e));
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        // The failure tag is requestHerbalTeaWeixin, shared with that method.
                        DebugLog.error("requestHerbalTeaWeixin   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        WeChatPayOrderInfoCallbackBean payCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        payCallbackBean.setCode(-1);
                        payCallbackBean.setMessage(throwable.getMessage());
                        callback.onWeChatRenewOrderInfo(payCallbackBean);
                    }
                });
    }

    // 尿检设备支付宝获取订单信息
    public void requestUrineDeviceAliPay(String equipmentNumber, String userId, String mobile, String equipmentCategory, int deviceTypeId,
                                         int equipmentId, int substationId, String secondsId, String deviceNameField, String remark,
                                         String comboNumber, String requestId, String activityNo, int payType, int payMonth,
                                         String payer, String startTime, int isBaseService) {
        // Eighteen values: the herbal tea list without payMonthType, followed by the fixed 0 and
        // 1.
        ApiClient.getApiService().urineDeviceAliPay(equipmentNumber,userId,mobile,equipmentCategory,deviceTypeId,equipmentId,substationId,secondsId,
                deviceNameField,remark,comboNumber,requestId, activityNo,payType,payMonth,payer,startTime,isBaseService,0,1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<APayOrderInfoCallbackBean>() {
                    @Override
                    public void call(APayOrderInfoCallbackBean callBackBean) {
                        // Urine device orders use the same onAlipayRenewOrderInfo as every other
                        // Alipay call. There is no separate callback for them.
                        callback.onAlipayRenewOrderInfo(callBackBean);
                        DebugLog.error("requestUrineDeviceAliPay   异常：" + callBackBean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        DebugLog.error("requestUrineDeviceAliPay   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        APayOrderInfoCallbackBean payOrderInfoCallbackBean = new APayOrderInfoCallbackBean();
                        payOrderInfoCallbackBean.setCode(-1);
                        payOrderInfoCallbackBean.setMsg(throwable.getMessage());
                        callback.onAlipayRenewOrderInfo(payOrderInfoCallbackBean);
                    }
                });
    }

    // 设备微信获取订单信息接口
    public void requestDeviceInfoWeixin(String storeId, String userId, String mobile, int payMonth, int payMonthType, int substationId, String equipmentNumber,
                                        String activityNo, int payType, int price, String remark, int deviceTypeId, int equipmentId, String payer, int isBaseService, String requestId) {
        // Sends the same sixteen values and trailing 1 as requestDeviceInfoAliPay, but the reply
        // is a raw body that is parsed here.
        ApiClient.getApiService().deviceInfoWeixin(storeId,userId,mobile,payMonth,payMonthType,substationId,equipmentNumber,
                activityNo,payType,price,remark,deviceTypeId,equipmentId,payer,isBaseService,requestId,1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseBody>() {

                    @Override
                    public void call(ResponseBody responseBody) {
                        WeChatPayOrderInfoCallbackBean payCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        JSONObject jsonObject = null;

                        try {
                            // From here to the callback the steps match the other WeChat parsers,
                            // except for the extra setOrderInfo below.
                            jsonObject = new JSONObject(new String(responseBody.bytes()));
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            //获取到orderInfo对象
                            JSONObject orderInfo = jsonObject1.optJSONObject("orderInfo");
                            if (orderInfo != null) {
                                //微信订单信息
                                payCallbackBean.setSign(orderInfo.getString("sign"));
                                payCallbackBean.setTimestamp(orderInfo.getString("timestamp"));
                                payCallbackBean.setNoncestr(orderInfo.getString("noncestr"));
                                payCallbackBean.setPartnerid(orderInfo.getString("partnerid"));
                                payCallbackBean.setPrepayid(orderInfo.getString("prepayid"));
                                payCallbackBean.setPackageValue(orderInfo.getString("package"));
                                payCallbackBean.setAppid(orderInfo.getString("appid"));

                            }
                            //获取到了订单号
                            String orderNumber = jsonObject1.optString("orderFormId");
                            payCallbackBean.setCode(jsonObject.getInt("code"));
                            payCallbackBean.setMessage(jsonObject.getString("msg"));
                            DebugLog.error("orderFormId.." + orderNumber);
                            payCallbackBean.setOrderNumber(orderNumber);
                            // This also stores orderInfo as raw JSON text. optString turns the
                            // object into its string form, or gives an empty string when orderInfo
                            // is absent, so this value is set even when the signing fields above
                            // were skipped. data is looked up again and is the same object as
                            // jsonObject1.
                            payCallbackBean.setOrderInfo(jsonObject.getJSONObject("data").optString("orderInfo").toString());
                            // The bean is delivered only after every step above, including
                            // setOrderInfo, has succeeded. A failure in any of them sends the -1
                            // bean instead.
                            callback.onWeChatRenewOrderInfo(payCallbackBean);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onWeChatRenewOrderInfo(failedWeChatOrderInfo(e));
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onWeChatRenewOrderInfo(failedWeChatOrderInfo(e));
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        // Logged under requestDeviceInfo, the same tag used by the device Alipay
                        // call and requestDeviceRenew.
                        DebugLog.error("requestDeviceInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        WeChatPayOrderInfoCallbackBean payCallbackBean = new WeChatPayOrderInfoCallbackBean();
                        payCallbackBean.setCode(-1);
                        payCallbackBean.setMessage(throwable.getMessage());
                        callback.onWeChatRenewOrderInfo(payCallbackBean);
                    }
                });
    }
}
