package io.realm;

/**
 * Accessors of the stored fields of HeartRate, in Realm's realmGet$/realmSet$ form.
 */
public interface HeartRateRealmProxyInterface {
    int realmGet$count();

    void realmSet$count(int value);

    String realmGet$time();

    void realmSet$time(String value);
}
