package app.listener.newpersonal;

public interface PersonalActionListener {
    /**
     * Same parameter order as BatchResultListener.onRegisterVerifyCodeResult: code, then message, then interface
     * name.
     */
    void onActionFailed(int code, String msg, String interfaceName);
}
