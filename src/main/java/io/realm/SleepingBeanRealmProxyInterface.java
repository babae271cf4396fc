package io.realm;

/**
 * Accessors of the stored fields of SleepingBean, in Realm's realmGet$/realmSet$ form.
 */
public interface SleepingBeanRealmProxyInterface {
    String realmGet$time();

    void realmSet$time(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$url();

    void realmSet$url(String value);
}
