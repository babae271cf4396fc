/*
 * Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe): handed to the item click
 * listener of a swipe menu; closes the open menu.
 */
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {

    private boolean open = true;

    public void closeMenu() {
        open = false;
    }

    public boolean isOpen() {
        return open;
    }
}
