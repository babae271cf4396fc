/*
 * Holds one order reply as a flat bean: there is no nested data object, the field is message
 * rather than msg, and every field has its own getter and setter.
 */
package solrato.entitybean.lease;

/**
 * 微信支付下单结果：code、message、订单号，以及调起微信支付（PayReq）所需的 appid、partnerid、prepayid、
 * package、noncestr、timestamp、sign。由下单请求从服务器返回的 JSON 逐项填入。
 */
public class WeChatPayOrderInfoCallbackBean {
    private int code;
    private String message;
    private String orderNumber;
    private String orderInfo;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Named packageValue because package is a reserved word in Java and cannot be a field name;
     * whatever fills this bean must map the package value onto this field.
     */
    private String packageValue;
    private String noncestr;
    /**
     * timestamp is kept as a String, not a number, so no conversion or overflow happens here.
     */
    private String timestamp;
    /**
     * The sign is computed over the other payment values, so they must reach the payment call
     * unchanged; altering any one of them after this bean is filled invalidates it.
     */
    private String sign;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
