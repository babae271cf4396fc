package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A system message model listed in the Realm module; it has no stored fields.
 */
public class SystemMessageBean1 extends RealmObject {

    public SystemMessageBean1() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
