/*
 * Wraps one reply whose data holds an orderFormId and an orderInfo string, with setters at both
 * levels.
 */
package solrato.entitybean.lease;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class APayOrderInfoCallbackBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * orderFormId is a String, so ids are compared with equals, not ==.
         */
        private String orderFormId;
        /**
         * orderInfo is kept as one opaque String; nothing here splits or alters it, and it is null
         * when absent.
         */
        private String orderInfo;

        public String getOrderFormId() {
            return orderFormId;
        }

        public void setOrderFormId(String orderFormId) {
            this.orderFormId = orderFormId;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }
    }
}
