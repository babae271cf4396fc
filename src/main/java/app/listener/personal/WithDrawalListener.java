package app.listener.personal;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.personal.WithDrawalCallBackBean;

/**
 * Callback receiving the withdrawal bean, and a phone-check result that pairs an int code with its
 * bean.
 */
public interface WithDrawalListener {
    void onWithDrawalResult(WithDrawalCallBackBean bean);
    void onCheckPhoneResult(int code, NotDataRegisterResponseBean bean);
}
