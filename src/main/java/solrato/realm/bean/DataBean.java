/*
 * Stores a payload of a share URL, a share video URL and a RealmList of InformationBean entries as
 * a Realm object that Java serialization can also handle. Each public accessor calls its realmGet$
 * or realmSet$ counterpart, so a Realm proxy can redirect it to stored data. Unset fields are
 * null, so getInformations() may return null on an unmanaged instance.
 */
package solrato.realm.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.DataBeanRealmProxyInterface;

import java.io.Serializable;

public class DataBean extends RealmObject implements Serializable, DataBeanRealmProxyInterface {
    private String shareUrl;
    private String shareVideoUrl;
    /**
     * Holds the list reference given to the setter with no copy made, so later edits to that list
     * show through the getter.
     */
    private RealmList<InformationBean> informations;

    public DataBean() {
        // Context injection happens only on a proxy; a bean created with new is left unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<InformationBean> getInformations() {
        // Converts the raw RealmList from realmGet$informations to the typed form without any
        // check.
        return realmGet$informations();
    }

    public String getShareUrl() {
        return realmGet$shareUrl();
    }

    public String getShareVideoUrl() {
        return realmGet$shareVideoUrl();
    }

    public void setInformations(RealmList<InformationBean> informations) {
        realmSet$informations(informations);
    }

    public void setShareUrl(String shareUrl) {
        realmSet$shareUrl(shareUrl);
    }

    public void setShareVideoUrl(String shareVideoUrl) {
        realmSet$shareVideoUrl(shareVideoUrl);
    }

    /**
     * The getter override uses the raw RealmList type. The InformationBean element type is enforced
     * by the setters.
     */
    @Override
    public RealmList realmGet$informations() {
        return informations;
    }

    @Override
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public String realmGet$shareVideoUrl() {
        return shareVideoUrl;
    }

    @Override
    public void realmSet$informations(RealmList<InformationBean> informations) {
        this.informations = informations;
    }

    @Override
    public void realmSet$shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void realmSet$shareVideoUrl(String shareVideoUrl) {
        this.shareVideoUrl = shareVideoUrl;
    }
}
