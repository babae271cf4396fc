package io.realm;

/**
 * Accessors of the stored fields of DiseaseBean, in Realm's realmGet$/realmSet$ form.
 */
public interface DiseaseBeanRealmProxyInterface {
    String realmGet$disease();

    void realmSet$disease(String value);

    String realmGet$percentage();

    void realmSet$percentage(String value);
}
