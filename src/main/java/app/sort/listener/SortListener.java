/*
 * Receives the display string of the sort row tapped in SortPopup.
 */
package app.sort.listener;

public interface SortListener {
    void onSortSelected(String selectName);
}
