package io.realm.internal;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import io.realm.RealmFieldType;

/**
 * Stand-in for Realm's internal Table (the in-memory io.realm stand-in, see io.realm.Realm): a named list of
 * rows in memory. A row is a Rec of cells (Long, Boolean, String, the linked Rec, or a LinkView); the
 * "native pointer" is a handle into a registry, so the proxies' static native calls reach the table.
 */
public class Table {
    public static final boolean NULLABLE = true;
    public static final boolean NOT_NULLABLE = false;
    public static final long NO_PRIMARY_KEY = -2;

    private static final Map<Long, Table> HANDLES = new ConcurrentHashMap<Long, Table>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    /** One row: its cells by column index. */
    static final class Rec {
        Object[] cells;
        boolean deleted;

        Rec(int columns) {
            cells = new Object[columns];
        }
    }

    final SharedRealm sharedRealm;
    private final String name;
    private final long nativePtr;
    final List<String> columnNames = new ArrayList<String>();
    final List<RealmFieldType> columnTypes = new ArrayList<RealmFieldType>();
    final List<Boolean> columnNullable = new ArrayList<Boolean>();
    final List<Table> linkTargets = new ArrayList<Table>();
    final ArrayList<Rec> rows = new ArrayList<Rec>();
    private long primaryKey = NO_PRIMARY_KEY;

    Table(SharedRealm sharedRealm, String name) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        this.nativePtr = NEXT_HANDLE.getAndIncrement();
        HANDLES.put(nativePtr, this);
    }

    static Table of(long nativePtr) {
        Table table = HANDLES.get(nativePtr);
        if (table == null) {
            throw new IllegalStateException("No table for handle " + nativePtr);
        }
        return table;
    }

    // ----- schema -----

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        return addColumn(type, name, isNullable, null);
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return addColumn(type, name, true, target);
    }

    private long addColumn(RealmFieldType type, String name, boolean isNullable, Table target) {
        if (columnNames.contains(name)) {
            throw new IllegalArgumentException("Column '" + name + "' already exists in " + this.name);
        }
        columnNames.add(name);
        columnTypes.add(type);
        columnNullable.add(isNullable);
        linkTargets.add(target);
        int index = columnNames.size() - 1;
        for (Rec rec : rows) {
            Object[] cells = new Object[columnNames.size()];
            System.arraycopy(rec.cells, 0, cells, 0, rec.cells.length);
            rec.cells = cells;
            cells[index] = defaultValue(index);
        }
        return index;
    }

    Object defaultValue(int column) {
        switch (columnTypes.get(column)) {
            case INTEGER:
                return columnNullable.get(column) ? null : 0L;
            case BOOLEAN:
                return columnNullable.get(column) ? null : Boolean.FALSE;
            case STRING:
                return columnNullable.get(column) ? null : "";
            case LIST:
                return new LinkView(linkTargets.get(column));
            default:
                return null;
        }
    }

    public void setPrimaryKey(String columnName) {
        primaryKey = columnName == null || columnName.isEmpty() ? NO_PRIMARY_KEY : getColumnIndex(columnName);
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public long getNativeTablePointer() {
        return nativePtr;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public boolean hasPrimaryKey() {
        return primaryKey >= 0;
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public Table getLinkTarget(long columnIndex) {
        return linkTargets.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    public boolean hasSameSchema(Table other) {
        return other != null && name.equals(other.name) && columnNames.equals(other.columnNames)
                && columnTypes.equals(other.columnTypes);
    }

    // ----- rows -----

    public long size() {
        return rows.size();
    }

    long addEmptyRow() {
        Rec rec = new Rec(columnNames.size());
        for (int i = 0; i < rec.cells.length; i++) {
            rec.cells[i] = defaultValue(i);
        }
        rows.add(rec);
        return rows.size() - 1;
    }

    Rec rec(long rowIndex) {
        return rows.get((int) rowIndex);
    }

    public Row getRow(long rowIndex) {
        return new Row(this, rec(rowIndex));
    }

    /** Removes every row, as Realm's Table.clear; links to them become null. */
    public void clear() {
        // This runs outside a write transaction too, where Realm's Table.clear throws
        // IllegalStateException.
        sharedRealm.removeRows(this, new ArrayList<Rec>(rows));
    }

    /**
     * Every setter and native setter below writes through here with no check for a write
     * transaction and no check that a primary key value stays unique. Realm's Table setters throw
     * IllegalStateException outside a transaction and reject a duplicate primary key value.
     */
    void set(long column, long row, Object value) {
        rec(row).cells[(int) column] = value;
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, getLinkTarget(columnIndex).rec(value));
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    // ----- the natives, on a handle -----

    public static long nativeAddEmptyRow(long nativeTablePtr, long rows) {
        Table table = of(nativeTablePtr);
        long first = table.size();
        for (long i = 0; i < rows; i++) {
            table.addEmptyRow();
        }
        return first;
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        of(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        of(nativeTablePtr).setLong(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        of(nativeTablePtr).setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        of(nativeTablePtr).setLink(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        of(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        of(nativeTablePtr).set(columnIndex, rowIndex, null);
    }

    public static long nativeGetLinkView(long nativeTablePtr, long columnIndex, long rowIndex) {
        return ((LinkView) of(nativeTablePtr).rec(rowIndex).cells[(int) columnIndex]).getNativePtr();
    }

    /** Drops the given rows and every link to them (a link cell becomes null, a list loses them). */
    static void unlink(Iterable<Table> tables, Map<Rec, Boolean> gone) {
        for (Table table : tables) {
            for (int c = 0; c < table.columnTypes.size(); c++) {
                RealmFieldType type = table.columnTypes.get(c);
                if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
                    continue;
                }
                for (Rec rec : table.rows) {
                    Object cell = rec.cells[c];
                    if (type == RealmFieldType.OBJECT && cell != null && gone.containsKey(cell)) {
                        rec.cells[c] = null;
                    } else if (type == RealmFieldType.LIST) {
                        ((LinkView) cell).removeAll(gone);
                    }
                }
            }
        }
    }

    static Map<Rec, Boolean> identitySet(List<Rec> recs) {
        Map<Rec, Boolean> set = new IdentityHashMap<Rec, Boolean>();
        for (Rec rec : recs) {
            set.put(rec, Boolean.TRUE);
        }
        return set;
    }
}
