/*
 * Callback that receives the selected WearUserListBean from a MsgManagementCallBackBean response.
 */
package com.solrato.safe.task.listener;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;

/**
 * 选择佩戴用户回调接口
 */

public interface WearUserSelectListener {
    public void onWearUserSelected(MsgManagementCallBackBean.DataBean.WearUserListBean selectedUser);
}
