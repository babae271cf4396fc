/*
 * Pairs a wearUserId string with one HealthData object and stores the pair as a Realm object. Both
 * accessor pairs route through realmGet$/realmSet$, so a managed instance works through Realm's
 * proxy.
 */
package solrato.realm.bean;

import io.realm.LocalHealthStateInfoEntityRealmInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * The health home data of one wearer, kept in the local database.
 */
public class LocalHealthStateInfoEntity extends RealmObject implements LocalHealthStateInfoEntityRealmInterface {

    private String wearUserId;
    /**
     * data is an object reference. On an unmanaged instance, getData returns the very object last
     * passed to setData, or null until then.
     */
    private HealthData data;

    public LocalHealthStateInfoEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getWearUserId() {
        return realmGet$wearUserId();
    }

    public void setWearUserId(String wearUserId) {
        realmSet$wearUserId(wearUserId);
    }

    public HealthData getData() {
        return realmGet$data();
    }

    public void setData(HealthData data) {
        realmSet$data(data);
    }

    @Override
    public String realmGet$wearUserId() {
        return wearUserId;
    }

    @Override
    public void realmSet$wearUserId(String value) {
        this.wearUserId = value;
    }

    @Override
    public HealthData realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(HealthData value) {
        this.data = value;
    }
}
