/*
 * Shows an image-report web page in a WebView and lets the user add a new report photo taken with
 * the camera or picked from the album. Intent extras are read into fields, the page URL may be
 * extended with the user and subject ids, and the page loads only when a network is available;
 * otherwise a no-network panel with refresh and settings buttons is shown instead. The upload
 * entry opens a prompt dialog, and the popup created with this activity as listener calls
 * openCamera or openAlbum. Photo results, album picks after cropping, are forwarded with the same
 * context extras to ResultActivity. Shared-preference flags checked in onResume close the page
 * after a save elsewhere.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.PhotoClipActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.image_util.ImageUtil;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.ResultActivity;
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
 * @说明:  影像报告详情
 */

public class ImageReportDetailsActivity extends BaseActivity implements View.OnClickListener,
        LaboratoryUploadListener, AttachmentListener {

    private WebView webView;
    private ProgressBar loadingProgressBar;
    /**
     * Not used here; it is passed through to ResultActivity.
     */
    private int subType;
    /**
     * Forwarded unchanged to ResultActivity; 0 when the extra is absent.
     */
    private int interrogationId;//  问诊流程ID
    private String pageUrl;//H5地址
    private String wearUserId, userName,
            userTitle;//userTitle 电子档案上传页的标题
    /**
     * A value above 0, together with a non-empty wearUserId, switches the page URL and title to
     * the subject-specific form in readIntentData.
     */
    private int erecordSubjectId;//电子档案上传页的关系人ID
    private LinearLayout uploadLayout;//上传布局
    private LinearLayout noNetworkLayout;//无网络父布局
    private TextView refreshText;//刷新按钮
    private TextView networkSettingText;//网络设置按钮
    private UploadAvatarPopup uploadPopupWindow;//底部弹窗
    /**
     * Request code for the storage permission that guards the album picker;
     * onRequestPermissionsResult matches on it to open the picker once access is granted.
     */
    private final int permissionRequestCode = 8;//存储权限请求码
    private boolean pregnantElectronic;//是否为孕检绘图
    /**
     * oldStatus and status are read from the intent and forwarded unchanged to ResultActivity from
     * both the camera and the crop paths.
     */
    private int oldStatus;
    private int status;
    /**
     * Forwarded both to the web page's edit bridge and to ResultActivity.
     */
    private int cid;
    private UploadReportDialog promptDialog;


    /**
     * 检测是否网络改变
     */
    private void updateNetworkState() {
        // With no network, the progress bar and WebView are hidden so only the panel with the
        // refresh and network-settings buttons stays visible.
        if (!hasNetwork()) {
            loadingProgressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            // The progress bar is made visible again before each load, because the chrome client
            // only hides it at 100 and never shows it.
            loadingProgressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // This reconfigures the WebView and reloads pageUrl, so the refresh button both
            // retries the network check and reloads the page.
            this.isRootActivity(pageUrl);
        }
    }

    /**
     * 读取传载参数
     */
    private void readIntentData() {
        // Missing int extras default to 0 and missing strings to null, so pageUrl is null if the
        // caller gave no "url".
        subType = getIntent().getIntExtra("subType", 0);
        interrogationId = getIntent().getIntExtra("Interrogation_id", 0);

        DebugLog.debug("问诊流程ID------------------------------->" + interrogationId);
        pageUrl = getIntent().getStringExtra("url");
        erecordSubjectId = getIntent().getIntExtra("erecordSubject", 0);
        cid = getIntent().getIntExtra("mCurrentCid", 0);
        wearUserId = getIntent().getStringExtra("wearUserId");
        userTitle = getIntent().getStringExtra("userTitle");
        userName = getIntent().getStringExtra("userName");//电子档案 的用户名称
        pregnantElectronic = getIntent().getBooleanExtra("Pregnant_Electronic", false);
        oldStatus = getIntent().getIntExtra("mOldStatus", 0);
        status = getIntent().getIntExtra("status", 0);

        // Both conditions must hold for the subject-specific page. For example, with subject id 12
        // and wearUserId "u7", "?wearUserId=u7&subjectId=12&type=1" is appended to the base URL,
        // and the title becomes userTitle followed by the report suffix.
        if (erecordSubjectId > 0 && !TextUtils.isEmpty(wearUserId)) {
            pageUrl = pageUrl + "?wearUserId=" + wearUserId + "&subjectId=" + erecordSubjectId + "&type=1";
            // centerTitleText must already be bound, so this method runs after bindViews in
            // onCreate.
            centerTitleText.setText(userTitle + "影像报告");
        }
    }

    private void initViews() {
        // The popup and dialog take this activity as their listener, which is how openCamera,
        // openAlbum and clickResultUploadLaboratory get called back.
        uploadPopupWindow = UploadAvatarPopup.create(context, this);
        promptDialog = new UploadReportDialog(this, this);
        loadingProgressBar = findViewById(R.id.lab_imagereport_webprogressbar);
        webView = findViewById(R.id.lab_imagereport_webview);
        uploadLayout = findViewById(R.id.ll_imagereport_puload);
        uploadLayout.setOnClickListener(this);
        noNetworkLayout = findViewById(R.id.devicedetail_imagenonet_lin);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewById(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

    }

    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
    }

    /**
     * Despite its name, this method only configures the WebView and loads the given URL.
     * JavaScript is enabled so the page can call the "Android" bridge.
     */
    private void isRootActivity(String url) {
        DebugLog.debug("加载的网络地址****" + url);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//开启JavaScript
        settings.setSupportZoom(false);//是否可以缩放

        /**
         * 防止点击链接直接跳转系统默认的浏览器
         */
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden for good until updateNetworkState shows it again;
                // intermediate values only move the bar.
                if (newProgress == 100) {
                    loadingProgressBar.setVisibility(View.GONE);
                } else {
                    loadingProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // The page reaches ImageReportEditBridge.editVideo through the global name "Android". The
        // object is registered again on every reload triggered by the refresh button.
        webView.addJavascriptInterface(new ImageReportEditBridge(), "Android");// 为js添加交互对象
        webView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagereportdetails_webview);
        bindViews();
        initTitleBar();
        initViews();
        // Intent data is read after the views and title bar exist, because it may set the title
        // text. It must also come before updateNetworkState, which loads pageUrl.
        readIntentData();
        updateNetworkState();

        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 添加前端js可以调用的对象
     */
    class ImageReportEditBridge {
        @JavascriptInterface// 加这个注解，JS才能调用到
        public void editVideo(String reportId, String userId) {//编辑按钮点击
            Intent resultIntent = new Intent(ImageReportDetailsActivity.this, ImageReportSuccessActivity.class);
            resultIntent.putExtra("reportId", reportId);
            resultIntent.putExtra("wearUserId", userId);
            resultIntent.putExtra("erecordSubject", erecordSubjectId);
            resultIntent.putExtra("cid", cid);
            DebugLog.debug("用户点击了编辑按钮-----" + reportId);
            DebugLog.debug("用户点击了编辑按钮-----" + userId);
            DebugLog.debug("用户点击了编辑按钮-----" + erecordSubjectId);
            DebugLog.debug("用户点击了编辑按钮-----" + cid);
            startActivity(resultIntent);
        }
    }

    /**
     * 拍照
     */
    @Override
    public void openCamera() {
        //1、检查可用存储空间
        if (!BitmapFileSaver.hasSdCard()) {
            // Without external storage the camera is not opened at all.
            ToastUtil.show(context, getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }
        //2、检查拍照权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                // 其中的CAMERA为摄相机权限
                String[] permis = {Manifest.permission.CAMERA};
                // Request code 1003 brings the flow back through onRequestPermissionsResult, which
                // opens the camera only if the user grants access.
                requestPermissions(permis, 1003);
                return;
            }
            // 4 is the request code whose result onActivityResult handles as a captured photo.
            IDCardCamera.create(this).openCamera(4);
        } else {
            IDCardCamera.create(this).openCamera(4);
        }
    }

    /**
     * 打开相册
     */
    @Override
    public void openAlbum() {
        //检查权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When the system says a rationale should be shown, only a toast is displayed and no
            // request is made, so the picker does not open on this call.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(context, "请在 设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            }
        } else {
            DebugLog.debug("已授权------");
            Intent intent1 = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The picked image returns to onActivityResult under request code 1004.
            startActivityForResult(intent1, 1004);
        }
    }

    @Override
    public void clickResultUploadLaboratory(View view) {
        // The isShowing check keeps repeated taps from showing the popup more than once; it is
        // anchored at the bottom of the upload layout.
        if (!uploadPopupWindow.isShowing()) {
            uploadPopupWindow.showAtBottom(uploadLayout);
        }
    }

    /**
     * 拍照(4)、相册(1004)、裁剪(1005)返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4:
                    String picturePath = IDCardCamera.getImagePath(data);
                    DebugLog.debug("新的拍照回调图片地址：" + picturePath);
                    // An empty path ends the flow silently, without a message.
                    if (!TextUtils.isEmpty(picturePath)) {
                        Intent resultIntent = new Intent(ImageReportDetailsActivity.this, ResultActivity.class);
                        resultIntent.putExtra("wearUserId", wearUserId);
                        resultIntent.putExtra("cid", cid);
                        resultIntent.putExtra("image", picturePath);
                        resultIntent.putExtra("userName", userName);
                        resultIntent.putExtra("erecordSubjectId", erecordSubjectId);
                        resultIntent.putExtra("Interrogation_id", interrogationId);
                        // Only the camera path asks ResultActivity to rotate automatically; the
                        // cropped album path does not pass this flag.
                        resultIntent.putExtra("autoRightRotate", true);
                        resultIntent.putExtra("subType", subType);
                        resultIntent.putExtra("Pregnant_Electronic", pregnantElectronic);
                        resultIntent.putExtra("mOldStatus", oldStatus);
                        resultIntent.putExtra("status", status);
                        startActivity(resultIntent);
                    }
                    break;
                case 1004:
                    AppLog.logDebug("onActivityResult    OPEN_ALBUM");

                    ImageUtil albumHelper = new ImageUtil(this);
                    String path = albumHelper.getPathFromIntent(data);
                    // The path from the pick intent is converted and given to a media scan, while
                    // PhotoClipActivity receives the unconverted path.
                    String localPath = ImageUtil.toPhotoPath(path);
                    albumHelper.scanMediaFile(localPath);
                    DebugLog.debug("相相册选中路径  = " + path);
                    Intent intent1 = new Intent(this, PhotoClipActivity.class);
                    intent1.putExtra("path", path);
                    intent1.putExtra("reportType", 2);//2：影像
                    // The cropped image comes back under request code 1005. reportType 2 marks it
                    // as an image report.
                    startActivityForResult(intent1, 1005);
                    break;
                case 1005:
                    AppLog.logDebug("onActivityResult    CROP_PHOTO");
                    DebugLog.debug("裁剪返回  = ");
                    String imagePath = data.getStringExtra("path");
                    // A crop result without a "path" extra stops here with a failure toast.
                    if (imagePath == null) {
                        ToastUtil.show(context, "图片裁剪失败!");
                        return;
                    }
                    Intent resultIntent = new Intent(this, ResultActivity.class);
                    resultIntent.putExtra("wearUserId", wearUserId);
                    resultIntent.putExtra("erecordSubjectId", erecordSubjectId);
                    resultIntent.putExtra("cid", cid);
                    resultIntent.putExtra("userName", userName);
                    resultIntent.putExtra("image", imagePath);
                    resultIntent.putExtra("Interrogation_id", interrogationId);
                    resultIntent.putExtra("subType", subType);

                    resultIntent.putExtra("Pregnant_Electronic", pregnantElectronic);
                    resultIntent.putExtra("mOldStatus", oldStatus);
                    resultIntent.putExtra("status", status);
                    startActivity(resultIntent);
                    break;
            }
        }
    }

    /**
     * Required by the dialog listener interface; no dialog action is handled here.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object object) {
    }

    /**
     * android 6.0 之后需要动态申请权限-必要权限回调拒绝权限后提示
     *
     * @param requestCode  自定义请求码
     * @param permissions  申请的权限集合
     * @param grantResults 允许的 or 拒绝的
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == permissionRequestCode) {//图库申请
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            // After a grant the album picker opens with the same request code as openAlbum.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent1 = new Intent(Intent.ACTION_PICK, android
                        .provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent1, 1004);
            } else {
                DebugLog.debug("拒绝授权");
            }
        } else if (requestCode == 1003) {//拍照权限申请
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Repeats the camera launch that openCamera skipped while waiting for the
                // permission.
                IDCardCamera.create(this).openCamera(4);
            } else {
                DebugLog.debug("拒绝拍照权限");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;

            case R.id.ll_imagereport_puload://上传
                // The upload entry shows the upload-requirements prompt first, not the photo
                // popup; code 2 matches the image report type used for cropping.
                promptDialog.showPrompt(DialogType.PROMPT_DIALOG, 2, "影像报告上传识别要求");
                break;
            case R.id.Refresh_text://刷新点击
                this.updateNetworkState();
                break;
            case R.id.networkSetting_text://网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is reset to 0 before finishing, so it closes only one instance of this page.
        if (SharedPrefUtil.getSystemInt("ImageReportDetailsActivityFinish") == 1) {
            SharedPrefUtil.putSystemInt("ImageReportDetailsActivityFinish", 0);
            finish();
        }
        // This flag is not cleared here, so while it stays 1 the page finishes on every resume,
        // with a close animation.
        if (SharedPrefUtil.getSystemInt("ElectronicArchivesIdentifySuccess") == 1) {
            DebugLog.debug("影像报告保存成功后关闭页面");
            finish();
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        }
        // It pairs with onPageEnd in onPause for page-level analytics, keyed by the simple class
        // name.
        MobclickAgent.onPageStart(ImageReportDetailsActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ImageReportDetailsActivity.class.getSimpleName());
    }
}
