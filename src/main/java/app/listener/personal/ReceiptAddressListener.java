package app.listener.personal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ReceiptAddressListCallbackBean;

public interface ReceiptAddressListener {
    void onReceiptAddressListLoaded(ReceiptAddressListCallbackBean bean);
    /**
     * Edit and action results both carry an extra int state beside the bean.
     */
    void onAddressEditDone(NotDataResponseBean bean, int state);
    void onAddressActionDone(NotDataResponseBean bean, int state);
}
