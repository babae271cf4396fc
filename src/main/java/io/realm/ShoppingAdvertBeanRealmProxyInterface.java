/*
 * Realm reaches ShoppingAdvertBean's stored fields through these pairs: who made the entry and
 * when, a picture, link details, a sort order and type codes.
 */
package io.realm;

/**
 * 页面实体类
 */

public interface ShoppingAdvertBeanRealmProxyInterface {

    /**
     * 创建人
     */
    public String realmGet$operater();
    public void realmSet$operater(String operater);

    /**
     * 创建时间
     */
    public String realmGet$createTime();
    public void realmSet$createTime(String createTime);

    /**
     * createTime and operaterTime are Strings, so their format is whatever the writer put in.
     */
    public String realmGet$operaterTime();
    public void realmSet$operaterTime(String operaterTime);

    /**
     * 图片路径
     */
    public String realmGet$picUrl();
    public void realmSet$picUrl(String picUrl);

    /**
     * type and guidePageType are ints with no range given here; sortNum is the only field noted as
     * ordering.
     */
    public int realmGet$type();
    public void realmSet$type(int type);

    public String realmGet$id();
    public void realmSet$id(String id);

    public String realmGet$linkPhone();
    public void realmSet$linkPhone(String linkPhone);

    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String linkUrl);

    public String realmGet$linkUser();
    public void realmSet$linkUser(String linkUser);

    /**
     * 排序
     */
    public int realmGet$sortNum();
    public void realmSet$sortNum(int sortNum);

    public String realmGet$useSign();
    public void realmSet$useSign(String useSign);

    public int realmGet$guidePageType();
    public void realmSet$guidePageType(int guidePageType);

}
