package io.realm;

/**
 * Accessors of the stored fields of GBean, in Realm's realmGet$/realmSet$ form.
 */
public interface GBeanRealmProxyInterface {
    int realmGet$a_surface();

    void realmSet$a_surface(int value);

    String realmGet$a_surfaceName();

    void realmSet$a_surfaceName(String value);

    int realmGet$b_inside();

    void realmSet$b_inside(int value);

    String realmGet$b_insideName();

    void realmSet$b_insideName(String value);
}
