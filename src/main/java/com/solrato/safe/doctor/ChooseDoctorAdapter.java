/*
 * Shows consult doctors as RecyclerView rows and reports a tapped doctor to a
 * ChooseDoctorListener, but only while the network is available; otherwise a toast asks the user
 * to check the connection. onBindViewHolder loads a circle-cropped photo with Glide and sets the
 * name, the Western/Chinese badge, distance, department and position, hospital and specialities,
 * hiding each part whose data is missing. The bound doctor bean is stored under a keyed tag on the
 * row's click target, and onClick reads it back from that same key. The list passed to the
 * constructor is used directly and replaces the empty default.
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

import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.listener.ChooseDoctorListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.utilpackage.NetworkUtil;
import solrato.utilpackage.ToastUtil;

/**
 * 注释：选择医生的适配器
 */
public class ChooseDoctorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The empty default is overwritten by the constructor's argument, so a null argument leaves
     * this field null.
     */
    private List<ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean> doctors = new ArrayList<>();
    private Context context;
    private int selectedGroup, selectedChild;
    private ChooseDoctorListener listener;

    /**
     * The context is used for inflation, Glide, the network check and the toast, and the listener
     * receives every selection.
     */
    public ChooseDoctorAdapter(Context applicationContext, List<ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean> consultDoctorlist, ChooseDoctorListener listener) {
        context = applicationContext;
        this.doctors = consultDoctorlist;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // size() is never negative, so this returns doctors.size() in both branches.
        if (doctors.size() > 0) {
            return doctors.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent given, the root's layout_ attributes from the item layout are not
        // applied.
        View v = LayoutInflater.from(context).inflate(R.layout.item_activity_choosedoctor, null);
        return new ChooseDoctorViewHolder(v);
    }

    /**
     * Only records the two indices; no notify call follows, so rows that are already bound are not
     * redrawn by this call.
     */
    public void setSelection(int gruop, int child) {
        selectedGroup = gruop;
        selectedChild = child;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the row container gets this adapter as its click listener, so the id check matches
        // that view.
        if (v.getId() == R.id.rel_choose_doctor) {
            if (NetworkUtil.isNetworkAvailable(context)) {
                // Reads the bean that onBindViewHolder stored under the choose_doctor_position
                // key, not the plain tag, which holds the position.
                ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean doctor = (ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean) v.getTag(R.id.choose_doctor_position);
                // The listener given to the constructor must not be null, or a tap with the
                // network up throws.
                listener.onConsultDoctorSelected(doctor);
            } else {
                ToastUtil.showToast(context, "当前网络不可用，请检查网络设置");
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChooseDoctorViewHolder doctorHolder = (ChooseDoctorViewHolder) holder;
        // The listener and both tags are set again on every bind because holders are recycled;
        // otherwise a reused row would report the doctor it showed earlier.
        doctorHolder.itemLayout.setOnClickListener(this);
        // The untagged slot holds the adapter position and the keyed slot below holds the bean;
        // onClick reads only the keyed one.
        doctorHolder.itemLayout.setTag(position);
        // 医生照片（网络）
        ChooseDoctorCallbackBean.DataBean.ConsultDoctorListBean doctor = doctors.get(position);
        doctorHolder.itemLayout.setTag(R.id.choose_doctor_position, doctor);
        String imageUrl = doctor.getPhoto();
        // Glide loads the photo URL asynchronously into the avatar, cropped to a circle, and shows
        // the default person image if loading fails.
        com.bumptech.glide.Glide.with(context).load(imageUrl)
                .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)})
                .error(R.mipmap.personal_manuser).into(doctorHolder.avatar);

        // 医生名字
        if (!TextUtils.isEmpty(doctor.getName())) {

            // In the else branch INVISIBLE, unlike GONE, keeps the space the name takes in the
            // layout.
            doctorHolder.nameText.setVisibility(View.VISIBLE);
            doctorHolder.nameText.setText(doctor.getName());
        } else {
            doctorHolder.nameText.setVisibility(View.INVISIBLE);
        }
        // 中西医类型
        if (doctor.getTag() > 0) {
            doctorHolder.typeLayout.setVisibility(View.VISIBLE);
            if (doctor.getTag() == 1) {

                doctorHolder.typeText.setText("西医");
                doctorHolder.typeText.setTextColor(Color.parseColor("#167EFF"));
                doctorHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            } else if (doctor.getTag() == 2) {

                doctorHolder.typeText.setText("中医");
                doctorHolder.typeText.setTextColor(Color.parseColor("#167EFF"));
                doctorHolder.typeLayout.setBackgroundResource(R.drawable.band_doctor_type_doctors);
            }
        } else {
            doctorHolder.typeLayout.setVisibility(View.GONE);
        }

        // 显示距离
        //距离为-0.1时不显示距离
        if (doctor.getDistance() != -0.1) {
            doctorHolder.distanceText.setVisibility(View.VISIBLE);
            if (doctor.getDistance() <= 0.1) {
                doctorHolder.distanceText.setText("100m");
            } else if (0.1 < doctor.getDistance() && doctor.getDistance() < 1) {
                doctorHolder.distanceText.setText(Math.round(doctor.getDistance() * 1000) + "m");
            } else {
                // Locale.US keeps the decimal separator a dot whatever the device locale is.
                doctorHolder.distanceText.setText(String.format(Locale.US, "%.1f", doctor.getDistance()) + "km");
            }
        } else {
            doctorHolder.distanceText.setVisibility(View.GONE);
            // The text is cleared as well, so a later bind that shows the field never starts from
            // stale text.
            doctorHolder.distanceText.setText("");
        }


        // The four branches cover every empty/non-empty combination of department and position,
        // and the divider shows only when both are present. When both are empty only the outer
        // layout is hidden, so every branch that shows the layout sets all three children again
        // instead of trusting what a recycled row left behind.
        if ((!TextUtils.isEmpty(doctor.getDepartments())) && (!TextUtils.isEmpty(doctor.getPositions()))) {

            //Department  和  Position  都不为空,都显示
            doctorHolder.departmentLayout.setVisibility(View.VISIBLE);
            doctorHolder.typeLine.setVisibility(View.VISIBLE);
            doctorHolder.departmentText.setVisibility(View.VISIBLE);
            doctorHolder.positionText.setVisibility(View.VISIBLE);
            doctorHolder.departmentText.setText(doctor.getDepartments());
            doctorHolder.positionText.setText(doctor.getPositions());
        } else if (TextUtils.isEmpty(doctor.getDepartments()) && TextUtils.isEmpty(doctor.getPositions())) {

            //Department 和  Position  都为空，都不显示
            doctorHolder.departmentLayout.setVisibility(View.GONE);
        } else if( TextUtils.isEmpty(doctor.getDepartments()) && (!TextUtils.isEmpty(doctor.getPositions()))){
            //部门为空，职位不为空，显示一个
            doctorHolder.departmentLayout.setVisibility(View.VISIBLE);
            doctorHolder.typeLine.setVisibility(View.GONE);
            doctorHolder.departmentText.setVisibility(View.GONE);
            doctorHolder.positionText.setVisibility(View.VISIBLE);
            doctorHolder.positionText.setText(doctor.getPositions());
        }  else if( (!TextUtils.isEmpty(doctor.getDepartments())) && TextUtils.isEmpty(doctor.getPositions())){
            //部门不为空，职位为空，显示一个
            doctorHolder.departmentLayout.setVisibility(View.VISIBLE);
            doctorHolder.typeLine.setVisibility(View.GONE);
            doctorHolder.positionText.setVisibility(View.GONE);
            doctorHolder.departmentText.setVisibility(View.VISIBLE);
            doctorHolder.departmentText.setText(doctor.getDepartments());
        }

        // 医院
        if (!TextUtils.isEmpty(doctor.getHospital())) {
            // The hospital line is hidden rather than left empty, so an empty or null hospital
            // takes no space.
            doctorHolder.hospitalText.setVisibility(View.VISIBLE);
            doctorHolder.hospitalText.setText(doctor.getHospital());
        } else {
            doctorHolder.hospitalText.setVisibility(View.GONE);
        }

        // 擅长部位
        if (!TextUtils.isEmpty(doctor.getMajors())) {
            doctorHolder.majorsText.setVisibility(View.VISIBLE);
            // The specialities string gets a leading label before it is displayed.
            doctorHolder.majorsText.setText("擅长：" + doctor.getMajors());
        } else {
            doctorHolder.majorsText.setVisibility(View.GONE);
        }

        // The separator is hidden only under the last item, so lines are drawn between rows but
        // not below the final one.
        if (position == doctors.size() - 1) {
            doctorHolder.bottomLine.setVisibility(View.GONE);
        } else {
            doctorHolder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public holder type, but its fields are private and are filled only by the adapter within the
     * same outer class.
     */
    public class ChooseDoctorViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout itemLayout;

        /**
         * 医生的头像
         */
        private ImageView avatar;

        /**
         * 医生的名字
         */
        private TextView nameText;

        /**
         * 中西医的布局
         */
        private LinearLayout typeLayout;

        /**
         * 中西医区域的竖线
         */
        private ImageView typeLine;

        /**
         * 中西医
         */
        private TextView typeText;
        /**
         * 科室
         */
        private TextView departmentText;
        /**
         * 职位
         */
        private TextView positionText;

        /**
         * 科室职位布局
         */
        private LinearLayout departmentLayout;

        /**
         * 医院
         */
        private TextView hospitalText;

        /**
         * 距离
         */
        private TextView distanceText;



        /**
         * 积分
         */
        private TextView integralText;
        /**
         * 擅长的部位
         */
        private TextView majorsText;
        private ImageView bottomLine;

        /**
         * Each cast assumes that id is that widget type in item_activity_choosedoctor; a mismatch
         * throws ClassCastException when the holder is created.
         */
        public ChooseDoctorViewHolder(View view) {
            super(view);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rel_choose_doctor);
            avatar = (ImageView) view.findViewById(R.id.iv_choose_doctor);
            nameText = (TextView) view.findViewById(R.id.tv_choose_doctor_name);
            typeLayout = (LinearLayout) view.findViewById(R.id.ll_choose_doctor_type);
            typeText = (TextView) view.findViewById(R.id.tv_choose_doctor_type);
            departmentText = (TextView) view.findViewById(R.id.tv_choose_doctor_doctorlb);
            positionText = (TextView) view.findViewById(R.id.tv_choose_doctor_positions);
            hospitalText = (TextView) view.findViewById(R.id.tv_choose_doctor_doctorholpital);
            integralText = (TextView) view.findViewById(R.id.tv_choose_doctor_integral);
            majorsText = (TextView) view.findViewById(R.id.tv_choose_doctor_majors);
            bottomLine = (ImageView) view.findViewById(R.id.iv_choosedoctor_linefollowbottom);
            distanceText = (TextView) view.findViewById(R.id.tv_choosedoctor_distance);
            typeLine = (ImageView) view.findViewById(R.id.iv_choose_doctor_line);
            departmentLayout = (LinearLayout) view.findViewById(R.id.ll_choose_doctorlb);
        }
    }
}
