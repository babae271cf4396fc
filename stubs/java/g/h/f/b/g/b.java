package g.h.f.b.g;

import android.content.Context;

import java.util.Calendar;

import g.h.f.a.a;
import g.h.f.b.h.g_2;

/**
 * Stand-in for Android-PickerView's time picker builder (the library is not served; the code names
 * it only by an obfuscated name): the date it opens on, the range it allows, then the picker.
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

    /** The earliest and latest date that may be chosen (either may be null). */
    public b a(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /** Builds the picker. */
    public a b() {
        return new a(context, listener, date, start, end);
    }
}
