/*
 * Declares matched realmGet$/realmSet$ pairs for five stored fields: aerobic, cancerPro, disease,
 * sleeping and step. Each field is typed as its own bean class, and each setter takes the same
 * type its getter returns. An implementing proxy supplies the storage behind them.
 */
package io.realm;

import solrato.realm.bean.AerobicBean;
import solrato.realm.bean.CancerProBean;
import solrato.realm.bean.DiseaseBean;
import solrato.realm.bean.SleepingBean;
import solrato.realm.bean.StepBean;

/**
 * Accessors of the stored fields of TotalHealth, in Realm's realmGet$/realmSet$ form.
 */
public interface TotalHealthRealmProxyInterface {
    AerobicBean realmGet$aerobic();

    void realmSet$aerobic(AerobicBean value);

    CancerProBean realmGet$cancerPro();

    void realmSet$cancerPro(CancerProBean value);

    DiseaseBean realmGet$disease();

    void realmSet$disease(DiseaseBean value);

    SleepingBean realmGet$sleeping();

    void realmSet$sleeping(SleepingBean value);

    StepBean realmGet$step();

    void realmSet$step(StepBean value);
}
