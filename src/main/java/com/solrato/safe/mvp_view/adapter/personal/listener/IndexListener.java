/*
 * Single-method callback passing one int; nothing shown constrains its range.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

public interface IndexListener {
    void onIndexSelected(int i);
}
