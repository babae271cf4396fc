package io.realm;

/**
 * Accessors of the stored fields of HealthDays, in Realm's realmGet$/realmSet$ form.
 */
public interface HealthDaysRealmProxyInterface {
    int realmGet$health();

    void realmSet$health(int value);

    int realmGet$healthUnknown();

    void realmSet$healthUnknown(int value);

    int realmGet$illness();

    void realmSet$illness(int value);

    int realmGet$subHealth();

    void realmSet$subHealth(int value);

    int realmGet$warning();

    void realmSet$warning(int value);
}
