package com.solrato.safe.mvp_view.adapter.shop.listener;

/**
 * 描述：删除索引
 */
public interface DeleteIndexListener {
    /**
     * @param index 删除的索引
     */
    void onDeleteIndex(int index);
}
