/*
 * Shows one appointment's detail page in a WebView and lets that page drive native actions.
 * onCreate binds the views and sets the title. initData then reads the Intent extras, appends them
 * to the page address as query parameters and hands the result to isRootActivity, which configures
 * the WebView, registers JsBridge under the name "Android" and loads the page. The page calls
 * nativeOperation to open either the issue list dialog or a cancel confirmation. Confirming
 * reaches onDialogAction2, which calls confirmCompletion on SeekMedicalPresenter, and
 * onSeekMedicalResult closes the screen when the response code is 200.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.doctor.callback.CommunityDoctorSeekListener;
import app.doctor.presenter.SeekMedicalPresenter;
import app.log.DebugLog;

import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;
import solrato.entitybean.doctor.CommunityDoctorServiceRecordCallbackBean;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ListDataDialog;

/**
 * 预约详情页面
 */

public class CommunityDoctorReservationDetailActivity extends BaseActivity implements View.OnClickListener, CommunityDoctorSeekListener {

    private WebView webView;
    private ProgressBar progressBar;
    private String title;                //标题
    private int hasQuestion;             //是否有疑问 1:有

    private String phoneNum;             //手机号
    private String appointmentId;        //预约id
    private String appointmentUrl;        //预约详情的url
    private int reservationType;         //预约方式，1：上门服务，其他：电话咨询

    /**
     * Filled only when hasQuestion is 1; otherwise it stays null, and null is what the issue
     * dialog receives if the page asks for it.
     */
    private List<CommunityDoctorServiceRecordCallbackBean.DataBean.ServiceHistoryListBean.DouListBean> issueList;
    private ListDataDialog issueDialog;
    private SeekMedicalPresenter reservationPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communitydoctor_reservationdetail);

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
        title = getIntent().getStringExtra("title");

        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText(title);
    }

    private void initData() {
        phoneNum = getIntent().getStringExtra("phoneNum");
        appointmentId = getIntent().getStringExtra("appointmentId");
        appointmentUrl = getIntent().getStringExtra("appointmentUrl");
        hasQuestion = getIntent().getIntExtra("hasQuestion", 0);
        reservationType = getIntent().getIntExtra("reservationType", 0);

        if (hasQuestion == 1) {
            // The extra comes back as a Serializable, so this cast is unchecked and holds only
            // when the sender stored a List of DouListBean under "issueList".
            issueList = (List<CommunityDoctorServiceRecordCallbackBean.DataBean.ServiceHistoryListBean.DouListBean>) getIntent().getSerializableExtra("issueList");
        }

        issueDialog = new ListDataDialog(this);
        reservationPresenter = new SeekMedicalPresenter(this, this);

        // With base address B, phone P, id A and hasQuestion 1, the page loaded is
        // B?phoneNum=P&appointmentId=A&hasQuestion=1&sign=1; a missing String extra is
        // concatenated as the text null.
        appointmentUrl = appointmentUrl + "?phoneNum=" + phoneNum + "&appointmentId=" + appointmentId + "&hasQuestion=" + hasQuestion + "&sign=" + 1;

        isRootActivity(appointmentUrl);
    }

    private void isRootActivity(final String url) {
        progressBar = findView(R.id.ReservationDetailActivity_pb_WebProgressBar);
        webView = findView(R.id.ReservationDetailActivity_wv_WebContainer);
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to reach the Android bridge; text zoom is fixed at
        // 100 so the system font scale does not resize the page, and DOM storage is enabled while
        // the app cache is off.
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);
        settings.setSupportZoom(false);
        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and nothing in this class makes it visible again for
                // later loads in the same WebView.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });

        // 加入JavaScript自定义接口
        webView.addJavascriptInterface(new JsBridge(), "Android");

        webView.loadUrl(url);
        DebugLog.debug("加载页面-----" + url);
    }

    class JsBridge {
        @JavascriptInterface
        public void nativeOperation(final String action) {
            // Bridge calls arrive on a WebView background thread, so the dialog work is posted to
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // "1" shows the issue list; "2" asks to confirm cancelling, worded for a home
                    // visit when reservationType is 1 and for a phone consultation otherwise; any
                    // other action does nothing.
                    if (action.equals("1")) {
                        issueDialog.setData(issueList);
                        issueDialog.show();
                    } else if (action.equals("2")) {
                        if (reservationType == 1) {
                            signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "您是否确认取消此次上门服务？");
                        } else {
                            signOutDialog.showMessage(DialogType.CONFIM_DIALOG, "您是否确认取消此次电话咨询？");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onSeekMedical(CommunityDoctorSeekMedicalCallbackBean callbackBean) {
    }

    @Override
    public void onSeekMedicalResult(NotDataResponseBean notDataResponseBean) {
        dismissLoading();
        // A non-200 code keeps the screen open, shows the message and hands code and message to
        // handleLogout; 200 shows the message and finishes the activity.
        if (notDataResponseBean.getCode() != 200) {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        } else {
            showToast2(notDataResponseBean.getMsg());
            finish();
        }

    }

    @Override
    public void onSeekMedicalFailed(NotDataResponseBean notDataResponseBean) {
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {
        // Both reservation types send the same request, appointmentId with the fixed value 7; the
        // reply comes back through onSeekMedicalResult.
        if (reservationType == 1) {
            showLoading();
            reservationPresenter.confirmCompletion(appointmentId, 7);
        } else {
            showLoading();
            reservationPresenter.confirmCompletion(appointmentId, 7);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed and the WebView destroyed so it is released together with the
        // activity.
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onResume bracket Umeng page tracking under the class's simple name.
        MobclickAgent.onPageEnd(CommunityDoctorReservationDetailActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(CommunityDoctorReservationDetailActivity.class.getSimpleName());
    }
}
