/*
 * Models one goods item as a Realm object with sixteen fields: string identifiers, image and
 * service fields, and boxed Integer amounts and counts. Public getters and setters delegate to
 * realmGet$/realmSet$ accessors, which on an unmanaged instance simply read and write the private
 * fields. A Realm proxy subclass can override those accessors, so the same calls then reach stored
 * data. No field is validated or derived from another, and each value is returned exactly as it
 * was last set.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.ShoppingGoodsBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ShoppingGoodsBean extends RealmObject implements Serializable , ShoppingGoodsBeanRealmProxyInterface {

    /**
     * id is an ordinary String field, and this class does not require that it is set or unique.
     */
    private String id;
    private String goodsHeaderImg;
    private String goodsImg;
    private String goodsName;
    /**
     * This field is Integer rather than int, as are the other numeric fields, so each one is null
     * until it is set. Unboxing a null into an int, for example int p = getGoodsPledge(), throws
     * NullPointerException.
     */
    private Integer goodsPledge;
    private String goodsRemarks;
    private Integer goodsType;
    private String serviceName;
    private String serviceUrl;
    private String goodsInfo;
    private Integer servicePrice;
    /**
     * goodsPledgeDoctor and goodsPledgeNormal are stored independently of goodsPledge, and no code
     * here picks between them or keeps them in step.
     */
    private Integer goodsPledgeDoctor;
    private Integer goodsPledgeNormal;
    /**
     * deliveryFee is also an Integer, so a null fee stays null and is not turned into 0.
     */
    private Integer deliveryFee;
    private String useSign;
    /**
     * skuNum is boxed like the other counts, so 0 and "not set" are distinct: a new instance
     * returns null, not 0.
     */
    private Integer skuNum;

    /**
     * For an instance made with new, the check fails and the object keeps its data in the fields
     * declared above.
     */
    public ShoppingGoodsBean() {
        // managed Realm proxies need their object context set up
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the boxed value unchanged, so callers doing arithmetic must handle null first. For
     * example, a null fee added to a price of 100 fails on unboxing instead of giving 100.
     */
    public Integer getDeliveryFee() {
        return realmGet$deliveryFee();
    }

    public String getGoodsHeaderImg() {
        return realmGet$goodsHeaderImg();
    }

    public String getGoodsImg() {
        return realmGet$goodsImg();
    }

    public String getGoodsInfo() {
        return realmGet$goodsInfo();
    }

    public String getGoodsName() {
        return realmGet$goodsName();
    }

    public Integer getGoodsPledge() {
        return realmGet$goodsPledge();
    }

    public Integer getGoodsPledgeDoctor() {
        return realmGet$goodsPledgeDoctor();
    }

    public Integer getGoodsPledgeNormal() {
        return realmGet$goodsPledgeNormal();
    }

    public String getGoodsRemarks() {
        return realmGet$goodsRemarks();
    }

    public Integer getGoodsType() {
        return realmGet$goodsType();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getServiceName() {
        return realmGet$serviceName();
    }

    public Integer getServicePrice() {
        return realmGet$servicePrice();
    }

    public String getServiceUrl() {
        return realmGet$serviceUrl();
    }

    public Integer getSkuNum() {
        return realmGet$skuNum();
    }

    public String getUseSign() {
        return realmGet$useSign();
    }

    /**
     * Passing null clears the fee, and no range check is made, so a negative value is stored as
     * given.
     */
    public void setDeliveryFee(Integer deliveryFee) {
        realmSet$deliveryFee(deliveryFee);
    }

    public void setGoodsHeaderImg(String goodsHeaderImg) {
        realmSet$goodsHeaderImg(goodsHeaderImg);
    }

    public void setGoodsImg(String goodsImg) {
        realmSet$goodsImg(goodsImg);
    }

    public void setGoodsInfo(String goodsInfo) {
        realmSet$goodsInfo(goodsInfo);
    }

    public void setGoodsName(String goodsName) {
        realmSet$goodsName(goodsName);
    }

    public void setGoodsPledge(Integer goodsPledge) {
        realmSet$goodsPledge(goodsPledge);
    }

    public void setGoodsPledgeDoctor(Integer goodsPledgeDoctor) {
        realmSet$goodsPledgeDoctor(goodsPledgeDoctor);
    }

    public void setGoodsPledgeNormal(Integer goodsPledgeNormal) {
        realmSet$goodsPledgeNormal(goodsPledgeNormal);
    }

    public void setGoodsRemarks(String goodsRemarks) {
        realmSet$goodsRemarks(goodsRemarks);
    }

    public void setGoodsType(Integer goodsType) {
        realmSet$goodsType(goodsType);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setServiceName(String serviceName) {
        realmSet$serviceName(serviceName);
    }

    public void setServicePrice(Integer servicePrice) {
        realmSet$servicePrice(servicePrice);
    }

    public void setServiceUrl(String serviceUrl) {
        realmSet$serviceUrl(serviceUrl);
    }

    public void setSkuNum(Integer skuNum) {
        realmSet$skuNum(skuNum);
    }

    public void setUseSign(String useSign) {
        realmSet$useSign(useSign);
    }

    /**
     * On an unmanaged instance this is a direct field read. A proxy override replaces it, which is
     * why the public getter calls this method instead of reading the field.
     */
    @Override
    public Integer realmGet$deliveryFee() {
        return deliveryFee;
    }

    @Override
    public String realmGet$goodsHeaderImg() {
        return goodsHeaderImg;
    }

    @Override
    public String realmGet$goodsImg() {
        return goodsImg;
    }

    @Override
    public String realmGet$goodsInfo() {
        return goodsInfo;
    }

    @Override
    public String realmGet$goodsName() {
        return goodsName;
    }

    @Override
    public Integer realmGet$goodsPledge() {
        return goodsPledge;
    }

    @Override
    public Integer realmGet$goodsPledgeDoctor() {
        return goodsPledgeDoctor;
    }

    @Override
    public Integer realmGet$goodsPledgeNormal() {
        return goodsPledgeNormal;
    }

    @Override
    public String realmGet$goodsRemarks() {
        return goodsRemarks;
    }

    @Override
    public Integer realmGet$goodsType() {
        return goodsType;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$serviceName() {
        return serviceName;
    }

    @Override
    public Integer realmGet$servicePrice() {
        return servicePrice;
    }

    @Override
    public String realmGet$serviceUrl() {
        return serviceUrl;
    }

    @Override
    public Integer realmGet$skuNum() {
        return skuNum;
    }

    @Override
    public String realmGet$useSign() {
        return useSign;
    }

    /**
     * Plain assignment: the latest call wins, with no check against the earlier value.
     */
    @Override
    public void realmSet$deliveryFee(Integer deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    @Override
    public void realmSet$goodsHeaderImg(String goodsHeaderImg) {
        this.goodsHeaderImg = goodsHeaderImg;
    }

    @Override
    public void realmSet$goodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    @Override
    public void realmSet$goodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    @Override
    public void realmSet$goodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    @Override
    public void realmSet$goodsPledge(Integer goodsPledge) {
        this.goodsPledge = goodsPledge;
    }

    @Override
    public void realmSet$goodsPledgeDoctor(Integer goodsPledgeDoctor) {
        this.goodsPledgeDoctor = goodsPledgeDoctor;
    }

    @Override
    public void realmSet$goodsPledgeNormal(Integer goodsPledgeNormal) {
        this.goodsPledgeNormal = goodsPledgeNormal;
    }

    @Override
    public void realmSet$goodsRemarks(String goodsRemarks) {
        this.goodsRemarks = goodsRemarks;
    }

    @Override
    public void realmSet$goodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$serviceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public void realmSet$servicePrice(Integer servicePrice) {
        this.servicePrice = servicePrice;
    }

    @Override
    public void realmSet$serviceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    @Override
    public void realmSet$skuNum(Integer skuNum) {
        this.skuNum = skuNum;
    }

    @Override
    public void realmSet$useSign(String useSign) {
        this.useSign = useSign;
    }
}
