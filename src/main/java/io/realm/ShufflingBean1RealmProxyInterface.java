package io.realm;

/**
 * Accessors of the stored fields of ShufflingBean1, in Realm's realmGet$/realmSet$ form.
 */
public interface ShufflingBean1RealmProxyInterface {
    String realmGet$detailUrl();

    void realmSet$detailUrl(String value);

    String realmGet$shareIcon();

    void realmSet$shareIcon(String value);

    String realmGet$shareInfo();

    void realmSet$shareInfo(String value);

    String realmGet$shareTitle();

    void realmSet$shareTitle(String value);
}
