/*
 * Holds one urgent reminder as a Realm record: title, content, creation time and uuid as strings,
 * and an int icon. Each public getter and setter goes through the matching realmGet$ or realmSet$
 * method. When Realm supplies a managed proxy subclass that overrides those methods, reads and
 * writes reach the database; on a plain object they touch only the fields below.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.UrgentReminderVoBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The urgent reminder shown on the health home page.
 */
public class UrgentReminderVoBean extends RealmObject implements UrgentReminderVoBeanRealmProxyInterface {

    /**
     * Reached only through the realmGet$/realmSet$ pairs; a managed proxy overrides those pairs,
     * so these fields hold values only on an unmanaged object.
     */
    private String title;
    private String content;
    private String createTime;
    /**
     * An int, so it reads 0 until a setter runs, while the string fields read null.
     */
    private int icon;
    private String uuid;

    /**
     * A managed proxy must have its Realm object context injected before any accessor runs; a
     * plain instance skips this step and keeps its values in memory.
     */
    public UrgentReminderVoBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public int getIcon() {
        return realmGet$icon();
    }

    public void setIcon(int icon) {
        realmSet$icon(icon);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(String value) {
        this.createTime = value;
    }

    @Override
    public int realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$icon(int value) {
        this.icon = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
