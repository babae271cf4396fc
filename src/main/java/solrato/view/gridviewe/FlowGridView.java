package solrato.view.gridviewe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The label grid of a FlowLabelAdapter: tells the adapter's listeners of each label tapped, and
 * of its height and line count after each layout.
 */
public class FlowGridView extends TagRowView {

    private FlowLabelAdapter adapter;

    public FlowGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FlowLabelAdapter adapter) {
        this.adapter = adapter;
        adapter.setFlowGridView(this);
    }

    @Override
    void onTagAdded(TextView tag, String text, int index) {
    }

    /** A tap on a label goes to the adapter's bind listener (the self-diagnosis symptom picker) and click listener. */
    @Override
    void onTagClick(TextView tag, String text, int index) {
        if (adapter.getBindListener() != null) {
            adapter.getBindListener().onLabelBind(adapter, tag, text, index);
        }
        if (adapter.getClickListener() != null) {
            adapter.getClickListener().onLabelClick(adapter, tag, text, index);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (adapter != null && adapter.stateListener != null) {
            adapter.stateListener.onStateChanged(adapter, getHeight(), lineCount);
        }
    }
}
