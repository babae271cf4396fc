/*
 * Declares one realmGet$ and one realmSet$ method for each stored field, named after that field
 * exactly. The types decide how null is handled: the int pairs take and return primitives, so they
 * can never carry null, while every String pair can.
 */
package io.realm;

/**
 * Accessors of the stored fields of InformationBean, in Realm's realmGet$/realmSet$ form.
 */
public interface InformationBeanRealmProxyInterface {
    String realmGet$articleFrom();

    void realmSet$articleFrom(String value);

    String realmGet$infoHtml();

    void realmSet$infoHtml(String value);

    /**
     * id crosses this interface as a primitive int, so an absent id cannot be expressed as null
     * here.
     */
    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$videoDuration();

    void realmSet$videoDuration(String value);

    String realmGet$titleBar();

    void realmSet$titleBar(String value);

    int realmGet$readCount();

    void realmSet$readCount(int value);

    String realmGet$shareInfo();

    void realmSet$shareInfo(String value);

    String realmGet$coverImg();

    void realmSet$coverImg(String value);

    int realmGet$informationType();

    void realmSet$informationType(int value);

    String realmGet$createTime();

    void realmSet$createTime(String value);

    String realmGet$videoLinkAddress();

    void realmSet$videoLinkAddress(String value);

    String realmGet$likeId();

    void realmSet$likeId(String value);

    String realmGet$shareTitle();

    void realmSet$shareTitle(String value);

    String realmGet$shareUrl();

    void realmSet$shareUrl(String value);

    int realmGet$shareId();

    void realmSet$shareId(int value);

    String realmGet$shareIcon();

    void realmSet$shareIcon(String value);

    String realmGet$colectId();

    void realmSet$colectId(String value);

    String realmGet$articleUrl();

    void realmSet$articleUrl(String value);

    int realmGet$commentShow();

    void realmSet$commentShow(int value);

    int realmGet$likedShow();

    void realmSet$likedShow(int value);

    int realmGet$collectShow();

    void realmSet$collectShow(int value);

    int realmGet$shareShow();

    void realmSet$shareShow(int value);

    /**
     * isCollect is typed int, not boolean, so callers exchange a number through it.
     */
    int realmGet$isCollect();

    void realmSet$isCollect(int value);

    int realmGet$isShare();

    void realmSet$isShare(int value);

    int realmGet$total();

    void realmSet$total(int value);

    /**
     * likeCount is a primitive int, like the other counters declared here.
     */
    int realmGet$likeCount();

    void realmSet$likeCount(int value);
}
