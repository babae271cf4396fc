package app.listener.personal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;
import solrato.entitybean.personal.SystemMessagetypeListCallbackBean;

/**
 * Callback receiving system-message info and type lists, plus four NotDataResponseBean results.
 * The first, second and third variants are separate methods so an implementer can tell which
 * action finished.
 */
public interface SystemMessageListener {
    void onSystemMessageInfoLoaded(SystemMessageInfoListCallbackBean bean);
    void onSystemMessageTypesLoaded(SystemMessagetypeListCallbackBean bean);
    void onSystemMessageFirstDone(NotDataResponseBean bean);
    void onSystemMessageSecondDone(NotDataResponseBean bean);
    void onSystemMessageThirdDone(NotDataResponseBean bean);
    void onSystemMessageActionDone(NotDataResponseBean bean);
}
