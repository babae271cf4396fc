/*
 * Declares one callback passing a code, a result string and an ElectronicBean.
 */
package app.help.callback;

import solrato.entitybean.help.ElectronicBean;

public interface ElectronicListener {
    void onElectronic(int code, String result, ElectronicBean entity);
}
