/*
 * Shows a lab-report statistics page in a WebView and lets the user add a report by camera or from
 * the album. onCreate binds views, reads launch extras into fields and either loads the page or
 * shows a no-network panel. The upload row opens a requirements dialog, and
 * clickResultUploadLaboratory opens a popup, built with this activity as its listener, whose
 * openCamera and openAlbum callbacks check permissions and start a picker. onActivityResult sends
 * album images through a crop screen and camera images straight to ResultActivity, forwarding the
 * same patient and archive extras. On each resume, shared-preference flags decide whether to close
 * the screen or load the empty-report page.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.PhotoClipActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.image_util.ImageUtil;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.ResultActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;

import app.log.AppLog;
import app.log.DebugLog;

import app.upload.popup.UploadAvatarPopup;
import app.main.ui.upload.listener.AttachmentListener;

import solrato.utilpackage.BitmapFileSaver;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.UploadReportDialog;
import solrato.view.dialog.callback.LaboratoryUploadListener;

/**
 * 功能:化验单统计
 */

public class LaboratoryStatisticsActivity extends BaseActivity implements View.OnClickListener, LaboratoryUploadListener, AttachmentListener {


    private ProgressBar progressBar;
    private WebView webView;
    private LinearLayout noNetLayout;
    private TextView refreshText, networkSettingText;
    /**
     * Copied from launch extras, defaulting to 0, and forwarded unchanged to ResultActivity and
     * the view-all page.
     */
    private int cid, subType, interrogationId, erecordSubject;
    /**
     * title holds the extra with the statistics suffix appended; url may gain a query string in
     * readIntentExtras or be replaced in onResume.
     */
    private String wearUserId, title, allUrl, url, emptyReportUrl, userName;
    private boolean pregnantElectronic;
    private boolean showViewAll;//查看全部按钮是否显示
    private boolean showUploadIdentify = true;//标志位，上传识别是否显示

    /**
     * Stays hidden when the showUploadIdentify extra is false.
     */
    private LinearLayout uploadLayout;
    /**
     * Built in initViews with this activity as its callback target.
     */
    private UploadReportDialog promptDialog;
    private UploadAvatarPopup uploadPopup;
    //打开相册请求码
    private final int requestCode = 8;

