/*
 * Callback that reports a clicked item's question text and its position.
 */
package com.solrato.safe.valueservice.listener;

/**
 * 这个接口是用来做各条目的点击回调的
 */
public interface ItemClickListener {
    void onItemClick(String more_quest_content,int position);
}
