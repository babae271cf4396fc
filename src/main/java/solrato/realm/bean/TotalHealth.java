/*
 * Groups five health sub-records under one Realm object, each held as its own object of a separate
 * type. The class stores only references to these parts and computes nothing from them, and any
 * part may be null until it is set. On a managed record the proxy's overrides of realmGet$ and
 * realmSet$ follow or replace the links in the database, while an unmanaged record keeps plain
 * Java references.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.TotalHealthRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The total health card: aerobic, cancer, disease, sleep and step parts.
 */
public class TotalHealth extends RealmObject implements TotalHealthRealmProxyInterface {

    /**
     * On a managed record each of these fields is a link to another stored object, so reading it
     * returns that object and not a value held inside this one.
     */
    private AerobicBean aerobic;
    private CancerProBean cancerPro;
    private DiseaseBean disease;
    private SleepingBean sleeping;
    private StepBean step;

    /**
     * Only Realm's proxy subclass takes the branch; new TotalHealth() starts unmanaged with all
     * five parts null.
     */
    public TotalHealth() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public AerobicBean getAerobic() {
        return realmGet$aerobic();
    }

    public void setAerobic(AerobicBean aerobic) {
        realmSet$aerobic(aerobic);
    }

    public CancerProBean getCancerPro() {
        return realmGet$cancerPro();
    }

    public void setCancerPro(CancerProBean cancerPro) {
        realmSet$cancerPro(cancerPro);
    }

    public DiseaseBean getDisease() {
        return realmGet$disease();
    }

    public void setDisease(DiseaseBean disease) {
        realmSet$disease(disease);
    }

    public SleepingBean getSleeping() {
        return realmGet$sleeping();
    }

    public void setSleeping(SleepingBean sleeping) {
        realmSet$sleeping(sleeping);
    }

    public StepBean getStep() {
        return realmGet$step();
    }

    public void setStep(StepBean step) {
        realmSet$step(step);
    }

    @Override
    public AerobicBean realmGet$aerobic() {
        return aerobic;
    }

    @Override
    public void realmSet$aerobic(AerobicBean value) {
        this.aerobic = value;
    }

    @Override
    public CancerProBean realmGet$cancerPro() {
        return cancerPro;
    }

    @Override
    public void realmSet$cancerPro(CancerProBean value) {
        this.cancerPro = value;
    }

    @Override
    public DiseaseBean realmGet$disease() {
        return disease;
    }

    @Override
    public void realmSet$disease(DiseaseBean value) {
        this.disease = value;
    }

    @Override
    public SleepingBean realmGet$sleeping() {
        return sleeping;
    }

    @Override
    public void realmSet$sleeping(SleepingBean value) {
        this.sleeping = value;
    }

    @Override
    public StepBean realmGet$step() {
        return step;
    }

    @Override
    public void realmSet$step(StepBean value) {
        this.step = value;
    }
}
