/*
 * Stand-in for BGARefreshLayout 1.x (cn.bingoogolapple.refreshlayout), which the registry does not
 * serve: the header of a BGARefreshLayout and the states it is told of.
 */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.View;

public abstract class BGARefreshViewHolder {
    protected Context mContext;
    protected View mRefreshHeaderView;
    protected boolean mIsLoadingMoreEnabled;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    /** The header view shown above the content while it is pulled down or refreshing. */
    public abstract View getRefreshHeaderView();

    /** scale: how far (0..1) the header is pulled out; moveYDistance: the pull in pixels. */
    public abstract void handleScale(float scale, int moveYDistance);

    public abstract void changeToIdle();

    public abstract void changeToPullDown();

    public abstract void changeToReleaseRefresh();

    public abstract void changeToRefreshing();

    public abstract void onEndRefreshing();
}
