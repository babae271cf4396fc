/*
 * Callbacks for swipe, move, swap, menu-close, selection and removal events on list rows, each
 * taking adapter positions.
 */
package com.solrato.safe.swipe.listener;

public interface SwipeEventListener {

    void onSwipeStart(int position);

    void onSwipeEnd(int position);

    //移动item位置
    void onItemMoved(int fromPosition, int toPosition);

    //互换item位置
    void onItemSwapped(int mFromPosition, int mToPosition);

    void onMenuClosed(int position);

    //item选中
    void onItemSelected(int position);

    //删除item
    void onItemRemoved(int position);

}
