/*
 * Plain response holder, not a Realm object: a result code, a message and a DataBean with a due
 * time, a purchase flag and a list of goods. The nested static classes follow the nesting of the
 * answer. Each field has a bare getter and setter with no checks, so a field that is never set
 * stays null, or 0 for the ints.
 */
package solrato.realm.bean;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class ValueaddedServicebean {
    private int code;
    private String msg;
    /**
     * Null until set, and getData() then returns null, so a reader must check it before going into
     * its fields.
     */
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

    /**
     * Payload of the answer; useDueTime and canBuy are both kept as text rather than as a date or
     * a boolean, so any parsing or comparison is left to whoever reads them.
     */
    public static class DataBean {
        private String useDueTime;
        private String canBuy;
        /**
         * Stored by reference and not copied: getGoods returns the same list that was set, so
         * changes made through either side show in both.
         */
        private List<GoodsBean> goods;

        public String getUseDueTime() {
            return useDueTime;
        }

        public void setUseDueTime(String useDueTime) {
            this.useDueTime = useDueTime;
        }

        public String getCanBuy() {
            return canBuy;
        }

        public void setCanBuy(String canBuy) {
            this.canBuy = canBuy;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * One goods entry; the price is text, while the pledge, goodsAppIncer and isDeviceType
         * values are ints that read 0 when never set.
         */
        public static class GoodsBean {
            private String id;
            private String goodsName;
            private String goodsInfo;
            private String goodsPrice;
            private String goodsHeaderImg;
            private int goodsPledge;
            private int goodsAppIncer;
            private int isDeviceType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public int getGoodsAppIncer() {
                return goodsAppIncer;
            }

            public void setGoodsAppIncer(int goodsAppIncer) {
                this.goodsAppIncer = goodsAppIncer;
            }

            public int getIsDeviceType() {
                return isDeviceType;
            }

            public void setIsDeviceType(int isDeviceType) {
                this.isDeviceType = isDeviceType;
            }
        }
    }
}
