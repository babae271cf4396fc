/*
 * Declares one callback delivering a ChoiceTypeofassayBean to its receiver.
 */
package app.help.callback;

import solrato.entitybean.help.ChoiceTypeofassayBean;

public interface AssayTypeListener {
    void onAssayTypeChoice(ChoiceTypeofassayBean entity);
}
