/*
 * Calls onLoadMore when scrolling stops with the last item visible after a downward scroll, and
 * onNoLoadMore on any other stop, using a flag that onScrolled sets from the latest scroll step.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：上拉加载，滚动距离监听类
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    private boolean scrolledDown = false;

    public abstract void onLoadMore();
    public abstract void onNoLoadMore();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // The list must use a LinearLayoutManager, or this cast throws.
        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (llm.findLastVisibleItemPosition() == llm.getItemCount() - 1 && scrolledDown) {
                onLoadMore();

            }else{
                onNoLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only the last step counts: a final upward or zero step clears the flag.
        scrolledDown = dy > 0;
    }
}
