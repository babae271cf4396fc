/*
 * Abstract BaseAdapter that gets or recycles each row through ViewHolder.get with one layout id,
 * and leaves filling the row to a subclass's bindView.
 */
package solrato.view.gridviewe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * @ Description:适配器
 */
public abstract class GridItemAdapter<T> extends BaseAdapter {
    protected Context                 context;
    protected LayoutInflater          inflater;
    protected List<T>                 items;
    protected final int               layoutId;
    /**
     * Set to the row being built just before bindView runs, so a subclass can read it through
     * getPosition; after getView returns it holds the last position drawn.
     */
    public      int                   position;

    public GridItemAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.layoutId = layoutId;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, and getItem then returns null.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so an item's id changes when items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = createHolder(position, convertView, parent);
        this.position = position;
        T item = getItem(position);
        bindView(viewHolder, item);
        return viewHolder.getConvertView();
    }

    private ViewHolder createHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.get(context, convertView, parent, layoutId, position);
    }

    public abstract void bindView(ViewHolder holder, T obj);
}
