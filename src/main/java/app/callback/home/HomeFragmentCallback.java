/*
 * Delivers the home page data to a listener after a successful request.
 */
package app.callback.home;

import solrato.entitybean.help.HomeFragmentCallBackBean;

public interface HomeFragmentCallback {

    /**
     * 获取首页数据回调成功
     * @param bean
     */
    void onHomeFragment(HomeFragmentCallBackBean bean);
}
