/*
 * Declares a single-method callback that receives one string value.
 */
package com.solrato.safe.archives.listener;

public interface StringCallback {

    void onString(String string);
}
