/*
 * Delivers electronic image analysis information to a listener after a successful load.
 */
package app.callback.help;

import solrato.entitybean.help.ElectronicBean;

public interface ElectronicCallback {

    //成功获取电子图像分析信息
    void onElectronic(ElectronicBean bean);

}
