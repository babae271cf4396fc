/*
 * Callback receiving a single customer bean and, through a separate method, a customer-list bean.
 */
package app.listener.personal;

import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;

public interface CustomerListener {
    void onCustomerLoaded(MyCustomerCallbackBean bean);
    void onCustomerListLoaded(MyCustomerListCallbackBean bean);
}
