/*
 * Describes one slideshow entry as a Realm model with twenty fields: string ids, links and share
 * texts, plus int flags and counters. ShoppingData keeps a RealmList of these entries. Each public
 * getter and setter forwards to a realmGet$ or realmSet$ accessor, and on an unmanaged instance
 * those accessors only read or write the private field. A Realm proxy subclass can override the
 * accessors, so callers that always use the getters and setters get the same behaviour whether the
 * object is stored or not. Nothing is validated, defaulted or computed from other fields.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.SlideshowListBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class SlideshowListBean extends RealmObject implements Serializable , SlideshowListBeanRealmProxyInterface {

    private String channel;
    private String createId;
    private String deleteId;
    /**
     * gmtCreate is a String, so this class does no date parsing or time zone handling.
     */
    private String gmtCreate;
    /**
     * isDelete, isShare and isShow are ints rather than booleans. The class accepts any int, such
     * as 2 or -1, and gives no meaning to the values.
     */
    private int isDelete;
    private int isShare;
    private int isShow;
    private String linkUrl;
    private String pic;
    private String remark;
    /**
     * The counters are primitive ints, so a new instance reports 0, and an unset count cannot be
     * told apart from a real 0.
     */
    private int shareCount;
    private String shareIcon;
    private String shareInfo;
    private String shareTitle;
    private String shareUrl;
    /**
     * slideshowId is an int that defaults to 0, so two new instances that never had it set carry
     * the same id value.
     */
    private int slideshowId;
    /**
     * sort is only stored here, and nothing in this class orders entries by it.
     */
    private int sort;
    private String title;
    private String updateId;
    private int watchCount;

    /**
     * A new instance is not a proxy, so it skips the injection and uses the fields directly.
     */
    public SlideshowListBean() {
        // managed Realm proxies need their object context set up
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getChannel() {
        return realmGet$channel();
    }

    public String getCreateId() {
        return realmGet$createId();
    }

    public String getDeleteId() {
        return realmGet$deleteId();
    }

    public String getGmtCreate() {
        return realmGet$gmtCreate();
    }

    public int getIsDelete() {
        return realmGet$isDelete();
    }

    public int getIsShare() {
        return realmGet$isShare();
    }

    public int getIsShow() {
        return realmGet$isShow();
    }

    public String getLinkUrl() {
        return realmGet$linkUrl();
    }

    public String getPic() {
        return realmGet$pic();
    }

    public String getRemark() {
        return realmGet$remark();
    }

    /**
     * Returns the stored count as is. There is no increment method, so callers change the count by
     * reading it, adding and calling setShareCount: 4 becomes 5 only after setShareCount(5).
     */
    public int getShareCount() {
        return realmGet$shareCount();
    }

    public String getShareIcon() {
        return realmGet$shareIcon();
    }

    public String getShareInfo() {
        return realmGet$shareInfo();
    }

    public String getShareTitle() {
        return realmGet$shareTitle();
    }

    public String getShareUrl() {
        return realmGet$shareUrl();
    }

    public int getSlideshowId() {
        return realmGet$slideshowId();
    }

    public int getSort() {
        return realmGet$sort();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUpdateId() {
        return realmGet$updateId();
    }

    public int getWatchCount() {
        return realmGet$watchCount();
    }

    public void setChannel(String channel) {
        realmSet$channel(channel);
    }

    public void setCreateId(String createId) {
        realmSet$createId(createId);
    }

    public void setDeleteId(String deleteId) {
        realmSet$deleteId(deleteId);
    }

    public void setGmtCreate(String gmtCreate) {
        realmSet$gmtCreate(gmtCreate);
    }

    public void setIsDelete(int isDelete) {
        realmSet$isDelete(isDelete);
    }

    public void setIsShare(int isShare) {
        realmSet$isShare(isShare);
    }

    public void setIsShow(int isShow) {
        realmSet$isShow(isShow);
    }

    public void setLinkUrl(String linkUrl) {
        realmSet$linkUrl(linkUrl);
    }

    public void setPic(String pic) {
        realmSet$pic(pic);
    }

    public void setRemark(String remark) {
        realmSet$remark(remark);
    }

    /**
     * No bounds check is made, so a negative count, or one that wrapped past Integer.MAX_VALUE in
     * the caller, is stored unchanged.
     */
    public void setShareCount(int shareCount) {
        realmSet$shareCount(shareCount);
    }

    public void setShareIcon(String shareIcon) {
        realmSet$shareIcon(shareIcon);
    }

    public void setShareInfo(String shareInfo) {
        realmSet$shareInfo(shareInfo);
    }

    public void setShareTitle(String shareTitle) {
        realmSet$shareTitle(shareTitle);
    }

    public void setShareUrl(String shareUrl) {
        realmSet$shareUrl(shareUrl);
    }

    public void setSlideshowId(int slideshowId) {
        realmSet$slideshowId(slideshowId);
    }

    public void setSort(int sort) {
        realmSet$sort(sort);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUpdateId(String updateId) {
        realmSet$updateId(updateId);
    }

    public void setWatchCount(int watchCount) {
        realmSet$watchCount(watchCount);
    }

    /**
     * Each realmGet$ here is a bare field read on an unmanaged instance. The public getters call
     * these accessors so that a proxy override applies.
     */
    @Override
    public String realmGet$channel() {
        return channel;
    }

    @Override
    public String realmGet$createId() {
        return createId;
    }

    @Override
    public String realmGet$deleteId() {
        return deleteId;
    }

    @Override
    public String realmGet$gmtCreate() {
        return gmtCreate;
    }

    @Override
    public int realmGet$isDelete() {
        return isDelete;
    }

    @Override
    public int realmGet$isShare() {
        return isShare;
    }

    @Override
    public int realmGet$isShow() {
        return isShow;
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    @Override
    public String realmGet$pic() {
        return pic;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public int realmGet$shareCount() {
        return shareCount;
    }

    @Override
    public String realmGet$shareIcon() {
        return shareIcon;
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
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public int realmGet$slideshowId() {
        return slideshowId;
    }

    @Override
    public int realmGet$sort() {
        return sort;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$updateId() {
        return updateId;
    }

    @Override
    public int realmGet$watchCount() {
        return watchCount;
    }

    @Override
    public void realmSet$channel(String channel) {
        this.channel = channel;
    }

    @Override
    public void realmSet$createId(String createId) {
        this.createId = createId;
    }

    @Override
    public void realmSet$deleteId(String deleteId) {
        this.deleteId = deleteId;
    }

    @Override
    public void realmSet$gmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    @Override
    public void realmSet$isDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    @Override
    public void realmSet$isShare(int isShare) {
        this.isShare = isShare;
    }

    @Override
    public void realmSet$isShow(int isShow) {
        this.isShow = isShow;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void realmSet$pic(String pic) {
        this.pic = pic;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    /**
     * Plain assignment, so the last write wins.
     */
    @Override
    public void realmSet$shareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    @Override
    public void realmSet$shareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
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
    public void realmSet$shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void realmSet$slideshowId(int slideshowId) {
        this.slideshowId = slideshowId;
    }

    @Override
    public void realmSet$sort(int sort) {
        this.sort = sort;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$updateId(String updateId) {
        this.updateId = updateId;
    }

    @Override
    public void realmSet$watchCount(int watchCount) {
        this.watchCount = watchCount;
    }
}
