/*
 * Realm model and Serializable record for one recommended-reading item: ids, title, cover image,
 * counters, like, collect and share details, and a creation time held as text. Each public getter
 * and setter forwards to a realmGet$/realmSet$ method that a Realm proxy subclass can override. A
 * managed instance therefore goes to the database, while a plain one built by the constructor
 * keeps its values in these fields.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RecommendedreadBeanRealmProxyInterface;

import java.io.Serializable;

/**
 * @Description:为您推荐阅读Bean
 */
public class RecommendedreadBean extends RealmObject implements Serializable, RecommendedreadBeanRealmProxyInterface {
    /**
     * id is an int here, while ShoppingAdvertBean keeps its id as a String, so the two cannot
     * share id-handling code.
     */
    private int id;
    /**
     * Every field is an int or a String, so Java serialization of a plain instance needs no other
     * Serializable types.
     */
    private String title;
    private String coverImg;
    /**
     * The counters are plain ints with no bounds checks, and a plain instance reports 0 until they
     * are set.
     */
    private int readCount;
    private int likeCount;
    //是否点赞
    private String likeId;
    /**
     * isCollect is an int, not a boolean, so its meaning depends on the values callers store. It
     * is 0 on a fresh instance.
     */
    private int isCollect;
    /**
     * The stored column is spelled colectId, and getColectId/setColectId follow that spelling, so
     * a search for "collect" will miss it.
     */
    private String colectId;
    private String shareInfo;
    private String shareIcon;
    private String shareId;
    private String shareTitle;
    private int total;
    /**
     * createTime is kept as a String, so this class does no date parsing and no ordering by time.
     */
    private String createTime;

    /**
     * Only a RealmObjectProxy gets its context injected. A plain new RecommendedreadBean() starts
     * with ints at 0 and Strings at null.
     */
    public RecommendedreadBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public String getColectId() {
        return realmGet$colectId();
    }

    public void setColectId(String colectId) {
        realmSet$colectId(colectId);
    }

    public String getCoverImg() {
        return realmGet$coverImg();
    }

    public void setCoverImg(String coverImg) {
        realmSet$coverImg(coverImg);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getIsCollect() {
        return realmGet$isCollect();
    }

    public void setIsCollect(int isCollect) {
        realmSet$isCollect(isCollect);
    }

    public int getLikeCount() {
        return realmGet$likeCount();
    }

    public void setLikeCount(int likeCount) {
        realmSet$likeCount(likeCount);
    }

    public String getLikeId() {
        return realmGet$likeId();
    }

    public void setLikeId(String likeId) {
        realmSet$likeId(likeId);
    }

    public int getReadCount() {
        return realmGet$readCount();
    }

    public void setReadCount(int readCount) {
        realmSet$readCount(readCount);
    }

    public String getShareIcon() {
        return realmGet$shareIcon();
    }

    public void setShareIcon(String shareIcon) {
        realmSet$shareIcon(shareIcon);
    }

    public String getShareId() {
        return realmGet$shareId();
    }

    public void setShareId(String shareId) {
        realmSet$shareId(shareId);
    }

    public String getShareInfo() {
        return realmGet$shareInfo();
    }

    public void setShareInfo(String shareInfo) {
        realmSet$shareInfo(shareInfo);
    }

    public String getShareTitle() {
        return realmGet$shareTitle();
    }

    public void setShareTitle(String shareTitle) {
        realmSet$shareTitle(shareTitle);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getTotal() {
        return realmGet$total();
    }

    public void setTotal(int total) {
        realmSet$total(total);
    }

    /**
     * These pairs return and store the fields without checks and are the methods a proxy replaces.
     * A new field needs a matching pair both here and in RecommendedreadBeanRealmProxyInterface.
     */
    @Override
    public String realmGet$colectId() {
        return colectId;
    }

    @Override
    public String realmGet$coverImg() {
        return coverImg;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$isCollect() {
        return isCollect;
    }

    @Override
    public int realmGet$likeCount() {
        return likeCount;
    }

    @Override
    public String realmGet$likeId() {
        return likeId;
    }

    @Override
    public int realmGet$readCount() {
        return readCount;
    }

    @Override
    public String realmGet$shareIcon() {
        return shareIcon;
    }

    @Override
    public String realmGet$shareId() {
        return shareId;
    }

    @Override
    public String realmGet$shareInfo() {
        return shareInfo;
    }

    @Override
    public String realmGet$shareTitle() {
        return shareTitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    /**
     * String setters accept null, and int setters accept any value.
     */
    @Override
    public void realmSet$colectId(String colectId) {
        this.colectId = colectId;
    }

    @Override
    public void realmSet$coverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    @Override
    public void realmSet$likeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public void realmSet$likeId(String likeId) {
        this.likeId = likeId;
    }

    @Override
    public void realmSet$readCount(int readCount) {
        this.readCount = readCount;
    }

    @Override
    public void realmSet$shareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    @Override
    public void realmSet$shareId(String shareId) {
        this.shareId = shareId;
    }

    @Override
    public void realmSet$shareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public void realmSet$shareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }
}
