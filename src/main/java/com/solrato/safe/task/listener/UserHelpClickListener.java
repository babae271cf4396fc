/*
 * Callback that receives a help topic's content and title, which UserHelpAdapter passes in that
 * order.
 */
package com.solrato.safe.task.listener;

public interface UserHelpClickListener {
    public void onUserHelpClick(String content, String title);
}
