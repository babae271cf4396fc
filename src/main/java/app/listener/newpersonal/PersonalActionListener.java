package app.listener.newpersonal;

public interface PersonalActionListener {
    /**
     * Same parameter order as BatchResultListener.onBatchError: code, then message, then interface
     * name.
     */
    void onActionFailed(int code, String msg, String interfaceName);
}
