/*
 * Records, as Realm-stored ints, which of eleven services are switched on for a wearer. Every flag
 * has a public getter and setter that delegate to a realmGet$ or realmSet$ pair. A managed proxy
 * overrides the pair so values go to the database, while an unmanaged object keeps them in the
 * fields below. No setter checks its argument, so values other than 0 and 1 are stored unchanged.
 * The flags are independent: no method reads more than one of them.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.WearServiceRealmInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The services switched on for a wearer (1 on, 0 off).
 */
public class WearService extends RealmObject implements WearServiceRealmInterface {

    /**
     * Each int flag defaults to 0, so a new unmanaged WearService reports every service as off
     * until a setter runs.
     */
    private int isUa;
    private int isBo;
    private int isBp;
    private int isTcpd;
    private int isBreathe;
    private int isCancer;
    private int isDiseasePrediction;
    private int isBf;
    private int isXnAlarm;
    private int isOrganRemind;
    /**
     * Last of the eleven flags; each flag has the same three pieces: a field, a public getter and
     * setter, and a realmGet$/realmSet$ pair.
     */
    private int isHealthAnalysisHistory;

    /**
     * A managed proxy gets its Realm object context here before any flag is read; a plain new
     * instance skips this step.
     */
    public WearService() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public getters return through realmGet$, never the field directly, so they give the
     * stored value whether or not the object is managed.
     */
    public int getIsUa() {
        return realmGet$isUa();
    }

    /**
     * The public setters likewise write through realmSet$; on a managed object Realm accepts such
     * writes only inside a write transaction.
     */
    public void setIsUa(int isUa) {
        realmSet$isUa(isUa);
    }

    public int getIsBo() {
        return realmGet$isBo();
    }

    public void setIsBo(int isBo) {
        realmSet$isBo(isBo);
    }

    public int getIsBp() {
        return realmGet$isBp();
    }

    public void setIsBp(int isBp) {
        realmSet$isBp(isBp);
    }

    public int getIsTcpd() {
        return realmGet$isTcpd();
    }

    public void setIsTcpd(int isTcpd) {
        realmSet$isTcpd(isTcpd);
    }

    public int getIsBreathe() {
        return realmGet$isBreathe();
    }

    public void setIsBreathe(int isBreathe) {
        realmSet$isBreathe(isBreathe);
    }

    public int getIsCancer() {
        return realmGet$isCancer();
    }

    public void setIsCancer(int isCancer) {
        realmSet$isCancer(isCancer);
    }

    public int getIsDiseasePrediction() {
        return realmGet$isDiseasePrediction();
    }

    public void setIsDiseasePrediction(int isDiseasePrediction) {
        realmSet$isDiseasePrediction(isDiseasePrediction);
    }

    public int getIsBf() {
        return realmGet$isBf();
    }

    public void setIsBf(int isBf) {
        realmSet$isBf(isBf);
    }

    public int getIsXnAlarm() {
        return realmGet$isXnAlarm();
    }

    public void setIsXnAlarm(int isXnAlarm) {
        realmSet$isXnAlarm(isXnAlarm);
    }

    public int getIsOrganRemind() {
        return realmGet$isOrganRemind();
    }

    public void setIsOrganRemind(int isOrganRemind) {
        realmSet$isOrganRemind(isOrganRemind);
    }

    public int getIsHealthAnalysisHistory() {
        return realmGet$isHealthAnalysisHistory();
    }

    public void setIsHealthAnalysisHistory(int isHealthAnalysisHistory) {
        realmSet$isHealthAnalysisHistory(isHealthAnalysisHistory);
    }

    /**
     * These realmGet$/realmSet$ bodies are the plain-field versions used on unmanaged objects;
     * each pair overrides the one the interface declares for its flag.
     */
    @Override
    public int realmGet$isUa() {
        return isUa;
    }

    @Override
    public void realmSet$isUa(int value) {
        this.isUa = value;
    }

    @Override
    public int realmGet$isBo() {
        return isBo;
    }

    @Override
    public void realmSet$isBo(int value) {
        this.isBo = value;
    }

    @Override
    public int realmGet$isBp() {
        return isBp;
    }

    @Override
    public void realmSet$isBp(int value) {
        this.isBp = value;
    }

    @Override
    public int realmGet$isTcpd() {
        return isTcpd;
    }

    @Override
    public void realmSet$isTcpd(int value) {
        this.isTcpd = value;
    }

    @Override
    public int realmGet$isBreathe() {
        return isBreathe;
    }

    @Override
    public void realmSet$isBreathe(int value) {
        this.isBreathe = value;
    }

    @Override
    public int realmGet$isCancer() {
        return isCancer;
    }

    @Override
    public void realmSet$isCancer(int value) {
        this.isCancer = value;
    }

    @Override
    public int realmGet$isDiseasePrediction() {
        return isDiseasePrediction;
    }

    @Override
    public void realmSet$isDiseasePrediction(int value) {
        this.isDiseasePrediction = value;
    }

    @Override
    public int realmGet$isBf() {
        return isBf;
    }

    @Override
    public void realmSet$isBf(int value) {
        this.isBf = value;
    }

    @Override
    public int realmGet$isXnAlarm() {
        return isXnAlarm;
    }

    @Override
    public void realmSet$isXnAlarm(int value) {
        this.isXnAlarm = value;
    }

    @Override
    public int realmGet$isOrganRemind() {
        return isOrganRemind;
    }

    @Override
    public void realmSet$isOrganRemind(int value) {
        this.isOrganRemind = value;
    }

    @Override
    public int realmGet$isHealthAnalysisHistory() {
        return isHealthAnalysisHistory;
    }

    @Override
    public void realmSet$isHealthAnalysisHistory(int value) {
        this.isHealthAnalysisHistory = value;
    }
}
