package com.solrato.safe.archives.listener;

/**
 * Declares a single-method callback that receives a selected int position.
 */
public interface PositionCallback {

    void onPositionSelected(int position);
}
