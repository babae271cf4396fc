package com.solrato.safe.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.archives.listener.StringCallback;
import com.solrato.safe.lite.R;

import java.util.List;

import solrato.entitybean.help.HealthDate;

/**
 * @Describe 月度分析适配器
 */
public class MonthAnalysisAdapter extends RecyclerView.Adapter<MonthAnalysisAdapter.MonthAnalysisHolder> implements View.OnClickListener {
    /**
     * Every row shares the one icon, title and wearer name given here or in setData. Only the row
     * tag differs, taken from the time of the list entry at that position.
     */
    private List<HealthDate> healthDates;
    private String observableName;
    private final LayoutInflater inflater;
    private StringCallback clickListener;
    private String title;
    private int iconResId;

    public MonthAnalysisAdapter(Context context, StringCallback clickListener, String title, int iconResId) {
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        this.title = title;
        this.iconResId = iconResId;
    }

    /**
     * Replaces the wearer name and the list together and redraws all rows. The caller's list is
     * kept by reference, not copied.
     */
    public void setData(String observableName, List<HealthDate> healthDates) {
        this.observableName = observableName;
        this.healthDates = healthDates;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // This one adapter instance listens for every row. The tag read here is the one set in
        // onBindViewHolder.
        clickListener.onString((String) v.getTag());
    }

    @Override
    public MonthAnalysisHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the item layout's own layout_ attributes are not applied, and the
        // RecyclerView supplies default layout params.
        final View view = inflater.inflate(R.layout.item_month_analysis, null);
        return new MonthAnalysisHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthAnalysisHolder holder, int position) {
        holder.icon.setImageResource(iconResId);
        holder.title.setText(title);
        holder.observableName.setText(observableName);
        // The row root carries its list entry's time as a tag, so the shared click handler can tell
        // rows apart.
        holder.root.setTag(healthDates.get(position).getTime());
        holder.root.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as empty.
        return healthDates == null ? 0 : healthDates.size();
    }

    public class MonthAnalysisHolder extends RecyclerView.ViewHolder {
        //根布局
        public View root;
        //标识图标
        public ImageView icon;
        //标题
        public TextView title;
        //穿戴人名称
        public TextView observableName;
        //时间
        public TextView time;

        public MonthAnalysisHolder(View itemView) {
            super(itemView);
            root = itemView;
            icon = itemView.findViewById(R.id.ItemMonthAnalysis_iv_Icon);
            title = itemView.findViewById(R.id.ItemMonthAnalysis_tv_Title);
            observableName = itemView.findViewById(R.id.ItemMonthAnalysis_tv_ObservableName);
            time = itemView.findViewById(R.id.ItemMonthAnalysis_tv_Time);
        }
    }
}
