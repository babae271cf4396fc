package app.view.picker.listener;

/**
 * Told which item a wheel settled on.
 */
public interface ItemSelectedListener {
    void onItemSelected(int index);
}
