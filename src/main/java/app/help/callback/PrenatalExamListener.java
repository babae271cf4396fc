/*
 * Declares a prenatal examination data callback and a NotDataResponseBean result callback.
 */
package app.help.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.PrenatalExaminationBean;

public interface PrenatalExamListener {
    void onPrenatalExamination(PrenatalExaminationBean prenatalExaminationBean);
    void onPrenatalExamResult(NotDataResponseBean notDataBean);
}
