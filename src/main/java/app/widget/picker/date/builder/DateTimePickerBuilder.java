/*
 * Collects the picker's settings through chained setters and passes them to a DateTimePicker on
 * build. Every setting is optional: building with none opens a date dialog on the current time
 * with no range.
 */
package app.widget.picker.date.builder;

import android.content.Context;

import app.widget.picker.date.DateTimePicker;
import app.widget.picker.date.listener.OnPickListener;

import java.util.Calendar;

import solrato.view.picker.widget.configure.TimePickerType;

/**
 * Sets up a DateTimePicker: the date it opens on, its type and the range it allows.
 */
public class DateTimePickerBuilder {
    private final Context context;
    private final OnPickListener listener;
    private Calendar date;
    private TimePickerType type;
    private Calendar startDate;
    private Calendar endDate;

    public DateTimePickerBuilder(Context context, OnPickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public DateTimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public DateTimePickerBuilder setType(TimePickerType type) {
        this.type = type;
        return this;
    }

    /**
     * Both Calendars are stored as given, not copied. Their millisecond values are only read when
     * the picker is shown, so changes made before show still apply.
     */
    public DateTimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public DateTimePicker build() {
        return new DateTimePicker(context, listener, date, type, startDate, endDate);
    }
}
