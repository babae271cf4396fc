package io.realm;

import java.util.AbstractList;
import java.util.List;

import io.realm.internal.Row;

/**
 * Stand-in for Realm's RealmResults (the in-memory io.realm stand-in, see Realm): the rows a query finds,
 * read as managed objects of its Realm. Like Realm's, the results are live: after each write transaction
 * the query runs again.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final RealmQuery<E> query;
    private List<Row> rows;
    private long version;

    RealmResults(Realm realm, Class<E> clazz, RealmQuery<E> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
        this.version = realm.sharedRealm.getVersion();
        this.rows = query.rows(false);
    }

    private void update() {
        if (version != realm.sharedRealm.getVersion() && !realm.isClosed()) {
            version = realm.sharedRealm.getVersion();
            rows = query.rows(false);
        }
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (!rows.get(i).isAttached()) {
                rows.remove(i);
            }
        }
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        update();
        return realm.row(clazz, rows.get(location));
    }

    @Override
    public int size() {
        update();
        return rows.size();
    }
}
