package solrato.view.flow;

import android.view.View;

import java.util.List;

/**
 * Makes one view per tag for a TagFlowLayout.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Clears the selection of the layout that shows this adapter. */
    public void reset() {
        if (layout != null) {
            layout.clearSelection();
        }
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
