/*
 * Stores a step number, a title and a url as three String fields of a Realm model. Each getter and
 * setter forwards to a realmGet$ or realmSet$ accessor that uses the field directly on an
 * unmanaged instance. The class does not implement Serializable.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.StepBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class StepBean extends RealmObject implements StepBeanRealmProxyInterface {

    /**
     * stepNumber is a String, so any numeric use needs the caller to parse it. For example,
     * Integer.parseInt throws NumberFormatException on null or on non-digits.
     */
    private String stepNumber;
    private String title;
    private String url;

    /**
     * A new instance is not a proxy, so it skips the injection.
     */
    public StepBean() {
        // managed Realm proxies need their object context set up
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getStepNumber() {
        return realmGet$stepNumber();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setStepNumber(String stepNumber) {
        realmSet$stepNumber(stepNumber);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * The public getters call these accessors rather than the fields, so a proxy override reaches
     * every read.
     */
    @Override
    public String realmGet$stepNumber() {
        return stepNumber;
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
    public void realmSet$stepNumber(String stepNumber) {
        this.stepNumber = stepNumber;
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
