/*
 * Declares a callback that receives one schedule item together with a boolean show flag and its
 * int position.
 */
package com.solrato.safe.archives.listener;

import solrato.entitybean.help.PrenatalExaminationBean;

/**
 * Description:档案信息历史进度Callback
 */

public interface ScheduleCallback {

    void onScheduleSelected(PrenatalExaminationBean.DataBean.ScheduleListBean scheduleListBean, boolean isShow, int position);
}
