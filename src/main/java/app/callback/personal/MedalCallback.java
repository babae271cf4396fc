package app.callback.personal;

import solrato.entitybean.personal.MedalCallbackBean;

/**
 * 勋章相关回调接口 用于处理勋章相关的统一回调
 */
public interface MedalCallback {
    /**
     * 勋章数据回调
     */
    void onMedalLoaded(MedalCallbackBean bean);
}
