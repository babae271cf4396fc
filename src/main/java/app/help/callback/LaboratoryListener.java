/*
 * Declares one callback passing a code, an error string and a LaboratoryBean.
 */
package app.help.callback;

import solrato.entitybean.help.LaboratoryBean;

public interface LaboratoryListener {
    void onLaboratory(int code, String error, LaboratoryBean body);
}
