/*
 * Two-method callback where one method passes a new int seek value and the other a checked flag.
 */
package solrato.view.dialog.callback;

public interface ValueChangeListener {
    void onSeekChanged(int newValue);
    void onSwitchChanged(boolean isChecked);
}
