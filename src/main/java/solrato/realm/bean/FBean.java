/*
 * Stores a_surface and b_inside as ints in a Realm object, each with a String name beside it, in
 * the same field layout as DBean. The getters and setters forward to realmGet$ and realmSet$. A
 * Realm proxy can override those to reach stored data, while an unmanaged instance uses its
 * private fields. The ints default to 0 and the names to null.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.FBeanRealmProxyInterface;

public class FBean extends RealmObject implements FBeanRealmProxyInterface {
    private int a_surface;
    private String a_surfaceName;
    private int b_inside;
    private String b_insideName;

    public FBean() {
        // Only a proxy gets its object context injected; an instance made with new skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getA_surface() {
        return realmGet$a_surface();
    }

    public String getA_surfaceName() {
        return realmGet$a_surfaceName();
    }

    public int getB_inside() {
        return realmGet$b_inside();
    }

    public String getB_insideName() {
        return realmGet$b_insideName();
    }

    public void setA_surface(int a_surface) {
        // Writes via realmSet$ so that a proxy override takes the value; on a plain instance it
        // simply sets the field.
        realmSet$a_surface(a_surface);
    }

    public void setA_surfaceName(String a_surfaceName) {
        realmSet$a_surfaceName(a_surfaceName);
    }

    public void setB_inside(int b_inside) {
        realmSet$b_inside(b_inside);
    }

    public void setB_insideName(String b_insideName) {
        realmSet$b_insideName(b_insideName);
    }

    @Override
    public int realmGet$a_surface() {
        return a_surface;
    }

    @Override
    public String realmGet$a_surfaceName() {
        return a_surfaceName;
    }

    @Override
    public int realmGet$b_inside() {
        return b_inside;
    }

    @Override
    public String realmGet$b_insideName() {
        return b_insideName;
    }

    @Override
    public void realmSet$a_surface(int a_surface) {
        this.a_surface = a_surface;
    }

    @Override
    public void realmSet$a_surfaceName(String a_surfaceName) {
        this.a_surfaceName = a_surfaceName;
    }

    @Override
    public void realmSet$b_inside(int b_inside) {
        this.b_inside = b_inside;
    }

    @Override
    public void realmSet$b_insideName(String b_insideName) {
        this.b_insideName = b_insideName;
    }
}
