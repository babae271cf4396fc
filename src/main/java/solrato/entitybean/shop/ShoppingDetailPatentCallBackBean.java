/*
 * Holds a nested reply: code and msg at the top, and a DataBean that groups three lists of item
 * beans, several int totals, and three single-object beans for share text, one goods entry and a
 * device user's info. No method computes or checks a value. Each getter returns the stored field
 * itself, so a list fetched from DataBean is the same object held inside it, and later changes to
 * that list or to an item's selected flag are seen by every reader. Unset ints read 0, booleans
 * false and references null.
 */
package solrato.entitybean.shop;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class ShoppingDetailPatentCallBackBean {

    /**
     * code is a primitive int, so a reply with no code set reads 0 rather than null, and callers
     * can compare it directly without a null check.
     */
    private int code;
    private String msg;
    /**
     * data stays null until setData is called, so callers must check it before walking into the
     * lists or totals.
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
     * DataBean declares its list fields at the top and its scalar and object fields after the
     * nested classes. Java ignores that order, so all of them are ordinary instance fields of
     * DataBean.
     */
    public static class DataBean {
        /**
         * Each list may be null, empty or hold any number of items, and nothing here enforces a
         * minimum size or removes entries that share an id.
         */
        private List<ServerTypeListBean> serverTypeList;
        /**
         * HaveBsGoodsListBean and NoBsGoodsListBean declare the same fields but are separate
         * types, so an item from one list cannot be added to the other without copying its fields
         * across.
         */
        private List<HaveBsGoodsListBean> haveBsGoodsList;
        private List<NoBsGoodsListBean> noBsGoodsList;

        public List<ServerTypeListBean> getServerTypeList() {
            return serverTypeList;
        }

        public void setServerTypeList(List<ServerTypeListBean> serverTypeList) {
            this.serverTypeList = serverTypeList;
        }

        public List<HaveBsGoodsListBean> getHaveBsGoodsList() {
            return haveBsGoodsList;
        }

        public void setHaveBsGoodsList(List<HaveBsGoodsListBean> haveBsGoodsList) {
            this.haveBsGoodsList = haveBsGoodsList;
        }

        public List<NoBsGoodsListBean> getNoBsGoodsList() {
            return noBsGoodsList;
        }

        public void setNoBsGoodsList(List<NoBsGoodsListBean> noBsGoodsList) {
            this.noBsGoodsList = noBsGoodsList;
        }

        /**
         * This ServerTypeListBean is a different class from the same-named one in
         * ShoppingDetailUrlCallBackBean, which also has servicePledge and upperrightcornerIv, and
         * neither can be assigned to the other.
         */
        public static class ServerTypeListBean {
            private String id;
            private String serviceName;
            private int goodsPledge;
            /**
             * Nothing in the class keeps only one entry in a list selected, so setting true on two
             * entries leaves both true.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            /**
             * Because the field is a boolean, the getter uses the is prefix, and bean-convention
             * tools read the pair isSelected and setSelected as one property named selected.
             */
            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * Items repeat serviceName and goodsPledge from ServerTypeListBean, but no reference field
         * ties an item to a ServerTypeListBean entry.
         */
        public static class HaveBsGoodsListBean {
            private String id;
            private String goodsName;
            private String serviceName;
            private String goodsHeaderImg;
            private String goodsInfo;
            private int goodsPledge;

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

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(String goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            /**
             * selected is declared below the methods that precede it. Java allows this, and it is
             * an instance field like the others, defaulting to false.
             */
            private boolean selected;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * This class matches HaveBsGoodsListBean field for field, but a change to one class's
         * fields does not carry over to the other, so both have to be edited to keep them alike.
         */
        public static class NoBsGoodsListBean {
            private String id;
            private String goodsName;
            private String serviceName;
            private String goodsHeaderImg;
            private String goodsInfo;
            private int goodsPledge;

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

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(String goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            /**
             * Like the matching field in HaveBsGoodsListBean, this is declared below its
             * neighbours but still defaults to false.
             */
            private boolean selected;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        private String pointId;

        /**
         * credits is a plain int with no lower bound here, so a negative value is stored as given.
         */
        private int credits;

        /**
         * isShowSetMeal is an int, not a boolean, so any value can be stored, and its getter
         * getIsShowSetMeal makes the bean property name isShowSetMeal rather than showSetMeal.
         */
        private int isShowSetMeal;

        /**
         * The discount and total amounts for each list are separate fields stored as given.
         * Nothing here sums the items' goodsPledge or checks that a discount is not above its
         * total. For example, two items priced 100 and 50 alongside a haveBsGoodsTotalMoney of 0
         * are kept unchanged.
         */
        private int haveBsGoodsDiscountMoney;

        private int haveBsGoodsTotalMoney;

        private int noBsGoodsDiscountMoney;

        private int noBsGoodsTotalMoney;

        /**
         * goodsShare, goodsInfo and wearUserGoodsInfo are each a single object that stays null
         * when unset, and no default instance is created.
         */
        private GoodsShareBean goodsShare;

        /**
         * This goodsInfo field is a GoodsInfoBean, while the list item classes use goodsInfo for a
         * String, so the same name carries different types.
         */
        private GoodsInfoBean goodsInfo;

        private WearUserGoodsInfoBean wearUserGoodsInfo;

        public String getPointId() {
            return pointId;
        }

        public void setPointId(String pointId) {
            this.pointId = pointId;
        }

        public int getCredits() {
            return credits;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public int getIsShowSetMeal() {
            return isShowSetMeal;
        }

        public void setIsShowSetMeal(int isShowSetMeal) {
            this.isShowSetMeal = isShowSetMeal;
        }

        public int getHaveBsGoodsDiscountMoney() {
            return haveBsGoodsDiscountMoney;
        }

        public void setHaveBsGoodsDiscountMoney(int haveBsGoodsDiscountMoney) {
            this.haveBsGoodsDiscountMoney = haveBsGoodsDiscountMoney;
        }

        public int getHaveBsGoodsTotalMoney() {
            return haveBsGoodsTotalMoney;
        }

        public void setHaveBsGoodsTotalMoney(int haveBsGoodsTotalMoney) {
            this.haveBsGoodsTotalMoney = haveBsGoodsTotalMoney;
        }

        public int getNoBsGoodsDiscountMoney() {
            return noBsGoodsDiscountMoney;
        }

        public void setNoBsGoodsDiscountMoney(int noBsGoodsDiscountMoney) {
            this.noBsGoodsDiscountMoney = noBsGoodsDiscountMoney;
        }

        public int getNoBsGoodsTotalMoney() {
            return noBsGoodsTotalMoney;
        }

        public void setNoBsGoodsTotalMoney(int noBsGoodsTotalMoney) {
            this.noBsGoodsTotalMoney = noBsGoodsTotalMoney;
        }

        public GoodsShareBean getGoodsShare() {
            return goodsShare;
        }

        public void setGoodsShare(GoodsShareBean goodsShare) {
            this.goodsShare = goodsShare;
        }

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public WearUserGoodsInfoBean getWearUserGoodsInfo() {
            return wearUserGoodsInfo;
        }

        public void setWearUserGoodsInfo(WearUserGoodsInfoBean wearUserGoodsInfo) {
            this.wearUserGoodsInfo = wearUserGoodsInfo;
        }

        /**
         * This GoodsShareBean is a separate type from the same-named class in
         * ShoppingDetailUrlCallBackBean even though the four fields match.
         */
        public static class GoodsShareBean {
            private String shareTitle;
            private String shareInfo;
            private String shareIcon;
            /**
             * detailUrl is stored as a String and is not parsed or checked as a URL here.
             */
            private String detailUrl;

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }
        }

        /**
         * Unlike the list item beans, GoodsInfoBean has no id or goodsPledge, so this object holds
         * no price.
         */
        public static class GoodsInfoBean {
            private String goodsName;
            private String goodsInfo;
            private String goodsHeaderImg;
            private String serviceName;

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

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }
        }

        public static class WearUserGoodsInfoBean {
            private String username;
            private String deviceId;
            /**
             * deviceRemainingDays is an int with no range check, and since 0 is also what an unset
             * value reads, an explicit 0 cannot be told apart from an absent one.
             */
            private int deviceRemainingDays;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public int getDeviceRemainingDays() {
                return deviceRemainingDays;
            }

            public void setDeviceRemainingDays(int deviceRemainingDays) {
                this.deviceRemainingDays = deviceRemainingDays;
            }
        }
    }
}
