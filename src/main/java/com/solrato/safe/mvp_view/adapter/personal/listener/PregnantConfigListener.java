/*
 * Single-method callback passing one PregnantConfigListBean from PregnantManageCallBackBean to its
 * implementer.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.personal.PregnantManageCallBackBean;

public interface PregnantConfigListener {
    void onPregnantConfigSelected(PregnantManageCallBackBean.DataBean.PregnantConfigListBean pregnantConfigListBean);
}
