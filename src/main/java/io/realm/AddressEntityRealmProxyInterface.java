package io.realm;

/**
 * Accessors of the stored fields of AddressEntity, in Realm's realmGet$/realmSet$ form.
 */
public interface AddressEntityRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$parentId();

    void realmSet$parentId(String value);
}
