/*
 * Tap callbacks for task lists, one per task bean type, each given the row position and the tapped
 * bean. FirstUseTaskAdapter and InviteNewUserTaskAdapter call the last two.
 */
package com.solrato.safe.task.listener;

import solrato.entitybean.personal.MyTastCenterCallbackBean;

public interface TaskClickListener {
    public void onDailyTaskClick(int position, MyTastCenterCallbackBean.DataBean.DailyTaskBean item);

    public void onFirstUseTaskClick(int position, MyTastCenterCallbackBean.DataBean.FirstUseTaskBean item);

    public void onInviteNewUserTaskClick(int position, MyTastCenterCallbackBean.DataBean.InviteNewUserTaskBean item);
}
