/*
 * Declares a callback with two methods, onFirst and onNext, that each receive an int position;
 * implementers decide what each one means.
 */
package com.solrato.safe.archives.listener;

/**
 * Description:日历上月下月Callback
 */

public interface ActionCallback {

    void onFirst(int position);

    void onNext(int position);
}
