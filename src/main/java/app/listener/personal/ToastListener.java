package app.listener.personal;

import solrato.entitybean.base.NotDataResponseToastBean;

/**
 * Single-method callback handed a NotDataResponseToastBean as the feedback result.
 */
public interface ToastListener {
    void onFeedbackResult(NotDataResponseToastBean bean);
}
