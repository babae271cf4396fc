/*
 * Callback notifying the implementer of the current position as an int.
 */
package com.solrato.safe.mvp_view.adapter.shop.listener;

public interface PositionListener {
    void onPositionChanged(int current);
}
