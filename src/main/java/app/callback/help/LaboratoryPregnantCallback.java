/*
 * Delivers the pregnancy laboratory analysis screen data after a successful load.
 */
package app.callback.help;

import solrato.entitybean.help.LaboratoryPregnantBean;

public interface LaboratoryPregnantCallback {
    //获取化验孕期分析界面成功
    void onLaboratoryPregnant(LaboratoryPregnantBean bean);
}
