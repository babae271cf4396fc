package app.listener.personal;

import solrato.entitybean.personal.TakeCashCallbackBean;

/**
 * Single-method callback handed a TakeCashCallbackBean result.
 */
public interface TakeCashListener {
    void onTakeCashResult(TakeCashCallbackBean bean);
}
