/*
 * Declares getter and setter pairs for three fields: an int code, a msg string and a nested
 * ShoppingData object.
 */
package io.realm;

import solrato.realm.bean.ShoppingData;

public interface ShoppingCallBackBeanRealmProxyInterface {

    public int realmGet$code();

    public void realmSet$code(int code);

    public String realmGet$msg();

    public void realmSet$msg(String msg);

    public ShoppingData realmGet$data();

    public void realmSet$data(ShoppingData data);
}
