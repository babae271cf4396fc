/*
 * Callback passing a single new int level to its implementer.
 */
package solrato.view.dialog.callback;

public interface LevelListener {
    void onLevelChanged(int newLevel);
}
