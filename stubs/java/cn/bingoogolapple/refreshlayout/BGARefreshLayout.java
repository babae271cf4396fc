/*
 * Stand-in for BGARefreshLayout 1.x (cn.bingoogolapple.refreshlayout), which the registry does not
 * serve: pull the content down past its header to refresh; scroll a RecyclerView content to its
 * end to load more. The delegate is told of both.
 */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Returns false when there is nothing more to load. */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private enum State { IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING }

    private BGARefreshViewHolder viewHolder;
    private BGARefreshLayoutDelegate delegate;
    private View headerView;
    private int headerHeight;
    private State state = State.IDLE;
    private boolean pullDownRefreshEnable = true;
    private boolean showLoadingMoreView = true;
    private boolean loadingMore;
    private float downY;
    private final int touchSlop;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        if (headerView != null) {
            removeView(headerView);
        }
        viewHolder = refreshViewHolder;
        headerView = refreshViewHolder.getRefreshHeaderView();
        if (headerView != null) {
            headerView.measure(0, 0);
            headerHeight = headerView.getMeasuredHeight();
            headerView.setPadding(0, -headerHeight, 0, 0);
            addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setPullDownRefreshEnable(boolean enable) {
        pullDownRefreshEnable = enable;
    }

    /** Whether the loading-more footer would show; this stand-in draws no footer. */
    public void setIsShowLoadingMoreView(boolean show) {
        showLoadingMoreView = show;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only a RecyclerView child starts loading more in this stub. The library also watches
        // other scrolling content, such as a ListView or ScrollView.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                        beginLoadingMore();
                    }
                }
            });
        }
    }

    public void beginRefreshing() {
        if (state == State.REFRESHING || viewHolder == null) {
            return;
        }
        state = State.REFRESHING;
        headerView.setPadding(0, 0, 0, 0);
        viewHolder.changeToRefreshing();
        if (delegate != null) {
            delegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void endRefreshing() {
        if (viewHolder == null) {
            return;
        }
        boolean wasRefreshing = state == State.REFRESHING;
        state = State.IDLE;
        headerView.setPadding(0, -headerHeight, 0, 0);
        if (wasRefreshing) {
            viewHolder.onEndRefreshing();
        }
        viewHolder.changeToIdle();
    }

    public void beginLoadingMore() {
        if (loadingMore || state == State.REFRESHING || delegate == null) {
            return;
        }
        loadingMore = delegate.onBGARefreshLayoutBeginLoadingMore(this);
    }

    public void endLoadingMore() {
        loadingMore = false;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                return !child.canScrollVertically(-1);
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && pullDownRefreshEnable && viewHolder != null
                && state != State.REFRESHING && ev.getY() - downY > touchSlop && contentAtTop()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (viewHolder == null || state == State.REFRESHING) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int pull = (int) ((ev.getY() - downY) / 2);
                if (pull <= 0) {
                    return true;
                }
                headerView.setPadding(0, Math.min(pull, headerHeight * 2) - headerHeight, 0, 0);
                viewHolder.handleScale(headerHeight == 0 ? 1f : Math.min(1f, pull / (float) headerHeight), pull);
                State next = pull >= headerHeight ? State.RELEASE_REFRESH : State.PULL_DOWN;
                if (next != state) {
                    state = next;
                    if (next == State.RELEASE_REFRESH) {
                        viewHolder.changeToReleaseRefresh();
                    } else {
                        viewHolder.changeToPullDown();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == State.RELEASE_REFRESH) {
                    beginRefreshing();
                } else {
                    endRefreshing();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
