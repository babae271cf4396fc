/*
 * Holds one reply whose DataBean carries a list of ShopListBean entries, each describing a good by
 * id, int type, name, info, header image and pledgeScope. Unlike most holders in this package,
 * both nested levels have setters as well as getters, so the list and its entries can be built or
 * changed in Java code. Setters store values as given, without checks or copies.
 */
package solrato.entitybean.help;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class IntegralExchangeCallbackBean {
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
         * Null until set, which is different from an empty list.
         */
        private List<ShopListBean> shopList;

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list or to its entries show
         * through getShopList.
         */
        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
        }

        public static class ShopListBean {
            /**
             * id is a String, not an int, so comparisons must use equals rather than ==.
             */
            private String id;
            /**
             * type is a plain int, 0 when unset, with no range check.
             */
            private int type;
            private String goodsName;
            private String goodsInfo;
            private String goodsHeaderImg;
            /**
             * pledgeScope is a String, so numeric comparison needs parsing first, which fails on
             * null or non-numeric text.
             */
            private String pledgeScope;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public String getPledgeScope() {
                return pledgeScope;
            }

            public void setPledgeScope(String pledgeScope) {
                this.pledgeScope = pledgeScope;
            }
        }
    }
}
