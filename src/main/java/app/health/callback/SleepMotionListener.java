/*
 * Declares one callback that delivers sleep and motion results as flat arguments: scores and times
 * as ints or strings, the per-item sleep and motion lists, and a logId.
 */
package app.health.callback;

import java.util.ArrayList;

import solrato.entitybean.health.MotionDataBean;
import solrato.entitybean.health.SleepDataBean;

public interface SleepMotionListener {
    void onSleepMotionData(int unHealthyNumber, String healthEnnoyRatio,
                           String reminderLevel, String dataObtainedTime,
                           int sleepQualityScore, int sleepTime, int sleepTimeScore,
                           ArrayList<SleepDataBean> sleepDataBeanList, int motionTotalScore,
                           String motionTotalTime, ArrayList<MotionDataBean> dynamicData, String logId);
}
