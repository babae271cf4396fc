package solrato.view.picker.widget.configure;

/**
 * Which wheels a date-time picker shows; a picker given no type shows the date.
 */
public enum TimePickerType {
    /** Hour and minute wheels only. */
    TIMEE
}
