/*
 * Stores a wearer's blood sugar readings as a Realm record: the current value and time, the
 * previous value and time, yesterday's value and time, and a flag for whether to show a dialog.
 * Every value is a String, the times included, so nothing here parses them or checks units or
 * dates. Each public getter and setter forwards to its realmGet$ or realmSet$ pair. On a plain
 * instance these touch the Java fields, while on an object managed by Realm the proxy subclass
 * overrides them to read and write the database.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.SugarRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Blood sugar readings of a wearer: the latest, the one before and yesterday's.
 */
public class Sugar extends RealmObject implements SugarRealmProxyInterface {

    private String sugarLastDataTime;
    private String sugarDataTime;
    private String sugarLastData;
    private String sugarData;
    /**
     * Defaults to false, so a new record shows no dialog until the flag is set.
     */
    private boolean showDialog;
    private String sugarYesterdayData;
    private String sugarYesterdayTime;

    /**
     * When Realm creates this object as its proxy subclass, the check is true and the object
     * context is injected before any field is used. A plain new Sugar() skips the branch and stays
     * unmanaged until it is copied into a Realm.
     */
    public Sugar() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getSugarLastDataTime() {
        return realmGet$sugarLastDataTime();
    }

    public void setSugarLastDataTime(String sugarLastDataTime) {
        realmSet$sugarLastDataTime(sugarLastDataTime);
    }

    public String getSugarDataTime() {
        return realmGet$sugarDataTime();
    }

    public void setSugarDataTime(String sugarDataTime) {
        realmSet$sugarDataTime(sugarDataTime);
    }

    public String getSugarLastData() {
        return realmGet$sugarLastData();
    }

    public void setSugarLastData(String sugarLastData) {
        realmSet$sugarLastData(sugarLastData);
    }

    public String getSugarData() {
        return realmGet$sugarData();
    }

    public void setSugarData(String sugarData) {
        realmSet$sugarData(sugarData);
    }

    public boolean isShowDialog() {
        return realmGet$showDialog();
    }

    public void setShowDialog(boolean showDialog) {
        realmSet$showDialog(showDialog);
    }

    public String getSugarYesterdayData() {
        return realmGet$sugarYesterdayData();
    }

    public void setSugarYesterdayData(String sugarYesterdayData) {
        realmSet$sugarYesterdayData(sugarYesterdayData);
    }

    public String getSugarYesterdayTime() {
        return realmGet$sugarYesterdayTime();
    }

    public void setSugarYesterdayTime(String sugarYesterdayTime) {
        realmSet$sugarYesterdayTime(sugarYesterdayTime);
    }

    /**
     * Writes to a managed record must happen inside a Realm write transaction; the proxy's
     * override enforces that, and this plain field access does not.
     */
    @Override
    public String realmGet$sugarLastDataTime() {
        return sugarLastDataTime;
    }

    @Override
    public void realmSet$sugarLastDataTime(String value) {
        this.sugarLastDataTime = value;
    }

    @Override
    public String realmGet$sugarDataTime() {
        return sugarDataTime;
    }

    @Override
    public void realmSet$sugarDataTime(String value) {
        this.sugarDataTime = value;
    }

    @Override
    public String realmGet$sugarLastData() {
        return sugarLastData;
    }

    @Override
    public void realmSet$sugarLastData(String value) {
        this.sugarLastData = value;
    }

    @Override
    public String realmGet$sugarData() {
        return sugarData;
    }

    @Override
    public void realmSet$sugarData(String value) {
        this.sugarData = value;
    }

    @Override
    public boolean realmGet$showDialog() {
        return showDialog;
    }

    @Override
    public void realmSet$showDialog(boolean value) {
        this.showDialog = value;
    }

    @Override
    public String realmGet$sugarYesterdayData() {
        return sugarYesterdayData;
    }

    @Override
    public void realmSet$sugarYesterdayData(String value) {
        this.sugarYesterdayData = value;
    }

    @Override
    public String realmGet$sugarYesterdayTime() {
        return sugarYesterdayTime;
    }

    @Override
    public void realmSet$sugarYesterdayTime(String value) {
        this.sugarYesterdayTime = value;
    }
}
