package g.h.f.a;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

import g.h.f.b.h.g_2;

/**
 * Stand-in for Android-PickerView's time picker (the library is not served; the code names it only
 * by an obfuscated name): a plain date dialog within the range given; the chosen day goes to the
 * listener.
 */
public class a {
    private final DatePickerDialog dialog;

    public a(Context context, final g_2 listener, Calendar date, Calendar start, Calendar end) {
        Calendar open = date != null ? date : Calendar.getInstance();
        dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, day);
            listener.a(chosen.getTime(), view);
        }, open.get(Calendar.YEAR), open.get(Calendar.MONTH), open.get(Calendar.DAY_OF_MONTH));
        if (start != null) {
            dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        }
    }

    /** Shows the picker. */
    public void l() {
        dialog.show();
    }
}
