package io.realm;

import solrato.realm.bean.HeartRate;

/**
 * Accessors of the stored fields of VisceralGeneral, in Realm's realmGet$/realmSet$ form.
 */
public interface VisceralGeneralRealmInterface {
    String realmGet$conclusion();

    void realmSet$conclusion(String value);

    String realmGet$visceraName();

    void realmSet$visceraName(String value);

    String realmGet$time();

    void realmSet$time(String value);

    RealmList<HeartRate> realmGet$hearRateList();

    void realmSet$hearRateList(RealmList<HeartRate> value);
}
