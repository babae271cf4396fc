package app.listener.personal;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * Single-method callback handed a NotDataResponseBean when a status operation completes.
 */
public interface StatusListener {
    void onStatusDone(NotDataResponseBean bean);
}
