/*
 * Single-method callback passing one OrderListBeanBean entry from MyOrderInfoNewCallback to its
 * implementer.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.new_personal.MyOrderInfoNewCallback;

public interface OrderListener {
    void onOrderSelected(MyOrderInfoNewCallback.DataBean.OrderListBeanBean orderListBeanBean);
}
