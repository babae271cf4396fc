/*
 * Stores one summary record in Realm: a text conclusion, a name, a time kept as a string and a
 * RealmList of HeartRate entries. The public getters and setters go through the realmGet$ and
 * realmSet$ methods. A managed proxy overrides those methods so that reads and writes reach the
 * database; on an unmanaged object they use the fields.
 */
package solrato.realm.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.VisceralGeneralRealmInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The heart rate summary of a wearer: conclusion, organ name, time and the heart rate list.
 */
public class VisceralGeneral extends RealmObject implements VisceralGeneralRealmInterface {

    private String conclusion;
    private String visceraName;
    private String time;
    /**
     * The field is spelled hearRateList, matching its accessors; Realm takes field names as column
     * names, so renaming it changes this class's schema.
     */
    private RealmList<HeartRate> hearRateList;

    /**
     * Injects the object context when the instance is a managed proxy; a plain instance keeps its
     * values, the list included, only in these fields.
     */
    public VisceralGeneral() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getConclusion() {
        return realmGet$conclusion();
    }

    public void setConclusion(String conclusion) {
        realmSet$conclusion(conclusion);
    }

    public String getVisceraName() {
        return realmGet$visceraName();
    }

    public void setVisceraName(String visceraName) {
        realmSet$visceraName(visceraName);
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public RealmList<HeartRate> getHearRateList() {
        return realmGet$hearRateList();
    }

    public void setHearRateList(RealmList<HeartRate> hearRateList) {
        realmSet$hearRateList(hearRateList);
    }

    @Override
    public String realmGet$conclusion() {
        return conclusion;
    }

    @Override
    public void realmSet$conclusion(String value) {
        this.conclusion = value;
    }

    @Override
    public String realmGet$visceraName() {
        return visceraName;
    }

    @Override
    public void realmSet$visceraName(String value) {
        this.visceraName = value;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(String value) {
        this.time = value;
    }

    @Override
    public RealmList<HeartRate> realmGet$hearRateList() {
        return hearRateList;
    }

    @Override
    public void realmSet$hearRateList(RealmList<HeartRate> value) {
        this.hearRateList = value;
    }
}
