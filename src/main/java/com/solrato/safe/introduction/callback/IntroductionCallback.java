package com.solrato.safe.introduction.callback;

import solrato.entitybean.help.HomeFragmentCallBackBean;

/**
 * 类说明：介绍回调接口
 */

public interface IntroductionCallback {
    /**
     * 选中列表的当前item
     * @param introduction 当前选中的介绍
     */
    void onIntroductionSelected(HomeFragmentCallBackBean.DataBean.IntroductionBean introduction);

}
