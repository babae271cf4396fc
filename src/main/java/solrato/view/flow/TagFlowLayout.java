/*
 * setAdapter attaches this layout to the adapter, replaces every child with one view per item and
 * clears the selection. Each view's click toggles its position in a sorted set and refuses new
 * picks once maxSelectCount is reached. The selection is mirrored into each tag view's selected
 * state, and clearSelection, reached through TagAdapter.reset, clears both.
 */
package solrato.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.TreeSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter; a click selects or deselects a tag, up to
 * setMaxSelectCount tags (-1: no limit).
 */
public class TagFlowLayout extends FlowLayout {

    /**
     * The TreeSet keeps positions in ascending order, and getSelectedList keeps that order in its
     * copy.
     */
    private final Set<Integer> selected = new TreeSet<>();
    private int maxSelectCount = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lowering the limit does not drop tags that are already selected.
     */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public <T> void setAdapter(final TagAdapter<T> adapter) {
        adapter.attach(this);
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position, v);
                }
            });
            addView(tag);
        }
    }

    private void toggle(int position, View tag) {
        // remove returns true when the position was selected, so deselecting works even at the
        // limit.
        if (selected.remove(position)) {
            tag.setSelected(false);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
            tag.setSelected(true);
        }
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so changes by callers do not reach the internal selection.
        return new LinkedHashSet<>(selected);
    }

    void clearSelection() {
        selected.clear();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }
}
