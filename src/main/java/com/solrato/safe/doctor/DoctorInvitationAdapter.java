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

import app.log.DebugLog;

import com.bumptech.glide.Glide;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.listener.InvitationListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;

/**
 * Adapter for invitation rows inside a swipe-menu list. The adapter itself is the click listener
 * for every tappable layout and routes each tap by view id in onClick.
 */
public class DoctorInvitationAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    private List<DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean> invitations;

    private InvitationListener callback;

    public DoctorInvitationAdapter(Context context, List<DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean> invitations, InvitationListener callback) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.invitations = invitations;
        this.callback = callback;
    }

    /**
     * realContentView is the row that onCreateContentView inflated, so the holder looks up its
     * child views there.
     */
    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new InvitationViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean bean = invitations.get(position);
        InvitationViewHolder viewHolder = (InvitationViewHolder) holder;
        // Each tappable layout carries its bean as the tag, so onClick can recover the row's item
        // without a position lookup. Rebinding overwrites the tag, so a recycled row reports its
        // current item.
        viewHolder.doctorInfoLayout.setTag(bean);
        viewHolder.doctorInfoLayout.setOnClickListener(this);
        viewHolder.refuseLayout.setTag(bean);
        viewHolder.refuseLayout.setOnClickListener(this);
        viewHolder.agreeLayout.setTag(bean);
        viewHolder.agreeLayout.setOnClickListener(this);
        // The cancel layout gets its tag here, but its click listener is attached only in the
        // status branch below.
        viewHolder.cancelLayout.setTag(bean);

        String fdsPath = bean.getFdsPath();
        String photo = bean.getPhoto();
        // The avatar URL is fdsPath followed by photo. If the load fails, the default portrait is
        // shown instead, and the image is cropped to a circle.
        Glide.with(context).load(fdsPath + photo).bitmapTransform(new CropCircleTransformation(context)).error(R.mipmap.personal_manuser).into(viewHolder.phoneIcon);

        viewHolder.nameText.setText(bean.getName());
        // A tag of 0 or less hides the badge with INVISIBLE rather than GONE, so the row keeps its
        // layout. Tags 1 to 4 each set their own label, text colour and background.
        if (bean.getTag() > 0) {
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
            viewHolder.typeLayout.setVisibility(View.INVISIBLE);
        }
        viewHolder.remarksText.setText(bean.getHospitals());

        // The "擅长：" prefix is added only when majors has text; otherwise the text is cleared.
        if (!TextUtils.isEmpty(bean.getMajors())) {
            viewHolder.majorsText.setText("擅长：" + bean.getMajors());
        } else {
            viewHolder.majorsText.setText("");
        }
        viewHolder.invitationLabelText.setText(bean.getDepartments());
        viewHolder.positionsText.setText(bean.getPositions());
        // A distance of exactly -0.1 means "no distance" and shows nothing. Values up to 0.1 show
        // "100m". Values between 0.1 and 1 are converted to whole metres, truncated: 0.357 becomes
        // "357m". From 1 upward the raw double is shown in km: 2.5 becomes "2.5km". Any other
        // negative value falls into the "100m" branch.
        if (bean.getDistance() != -0.1) {
            if (bean.getDistance() <= 0.1) {
                viewHolder.distanceText.setText("100m");
            } else if (0.1 < bean.getDistance() && bean.getDistance() < 1) {
                viewHolder.distanceText.setText((int) (bean.getDistance() * 1000) + "m");
            } else {
                viewHolder.distanceText.setText(bean.getDistance() + "km");
            }
        } else {
            viewHolder.distanceText.setText("");
        }
        // Status 3 shows the refuse and agree buttons with their divider. Status 4 shows a
        // clickable "取消邀请". Statuses 1 and 2 show a lighter label in the cancel slot. Any other
        // status leaves the visibility as it was last bound.
        if (bean.getStatus() == 3) {
            DebugLog.debug("--------------------333");
            viewHolder.refuseLayout.setVisibility(View.VISIBLE);
            viewHolder.agreeLayout.setVisibility(View.VISIBLE);
            viewHolder.verticalLineLayout.setVisibility(View.VISIBLE);
            viewHolder.refuseLayout.setOnClickListener(this);
            viewHolder.agreeLayout.setOnClickListener(this);
            viewHolder.cancelLayout.setVisibility(View.GONE);
        } else if (bean.getStatus() == 4) {
            DebugLog.debug("--------------------444");
            viewHolder.refuseLayout.setVisibility(View.GONE);
            viewHolder.agreeLayout.setVisibility(View.GONE);
            viewHolder.verticalLineLayout.setVisibility(View.GONE);
            viewHolder.cancelLayout.setVisibility(View.VISIBLE);
            viewHolder.cancelLayout.setOnClickListener(this);
            viewHolder.cancelText.setText("取消邀请");
            viewHolder.cancelText.setTextColor(Color.parseColor("#227CFF"));
        } else if (bean.getStatus() == 1) {
            DebugLog.debug("--------------------111");
            viewHolder.refuseLayout.setVisibility(View.GONE);
            viewHolder.agreeLayout.setVisibility(View.GONE);
            viewHolder.verticalLineLayout.setVisibility(View.GONE);
            viewHolder.cancelLayout.setVisibility(View.VISIBLE);
            viewHolder.cancelText.setText("已关注");
            viewHolder.cancelText.setTextColor(Color.parseColor("#A3C8FF"));
        } else if (bean.getStatus() == 2) {
            DebugLog.debug("--------------------222");
            viewHolder.refuseLayout.setVisibility(View.GONE);
            viewHolder.agreeLayout.setVisibility(View.GONE);
            viewHolder.verticalLineLayout.setVisibility(View.GONE);
            viewHolder.cancelLayout.setVisibility(View.VISIBLE);
            viewHolder.cancelText.setText("已拒绝");
            viewHolder.cancelText.setTextColor(Color.parseColor("#A3C8FF"));
        }
    }

    /**
     * The view is inflated without a parent. The swipe library hands it back through
     * onCompatCreateViewHolder.
     */
    @Override
    public View onCreateContentView(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_activity_invitation, null);
        return view;
    }

    /**
     * The doctor-info tap goes to onInviteAccepted, and refuse and agree go to onInviteResult with
     * false and true. The cancel tap goes to onInviteRejected. Every tag is the bean set in
     * onBindViewHolder.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_community_doctorinfo:
                callback.onInviteAccepted((DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean) v.getTag());
                break;
            case R.id.rel_doctor_refuse:
                callback.onInviteResult((DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean) v.getTag(), false);
                break;
            case R.id.rel_doctor_agree:
                callback.onInviteResult((DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean) v.getTag(), true);
                break;
            case R.id.rel_doctor_cancel:
                callback.onInviteRejected((DoctorinvitationNewCallbackBean.DataBean.DoctorInviteListBean) v.getTag());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // This evaluates to size() in every case, and a null list throws here.
        return invitations.size() > 0 ? invitations.size() : 0;
    }

    /**
     * Holds the row's views, found once when the holder is created.
     */
    class InvitationViewHolder extends RecyclerView.ViewHolder {
        /**
         * 社康医生信息控件
         */
        public RelativeLayout doctorInfoLayout;
        /**
         * 拒绝、同意邀请布局
         */
        private LinearLayout refuseAcceptLayout;
        /**
         * 拒绝按钮布局
         */
        public RelativeLayout refuseLayout;
        /**
         * 同意按钮布局
         */
        public RelativeLayout agreeLayout;
        /**
         * 取消邀请、状态显示布局
         */
        public RelativeLayout cancelLayout;
        private TextView cancelText;
        /**
         * “同意”
         */
        private TextView agreeText;
        /**
         * 医生头像
         */
        private ImageView phoneIcon;
        /**
         * 医生姓名
         */
        private TextView nameText;
        /**
         * 医生类型布局
         */
        private LinearLayout typeLayout;
        /**
         * 医生类型
         */
        private TextView typeText;
        /**
         * 距离
         */
        private TextView distanceText;
        /**
         * 科室
         */
        private TextView invitationLabelText;
        /**
         * 职位
         */
        private TextView positionsText;
        /**
         * 医院
         */
        private TextView remarksText;
        /**
         * 拒绝和同意中间竖线
         */
        private LinearLayout verticalLineLayout;
        /**
         * 擅长
         */
        private TextView majorsText;
        /**
         * 底部分隔线布局
         */
        private LinearLayout bottomLineLayout;

        public InvitationViewHolder(View view) {
            super(view);
            doctorInfoLayout = (RelativeLayout) view.findViewById(R.id.rel_community_doctorinfo);
            refuseAcceptLayout = (LinearLayout) view.findViewById(R.id.rl_refuseAndAccept);
            refuseLayout = (RelativeLayout) view.findViewById(R.id.rel_doctor_refuse);
            agreeLayout = (RelativeLayout) view.findViewById(R.id.rel_doctor_agree);
            cancelLayout = (RelativeLayout) view.findViewById(R.id.rel_doctor_cancel);
            cancelText = (TextView) view.findViewById(R.id.tv_doctor_cancel);
            agreeText = (TextView) view.findViewById(R.id.tv_doctorinvitation_agree);
            phoneIcon = (ImageView) view.findViewById(R.id.iv_community_phone);
            nameText = (TextView) view.findViewById(R.id.tv_invitation_doctorname);
            // Bold is applied once per holder, since every name is shown bold.
            nameText.getPaint().setFakeBoldText(true); //加粗
            typeLayout = (LinearLayout) view.findViewById(R.id.ll_doctor_type);
            typeText = (TextView) view.findViewById(R.id.tv_doctor_type);
            distanceText = (TextView) view.findViewById(R.id.tv_doctor_distance);
            invitationLabelText = (TextView) view.findViewById(R.id.tv_doctor_invitationlb);
            positionsText = (TextView) view.findViewById(R.id.tv_invitation_positions);
            remarksText = (TextView) view.findViewById(R.id.doctor_tv_remarks);
            verticalLineLayout = (LinearLayout) view.findViewById(R.id.ll_invitation_vertical_line);
            majorsText = (TextView) view.findViewById(R.id.tv_invitation_majors);
            bottomLineLayout = (LinearLayout) view.findViewById(R.id.ll_invitation_bottom_line);

        }
    }
}
