/*
 * Stores one article entry as a Realm object. It holds the id, creation time, title and cover
 * image, a total count, collect and like markers, the HTML body, and the url, title, text, icon
 * and id used when sharing it. Each public getter and setter forwards to realmGet$/realmSet$. An
 * unmanaged instance keeps the values in its own fields, while a managed one goes through Realm's
 * proxy to the stored row, and callers may change it only within a Realm write transaction.
 */
package solrato.realm.bean;

import io.realm.InformationMessageBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One information message (article) with its collect, like and share data.
 */
public class InformationMessageBean extends RealmObject implements InformationMessageBeanRealmProxyInterface {

    /**
     * id is a plain int column with no primary-key annotation, so Realm itself does not stop two
     * rows with the same id. Inserting the same article twice gives two rows unless the caller
     * removes the old one.
     */
    private int id;
    /**
     * createTime is kept as text exactly as received and is never parsed, so any Realm sort on it
     * follows string order, not time order.
     */
    private String createTime;
    private String title;
    private String coverImg;
    private int total;
    /**
     * isCollect is an int flag, while colectId and likeId are Strings. When unset, the int reads 0
     * and the Strings read null.
     */
    private int isCollect;
    private String colectId;
    private String likeId;
    /**
     * infoHtml holds the whole body as one String; this class neither escapes nor checks it.
     */
    private String infoHtml;
    private String shareUrl;
    private String shareTitle;
    private String shareInfo;
    private String shareIcon;
    /**
     * shareId is an int, unlike the String share fields, and is kept separate from id.
     */
    private int shareId;

    /**
     * Realm needs this no-argument constructor. The instanceof test passes only for a proxy, so a
     * plain new InformationMessageBean() skips context injection.
     */
    public InformationMessageBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getCoverImg() {
        return realmGet$coverImg();
    }

    public void setCoverImg(String coverImg) {
        realmSet$coverImg(coverImg);
    }

    public int getTotal() {
        return realmGet$total();
    }

    /**
     * total is stored as given; nothing here keeps it in step with isCollect or likeId.
     */
    public void setTotal(int total) {
        realmSet$total(total);
    }

    public int getIsCollect() {
        return realmGet$isCollect();
    }

    public void setIsCollect(int isCollect) {
        realmSet$isCollect(isCollect);
    }

    public String getColectId() {
        return realmGet$colectId();
    }

    public void setColectId(String colectId) {
        realmSet$colectId(colectId);
    }

    public String getLikeId() {
        return realmGet$likeId();
    }

    public void setLikeId(String likeId) {
        realmSet$likeId(likeId);
    }

    public String getInfoHtml() {
        return realmGet$infoHtml();
    }

    public void setInfoHtml(String infoHtml) {
        realmSet$infoHtml(infoHtml);
    }

    public String getShareUrl() {
        return realmGet$shareUrl();
    }

    public void setShareUrl(String shareUrl) {
        realmSet$shareUrl(shareUrl);
    }

    public String getShareTitle() {
        return realmGet$shareTitle();
    }

    public void setShareTitle(String shareTitle) {
        realmSet$shareTitle(shareTitle);
    }

    public String getShareInfo() {
        return realmGet$shareInfo();
    }

    public void setShareInfo(String shareInfo) {
        realmSet$shareInfo(shareInfo);
    }

    public String getShareIcon() {
        return realmGet$shareIcon();
    }

    public void setShareIcon(String shareIcon) {
        realmSet$shareIcon(shareIcon);
    }

    public int getShareId() {
        return realmGet$shareId();
    }

    public void setShareId(int shareId) {
        realmSet$shareId(shareId);
    }

    /**
     * These bodies act on fields only. A managed object's proxy overrides each of them, so reading
     * the fields of a managed instance directly gives defaults instead of stored values.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(String value) {
        this.createTime = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$coverImg() {
        return coverImg;
    }

    @Override
    public void realmSet$coverImg(String value) {
        this.coverImg = value;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    @Override
    public void realmSet$total(int value) {
        this.total = value;
    }

    @Override
    public int realmGet$isCollect() {
        return isCollect;
    }

    @Override
    public void realmSet$isCollect(int value) {
        this.isCollect = value;
    }

    @Override
    public String realmGet$colectId() {
        return colectId;
    }

    @Override
    public void realmSet$colectId(String value) {
        this.colectId = value;
    }

    @Override
    public String realmGet$likeId() {
        return likeId;
    }

    @Override
    public void realmSet$likeId(String value) {
        this.likeId = value;
    }

    @Override
    public String realmGet$infoHtml() {
        return infoHtml;
    }

    @Override
    public void realmSet$infoHtml(String value) {
        this.infoHtml = value;
    }

    @Override
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public void realmSet$shareUrl(String value) {
        this.shareUrl = value;
    }

    @Override
    public String realmGet$shareTitle() {
        return shareTitle;
    }

    @Override
    public void realmSet$shareTitle(String value) {
        this.shareTitle = value;
    }

    @Override
    public String realmGet$shareInfo() {
        return shareInfo;
    }

    @Override
    public void realmSet$shareInfo(String value) {
        this.shareInfo = value;
    }

    @Override
    public String realmGet$shareIcon() {
        return shareIcon;
    }

    @Override
    public void realmSet$shareIcon(String value) {
        this.shareIcon = value;
    }

    @Override
    public int realmGet$shareId() {
        return shareId;
    }

    @Override
    public void realmSet$shareId(int value) {
        this.shareId = value;
    }
}
