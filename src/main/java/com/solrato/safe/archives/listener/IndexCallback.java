/*
 * Declares a single-method callback that receives a selected int index.
 */
package com.solrato.safe.archives.listener;

/**
 * Description:当前索引Callback
 */

public interface IndexCallback {

    void onIndexSelected(int index);
}
