package app.listener.personal;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * Single-method callback handed a NotDataResponseBean for a task-center call.
 */
public interface ResponseOnlyListener {
    void onTaskCenterResult(NotDataResponseBean bean);
}
