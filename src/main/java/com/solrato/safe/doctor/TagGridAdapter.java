/*
 * Feeds a grid of text tags, each drawn in a selected or an unselected style. tags and selected
 * are parallel lists held by reference: entry i of selected decides the style of tag i. selected
 * therefore needs at least as many entries as tags, each one non-null, because it is unboxed.
 * getView reuses recycled views and keeps a TagViewHolder in each view's tag, so the label is
 * looked up once per view.
 */
package com.solrato.safe.doctor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solrato.safe.lite.R;

import java.util.List;

public class TagGridAdapter extends BaseAdapter {

    private  Context context;
    private LayoutInflater inflater;
    private List<String> tags;
    private List<Boolean>  selected;

    public  TagGridAdapter(Context context, List<String> tags,List<Boolean> selected) {
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.tags = tags;
        this.selected = selected;
    }
    @Override
    public int getCount() {
        // A null tag list counts as zero items, so no view is requested for it.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TagViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new TagViewHolder();
            // Passing the parent with attachToRoot false applies the grid's layout params without
            // adding the view, because the grid attaches it itself.
            convertView = inflater.inflate(R.layout.item_doctor_reservation_grid, parent, false);
            viewHolder.label = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TagViewHolder) convertView.getTag();
        }
        viewHolder.label.setText(tags.get(position));
        // Both branches set the text colour and the background, so a recycled view never keeps the
        // other state's look.
        if (selected.get(position)) {
            //改成自己需要设置选中的样式
            viewHolder.label.setTextColor(Color.parseColor("#FF0096FF"));
            viewHolder.label.setBackgroundColor(Color.parseColor("#E5F4FF"));
        } else {
            //改成自己需要设置未选中的样式
            viewHolder.label.setTextColor(Color.parseColor("#FF010101"));
            viewHolder.label.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_year_monitor_cycle_bg));
        }


        return convertView;
    }

    class TagViewHolder {

        private TextView label;
    }

}
