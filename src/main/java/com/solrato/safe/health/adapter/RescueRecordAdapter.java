/*
 * Shows rescue records as expandable rows. Each row has a warning label, the alarm time and count,
 * and a nested list of rescue workers that is visible only while that row is expanded. records and
 * a parallel list of boolean flags are kept the same length by setRecords, addRecords and
 * clearRecords. onBindViewHolder reads the flag at the same position. Tapping a row flips its flag
 * and redraws the whole list.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.log.DebugLog;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.RescueRecordActivity;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.RescueRecordCallbackBean;

/**
 * @Describe 救助记录适配器
 */
public class RescueRecordAdapter extends RecyclerView.Adapter<RescueRecordAdapter.RescueRecordHolder> implements View.OnClickListener {
    private List<RescueRecordCallbackBean.DataBean.RecordListBean> records;// 救助记录数据源
    /**
     * Entry i is the expanded state of record i. Both lists must grow and shrink together, or
     * binding would index past the end of this one.
     */
    private List<Boolean> checked=new ArrayList<>();// 各条记录是否展开
    private LayoutInflater inflater;
    private Context context;

    public RescueRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 添加救助记录
     * @param records
     */
    public void addRecords(List<RescueRecordCallbackBean.DataBean.RecordListBean> records) {
        // Appends into the list given to setRecords, so setRecords must be called first; the
        // caller's list object is changed in place, and each new row starts collapsed.
        this.records.addAll(records);
        for (int i = 0; i < records.size(); i++) {
            checked.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 清除救助记录
     */
    public void clearRecords(){
        // Empties the list in place, and that list is the same object that was passed to
        // setRecords.
        if (records!=null&&records.size()>0){
            records.clear();
        }
        checked.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
                case R.id.lin_rescue_item:// 记录点击事件
                    // The tag is the adapter position stored at bind time.
                    int position= (int) v.getTag();
                    DebugLog.debug("救助记录点击了："+position);
                    // Builds a new list that copies every flag except the tapped one, which is
                    // inverted. For example, flags false, true, false with a tap on row 0 become
                    // true, true, false. Other rows keep their state, so several rows can be open
                    // at once.
                    List<Boolean> newChecked=new ArrayList<>();
                    for (int i = 0; i < checked.size(); i++) {
                        if (i==position){
                            if (checked.get(position)){
                                newChecked.add(false);
                            }else {
                                newChecked.add(true);
                            }
                        }else {
                            newChecked.add(checked.get(i));
                        }
                        DebugLog.debug("救助记录子item："+newChecked.get(i));
                    }
                    checked=newChecked;
                    // A full refresh rebinds every row, so the new flag is applied to the tapped
                    // row's worker list visibility.
                    notifyDataSetChanged();
                    break;
        }
    }

    public void setRecords(List<RescueRecordCallbackBean.DataBean.RecordListBean> records) {
        this.records = records;
        // Resets to one false per record, so every row of a new list starts collapsed.
        checked.clear();
        for (int i = 0; i < this.records.size(); i++) {
            checked.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RescueRecordHolder holder, int position) {
        // The position tag is what onClick uses to find which flag to flip.
        holder.itemLayout.setTag(position);
        holder.itemLayout.setOnClickListener(this);
        RescueRecordCallbackBean.DataBean.RecordListBean recordItem = records.get(position);
        holder.warningType.setText("危险预警");
        holder.date.setText(recordItem.getAlarmTime());
        holder.count.setText("次数：" + recordItem.getAlarmCount() + "次");
        // 设置救助人员列表
        RescueRecordActivity.setPeopleAdapter(holder.workerList,context,recordItem.getPeoList());
        // GONE removes the list's space as well as hiding it, so a collapsed row shrinks to its
        // header.
        if (checked.get(position)){
            holder.workerList.setVisibility(View.VISIBLE);
        }else {
            holder.workerList.setVisibility(View.GONE);
        }
    }

    @Override
    public RescueRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_rescue_record, null);
        return new RescueRecordHolder(view);
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    class RescueRecordHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;// item根布局
        public TextView warningType;// 救助type
        public TextView date;// 救助时间
        public TextView count;// 救助次数
        public TextView status;// 救助状态
        public ListView workerList;// 救助人员列表

        public RescueRecordHolder(View item) {
            super(item);
            itemLayout = (LinearLayout) item.findViewById(R.id.lin_rescue_item);
            warningType = (TextView) item.findViewById(R.id.tv_rescue_warningType);
            date = (TextView) item.findViewById(R.id.tv_rescue_date);
            count = (TextView) item.findViewById(R.id.tv_rescue_count);
            status = (TextView) item.findViewById(R.id.tv_rescue_status);
            workerList = (ListView) item.findViewById(R.id.ItemRescueRecord_lv_rescueWorkers);
        }
    }
}
