/*
 * Single-method callback passing one int; nothing shown constrains its range or meaning.
 */
package com.solrato.safe.mvp_view.adapter.personal.listener;

public interface PageChangeListener {
    void onPageSelected(int i);
}
