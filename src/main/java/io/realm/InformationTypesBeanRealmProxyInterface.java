package io.realm;

/**
 * Accessors of the stored fields of InformationTypesBean, in Realm's realmGet$/realmSet$ form.
 */
public interface InformationTypesBeanRealmProxyInterface {
    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$typeImg();

    void realmSet$typeImg(String value);

    String realmGet$typeName();

    void realmSet$typeName(String value);

    boolean realmGet$isSelect();

    void realmSet$isSelect(boolean value);
}
