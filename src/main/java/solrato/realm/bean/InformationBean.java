/*
 * Stores one information item as a Realm model: its text and links, counters such as likes and
 * reads, share details, and int flags for which buttons to display. Public getters and setters
 * forward to realmGet$ and realmSet$ pairs. A Realm proxy can override those pairs to read and
 * write the stored row, while a plain instance uses its own fields. The constructor gives a proxy
 * its Realm context before any accessor runs. As a Serializable class it is written field by
 * field, bypassing the realmGet$ methods.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.InformationBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 资讯的数据库
 */
public class InformationBean extends RealmObject implements Serializable, InformationBeanRealmProxyInterface {

    /**
     * Counters are plain ints starting at 0, and setters store any value given, including
     * negatives.
     */
    private int likeCount;
    private String articleFrom;
    private String infoHtml;
    private int id;
    private String title;
    private String videoDuration;
    private String titleBar;
    private int readCount;
    private String shareInfo;

    private String coverImg;
    private int informationType;
    /**
     * createTime is a String, not a date type, so sorting on it orders by text. For example, 9
     * sorts after 10 unless the format pads values to equal width.
     */
    private String createTime;
    private String videoLinkAddress;
    /**
     * likeId and colectId are Strings while shareId is an int, so the first two must be compared
     * with equals rather than ==.
     */
    private String likeId;
    private String shareTitle;
    private String shareUrl;
    private int shareId;
    private String shareIcon;
    private String colectId;
    /**
     * articleUrl has no public getter or setter in this class; it is read and written only through
     * realmGet$articleUrl and realmSet$articleUrl.
     */
    private String articleUrl;


    /**
     * The four display flags are ints. Since an unset field reads 0, a 0 cannot be told apart from
     * a flag that was never sent.
     */
    private int commentShow;    //评论按钮是否显示
    private int likedShow;  //点赞按钮是否显示
    private int collectShow;  //收藏按钮是否显示
    private int shareShow;   //分享按钮是否显示
    /**
     * isCollect and isShare are ints defaulting to 0. total is stored as given and is not derived
     * from any other field here.
     */
    private int isCollect;
    private int isShare;
    private int total;

    public int getLikeCount() {
        return realmGet$likeCount();
    }

    public void setLikeCount(int likeCount) {
        realmSet$likeCount(likeCount);
    }

    public String getArticleFrom() {
        return realmGet$articleFrom();
    }

    public void setArticleFrom(String articleFrom) {
        realmSet$articleFrom(articleFrom);
    }

    /**
     * Returns the stored string as-is; nothing here escapes or validates it.
     */
    public String getInfoHtml() {
        return realmGet$infoHtml();
    }

    public void setInfoHtml(String infoHtml) {
        realmSet$infoHtml(infoHtml);
    }

    /**
     * Returns 0 for an unmanaged instance whose id was never set.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getVideoDuration() {
        return realmGet$videoDuration();
    }

    public void setVideoDuration(String videoDuration) {
        realmSet$videoDuration(videoDuration);
    }

    public int getReadCount() {
        return realmGet$readCount();
    }

    public void setReadCount(int readCount) {
        realmSet$readCount(readCount);
    }

    public String getShareInfo() {
        return realmGet$shareInfo();
    }

    public void setShareInfo(String shareInfo) {
        realmSet$shareInfo(shareInfo);
    }

    public String getCoverImg() {
        return realmGet$coverImg();
    }

    public void setCoverImg(String coverImg) {
        realmSet$coverImg(coverImg);
    }

    /**
     * Returns the raw type code; this class assigns no meaning to its values.
     */
    public int getInformationType() {
        return realmGet$informationType();
    }

