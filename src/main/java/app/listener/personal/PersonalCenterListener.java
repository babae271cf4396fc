package app.listener.personal;

import solrato.entitybean.personal.PersonalCenterCallbackBean;

/**
 * Single-method callback handed the PersonalCenterCallbackBean result.
 */
public interface PersonalCenterListener {
    void onPersonalCenterLoaded(PersonalCenterCallbackBean bean);
}
