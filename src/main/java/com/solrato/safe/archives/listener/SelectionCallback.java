/*
 * Declares a callback with two methods: one receives an int state, and the other receives a
 * selection type, an item number and the selected text.
 */
package com.solrato.safe.archives.listener;

/**
 * Description:选中状态及选中数据---Callback
 */

public interface SelectionCallback {

    void onStateChanged(int state);

    void onSelected(int selectType, int itemSelected, String selectContent);
}