    public void setInformationType(int informationType) {
        realmSet$informationType(informationType);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public String getVideoLinkAddress() {
        return realmGet$videoLinkAddress();
    }

    public void setVideoLinkAddress(String videoLinkAddress) {
        realmSet$videoLinkAddress(videoLinkAddress);
    }

    public String getLikeId() {
        return realmGet$likeId();
    }

    public void setLikeId(String likeId) {
        realmSet$likeId(likeId);
    }

    public String getShareTitle() {
        return realmGet$shareTitle();
    }

    public void setShareTitle(String shareTitle) {
        realmSet$shareTitle(shareTitle);
    }

    /**
     * Returns null when no share link was stored, so callers building a share must handle that
     * case.
     */
    public String getShareUrl() {
        return realmGet$shareUrl();
    }

    public void setShareUrl(String shareUrl) {
        realmSet$shareUrl(shareUrl);
    }

    public int getShareId() {
        return realmGet$shareId();
    }

    public void setShareId(int shareId) {
        realmSet$shareId(shareId);
    }

    public String getColectId() {
        return realmGet$colectId();
    }

    public void setColectId(String colectId) {
        realmSet$colectId(colectId);
    }

    public int getIsCollect() {
        return realmGet$isCollect();
    }

    public void setIsCollect(int isCollect) {
        realmSet$isCollect(isCollect);
    }

    public int getIsShare() {
        return realmGet$isShare();
    }

    public void setIsShare(int isShare) {
        realmSet$isShare(isShare);
    }

    public String getTitleBar() {
        return realmGet$titleBar();
    }

    public void setTitleBar(String titleBar) {
        realmSet$titleBar(titleBar);
    }

    /**
     * Returns the raw flag, leaving it to callers to decide which values mean shown.
     */
    public int getCommentShow() {
        return realmGet$commentShow();
    }

    public void setCommentShow(int commentShow) {
        realmSet$commentShow(commentShow);
    }

    public int getLikedShow() {
        return realmGet$likedShow();
    }

    public void setLikedShow(int likedShow) {
        realmSet$likedShow(likedShow);
    }

    public int getCollectShow() {
        return realmGet$collectShow();
    }

    public void setCollectShow(int collectShow) {
        realmSet$collectShow(collectShow);
    }

    public int getShareShow() {
        return realmGet$shareShow();
    }

    public void setShareShow(int shareShow) {
        realmSet$shareShow(shareShow);
    }

    /**
     * Returns the stored total without recomputing it.
     */
    public int getTotal() {
        return realmGet$total();

    }

    public void setTotal(int total) {
        realmSet$total(total);
    }

    public String getShareIcon() {
        return realmGet$shareIcon();
    }

    public void setShareIcon(String shareIcon) {
        realmSet$shareIcon(shareIcon);
    }

    /**
     * Only a proxy subclass passes the instanceof check and receives its Realm object context. A
     * plain new InformationBean() stays unmanaged, and its accessors touch only the fields.
     */
    public InformationBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    /**
     * Each pair below maps to exactly one field with no checks. A Realm proxy overrides them, so
     * any logic placed here would run only on unmanaged instances.
     */
    @Override
    public String realmGet$articleFrom() {
        return articleFrom;
    }

    @Override
    public void realmSet$articleFrom(String articleFrom) {
        this.articleFrom = articleFrom;
    }

    @Override
    public String realmGet$infoHtml() {
        return infoHtml;
    }

    @Override
    public void realmSet$infoHtml(String infoHtml) {
        this.infoHtml = infoHtml;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$videoDuration() {
        return videoDuration;
    }

    @Override
    public void realmSet$videoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    @Override
    public String realmGet$titleBar() {
        return titleBar;
    }

    @Override
    public void realmSet$titleBar(String titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public int realmGet$readCount() {
        return readCount;
    }

    @Override
    public void realmSet$readCount(int readCount) {
        this.readCount = readCount;
    }

    @Override
    public String realmGet$shareInfo() {
        return shareInfo;
    }

    @Override
    public void realmSet$shareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public String realmGet$coverImg() {
        return coverImg;
    }

    @Override
    public void realmSet$coverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    @Override
    public int realmGet$informationType() {
        return informationType;
    }

    @Override
    public void realmSet$informationType(int informationType) {
        this.informationType = informationType;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String realmGet$videoLinkAddress() {
        return videoLinkAddress;
    }

    @Override
    public void realmSet$videoLinkAddress(String videoLinkAddress) {
        this.videoLinkAddress = videoLinkAddress;
    }

    @Override
    public String realmGet$likeId() {
        return likeId;
    }

    @Override
    public void realmSet$likeId(String likeId) {
        this.likeId = likeId;
    }

    @Override
    public String realmGet$shareTitle() {
        return shareTitle;
    }

    @Override
    public void realmSet$shareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    @Override
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public void realmSet$shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public int realmGet$shareId() {
        return shareId;
    }

    @Override
    public void realmSet$shareId(int shareId) {
        this.shareId = shareId;
    }

    @Override
    public String realmGet$shareIcon() {
        return shareIcon;
    }

    @Override
    public void realmSet$shareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    @Override
    public String realmGet$colectId() {
        return colectId;
    }

    @Override
    public void realmSet$colectId(String colectId) {
        this.colectId = colectId;
    }

    /**
     * This is the only read path for articleUrl, and it returns null until realmSet$articleUrl has
     * been called.
     */
    @Override
    public String realmGet$articleUrl() {
        return articleUrl;
    }

    @Override
    public void realmSet$articleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    @Override
    public int realmGet$commentShow() {
        return commentShow;
    }

    @Override
    public void realmSet$commentShow(int commentShow) {
        this.commentShow = commentShow;
    }

    @Override
    public int realmGet$likedShow() {
        return likedShow;
    }

    @Override
    public void realmSet$likedShow(int likedShow) {
        this.likedShow = likedShow;
    }

    @Override
    public int realmGet$collectShow() {
        return collectShow;
    }

    @Override
    public void realmSet$collectShow(int collectShow) {
        this.collectShow = collectShow;
    }

    @Override
    public int realmGet$shareShow() {
        return shareShow;
    }

    @Override
    public void realmSet$shareShow(int shareShow) {
        this.shareShow = shareShow;
    }

    /**
     * Plain read of the flag, which is 0 when never set.
     */
    @Override
    public int realmGet$isCollect() {
        return isCollect;
    }

    @Override
    public void realmSet$isCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    @Override
    public int realmGet$isShare() {
        return isShare;
    }

    @Override
    public void realmSet$isShare(int isShare) {
        this.isShare = isShare;
    }

    @Override
    public int realmGet$total() {
        return total;
    }

    /**
     * Stores total directly; no other field changes with it.
     */
    @Override
    public void realmSet$total(int total) {
        this.total = total;
    }

    /**
     * The likeCount pair comes last even though its field is declared first; this order has no
     * effect on behavior.
     */
    @Override
    public int realmGet$likeCount() {
        return likeCount;
    }

    /**
     * Overwrites the count outright. To add one, a caller must read getLikeCount and set the sum,
     * for example turning 41 into 42.
     */
    @Override
    public void realmSet$likeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
