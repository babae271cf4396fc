/*
 * Callback with three entry points: the order-info bean, a single order-item bean, and the
 * NotDataResponseBean returned after an order action.
 */
package app.listener.newpersonal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;

public interface OrderListener {
    void onOrderInfoLoaded(MyOrderInfoNewCallback bean);
    void onOrderItemLoaded(MyOrderinfoItemCallback bean);
    void onOrderActionDone(NotDataResponseBean bean);
}
