/*
 * Single-method callback passing one MyCustomerListCallbackBean QueListBean, the same type
 * CustomerListener receives.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.personal.MyCustomerListCallbackBean;

public interface QueListListener {
    void onQueSelected(MyCustomerListCallbackBean.DataBean.QueListBean queListBean);
}
