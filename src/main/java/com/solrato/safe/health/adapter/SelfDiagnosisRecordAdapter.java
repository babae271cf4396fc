/*
 * Renders a self-diagnosis exchange as a list whose rows change shape by record type. Type 1 is a
 * left-side question with an optional time, type 2 a right-side answer, and type 3 a report with
 * view and retry actions. onBindViewHolder shows one group of views and hides the others according
 * to the type. The adapter handles clicks itself, switching on the view id to call the
 * DiagnosisCallback. The finished flag from setData, together with the last record's type, decides
 * whether the latest answer offers a modify action.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.archives.listener.DiagnosisCallback;
import com.solrato.safe.lite.R;

import java.util.List;

import solrato.entitybean.help.SelfDiagnosisRecordUploadBean;

/**
 * @Describe 自诊记录适配器
 */
public class SelfDiagnosisRecordAdapter extends RecyclerView.Adapter<SelfDiagnosisRecordAdapter.DiagnosisRecordHolder> implements View.OnClickListener {
    private List<SelfDiagnosisRecordUploadBean> records;
    private LayoutInflater inflater;
    private Context context;
    private DiagnosisCallback listener;
    // 是否完成了自诊报告，true是，false否
    private boolean finished = false;

    public SelfDiagnosisRecordAdapter(Context context, DiagnosisCallback listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * The records and the finished flag are replaced together; finished only feeds the
     * modify-button check in onBindViewHolder.
     */
    public void setData(List<SelfDiagnosisRecordUploadBean> records, boolean finished) {
        this.records = records;
        notifyDataSetChanged();
        this.finished = finished;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_record_right_modify:
                // The modify tag is the answer's adapter position.
                int position = (int) v.getTag();
                listener.onError(position);
                break;
            case R.id.tv_recordReport_operate_again:
                // Retry passes nothing to the callback, so its button needs no tag.
                listener.onComplete();
                break;
            case R.id.tv_recordReport_operate_look:
                // The look button's tag is the whole report record.
                SelfDiagnosisRecordUploadBean record = (SelfDiagnosisRecordUploadBean) v.getTag();
                listener.onRecordUploaded(record);
                break;

            default:
                break;
        }
    }

    @Override
    public DiagnosisRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_diagnosis_record, null);
        return new DiagnosisRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(DiagnosisRecordHolder holder, int position) {
        SelfDiagnosisRecordUploadBean model = records.get(position);
        // The time shows only on type 1 rows with a non-empty time; every other row hides it.
        if (model.getType() == 1 && model.getTime() != null && !model.getTime().equals("")) {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(model.getTime());
        } else {
            holder.time.setVisibility(View.GONE);
        }
        // Each type branch sets the groups it does not use to GONE, so a recycled row shows no
        // leftovers from another type.
        if (model.getType() == 1) {
            holder.leftText.setVisibility(View.VISIBLE);
            holder.leftText.setText(model.getAnswerOrQuestion());
            holder.rightLayout.setVisibility(View.GONE);
            holder.reportContainer.setVisibility(View.GONE);
            holder.operateContainer.setVisibility(View.GONE);
        } else if (model.getType() == 2) {
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.rightText.setText(model.getAnswerOrQuestion());
            // Only the answer second from the end can offer modify, and only when the last record
            // is not a report and finished is false. For example, with 5 records, an answer at
            // position 3, a type 1 last record and finished false, modify is shown and tagged 3.
            if (position == records.size() - 2) {
                if (records.get(this.records.size() - 1).getType() != 3 && !finished) {
                    holder.modifyText.setVisibility(View.VISIBLE);
                    holder.modifyText.setTag(position);
                    holder.modifyText.setOnClickListener(this);
                } else {
                    holder.modifyText.setVisibility(View.GONE);
                }
            } else {
                holder.modifyText.setVisibility(View.GONE);
            }
            holder.leftText.setVisibility(View.GONE);
            holder.reportContainer.setVisibility(View.GONE);
            holder.operateContainer.setVisibility(View.GONE);
        } else if (model.getType() == 3) {
            holder.reportContainer.setVisibility(View.VISIBLE);
            holder.reportText.setText(model.getAnswerOrQuestion());
            holder.operateContainer.setVisibility(View.VISIBLE);
            // A report text of exactly "暂无报告" hides the look button; any other text shows it,
            // tagged with this record.
            if (model.getAnswerOrQuestion().equals("暂无报告")) {
                holder.lookButton.setVisibility(View.GONE);
            } else {
                holder.lookButton.setVisibility(View.VISIBLE);
                holder.lookButton.setTag(records.get(position));
                holder.lookButton.setOnClickListener(this);
            }
            // The retry button is wired on every report row bind, with or without a look button.
            holder.againButton.setOnClickListener(this);
            holder.leftText.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    class DiagnosisRecordHolder extends RecyclerView.ViewHolder {
        private TextView time;// 时间
        private TextView leftText;// 医生问题
        private RelativeLayout rightLayout;// 右边item
        private TextView rightText;// 用户回答
        private TextView modifyText;// 错误修改
        private LinearLayout reportContainer;// 报告显示布局
        private TextView reportText;// 报告内容
        private LinearLayout operateContainer;// 操作布局
        private TextView lookButton;// 查看按钮
        private TextView againButton;// 再试按钮

        public DiagnosisRecordHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_record_time);
            leftText = itemView.findViewById(R.id.tv_record_left);
            rightLayout = itemView.findViewById(R.id.rl_right_item);
            rightText = itemView.findViewById(R.id.tv_record_right);
            modifyText = itemView.findViewById(R.id.tv_record_right_modify);
            reportContainer = itemView.findViewById(R.id.ll_record_report_show);
            reportText = itemView.findViewById(R.id.tv_record_report_show);
            operateContainer = itemView.findViewById(R.id.ll_record_report_operate);
            lookButton = itemView.findViewById(R.id.tv_recordReport_operate_look);
            againButton = itemView.findViewById(R.id.tv_recordReport_operate_again);
        }
    }
}
