/*
 * Runs the splash screen. It records whether a token is stored, asks the presenter for launch
 * banners and shows the first one as a timed ad before opening MainActivity. Leaving happens once,
 * guarded by `leaving`: the timer, the skip button, an ad tap or a failed or empty banner reply
 * each end the screen, and any trigger after the first returns early. onDestroy cancels the posted
 * runnable so it cannot start MainActivity after the screen is gone.
 */
package com.solrato.safe.mvp_view.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.listener.main.MainDataListener;
import app.presenter.main.MainRequestPresenter;
import solrato.entitybean.device.DeviceListCallbackBean;
import solrato.entitybean.main.BannerCallbackBean;
import solrato.entitybean.main.VersionInfoCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * 启动页：恢复登录状态，展示启动广告图，然后进入主页
 */
public class LaunchActivity extends BaseActivity implements MainDataListener, View.OnClickListener {
    /**
     * Created while the activity is constructed on the main thread, so the delayed runnable runs
     * there too.
     */
    private final Handler handler = new Handler();
    /**
     * Kept in a field so removeCallbacks can cancel this exact posted instance.
     */
    private final Runnable openMain = new Runnable() {
        @Override
        public void run() {
            openMain();
        }
    };
    private MainRequestPresenter presenter;
    private BannerCallbackBean.DataBean launchAds;
    /**
     * Set by whichever path leaves first; the others then do nothing.
     */
    private boolean leaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        // 本地存有token即视为已登录
        SafeApplication.appInForeground = !TextUtils.isEmpty(SharedPrefUtil.getUserString("token"));
        SharedPrefUtil.putSystemString("brand", Build.BRAND);
        findViewById(R.id.iv_launch_ads).setOnClickListener(this);
        findViewById(R.id.tv_launch_skip).setOnClickListener(this);
        presenter = new MainRequestPresenter(this);
        // The reply arrives in onBannerLoaded, which either shows the ad or goes straight to the
        // main screen.
        presenter.requestBannerPictureInfo(1);// 1:安卓
    }

    @Override
    public void onBannerLoaded(BannerCallbackBean bean) {
        // A non-200 code, null data or an empty list skips the ad, and the skip button stays
        // hidden.
        if (bean.getCode() != 200 || bean.getData() == null || bean.getData().isEmpty()) {
            openMain();
            return;
        }
        launchAds = bean.getData().get(0);
        Glide.with(this).load(launchAds.getImgUrl()).into((ImageView) findViewById(R.id.iv_launch_ads));
        findViewById(R.id.tv_launch_skip).setVisibility(View.VISIBLE);
        // Duration is in seconds and clamped to at least one: 5 gives 5000 ms, 0 or a negative
        // value gives 1000 ms.
        handler.postDelayed(openMain, Math.max(launchAds.getDuration(), 1) * 1000L);
    }

    @Override
    public void onClick(View v) {
        // Taps on the ad image do nothing when no ad is loaded or it has no URL; the timer keeps
        // running.
        if (v.getId() == R.id.tv_launch_skip) {
            openMain();
        } else if (launchAds != null && !TextUtils.isEmpty(launchAds.getUrl()) && !leaving) {
            // 广告图进入的网页，返回时进入主页
            leaving = true;
            // This path does not go through openMain, so it sets the flag and cancels the timer
            // itself; otherwise MainActivity would open over the web page.
            handler.removeCallbacks(openMain);
            presenter.requestAdsClicked(SharedPrefUtil.getUserString("phone"), SharedPrefUtil.getUserString("token"));
            SharedPrefUtil.putSystemBoolean("isClickLaunchAdsEnterType5", true);
            Intent intent = new Intent(this, LaunchAdsPictureWebView.class);
            intent.putExtra("title", getString(R.string.launch_ads_title));
            intent.putExtra("url", launchAds.getUrl());
            startActivity(intent);
            finish();
        }
    }

    private void openMain() {
        if (leaving) {
            return;
        }
        // Set before startActivity so that a skip tap arriving as the timer fires cannot start
        // MainActivity twice.
        leaving = true;
        handler.removeCallbacks(openMain);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDeviceListLoaded(DeviceListCallbackBean bean) {
    }

    @Override
    public void onBitmapLoaded(BitmapDrawable bitmap) {
    }

    @Override
    public void onVersionInfoLoaded(VersionInfoCallbackBean bean) {
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object dialog) {
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable here stops a delay still waiting from acting on a
        // destroyed activity.
        handler.removeCallbacks(openMain);
        super.onDestroy();
    }
}
