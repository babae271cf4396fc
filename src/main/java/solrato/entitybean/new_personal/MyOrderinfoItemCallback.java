/*
 * Holds the result of an order-detail request as plain serializable objects: a top-level holder
 * with an int code, a message and a DataBean payload. DataBean bundles an OrderInfoBean with two
 * optional records, PorridgeInfo and TeaDrinkInfo, plus a forwarding URL and two purchase flags.
 * No member does anything beyond storing and returning a field. Nothing is checked or defaulted
 * beyond Java's own defaults: ints read 0, booleans false and every reference null until set.
 * Nested objects are handed out by reference, so callers must null-check each level of
 * getData().getOrderInfo().
 */
package solrato.entitybean.new_personal;

import java.io.Serializable;

/**
 * 订单详情
 */
public class MyOrderinfoItemCallback implements Serializable {

    /**
     * Starts at 0 until setCode runs, so a freshly built instance cannot be told apart from one
     * whose code really is 0. Nothing in this class gives any code value a meaning.
     */
    private int code;
    /**
     * Null until setData is called. Every path such as getData().getTeaDrinkInfo().getId() must
     * check this level first, or it throws NullPointerException.
     */
    private DataBean data;
    /**
     * Stored exactly as given. An unset message reads as null, not as an empty string.
     */
    private String msg;

    /**
     * Returns the primitive field directly, so the result is never null.
     */
    public int getCode() {
        return code;
    }

