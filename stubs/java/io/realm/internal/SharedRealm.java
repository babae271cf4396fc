package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's internal SharedRealm (the in-memory io.realm stand-in, see io.realm.Realm): the tables
 * of one Realm path, kept in memory for the life of the process, so a Realm closed and opened again on the
 * same path sees what was written. A write transaction keeps a copy of the rows, which cancel restores.
 */
public final class SharedRealm {
    private static final Map<String, SharedRealm> STORES = new HashMap<String, SharedRealm>();

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private Map<Table, List<Table.Rec>> savedRows;
    private Map<Table.Rec, Object[]> savedCells;
    private Map<LinkView, List<Table.Rec>> savedLinks;
    private Thread writer;
    private long version;
    /** What the Realm that opened this path first worked out once (its schema and column infos). */
    public Object schemaCache;

    private SharedRealm(String path) {
        this.path = path;
    }

    public static synchronized SharedRealm getInstance(String path) {
        SharedRealm sharedRealm = STORES.get(path);
        if (sharedRealm == null) {
            sharedRealm = new SharedRealm(path);
            STORES.put(path, sharedRealm);
        }
        return sharedRealm;
    }

    public String getPath() {
        return path;
    }

    public synchronized Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(this, name);
            tables.put(name, table);
        }
        return table;
    }

    public synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    // ----- transactions -----

    /** Waits while another thread writes, as Realm's write lock does. */
    public synchronized void beginTransaction() {
        if (writer == Thread.currentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        while (writer != null) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        writer = Thread.currentThread();
        savedRows = new IdentityHashMap<Table, List<Table.Rec>>();
        savedCells = new IdentityHashMap<Table.Rec, Object[]>();
        savedLinks = new IdentityHashMap<LinkView, List<Table.Rec>>();
        for (Table table : tables.values()) {
            savedRows.put(table, new ArrayList<Table.Rec>(table.rows));
            for (Table.Rec rec : table.rows) {
                savedCells.put(rec, rec.cells.clone());
                for (Object cell : rec.cells) {
                    if (cell instanceof LinkView) {
                        savedLinks.put((LinkView) cell, new ArrayList<Table.Rec>(((LinkView) cell).rows));
                    }
                }
            }
        }
    }

    /** Counts the ends of write transactions, so live results know when to look again. */
    public synchronized long getVersion() {
        return version;
    }

    public synchronized boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        end();
    }

    public synchronized void cancelTransaction() {
        checkInTransaction();
        for (Table table : tables.values()) {
            List<Table.Rec> rows = savedRows.get(table);
            for (Table.Rec rec : table.rows) {
                rec.deleted = true;
            }
            table.rows.clear();
            if (rows != null) {
                table.rows.addAll(rows);
            }
        }
        for (Map.Entry<Table.Rec, Object[]> saved : savedCells.entrySet()) {
            saved.getKey().cells = saved.getValue();
            saved.getKey().deleted = false;
        }
        for (Map.Entry<LinkView, List<Table.Rec>> saved : savedLinks.entrySet()) {
            saved.getKey().rows.clear();
            saved.getKey().rows.addAll(saved.getValue());
        }
        end();
    }

    private void end() {
        version++;
        savedRows = null;
        savedCells = null;
        savedLinks = null;
        writer = null;
        notifyAll();
    }

    private void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Not in a write transaction in " + path);
        }
    }

    /** Removes rows of table and every link to them. */
    public synchronized void removeRows(Table table, List<Table.Rec> recs) {
        Map<Table.Rec, Boolean> gone = Table.identitySet(recs);
        List<Table.Rec> kept = new ArrayList<Table.Rec>(table.rows.size());
        for (Table.Rec rec : table.rows) {
            if (!gone.containsKey(rec)) {
                kept.add(rec);
            }
        }
        table.rows.clear();
        table.rows.addAll(kept);
        for (Table.Rec rec : recs) {
            rec.deleted = true;
        }
        Table.unlink(tables.values(), gone);
    }

    /** Removes one row and every link to it. */
    public void removeRow(Row row) {
        List<Table.Rec> recs = new ArrayList<Table.Rec>();
        recs.add(row.rec);
        removeRows(row.getTable(), recs);
    }
}
