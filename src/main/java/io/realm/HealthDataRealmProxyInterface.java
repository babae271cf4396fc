/*
 * Realm reaches HealthData's stored fields through these realmGet$/realmSet$ pairs, one pair per
 * field, where the part after the dollar sign is the field's name. Six fields link to other Realm
 * models imported above, and the rest are Strings and ints.
 */
package io.realm;

import solrato.realm.bean.HealthVo;
import solrato.realm.bean.OrganState;
import solrato.realm.bean.OrgansList;
import solrato.realm.bean.TotalHealth;
import solrato.realm.bean.UrgentReminderVoBean;
import solrato.realm.bean.VisceralGeneral;
import solrato.realm.bean.WearService;

public interface HealthDataRealmProxyInterface {
    /**
     * The field allTheInternalOrgans holds an OrganState, and urgentReminderVo below holds an
     * UrgentReminderVoBean; the accessor keeps the field's name, not the type's.
     */
    public OrganState realmGet$allTheInternalOrgans();
    public void realmSet$allTheInternalOrgans(OrganState allTheInternalOrgans);
    public VisceralGeneral realmGet$visceralGeneral();
    public void realmSet$visceralGeneral(VisceralGeneral visceralGeneral);
    public OrgansList realmGet$organsList();
    public void realmSet$organsList(OrgansList organsList);
    public HealthVo realmGet$healthVo();
    public void realmSet$healthVo(HealthVo healthVo);
    public WearService realmGet$wearService();
    public void realmSet$wearService(WearService wearService);
    public TotalHealth realmGet$totalHealth();
    public void realmSet$totalHealth(TotalHealth totalHealth);
    public String realmGet$defaultAgreementFile();
    public void realmSet$defaultAgreementFile(String defaultAgreementFile);
    public String realmGet$alreadyAgreementFile();
    public void realmSet$alreadyAgreementFile(String alreadyAgreementFile);
    /**
     * isSignAgreement, expressEdition and doctorRedDot are plain ints, so an unset one reads as 0
     * rather than null, and nothing here limits them to 0 and 1.
     */
    public int realmGet$isSignAgreement();
    public void realmSet$isSignAgreement(int isSignAgreement);
    public String realmGet$sign();
    public void realmSet$sign(String sign);
    public String realmGet$temperatureDescribe();
    public void realmSet$temperatureDescribe(String temperatureDescribe);
    public String realmGet$moxibustionUrl();
    public void realmSet$moxibustionUrl(String moxibustionUrl);
    public UrgentReminderVoBean realmGet$urgentReminderVo();
    public void realmSet$urgentReminderVo(UrgentReminderVoBean urgentReminderVo);
    public int realmGet$expressEdition();
    public void realmSet$expressEdition(int expressEdition);
    public String realmGet$aboutSleep();
    public void realmSet$aboutSleep(String aboutSleep);
    public String realmGet$reportDemo();
    public void realmSet$reportDemo(String reportDemo);
    public String realmGet$chineseMedicine();
    public void realmSet$chineseMedicine(String chineseMedicine);
    public int realmGet$doctorRedDot();
    public void realmSet$doctorRedDot(int doctorRedDot);
}
