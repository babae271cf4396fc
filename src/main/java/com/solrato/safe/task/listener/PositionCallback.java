/*
 * Callback that reports a single selected position as an int.
 */
package com.solrato.safe.task.listener;

public interface PositionCallback {
    public void onPositionSelected(int selectedPosition);
}
