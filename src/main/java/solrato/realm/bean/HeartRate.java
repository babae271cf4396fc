/*
 * Keeps one heart-rate sample as a Realm model, an int count and a String time. Each is read and
 * written through realmGet$ and realmSet$ so a proxy can back it with a stored row.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.HeartRateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 心率
 */
public class HeartRate extends RealmObject implements HeartRateRealmProxyInterface {

    private int count;
    /**
     * time is kept as an unparsed String that is null until set, and nothing here checks its
     * format.
     */
    private String time;

    public int getCount() {
        return realmGet$count();
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public HeartRate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }
}
