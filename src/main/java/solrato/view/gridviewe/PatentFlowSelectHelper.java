/*
 * Holds device colour entries for a PatentFlowGridViewSelectModel and keeps that model's tags
 * matching them. Loading data clears the list and the tags, then adds one tag per entry with its
 * list index as position. Removal keeps the two aligned by index. Restyling methods change the
 * background drawable and text colour of existing child views by index, either from each entry's
 * selected flag or from parallel lists of flags and labels. The model must be set first, since
 * every data and styling method calls into it. The three listeners are kept for other code to
 * fetch; this class never calls them.
 */
package solrato.view.gridviewe;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.solrato.safe.lite.R;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;

/*******************
 * @ Description:流布局标签类、标签选中
 ***************************************/

public class PatentFlowSelectHelper {
    /**
     * Index i here corresponds to tag i in the model; getColors returns this list itself.
     */
    private ArrayList<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colors = new ArrayList<>();
    private int                                                                    columns;
    private int                                                                    rows;
    /**
     * Null until setModel, so calling addColors, clearColors, removeColor or any restyling method
     * before then throws NullPointerException.
     */
    private PatentFlowGridViewSelectModel                                            model;
    private Context                                                                context;
    /**
     * Public fields, so callers can read or replace these two listeners without the setters.
     */
    public  PatentOnTagClickListener                                                 tagClickListener;
    public  PatentOnLabelSelectListener                                              selectListener;
    private PatentOnLabelClickListener                                               clickListener;

    /**
     * Copies a non-null list into colors without creating tags, so list and model stay out of step
     * until addColors is called.
     */
    public PatentFlowSelectHelper(Context     context,
                                  List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colors) {
        if (colors != null) {
            this.colors.addAll(colors);
        }
    }

    public PatentFlowSelectHelper(Context context) {
        this.context = context;
    }

    /*******************
     * @param colors 刷新标签列表数据
     **************************************/
    public void addColors(List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colors) {
        // Clears both the list and the model's tags before adding, so repeated calls replace the
        // data instead of duplicating tags.
        if (this.colors != null && this.colors.size() > 0) {//先清除所有数据，在添加
            clearColors();
        }
        // A null list throws NullPointerException here, after the previous entries and tags have
        // already been removed.
        this.colors.addAll(colors);
        for (int i = 0; i < this.colors.size(); i++) {
            // Each tag gets the entry's name, selected flag, list index and device URL; with
            // entries A and B, A becomes the tag at position 0 and B the tag at position 1.
            model.addTag(
                    this.colors.get(i)
                            .getColorName(),
                    this.colors.get(i)
                            .isSelected(),
                    i,
                    this.colors.get(i)
                            .getDeviceUrl());
        }
    }

    public void refreshColors(List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colors) {
        // Styles from the given list, not from colors: a selected entry gets the
        // band_selectmodel_color background, any other the grey one. Each index up to the list's
        // size must have an existing TextView child.
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i)
                    .isSelected()) {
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

    /*******************
     * @return 获取item 点击监听器。
     **************************************/
    public PatentOnLabelClickListener getClickListener() {
        return clickListener;
    }

    /*******************
     * 清除所有数据
     **************************************/
    public void clearColors() {
        colors.clear();
        model.removeAllTags();
    }

    /*******************
     * 选中 或者 取消选中某个标签
     **************************************/
    public void setLabelSelected(int index, boolean isSelect) {
        // Uses the label_shape drawables, unlike refreshColors, so the result depends on which of
        // the two was called last for a tag.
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

    /*******************
     * @return 获取item 选中监听器。
     **************************************/
    public PatentOnLabelSelectListener getSelectListener() {
        return selectListener;
    }

    /*******************
     * 刷新标签
     **************************************/
    public void refreshLabels(List<Boolean> selects, List<String> labels) {
        // The loop length comes from selects, so labels must be at least as long; indices whose
        // label equals the empty string are left with their current style.
        for (int i = 0; i < selects.size(); i++) {
            if (!labels.get(i)
                    .equals("")) {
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
        // Uses List.remove(int), removing by position, and removes the model's tag at the same
        // position so indices stay matched.
        colors.remove(c);
        model.removeTag(c);
    }

    public void setSize(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public void setModel(PatentFlowGridViewSelectModel model) {
        this.model = model;
    }

    /*******************
     * 返回标签数据的集合。
     **************************************/
    public List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> getColors() {
        // The live list, not a copy: changes made through it do not add or remove tags in the
        // model.
        return colors;
    }

    /*******************
     * 添加标签选中监听器
     *
     * @param listener 选中监听器。
     **************************************/
    public void setSelectListener(PatentOnLabelSelectListener listener) {
        selectListener = listener;
    }

    /*******************
     * 设置标签点击监听器
     * clickListener
     **************************************/
    public void setClickListener(PatentOnLabelClickListener listener) {
        clickListener = listener;
    }

    /*******************
     * 为标签设置监听器
     **************************************/
    public void setTagClickListener(PatentOnTagClickListener listener) {
        tagClickListener = listener;
    }

    /*******************
     * 1.选中标签 Listener
     **************************************/
    public interface PatentOnLabelSelectListener {
        void onLabelSelect(PatentFlowSelectHelper helper, TextView tv, String number, int position);
    }

    /*******************
     * 2.点击标签 Listener
     **************************************/
    public interface PatentOnLabelClickListener {
        void onLabelClick(PatentFlowSelectHelper helper, TextView tv, String number, int position);
    }

    /*******************
     * 3.点击标签 Listener
     **************************************/
    public interface PatentOnTagClickListener {
        void onTagClick(PatentFlowSelectHelper helper, int row, int position);
    }
}
