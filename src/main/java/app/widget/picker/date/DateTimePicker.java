/*
 * Opens a system dialog on a working copy of the start date: a 24-hour time dialog for
 * TimePickerType.TIMEE, otherwise a date dialog limited to the optional range. Each pick is
 * written into that copy, so fields the dialog does not show keep their earlier values. The copy's
 * time then goes to the listener together with the dialog's picker view. Each show builds a new
 * dialog from the copy, so a later show opens on the last pick.
 */
package app.widget.picker.date;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import app.widget.picker.date.listener.OnPickListener;

import java.util.Calendar;

import solrato.view.picker.widget.configure.TimePickerType;

/**
 * A date picker, or with TimePickerType.TIMEE an hour-and-minute picker, that opens on the given
 * date (now when none is given) and hands the picked value to its listener.
 */
public class DateTimePicker {
    private final Context context;
    private final OnPickListener listener;
    private final Calendar date;
    private final TimePickerType type;
    private final Calendar startDate;
    private final Calendar endDate;
    private Dialog dialog;

    public DateTimePicker(Context context, OnPickListener listener, Calendar date, TimePickerType type, Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        // The Calendar is cloned, so picks never change the caller's object; a null date opens on
        // the current time.
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void show() {
        if (type == TimePickerType.TIMEE) {
            dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Only the hour and minute change, so a start of 08:30:15 picked as 14:05
                    // yields 14:05:15 on the same day.
                    date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    date.set(Calendar.MINUTE, minute);
                    listener.onPicked(date.getTime(), view);
                }
            }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), true);
        } else {
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The month is zero-based here, as in Calendar, so it is passed through
                    // unchanged, and the time of day is kept.
                    date.set(year, month, dayOfMonth);
                    listener.onPicked(date.getTime(), view);
                }
            }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            // Either bound may be null on its own, which leaves that side open.
            if (startDate != null) {
                datePickerDialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                datePickerDialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
            }
            dialog = datePickerDialog;
        }
        dialog.show();
    }
}
