/*
 * Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe): the served 1.1.4 is built
 * on the old support library. A RecyclerView whose items can carry a swipe menu.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItemClickListener swipeMenuItemClickListener;

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        swipeMenuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        swipeMenuItemClickListener = listener;
    }

    /** The menu that the creator builds for the item at adapterPosition (right side). */
    public SwipeMenu createRightMenu(int adapterPosition) {
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        if (swipeMenuCreator != null && getAdapter() != null) {
            swipeMenuCreator.onCreateMenu(left, right, getAdapter().getItemViewType(adapterPosition));
        }
        return right;
    }

    /** A click on menu button menuPosition of the open right menu of the item at adapterPosition. */
    public void clickMenuItem(int adapterPosition, int menuPosition) {
        if (swipeMenuItemClickListener != null) {
            swipeMenuItemClickListener.onItemClick(new SwipeMenuBridge(), adapterPosition, -1, menuPosition);
        }
    }
}
