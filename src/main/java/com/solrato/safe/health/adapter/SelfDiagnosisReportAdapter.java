/*
 * Lists self-diagnosis reports, each showing a symptom and a formatted date, and opens a detail
 * screen when a row is tapped. setData stores the wearer name and the list, addItems appends to
 * that same list, and clearItems empties it. onClick finds the tapped entry by the row's position
 * tag. It then starts SelfDiagnosisReportDetailActivity with a title built from the name, the
 * entry's wearer id and id, and a hideDiagnosisAgain extra set to true.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.SelfDiagnosisReportDetailActivity;

import java.util.List;

import solrato.entitybean.help.SelfDiagnosisReportCallbackBean;

/**
 * @Describe 自诊报告适配器
 */
public class SelfDiagnosisReportAdapter extends RecyclerView.Adapter<SelfDiagnosisReportAdapter.DiagnosisReportHolder> implements View.OnClickListener {

    private List<SelfDiagnosisReportCallbackBean.DataBean.ListBean> items;
    private Context context;
    private LayoutInflater inflater;
    private String name;

    public SelfDiagnosisReportAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(String name, List<SelfDiagnosisReportCallbackBean.DataBean.ListBean> items) {
        this.name = name;
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Clears the list given to setData in place, and refreshes only when something was actually
     * removed.
     */
    public void clearItems() {
        if (items != null && items.size() > 0) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_report_item:// 根布局点击事件
                // The tag holds the position from bind time; the entry is looked up in the current
                // list when the click happens.
                int position = (int) v.getTag();
                Intent intent = new Intent(context, SelfDiagnosisReportDetailActivity.class);
                // The title is the stored name followed by a fixed suffix, so every row of one
                // list uses the same name.
                intent.putExtra("title", name + "的自诊详情");
                intent.putExtra("wearUserId", items.get(position).getWearUserId());
                intent.putExtra("diagnosisId", items.get(position).getId());
                intent.putExtra("hideDiagnosisAgain", true);
                context.startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public DiagnosisReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_diagnosis_report, null);
        return new DiagnosisReportHolder(view);
    }

    public void addItems(List<SelfDiagnosisReportCallbackBean.DataBean.ListBean> items) {
        // Appends into the list from setData, so setData must run first; the caller's list object
        // grows as well.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DiagnosisReportHolder holder, int position) {
        SelfDiagnosisReportCallbackBean.DataBean.ListBean item = items.get(position);
        // The listener and position tag are set again on every bind, so a recycled row opens the
        // entry it currently shows.
        holder.item.setOnClickListener(this);
        holder.item.setTag(position);
        holder.symptom.setText(item.getSymptom());
        holder.time.setText(item.getFormatDate());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class DiagnosisReportHolder extends RecyclerView.ViewHolder {
        private LinearLayout item;// 根布局
        private TextView symptom;// 症状
        private TextView time;// 时间

        public DiagnosisReportHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.ll_report_item);
            symptom = itemView.findViewById(R.id.tv_report_symptom);
            time = itemView.findViewById(R.id.tv_report_time);
        }
    }
}
