/*
 * Holds counts of days in five categories as a Realm model: health, healthUnknown, illness,
 * subHealth and warning. Public getters and setters forward to realmGet$ and realmSet$ so a proxy
 * can back them with a stored row. The constructor injects the Realm context only when the
 * instance is such a proxy. Unlike HealthData, it does not implement Serializable.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.HealthDaysRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 健康天数
 */
public class HealthDays extends RealmObject implements HealthDaysRealmProxyInterface {

    /**
     * All five counts are 0 on a new unmanaged object, and no setter rejects negative values or
     * checks them against any total.
     */
    private int health;
    private int healthUnknown;
    private int illness;
    private int subHealth;
    private int warning;

    public int getHealth() {
        return realmGet$health();
    }

    public void setHealth(int health) {
        realmSet$health(health);
    }

    public int getHealthUnknown() {
        return realmGet$healthUnknown();
    }

    public void setHealthUnknown(int healthUnknown) {
        realmSet$healthUnknown(healthUnknown);
    }

    public int getIllness() {
        return realmGet$illness();
    }

    public void setIllness(int illness) {
        realmSet$illness(illness);
    }

    public int getSubHealth() {
        return realmGet$subHealth();
    }

    public void setSubHealth(int subHealth) {
        realmSet$subHealth(subHealth);
    }

    public int getWarning() {
        return realmGet$warning();
    }

    public void setWarning(int warning) {
        realmSet$warning(warning);
    }

    /**
     * A plain new HealthDays() is unmanaged; only a proxy subclass takes this branch and receives
     * its Realm context.
     */
    public HealthDays() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    /**
     * These are plain field reads and writes. A proxy overrides them, so checks added here would
     * not run on managed objects.
     */
    @Override
    public int realmGet$health() {
        return health;
    }

    @Override
    public void realmSet$health(int health) {
        this.health = health;
    }

    @Override
    public int realmGet$healthUnknown() {
        return healthUnknown;
    }

    @Override
    public void realmSet$healthUnknown(int healthUnknown) {
        this.healthUnknown = healthUnknown;
    }

    @Override
    public int realmGet$illness() {
        return illness;
    }

    @Override
    public void realmSet$illness(int illness) {
        this.illness = illness;
    }

    @Override
    public int realmGet$subHealth() {
        return subHealth;
    }

    @Override
    public void realmSet$subHealth(int subHealth) {
        this.subHealth = subHealth;
    }

    @Override
    public int realmGet$warning() {
        return warning;
    }

    @Override
    public void realmSet$warning(int warning) {
        this.warning = warning;
    }
}
