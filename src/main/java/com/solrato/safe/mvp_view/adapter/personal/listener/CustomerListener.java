/*
 * Single-method callback passing one MyCustomerListCallbackBean QueListBean entry to its
 * implementer.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.personal.MyCustomerListCallbackBean;

public interface CustomerListener {
    void onCustomerSelected(MyCustomerListCallbackBean.DataBean.QueListBean queListBean);
}
