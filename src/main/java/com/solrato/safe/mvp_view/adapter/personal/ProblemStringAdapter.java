/*
 * Shows a list of plain strings, one per row, in the service-detail row layout. getView inflates a
 * row only when the list offers none to recycle, caches its views in a holder stored as the row's
 * tag, and reads it back on reuse. The text is set after that branch, so new and reused rows both
 * show the string at their current position.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.solrato.safe.lite.R;

import java.util.List;

/**
 * 服务二级页面适配器
 */
public class ProblemStringAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater = null;
    private List<String> items;

    public ProblemStringAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // The list is read with no null fallback, so it must be non-null before the list view asks
        // for a count.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id tracks list order rather than the string's
        // content.
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        StringViewHolder holder;
        if (view == null) {
            holder = new StringViewHolder();
            // attachToRoot is false because the list view, not the inflater, adds the row to the
            // parent.
            view = inflater.inflate(R.layout.item_mycustomer_servicedetail, viewGroup, false);

            holder.titleText = (TextView) view.findViewById(R.id.tv_problem_details);
            holder.secondLevelLayout = (RelativeLayout) view.findViewById(R.id.rel_second_level);

            view.setTag(holder);
        } else {
            // A recycled row always has a holder tag, because this method tags every row it
            // inflates.
            holder = (StringViewHolder) view.getTag();

        }

        holder.titleText.setText(items.get(position));
        return view;
    }

    class StringViewHolder {

        private TextView titleText;
        private RelativeLayout secondLevelLayout;
    }
}
