package app.listener.personal;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;

public interface BatchResultListener {
    /**
     * The three Done callbacks share one bean type, so only the method called tells them apart.
     */
    void onBatchFirstDone(NotDataResponseBean bean);
    void onBatchSecondDone(NotDataResponseBean bean);
    void onBatchThirdDone(NotDataResponseBean bean);
    void onBatchRegisterResult(int code, NotDataRegisterResponseBean bean);
    /**
     * Same shape as PersonalActionListener.onActionFailed: code, message, interface name.
     */
    void onBatchError(int code, String msg, String interfaceName);
}
