/*
 * Lists diagnose records with a status badge, doctor role badge, photo, name and start time, and
 * passes the diagnose id of a tapped record to a DoctorTextListener. The adapter owns its own
 * record list. setRecords replaces the content, addRecords appends to it and clearRecords empties
 * it, and each of them calls notifyDataSetChanged so the rows are rebound. viewMode comes from the
 * latest setRecords or addRecords call and applies to every row.
 */
package com.solrato.safe.doctor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.listener.DoctorTextListener;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;

public class ServiceRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private DoctorTextListener callback;
    private int viewMode;
    /**
     * This internal list receives copies of the element references passed in, so later changes to
     * a caller's list do not reach the adapter.
     */
    private List<CommunityDoctorSeekMedicalCallbackBean.DataBean.DiagnoseRecordBean> records = new ArrayList<>();

    public ServiceRecordAdapter(Context context,DoctorTextListener callback){
        this.context = context;
        this.callback = callback;
    }

    /**
     * This appends without checking for duplicates. With 10 records shown, adding a page of 10
     * gives 20 rows, even if that page was already added. The new viewMode also replaces the old
     * one for rows already shown.
     */
    public void addRecords(List<CommunityDoctorSeekMedicalCallbackBean.DataBean.DiagnoseRecordBean> dataBeans, int viewMode){
        this.viewMode = viewMode;
        this.records.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public void setRecords(List<CommunityDoctorSeekMedicalCallbackBean.DataBean.DiagnoseRecordBean> dataBeans, int viewMode){
        // Clearing first means an empty dataBeans list leaves the adapter with no rows.
        this.records.clear();
        this.viewMode = viewMode;
        this.records.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public void clearRecords(){
        this.records.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_serviceRecord_item){
            // The cast requires the tag set in onBindViewHolder to be a String diagnose id.
            String diagnoseId = (String) view.getTag();
            callback.onNameChanged(diagnoseId);
        }
    }

    @Override
    public int getItemCount() {
        return records.size() > 0 ? records.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_servicerecord_record,null);
        ServiceRecordViewHolder viewHolder = new ServiceRecordViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceRecordViewHolder viewHolder = (ServiceRecordViewHolder) holder;
        viewHolder.itemLayout.setTag(records.get(position).getDiagnoseId());
        viewHolder.itemLayout.setOnClickListener(this);
        // Status codes 1 to 5 each select a background, a label and a text colour. Code 1 uses
        // green, code 2 uses blue, and codes 3 to 5 share the grey style with different labels.
        switch (records.get(position).getDiagnoseStatus()){
            case 1:
                viewHolder.statusBackground.setBackgroundResource(R.drawable.band_community_consultation_green);
                viewHolder.statusText.setText("待接诊");
                viewHolder.statusText.setTextColor(Color.parseColor("#3EC028"));
                break;
            case 2:
                viewHolder.statusBackground.setBackgroundResource(R.drawable.band_community_consultation);
                viewHolder.statusText.setText("问诊中");
                viewHolder.statusText.setTextColor(Color.parseColor("#2872FF"));
                break;
            case 3:
                viewHolder.statusBackground.setBackgroundResource(R.drawable.band_community_consultation_grey);
                viewHolder.statusText.setText("已结束");
                viewHolder.statusText.setTextColor(Color.parseColor("#999999"));
                break;
            case 4:
                viewHolder.statusBackground.setBackgroundResource(R.drawable.band_community_consultation_grey);
                viewHolder.statusText.setText("已取消");
                viewHolder.statusText.setTextColor(Color.parseColor("#999999"));
                break;
            case 5:
                viewHolder.statusBackground.setBackgroundResource(R.drawable.band_community_consultation_grey);
                viewHolder.statusText.setText("已退诊");
                viewHolder.statusText.setTextColor(Color.parseColor("#999999"));
                break;
        }
        // Role codes 1 to 4 use the same label, colour and background mapping as the doctor search
        // list.
        if ((records.get(position).getTag() == 1)){
            viewHolder.roleText.setText("西医");
            viewHolder.roleText.setTextColor(Color.parseColor("#167EFF"));
            viewHolder.roleLayout.setBackgroundResource(R.drawable.band_doctor_type_doctors);
        }
        else if ((records.get(position).getTag() == 2)){
            viewHolder.roleText.setText("中医");
            viewHolder.roleText.setTextColor(Color.parseColor("#167EFF"));
            viewHolder.roleLayout.setBackgroundResource(R.drawable.band_doctor_type_doctors);
        }
        else if (( records.get(position).getTag() == 3)){
            viewHolder.roleText.setText("健康管理师");
            viewHolder.roleText.setTextColor(Color.parseColor("#3EC028"));
            viewHolder.roleLayout.setBackgroundResource(R.drawable.band_doctor_type_health_manager);
        }
        else if (( records.get(position).getTag()  == 4)){
            viewHolder.roleText.setText("合伙人");
            viewHolder.roleText.setTextColor(Color.parseColor("#FFB220"));
            viewHolder.roleLayout.setBackgroundResource(R.drawable.band_doctor_type_partner);
        }
        // The photo name is appended to a fixed host prefix. The image is cropped to a circle, and
        // the default user icon is shown if loading fails.
        Glide.with(context).load("https://img.example:8085/"+records.get(position).getDoctorPhoto()).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(context)).error(R.mipmap.personal_manuser).into(viewHolder.photoView);
        viewHolder.nameText.setText(records.get(position).getDoctorName());
        viewHolder.timeText.setText("发起时间："+records.get(position).getCreateTime());

        // The new-message marker responds to a record's reddots flag only in view mode 3, where a
        // value of 1 shows it and any other value hides it.
        if (viewMode==3){
            if (records.get(position).getReddots() == 1){
                viewHolder.newMessageText.setVisibility(View.VISIBLE);
            }else {
                viewHolder.newMessageText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up each child view once per holder so that binding each record does not search the
     * layout again.
     */
    public class ServiceRecordViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout itemLayout;
        private TextView statusText;
        private ImageView photoView;
        private TextView nameText;
        private LinearLayout roleLayout;
        private TextView roleText;
        private TextView timeText;
        private TextView newMessageText;
        private RelativeLayout statusBackground;
        public ServiceRecordViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.ll_serviceRecord_item);
            statusText = (TextView) itemView.findViewById(R.id.tv_serviceRecord_status);
            photoView = (ImageView) itemView.findViewById(R.id.img_serviceRecord_doctorPhoto);
            nameText = (TextView) itemView.findViewById(R.id.tv_serviceRecord_doctorName);
            roleLayout = (LinearLayout) itemView.findViewById(R.id.ll_service_roleof_doctor);
            roleText = (TextView) itemView.findViewById(R.id.tv_roleof_doctor);
            timeText = (TextView) itemView.findViewById(R.id.tv_serviceRecord_reservationTime);
            newMessageText = (TextView) itemView.findViewById(R.id.tv_servicerecord_newmess);
            statusBackground = (RelativeLayout) itemView.findViewById(R.id.rel_servicerecord_state);
        }
    }
}
