/*
 * Wraps another RecyclerView adapter and shows header views before its items and footer views
 * after them in one position space: headers take positions 0 to headerCount-1, the inner items
 * follow, and footers take the last footerCount positions. Each header or footer gets a random
 * view type when added, which onCreateViewHolder uses to recognize it and return a plain holder
 * around the stored view. Other view types, bindings and holder callbacks go to the inner adapter,
 * with positions shifted down by the header count. A data observer on the inner adapter forwards
 * its change notifications shifted up by the header count, and adding or removing a header or
 * footer triggers a full notifyDataSetChanged.
 */
package solrato.view.headerrecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 可添加 HeaderView 和 FooterView 的 Adapter
 */
public class HeaderViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * headerView集合
     */
    private final List<HeaderInfo> headerViews = new ArrayList<>();
    /**
     * footerView集合
     */
    private final List<HeaderInfo> footerViews = new ArrayList<>();
    private RecyclerView.Adapter wrappedAdapter;

    /**
     * Observer 监听Adapter数据改变
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            HeaderViewAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Inner positions are shifted past the headers: with 2 headers, an insert at inner
            // position 0 is announced at position 2 of this adapter.
            HeaderViewAdapter.this.notifyItemRangeInserted(getHeaderCount() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            HeaderViewAdapter.this.notifyItemRangeRemoved(getHeaderCount() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Both positions are shifted by the header count and sent as one notifyItemMoved; with
            // 1 header, a move from 3 to 5 becomes 4 to 6.
            HeaderViewAdapter.this.notifyItemMoved(getHeaderCount() + fromPosition, getHeaderCount() + toPosition);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            HeaderViewAdapter.this.notifyItemRangeChanged(getHeaderCount() + positionStart, itemCount, payload);
        }
    };

    public HeaderViewAdapter(RecyclerView.Adapter adapter) {
        wrappedAdapter = adapter;
        // A null adapter is accepted; getItemCount then counts only headers and footers.
        if (wrappedAdapter != null) {
            wrappedAdapter.registerAdapterDataObserver(dataObserver);
        }
    }

    private int generateViewType() {
        int count = getItemCount();
        while (true) {
            // Math.random() is below 1, so the result lies between 1 and Integer.MAX_VALUE. A
            // value is drawn again whenever it equals the view type at any current position,
            // headers, footers and inner items alike, so a new header or footer never shares a
            // type with what is shown when it is added.
            int result = (int)(Math.random() * Integer.MAX_VALUE) + 1;
            // 判断是否有相同的ViewType
            boolean sameViewType = false;
            for (int i = 0; i < count; i++) {
                if (result == getItemViewType(i)) {
                    sameViewType = true;
                    break;
                }
            }
            if (!sameViewType) {
                return result;
            }
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + footerViews.size() + (wrappedAdapter == null ? 0 : wrappedAdapter.getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer types are matched first; any other type is created by the inner
        // adapter, which must then be non-null.
        View view = getHeaderOrFooterView(viewType);
        if (view != null) {
            return new HeaderViewHolder(view);
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * 删除一个 FooterView
     *
     * @param view the footerView to remove
     * @return whether the view tobe removed exist
     */
    public boolean removeFooterView(View view) {
        // Views are matched by identity, and the method returns right after removing so the list
        // is not iterated again after it has changed.
        for (HeaderInfo headerInfo : footerViews) {
            if (headerInfo.view == view) {
                footerViews.remove(headerInfo);
                notifyDataSetChanged();
                return true;
            }
        }
        return false;
    }

    /**
     * 删除一个 HeaderView
     *
     * @param view the headerView to remove
     * @return whether the view tobe removed exist
     */
    public boolean removeHeaderView(View view) {
        for (HeaderInfo headerInfo : headerViews) {
            if (headerInfo.view == view) {
                headerViews.remove(headerInfo);
                notifyDataSetChanged();
                return true;
            }
        }
        return false;
    }

    /**
     * 获得被装饰的Adapter
     *
     * @return wrappedAdapter
     */
    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    /**
     * @param position position不一定是adapter.getCount中的那个      return  是否是最底部
     */
    public boolean isFooterPosition(int position) {
        // Counts back from the end: with 2 headers, 5 inner items and 1 footer the count is 8, so
        // position 7 gives 8 - 7 = 1, which is at most 1 and a footer, while position 6 gives 2
        // and is not.
        return (getItemCount() - position) <= getFooterCount();
    }

    /**
     * @param position position不一定是adapter.getCount中的那个       是否是最顶部
     */
    public boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    /**
     * 是否是StaggeredGridLayoutManager中的item
     */
    private boolean isStaggeredGridItem(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        return lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams;
    }
    

    /**
     * 返回footer的数量            底部的数量
     */
    public int getFooterCount() {
        return footerViews.size();
    }

    /**
     * 返回header的数量            顶部的数量
     */
    public int getHeaderCount() {
        return headerViews.size();
    }

    /**
     * 给(被装饰的) wrappedAdapter 重新赋值
     *
     * @param adapter 新的Adapter
     */
    public void setWrappedAdapter(RecyclerView.Adapter adapter) {
        // The observer is taken off the old adapter before being registered on the new one, so an
        // adapter no longer wrapped stops sending notifications here; a null adapter leaves only
        // headers and footers.
        if (adapter instanceof HeaderViewAdapter) {
            throw new IllegalArgumentException("Cannot wrap a HeaderViewAdapter");
        }
        if (wrappedAdapter != null) {
            wrappedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        wrappedAdapter = adapter;
        if (wrappedAdapter != null) {
            wrappedAdapter.registerAdapterDataObserver(dataObserver);
        }
        notifyDataSetChanged();
    }

    private View getHeaderOrFooterView(int viewType) {
        for (HeaderInfo headerInfo : headerViews) {
            if (headerInfo.viewType == viewType) {
                return headerInfo.view;
            }
        }

        for (HeaderInfo headerInfo : footerViews) {
            if (headerInfo.viewType == viewType) {
                return headerInfo.view;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders wrap views built by the caller, so nothing is bound; other
        // positions are shifted down, so with 2 headers position 2 binds inner item 0.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            // header和footer无需绑定数据
        } else {
            int adapterPosition = position - getHeaderCount();
            wrappedAdapter.onBindViewHolder(holder, adapterPosition);
        }
    }

    /**
     * Header and footer items are marked to span every column of a staggered grid; other items
     * keep their layout params unchanged.
     */
    private void setFullSpan(RecyclerView.ViewHolder holder, int position) {
        //若holder是StaggeredGridLayoutManager类型，则设置setFullSpan()让单独占满一行
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only holders made by this class go to the base implementation; every other holder was
        // created by the inner adapter, so its callback is sent there.
        if (holder instanceof HeaderViewHolder) {
            super.onViewRecycled(holder);
        } else {
            // 回收的时候检查当前holder是否是从被装饰的Adapter里面创建的，如果是，回收的时候直接告诉它
            wrappedAdapter.onViewRecycled(holder);
        }
    }


    @Override
    public int getItemViewType(int position) {

        if (isHeaderPosition(position)) {
            // For a header position the position itself is the index into headerViews.
            return headerViews.get(position).viewType;
        } else if (isFooterPosition(position)) {
            // The footer index counts from the first footer position: with a count of 8 and 1
            // footer, position 7 gives 7 - (8 - 1) = 0.
            int adjFooterIndex = position - (getItemCount() - getFooterCount());
            return footerViews.get(adjFooterIndex).viewType;
        }
        int adapterPosition = position - getHeaderCount();
        return wrappedAdapter.getItemViewType(adapterPosition);

    }

    /**
     * 添加一个footerView
     *
     * @param v the footerView to add
     */
    public void addFooterView(View v) {
        int viewType = generateViewType();
        addFooterView(v, viewType);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // 同上
        if (holder instanceof HeaderViewHolder) {
            super.onViewDetachedFromWindow(holder);
        } else {
            wrappedAdapter.onViewDetachedFromWindow(holder);
        }
    }


    private void addFooterView(View v, int viewType) {
        HeaderInfo footerInfo = new HeaderInfo();
        footerInfo.view = v;
        footerInfo.viewType = viewType;
        // New footers are appended after existing ones, so footers appear in the order they were
        // added.
        footerViews.add(footerInfo);
        notifyDataSetChanged();
    }

    /**
     * 添加一个headerView
     *
     * @param v the headerView to add
     */
    public void addHeaderView(View v) {
        int viewType = generateViewType();
        addHeaderView(v, viewType);
    }

    private void addHeaderView(View v, int viewType) {
        HeaderInfo headerInfo = new HeaderInfo();
        headerInfo.view = v;
        headerInfo.viewType = viewType;
        // New headers are appended after existing ones, so each addition shifts every inner item
        // and footer down by one position.
        headerViews.add(headerInfo);
        notifyDataSetChanged();
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            return super.onFailedToRecycleView(holder);
        } else {
            return wrappedAdapter.onFailedToRecycleView(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Attach and detach callbacks reach the inner adapter only when one is set.
        if (wrappedAdapter != null) {
            wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        }

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // 同上
        if (holder instanceof HeaderViewHolder) {
            super.onViewAttachedToWindow(holder);
        } else {
            wrappedAdapter.onViewAttachedToWindow(holder);
        }

        // setFullSpan casts the layout params without checking, so it is reached only for
        // StaggeredGridLayoutManager.LayoutParams params. holder.i() supplies the position.
        if (isStaggeredGridItem(holder)) {
            setFullSpan(holder, holder.getLayoutPosition());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (wrappedAdapter != null) {
            wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    /**
     * HeaderView 和 FooterView 封装类
     */
    private class HeaderInfo {
        View view;
        /**
         * viewType is the value from generateViewType and is how onCreateViewHolder finds this
         * view again.
         */
        int viewType;
    }

    /**
     * Marks holders created for headers and footers, which is how the lifecycle callbacks tell
     * them apart from holders made by the inner adapter.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
