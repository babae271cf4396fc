package app.callback.personal;

import solrato.entitybean.personal.PersonalCenterCallbackBean;

/**
 * 个人中心相关回调接口 用于处理个人中心页面的数据回调
 */
public interface PersonalCenterCallback {
    /**
     * 个人中心数据回调
     */
    void onPersonalCenterLoaded(PersonalCenterCallbackBean bean);
}
