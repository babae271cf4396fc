/*
 * Declares realmGet$/realmSet$ pairs for ten fields: two ints (icon, isRead), seven Strings and
 * one InformationMessageBean reference.
 */
package io.realm;

import solrato.realm.bean.InformationMessageBean;

public interface InformationMessageFieldAccessors {
    int realmGet$icon();
    void realmSet$icon(int icon);

    String realmGet$content();
    void realmSet$content(String content);

    String realmGet$createTime();
    void realmSet$createTime(String createTime);

    String realmGet$interactionMsg();
    void realmSet$interactionMsg(String interactionMsg);

    String realmGet$title();
    void realmSet$title(String title);

    int realmGet$isRead();
    void realmSet$isRead(int isRead);

    String realmGet$uuid();
    void realmSet$uuid(String uuid);

    String realmGet$informationId();
    void realmSet$informationId(String informationId);

    String realmGet$type();
    void realmSet$type(String type);

    /**
     * The one field whose type is a model class rather than a primitive or String, so it holds
     * another InformationMessageBean object.
     */
    InformationMessageBean realmGet$information();
    void realmSet$information(InformationMessageBean information);
}
