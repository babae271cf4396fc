/*
 * Stores one disease name and its percentage, both as Strings, in a Realm object whose accessors
 * go through realmGet$ and realmSet$, so that a proxy can back them with stored data.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.DiseaseBeanRealmProxyInterface;

public class DiseaseBean extends RealmObject implements DiseaseBeanRealmProxyInterface {

    /**
     * 病种名称
     **/
    private String disease;
    /**
     * 病种的百分比
     **/
    private String percentage;
    public DiseaseBean() {
        // The context is injected only on a proxy instance.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDisease() {
        return realmGet$disease();
    }

    public String getPercentage() {
        return realmGet$percentage();
    }

    public void setDisease(String disease) {
        realmSet$disease(disease);
    }

    public void setPercentage(String percentage) {
        realmSet$percentage(percentage);
    }

    @Override
    public String realmGet$disease() {
        return disease;
    }

    @Override
    public String realmGet$percentage() {
        return percentage;
    }

    @Override
    public void realmSet$disease(String disease) {
        this.disease = disease;
    }

    @Override
    public void realmSet$percentage(String percentage) {
        this.percentage = percentage;
    }
}
