/*
 * Carries one count of usable coupons inside Data, which has a getter for it but no setter.
 */
package solrato.entitybean.personal;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class CouponCountCallbackBean {

    private int code;
    private String msg;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Reads 0 when the answer omits it, which looks the same as having no coupons.
         */
        private int availableCouponCount;

        public int getAvailableCouponCount() {
            return availableCouponCount;
        }
    }
}
