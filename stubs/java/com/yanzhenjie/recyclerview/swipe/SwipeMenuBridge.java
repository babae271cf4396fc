/*
 * Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe): handed to the click
 * listener so it can close the menu that was clicked.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuBridge {
    void closeMenu();
}
