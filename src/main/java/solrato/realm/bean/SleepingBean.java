/*
 * Stores a time, a title and a url as three String fields of a Realm model, reached through
 * getters and setters that forward to realmGet$/realmSet$ accessors. Unlike ShoppingData, it does
 * not implement Serializable.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.SleepingBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SleepingBean extends RealmObject implements SleepingBeanRealmProxyInterface {

    /**
     * time is kept as a String, and no parsing or format check happens here.
     */
    private String time;
    private String title;
    private String url;

    /**
     * For an instance made with new, the check is false and the fields hold the data.
     */
    public SleepingBean() {
        // managed Realm proxies need their object context set up
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTime() {
        return realmGet$time();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
