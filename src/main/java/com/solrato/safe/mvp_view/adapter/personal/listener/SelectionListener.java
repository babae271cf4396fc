/*
 * Single-method callback passing one int whose meaning the shown code does not fix.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

public interface SelectionListener {
    void onSelectionChanged(int i);
}
