/*
 * Keeps one cancer-prediction record as a Realm object: two int flags, a percentage and organ as
 * text, and the title, link and share texts used to present it. Public accessors forward to
 * realmGet$/realmSet$. So the same calls work on an unmanaged copy, which keeps the values in its
 * fields, and on a managed object, whose Realm proxy reads and writes the stored row.
 */
package solrato.realm.bean;

import io.realm.CancerProBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Cancer prediction of the total health card, with its share texts.
 */
public class CancerProBean extends RealmObject implements CancerProBeanRealmProxyInterface {

    /**
     * Unset int fields read as 0 and unset String fields read as null. A caller therefore cannot
     * tell an absent isTumour or cancerState from a stored 0.
     */
    private int isTumour;
    private int cancerState;
    /**
     * The percentage is stored as text, not as a number, so any arithmetic on it needs parsing by
     * the caller.
     */
    private String percentage;
    private String organ;
    private String shareIcon;
    private String shareInfo;
    private String shareTitle;
    private String title;
    private String url;

    /**
     * Realm needs this no-argument constructor. Only a managed proxy passes the instanceof test
     * and has its context injected.
     */
    public CancerProBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getIsTumour() {
        return realmGet$isTumour();
    }

    public void setIsTumour(int isTumour) {
        realmSet$isTumour(isTumour);
    }

    public int getCancerState() {
        return realmGet$cancerState();
    }

    public void setCancerState(int cancerState) {
        realmSet$cancerState(cancerState);
    }

    public String getPercentage() {
        return realmGet$percentage();
    }

    /**
     * On a managed object, this and every other setter must run inside a Realm write transaction;
     * outside one, Realm throws.
     */
    public void setPercentage(String percentage) {
        realmSet$percentage(percentage);
    }

    public String getOrgan() {
        return realmGet$organ();
    }

    public void setOrgan(String organ) {
        realmSet$organ(organ);
    }

    public String getShareIcon() {
        return realmGet$shareIcon();
    }

    public void setShareIcon(String shareIcon) {
        realmSet$shareIcon(shareIcon);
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

    /**
     * The url is returned as stored; this class neither checks nor builds the link.
     */
    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * These realmGet$/realmSet$ bodies only touch fields. Realm's proxy overrides them for managed
     * objects, so the fields of a managed instance do not hold the stored values and must not be
     * read directly.
     */
    @Override
    public int realmGet$isTumour() {
        return isTumour;
    }

    @Override
    public void realmSet$isTumour(int value) {
        this.isTumour = value;
    }

    @Override
    public int realmGet$cancerState() {
        return cancerState;
    }

    @Override
    public void realmSet$cancerState(int value) {
        this.cancerState = value;
    }

    @Override
    public String realmGet$percentage() {
        return percentage;
    }

    @Override
    public void realmSet$percentage(String value) {
        this.percentage = value;
    }

    @Override
    public String realmGet$organ() {
        return organ;
    }

    @Override
    public void realmSet$organ(String value) {
        this.organ = value;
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
    public String realmGet$shareInfo() {
        return shareInfo;
    }

    @Override
    public void realmSet$shareInfo(String value) {
        this.shareInfo = value;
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }
}
