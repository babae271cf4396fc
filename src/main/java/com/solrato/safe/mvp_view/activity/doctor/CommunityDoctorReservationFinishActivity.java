/*
 * Shows the confirmation screen after an appointment is booked. initData keeps the phone number,
 * appointment id, detail address, hasQuestion flag and reservation type from the Intent. The
 * detail link forwards them unchanged to CommunityDoctorReservationDetailActivity, which builds
 * its page address from them, while the finish button and the back arrow both simply go back.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.view.dialog.DialogType;

/**
 * 预约完成页面
 */

public class CommunityDoctorReservationFinishActivity extends BaseActivity implements View.OnClickListener {

    private String phoneNum;             //手机号
    private String appointmentId;        //预约id
    private String appointmentUrl;        //预约详情的url
    private int hasQuestion;             //是否有疑问 1:有
    private int reservationType;         //预约方式，1：上门服务，其他：电话咨询

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communitydoctor_resevationfinish);

        bindViews();
        initTitle();
        initData();

        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("预约完成");
    }

    private void initData() {
        // These values are kept only to pass them on; a missing int extra defaults to 0, which the
        // detail page reads as no question and as a phone consultation.
        phoneNum = getIntent().getStringExtra("phoneNum");
        appointmentId = getIntent().getStringExtra("appointmentId");
        appointmentUrl = getIntent().getStringExtra("appointmentUrl");
        hasQuestion = getIntent().getIntExtra("hasQuestion", 0);
        reservationType = getIntent().getIntExtra("reservationType", 0);

        findView(R.id.DoctorReservation_btn_finish).setOnClickListener(this);
        findView(R.id.tv_doctorReservation_reservationDetail).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Fall-through: the finish button and the title-bar back arrow share the back action.
            case R.id.DoctorReservation_btn_finish:
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.tv_doctorReservation_reservationDetail:
                // The extra keys must match the names the detail page reads in initTitle and
                // initData; issueList is not forwarded, so on that page getSerializableExtra
                // returns null for it even when hasQuestion is 1.
                Intent intent = new Intent(context, CommunityDoctorReservationDetailActivity.class);
                intent.putExtra("title", "预约详情");
                intent.putExtra("phoneNum", phoneNum);
                intent.putExtra("appointmentId", appointmentId);
                intent.putExtra("appointmentUrl", appointmentUrl);
                intent.putExtra("hasQuestion", hasQuestion);
                intent.putExtra("reservationType", reservationType);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onResume bracket Umeng page tracking under the class's simple name.
        MobclickAgent.onPageEnd(CommunityDoctorReservationFinishActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(CommunityDoctorReservationFinishActivity.class.getSimpleName());
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {
    }
}
