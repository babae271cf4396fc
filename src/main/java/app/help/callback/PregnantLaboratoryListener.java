/*
 * Declares one callback delivering a LaboratoryPregnantBean to its receiver.
 */
package app.help.callback;

import solrato.entitybean.help.LaboratoryPregnantBean;

public interface PregnantLaboratoryListener {
    void onLaboratoryPregnant(LaboratoryPregnantBean pregnantBoodyBean);
}
