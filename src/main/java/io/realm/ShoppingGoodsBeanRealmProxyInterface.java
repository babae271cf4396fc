/*
 * Realm reaches ShoppingGoodsBean's stored fields through these pairs: text and pictures for the
 * goods and service, a fee and a price, a type, a stock count and three pledge fields.
 */
package io.realm;

/**
 * 商品服务
 */

public interface ShoppingGoodsBeanRealmProxyInterface {

    public String realmGet$id();

    public void realmSet$id(String id);


    public String realmGet$serviceName();

    public void realmSet$serviceName(String serviceName);


    /**
     * The numeric fields are Integer, not int, so they can be null; assigning one to an int, as in
     * int fee = realmGet$deliveryFee(), throws NullPointerException when it is null.
     */
    public Integer realmGet$deliveryFee();

    public void realmSet$deliveryFee(Integer deliveryFee);


    public Integer realmGet$servicePrice();

    public void realmSet$servicePrice(Integer servicePrice);


    public String realmGet$serviceUrl();

    public void realmSet$serviceUrl(String serviceUrl);


    public Integer realmGet$goodsType();

    public void realmSet$goodsType(Integer goodsType);


    public String realmGet$goodsImg();

    public void realmSet$goodsImg(String goodsImg);

    /**
     * goodsInfo, goodsHeaderImg and goodsRemarks are Strings with no format fixed here.
     */
    public String realmGet$goodsInfo();

    public void realmSet$goodsInfo(String goodsInfo) ;

    public String realmGet$goodsHeaderImg();

    public void realmSet$goodsHeaderImg(String goodsHeaderImg);

    public String realmGet$goodsRemarks();

    public void realmSet$goodsRemarks(String goodsRemarks) ;

    public String realmGet$goodsName();

    public void realmSet$goodsName(String goodsName);


    public String realmGet$useSign();

    public void realmSet$useSign(String useSign);


    public Integer realmGet$skuNum();

    public void realmSet$skuNum(Integer skuNum);


    /**
     * goodsPledgeNormal, goodsPledge and goodsPledgeDoctor are separate fields; setting one leaves
     * the other two unchanged.
     */
    public Integer realmGet$goodsPledgeNormal();

    public void realmSet$goodsPledgeNormal(Integer goodsPledgeNormal) ;

    public Integer realmGet$goodsPledge();

    public void realmSet$goodsPledge(Integer goodsPledge) ;

    public Integer realmGet$goodsPledgeDoctor();

    public void realmSet$goodsPledgeDoctor(Integer goodsPledgeDoctor);
}
