/*
 * Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe): told which menu button
 * of which item was clicked.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    /** direction: SwipeMenuRecyclerView.RIGHT_DIRECTION for the right menu. */
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int direction, int menuPosition);
}
