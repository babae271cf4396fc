/*
 * Keeps a wearer's body temperature reading and its time as one Realm record, together with the
 * title, description, icon and link used when the reading is shared. The reading and its time are
 * Strings, so their format and units come from whoever sets them, and nothing here parses them.
 * Getters and setters go through realmGet$ and realmSet$. On a managed object the Realm proxy
 * overrides these to read or write the stored row, and on an unmanaged object they use the fields
 * below.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.TemperatureVoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Body temperature reading of a wearer, with its share texts.
 */
public class TemperatureVo extends RealmObject implements TemperatureVoRealmProxyInterface {

    /**
     * The four share fields are stored alongside the reading, and this class does not check that
     * the link or icon is well formed.
     */
    private String shareIcon;
    private String shareInfo;
    private String shareTitle;
    private String shareUrl;
    /**
     * Stored as text, so two readings or two times compare as strings, not as numbers or dates.
     */
    private String temperatureData;
    private String temperatureDataTime;

    /**
     * Injects Realm's object context only when this is the proxy subclass; a plain constructor
     * call leaves the object unmanaged.
     */
    public TemperatureVo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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

    public String getShareUrl() {
        return realmGet$shareUrl();
    }

    public void setShareUrl(String shareUrl) {
        realmSet$shareUrl(shareUrl);
    }

    public String getTemperatureData() {
        return realmGet$temperatureData();
    }

    public void setTemperatureData(String temperatureData) {
        realmSet$temperatureData(temperatureData);
    }

    public String getTemperatureDataTime() {
        return realmGet$temperatureDataTime();
    }

    public void setTemperatureDataTime(String temperatureDataTime) {
        realmSet$temperatureDataTime(temperatureDataTime);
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
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public void realmSet$shareUrl(String value) {
        this.shareUrl = value;
    }

    @Override
    public String realmGet$temperatureData() {
        return temperatureData;
    }

    @Override
    public void realmSet$temperatureData(String value) {
        this.temperatureData = value;
    }

    @Override
    public String realmGet$temperatureDataTime() {
        return temperatureDataTime;
    }

    @Override
    public void realmSet$temperatureDataTime(String value) {
        this.temperatureDataTime = value;
    }
}
