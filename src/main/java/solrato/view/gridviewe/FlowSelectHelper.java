/*
 * Keeps a list of device colour entries in step with the tags of a FlowGridViewSelectModel, and
 * restyles those tags to show which are selected. addColors, removeColor and clearColors change
 * the list and the model's tags together, so tag i matches colors entry i. The refresh methods and
 * setLabelSelected only restyle existing children by index. setModel must be called before any of
 * these, because each one dereferences model. Listeners are only stored and returned here; nothing
 * in this class invokes them.
 */
package solrato.view.gridviewe;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.solrato.safe.lite.R;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;

/**
 * Description 流布局标签类、标签选中
 ***************************************/

public class FlowSelectHelper {
    /**
     * Backing list whose index order matches the model's tag order; getColors hands out this same
     * list.
     */
    private ArrayList<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colors = new ArrayList<>();
    private int columns, rows;
    private FlowGridViewSelectModel        model; //持有一个 FlowGridViewSelectModel 对象
    public  OnTagClickListener             tagClickListener;
    public  OnLabelSelectListener          selectListener;
    private OnLabelClickListener           clickListener;
    private Context                        context;

    /**
     * Copies a non-null list into colors but creates no tags, so the model has none until
     * addColors runs.
     */
    public FlowSelectHelper(Context context, List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colors) {
        if (colors != null)
            this.colors.addAll(colors);
    }

    public FlowSelectHelper(Context context) {
        this.context = context;
    }

    /**
     * @param colors 刷新标签列表数据
     */
    public void addColors(List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colors) {
        // Replaces rather than appends: clearing first also removes the model's tags, so the tags
        // added below start again at position 0.
        if (this.colors != null && this.colors.size() > 0) {//先清除所有数据，在添加
            clearColors();
        }
        // A null argument makes addAll throw NullPointerException after the old data has already
        // been cleared.
        this.colors.addAll(colors);
        for (int i = 0; i < this.colors.size(); i++) {
            // Passes each entry's name, selected flag, index and device URL, so the model receives
            // the list position as the tag's position; for three colours the tags get positions 0,
            // 1 and 2.
            model.addTag(this.colors.get(i).getColorName(), this.colors.get(i).isSelected(), i, this.colors.get(i).getDeviceUrl());
        }
    }

    public void refreshColors(List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colors) {
        // Restyles child i from entry i of the given list, which need not be colors; every index
        // up to this list's size must name an existing child that is a TextView.
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).isSelected()) {
                TextView child = ((TextView) (model.getChildAt(i)));
                child.setBackgroundResource(R.drawable.band_selectmodel_color);
                child.setTextColor(Color.parseColor("#0096FF"));     //将形状文字变为蓝色
            } else {
                TextView child = ((TextView) (model.getChildAt(i)));
                child.setBackgroundResource(R.drawable.band_selectmodel_graycolor);
                child.setTextColor(Color.parseColor("#000000"));      //将形状文字变为黑色
            }
        }
    }

    /**
     * @return 获取item 点击监听器。
     */
    public OnLabelClickListener getClickListener() {
        return clickListener;
    }

    /**
     * 清除所有数据
     */
    public void clearColors() {
        colors.clear();
        model.removeAllTags();
    }

    /**
     * 选中 或者 取消选中某个标签
     */
    public void setLabelSelected(int index, boolean isSelect) {
        // Uses the label_shape drawables, not the pair refreshColors uses, so calling both on one
        // tag switches its look.
        if (isSelect) {
            TextView child = ((TextView) (model.getChildAt(index)));
            child.setBackgroundResource(R.drawable.label_shape_select);
            child.setTextColor(Color.parseColor("#ffffff"));     //将形状文字变为白色
        } else {
            TextView child = ((TextView) (model.getChildAt(index)));
            child.setBackgroundResource(R.drawable.label_shape);
            child.setTextColor(Color.parseColor("#4c4c4c"));      //将形状文字变为深灰色
        }
    }

    /**
     * @return 获取item 选中监听器。
     */
    public OnLabelSelectListener getSelectListener() {
        return selectListener;
    }

    /**
     * 刷新标签
     */
    public void refreshLabels(List<Boolean> selects, List<String> labels) {
        // Walks selects, so labels must have at least as many entries; an entry whose label equals
        // the empty string is skipped and keeps its current style.
        for (int i = 0; i < selects.size(); i++) {
            if (!labels.get(i).equals("")) {
                if (selects.get(i)) {
                    TextView child = ((TextView) (model.getChildAt(i)));
                    child.setBackgroundResource(R.drawable.label_shape_select);
                    child.setTextColor(Color.parseColor("#ffffff"));     //将形状文字变为白色
                } else {
                    TextView child = ((TextView) (model.getChildAt(i)));
                    child.setBackgroundResource(R.drawable.label_shape);
                    child.setTextColor(Color.parseColor("#4c4c4c"));      //将形状文字变为深灰色
                }
            }
        }
    }

    public void removeColor(int c) {
        // Removes by index, not by object, and drops the tag at the same index, so the list and
        // the tags lose the same position.
        colors.remove(c);
        model.removeTag(c);
    }

    public void setSize(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public void setModel(FlowGridViewSelectModel model) {
        this.model = model;
    }

    /**
     * 返回标签数据的集合。
     */
    public List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> getColors() {
        return colors;
    }

    /**
     * 添加标签选中监听器
     *
     * @param listener 选中监听器。
     */
    public void setSelectListener(OnLabelSelectListener listener) {
        selectListener = listener;
    }

    /**
     * 设置标签点击监听器
     * clickListener
     */
    public void setClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    /**
     * 为标签设置监听器
     */
    public void setTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    //1.选中标签 Listener
    public interface OnLabelSelectListener {
        void onLabelSelect(FlowSelectHelper helper, TextView tv, String number, int position);
    }

    //2.点击标签 Listener
    public interface OnLabelClickListener {
        void onLabelClick(FlowSelectHelper helper, TextView tv, String number, int position);
    }

    //3.点击标签 Listener
    public interface OnTagClickListener {
        void onTagClick(FlowSelectHelper helper, int row, int position);
    }
}
