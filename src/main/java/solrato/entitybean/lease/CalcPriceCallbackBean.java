package solrato.entitybean.lease;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class CalcPriceCallbackBean {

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
        private GoodsPriceDetails goodsPriceDetails;

        public GoodsPriceDetails getGoodsPriceDetails() {
            return goodsPriceDetails;
        }
    }

    /** Prices in fen: what the coupon takes off and what is left to pay. */
    public static class GoodsPriceDetails {
        private int discountCouponPrice;
        private int realPrice;

        public int getDiscountCouponPrice() {
            return discountCouponPrice;
        }

        public int getRealPrice() {
            return realPrice;
        }
    }
}
