/*
 * Stores one health record as a Realm model of eighteen values: eight strings, three ints and
 * seven fields whose types come from this same package. Every public getter and setter forwards to
 * a matching realmGet$ or realmSet$ method instead of touching its field. A Realm proxy subclass
 * can therefore override those pairs to read and write the stored row, while a plain instance
 * simply uses its own fields. The constructor gives a proxy its Realm context before any accessor
 * can run. Because the class is Serializable, it is written field by field, which bypasses the
 * realmGet$ methods.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.HealthDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 健康数据的数据库
 */
public class HealthData extends RealmObject implements Serializable, HealthDataRealmProxyInterface {

    /**
     * On an unmanaged instance these fields are the real storage, so an unset String reads as null
     * and an unset int reads as 0. On a proxy, the overridden realmGet$ and realmSet$ methods
     * bypass them.
     */
    private String sign;
    /**
     * The seven nested-object fields hold references. On an unmanaged instance the setter keeps
     * the very object passed in, so later changes to that object show through the getter.
     */
    private OrganState allTheInternalOrgans;
    private int expressEdition;
    private HealthVo healthVo;
    private OrgansList organsList;
    private TotalHealth totalHealth;
    private String moxibustionUrl;
    private String chineseMedicine;
    private String aboutSleep;
    private String reportDemo;
    private VisceralGeneral visceralGeneral;
    private UrgentReminderVoBean urgentReminderVo;
    /**
     * isSignAgreement and doctorRedDot are ints, not booleans, and no setter limits them to
     * particular values, so callers must compare against the exact codes they expect.
     */
    private int isSignAgreement;
    private String defaultAgreementFile;
    private String alreadyAgreementFile;
    private WearService wearService;
    private int doctorRedDot;
    private String temperatureDescribe;

    /**
     * Goes through realmGet$sign so that on a proxy the value comes from the stored row; reading
     * the field directly there would bypass it.
     */
    public String getSign() {
        return realmGet$sign();
    }

    /**
     * On a managed object Realm accepts this call only inside a write transaction. On an unmanaged
     * one it is a plain assignment, and null is stored as given.
     */
    public void setSign(String sign) {
        realmSet$sign(sign);
    }

    /**
     * Returns null until a value is set, so code that chains into the returned OrganState must
     * check for null first.
     */
    public OrganState getAllTheInternalOrgans() {
        return realmGet$allTheInternalOrgans();
    }

    public void setAllTheInternalOrgans(OrganState allTheInternalOrgans) {
        realmSet$allTheInternalOrgans(allTheInternalOrgans);
    }

    /**
     * Returns 0 when never set, which looks the same as an explicit 0.
     */
    public int getExpressEdition() {
        return realmGet$expressEdition();
    }

    public void setExpressEdition(int expressEdition) {
        realmSet$expressEdition(expressEdition);
    }

    public HealthVo getHealthVo() {
        return realmGet$healthVo();
    }

    public void setHealthVo(HealthVo healthVo) {
        realmSet$healthVo(healthVo);
    }

    public OrgansList getOrgansList() {
        return realmGet$organsList();
    }

    public void setOrgansList(OrgansList organsList) {
        realmSet$organsList(organsList);
    }

    public TotalHealth getTotalHealth() {
        return realmGet$totalHealth();
    }

    public void setTotalHealth(TotalHealth totalHealth) {
        realmSet$totalHealth(totalHealth);
    }

    public String getMoxibustionUrl() {
        return realmGet$moxibustionUrl();
    }

    public void setMoxibustionUrl(String moxibustionUrl) {
        realmSet$moxibustionUrl(moxibustionUrl);
    }

    public String getChineseMedicine() {
        return realmGet$chineseMedicine();
    }

    public void setChineseMedicine(String chineseMedicine) {
        realmSet$chineseMedicine(chineseMedicine);
    }

    public String getAboutSleep() {
        return realmGet$aboutSleep();
    }

    public void setAboutSleep(String aboutSleep) {
        realmSet$aboutSleep(aboutSleep);
    }

    public String getReportDemo() {
        return realmGet$reportDemo();
    }

    public void setReportDemo(String reportDemo) {
        realmSet$reportDemo(reportDemo);
    }

    public VisceralGeneral getVisceralGeneral() {
        return realmGet$visceralGeneral();
    }

    public void setVisceralGeneral(VisceralGeneral visceralGeneral) {
        realmSet$visceralGeneral(visceralGeneral);
    }

    public UrgentReminderVoBean getUrgentReminderVo() {
        return realmGet$urgentReminderVo();
    }

    public void setUrgentReminderVo(UrgentReminderVoBean urgentReminderVo) {
        realmSet$urgentReminderVo(urgentReminderVo);
    }

    public int getIsSignAgreement() {
        return realmGet$isSignAgreement();
    }

    public void setIsSignAgreement(int isSignAgreement) {
        realmSet$isSignAgreement(isSignAgreement);
    }

    public String getDefaultAgreementFile() {
        return realmGet$defaultAgreementFile();
    }

    public void setDefaultAgreementFile(String defaultAgreementFile) {
        realmSet$defaultAgreementFile(defaultAgreementFile);
    }

    public String getAlreadyAgreementFile() {
        return realmGet$alreadyAgreementFile();
    }

