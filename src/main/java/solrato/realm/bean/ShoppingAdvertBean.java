/*
 * Realm model and Serializable record for an advert entry: a String id, picture and link data,
 * contact and operator fields, a sort number, two int type codes and a text flag. Public accessors
 * forward to realmGet$/realmSet$ methods that a Realm proxy subclass can override. A managed
 * instance therefore reads and writes the database, while a plain one built by the constructor
 * uses the fields directly.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ShoppingAdvertBeanRealmProxyInterface;

import java.io.Serializable;

/**
 * @Description:新零售广告页Bean
 */
public class ShoppingAdvertBean extends RealmObject implements Serializable, ShoppingAdvertBeanRealmProxyInterface {
    /**
     * Both createTime and operaterTime are Strings, so no date format is enforced and any text is
     * kept as given.
     */
    private String createTime;
    /**
     * guidePageType and type are separate int codes, each 0 until set. This class interprets
     * neither.
     */
    private int guidePageType;
    /**
     * id is a String, null on a fresh instance, unlike the int ids used by sibling beans.
     */
    private String id;
    private String linkPhone;
    private String linkUrl;
    private String linkUser;
    private String operater;
    private String operaterTime;
    private String picUrl;
    /**
     * sortNum is stored as given and nothing here sorts by it, so any ordering must come from a
     * query or from callers.
     */
    private int sortNum;
    private int type;
    /**
     * useSign is a String, so callers compare it as text. It is null until set.
     */
    private String useSign;

    /**
     * Only a RealmObjectProxy injects its context. A plain instance starts with ints at 0 and
     * Strings at null.
     */
    public ShoppingAdvertBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public int getGuidePageType() {
        return realmGet$guidePageType();
    }

    public void setGuidePageType(int guidePageType) {
        realmSet$guidePageType(guidePageType);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getLinkPhone() {
        return realmGet$linkPhone();
    }

    public void setLinkPhone(String linkPhone) {
        realmSet$linkPhone(linkPhone);
    }

    public String getLinkUrl() {
        return realmGet$linkUrl();
    }

    public void setLinkUrl(String linkUrl) {
        realmSet$linkUrl(linkUrl);
    }

    public String getLinkUser() {
        return realmGet$linkUser();
    }

    public void setLinkUser(String linkUser) {
        realmSet$linkUser(linkUser);
    }

    public String getOperater() {
        return realmGet$operater();
    }

    public void setOperater(String operater) {
        realmSet$operater(operater);
    }

    public String getOperaterTime() {
        return realmGet$operaterTime();
    }

    public void setOperaterTime(String operaterTime) {
        realmSet$operaterTime(operaterTime);
    }

    public String getPicUrl() {
        return realmGet$picUrl();
    }

    public void setPicUrl(String picUrl) {
        realmSet$picUrl(picUrl);
    }

    public int getSortNum() {
        return realmGet$sortNum();
    }

    public void setSortNum(int sortNum) {
        realmSet$sortNum(sortNum);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getUseSign() {
        return realmGet$useSign();
    }

    public void setUseSign(String useSign) {
        realmSet$useSign(useSign);
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public int realmGet$guidePageType() {
        return guidePageType;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$linkPhone() {
        return linkPhone;
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    @Override
    public String realmGet$linkUser() {
        return linkUser;
    }

    @Override
    public String realmGet$operater() {
        return operater;
    }

    @Override
    public String realmGet$operaterTime() {
        return operaterTime;
    }

    @Override
    public String realmGet$picUrl() {
        return picUrl;
    }

    @Override
    public int realmGet$sortNum() {
        return sortNum;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$useSign() {
        return useSign;
    }

    /**
     * Setters store null or any value unchanged. Every field here is an int or a String, so Java
     * serialization of a plain instance needs no other Serializable types.
     */
    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$guidePageType(int guidePageType) {
        this.guidePageType = guidePageType;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$linkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void realmSet$linkUser(String linkUser) {
        this.linkUser = linkUser;
    }

    @Override
    public void realmSet$operater(String operater) {
        this.operater = operater;
    }

    @Override
    public void realmSet$operaterTime(String operaterTime) {
        this.operaterTime = operaterTime;
    }

    @Override
    public void realmSet$picUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public void realmSet$sortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$useSign(String useSign) {
        this.useSign = useSign;
    }
}
