/*
 * Callback reporting the map choice type nested in the map choosing dialog class.
 */
package solrato.view.dialog.callback;

import solrato.view.dialog.ChooseMapDialog;

public interface MapChooseListener {
    void onMapChosen(ChooseMapDialog.MapChooseType mapType);
}
