/*
 * Binds doctor entries into swipe-menu rows and reports taps on a row or on its invite area to a
 * NearbyDoctorListener. onCreateContentView supplies each row layout, and onCompatCreateViewHolder
 * wraps it in a NearbyDoctorHolder. onBindViewHolder binds one bean per position through
 * bindNearbyDoctor and hides the divider on the last row. bindNearbyDoctor stores the bean on both
 * clickable views, with this adapter as their listener, and onClick routes by view ID. An empty
 * list yields no rows at all.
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
import com.solrato.safe.mvp_view.activity.doctor.listener.NearbyDoctorListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import solrato.entitybean.doctor.NearbyDoctorCallbackbean;

/**
 * One instance is the click listener for the item and invite views of every row.
 */
public class NearbyDoctorAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, so getItemCount and binding both read the caller's current list.
     */
    private List<NearbyDoctorCallbackbean.DataBean.NearbyBean> doctors;
    /**
     * Every tap is forwarded here with no null check.
     */
    private NearbyDoctorListener listener;

    public NearbyDoctorAdapter(Context context,
                               List<NearbyDoctorCallbackbean.DataBean.NearbyBean> doctors,
                               NearbyDoctorListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.doctors = doctors;
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {

        // realContentView is the row view built from onCreateContentView; the holder resolves its
        // children once.
        return new NearbyDoctorHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        // Positions stay below getItemCount, which equals the list size, so get(position) is in
        // range as long as the list is unchanged between counting and binding.
        bindNearbyDoctor(viewHolder, doctors.get(position));
        // The divider is set in both branches because a recycled holder may have hidden it as the
        // last row before.
        if (position == doctors.size() -1) {
            ((NearbyDoctorHolder) viewHolder).dividerLayout.setVisibility(View.GONE);
        } else {
            ((NearbyDoctorHolder) viewHolder).dividerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only communityDoctorLayout and inviteFollowLayout receive clicks; their IDs are the cases
     * handled in onClick.
     */
    class NearbyDoctorHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relativeLayout;// 列表布局
        private ImageView avatarImage;// 头像
        private TextView nameText;// 医生名字
        private TextView positionText;// 医生职位
        private TextView hospitalText;// 医生所在医院
        private TextView departmentText;// 科别
        private TextView majorsText;// 擅长
        public RelativeLayout communityDoctorLayout;// Item布局
        public RelativeLayout inviteFollowLayout;// 邀请随访布局
        private TextView distanceText;// 离我的距离
        private LinearLayout doctorTypeLayout;// 医生类型布局
        private TextView doctorTypeText;// 医生类型
        private LinearLayout dividerLayout;// 底部分割线

        public NearbyDoctorHolder(View convertView) {
            super(convertView);
            relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relativelayout);
            communityDoctorLayout = (RelativeLayout) convertView.findViewById(R.id.rel_community_doctor);
            distanceText = (TextView) convertView.findViewById(R.id.tv_distance);
            avatarImage = (ImageView) convertView.findViewById(R.id.iv_community_headportrait);
            nameText = (TextView) convertView.findViewById(R.id.tv_community_doctorname);
            doctorTypeLayout = (LinearLayout) convertView.findViewById(R.id.ll_doctor_type);
            doctorTypeText = (TextView) convertView.findViewById(R.id.tv_doctor_type);
            departmentText = (TextView) convertView.findViewById(R.id.tv_community_doctorlb);
            positionText = (TextView) convertView.findViewById(R.id.tv_nearby_positions);
            hospitalText = (TextView) convertView.findViewById(R.id.tv_community_doctorhospital);
            inviteFollowLayout = (RelativeLayout) convertView.findViewById(R.id.rel_doctor_InviteFollow);
            // The generic findViewById infers the field type, so no cast is needed.
            majorsText = convertView.findViewById(R.id.tv_nearby_majors);
            dividerLayout = convertView.findViewById(R.id.ll_dividing_line);
        }
    }

    /**
     * 加载item布局
     */
    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes of the root element are not
        // resolved against the list.
        return inflater.inflate(R.layout.item_activity_communitydoctor,null);
    }

    /**
     * 控制item内容绑定
     */
    private void bindNearbyDoctor(RecyclerView.ViewHolder viewHolder, NearbyDoctorCallbackbean.DataBean.NearbyBean bean) {
        // Every holder comes from onCompatCreateViewHolder, so this cast always succeeds.
        NearbyDoctorHolder holder = (NearbyDoctorHolder) viewHolder;
        holder.nameText.setText(bean.getName());
        // Tags 1 to 4 pick the badge text, color and background. Zero or a negative tag makes the
        // badge INVISIBLE, which keeps its space in the row instead of collapsing it.
        if (bean.getTag() > 0) {
            holder.doctorTypeLayout.setVisibility(View.VISIBLE);
            if (bean.getTag() == 1) {
                holder.doctorTypeText.setText("西医");
                holder.doctorTypeText.setTextColor(Color.parseColor("#167EFF"));
                holder.doctorTypeLayout.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            } else if (bean.getTag() == 2) {
                holder.doctorTypeText.setText("中医");
                holder.doctorTypeText.setTextColor(Color.parseColor("#167EFF"));
                holder.doctorTypeLayout.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            } else if (bean.getTag() == 3) {
                holder.doctorTypeText.setText("健康管理师");
                holder.doctorTypeText.setTextColor(Color.parseColor("#3EC028"));
                holder.doctorTypeLayout.setBackgroundResource(R.drawable.band_doctor_type_health_manager);
            } else if (bean.getTag() == 4) {
                holder.doctorTypeText.setText("合伙人");
                holder.doctorTypeText.setTextColor(Color.parseColor("#FFB220"));
                holder.doctorTypeLayout.setBackgroundResource(R.drawable.band_doctor_type_partner);
            }
        } else {
            holder.doctorTypeLayout.setVisibility(View.INVISIBLE);
        }
        holder.departmentText.setText(bean.getDepartments());
        holder.positionText.setText(bean.getPositions());
        holder.hospitalText.setText(bean.getHospitals());
        // The text is cleared explicitly for an empty specialty so a recycled row does not show
        // the previous doctor's.
        if (!TextUtils.isEmpty(bean.getMajors())) {
            holder.majorsText.setText("擅长：" + bean.getMajors());
        } else {
            holder.majorsText.setText("");
        }
        // Every distance is shown here, with no special value hidden. It is read as kilometres:
        // 0.08 gives 100m, 0.25 gives (int)(250.0) = 250m by truncation, and 1.0 gives 1.0km with
        // the double printed as is.
        if (bean.getDistance() <= 0.1) {// 医生与用户距离不超过100米时显示为100米
            holder.distanceText.setText("100m");
        } else if (0.1 < bean.getDistance() && bean.getDistance() < 1) {// 医生与用户的距离在大于100米且小于1千米
            holder.distanceText.setText((int) (bean.getDistance() * 1000) + "m");
        } else {// 距离达到1千米时添加千米单位
            holder.distanceText.setText(bean.getDistance() + "km");
        }
        // The address is the prefix joined to the photo path. If the load fails, Glide shows
        // personal_manuser, and a new load into a recycled ImageView replaces the earlier request.
        String fdsPath = bean.getFdsPath();// 前缀路径
        String photo = bean.getPhoto();// 头像路径
        Glide.with(context).load(fdsPath + photo)// 绑定头像图片地址
                .bitmapTransform(new CropCircleTransformation(context))// 将图片转为圆
                .error(R.mipmap.personal_manuser)
                .into(holder.avatarImage);// 需要绑定的控件

        // Tags are refreshed on every bind so a tap reports the bean the row currently shows.
        holder.communityDoctorLayout.setTag(bean);
        holder.communityDoctorLayout.setOnClickListener(this);
        holder.inviteFollowLayout.setTag(bean);
        holder.inviteFollowLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A row tap passes false for both flags, while the invite area calls onInquiryClick with
        // only the bean. Any other ID is ignored.
        switch (v.getId()) {
            case R.id.rel_community_doctor:// 社区医生item布局
                listener.onDoctorItemClick((NearbyDoctorCallbackbean.DataBean.NearbyBean) v.getTag(), false, false);
                break;
            case R.id.rel_doctor_InviteFollow:// 社区医生item内的邀请随访布局
                listener.onInquiryClick((NearbyDoctorCallbackbean.DataBean.NearbyBean) v.getTag());
                break;
        }
    }

    /**
     * 设置item的数量，没有数据时为0
     */
    @Override
    public int getItemCount() {
        // This equals doctors.size() in both cases, because the ternary returns 0 only when the
        // size is already 0.
        return doctors.size() == 0 ? 0 : doctors.size();
    }
}
