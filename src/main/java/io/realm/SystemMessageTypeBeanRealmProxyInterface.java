/*
 * Realm reaches SystemMessageTypeBean's stored fields through these accessors: a message type's id
 * and name, its count, latest content and time.
 */
package io.realm;

public interface SystemMessageTypeBeanRealmProxyInterface {
    public String realmGet$msgContent();
    public int realmGet$msgCount();
    public String realmGet$msgRecentTime();
    public int realmGet$msgTypeId();
    public String realmGet$msgTypeName();
    public void realmSet$msgContent(String value);
    public void realmSet$msgCount(int value);
    public void realmSet$msgRecentTime(String value);
    public void realmSet$msgTypeId(int value);
    public void realmSet$msgTypeName(String value);
}
