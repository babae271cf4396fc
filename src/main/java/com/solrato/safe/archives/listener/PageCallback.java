package com.solrato.safe.archives.listener;

/**
 * Declares a single-method callback that receives a selected int page position.
 */
public interface PageCallback {

    void onPageSelected(int position);
}
