/*
 * Lists the getter and setter pair for each stored field of LocalDeviceInfoEntity. Each String
 * member may carry null; each int member is a primitive and cannot.
 */
package io.realm;

/**
 * Accessors of the stored fields of LocalDeviceInfoEntity, in Realm's realmGet$/realmSet$ form.
 */
public interface LocalDeviceInfoEntityRealmProxyInterface {
    String realmGet$deviceId();

    void realmSet$deviceId(String value);

    int realmGet$deviceVersion();

    void realmSet$deviceVersion(int value);

    String realmGet$checkCode();

    void realmSet$checkCode(String value);

    String realmGet$phoneNum();

    void realmSet$phoneNum(String value);

    String realmGet$username();

    void realmSet$username(String value);

    String realmGet$nickname();

    void realmSet$nickname(String value);

    int realmGet$gender();

    void realmSet$gender(int value);

    String realmGet$birthday();

    void realmSet$birthday(String value);

    String realmGet$address();

    void realmSet$address(String value);

    int realmGet$vipSign();

    void realmSet$vipSign(int value);

    /**
     * vipDueTime is an int, not a String or date, so its values pass through this pair as plain
     * numbers.
     */
    int realmGet$vipDueTime();

    void realmSet$vipDueTime(int value);

    int realmGet$waySign();

    void realmSet$waySign(int value);

    int realmGet$leaseDueTime();

    void realmSet$leaseDueTime(int value);

    int realmGet$useDueTime();

    void realmSet$useDueTime(int value);
}
