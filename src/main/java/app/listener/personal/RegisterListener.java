package app.listener.personal;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * Callback receiving an account-update result, and a phone-check result that pairs an int code
 * with its bean.
 */
public interface RegisterListener {
    void onUpdateAccountResult(NotDataResponseBean bean);
    void onCheckPhoneResult(int code, NotDataRegisterResponseBean bean);
}
