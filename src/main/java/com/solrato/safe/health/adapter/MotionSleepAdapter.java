/*
 * Shows a list of motion-and-sleep entries, one row per bean, and hands the tapped row's bean back
 * through the SleepDataCallback. setData replaces the whole list and refreshes. Each bound row
 * gets the fixed icon and title from the constructor, plus the bean's wearer name and time, and
 * stores the bean itself as its root view's tag. The adapter is the click listener for every row,
 * so onClick reads that tag to learn which entry was tapped.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.archives.listener.SleepDataCallback;
import com.solrato.safe.lite.R;

import java.util.ArrayList;

import solrato.entitybean.health.MotionSleepListBean;

/**
 * @Describe 运动与睡眠适配器
 */
public class MotionSleepAdapter extends RecyclerView.Adapter<MotionSleepAdapter.MotionSleepHolder> implements View.OnClickListener {
    private ArrayList<MotionSleepListBean> beans;
    private final LayoutInflater inflater;
    private SleepDataCallback clickListener;
    private int iconResId;
    private String title;

    public MotionSleepAdapter(Context context, SleepDataCallback clickListener) {
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        // The icon and title are set here rather than passed in, so every row shows the same ones
        // and only the name and time differ.
        this.iconResId = R.mipmap.motion_sleep;
        this.title = "运动与睡眠";
    }

    public void setData(ArrayList<MotionSleepListBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The tag is the bean stored in onBindViewHolder, so the callback gets the bound entry
        // itself, not a position it would have to look up.
        clickListener.onSleepData((MotionSleepListBean) v.getTag());
    }

    @Override
    public void onBindViewHolder(MotionSleepHolder holder, int position) {
        MotionSleepListBean bean = beans.get(position);
        holder.icon.setImageResource(iconResId);
        holder.title.setText(title);
        holder.name.setText(bean.getWearerName());
        holder.time.setText(bean.getTime());
        // The tag is set again on every bind, so a recycled row always reports the bean it
        // currently shows.
        holder.root.setTag(bean);
        holder.root.setOnClickListener(this);
    }

    @Override
    public MotionSleepHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_motion_sleep, null);
        return new MotionSleepHolder(view);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class MotionSleepHolder extends RecyclerView.ViewHolder {
        //根布局
        public View root;
        //标识图标
        public ImageView icon;
        //标题
        public TextView title;
        //穿戴人名称
        public TextView name;
        //时间
        public TextView time;

        public MotionSleepHolder(View itemView) {
            super(itemView);
            root = itemView;
            icon = itemView.findViewById(R.id.ItemMotionSleep_iv_Icon);
            title = itemView.findViewById(R.id.ItemMotionSleep_tv_Title);
            name = itemView.findViewById(R.id.ItemMotionSleep_tv_ObservableName);
            time = itemView.findViewById(R.id.ItemMotionSleep_tv_Time);
        }
    }
}
