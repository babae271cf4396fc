/*
 * Lists logistics trace entries, each showing its accept station and accept time. The icon and
 * text color mark where the entry sits in the list. The first row gets the top icon and a
 * highlight color, the last row of a list with more than one entry gets the bottom icon, and all
 * others get the center icon. The list is held by reference and is never changed here.
 */
package com.solrato.safe.personal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;

import java.util.List;

import solrato.entitybean.lease.PostInfoCallbackBean;

public class LogisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be non-null; getItemCount calls size() on it without a check.
     */
    private List<PostInfoCallbackBean.DataBean.KdNiaoBeanBean.TracesBean> list;
    private Context context;

    public LogisticsAdapter(Context context, List<PostInfoCallbackBean.DataBean.KdNiaoBeanBean.TracesBean> List) {
        this.context = context;
        this.list = List;
    }

    @Override
    public int getItemCount() {
        // Counts every trace entry; an empty list gives 0 rows.
        return list.size() != 0 ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ attributes are not resolved against the
        // list.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_mylogistic, null);
        return new LogisticsAdapter.LogisticsViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With 3 entries, row 0 is top, row 2 is bottom and row 1 is center; with a single entry,
        // its row takes this top branch.
        if (position == 0) {
            LogisticsAdapter.LogisticsViewHolder viewHolder = (LogisticsAdapter.LogisticsViewHolder) holder;
            viewHolder.iconView.setImageResource(R.mipmap.logistics_top_bg);
            viewHolder.stateView.setTextColor(Color.parseColor("#3FA0EF"));
            viewHolder.timeView.setTextColor(Color.parseColor("#3FA0EF"));

        } else if (position == list.size() - 1 && list.size()-1!=0) {
            LogisticsAdapter.LogisticsViewHolder viewHolder = (LogisticsAdapter.LogisticsViewHolder) holder;
            viewHolder.iconView.setImageResource(R.mipmap.logistics_bottom_bg);
            viewHolder.stateView.setTextColor(Color.parseColor("#1A1A1A"));
            viewHolder.timeView.setTextColor(Color.parseColor("#1A1A1A"));

        } else {
            LogisticsAdapter.LogisticsViewHolder viewHolder = (LogisticsAdapter.LogisticsViewHolder) holder;
            viewHolder.iconView.setImageResource(R.mipmap.logistics_center_bg);
            viewHolder.stateView.setTextColor(Color.parseColor("#1A1A1A"));
            viewHolder.timeView.setTextColor(Color.parseColor("#1A1A1A"));
        }

        // Text is set for every row after the styling branch, from the entry at the same position.
        LogisticsAdapter.LogisticsViewHolder viewHolder = (LogisticsAdapter.LogisticsViewHolder) holder;
        viewHolder.stateView.setText(list.get(position).getAcceptStation());
        viewHolder.timeView.setText(list.get(position).getAcceptTime());

    }


    public class LogisticsViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView stateView;
        public TextView timeView;


        public LogisticsViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.MyLogistics_Flow_icon);
            stateView = itemView.findViewById(R.id.MyLogistics_Flow_State);
            timeView = itemView.findViewById(R.id.MyLogistics_Flow_Time);
        }
    }
}
