package io.realm.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Realm's internal LinkView (the in-memory io.realm stand-in, see io.realm.Realm): the list of
 * rows that a list column of one row links to, reachable through a handle for the proxies' natives.
 */
public class LinkView {
    private static final Map<Long, LinkView> HANDLES = new ConcurrentHashMap<Long, LinkView>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    private final Table target;
    final List<Table.Rec> rows = new ArrayList<Table.Rec>();
    private final long nativePtr;

    LinkView(Table target) {
        this.target = target;
        this.nativePtr = NEXT_HANDLE.getAndIncrement();
        HANDLES.put(nativePtr, this);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public long size() {
        return rows.size();
    }

    /** The index, in the target table, of the row at position pos of this list. */
    public long getTargetRowIndex(long pos) {
        return new Row(target, rows.get((int) pos)).getIndex();
    }

    public void add(long rowIndex) {
        rows.add(target.rec(rowIndex));
    }

    public void set(long pos, long rowIndex) {
        rows.set((int) pos, target.rec(rowIndex));
    }

    public void remove(long pos) {
        rows.remove((int) pos);
    }

    public void clear() {
        rows.clear();
    }

    void removeAll(Map<Table.Rec, Boolean> gone) {
        for (Iterator<Table.Rec> it = rows.iterator(); it.hasNext(); ) {
            if (gone.containsKey(it.next())) {
                it.remove();
            }
        }
    }

    public static void nativeAdd(long nativeLinkViewPtr, long rowIndex) {
        HANDLES.get(nativeLinkViewPtr).add(rowIndex);
    }

    public static void nativeClear(long nativeLinkViewPtr) {
        HANDLES.get(nativeLinkViewPtr).clear();
    }
}
