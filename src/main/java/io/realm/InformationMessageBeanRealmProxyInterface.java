/*
 * Realm reaches InformationMessageBean's stored fields through these pairs: an id, title, cover,
 * HTML body, collect and like ids, and share fields.
 */
package io.realm;

public interface InformationMessageBeanRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$coverImg();
    public void realmSet$coverImg(String value);
    public int realmGet$total();
    public void realmSet$total(int value);
    public int realmGet$isCollect();
    public void realmSet$isCollect(int value);
    /**
     * colectId keeps the stored field's spelling; correcting it here alone would no longer name
     * that field.
     */
    public String realmGet$colectId();
    public void realmSet$colectId(String value);
    public String realmGet$likeId();
    public void realmSet$likeId(String value);
    public String realmGet$infoHtml();
    public void realmSet$infoHtml(String value);
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
    public String realmGet$shareTitle();
    public void realmSet$shareTitle(String value);
    public String realmGet$shareInfo();
    public void realmSet$shareInfo(String value);
    public String realmGet$shareIcon();
    public void realmSet$shareIcon(String value);
    /**
     * shareId is an int here but a String in RecommendedreadBeanRealmProxyInterface, so a value
     * can't pass between the two models without converting it.
     */
    public int realmGet$shareId();
    public void realmSet$shareId(int value);
}
