/*
 * Binds recommended doctor entries into swipe-menu rows and reports a tap on a row to a
 * DoctorItemListener. onCreateContentView supplies each row layout, and onCompatCreateViewHolder
 * wraps it in a RecommendDoctorHolder. onBindViewHolder sets the row's visibility and bottom line,
 * then hands the bean to bindRecommendDoctor. That method fills the name, department and position,
 * hospital, specialty, type badge and round avatar. It also stores the bean as the row's tag so
 * onClick can pass it on.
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
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;

/**
 * One instance is the click listener for the item view of every row.
 */
public class RecommendDoctorAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference; getItemCount and binding both read the caller's current list.
     */
    private List<RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean> doctors;
    /**
     * Taps are forwarded here with no null check.
     */
    private DoctorItemListener listener;

    public RecommendDoctorAdapter(Context context,
                                  List<RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean> doctors,
                                  DoctorItemListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.doctors = doctors;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {

        // realContentView is the row view built from onCreateContentView; the holder looks up its
        // children once.
        return new RecommendDoctorHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,
                                     final int position) {
        if (doctors.size() > 0) {
            // Row 0 hides its bottom line only when it is the sole row. Later rows hide it only at
            // position size - 1; for example, with 3 doctors rows 0 and 1 show it and row 2 hides
            // it.
            if (position == 0) {
                ((RecommendDoctorHolder)viewHolder).relativeLayout.setVisibility(View.VISIBLE);
                if (doctors.size() == 1) {
                    ((RecommendDoctorHolder)viewHolder).bottomLineImage.setVisibility(View.GONE);
                    bindRecommendDoctor(viewHolder,doctors.get(position));
                } else {
                    ((RecommendDoctorHolder)viewHolder).bottomLineImage.setVisibility(View.VISIBLE);
                    bindRecommendDoctor(viewHolder,doctors.get(position));
                }
            } else {
                ((RecommendDoctorHolder)viewHolder).relativeLayout.setVisibility(View.VISIBLE);
                // Both visibilities are written on every path because holders are recycled across
                // positions and keep their old state.
                if (position == doctors.size() - 1) {
                    ((RecommendDoctorHolder)viewHolder).bottomLineImage.setVisibility(View.GONE);
                    bindRecommendDoctor(viewHolder,doctors.get(position));
                } else {
                    ((RecommendDoctorHolder)viewHolder).bottomLineImage.setVisibility(View.VISIBLE);
                    bindRecommendDoctor(viewHolder,doctors.get(position));
                }
            }
        } else {
            ((RecommendDoctorHolder)viewHolder).relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only communityDoctorLayout is given a click listener; its ID is the single case handled in
     * onClick.
     */
    class RecommendDoctorHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relativeLayout;//列表布局
        private ImageView avatarImage;//头像
        private TextView nameText;//医生名字
        private TextView positionText;//医生职位
        private TextView hospitalText;//医生所在医院
        private ImageView bottomLineImage;//底部黑线
        public RelativeLayout communityDoctorLayout;//Item布局
        private ImageView lineImage;//科别和职位中间的竖线，当两者都有时显示
        private TextView leavingStateText;//留言无读取提示
        private TextView departmentText;//科别
        private LinearLayout departmentLayout;//科室布局
        private LinearLayout doctorTypeLayout;//医生类型布局
        private TextView doctorTypeText;//医生类型
        private TextView majorsText;//擅长

        public RecommendDoctorHolder(View convertView) {
            super(convertView);
            relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relativelayout);//列表布局
            communityDoctorLayout = (RelativeLayout) convertView.findViewById(R.id.rel_community_doctor);//Item布局
            doctorTypeLayout = (LinearLayout) convertView.findViewById(R.id.ll_doctor_type);//医生类型布局
            doctorTypeText = (TextView) convertView.findViewById(R.id.tv_doctor_type);//医生类型
            avatarImage = (ImageView) convertView.findViewById(R.id.iv_community_headportrait);//头像
            leavingStateText = (TextView) convertView.findViewById(R.id.tv_leaving_state);//留言无读取提示
            nameText = (TextView) convertView.findViewById(R.id.tv_community_doctorname);//医生名字
            nameText.getPaint().setFakeBoldText(true);//设置医生名字为粗体
            departmentLayout = (LinearLayout) convertView.findViewById(R.id.ll_community_doctorlb);//科室布局
            departmentText = (TextView) convertView.findViewById(R.id.tv_community_doctorlb);//科别
            lineImage = (ImageView) convertView.findViewById(R.id.iv_community_line);//科别和职位中间的竖线，当两者都有时显示
            positionText = (TextView) convertView.findViewById(R.id.tv_community_positions);//医生职位
            hospitalText = (TextView) convertView.findViewById(R.id.tv_community_doctorhospital);//医生所在医院
            bottomLineImage = (ImageView) convertView.findViewById(R.id.iv_coummunity_linefollowbottom);//底部黑线
            // The generic findViewById infers TextView from the field type, so no cast is needed.
            majorsText = convertView.findViewById(R.id.tv_community_majors);//擅长
        }
    }

    /**
     * 加载item布局
     */
    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes of the root element are not
        // resolved against the list.
        return inflater.inflate(R.layout.item_activity_recommenddoctor,null);
    }

    /**
     * 控制item内容绑定
     */
    private void bindRecommendDoctor(RecyclerView.ViewHolder viewHolder, RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean bean) {
        // Every holder here comes from onCompatCreateViewHolder, so the cast always succeeds.
        RecommendDoctorHolder holder = (RecommendDoctorHolder) viewHolder;

        holder.nameText.setText( bean.getName());
        holder.departmentText.setText(bean.getDepartments());//设置科室名称
        holder.positionText.setText(bean.getPositions());//设置职位
        // The department row is hidden only when both department and position are empty. With
        // exactly one of them present, the row shows without the separator line; for example, a
        // position with an empty department shows just the position.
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
        holder.hospitalText.setText( bean.getHospital());
        // The text is cleared explicitly for an empty specialty so a recycled row does not keep
        // the previous doctor's.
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
        // The photo value is loaded as the whole address, with no prefix joined. If the load
        // fails, Glide shows personal_manuser, and a new load into a recycled avatarImage replaces
        // the earlier request.
        String photo = bean.getPhoto();//头像路径
        Glide.with(context)
                .load(photo)//绑定头像图片地址
                .bitmapTransform(new CropCircleTransformation(context))// 将图片转为圆
                .error(R.mipmap.personal_manuser)
                .into(holder.avatarImage);// 需要绑定的控件

        // The tag is refreshed on every bind so a tap always reports the bean the row currently
        // shows.
        holder.communityDoctorLayout.setTag(bean);
        holder.communityDoctorLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap on the row layout passes its tagged bean to onRecommendDoctorClick; any other ID
        // is ignored.
        switch (v.getId()) {
            case R.id.rel_community_doctor:// 社区医生item布局
                listener.onRecommendDoctorClick((RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean) v.getTag());
                break;
        }
    }

    /**
     * 设置item的数量，没有数据时为0
     */
    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives zero rows and
        // onBindViewHolder is never called.
        if (doctors.size() > 0) {
            return doctors.size();
        } else {
            return 0;
        }
    }

}
