/*
 * A Realm-stored record of three Strings: time, title and url. Its getters and setters route
 * through the realmGet$ and realmSet$ methods, so a proxy subclass can back them with the store,
 * while a plain instance keeps the values in these fields.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.AerobicBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Aerobic exercise advice of the total health card: time, title and page url.
 */
public class AerobicBean extends RealmObject implements AerobicBeanRealmProxyInterface {

    /**
     * time is kept as a String; no format is parsed or checked here.
     */
    private String time;
    private String title;
    /**
     * Stored as given and never checked to be a well-formed url.
     */
    private String url;

    /**
     * Only a RealmObjectProxy instance gets its object context injected; a plain new instance
     * skips this.
     */
    public AerobicBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * Plain field access behind the public getters; the names must keep matching
     * AerobicBeanRealmProxyInterface for a proxy to override them.
     */
    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(String value) {
        this.time = value;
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
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }
}
