package io.realm;

import java.util.AbstractList;
import java.util.List;

import io.realm.internal.Row;

/**
 * Stand-in for Realm's RealmResults (the in-memory io.realm stand-in, see Realm): the rows a query found,
 * read as managed objects of its Realm. A row deleted since drops out of the list.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Row> rows;

    RealmResults(Realm realm, Class<E> clazz, List<Row> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    private void dropDeleted() {
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (!rows.get(i).isAttached()) {
                rows.remove(i);
            }
        }
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        dropDeleted();
        return realm.row(clazz, rows.get(location));
    }

    @Override
    public int size() {
        dropDeleted();
        return rows.size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        dropDeleted();
        if (rows.isEmpty()) {
            return false;
        }
        for (Row row : rows) {
            realm.sharedRealm.removeRow(row);
        }
        rows.clear();
        return true;
    }
}
