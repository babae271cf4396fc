/*
 * Holds two int codes and two name strings as one record stored by Realm, so lists of these can be
 * saved and read back locally. Each public getter and setter forwards to the matching realmGet$ or
 * realmSet$ method. On a plain instance made with new, those methods read and write the Java
 * fields. On a Realm-managed instance, the library's proxy subclass overrides them to read and
 * write the database row instead.
 */
package solrato.realm.bean;

import io.realm.BBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One organ pair of a health card: the surface organ and the inside organ, each with its state and name.
 */
public class BBean extends RealmObject implements BBeanRealmProxyInterface {

    private int a_surface;
    private String a_surfaceName;
    private int b_inside;
    private String b_insideName;

    /**
     * Realm needs this public no-argument constructor. The instanceof test is false for a plain
     * new BBean(), so only a managed proxy gets its object context injected.
     */
    public BBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getA_surface() {
        return realmGet$a_surface();
    }

    public void setA_surface(int a_surface) {
        realmSet$a_surface(a_surface);
    }

    public String getA_surfaceName() {
        return realmGet$a_surfaceName();
    }

    public void setA_surfaceName(String a_surfaceName) {
        realmSet$a_surfaceName(a_surfaceName);
    }

    public int getB_inside() {
        return realmGet$b_inside();
    }

    public void setB_inside(int b_inside) {
        realmSet$b_inside(b_inside);
    }

    public String getB_insideName() {
        return realmGet$b_insideName();
    }

    public void setB_insideName(String b_insideName) {
        realmSet$b_insideName(b_insideName);
    }

    @Override
    public int realmGet$a_surface() {
        return a_surface;
    }

    @Override
    public void realmSet$a_surface(int value) {
        this.a_surface = value;
    }

    @Override
    public String realmGet$a_surfaceName() {
        return a_surfaceName;
    }

    @Override
    public void realmSet$a_surfaceName(String value) {
        this.a_surfaceName = value;
    }

    @Override
    public int realmGet$b_inside() {
        return b_inside;
    }

    @Override
    public void realmSet$b_inside(int value) {
        this.b_inside = value;
    }

    @Override
    public String realmGet$b_insideName() {
        return b_insideName;
    }

    @Override
    public void realmSet$b_insideName(String value) {
        this.b_insideName = value;
    }
}
