package g.h.f.a;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

import g.h.f.b.h.g_2;

/**
 * Stand-in for Android-PickerView's TimePickerView (named by its obfuscated name): a date picker
 * dialog that hands the chosen day to the listener.
 */
public class a {
    private final DatePickerDialog dialog;

    public a(Context context, final g_2 listener, Calendar date, Calendar start, Calendar end) {
        Calendar shown = date != null ? date : Calendar.getInstance();
        dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, day);
            listener.a(chosen.getTime(), view);
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        if (start != null && end != null) {
            dialog.getDatePicker().setMinDate(start.getTimeInMillis());
            dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        }
    }

    /** Shows the picker. */
    public void l() {
        dialog.show();
    }
}
