/*
 * Binds a list of doctor entries into swipe-menu rows and reports taps on a row or on its phone
 * icon to a DoctorItemListener. onCreateContentView supplies the row layout, and
 * onCompatCreateViewHolder wraps that view in a CommunityDoctorHolder. onBindViewHolder sets the
 * row's visibility and bottom line, then hands the bean to bindCommunityDoctor.
 * bindCommunityDoctor fills the texts, type badge, distance and round avatar, and stores the bean
 * as the tag of each clickable view. The adapter is itself the click listener, so onClick reads
 * the bean back from the tapped view's tag and dispatches by view ID.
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
import com.solrato.safe.mvp_view.activity.doctor.listener.DoctorItemListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import solrato.entitybean.doctor.CommunityDoctorCallbackbean;

/**
 * One instance serves as the click listener for the clickable views of every row;
 * bindCommunityDoctor registers it again on each bind.
 */
public class CommunityDoctorAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor keeps the caller's list itself, so later changes the caller makes are what
     * getItemCount and binding read.
     */
    private List<CommunityDoctorCallbackbean.DataBean.NearbyBean> doctors;
    /**
     * Every tap is forwarded here with no null check, so a null listener would throw on the first
     * tap.
     */
    private DoctorItemListener listener;

    public CommunityDoctorAdapter(Context context,
                                  List<CommunityDoctorCallbackbean.DataBean.NearbyBean> doctors,
                                  DoctorItemListener listener) {
        this.context = context;
        // Cached from the same context so each call to onCreateContentView reuses one inflater.
        this.inflater = LayoutInflater.from(context);
        this.doctors = doctors;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {

        // realContentView is the row view to search; the holder looks up all child views once
        // here, so binding does not repeat findViewById.
        return new CommunityDoctorHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,
                                     final int position) {
        // With an empty list, getItemCount still reports one row, and that single row is bound
        // here by hiding its layout without reading the list.
        if (doctors.size() > 0) {
            // The first row hides its bottom line only when it is also the last row. For example,
            // with one doctor row 0 hides it; with three doctors rows 0 and 1 show it and row 2
            // hides it.
            if (position == 0) {
                ((CommunityDoctorHolder)viewHolder).relativeLayout.setVisibility(View.VISIBLE);
                if (doctors.size() == 1) {
                    ((CommunityDoctorHolder)viewHolder).bottomLineImage.setVisibility(View.GONE);
                    bindCommunityDoctor(viewHolder,doctors.get(position));
                } else {
                    ((CommunityDoctorHolder)viewHolder).bottomLineImage.setVisibility(View.VISIBLE);
                    bindCommunityDoctor(viewHolder,doctors.get(position));
                }
            } else {
                ((CommunityDoctorHolder)viewHolder).relativeLayout.setVisibility(View.VISIBLE);
                // Both visibilities are set on every path because holders are recycled and may
                // still carry the state of a previous row.
                if (position == doctors.size() - 1) {
                    ((CommunityDoctorHolder)viewHolder).bottomLineImage.setVisibility(View.GONE);
                    bindCommunityDoctor(viewHolder,doctors.get(position));
                } else {
                    ((CommunityDoctorHolder)viewHolder).bottomLineImage.setVisibility(View.VISIBLE);
                    bindCommunityDoctor(viewHolder,doctors.get(position));
                }
            }
        } else {
            ((CommunityDoctorHolder)viewHolder).relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * onClick depends on communityDoctorLayout and callPhoneImage keeping the IDs
     * rel_community_doctor and img_community_callphone.
     */
    class CommunityDoctorHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relativeLayout;// 列表布局
        private ImageView avatarImage;// 头像
        private TextView nameText;// 医生名字
        private TextView positionText;// 医生职位
        private TextView hospitalText;// 医生所在医院
        private ImageView bottomLineImage;// 底部黑线
        public RelativeLayout communityDoctorLayout;// Item布局
        public ImageView callPhoneImage;// 右边拨打电话图标
        private TextView distanceText;// 离我的距离
        private ImageView lineImage;// 科别和职位中间的竖线，当两者都有时显示
        private TextView leavingStateText;// 留言无读取提示
        private TextView departmentText;// 科别
        private TextView majorsText;// 擅长
        private LinearLayout doctorTypeLayout;// 医生类型布局
        private TextView doctorTypeText;// 医生类型
        private LinearLayout departmentLayout;// 科室布局
        private ImageView arrowImage;// Item右边的箭头

        public CommunityDoctorHolder(View convertView) {
            super(convertView);
            relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relativelayout);// 列表布局
            communityDoctorLayout = (RelativeLayout) convertView.findViewById(R.id.rel_community_doctor);// Item布局
            callPhoneImage = (ImageView) convertView.findViewById(R.id.img_community_callphone);// 右边拨打电话图标
            doctorTypeLayout = (LinearLayout) convertView.findViewById(R.id.ll_doctor_type);// 医生类型布局
            doctorTypeText = (TextView) convertView.findViewById(R.id.tv_doctor_type);// 医生类型
            distanceText = (TextView) convertView.findViewById(R.id.tv_distance);// 离我的距离
            avatarImage = (ImageView) convertView.findViewById(R.id.iv_community_headportrait);// 头像
            leavingStateText = (TextView) convertView.findViewById(R.id.tv_leaving_state);// 留言无读取提示
            nameText = (TextView) convertView.findViewById(R.id.tv_community_doctorname);// 医生名字
            nameText.getPaint().setFakeBoldText(true);// 设置医生名字为粗体
            departmentLayout = (LinearLayout) convertView.findViewById(R.id.ll_community_doctorlb);// 科室布局
            departmentText = (TextView) convertView.findViewById(R.id.tv_community_doctorlb);// 科别
            lineImage = (ImageView) convertView.findViewById(R.id.iv_community_line);// 科别和职位中间的竖线，当两者都有时显示
            positionText = (TextView) convertView.findViewById(R.id.tv_community_positions);// 医生职位
            hospitalText = (TextView) convertView.findViewById(R.id.tv_community_doctorhospital);// 医生所在医院
            bottomLineImage = (ImageView) convertView.findViewById(R.id.iv_coummunity_linefollowbottom);// 底部黑线
            arrowImage = (ImageView) convertView.findViewById(R.id.iv_community_arrowright);// Item右边的箭头
            // The generic findViewById infers TextView from the field type, so no cast is needed.
            majorsText = convertView.findViewById(R.id.tv_community_majors);// 擅长
        }
    }

    /**
     * 加载item布局
     */
    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes of the root element are not
        // resolved against the list.
        return inflater.inflate(R.layout.item_activity_followdoctor,null);

    }

    /**
     * 控制item内容绑定
     */
    private void bindCommunityDoctor(RecyclerView.ViewHolder viewHolder, CommunityDoctorCallbackbean.DataBean.NearbyBean bean) {
        // Every holder here comes from onCompatCreateViewHolder, so this cast always succeeds.
        CommunityDoctorHolder holder = (CommunityDoctorHolder) viewHolder;
        holder.nameText.setText( bean.getName());
        holder.departmentText.setText(bean.getDepartments());//设置科室名称
        holder.positionText.setText(bean.getPositions());//设置职位
        // The department row is hidden only when both department and position are empty. When just
        // one of them is present, the row stays visible without the separator line; for example, a
        // department with an empty position shows only the department.
        if (TextUtils.isEmpty(bean.getDepartments())&&TextUtils.isEmpty(bean.getPositions())){
            holder.departmentLayout.setVisibility(View.GONE);
        }else {
            if (!TextUtils.isEmpty( bean.getDepartments())&&!TextUtils.isEmpty(bean.getPositions())){
                holder.departmentLayout.setVisibility(View.VISIBLE);
                holder.lineImage.setVisibility(View.VISIBLE);
            }else{
                holder.departmentLayout.setVisibility(View.VISIBLE);
                holder.lineImage.setVisibility(View.GONE);
            }
        }
        holder.hospitalText.setText( bean.getHospitals());
        // The text is cleared explicitly so a recycled row does not keep the previous doctor's
        // specialty.
        if (!TextUtils.isEmpty(bean.getMajors())) {
            holder.majorsText.setText("擅长：" + bean.getMajors());
        } else {
            holder.majorsText.setText("");
        }
        // Tags 1 to 4 choose the badge text, color and background; zero or a negative tag hides
        // the badge.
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
            holder.doctorTypeLayout.setVisibility(View.GONE);
        }
        // This is an exact equality test: only a distance of exactly -0.1 clears and hides the
        // text, and every other value is formatted.
        if (bean.getDistance() != -0.1) {
            holder.distanceText.setVisibility(View.VISIBLE);
            // The distance is read as kilometres, as the factor of 1000 shows. For example, 0.05
            // gives 100m, 0.25 gives (int)(250.0) = 250m by truncation, and 2.5 gives 2.5km with
            // the double printed as is.
            if ( bean.getDistance() <= 0.1) {// 醫生與用戶距離不超過100米時顯示為100米
                holder.distanceText.setText("100m");
            } else if(0.1< bean.getDistance() && bean.getDistance()<1){// 醫生與用戶的距離在大于100米且小於1千米
                holder.distanceText.setText((int)( bean.getDistance()*1000) + "m");
            }else {// 距離達到1千米時添加千米單位
                holder.distanceText.setText(bean.getDistance() + "km");
            }
        } else {
            holder.distanceText.setText("");
            holder.distanceText.setVisibility(View.GONE);
        }
        // The avatar address is the prefix and the photo joined as is. If the load fails, Glide
        // shows personal_manuser, and a new load into a recycled avatarImage replaces the earlier
        // request.
        String fdsPath = bean.getFdsPath();//前缀路径
        String photo = bean.getPhoto();//头像路径
        Glide.with(context)
                .load(fdsPath+photo)//绑定头像图片地址
                .bitmapTransform(new CropCircleTransformation(context))// 将图片转为圆
               .error(R.mipmap.personal_manuser)
                .into(holder.avatarImage);// 需要绑定的控件
        // Only the value 1 shows the unread notice; any other value hides it.
        if (bean.getHasUnRead() == 1) {
            holder.leavingStateText.setVisibility(View.VISIBLE);
        } else {
            holder.leavingStateText.setVisibility(View.GONE);
        }
        // The bean is attached on every bind so onClick always receives the doctor that the
        // recycled row currently shows.
        holder.communityDoctorLayout.setTag(bean);
        holder.communityDoctorLayout.setOnClickListener(this);
        holder.callPhoneImage.setTag(bean);
        holder.callPhoneImage.setOnClickListener(this);
        // A value of 1 shows the phone icon; the arrow stays hidden either way.
        if (bean.getVisible() == 1) {
            holder.callPhoneImage.setVisibility(View.VISIBLE);
            holder.arrowImage.setVisibility(View.GONE);
        } else {
            holder.callPhoneImage.setVisibility(View.GONE);
            holder.arrowImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's ID. Both cases pass true as the third argument and
        // differ only in the second: true for the phone icon, false for the row. Any other ID is
        // ignored.
        switch (v.getId()) {
            case R.id.img_community_callphone:// 拨打电话按钮
                listener.onNearbyDoctorClick((CommunityDoctorCallbackbean.DataBean.NearbyBean) v.getTag(), true, true);
                break;
            case R.id.rel_community_doctor:// 社区医生item布局
                listener.onNearbyDoctorClick((CommunityDoctorCallbackbean.DataBean.NearbyBean) v.getTag(), false, true);
                break;
        }
    }

    /**
     * 设置item的数量，没有数据时为1
     */
    @Override
    public int getItemCount() {
        // For example, 0 doctors gives 1 row, which onBindViewHolder hides, and 4 doctors gives 4
        // rows.
        if (doctors.size() > 0) {
            return doctors.size();
        } else {
            return 1;
        }
    }

}
