package app.callback.home2;

import solrato.entitybean.help.HomeFragmentCallBackBean;

/** 首页回调接口 */
public interface HomeFragmentCallback {
    /**
     * 首页的数据回调
     *
     * @param homeFragmentCallBackBean 首页的数据
     */
    void onHomeData(HomeFragmentCallBackBean homeFragmentCallBackBean);
}
