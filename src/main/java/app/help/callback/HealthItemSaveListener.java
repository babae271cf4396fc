/*
 * Declares one callback passing a saved item and three related strings.
 */
package app.help.callback;

public interface HealthItemSaveListener {
    void onItemSave(String item, String leucocyteProportion, String leucocytes, String result);
}
