/*
 * Calls onLoadMore when scrolling stops and the last adapter item is visible, for linear, grid and
 * staggered-grid layouts. onScrollStateChanged reads the RecyclerView's current layout manager,
 * finds the last visible position (for a staggered grid, the largest over the spans) and compares
 * it to the item count. The loading flag blocks further calls until the owner clears it with
 * setLoading(false).
 */
package solrato.view.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @描述:加载更多：RecyclerView滚动的监听器
 */

public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Stored from the constructor, but onScrollStateChanged reads the layout manager from the
     * RecyclerView it is given.
     */
    private LinearLayoutManager layoutManager;
    private int lastTotal;
    private int previousTotal = 0;

    private int visibleThreshold = 0;

    private int scrollOffset;

    private int lastScrollPosition;

    /**
     * Becomes true after each onLoadMore and stays true until setLoading(false) is called.
     */
    private boolean loading = false;

    public LoadMoreScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    //设置加载更多,是否滑动加载更多，
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    //RecyclerView的滚动状态发生改变时，会调用此函数
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int pastVisibleItem = -1;
        // Only the transition to idle is checked, so a fling that reaches the end fires once it
        // settles.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so both branches call the same
            // method.
            if (layoutManager instanceof GridLayoutManager) pastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            else if (layoutManager instanceof LinearLayoutManager) pastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // A staggered grid gives one last position per span; the largest one stands for
                // the end of the list.
                int[] pastVisibleItems = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(pastVisibleItems);
                pastVisibleItem = findMaxPosition(pastVisibleItems);
            }
            // With an empty adapter the count gives -1, which matches the -1 a layout manager
            // reports when no item is visible, so onLoadMore also fires on an empty list.
            if (pastVisibleItem == recyclerView.getLayoutManager().getItemCount() - 1) {
                if (!loading) {
                    onLoadMore();
                    // The flag is set after onLoadMore returns, so a setLoading(false) made
                    // synchronously inside onLoadMore is overwritten.
                    loading = true;
                }
            }
        }
    }

    //找到数组中最大的值
    private int findMaxPosition(int[] numbers) {
        // Expects at least one element; an empty array throws here.
        int max = numbers[0];
        for (int value : numbers) {
            max = value > max ? value : max;
        }
        return max;
    }

    public abstract void onLoadMore();
}
