/*
 * Single-method callback passing one QueListBean nested under MyCustomerCallbackBean's
 * OftenListBean to its implementer.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.personal.MyCustomerCallbackBean;

public interface OftenCustomerListener {
    void onOftenCustomerSelected(MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean queListBean);
}
