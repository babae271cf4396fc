/*
 * Delivers the data for the laboratory analysis screen after a successful load.
 */
package app.callback.help;

import solrato.entitybean.help.LaboratoryBean;

public interface LaboratoryCallback {

    //获取化验分析界面成功
    void onLaboratory(LaboratoryBean bean);

}
