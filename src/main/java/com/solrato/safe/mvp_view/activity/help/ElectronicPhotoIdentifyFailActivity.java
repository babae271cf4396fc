package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.help.callback.ElectronicIdentifyListener;
import app.presenter.ElectronicIdentifyPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 描述：拍照上传，识别失败
 */

public class ElectronicPhotoIdentifyFailActivity extends BaseActivity implements View.OnClickListener, ElectronicIdentifyListener {
    private String wearUserId;
    private String imgUrl;
    private TextView giveUpView, quitView, onlyUploadView;
    private ImageView identifyResultImage, checkReportImage;
    private ElectronicIdentifyPresenter presenter;
    private int sourceCid;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_photoidentify_fail);
        bindViews();
        // initView must run first, because it reads userName, which initData puts into the title.
        // In the reverse order the title would begin with "null".
        initView();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        imgUrl = getIntent().getStringExtra("imgUrl");

        //来源：1、化验单   2、影像报告
        sourceCid = getIntent().getIntExtra("cid", 0);
        identifyResultImage = findView(R.id.img_noIdentifyResult);
        checkReportImage = findView(R.id.img_noIdentifyResult_checkReport);
        if (sourceCid == 1) {
            // If the "userName" extra is missing, string concatenation puts the literal text
            // "null" before the title.
            centerTitleText.setText(userName + "的化验单识别结果");
            identifyResultImage.setVisibility(View.VISIBLE);
            checkReportImage.setVisibility(View.GONE);
        } else if (sourceCid == 2) {
            centerTitleText.setText(userName + "的影像报告识别结果");
            identifyResultImage.setVisibility(View.GONE);
            checkReportImage.setVisibility(View.VISIBLE);
        }

        giveUpView = findView(R.id.tv_identifyFail_giveUp);
        giveUpView.setOnClickListener(this);

        onlyUploadView = findView(R.id.tv_identifyFail_onlyUpload);
        onlyUploadView.setOnClickListener(this);

        quitView = findView(R.id.tv_identifyFail_quit);
        quitView.setOnClickListener(this);

        presenter = new ElectronicIdentifyPresenter(this, this);
    }

    /**
     * 初始化控件显示
     */
    private void initView() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);

        userName = getIntent().getStringExtra("userName");

        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setText("原图");
        // The string is parsed as ARGB, so the leading FF makes the colour fully opaque.
        rightOneText.setTextColor(Color.parseColor("#FF0096FF"));
        rightOneText.setOnClickListener(this);
    }

    /**
     * 拍照上传照片返回结果
     *
     * @param dataBean
     */
    @Override
    public void onPhotoUpload(ElectronicPhotoUploadBean dataBean) {
        // Hides the loading indicator shown by the upload tap.
        dismissLoading();
        if (dataBean.getCode() == 200) {
            showToast2(dataBean.getMsg());
            Intent intent = new Intent(ElectronicPhotoIdentifyFailActivity.this, ElectronicArchivesPhotosActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);

            //关闭化验单、影像报告结果页面
            if (sourceCid == 1) {
                // This class only writes the flag (value 1) and never reads it.
                SharedPrefUtil.putSystemInt("LaboratoryStatisticsActivityFinish", 1);
            } else if (sourceCid == 2) {
                SharedPrefUtil.putSystemInt("ImageReportDetailsActivityFinish", 1);
            }

            // finish runs after startActivity, so the photos screen takes this page's place in the
            // back stack.
            finish();
        } else {
            showToast2(dataBean.getMsg());
            // On any code other than 200, the message is shown as a toast and then passed with the
            // code to handleLogout.
            handleLogout(dataBean.getCode(), dataBean.getMsg());
        }
    }

    /**
     * 点击事件处理
     *
     * @param view 触发点击事件的控件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            // The "原图" text on the right of the title bar opens the photo at imgUrl full size.
            case R.id.IncludeTitle_tv_RightOne:
                //查看原图
                Intent intent = new Intent(ElectronicPhotoIdentifyFailActivity.this, OriginalGraphActivity.class);
                intent.putExtra("imageUrl", imgUrl);
                startActivity(intent);
                break;
            // Giving up and quitting do the same thing: they write the flag for the current source
            // and close the page.
            case R.id.tv_identifyFail_giveUp://放弃
                //关闭化验单、影像报告结果页面
                if (sourceCid == 1) {
                    SharedPrefUtil.putSystemInt("LaboratoryStatisticsActivityFinish", 1);
                } else if (sourceCid == 2) {
                    SharedPrefUtil.putSystemInt("ImageReportDetailsActivityFinish", 1);
                }

                finish();
                break;
            case R.id.tv_identifyFail_onlyUpload://拍照上传
                showLoading();
                // The loading indicator stays up until onPhotoUpload, the callback here that
                // dismisses it, runs.
                presenter.requestIdentify(wearUserId, imgUrl, sourceCid);
                break;
            case R.id.tv_identifyFail_quit://退出识别
                //关闭化验单、影像报告结果页面
                if (sourceCid == 1) {
                    SharedPrefUtil.putSystemInt("LaboratoryStatisticsActivityFinish", 1);
                } else if (sourceCid == 2) {
                    SharedPrefUtil.putSystemInt("ImageReportDetailsActivityFinish", 1);
                }

                finish();
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The Umeng page tracking pair is keyed by the class's simple name, ending in onPause and
        // starting in onResume.
        MobclickAgent.onPageEnd(ElectronicPhotoIdentifyFailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ElectronicPhotoIdentifyFailActivity.class.getSimpleName());
    }

    /**
     * This callback and the remaining listener callbacks below are left empty; this screen reacts
     * only to onPhotoUpload.
     */
    @Override
    public void onIdentifyResult(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onIdentifyDropdown(ElectronicIdentifyDropdownBean electronicIdentifyDropdownBean) {

    }

    @Override
    public void onIdentifySuccess(ElectronicIdentifySuccessBean electronicIdentifySuccessBean) {

    }

    @Override
    public void onElectronicSaved(ElectronidSavedSuccessfully electronicSavedSuccessfully) {

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String buttonType, Object data) {

    }

    @Override
    public void onImageReport(ImageReportBean imageReportBean) {

    }

    @Override
    public void onIdentifySuccessUpdate(ElectronicIdentifySuccessBean electronicIdentifySuccessBean) {

    }

    @Override
    public void onIdentifyUpdateResult(NotDataResponseBean notDataResponseBean) {

    }
}