    public void setAlreadyAgreementFile(String alreadyAgreementFile) {
        realmSet$alreadyAgreementFile(alreadyAgreementFile);
    }

    public WearService getWearService() {
        return realmGet$wearService();
    }

    public void setWearService(WearService wearService) {
        realmSet$wearService(wearService);
    }

    public int getDoctorRedDot() {
        return realmGet$doctorRedDot();
    }

    public void setDoctorRedDot(int doctorRedDot) {
        realmSet$doctorRedDot(doctorRedDot);
    }

    public String getTemperatureDescribe() {
        return realmGet$temperatureDescribe();
    }

    public void setTemperatureDescribe(String temperatureDescribe) {
        realmSet$temperatureDescribe(temperatureDescribe);
    }

    /**
     * Only a proxy subclass passes the instanceof check and gets its Realm object context
     * injected. A plain new HealthData() skips it and stays unmanaged, with accessors using the
     * fields. The call sits in the constructor so the context exists before any getter runs.
     */
    public HealthData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }



    @Override
    public String realmGet$sign() {
        return sign;
    }

    @Override
    public void realmSet$sign(String sign) {
        this.sign = sign;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    @Override
    public OrganState realmGet$allTheInternalOrgans() {
        return allTheInternalOrgans;
    }

    @Override
    public void realmSet$allTheInternalOrgans(OrganState allTheInternalOrgans) {
        this.allTheInternalOrgans = allTheInternalOrgans;
    }

    @Override
    public int realmGet$expressEdition() {
        return expressEdition;
    }

    @Override
    public void realmSet$expressEdition(int expressEdition) {
        this.expressEdition = expressEdition;
    }

    @Override
    public HealthVo realmGet$healthVo() {
        return healthVo;
    }

    @Override
    public void realmSet$healthVo(HealthVo healthVo) {
        this.healthVo = healthVo;
    }

    @Override
    public OrgansList realmGet$organsList() {
        return organsList;
    }

    @Override
    public void realmSet$organsList(OrgansList organsList) {
        this.organsList = organsList;
    }

    @Override
    public TotalHealth realmGet$totalHealth() {
        return totalHealth;
    }

    @Override
    public void realmSet$totalHealth(TotalHealth totalHealth) {
        this.totalHealth = totalHealth;
    }

    @Override
    public String realmGet$moxibustionUrl() {
        return moxibustionUrl;
    }

    @Override
    public void realmSet$moxibustionUrl(String moxibustionUrl) {
        this.moxibustionUrl = moxibustionUrl;
    }

    @Override
    public String realmGet$chineseMedicine() {
        return chineseMedicine;
    }

    @Override
    public void realmSet$chineseMedicine(String chineseMedicine) {
        this.chineseMedicine = chineseMedicine;
    }

    @Override
    public String realmGet$aboutSleep() {
        return aboutSleep;
    }

    @Override
    public void realmSet$aboutSleep(String aboutSleep) {
        this.aboutSleep = aboutSleep;
    }

    @Override
    public String realmGet$reportDemo() {
        return reportDemo;
    }

    @Override
    public void realmSet$reportDemo(String reportDemo) {
        this.reportDemo = reportDemo;
    }

    @Override
    public VisceralGeneral realmGet$visceralGeneral() {
        return visceralGeneral;
    }

    @Override
    public void realmSet$visceralGeneral(VisceralGeneral visceralGeneral) {
        this.visceralGeneral = visceralGeneral;
    }

    @Override
    public UrgentReminderVoBean realmGet$urgentReminderVo() {
        return urgentReminderVo;
    }

    @Override
    public void realmSet$urgentReminderVo(UrgentReminderVoBean urgentReminderVo) {
        this.urgentReminderVo = urgentReminderVo;
    }

    /**
     * Returns whatever int was last stored, 0 by default.
     */
    @Override
    public int realmGet$isSignAgreement() {
        return isSignAgreement;
    }

    @Override
    public void realmSet$isSignAgreement(int isSignAgreement) {
        this.isSignAgreement = isSignAgreement;
    }

    @Override
    public String realmGet$defaultAgreementFile() {
        return defaultAgreementFile;
    }

    @Override
    public void realmSet$defaultAgreementFile(String defaultAgreementFile) {
        this.defaultAgreementFile = defaultAgreementFile;
    }

    @Override
    public String realmGet$alreadyAgreementFile() {
        return alreadyAgreementFile;
    }

    @Override
    public void realmSet$alreadyAgreementFile(String alreadyAgreementFile) {
        this.alreadyAgreementFile = alreadyAgreementFile;
    }

    @Override
    public WearService realmGet$wearService() {
        return wearService;
    }

    @Override
    public void realmSet$wearService(WearService wearService) {
        this.wearService = wearService;
    }

    @Override
    public int realmGet$doctorRedDot() {
        return doctorRedDot;
    }

    @Override
    public void realmSet$doctorRedDot(int doctorRedDot) {
        this.doctorRedDot = doctorRedDot;
    }

    @Override
    public String realmGet$temperatureDescribe() {
        return temperatureDescribe;
    }

    /**
     * Accepts null, which simply clears the value on an unmanaged instance.
     */
    @Override
    public void realmSet$temperatureDescribe(String temperatureDescribe) {
        this.temperatureDescribe = temperatureDescribe;
    }

}
