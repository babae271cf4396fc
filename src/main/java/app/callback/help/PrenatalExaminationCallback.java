/*
 * Returns the prenatal examination list on success, or a NotDataResponseBean on failure.
 */
package app.callback.help;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.PrenatalExaminationBean;

public interface PrenatalExaminationCallback {

    //成功获取产检列表数据
    void onPrenatalExamination(PrenatalExaminationBean bean);

    void onPrenatalError(NotDataResponseBean bean);

}
