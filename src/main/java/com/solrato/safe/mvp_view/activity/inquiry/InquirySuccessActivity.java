/*
 * Shows the screen after an inquiry payment succeeds. It reads the diagnosis id and credit price
 * from the launching intent, shows the price when it is positive, and offers two ways out. The
 * detail button and the detail text both open InquiryDetailActivity for the same diagnosis id.
 * Both exits set the system preference flag finish_CommunityDoctorDetailActivity to 1 and close
 * this page with the same slide animation. Umeng page tracking starts in onResume and ends in
 * onPause.
 */
package com.solrato.safe.mvp_view.activity.inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/*
 * 问诊支付成功页面
 */

public class InquirySuccessActivity extends BaseActivity implements View.OnClickListener {

    private Button detailsButton;
    private TextView checkDetailsText;
    private Toolbar toolbar;
    private String diagnoseId;
    private String userName;
    private TextView creditsText;
    private int creditsPrice;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquirysuccess);
        bindViews();

        // The extras are read after bindViews and before initView, because initView uses
        // creditsPrice to fill the credits text; a missing price defaults to 0.
        diagnoseId = getIntent().getStringExtra("diagnoseId");
        userName = getIntent().getStringExtra("userName");
        creditsPrice = getIntent().getIntExtra("creditsPrice", 0);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart and onPageEnd use the same simple class name, so each visible period is
        // recorded as one page view.
        MobclickAgent.onPageStart(InquirySuccessActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(InquirySuccessActivity.class.getSimpleName());
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object dataMore) {

    }

    private void initView() {
        detailsButton=(Button)findViewById(R.id.btn_detailsof_inquiring);
        detailsButton.setOnClickListener(this);
        checkDetailsText=(TextView)findViewById(R.id.check_detailsof_inquiring);
        checkDetailsText.setOnClickListener(this);
        toolbar=(Toolbar)findViewById(R.id.payment_successful);
        backButton=(ImageView) findViewById(R.id.iv_paymentsuccess_back);
        backButton.setOnClickListener(this);

        creditsText=(TextView)findViewById(R.id.tv_creditsprice);
        // Only a positive price replaces the layout text, for example 30 becomes "30积分"; a price
        // of 0 or below leaves the text as the layout set it.
        if(creditsPrice>0){
            creditsText.setText(creditsPrice+"积分");
        }
        // immersionBar comes from BaseActivity and fits the toolbar under the status bar; the
        // second chain makes the status bar icons dark.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_detailsof_inquiring:
            // Both detail views fall through to the same branch, so they behave the same.
            case R.id.check_detailsof_inquiring:
                //跳转至问诊单详情页面
                Intent intent = new Intent(InquirySuccessActivity.this, InquiryDetailActivity.class);
                intent.putExtra("diagnoseId", diagnoseId);
                startActivity(intent);
                // The flag is written before finish, so it is already 1 by the time this page is
                // gone.
                SharedPrefUtil.putSystemInt("finish_CommunityDoctorDetailActivity", 1);
                finish();
                // This is called right after finish so that the close uses these animations
                // instead of the default transition.
                overridePendingTransition(R.anim.retain,R.anim.activity_close);
                break;
            case R.id.iv_paymentsuccess_back:
                SharedPrefUtil.putSystemInt("finish_CommunityDoctorDetailActivity", 1);
                finish();
                overridePendingTransition(R.anim.retain,R.anim.activity_close);
                break;
        }

    }
}
