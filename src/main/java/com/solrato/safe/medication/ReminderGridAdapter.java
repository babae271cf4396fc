/*
 * Fills a grid with strings, one text cell per list entry, using the view-holder pattern. A new
 * cell is inflated and its holder stored in the view's tag. A recycled cell gets its holder back
 * from that tag before its text is replaced.
 */
package com.solrato.safe.medication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrato.safe.lite.R;

import java.util.List;

public class ReminderGridAdapter extends BaseAdapter {
    private List<String> items;
    private LayoutInflater inflater;
    private Context context;

    public ReminderGridAdapter(Context context, List<String> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it follows the list order rather than the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new GridViewHolder();
            // Inflating against parent without attaching keeps the cell's XML layout params while
            // leaving the grid to add the view.
            convertView = inflater.inflate(R.layout.item_medication_reminder_grid, parent, false);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GridViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(items.get(position));

        return convertView;
    }

    class GridViewHolder {
        private TextView textView;
    }
}
