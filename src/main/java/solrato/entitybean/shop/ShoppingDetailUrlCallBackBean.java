/*
 * Holds another nested reply of code, msg and DataBean, where DataBean groups four option lists
 * (device colors, server types, straps and broken-screen entries), a set of scalar fields and
 * three single-object beans. Each list item carries a selected flag, and three of the four item
 * types also carry an upperrightcornerIv flag; both are plain booleans a caller can change through
 * setters. No method computes or validates anything. Getters hand back the stored references, so
 * edits to a fetched list or item change the held data. Unset ints read 0, booleans false and
 * references null.
 */
package solrato.entitybean.shop;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class ShoppingDetailUrlCallBackBean {

    /**
     * A reply with no code set reads 0, and data stays null until setData is called, so reaching
     * any list requires checking data first.
     */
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
         * Any of the four lists can be null, empty or of any length, and the only record of which
         * entry is chosen is each item's own selected flag.
         */
        private List<DeviceColorListBean> deviceColorList;
        private List<ServerTypeListBean> serverTypeList;
        private List<StrapListBean> strapList;
        private List<BrokenScreenRisksListBean> brokenScreenRisksList;

        public List<DeviceColorListBean> getDeviceColorList() {
            return deviceColorList;
        }

        public void setDeviceColorList(List<DeviceColorListBean> deviceColorList) {
            this.deviceColorList = deviceColorList;
        }

        public List<ServerTypeListBean> getServerTypeList() {
            return serverTypeList;
        }

        public void setServerTypeList(List<ServerTypeListBean> serverTypeList) {
            this.serverTypeList = serverTypeList;
        }

        public List<StrapListBean> getStrapList() {
            return strapList;
        }

        public void setStrapList(List<StrapListBean> strapList) {
            this.strapList = strapList;
        }

        public List<BrokenScreenRisksListBean> getBrokenScreenRisksList() {
            return brokenScreenRisksList;
        }

        public void setBrokenScreenRisksList(List<BrokenScreenRisksListBean> brokenScreenRisksList) {
            this.brokenScreenRisksList = brokenScreenRisksList;
        }

        /**
         * DeviceColorListBean identifies an entry by deviceTypeId rather than by an id field like
         * the other three item types, so code that matches entries by id has to handle this type
         * separately.
         */
        public static class DeviceColorListBean {
            private String deviceTypeId;
            private String colorName;
            /**
             * deviceUrl is held as a plain String with no parsing or checking.
             */
            private String deviceUrl;
            private boolean selected;

            public String getDeviceTypeId() {
                return deviceTypeId;
            }

            public void setDeviceTypeId(String deviceTypeId) {
                this.deviceTypeId = deviceTypeId;
            }

            public String getColorName() {
                return colorName;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public String getDeviceUrl() {
                return deviceUrl;
            }

            public void setDeviceUrl(String deviceUrl) {
                this.deviceUrl = deviceUrl;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * ServerTypeListBean, StrapListBean and BrokenScreenRisksListBean declare the same six
         * fields but are distinct classes. A list of one cannot be passed where a list of another
         * is expected, and a change to one layout is not shared by the others.
         */
        public static class ServerTypeListBean {
            private String id;
            private String serviceName;
            /**
             * goodsPledge and servicePledge are two separate ints per entry, and nothing here adds
             * or relates them. For example, 300 and 20 are stored side by side with no total
             * field.
             */
            private int goodsPledge;
            private int servicePledge;
            /**
             * Nothing keeps a single selected entry per list, so setting selected to true on one
             * item leaves the others as they were.
             */
            private boolean selected;
            /**
             * upperrightcornerIv is a second, independent boolean that defaults to false and can
             * be true whether or not selected is.
             */
            private boolean upperrightcornerIv;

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

            public int getServicePledge() {
                return servicePledge;
            }

            public void setServicePledge(int servicePledge) {
                this.servicePledge = servicePledge;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * For a boolean field the getter uses the is prefix, so isUpperrightcornerIv and
             * setUpperrightcornerIv together form the bean property upperrightcornerIv.
             */
            public boolean isUpperrightcornerIv() {
                return upperrightcornerIv;
            }

            public void setUpperrightcornerIv(boolean upperrightcornerIv) {
                this.upperrightcornerIv = upperrightcornerIv;
            }
        }

        /**
         * This class matches ServerTypeListBean field for field, but edits to that class are not
         * reflected here.
         */
        public static class StrapListBean {
            private String id;
            private String serviceName;
            private int goodsPledge;
            private int servicePledge;
            private boolean selected;
            private boolean upperrightcornerIv;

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

            public int getServicePledge() {
                return servicePledge;
            }

            public void setServicePledge(int servicePledge) {
                this.servicePledge = servicePledge;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public boolean isUpperrightcornerIv() {
                return upperrightcornerIv;
            }

            public void setUpperrightcornerIv(boolean upperrightcornerIv) {
                this.upperrightcornerIv = upperrightcornerIv;
            }
        }

        /**
         * This class has the same six fields again, but its entries cannot be placed in
         * serverTypeList or strapList because the list element types differ.
         */
        public static class BrokenScreenRisksListBean {
            private String id;
            private String serviceName;
            private int goodsPledge;
            private int servicePledge;
            private boolean selected;
            private boolean upperrightcornerIv;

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

            public int getServicePledge() {
                return servicePledge;
            }

            public void setServicePledge(int servicePledge) {
                this.servicePledge = servicePledge;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public boolean isUpperrightcornerIv() {
                return upperrightcornerIv;
            }

            public void setUpperrightcornerIv(boolean upperrightcornerIv) {
                this.upperrightcornerIv = upperrightcornerIv;
            }
        }

        /**
         * These scalar and object fields belong to DataBean even though they are declared after
         * the nested classes, and their position has no effect.
         */
        private String goodsDetailsUrl;

        private String pointId;

        /**
         * credits is a plain int, so zero or negative values are stored as given.
         */
        private int credits;

        /**
         * hasPeople is an int rather than a boolean, so any int is accepted, and it reads 0 when
         * unset.
         */
        private int hasPeople;

        /**
         * priceRange is kept as a single String, and any bounds written inside it are not split
         * out or parsed here.
         */
        private String priceRange;

        /**
         * aboutScreenService and aboutBsCode are free-form Strings, stored as given and null when
         * unset.
         */
        private String aboutScreenService;

        private String aboutBsCode;

        /**
         * goodsShare, goodsBean and wearUserRenewBean may each be null, and no default instance is
         * created for any of them.
         */
        private GoodsShareBean goodsShare;

        /**
         * The field and its accessors are named goodsBean, matching the type name GoodsBean, so
         * bean tools see a property called goodsBean.
         */
        private GoodsBean goodsBean;

        private WearUserRenewBean wearUserRenewBean;

        public String getGoodsDetailsUrl() {
            return goodsDetailsUrl;
        }

        public void setGoodsDetailsUrl(String goodsDetailsUrl) {
            this.goodsDetailsUrl = goodsDetailsUrl;
        }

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

        public int getHasPeople() {
            return hasPeople;
        }

        public void setHasPeople(int hasPeople) {
            this.hasPeople = hasPeople;
        }

        public String getPriceRange() {
            return priceRange;
        }

        public void setPriceRange(String priceRange) {
            this.priceRange = priceRange;
        }

        public String getAboutScreenService() {
            return aboutScreenService;
        }

        public void setAboutScreenService(String aboutScreenService) {
            this.aboutScreenService = aboutScreenService;
        }

        public String getAboutBsCode() {
            return aboutBsCode;
        }

        public void setAboutBsCode(String aboutBsCode) {
            this.aboutBsCode = aboutBsCode;
        }

        public GoodsShareBean getGoodsShare() {
            return goodsShare;
        }

        public void setGoodsShare(GoodsShareBean goodsShare) {
            this.goodsShare = goodsShare;
        }

        public GoodsBean getGoodsBean() {
            return goodsBean;
        }

        public void setGoodsBean(GoodsBean goodsBean) {
            this.goodsBean = goodsBean;
        }

        public WearUserRenewBean getWearUserRenewBean() {
            return wearUserRenewBean;
        }

        public void setWearUserRenewBean(WearUserRenewBean wearUserRenewBean) {
            this.wearUserRenewBean = wearUserRenewBean;
        }

        /**
         * This class has the same four String fields as GoodsShareBean in
         * ShoppingDetailPatentCallBackBean but is a separate type, so objects cannot be passed
         * between the two.
         */
        public static class GoodsShareBean {
            private String shareTitle;
            private String shareInfo;
            private String shareIcon;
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
         * GoodsBean holds one goodsPledge that is separate from the goodsPledge in each list
         * entry, and nothing here keeps them equal.
         */
        public static class GoodsBean {
            private String goodsName;
            private String goodsInfo;
            private String goodsHeaderImg;
            private int goodsPledge;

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

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }
        }

        /**
         * WearUserRenewBean stores discount data exactly as given, with an int flag, an int price
         * and two text fields.
         */
        public static class WearUserRenewBean {
            /**
             * isDiscounts is an int, not a boolean, and any int value is accepted. Its getter
             * getIsDiscounts makes the bean property name isDiscounts.
             */
            private int isDiscounts;
            /**
             * discountsPrice is stored independently of isDiscounts, so a price of 50 with
             * isDiscounts set to 0 is kept unchanged and the reader decides which one applies.
             */
            private int discountsPrice;
            private String discountsDetails;
            private String discountsPopupDetails;

            public int getIsDiscounts() {
                return isDiscounts;
            }

            public void setIsDiscounts(int isDiscounts) {
                this.isDiscounts = isDiscounts;
            }

            public int getDiscountsPrice() {
                return discountsPrice;
            }

            public void setDiscountsPrice(int discountsPrice) {
                this.discountsPrice = discountsPrice;
            }

            public String getDiscountsDetails() {
                return discountsDetails;
            }

            public void setDiscountsDetails(String discountsDetails) {
                this.discountsDetails = discountsDetails;
            }

            public String getDiscountsPopupDetails() {
                return discountsPopupDetails;
            }

            public void setDiscountsPopupDetails(String discountsPopupDetails) {
                this.discountsPopupDetails = discountsPopupDetails;
            }
        }
    }
}
