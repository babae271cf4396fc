package app.callback.personal;

import solrato.entitybean.personal.MedalGainCallbackBean;
import solrato.entitybean.personal.MedalTaskInfoCallbackBean;

/**
 * 获得勋章的回调接口
 */
public interface MedalGainTaskCallback {
    /**
     * 勋章任务信息加载回调
     */
    void onMedalTaskInfoLoaded(MedalTaskInfoCallbackBean bean);

    /**
     * 勋章领取结果回调
     */
    void onMedalGained(MedalGainCallbackBean bean);

}
