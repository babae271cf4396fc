/*
 * Reports the successfully loaded laboratory test type choices to a listener.
 */
package app.callback.help;

import solrato.entitybean.help.ChoiceTypeofassayBean;

public interface ChoiceTypeofassayCallback {

    //获取化验类型数据成功
    void onTypeofassayChoice(ChoiceTypeofassayBean bean);

}
