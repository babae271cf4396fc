package io.realm;

/**
 * Accessors of the stored fields of UrgentReminderVoBean, in Realm's realmGet$/realmSet$ form.
 */
public interface UrgentReminderVoBeanRealmProxyInterface {
    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$content();

    void realmSet$content(String value);

    String realmGet$createTime();

    void realmSet$createTime(String value);

    int realmGet$icon();

    void realmSet$icon(int value);

    String realmGet$uuid();

    void realmSet$uuid(String value);
}
