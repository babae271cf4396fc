package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * Stand-in for Realm's RealmObject (the in-memory io.realm stand-in, see Realm): the base of the model
 * classes; a proxy subclass is managed by a Realm, a plain instance is not.
 */
public abstract class RealmObject implements RealmModel {

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            return proxyState.getRow$realm() != null && proxyState.getRow$realm().isAttached()
                    && !proxyState.getRealm$realm().isClosed();
        }
        return true;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        if (proxyState.getRow$realm() == null || !proxyState.getRow$realm().isAttached()) {
            throw new IllegalStateException("Object malformed: missing Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        realm.checkIfInTransaction();
        realm.sharedRealm.removeRow(proxyState.getRow$realm());
    }
}
