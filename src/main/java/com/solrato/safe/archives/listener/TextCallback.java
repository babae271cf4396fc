/*
 * Declares a single-method callback that receives one text string.
 */
package com.solrato.safe.archives.listener;

public interface TextCallback {
    void onText(String text);
}
