package io.realm.internal;

/**
 * Stand-in for Realm's internal Row (the in-memory io.realm stand-in, see io.realm.Realm): one row of a Table,
 * held by identity, so it stays the same row when rows before it are removed.
 */
public class Row {
    private final Table table;
    final Table.Rec rec;

    Row(Table table, Table.Rec rec) {
        this.table = table;
        this.rec = rec;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        int size = table.rows.size();
        for (int i = 0; i < size; i++) {
            if (table.rows.get(i) == rec) {
                return i;
            }
        }
        return -1;
    }

    public boolean isAttached() {
        return !rec.deleted;
    }

    private Object cell(long columnIndex) {
        if (rec.deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return rec.cells[(int) columnIndex];
    }

    /**
     * This writes the cell without checking for a write transaction, whereas Realm's row setters
     * throw IllegalStateException when called outside one.
     */
    private void set(long columnIndex, Object value) {
        cell(columnIndex);
        rec.cells[(int) columnIndex] = value;
    }

    public long getLong(long columnIndex) {
        Object value = cell(columnIndex);
        return value == null ? 0 : (Long) value;
    }

    public boolean getBoolean(long columnIndex) {
        Object value = cell(columnIndex);
        return value != null && (Boolean) value;
    }

    public String getString(long columnIndex) {
        return (String) cell(columnIndex);
    }

    public boolean isNull(long columnIndex) {
        return cell(columnIndex) == null;
    }

    public void setLong(long columnIndex, long value) {
        set(columnIndex, value);
    }

    public void setBoolean(long columnIndex, boolean value) {
        set(columnIndex, value);
    }

    public void setString(long columnIndex, String value) {
        set(columnIndex, value);
    }

    public void setNull(long columnIndex) {
        set(columnIndex, null);
    }

    /** The index of the linked row in the link's target table. */
    public long getLink(long columnIndex) {
        Table.Rec target = (Table.Rec) cell(columnIndex);
        return new Row(table.getLinkTarget(columnIndex), target).getIndex();
    }

    public boolean isNullLink(long columnIndex) {
        return cell(columnIndex) == null;
    }

    public void nullifyLink(long columnIndex) {
        set(columnIndex, null);
    }

    public void setLink(long columnIndex, long value) {
        set(columnIndex, table.getLinkTarget(columnIndex).rec(value));
    }

    public LinkView getLinkList(long columnIndex) {
        return (LinkView) cell(columnIndex);
    }
}
