/*
 * ListView adapter for the rescue workers of one record; each row shows an avatar picked by worker
 * type, a name and a time. getView reuses a recycled row when one is offered. It looks up a row's
 * views only once and keeps them in a WorkerHolder stored as the view's tag. The worker list is
 * fixed at construction.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.lite.R;

import java.util.List;

import solrato.entitybean.help.RescueRecordCallbackBean;

/**
 * 救助人员适配器
 */

public class RescueWorkerAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater = null;
    private List<RescueRecordCallbackBean.DataBean.RecordListBean.PeoListBean> workers;// 救助人员数据源

    public RescueWorkerAdapter(Context context,List<RescueRecordCallbackBean.DataBean.RecordListBean.PeoListBean> workers) {
        this.context = context;
        this.workers=workers;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return workers.size();
    }

    @Override
    public Object getItem(int position) {
        return workers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than identifying a
        // worker.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        WorkerHolder holder;
        // A null convertView means there is no row to recycle, so a row is inflated and its views
        // are found once. Otherwise the holder kept in the recycled view's tag is reused.
        if (convertView == null) {
            holder = new WorkerHolder();
            view = inflater.inflate(R.layout.item_rescue_record_worker, parent, false);
            holder.headImage = (ImageView) view.findViewById(R.id.img_rescueWorker_headImg);
            holder.nameText = (TextView) view.findViewById(R.id.tv_rescueWorker_name);
            holder.timeText = (TextView) view.findViewById(R.id.tv_rescueWorker_time);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (WorkerHolder) view.getTag();
        }
        // Type 0 gets the customer service avatar, and any other type gets the doctor avatar.
        if (workers.get(position).getType()==0){
            holder.headImage.setImageResource(R.mipmap.rescue_customer_service);
        }else {
            holder.headImage.setImageResource(R.mipmap.rescue_doctor);
        }
        holder.nameText.setText(workers.get(position).getName());
        holder.timeText.setText(workers.get(position).getTime());
        return view;
    }

    class WorkerHolder {
        private ImageView headImage;
        private TextView nameText, timeText;
    }
}
