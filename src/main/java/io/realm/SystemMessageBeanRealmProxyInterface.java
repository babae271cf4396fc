/*
 * Declares the accessor pairs a SystemMessageBean proxy provides: a realmGet$ and a realmSet$ for
 * each of nine fields, seven String-typed and two int-typed (icon and isRead), so callers can read
 * and write them without the concrete class.
 */
package io.realm;

public interface SystemMessageBeanRealmProxyInterface {
    public String realmGet$content();
    public String realmGet$createTime();
    public int realmGet$icon();
    public String realmGet$informationId();
    public String realmGet$interactionMsg();
    public int realmGet$isRead();
    public String realmGet$title();
    public String realmGet$type();
    public String realmGet$uuid();
    public void realmSet$content(String value);
    public void realmSet$createTime(String value);
    public void realmSet$icon(int value);
    public void realmSet$informationId(String value);
    public void realmSet$interactionMsg(String value);
    public void realmSet$isRead(int value);
    public void realmSet$title(String value);
    public void realmSet$type(String value);
    public void realmSet$uuid(String value);
}
