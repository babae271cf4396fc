/*
 * Lists prenatal check schedule entries; each row shows an ordinal heading, a key point and a
 * reminder date, and has two tap targets. onBindViewHolder tags the row container with the entry
 * and, under a separate key, its position, and tags the edit area with the entry alone. onClick
 * switches on the view id and calls the ScheduleCallback with either the entry, false and its
 * position for a row tap, or the entry, true and -1 for an edit tap. The list comes from the
 * constructor and is not replaced afterwards. formatDate is a standalone string helper that the
 * binding does not call.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.archives.listener.ScheduleCallback;
import com.solrato.safe.lite.R;

import java.util.List;

import solrato.entitybean.help.PrenatalExaminationBean;
import solrato.utilpackage.ChineseNumberUtil;

/**
 * 孕期产检测适配器
 */

public class PrenatalExaminationAdapter extends RecyclerView.Adapter<PrenatalExaminationAdapter.PrenatalHolder> implements View.OnClickListener {
    private List<PrenatalExaminationBean.DataBean.ScheduleListBean> scheduleList;
    private Context context;
    private PrenatalExaminationBean.DataBean.ScheduleListBean currentItem;
    private ScheduleCallback listener;

    public PrenatalExaminationAdapter(List<PrenatalExaminationBean.DataBean.ScheduleListBean> scheduleList, Context context, ScheduleCallback listener) {
        this.scheduleList = scheduleList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PrenatalHolder holder, final int position) {
        // currentItem is a field, but it is rewritten on every bind and only read within this
        // method.
        currentItem = scheduleList.get(position);
        holder.container.setTag(currentItem);
        // The position goes under its own key so the default tag can still hold the entry, because
        // onClick needs both for a row tap.
        holder.container.setTag(R.id.prenatal_examination_position, position);
        holder.container.setOnClickListener(this);
        holder.updateContainer.setTag(currentItem);
        holder.updateContainer.setOnClickListener(this);
        // Each text is cleared when its source is empty, so a recycled row never keeps text from
        // the entry it showed before.
        if (!TextUtils.isEmpty(currentItem.getDetectionName())) {
            // The ordinal is position + 1 in Chinese numerals, so position 0 reads as the first
            // check.
            holder.weekText.setText("第" + ChineseNumberUtil.toChineseNumber(position + 1) + "次产检 " + currentItem.getDetectionName());
        } else {
            holder.weekText.setText("");
        }
        if (!TextUtils.isEmpty(currentItem.getKeyPoint())) {
            holder.keyPointText.setText("重点：" + currentItem.getKeyPoint());
        } else {
            holder.keyPointText.setText("");
        }
        String reminderDateStr = currentItem.getReminderDateStr();
         if (!TextUtils.isEmpty(reminderDateStr)) {
         holder.timeText.setText(reminderDateStr);
         } else {
         holder.timeText.setText("");
         }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_prenatalexamination_item:// 日程item点击事件
                int position = (int) v.getTag(R.id.prenatal_examination_position);
                PrenatalExaminationBean.DataBean.ScheduleListBean scheduleListBean = (PrenatalExaminationBean.DataBean.ScheduleListBean) v.getTag();
                // A row tap passes false and the real position read from the keyed tag.
                listener.onScheduleSelected(scheduleListBean, false, position);
                break;
            case R.id.rel_prenatalexamionat_update:// 修改事件
                PrenatalExaminationBean.DataBean.ScheduleListBean betterItem = (PrenatalExaminationBean.DataBean.ScheduleListBean) v.getTag();
                // An edit tap passes true and -1, since the edit area is tagged with the entry
                // only and carries no position.
                listener.onScheduleSelected(betterItem, true, -1);
                break;
        }
    }

    @Override
    public PrenatalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_prenatalexamination, parent, false);
        return new PrenatalHolder(view);
    }

    @Override
    public int getItemCount() {
        return scheduleList == null ? 0 : scheduleList.size();
    }

    class PrenatalHolder extends RecyclerView.ViewHolder {
        public TextView weekText, //周
                keyPointText; //重点
        private TextView timeText;// 时间

        private RelativeLayout container,// 日程布局
                updateContainer;// 修改布局

        public View root;

        public PrenatalHolder(View itemView) {
            super(itemView);
            root = itemView;
            container = (RelativeLayout) itemView.findViewById(R.id.ll_prenatalexamination_item);
            weekText = (TextView) itemView.findViewById(R.id.tv_prenata_week);
            keyPointText = (TextView) itemView.findViewById(R.id.tv_prenata_a_key);
            timeText = (TextView) itemView.findViewById(R.id.tv_prenata_time);
            updateContainer = (RelativeLayout) itemView.findViewById(R.id.rel_prenatalexamionat_update);
        }
    }


    /**
     * 时间格式转换
     * <p>
     * 2019-02-27
     * 转
     * 2019年02月27日
     *
     * @param date
     */
    public String formatDate(String date) {
        // Fixed character offsets expect the "yyyy-MM-dd" form: "2019-02-27" splits into "2019",
        // "02" and "27". A string shorter than 10 characters makes substring throw
        // StringIndexOutOfBoundsException.
        String year = date.substring(0, 4);
        String month = date.substring(5, 7);
        String day = date.substring(8, 10);
        return year + "年" + month + "月" + day + "日";
    }
}
