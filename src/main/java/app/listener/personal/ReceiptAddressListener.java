package app.listener.personal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ReceiptAddressListCallbackBean;

/**
 * Callback for the receipt-address list plus set-default and delete results. Those two results
 * also carry an int state alongside the response bean.
 */
public interface ReceiptAddressListener {
    void onReceiptAddressListResult(ReceiptAddressListCallbackBean bean);
    void onSetDefaultAddressResult(NotDataResponseBean bean, int state);
    void onDeleteReceiptAddressResult(NotDataResponseBean bean, int state);
}
