/*
 * Keeps an ordered list of label strings in step with the tags of a FlowGridView, so that the
 * label at list index i is the tag added at position i. setFlowGridView must be called before any
 * method that adds, removes, clears or recolors labels, because each of them calls the grid
 * directly. Selection is shown only by swapping a tag's background drawable and text color, found
 * by its child position in the grid; no selection state is stored here. The bind, click and state
 * listeners are only held, with setters and getters, for other code to call.
 */
package solrato.view.gridviewe;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.solrato.safe.lite.R;

public class FlowLabelAdapter {

    // 上下文
    private Context context;
    // 标签数据
    private ArrayList<String> labels = new ArrayList<>();
    // 标签绑定事件
    public FlowLabelAdapter.OnLabelBindListener bindListener;
    // 标签点击事件
    private FlowLabelAdapter.OnLabelClickListener clickListener;
    // 标签状态改变监听
    public FlowLabelAdapter.OnLabelStateListener stateListener;

    //水平间距
    private int horizontalSpacing;
    //竖直间距
    private int verticalSpacing;
    //grid布局
    private FlowGridView flowGridView;


    /**
     * Copies the given labels into this adapter's own list but does not add them to any grid; a
     * null list leaves the adapter empty.
     */
    public FlowLabelAdapter(Context ctx, List<String> labels) {
        this.context = ctx;
        if (labels != null) {
            this.labels.addAll(labels);
        }
    }

    public FlowLabelAdapter(Context ctx) {
        this.context = ctx;
    }

    /**
     * 标签绑定接口
     */
    public interface OnLabelBindListener {
        void onLabelBind(FlowLabelAdapter adapter, TextView item, String data, int pos);
    }

    /**
     * 标签点击接口
     */
    public interface OnLabelClickListener {
        void onLabelClick(FlowLabelAdapter adapter, TextView item, String data, int pos);
    }

    /**
     * 标签状态改变接口
     */
    public interface OnLabelStateListener {
        void onStateChanged(FlowLabelAdapter adapter, int pos, int state);
    }

    /**
     * 设置标签及其选中状态
     *
     * @param label
     * @param stateList
     */
    public void setLabels(ArrayList<String> label, ArrayList<Boolean> stateList) {

        // Existing labels and tags are removed first, so the call replaces rather than appends.
        // stateList must hold an entry for every new label index: with labels [a, b] and states
        // [true, false], the grid gets addTag(a, true, 0) and then addTag(b, false, 1).
        if (labels != null && labels.size() > 0) {
            //清空流式布局的labels
            clearLabels();
        }
        labels.addAll(label);
        for (int i = 0; i < labels.size(); i++) {
            flowGridView.addTag(labels.get(i), stateList.get(i), i);
        }
    }

    /** Replaces the labels, none of them selected. */
    public void setLabels(List<String> label) {
        // Each label goes through addLabel, so tag indices restart at 0 after the clear and match
        // list indices.
        clearLabels();
        for (String text : label) {
            addLabel(text);
        }
    }

    /** Adds one label, not selected, at the end. */
    public void addLabel(String label) {
        labels.add(label);
        // The index passed is that of the label just appended, which keeps list and grid positions
        // aligned.
        flowGridView.addTag(label, false, labels.size() - 1);
    }

    public FlowLabelAdapter.OnLabelBindListener getBindListener() {
        return bindListener;
    }

    public FlowLabelAdapter.OnLabelClickListener getClickListener() {
        return clickListener;
    }

    /**
     * 清空所有的标签数据
     */
    public void clearLabels() {
        // The list and the grid are emptied together so that later indices start from 0 in both.
        labels.clear();
        flowGridView.removeAllTags();
    }

    /**
     * 改变label的背景和文字颜色
     */
    public void setLabelSelected(int position, boolean isSelected) {
        // position is a child index of the grid and must refer to a TextView; selected tags get
        // the select drawable with white text, others the plain drawable with #4c4c4c text.
        if (isSelected) {
            TextView textView = (TextView) flowGridView.getChildAt(position);
            textView.setBackgroundResource(R.drawable.label_shape_select);
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            TextView textView = (TextView) flowGridView.getChildAt(position);
            textView.setBackgroundResource(R.drawable.label_shape);
            textView.setTextColor(Color.parseColor("#4c4c4c"));
        }

    }


    /**
     * 根据集合选中状态更新所有label背景
     *
     * @param states
     */
    public void updateLabelStates(List<Boolean> states, List<String> labels) {
        // The loop runs over states, so the passed labels list must be at least as long. Child i
        // of the grid is recolored from states[i] the same way as in setLabelSelected. Entries
        // whose passed label text is empty are left as they are. The labels parameter hides the
        // field of the same name.
        for (int i = 0; i < states.size(); i++) {
            if (labels.get(i).equals("")) {
                //空标签_跳过
            } else {
                if (states.get(i)) {
                    TextView textView = (TextView) flowGridView.getChildAt(i);
                    textView.setBackgroundResource(R.drawable.label_shape_select);
                    textView.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    TextView textView = (TextView) flowGridView.getChildAt(i);
                    textView.setBackgroundResource(R.drawable.label_shape);
                    textView.setTextColor(Color.parseColor("#4c4c4c"));
                }
            }
        }
    }


    /**
     * 根据下标删除label
     *
     * @param pos
     */
    public void removeLabel(int pos) {
        // The same index is removed from both list and grid, so every later label moves down by
        // one: removing 1 from [a, b, c] leaves c at position 1.
        labels.remove(pos);
        flowGridView.removeTag(pos);
    }

    /**
     * 设置标签item内部的垂直和水平的间距
     *
     * @param horizontalSpacing
     * @param verticalSpacing
     */
    public void setSpacing(int horizontalSpacing, int verticalSpacing) {
        // The spacing values are only stored by this method.
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    public void setFlowGridView(FlowGridView flowGridView) {
        this.flowGridView = flowGridView;
    }

    /**
     * 获取标签数据
     *
     * @return
     */
    public List<String> getLabels() {
        // Returns the adapter's own list rather than a copy, so changes made through it do not
        // reach the grid.
        return labels;
    }

    public void setBindListener(OnLabelBindListener listener) {
        bindListener = listener;
    }

    public void setClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setStateListener(OnLabelStateListener listener) {
        stateListener = listener;
    }
}
