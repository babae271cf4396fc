package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;

/**
 * Stand-in for Realm's RealmList (the in-memory io.realm stand-in, see Realm): a plain list while unmanaged;
 * managed, the list column of one row (a LinkView), whose elements are copied into the Realm when added.
 */
public class RealmList<E extends RealmModel> extends AbstractList<E> {
    private final List<E> unmanaged;
    private final Class<E> clazz;
    private final LinkView view;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanaged = new ArrayList<E>();
        this.clazz = null;
        this.view = null;
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        Collections.addAll(unmanaged, objects);
    }

    public RealmList(Class<E> clazz, LinkView view, BaseRealm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
    }

    public boolean isManaged() {
        return view != null;
    }

    public boolean isValid() {
        return view == null || !realm.isClosed();
    }

    /** The row index of object in this list's Realm, copying an object that is not yet in it. */
    private long rowOf(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        realm.checkIfValid();
        if (!(object instanceof RealmObjectProxy)
                || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != realm) {
            // Every object that is not already in this Realm goes through copyToRealm, where Realm
            // uses copyToRealmOrUpdate for a class with a primary key.
            object = ((Realm) realm).copyToRealm(object);
        }
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }

    @Override
    public E get(int location) {
        if (view == null) {
            return unmanaged.get(location);
        }
        realm.checkIfValid();
        return realm.get(clazz, view.getTargetRowIndex(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return view == null ? unmanaged.size() : (int) view.size();
    }

    @Override
    public void add(int location, E object) {
        if (view == null) {
            // Null is accepted here while the list is unmanaged, unlike Realm, whose RealmList
            // rejects null in either state with IllegalArgumentException.
            unmanaged.add(location, object);
        } else if (location == view.size()) {
            view.add(rowOf(object));
        } else {
            throw new UnsupportedOperationException("A managed RealmList adds at its end only");
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (view == null) {
            return unmanaged.set(location, object);
        }
        E old = get(location);
        view.set(location, rowOf(object));
        return old;
    }

    @Override
    public E remove(int location) {
        E old = get(location);
        if (view == null) {
            unmanaged.remove(location);
        } else {
            view.remove(location);
        }
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (view == null) {
            unmanaged.clear();
        } else {
            view.clear();
        }
        modCount++;
    }
}
