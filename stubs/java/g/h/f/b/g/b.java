package g.h.f.b.g;

import android.content.Context;

import java.util.Calendar;

import g.h.f.b.h.g_2;

/**
 * Stand-in for Android-PickerView's TimePickerBuilder (a view library not served, named by its
 * obfuscated name): a day picker opening on a date, limited to a range.
 */
public class b {
    private final Context context;
    private final g_2 listener;
    private Calendar date;
    private Calendar start;
    private Calendar end;

    public b(Context context, g_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The date the picker opens on. */
    public b a(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest dates that can be chosen. */
    public b a(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public g.h.f.a.a b() {
        return new g.h.f.a.a(context, listener, date, start, end);
    }
}
