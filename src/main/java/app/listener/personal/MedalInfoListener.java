package app.listener.personal;

import solrato.entitybean.personal.MedalCallbackBean;

/**
 * Single-method callback handed a MedalCallbackBean once medal info is available.
 */
public interface MedalInfoListener {
    void onMedalLoaded(MedalCallbackBean bean);
}
