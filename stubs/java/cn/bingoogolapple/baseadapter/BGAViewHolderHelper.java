package cn.bingoogolapple.baseadapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for BGABaseAdapter's view holder helper (the library is not served): getView(id) finds
 * a view of the row, setText(id, text) sets a text, setItemChildClickListener(id) /
 * setItemChildLongClickListener(id) pass clicks / long clicks on a child view to the adapter's
 * item-child listeners.
 */
public class BGAViewHolderHelper {

    /** A click on a child view of the row at position. */
    public interface OnItemChildClickListener {
        void onItemChildClick(ViewGroup parent, View childView, int position);
    }

    /** A long click on a child view of the row at position. */
    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(ViewGroup parent, View childView, int position);
    }

    private final SparseArray<View> views = new SparseArray<>();
    private final ViewGroup parent;
    private final View convertView;
    private int position;
    OnItemChildClickListener childClickListener;
    OnItemChildLongClickListener childLongClickListener;

    public BGAViewHolderHelper(ViewGroup parent, View convertView) {
        this.parent = parent;
        this.convertView = convertView;
    }


    void setPosition(int position) {
        this.position = position;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public void setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.onItemChildClick(parent, v, position);
            }
        });
    }

    public void setItemChildLongClickListener(int viewId) {
        getView(viewId).setOnLongClickListener(v ->
                childLongClickListener != null && childLongClickListener.onItemChildLongClick(parent, v, position));
    }
}
