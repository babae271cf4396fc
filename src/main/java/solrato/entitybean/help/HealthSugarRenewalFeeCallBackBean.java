/*
 * Holds one reply whose DataBean carries a GoodBean describing an item, a canBuy String and a
 * WearUserBean with a username. Below the top level, every field has only a getter, so Java code
 * reads nested values but cannot set them, and each nested holder may be null.
 */
package solrato.entitybean.help;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class HealthSugarRenewalFeeCallBackBean {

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
        private DataBean.GoodBean good;
        /**
         * canBuy is a String, not a boolean, so any test on it is a text comparison, and it may be
         * null.
         */
        private String canBuy;
        private DataBean.WearUserBean wearUser;

        public DataBean.GoodBean getGood() {
            return good;
        }

        public String getCanBuy() {
            return canBuy;
        }

        public DataBean.WearUserBean getWearUser() {
            return wearUser;
        }

        public static class GoodBean {
            /**
             * id and goodsPledge are Strings, so numeric use needs parsing, which fails on null or
             * non-numeric text.
             */
            private String id;
            private String goodsPledge;
            private String goodsName;
            private String goodsInfo;

            public String getId() {
                return id;
            }

            public String getGoodsPledge() {
                return goodsPledge;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }
        }

        /**
         * Holds only the username; the holder itself is null when it was never set.
         */
        public static class WearUserBean {
            private String username;

            public String getUsername() {
                return username;
            }
        }
    }
}
