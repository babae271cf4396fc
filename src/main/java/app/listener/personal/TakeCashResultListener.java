package app.listener.personal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.TakeCashCallbackBean;

/**
 * Callback receiving the TakeCashCallbackBean, as TakeCashListener does, plus separate
 * NotDataResponseBean results for a first and a second action.
 */
public interface TakeCashResultListener {
    void onTakeCashResult(TakeCashCallbackBean bean);
    void onTakeCashFirstDone(NotDataResponseBean bean);
    void onTakeCashSecondDone(NotDataResponseBean bean);
}
