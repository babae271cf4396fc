/*
 * Realm model of fourteen int values, each keyed by an organ name. Every public getter and setter
 * forwards to a realmGet$/realmSet$ pair that a Realm proxy subclass can override. A managed
 * instance therefore reads and writes the database, while a plain instance keeps the values in its
 * own fields.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.OrganStateRealmProxyInterface;

/**
 * Field names double as stored column names. No field carries an annotation, so none is marked as
 * a primary key or index.
 */
public class OrganState extends RealmObject implements OrganStateRealmProxyInterface {

    /**
     * Every field is a primitive int, so no null can be stored. A plain instance reports 0 for any
     * organ that was never set.
     */
    private int bladder;//膀胱

    private int gallBladder;//胆囊

    private int heart;//心脏

    private int kidney;//肾

    private int largeIntestine;//大肠

    private int liver;//肝

    private int lung;//肺

    private int lymph;//淋巴

    private int pericardium;//心包

    private int reproductive;//生殖

    private int smallIntestine;//小肠

    private int spine;//脊椎

    private int spleen;//脾

    private int stomach;//胃

    /**
     * The instanceof check is false for a plain new OrganState(). It skips injection and starts
     * with all fourteen values at 0.
     */
    public OrganState(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public accessors call realmGet$/realmSet$ instead of touching fields, because those methods
     * are what a proxy overrides. Reading the field directly on a proxy would bypass the managed
     * value.
     */
    public int getBladder() {
        return realmGet$bladder();
    }

    public void setBladder(int bladder) {
        realmSet$bladder(bladder);
    }

    public int getGallBladder() {
        return realmGet$gallBladder();
    }

    public void setGallBladder(int gallBladder) {
        realmSet$gallBladder(gallBladder);
    }

    public int getHeart() {
        return realmGet$heart();
    }

    public void setHeart(int heart) {
        realmSet$heart(heart);
    }

    public int getKidney() {
        return realmGet$kidney();
    }

    public void setKidney(int kidney) {
        realmSet$kidney(kidney);
    }

    /**
     * largeIntestine and smallIntestine are separate columns. Each accessor pair maps to exactly
     * one field of the matching name.
     */
    public int getLargeIntestine() {
        return realmGet$largeIntestine();
    }

    public void setLargeIntestine(int largeIntestine) {
        realmSet$largeIntestine(largeIntestine);
    }

    public int getLiver() {
        return realmGet$liver();
    }

    public void setLiver(int liver) {
        realmSet$liver(liver);
    }

    public int getLung() {
        return realmGet$lung();
    }

    public void setLung(int lung) {
        realmSet$lung(lung);
    }

    public int getLymph() {
        return realmGet$lymph();
    }

    public void setLymph(int lymph) {
        realmSet$lymph(lymph);
    }

    public int getPericardium() {
        return realmGet$pericardium();
    }

    public void setPericardium(int pericardium) {
        realmSet$pericardium(pericardium);
    }

    public int getReproductive() {
        return realmGet$reproductive();
    }

    public void setReproductive(int reproductive) {
        realmSet$reproductive(reproductive);
    }

    public int getSmallIntestine() {
        return realmGet$smallIntestine();
    }

    public void setSmallIntestine(int smallIntestine) {
        realmSet$smallIntestine(smallIntestine);
    }

    public int getSpine() {
        return realmGet$spine();
    }

    public void setSpine(int spine) {
        realmSet$spine(spine);
    }

    public int getSpleen() {
        return realmGet$spleen();
    }

    public void setSpleen(int spleen) {
        realmSet$spleen(spleen);
    }

    public int getStomach() {
        return realmGet$stomach();
    }

    public void setStomach(int stomach) {
        realmSet$stomach(stomach);
    }

    /**
     * These return the raw fields and are the methods a proxy replaces. To add an organ, add a
     * field, its realmGet$/realmSet$ pair as declared by OrganStateRealmProxyInterface, and the
     * public accessors, with all names kept consistent.
     */
    @Override
    public int realmGet$bladder() {
        return bladder;
    }

    @Override
    public int realmGet$gallBladder() {
        return gallBladder;
    }

    @Override
    public int realmGet$heart() {
        return heart;
    }

    @Override
    public int realmGet$kidney() {
        return kidney;
    }

    @Override
    public int realmGet$largeIntestine() {
        return largeIntestine;
    }

    @Override
    public int realmGet$liver() {
        return liver;
    }

    @Override
    public int realmGet$lung() {
        return lung;
    }

    @Override
    public int realmGet$lymph() {
        return lymph;
    }

    @Override
    public int realmGet$pericardium() {
        return pericardium;
    }

    @Override
    public int realmGet$reproductive() {
        return reproductive;
    }

    @Override
    public int realmGet$smallIntestine() {
        return smallIntestine;
    }

    @Override
    public int realmGet$spine() {
        return spine;
    }

    @Override
    public int realmGet$spleen() {
        return spleen;
    }

    @Override
    public int realmGet$stomach() {
        return stomach;
    }

    /**
     * Setters store the argument unchecked, so negative or out-of-range values are kept exactly as
     * given.
     */
    @Override
    public void realmSet$bladder(int bladder) {
        this.bladder = bladder;
    }

    @Override
    public void realmSet$gallBladder(int gallBladder) {
        this.gallBladder = gallBladder;
    }

    @Override
    public void realmSet$heart(int heart) {
        this.heart = heart;
    }

    @Override
    public void realmSet$kidney(int kidney) {
        this.kidney = kidney;
    }

    @Override
    public void realmSet$largeIntestine(int largeIntestine) {
        this.largeIntestine = largeIntestine;
    }

    @Override
    public void realmSet$liver(int liver) {
        this.liver = liver;
    }

    @Override
    public void realmSet$lung(int lung) {
        this.lung = lung;
    }

    @Override
    public void realmSet$lymph(int lymph) {
        this.lymph = lymph;
    }

    @Override
    public void realmSet$pericardium(int pericardium) {
        this.pericardium = pericardium;
    }

    @Override
    public void realmSet$reproductive(int reproductive) {
        this.reproductive = reproductive;
    }

    @Override
    public void realmSet$smallIntestine(int smallIntestine) {
        this.smallIntestine = smallIntestine;
    }

    @Override
    public void realmSet$spine(int spine) {
        this.spine = spine;
    }

    @Override
    public void realmSet$spleen(int spleen) {
        this.spleen = spleen;
    }

    @Override
    public void realmSet$stomach(int stomach) {
        this.stomach = stomach;
    }
}
