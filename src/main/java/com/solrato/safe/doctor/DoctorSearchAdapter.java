/*
 * Binds doctor search results to swipe-menu list rows and reports which doctor the user taps.
 * onCreateContentView inflates each row's layout, and onCompatCreateViewHolder wraps the view it
 * is given in a holder that caches the child views. onBindViewHolder then fills those views from
 * the doctor at that position. Each bound row stores its doctor object as its view tag, and
 * onClick reads that tag back and hands it to the DocSelectListener. The constructor stores the
 * caller's doctor list without copying it, so changes the caller makes appear once the adapter is
 * notified.
 */
package com.solrato.safe.doctor;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.solrato.safe.mvp_view.activity.doctor.listener.DocSelectListener;

import java.util.List;

import solrato.entitybean.doctor.DoctorSearchCallbackbean;

public class DoctorSearchAdapter extends com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private List<DoctorSearchCallbackbean.DataBean.DocListBean> doctors;
    private DocSelectListener listener;

    public DoctorSearchAdapter(Context context,List<DoctorSearchCallbackbean.DataBean.DocListBean> doctors, DocSelectListener listener) {
        this.context=context;
        inflater=LayoutInflater.from(this.context);
        this.doctors = doctors;
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View swipeMenuView, int viewType) {
        return new DoctorSearchViewHolder(swipeMenuView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes the shared list directly, so the list must not shrink between a
        // change and the matching notify call.
        DoctorSearchCallbackbean.DataBean.DocListBean bean = doctors.get(position);
        DoctorSearchViewHolder viewHolder = (DoctorSearchViewHolder) holder;
        // The doctor object is stored on the clickable row so onClick can recover it without a
        // position lookup; this adapter is the single click handler for every row.
        viewHolder.itemLayout.setTag(bean);
        viewHolder.itemLayout.setOnClickListener(this);
        String fdsPath = bean.getFdsPath();
        String photo = bean.getPhoto();
        // The URL is a plain concatenation with no separator added, so fdsPath must already end
        // where the photo name begins. The image is cropped to a circle, and the default user icon
        // is shown if loading fails.
        Glide.with(context).load(fdsPath+photo).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(context)).error(R.mipmap.personal_manuser).into(viewHolder.photoView);
        viewHolder.nameText.setText(bean.getName());
        // Majors text is set only when it is non-empty, otherwise it is cleared.
        if (!TextUtils.isEmpty(bean.getMajors())){
            viewHolder.majorsText.setText("擅长："+bean.getMajors());
        } else {
            viewHolder.majorsText.setText("");
        }
        // Tags 1 and 2 share the blue style, and 3 and 4 each have their own colour and
        // background. Zero or below hides the badge, which matters for recycled rows that showed a
        // badge for an earlier doctor.
        if (bean.getTag()>0) {
            viewHolder.typeLayout.setVisibility(View.VISIBLE);
            if (bean.getTag() == 1) {
                viewHolder.typeText.setText("西医");
                viewHolder.typeText.setTextColor(Color.parseColor("#167EFF"));
                viewHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            } else if (bean.getTag() == 2) {
                viewHolder.typeText.setText("中医");
                viewHolder.typeText.setTextColor(Color.parseColor("#167EFF"));
                viewHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            } else if (bean.getTag() == 3) {
                viewHolder.typeText.setText("健康管理师");
                viewHolder.typeText.setTextColor(Color.parseColor("#3EC028"));
                viewHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_health_manager);
            } else if (bean.getTag() == 4) {
                viewHolder.typeText.setText("合伙人");
                viewHolder.typeText.setTextColor(Color.parseColor("#FFB220"));
                viewHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_partner);
            }
        } else {
            viewHolder.typeLayout.setVisibility(View.GONE);
        }

        // Departments and positions are always written, even when empty, so a recycled row never
        // shows the previous doctor's values.
        viewHolder.invitationText.setText(bean.getDepartments());
        viewHolder.positionsText.setText(bean.getPositions());
        // Both empty hides the whole line, exactly one filled shows it without the divider, and
        // both filled shows the divider between them.
        if (TextUtils.isEmpty(bean.getDepartments()) && TextUtils.isEmpty(bean.getPositions())){
            viewHolder.invitationLayout.setVisibility(View.GONE);
        }
        else if(TextUtils.isEmpty(bean.getDepartments()) || TextUtils.isEmpty(bean.getPositions())){
                viewHolder.invitationLayout.setVisibility(View.VISIBLE);
                viewHolder.divider.setVisibility(View.GONE);
        }else{
            viewHolder.invitationLayout.setVisibility(View.VISIBLE);
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        viewHolder.hospitalText.setText(bean.getHospitals());
        // Distance is treated as kilometres. Up to 0.1 shows a fixed "100m". Between 0.1 and 1 it
        // converts to rounded metres, e.g. 0.4567 becomes 456.7 and rounds to "457m". From 1
        // upward the raw value is printed, e.g. 2.5 gives "2.5km".
        if (bean.getDistance() <= 0.1){
            viewHolder.distanceText.setText("100m");
        }else if (0.1 < bean.getDistance() && bean.getDistance() < 1){
            viewHolder.distanceText.setText(Math.round(bean.getDistance() * 1000) + "m");
        }else {
            viewHolder.distanceText.setText(bean.getDistance() +"km");
        }
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_activity_doctorsearch, null);
    }

    @Override
    public void onClick(View view) {
        // Only the row layout registers this listener, so the id check limits handling to it. The
        // cast relies on onBindViewHolder having stored a DocListBean as the tag.
        if (view.getId() == R.id.rel_search_doctorinfo){
            listener.onDocSelected((DoctorSearchCallbackbean.DataBean.DocListBean) view.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return doctors.size()>0?doctors.size():0;
    }
    /**
     * Looks up each child view once per holder so that binding does not repeat findViewById for
     * every row.
     */
    class DoctorSearchViewHolder extends RecyclerView.ViewHolder{

        public RelativeLayout itemLayout;
        private ImageView photoView;
        private TextView nameText;
        private LinearLayout typeLayout;
        private TextView typeText;
        private LinearLayout invitationLayout;
        private TextView invitationText;
        private ImageView divider;
        private TextView positionsText;
        private TextView hospitalText;
        private TextView majorsText;
        private TextView distanceText;

        public DoctorSearchViewHolder(View itemView) {
            super(itemView);
            // Each lookup searches the view passed in and its descendants, so these ids must exist
            // in item_activity_doctorsearch with the view types used in the casts.
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rel_search_doctorinfo);
            photoView = (ImageView) itemView.findViewById(R.id.iv_doctorsearch_phone);
            nameText = (TextView) itemView.findViewById(R.id.tv_search_doctorname);
            typeLayout = (LinearLayout) itemView.findViewById(R.id.ll_doctor_type);
            typeText = (TextView) itemView.findViewById(R.id.tv_doctor_type);
            invitationLayout = (LinearLayout) itemView.findViewById(R.id.ll_invitation_doctorlb);
            invitationText = (TextView) itemView.findViewById(R.id.tv_doctorsearch_invitationlb);
            divider = (ImageView) itemView.findViewById(R.id.iv_community_line);
            positionsText = (TextView) itemView.findViewById(R.id.tv_doctorsearch_positions);
            hospitalText = (TextView) itemView.findViewById(R.id.doctorsearch_tv_remarks);
            majorsText = (TextView) itemView.findViewById(R.id.tv_doctorsearch_majors);
            distanceText = (TextView) itemView.findViewById(R.id.tv_doctorsearch_distance);
        }
    }
}
