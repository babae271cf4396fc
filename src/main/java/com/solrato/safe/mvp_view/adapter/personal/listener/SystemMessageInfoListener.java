/*
 * Three callbacks: two pass a ResultBean from SystemMessageInfoListCallbackBean plus an int, and
 * the third passes only an int.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.personal.SystemMessageInfoListCallbackBean;

public interface SystemMessageInfoListener {
    void onResultClicked(SystemMessageInfoListCallbackBean.DataBean.ResultBean resultBean, int i);

    void onResultDeleted(SystemMessageInfoListCallbackBean.DataBean.ResultBean resultBean, int i);

    void onMessageRead(int i);
}
