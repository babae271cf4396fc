package io.realm;

/**
 * The three accessors that AerobicBeanRealmProxy implements over its time, title and url columns.
 */
public interface AerobicBeanRealmProxyInterface {
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
