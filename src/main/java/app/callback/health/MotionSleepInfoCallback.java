/*
 * Passes successfully loaded exercise and sleep information to a listener in one bean.
 */
package app.callback.health;

import solrato.entitybean.health.MotionSleepInfoCallbackBean;

public interface MotionSleepInfoCallback {

    /**
     * 成功获取运动睡觉信息
     *
     * @param motionSleepInfoCallbackBean
     */
    void onMotionSleepInfo(MotionSleepInfoCallbackBean motionSleepInfoCallbackBean);

}
