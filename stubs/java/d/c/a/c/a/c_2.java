package d.c.a.c.a;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Stand-in for the obfuscated name (d.c.a.c.a.c_2) under which the task adapters extend
 * BaseRecyclerViewAdapterHelper's BaseQuickAdapter; it hands on to the served BaseQuickAdapter 3.x.
 * a(holder, item) is convert, a() the item count of the base adapter, d() notifyDataSetChanged.
 */
public abstract class c_2<T, VH extends f_2> extends BaseQuickAdapter<T, VH> {

    public c_2(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    protected abstract void a(VH helper, T item);

    @Override
    protected void convert(@NonNull VH holder, T item) {
        a(holder, item);
    }

    /** The base adapter's own count (not an override's). */
    public int a() {
        return super.getItemCount();
    }

    public void d() {
        notifyDataSetChanged();
    }
}
