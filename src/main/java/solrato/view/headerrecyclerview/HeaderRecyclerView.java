/*
 * A RecyclerView that installs one HeaderViewAdapter on itself at construction and keeps it for
 * its whole life, sending the adapter passed to setAdapter into that wrapper instead of replacing
 * it. getAdapter hands back the inner adapter, and the header and footer methods delegate to the
 * wrapper. For grid layouts, setLayoutManager swaps in a HeaderViewGridLayoutManager tied to the
 * same wrapper, so headers and footers fill whole rows.
 */
package solrato.view.headerrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderRecyclerView extends RecyclerView {
    private HeaderViewAdapter headerAdapter;

    public HeaderRecyclerView(Context context) {
        super(context);
        initAdapter();
    }

    public HeaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAdapter();
    }

    public HeaderRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAdapter();
    }

    /**
     * 給 HeaderRecyclerView 初始化一个adapter
     */
    private void initAdapter() {
        // This runs inside the constructor, before setAdapter has been called on this view, so the
        // wrapper starts with whatever super returns here and is filled later by setAdapter.
        headerAdapter = new HeaderViewAdapter(super.getAdapter());
        super.setAdapter(headerAdapter);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Returns the inner adapter, while positions reported by this view, such as a holder's
        // layout position, still count the headers.
        return headerAdapter.getWrappedAdapter();
    }

    public int getFootersCount() {
        return headerAdapter.getFooterCount();
    }

    public int getHeadersCount() {
        return headerAdapter.getHeaderCount();
    }

    public void addFooterView(View footerView) {
        headerAdapter.addFooterView(footerView);
    }

    public void addHeaderView(View headerView) {
        headerAdapter.addHeaderView(headerView);
    }

    public boolean removeFooterView(View footerView) {
        return headerAdapter.removeFooterView(footerView);
    }

    public boolean removeHeaderView(View headerView) {
        return headerAdapter.removeHeaderView(headerView);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // The wrapper stays this view's adapter and only its inner adapter changes; passing a
        // HeaderViewAdapter throws IllegalArgumentException.
        headerAdapter.setWrappedAdapter(adapter);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        // A plain GridLayoutManager is replaced by a HeaderViewGridLayoutManager, with its getSpanCount()
        // value passed as the span count. No other setting of the passed manager is carried over.
        if (layout instanceof GridLayoutManager) {
            if (!(layout instanceof HeaderViewGridLayoutManager)) {
                super.setLayoutManager(new HeaderViewGridLayoutManager(getContext(), ((GridLayoutManager) layout).getSpanCount(), headerAdapter));
            } else {
                super.setLayoutManager(layout);
            }
        } else {
            super.setLayoutManager(layout);
        }
    }
}
