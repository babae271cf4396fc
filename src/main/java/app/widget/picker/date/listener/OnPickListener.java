package app.widget.picker.date.listener;

import android.view.View;

import java.util.Date;

/**
 * Called with the date and time the user picked.
 */
public interface OnPickListener {
    void onPicked(Date date, View v);
}
