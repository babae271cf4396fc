/*
 * Declares getter and setter pairs for two strings: a phone number and a name.
 */
package io.realm;

/**
 * 手机联系人信息
 */

public interface LocalTelephoneRealmProxyInterface {
    public String realmGet$phoneNum();

    public void realmSet$phoneNum(String phoneNum);

    public String realmGet$phoneName();

    public void realmSet$phoneName(String phoneName);
}
