/*
 * Shows a shipment's carrier name and tracking number, taken from the intent extras expressName
 * and expressId. Tapping the copy text puts the tracking number on the system clipboard. The title
 * bar's left image acts as back, and page start and end are reported to MobclickAgent in onResume
 * and onPause.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import solrato.view.dialog.DialogType;

/**
 * 订单物流信息
 */
public class MyOrderLogisticsInfoActivity extends BaseActivity implements View.OnClickListener {

    private String expressId;//物流单号
    private String expressName;//物流名字
    private TextView expressInfoView;//物流信息
    private TextView copyView;//复制物流单号

    // Public: lifecycle method 写第一-----------------------------------1
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder_logisticsinfo);
        bindViews();
        initTitle();

        bindExpressInfo();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 物流信息
     */
    private void bindExpressInfo() {
        expressId = getIntent().getStringExtra("expressId");
        expressName = getIntent().getStringExtra("expressName");

        expressInfoView = findView(R.id.tv_logisticInfo);
        // Name and number are joined with a full-width colon, so carrier X with number 123 shows
        // as X：123; a missing extra is concatenated as the text null.
        expressInfoView.setText(expressName + "：" + expressId);

        copyView = findView(R.id.tv_logisticInfo_Copy);
        copyView.setOnClickListener(this);
    }

    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("物流详情");
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String message, Object Tag) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;

            //复制物流单号
            case R.id.tv_logisticInfo_Copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Only expressId is copied, under the clip label copyTxt, and it replaces whatever
                // the primary clip held before; the success toast follows at once.
                cmb.setPrimaryClip(ClipData.newPlainText("copyTxt", expressId));
                showToast2("复制成功");
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MyOrderLogisticsInfoActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MyOrderLogisticsInfoActivity.class.getSimpleName());
    }
}
