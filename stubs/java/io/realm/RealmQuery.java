package io.realm;

import java.util.ArrayList;
import java.util.List;

import io.realm.internal.Row;
import io.realm.internal.Table;

/**
 * Stand-in for Realm's RealmQuery (the in-memory io.realm stand-in, see Realm): equality conditions on
 * fields, all of which a row must meet, checked by a scan of the class's table.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<long[]> columns = new ArrayList<long[]>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
    }

    /**
     * Unlike Realm, whose equalTo first checks that the Realm is open and on the right thread,
     * this stub checks the Realm only when rows() reads the table.
     */
    private RealmQuery<E> equal(String fieldName, RealmFieldType type, Object value) {
        long column = table.getColumnIndex(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        if (table.getColumnType(column) != type) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' is not of type " + type + ".");
        }
        columns.add(new long[]{column});
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, RealmFieldType.STRING, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, RealmFieldType.INTEGER, value == null ? null : value.longValue());
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, RealmFieldType.INTEGER, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, RealmFieldType.BOOLEAN, value);
    }

    private boolean matches(Row row) {
        for (int i = 0; i < columns.size(); i++) {
            long column = columns.get(i)[0];
            Object value = values.get(i);
            Object cell;
            if (row.isNull(column)) {
                cell = null;
            } else if (value instanceof Long) {
                cell = row.getLong(column);
            } else if (value instanceof Boolean) {
                cell = row.getBoolean(column);
            } else {
                cell = row.getString(column);
            }
            if (value == null ? cell != null : !value.equals(cell)) {
                return false;
            }
        }
        return true;
    }

    List<Row> rows(boolean firstOnly) {
        realm.checkIfValid();
        List<Row> rows = new ArrayList<Row>();
        for (long i = 0, size = table.size(); i < size; i++) {
            Row row = table.getRow(i);
            if (matches(row)) {
                rows.add(row);
                if (firstOnly) {
                    break;
                }
            }
        }
        return rows;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(realm, clazz, this);
    }

    public E findFirst() {
        List<Row> rows = rows(true);
        return rows.isEmpty() ? null : realm.row(clazz, rows.get(0));
    }
}
