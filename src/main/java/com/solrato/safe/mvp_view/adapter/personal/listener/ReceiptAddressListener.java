/*
 * Four callbacks: two take a pair of ints, one takes a ReceiptAddressBean, and one takes that bean
 * with a String.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

import solrato.entitybean.personal.ReceiptAddressBean;

public interface ReceiptAddressListener {
    void onAddressMoved(int i, int j);

    void onAddressSelected(ReceiptAddressBean receiptAddressBean);

    void onAddressRenamed(ReceiptAddressBean receiptAddressBean, String text);

    void onAddressSwapped(int i, int j);
}
