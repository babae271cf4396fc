/*
 * Two callbacks, onTaskDo and onTaskReward, each given an int position.
 */
package com.solrato.safe.task.listener;

public interface TaskActionListener {

    public void onTaskDo(int position);

    public void onTaskReward(int position);
}