    /**
     * Call only after initViews and readIntentExtras, because it touches the views and loads url.
     */
    private void refreshContent() {
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            // The load runs only on this branch; tapping the refresh text retries through this
            // method.
            isRootActivity(url);
        }
    }

    private void readIntentExtras() {
        pregnantElectronic = getIntent().getBooleanExtra("Pregnant_Electronic", false);
        subType = getIntent().getIntExtra("subType", 0);
        interrogationId = getIntent().getIntExtra("Interrogation_id", 0);
        DebugLog.debug("问诊流程ID------------------------->" + interrogationId);
        userName = getIntent().getStringExtra("userName");
        allUrl = getIntent().getStringExtra("allURl");
        title = getIntent().getStringExtra("title");
        // Titles of 10 or more characters are cut to 10 plus an ellipsis: an 8-character title
        // becomes 10 with the suffix and gets the ellipsis, while a 3-character one becomes 5 and
        // is shown whole.
        title += "统计";
        if (title.length() >= 10) {
            centerTitleText.setText(title.substring(0, 10) + "...");
        } else {
            centerTitleText.setText(title);
        }
        erecordSubject = getIntent().getIntExtra("erecordSubject", 0);
        cid = getIntent().getIntExtra("cid", 0);
        wearUserId = getIntent().getStringExtra("wearUserId");
        url = getIntent().getStringExtra("url");
        emptyReportUrl = getIntent().getStringExtra("emptyReportUrl");

        // Needs uploadLayout, which initViews sets, so this method must run after initViews.
        showUploadIdentify = getIntent().getBooleanExtra("showUploadIdentify", true);

        if (!showUploadIdentify) {
            uploadLayout.setVisibility(View.GONE);
        }

        // The query is appended only when both values are present. For example, url "stats" with
        // wearUserId "7" and erecordSubject 3 becomes "stats?wearUserId=7&erecordSubject=3".
        if (!TextUtils.isEmpty(wearUserId) && erecordSubject > 0) {
            DebugLog.debug("加载电子档案----" + cid);
            url = url + "?" + "wearUserId=" + wearUserId + "&" + "erecordSubject=" + erecordSubject;
        }
    }


    private void initViews() {
        promptDialog = new UploadReportDialog(this, this);
        uploadPopup = UploadAvatarPopup.create(context, this);
        progressBar = (ProgressBar) findViewById(R.id.lab_statistics_webprogressbar);
        webView = (WebView) findViewById(R.id.lab_statistics_webview);

        noNetLayout = (LinearLayout) findViewById(R.id.devicedetailnonet_lin);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        uploadLayout = (LinearLayout) findViewById(R.id.ll_statistics_upload);
        uploadLayout.setOnClickListener(this);

    }

    private void initTitleBar() {
        // Read before initViews, so the title bar reflects the launch extra before any page loads.
        showViewAll = getIntent().getBooleanExtra("showviewall", false);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        if (showViewAll) {
            //是否需要展示查看全部按钮和按钮名称
            rightOneText.setVisibility(View.VISIBLE);
            rightOneText.setText("查看全部");
            rightOneText.setOnClickListener(this);
            rightOneText.setTextColor(Color.parseColor("#2E54EB"));
        }
    }


    /**
     * 在WebView中加载指定地址
     *
     * @param url 要加载的地址
     */

    private void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址****" + url);
        // Each call resets the settings and installs fresh clients, so onResume can reuse it to
        // load a different address.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Loading ends at progress 100, which hides the bar; until then the bar tracks the
                // value.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失

                } else {
                    progressBar.setProgress(newProgress);//设置进度值
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void openCamera() {
        // Gives up with a toast when storage is missing, since the captured image must be written
        // to a file.
        if (!BitmapFileSaver.isSdCardAvailable()) {
            ToastUtil.showToast(context, getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime camera permission exists only from Android M. When it is missing, the
            // request goes out with code 1003, and onRequestPermissionsResult opens the camera
            // once it is granted.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1003);
                return;
            }
        }
        // The argument 3 is the request code that onActivityResult matches in its case 3.
        com.wildma.idcardcamera.camera.IDCardCamera.create(this).openCamera(3);
    }

    @Override
    public void openAlbum() {
        /**
         * 检查权限
         */
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When the system wants a rationale, only the toast is shown and no request is made;
            // the user must grant storage in settings and tap again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(context, "请在 设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            }
        } else {
            DebugLog.debug("已授权------");
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Code 1004 routes the picked image into the crop step in onActivityResult.
            this.startActivityForResult(intent, 1004);
        }
    }

    @Override
    public void clickResultUploadLaboratory(View view) {
        // Guards against showing the popup twice when the callback fires while it is already open.
        if (!uploadPopup.isShowing()) {
            uploadPopup.showAtBottom(uploadLayout);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1004:
                    //从相册选取
                    AppLog.logDebug("onActivityResult    OPEN_ALBUM");
                    ImageUtil albumPathHelper = new ImageUtil(this);
                    String selectedImagePath = albumPathHelper.getPathFromIntent(data);
                    // Compresses the file at the selected path before passing that same path to
                    // the crop screen.
                    ImageUtil.compressImage(ImageUtil.toFile(selectedImagePath));
                    DebugLog.debug("相相册选中路径  = " + selectedImagePath);
                    Intent intentAlbum = new Intent(this, PhotoClipActivity.class);
                    intentAlbum.putExtra("path", selectedImagePath);
                    intentAlbum.putExtra("reportType", 1);
                    startActivityForResult(intentAlbum, 1005);
                    break;
                case 1005:
                    //剪裁结果返回
                    AppLog.logDebug("onActivityResult    CROP_PHOTO");
                    DebugLog.debug("裁剪返回  = ");
                    // The crop screen returns its output through the "path" extra; a null path
                    // ends the flow with a toast and opens nothing.
                    String resultPath = data.getStringExtra("path");
                    if (resultPath == null) {
                        ToastUtil.showToast(context, "图片剪裁失败!");
                        return;
                    }
                    Intent intent = new Intent(this, ResultActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    // The receiving screen reads the subject under the key "erecordSubjectId", not
                    // "erecordSubject".
                    intent.putExtra("erecordSubjectId", erecordSubject);
                    intent.putExtra("cid", cid);
                    intent.putExtra("userName", userName);
                    intent.putExtra("image", resultPath);
                    intent.putExtra("Interrogation_id", interrogationId);
                    intent.putExtra("subType", subType);
                    intent.putExtra("Pregnant_Electronic", pregnantElectronic);
                    startActivity(intent);
                    break;
                case 3:
                    String imagePath = com.wildma.idcardcamera.camera.IDCardCamera.getImagePath(data);
                    DebugLog.debug("新的拍照回调图片地址：" + imagePath);
                    // Camera images skip cropping; an empty path starts nothing.
                    if (!TextUtils.isEmpty(imagePath)) {
                        Intent i = new Intent(this, ResultActivity.class);
                        i.putExtra("wearUserId", wearUserId);
                        i.putExtra("cid", cid);
                        i.putExtra("image", imagePath);
                        i.putExtra("userName", userName);
                        i.putExtra("erecordSubjectId", erecordSubject);
                        i.putExtra("Interrogation_id", interrogationId);
                        i.putExtra("subType", subType);
                        i.putExtra("Pregnant_Electronic", pregnantElectronic);
                        startActivity(i);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:  //返回键
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne: //查看全部
                Intent intent6 = new Intent(LaboratoryStatisticsActivity.this, MyUserHelpWebView.class);
                intent6.putExtra("erecordSubject", erecordSubject);
                intent6.putExtra("mCurrentCid", cid);
                intent6.putExtra("wearUserId", wearUserId);
                intent6.putExtra("url", allUrl);
                intent6.putExtra("isshare", "noshare");
                // Reads the raw title extra again, because the title field already carries the
                // statistics suffix.
                intent6.putExtra("userTitle", getIntent().getStringExtra("title") + "详情");
                intent6.putExtra("type", 4);
                LaboratoryStatisticsActivity.this.startActivity(intent6);
                break;
            case R.id.Refresh_text://刷新
                refreshContent();
                break;
            case R.id.ll_statistics_upload://上传
                // Upload opens the requirements dialog first; the photo source popup appears later
                // through clickResultUploadLaboratory.
                promptDialog.showPrompt(DialogType.PROMPT_DIALOG, 1, "化验单上传识别要求");
                break;
            case R.id.networkSetting_text: //网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_statistics);
        // The order matters: views are bound before the title bar and listeners are set up, extras
        // are read once uploadLayout exists, and the page loads only after url is final.
        bindViews();
        initTitleBar();
        initViews();
        readIntentExtras();
        refreshContent();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics page session that onResume opens under the same simple class name.
        MobclickAgent.onPageEnd(LaboratoryStatisticsActivity.class.getSimpleName());
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String promtString, Object object) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 8, the field value, comes from openAlbum and 1003 from openCamera; a granted result
        // repeats the action the request interrupted.
        if (requestCode == this.requestCode) {  //从相册
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                this.startActivityForResult(intent, 1004);
            } else {
                DebugLog.debug("拒绝授权");
            }
        } else if (requestCode == 1003) { //拍照
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                com.wildma.idcardcamera.camera.IDCardCamera.create(this).openCamera(3);
            } else {
                DebugLog.debug("拒绝拍照权限");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The value 1 closes the screen with a closing animation. The flag is not reset here, so
        // it acts on every resume while it stays 1, and the checks below still run.
        if (SharedPrefUtil.getSystemInt("ElectronicArchivesIdentifySuccess") == 1) {
            finish();
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        }
        if (SharedPrefUtil.getSystemInt("ElectronicArchivesIdentifySuccess") == 2) {
            // A positive LaboratoryFragmentCount keeps the current page. Otherwise the cache and
            // history are cleared, so the old statistics page is neither served again nor
            // reachable with back, and the empty-report address is loaded.
            if (SharedPrefUtil.getSystemInt("LaboratoryFragmentCount") > 0) {
                DebugLog.debug("-----------这里不做操作");
            } else {
                DebugLog.debug("加载无报告单页");
                webView.clearCache(true); //清除网页访问留下的缓存
                webView.clearHistory(); //清除当前webview访问的历史记录
                rightOneText.setVisibility(View.GONE);//查看全部按钮隐藏
                // Unlike readIntentExtras, this appends the query whether or not wearUserId and
                // erecordSubject are set.
                url = emptyReportUrl + "?" + "wearUserId=" + wearUserId + "&" + "erecordSubject=" + erecordSubject;
                isRootActivity(url);
            }
        }

        if (SharedPrefUtil.getSystemInt("LaboratoryStatisticsActivityFinish") == 1) {
            // Reset before finishing, so the request closes only one screen instance.
            SharedPrefUtil.putSystemInt("LaboratoryStatisticsActivityFinish", 0);
            finish();
        }

        MobclickAgent.onPageStart(LaboratoryStatisticsActivity.class.getSimpleName());
    }

}
