/*
 * Declares a single-method callback that receives one sleep data list bean.
 */
package com.solrato.safe.archives.listener;

import solrato.entitybean.health.MotionSleepListBean;

/**
 * Description:睡眠数据Callback
 */

public interface SleepDataCallback {

    void onSleepData(MotionSleepListBean motionSleepListBean);
}