    /**
     * Hands back the same DataBean instance that was stored, not a copy. Changes made through it
     * are visible to every holder of this object.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Replaces the whole payload at once. Passing null is accepted and makes later getData calls
     * return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload of the response. It is static, so it can be created without an outer instance. It
     * implements Serializable so the whole object tree can go through Java serialization, and each
     * nested type must do the same or writing the tree fails with NotSerializableException.
     */
    public static class DataBean implements Serializable{
        /**
         * The accessors for this field are named getOrderInfo and setOrderInfo. Under JavaBeans
         * rules the property is therefore called orderInfo, while the field is called
         * orderInfoBean. Anything that maps data by field name sees one name, and anything that
         * maps by getters and setters sees the other.
         */
        private OrderInfoBean orderInfoBean;
        private String fdsUrl;//药膳食疗转发URL
        /**
         * A primitive that defaults to false. It is stored separately from porridgeInfo, so the
         * flag and the presence of a PorridgeInfo object can disagree; this class does not keep
         * them in step.
         */
        private boolean porridgeBuyStatus;
        /**
         * Same rules as porridgeBuyStatus, but paired with teaDrinkInfo. It reads false when never
         * set.
         */
        private boolean teaBuyStatus;
        private PorridgeInfo porridgeInfo;//药膳食疗信息
        private TeaDrinkInfo teaDrinkInfo;//茶饮信息
        /**
         * Returns the stored URL as-is. It is not parsed or checked, so it may be null or
         * malformed.
         */
        public String getFdsUrl() {
            return fdsUrl;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        /**
         * Null unless setPorridgeInfo was called. Callers showing this record must handle its
         * absence.
         */
        public PorridgeInfo getPorridgeInfo() {
            return porridgeInfo;
        }

        public void setPorridgeInfo(PorridgeInfo porridgeInfo) {
            this.porridgeInfo = porridgeInfo;
        }

        /**
         * Null unless set. Like the other getters it returns the stored instance itself, so edits
         * to the returned object change this DataBean's data.
         */
        public TeaDrinkInfo getTeaDrinkInfo() {
            return teaDrinkInfo;
        }

        public void setTeaDrinkInfo(TeaDrinkInfo teaDrinkInfo) {
            this.teaDrinkInfo = teaDrinkInfo;
        }

        /**
         * Named for the property orderInfo rather than for the field orderInfoBean. A rename here
         * changes the bean property name seen by any reflection-based code.
         */
        public OrderInfoBean getOrderInfo() {
            return orderInfoBean;
        }

        /**
         * Replaces the order reference. There is no null check, so a later getOrderInfo can return
         * null.
         */
        public void setOrderInfo(OrderInfoBean orderInfoBean) {
            this.orderInfoBean = orderInfoBean;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean, which JavaBeans property
         * lookup accepts for boolean getters only.
         */
        public boolean isPorridgeBuyStatus() {
            return porridgeBuyStatus;
        }

        public void setPorridgeBuyStatus(boolean porridgeBuyStatus) {
            this.porridgeBuyStatus = porridgeBuyStatus;
        }

        /**
         * Returns false both when the flag was set to false and when it was never set; the two
         * cases look the same.
         */
        public boolean isTeaBuyStatus() {
            return teaBuyStatus;
        }

        public void setTeaBuyStatus(boolean teaBuyStatus) {
            this.teaBuyStatus = teaBuyStatus;
        }
        /**
         * A flat record of text fields, all Strings and all null until set. No field is parsed, so
         * values such as the cycle stay free text.
         */
        public static class PorridgeInfo implements Serializable{
            /**
             * Kept as a String, so two ids must be compared with equals, not ==.
             */
            private String id;//编号
            private String porridgeName;//粥名
            private String materialScience;//材料
            private String practice;//制作方法
            private String principalAndTreatment;//适用证候
            private String cycle;//调理周期
            private String condiment;//调味品

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPorridgeName() {
                return porridgeName;
            }

            public void setPorridgeName(String porridgeName) {
                this.porridgeName = porridgeName;
            }

            public String getMaterialScience() {
                return materialScience;
            }

            public void setMaterialScience(String materialScience) {
                this.materialScience = materialScience;
            }

            public String getPractice() {
                return practice;
            }

            public void setPractice(String practice) {
                this.practice = practice;
            }

            public String getPrincipalAndTreatment() {
                return principalAndTreatment;
            }

            public void setPrincipalAndTreatment(String principalAndTreatment) {
                this.principalAndTreatment = principalAndTreatment;
            }

            /**
             * Free text. Any numeric reading of the cycle has to be parsed by the caller, with its
             * own handling of null or bad input.
             */
            public String getCycle() {
                return cycle;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            /**
             * Returns null when the condiment was never set. Nothing here turns that into an empty
             * string.
             */
            public String getCondiment() {
                return condiment;
            }

            public void setCondiment(String condiment) {
                this.condiment = condiment;
            }
        }


        /**
         * Holds more fields than PorridgeInfo and shares some names with it (id, porridgeName,
         * practice, cycle, materialScience, condiment, principalAndTreatment). The two classes are
         * unrelated types, so none of these values is copied between them.
         */
        public static class TeaDrinkInfo implements Serializable{
            private String id;//ID唯一编号
            /**
             * The field keeps the name porridgeName even in this class. Code that fills or reads
             * it must use porridgeName, not a tea-specific name.
             */
            private String porridgeName;//茶饮名
            private String teamParty;//组方
            private String cycle;//调理周期
            private String practice;//制作方法
            private String indication;//功能主治
            private String principalAndTreatment;//适用证候
            private String source;//出处
            private String usage;//用法服用
            /**
             * Stored as free text like every other field here, not as a number or flag.
             */
            private String calcic;//补钙
            private String materialScience;//材料
            private String condiment;//佐料
            /**
             * Has no description, unlike its neighbours. It is stored and returned like the
             * others.
             */
            private String forExampleExcerpts;
            private String consideration;//注意事项
            /**
             * Separate from porridgeName even though both carry the same existing comment. Setting
             * one never fills the other, so a reader that checks only one of them can find it null
             * while the other is set.
             */
            private String nameOfDaliPill;//茶饮名
            private String drugEffect;//药效作用
            private String notes;//备注

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns this tea record's own porridgeName. It does not consult PorridgeInfo.
             */
            public String getPorridgeName() {
                return porridgeName;
            }

            public void setPorridgeName(String porridgeName) {
                this.porridgeName = porridgeName;
            }

            public String getTeamParty() {
                return teamParty;
            }

            public void setTeamParty(String teamParty) {
                this.teamParty = teamParty;
            }

            public String getCycle() {
                return cycle;
            }

            public void setCycle(String cycle) {
                this.cycle = cycle;
            }

            public String getPractice() {
                return practice;
            }

            public void setPractice(String practice) {
                this.practice = practice;
            }

            public String getIndication() {
                return indication;
            }

            public void setIndication(String indication) {
                this.indication = indication;
            }

            public String getPrincipalAndTreatment() {
                return principalAndTreatment;
            }

            public void setPrincipalAndTreatment(String principalAndTreatment) {
                this.principalAndTreatment = principalAndTreatment;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            /**
             * Plain text returned unchanged. Null means it was never set.
             */
            public String getUsage() {
                return usage;
            }

            public void setUsage(String usage) {
                this.usage = usage;
            }

            public String getCalcic() {
                return calcic;
            }

            public void setCalcic(String calcic) {
                this.calcic = calcic;
            }

            public String getMaterialScience() {
                return materialScience;
            }

            public void setMaterialScience(String materialScience) {
                this.materialScience = materialScience;
            }

            public String getCondiment() {
                return condiment;
            }

            public void setCondiment(String condiment) {
                this.condiment = condiment;
            }

            public String getForExampleExcerpts() {
                return forExampleExcerpts;
            }

            public void setForExampleExcerpts(String forExampleExcerpts) {
                this.forExampleExcerpts = forExampleExcerpts;
            }

            public String getConsideration() {
                return consideration;
            }

            public void setConsideration(String consideration) {
                this.consideration = consideration;
            }

            /**
             * Independent of getPorridgeName. Each returns its own field.
             */
            public String getNameOfDaliPill() {
                return nameOfDaliPill;
            }

            public void setNameOfDaliPill(String nameOfDaliPill) {
                this.nameOfDaliPill = nameOfDaliPill;
            }

            public String getDrugEffect() {
                return drugEffect;
            }

            public void setDrugEffect(String drugEffect) {
                this.drugEffect = drugEffect;
            }

            public String getNotes() {
                return notes;
            }

            /**
             * Like every setter here it stores the argument unchanged, including null. No trimming
             * or length check is done.
             */
            public void setNotes(String notes) {
                this.notes = notes;
            }
        }



        /**
         * Mixes primitive ints, which default to 0, with Strings, which default to null, so
         * "missing" looks different depending on the field's type. Money appears in both forms:
         * price and servicePrice are ints while goodsPrice, lastPrice, totalMoney and the delivery
         * and discount fields are Strings. Any arithmetic needs those strings parsed first, with
         * handling for null or non-numeric text.
         */
        public static class OrderInfoBean  implements Serializable{

            /**
             * Read as 0 when unset. No value range or meaning is enforced here.
             */
            private int accountType;
            private String additionalServices;
            private int appMedWearId;
            private int buyerType;
            /**
             * An int rather than a boolean, so code testing it must compare numbers. This class
             * does not say which value allows a refund.
             */
            private int canRefund;
            private String cdKey;
            private String colorName;
            private String contentText;
            private String createTime;
            /**
             * The accessors keep this exact spelling (getDeductionPreice, setDeductionPreice).
             * Correcting the spelling in only one place would break the match between field and
             * property name.
             */
            private String deductionPreice;
            private String deliveryFee;
            private String deliveryMoney;
            private String deviceId;
            private String discountCouponPrice;
            private String expressId;
            private String expressName;
            private String goodsHeaderImg;
            private String goodsId;
            private String goodsName;
            private int goodsPledge;
            /**
             * A String, while price is an int. The two are unrelated fields, so setting one leaves
             * the other unchanged.
             */
            private String goodsPrice;
            private String goodsRemarks;
            private String goodsType;
            /**
             * A String despite the is prefix. Its getter is getIsOwner, so the bean property is
             * isOwner rather than owner, and callers must compare text, not test a boolean.
             */
            private String isOwner;
            private String lastPrice;
            private String oldUserDiscounts;
            private String orderNumber;
            /**
             * Stored as a raw int. Any mapping from number to status lives outside this class.
             */
            private int orderStatus;
            private String phone;
            /**
             * Integer price. Whether it is in whole or fractional units is not fixed here, and int
             * arithmetic on it truncates any division.
             */
            private int price;
            private int rechargeNum;
            private int refundStatus;
            /**
             * The address is split across sendAddress1 and sendAddress2, which are set separately.
             * Joining them, and handling either being null, is up to the caller.
             */
            private String sendAddress1;//地址
            private String sendAddress2;
            private String sendBusiness;//商家名称
            private String sendPerson;//买家姓名
            private String sendPhoneNum;//手机号码
            private String serverName;
            /**
             * Kept as text like createTime. Comparing or ordering times needs parsing first, since
             * string order matches time order only for fixed-width formats.
             */
            private String serviceEndTime;
            private String serviceName;
            private int servicePrice;
            /**
             * An int that reads 0 when unset. This class gives no unit for it.
             */
            private int serviceTime;
            private String serviceUrl;
            private String signText;
            private String strapName;
            /**
             * Text, unlike the int price. A caller that totals amounts must parse it and deal with
             * null.
             */
            private String totalMoney;
            private String useSign;
            private String user;
            private String userAddress;
            /**
             * A String, while appMedWearId is an int. They are separate fields and no conversion
             * is done between them.
             */
            private String wearUserId;
            private String wearUserName;

            public int getAccountType() {
                return accountType;
            }

            public void setAccountType(int accountType) {
                this.accountType = accountType;
            }

            public String getAdditionalServices() {
                return additionalServices;
            }

            public void setAdditionalServices(String additionalServices) {
                this.additionalServices = additionalServices;
            }

            /**
             * Returns 0 when no id was set, which cannot be told apart from a real id of 0.
             */
            public int getAppMedWearId() {
                return appMedWearId;
            }

            public void setAppMedWearId(int appMedWearId) {
                this.appMedWearId = appMedWearId;
            }

            public int getBuyerType() {
                return buyerType;
            }

            public void setBuyerType(int buyerType) {
                this.buyerType = buyerType;
            }

            public int getCanRefund() {
                return canRefund;
            }

            public void setCanRefund(int canRefund) {
                this.canRefund = canRefund;
            }

            public String getCdKey() {
                return cdKey;
            }

            public void setCdKey(String cdKey) {
                this.cdKey = cdKey;
            }

            public String getColorName() {
                return colorName;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public String getContentText() {
                return contentText;
            }

            public void setContentText(String contentText) {
                this.contentText = contentText;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDeductionPreice() {
                return deductionPreice;
            }

            public void setDeductionPreice(String deductionPreice) {
                this.deductionPreice = deductionPreice;
            }

            public String getDeliveryFee() {
                return deliveryFee;
            }

            public void setDeliveryFee(String deliveryFee) {
                this.deliveryFee = deliveryFee;
            }

            public String getDeliveryMoney() {
                return deliveryMoney;
            }

            public void setDeliveryMoney(String deliveryMoney) {
                this.deliveryMoney = deliveryMoney;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getDiscountCouponPrice() {
                return discountCouponPrice;
            }

            public void setDiscountCouponPrice(String discountCouponPrice) {
                this.discountCouponPrice = discountCouponPrice;
            }

            public String getExpressId() {
                return expressId;
            }

            public void setExpressId(String expressId) {
                this.expressId = expressId;
            }

            public String getExpressName() {
                return expressName;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getGoodsRemarks() {
                return goodsRemarks;
            }

            public void setGoodsRemarks(String goodsRemarks) {
                this.goodsRemarks = goodsRemarks;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            /**
             * Returns the raw string. A null result means unset, not false.
             */
            public String getIsOwner() {
                return isOwner;
            }

            public void setIsOwner(String isOwner) {
                this.isOwner = isOwner;
            }

            public String getLastPrice() {
                return lastPrice;
            }

            public void setLastPrice(String lastPrice) {
                this.lastPrice = lastPrice;
            }

            public String getOldUserDiscounts() {
                return oldUserDiscounts;
            }

            public void setOldUserDiscounts(String oldUserDiscounts) {
                this.oldUserDiscounts = oldUserDiscounts;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Returns a primitive, so it never throws on an unset value the way parsing a null
             * String field would.
             */
            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getRechargeNum() {
                return rechargeNum;
            }

            public void setRechargeNum(int rechargeNum) {
                this.rechargeNum = rechargeNum;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public String getSendAddress1() {
                return sendAddress1;
            }

            public void setSendAddress1(String sendAddress1) {
                this.sendAddress1 = sendAddress1;
            }

            public String getSendAddress2() {
                return sendAddress2;
            }

            public void setSendAddress2(String sendAddress2) {
                this.sendAddress2 = sendAddress2;
            }

            public String getSendBusiness() {
                return sendBusiness;
            }

            public void setSendBusiness(String sendBusiness) {
                this.sendBusiness = sendBusiness;
            }

            public String getSendPerson() {
                return sendPerson;
            }

            public void setSendPerson(String sendPerson) {
                this.sendPerson = sendPerson;
            }

            public String getSendPhoneNum() {
                return sendPhoneNum;
            }

            public void setSendPhoneNum(String sendPhoneNum) {
                this.sendPhoneNum = sendPhoneNum;
            }

            public String getServerName() {
                return serverName;
            }

            public void setServerName(String serverName) {
                this.serverName = serverName;
            }

            public String getServiceEndTime() {
                return serviceEndTime;
            }

            public void setServiceEndTime(String serviceEndTime) {
                this.serviceEndTime = serviceEndTime;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public int getServicePrice() {
                return servicePrice;
            }

            public void setServicePrice(int servicePrice) {
                this.servicePrice = servicePrice;
            }

            public int getServiceTime() {
                return serviceTime;
            }

            public void setServiceTime(int serviceTime) {
                this.serviceTime = serviceTime;
            }

            public String getServiceUrl() {
                return serviceUrl;
            }

            public void setServiceUrl(String serviceUrl) {
                this.serviceUrl = serviceUrl;
            }

            public String getSignText() {
                return signText;
            }

            public void setSignText(String signText) {
                this.signText = signText;
            }

            public String getStrapName() {
                return strapName;
            }

            public void setStrapName(String strapName) {
                this.strapName = strapName;
            }

            /**
             * Returns the stored text. Converting it to a number may fail on null or non-numeric
             * content, and that handling belongs to the caller.
             */
            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getUseSign() {
                return useSign;
            }

            public void setUseSign(String useSign) {
                this.useSign = useSign;
            }

            public String getUser() {
                return user;
            }

            public void setUser(String user) {
                this.user = user;
            }

            public String getUserAddress() {
                return userAddress;
            }

            public void setUserAddress(String userAddress) {
                this.userAddress = userAddress;
            }

            public String getWearUserId() {
                return wearUserId;
            }

            public void setWearUserId(String wearUserId) {
                this.wearUserId = wearUserId;
            }

            public String getWearUserName() {
                return wearUserName;
            }

            /**
             * Last setter of the class. Like the others it overwrites the field with no check, so
             * calling it with null clears the name.
             */
            public void setWearUserName(String wearUserName) {
                this.wearUserName = wearUserName;
            }
        }
    }
}
