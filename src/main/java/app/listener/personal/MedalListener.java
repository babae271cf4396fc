package app.listener.personal;

import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;

/**
 * Callback receiving a medal-gain bean and, through a separate method, a medal task-info bean.
 */
public interface MedalListener {
    void onMedalGained(MedalGainCallbackBean bean);
    void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean bean);
}
