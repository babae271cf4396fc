/*
 * Declares a getter and a setter for each of the twenty stored fields, so code can read and write
 * them through this type; String fields accept null, while int fields always hold a number.
 */
package io.realm;

/**
 * Accessors of the stored fields of SlideshowListBean, in Realm's realmGet$/realmSet$ form.
 */
public interface SlideshowListBeanRealmProxyInterface {
    String realmGet$channel();

    void realmSet$channel(String value);

    String realmGet$createId();

    void realmSet$createId(String value);

    String realmGet$deleteId();

    void realmSet$deleteId(String value);

    /**
     * gmtCreate is typed String, so it is stored as text with no date conversion.
     */
    String realmGet$gmtCreate();

    void realmSet$gmtCreate(String value);

    /**
     * isDelete, isShare and isShow are int rather than boolean, so callers pass numbers, not true
     * or false.
     */
    int realmGet$isDelete();

    void realmSet$isDelete(int value);

    int realmGet$isShare();

    void realmSet$isShare(int value);

    int realmGet$isShow();

    void realmSet$isShow(int value);

    String realmGet$linkUrl();

    void realmSet$linkUrl(String value);

    String realmGet$pic();

    void realmSet$pic(String value);

    String realmGet$remark();

    void realmSet$remark(String value);

    int realmGet$shareCount();

    void realmSet$shareCount(int value);

    String realmGet$shareIcon();

    void realmSet$shareIcon(String value);

    String realmGet$shareInfo();

    void realmSet$shareInfo(String value);

    String realmGet$shareTitle();

    void realmSet$shareTitle(String value);

    String realmGet$shareUrl();

    void realmSet$shareUrl(String value);

    /**
     * slideshowId is an int, while createId, deleteId and updateId are Strings.
     */
    int realmGet$slideshowId();

    void realmSet$slideshowId(int value);

    int realmGet$sort();

    void realmSet$sort(int value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$updateId();

    void realmSet$updateId(String value);

    int realmGet$watchCount();

    void realmSet$watchCount(int value);
}
