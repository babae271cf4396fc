/*
 * Holds a reply of code, msg and a DataBean with an int credits, a deviceDueTime string and a
 * nested RechargeVoBean holding a goods name, info, url and an int servicePrice. All fields are
 * stored as given with no checks, and rechargeVo stays null until it is set.
 */
package solrato.entitybean.shop;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class ShoppingVipRechargeCallBackBean {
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
        private int credits;
        /**
         * deviceDueTime is a String, not a date type, so it is neither parsed nor compared here,
         * and ordering two values requires parsing them first.
         */
        private String deviceDueTime;
        private RechargeVoBean rechargeVo;

        public int getCredits() {
            return credits;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public String getDeviceDueTime() {
            return deviceDueTime;
        }

        public void setDeviceDueTime(String deviceDueTime) {
            this.deviceDueTime = deviceDueTime;
        }

        public RechargeVoBean getRechargeVo() {
            return rechargeVo;
        }

        public void setRechargeVo(RechargeVoBean rechargeVo) {
            this.rechargeVo = rechargeVo;
        }

        public static class RechargeVoBean {
            private String goodsName;
            private String goodsInfo;
            /**
             * goodsUrl is kept as a plain String with no URL check.
             */
            private String goodsUrl;
            /**
             * servicePrice is an int, so it holds whole numbers only and reads 0 when unset, which
             * means an absent price and a price of 0 look the same.
             */
            private int servicePrice;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(String goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public void setGoodsUrl(String goodsUrl) {
                this.goodsUrl = goodsUrl;
            }

            public int getServicePrice() {
                return servicePrice;
            }

            public void setServicePrice(int servicePrice) {
                this.servicePrice = servicePrice;
            }
        }
    }
}
