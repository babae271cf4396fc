package app.listener.personal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.MyTastCenterCallbackBean;

/**
 * Callback receiving the task-center bean and a NotDataResponseBean after a task action completes.
 */
public interface TaskCenterListener {
    void onTaskCenterLoaded(MyTastCenterCallbackBean bean);
    void onTaskActionDone(NotDataResponseBean bean);
}
