/*
 * Holds four strings, a detail URL plus a share icon, info and title, as a Realm model that
 * ShoppingData references through its shuffling field. Each public getter and setter forwards to a
 * realmGet$ or realmSet$ accessor, which on an unmanaged instance reads or writes the matching
 * field.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.ShufflingBean1RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ShufflingBean1 extends RealmObject implements Serializable , ShufflingBean1RealmProxyInterface {

    private String detailUrl;
    private String shareIcon;
    private String shareInfo;
    /**
     * All four fields start as null, and nothing here supplies defaults.
     */
    private String shareTitle;

    /**
     * A new unmanaged instance fails the instanceof check and skips the injection.
     */
    public ShufflingBean1() {
        // managed Realm proxies need their object context set up
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDetailUrl() {
        return realmGet$detailUrl();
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

    public void setDetailUrl(String detailUrl) {
        realmSet$detailUrl(detailUrl);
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

    /**
     * The public getters go through these accessors, so a Realm proxy override of them takes
     * effect for every caller.
     */
    @Override
    public String realmGet$detailUrl() {
        return detailUrl;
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
    public void realmSet$detailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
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
}
