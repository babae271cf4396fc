/*
 * Declares one callback delivering the urine fields bean.
 */
package app.help.callback;

import solrato.entitybean.help.UrineFieldBean;

/**
 * 描    述：获取尿检项回调接口
 */
public interface UrineFieldListener {
    void onUrineField(UrineFieldBean bean);
}
