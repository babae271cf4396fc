/*
 * Shows the service agreement as a web page and starts the signing step when the page asks for it.
 * onCreate reads the launching extras into fields, following the one flow they describe: already
 * signed, sign only, first binding, change of binding, or role binding. It then loads the unsigned
 * or signed agreement page in a WebView. The page calls showModal through the bridge named
 * "Android", which copies the same fields back into extras for SigningActivity. When already
 * signed, a save button downloads the agreement image on a worker thread and writes it as a JPEG
 * under /Corvia/ on external storage. onResume closes the screen once the finish screen has set
 * the shared "finish_ServiceAgreementActivity" flag.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.log.DebugLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * Holds the launching extras in fields so that showModal can forward them after the user agrees on
 * the web page.
 */
public class ServiceAgreementActivity extends BaseActivity implements View.OnClickListener {
    private String useDueTime;
    private String defaultAgreementFile;
    private String alreadyAgreementFile;
    /**
     * Chooses which page URL is loaded, whether the save button is shown and which group of extras
     * is read.
     */
    private boolean isSigned = false;
    private String comeFrom;
    private String agreementFile;
    private String agreementTime;
    private Button saveButton;
    private String allAgreementFile;
    private boolean onlySignAgreement;//是否仅签约
    private boolean isFirstBinding;//是否绑定流程签约
    /**
     * Starts as "" so that flows which never read it, first binding and role binding, put an empty
     * wearUserId into the URL instead of "null".
     */
    private String wearUserId = "";
    private String deviceVersion;
    private boolean isForeign;
    private String bindDeviceId;
    private String bindDeviceVersion;
    private String userName;
    private int sex;
    private String idCard;
    private String birthday;
    private int nickNameId;
    private String nickName;
    private int flag;
    private int age;
    private int stature;
    private int weight;
    private String phoneNumber;
    private String exigenceName;
    private String exigenceNumber;
    private String exigenceList;
    private String medicalHistoryId;
    private int countryId;

    /**
     * Only the value 1 causes pregnantStatus and pregnantConfigParam to be read here and forwarded
     * in showModal.
     */
    private int pregnantVersion;
    private int pregnantStatus;
    private String pregnantConfigParam;


    private boolean isChangeBinding; //是否是换绑签约
    private String oldDeviceId;
    private String deviceId;
    private String checkCode;

    private int roleId;//角色id
    private String roleName;//角色名称

    /**
     * Reads only the fields of one branch of a decision tree, so every other field keeps its
     * default of null, 0 or false. The extra keys here must match the ones showModal writes,
     * because SigningActivity receives the same names.
     */
    private void initIntentData() {
        comeFrom = getIntent().getStringExtra("come_from");
        //协议文件的地址
        defaultAgreementFile = getIntent().getStringExtra("defaultAgreementFile");
        alreadyAgreementFile = getIntent().getStringExtra("alreadyAgreementFile");

        DebugLog.debug("协议页面获取的未签约的H5路径：" + defaultAgreementFile);
        DebugLog.debug("协议页面获取的已签约的H5路径：" + alreadyAgreementFile);
        DebugLog.debug("来自页面：" + comeFrom);
        // A signed agreement only needs what is used to display and save it, so none of the
        // binding extras are read.
        isSigned = getIntent().getBooleanExtra("isSigned", false);
        if (isSigned) {
            wearUserId = getIntent().getStringExtra("wearUserId");
            agreementFile = getIntent().getStringExtra("agreementFile");
            agreementTime = getIntent().getStringExtra("agreementTime");
            useDueTime = getIntent().getStringExtra("useDueTime");
            allAgreementFile = getIntent().getStringExtra("allAgreementFile");
            DebugLog.debug("已签约地址-----" + allAgreementFile);

        } else {
            //是否仅签约
            onlySignAgreement = getIntent().getBooleanExtra("onlySignAgreement", false);
            // In the sign-only flow wearUserId and deviceVersion come from the caller, and no
            // device binding data is read.
            if (onlySignAgreement) {
                //穿戴对象id
                wearUserId = getIntent().getStringExtra("wearUserId");
                deviceVersion = getIntent().getStringExtra("deviceVersion");
            } else {
                isFirstBinding = getIntent().getBooleanExtra("isFirstBinding", false);
                if (isFirstBinding) {
                    isForeign = getIntent().getBooleanExtra("isForeign", false);
                    bindDeviceId = getIntent().getStringExtra("DeviceId");
                    bindDeviceVersion = getIntent().getStringExtra("DeviceVersion");
                    userName = getIntent().getStringExtra("Name");
                    sex = getIntent().getIntExtra("Sex", 0);
                    idCard = getIntent().getStringExtra("IdCard");
                    birthday = getIntent().getStringExtra("Birthday");
                    nickNameId = getIntent().getIntExtra("NickNameId", 0);
                    nickName = getIntent().getStringExtra("NickName");
                    flag = getIntent().getIntExtra("Flag", 0);
                    age = getIntent().getIntExtra("Age", 0);
                    stature = getIntent().getIntExtra("Stature", 0);
                    weight = getIntent().getIntExtra("Weight", 0);
                    phoneNumber = getIntent().getStringExtra("number");
                    exigenceName = getIntent().getStringExtra("ExigenceName");
                    exigenceNumber = getIntent().getStringExtra("ExigenceNumber");
                    exigenceList = getIntent().getStringExtra("ExigenceList");
                    medicalHistoryId = getIntent().getStringExtra("MedicalHistoryId");
                    if (isForeign) {
                        countryId = getIntent().getIntExtra("CountryId", 0);
                    }
                    pregnantVersion=getIntent().getIntExtra("isPregnantVersion", 0);
                    if (pregnantVersion==1){
                        pregnantStatus=getIntent().getIntExtra("pregnantStatus", 0);
                        pregnantConfigParam=getIntent().getStringExtra("pregnantConfigParam");
                    }
                } else {
                    // The key carries an "m" prefix that the field name lacks, so both this key
                    // and the one in showModal must stay as they are.
                    isChangeBinding = getIntent().getBooleanExtra("mIsChangeBinding", false);
                    if (isChangeBinding) {
                        oldDeviceId = getIntent().getStringExtra("oldDeviceId");
                        deviceId = getIntent().getStringExtra("deviceId");
                        checkCode = getIntent().getStringExtra("checkCode");
                        wearUserId = getIntent().getStringExtra("wearUserId");
                    } else {
                        // The remaining case is binding a new device under a role, chosen when
                        // neither first binding nor change of binding is set.
                        roleId=getIntent().getIntExtra("roleID",0);
                        roleName=getIntent().getStringExtra("roleName");

                        deviceId = getIntent().getStringExtra("deviceId");
                        checkCode = getIntent().getStringExtra("checkCode");
                    }

                }

            }

        }
        // The button is made visible only for a signed agreement; otherwise it keeps whatever
        // visibility the layout gives it.
        saveButton = (Button) findViewById(R.id.btn_save_agreement);
        saveButton.setOnClickListener(this);
        if (isSigned) {
            saveButton.setVisibility(View.VISIBLE);
        }
    }

    private ProgressBar progressBar;
    private WebView webView;
    private String loadUrl;


    /**
     * Must run after initIntentData, because the URL is built from isSigned, wearUserId and the
     * two page paths read there.
     */
    private void initWebView() {
        webView = (WebView) findViewById(R.id.user_agreementebview);
        progressBar = (ProgressBar) findViewById(R.id.user_agreement_progressBar);


        webSettings = webView.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load HTTP resources on API 21 and later; older versions do not
            // have this setting.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }//WebView允许HTTP和HTTPS混合使用
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Together with wide view port and single-column layout, this scales the page to the
        // screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Fixing text zoom at 100 keeps the page's font size independent of the system font scale.
        webSettings.setTextZoom(100);
        webSettings.setSupportZoom(false);


        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and nothing in this class makes it visible again, so
                // later loads show no progress.
                if (newProgress == 100) {

                    progressBar.setVisibility(View.GONE);

                } else {
                    progressBar.setProgress(newProgress);

                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });
        // The page reaches the bridge as window.Android, for example Android.showModal().
        webView.addJavascriptInterface(new JsBridge(), "Android");
        if (isSigned) {
            DebugLog.debug("--------已签约------");
            // Both branches append sign=1. For a page path P and wearUserId 42 the URL is
            // P?wearUserId=42&sign=1. An empty wearUserId gives P?wearUserId=&sign=1, and a
            // missing path extra makes the string begin with "null".
            loadUrl = alreadyAgreementFile + "?wearUserId=" + wearUserId + "&sign=1";
        } else {
            DebugLog.debug("--------未签约------");
            loadUrl = defaultAgreementFile + "?wearUserId=" + wearUserId + "&sign=1";
        }
        DebugLog.debug("加载地址---------------------" + loadUrl);
        webView.loadUrl(loadUrl);

    }

    /**
     * 初始化标题
     */
    private void initTitleBar() {

        centerTitleText.setText("Corvia生命健康预警服务协议");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
    }


    /**
     * 通用点击事件处理
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //左图标监听按钮
                finish();
                break;
            case R.id.btn_save_agreement:
                DebugLog.debug("要保存的协议：" + allAgreementFile);

                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Corvia/";
                File filePic;
                File file = new File(savePath);
                file.getParentFile().mkdirs();
                filePic = new File(savePath, System.currentTimeMillis() + ".jpg");
                //保存图片
                if (allAgreementFile != null && !TextUtils.isEmpty(allAgreementFile)) {
                    isRootActivity(allAgreementFile);
                } else {
                    showToast2("协议图片路径为空");
                }


                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and views are bound before the title and intent setup, which look up views by id.
        setContentView(R.layout.activity_service_agreement);
        bindViews();
        initTitleBar();
        initIntentData();
        initWebView();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ServiceAgreementActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The finish screen sets this flag to 1. It is reset to 0 before finishing so that a later
        // instance of this screen does not close itself at once.
        if (SharedPrefUtil.getSystemInt("finish_ServiceAgreementActivity") == 1) {
            SharedPrefUtil.putSystemInt("finish_ServiceAgreementActivity", 0);
            finish();
        } else {
            MobclickAgent.onPageStart(ServiceAgreementActivity.class.getSimpleName());

        }
    }

    Bitmap bitmap;

    /**
     * Starts a background thread that downloads and decodes the image, then posts saving to the UI
     * thread. It returns at once, so the returned value is read before the thread has run: it is
     * whatever the field held from an earlier call, or null on the first.
     */
    public Bitmap isRootActivity(String imageUrl) {


        new Thread(new Runnable() {
            @Override
            public void run() {
                URL url = null;
                try {
                    // A malformed URL ends the thread without a toast.
                    url = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }

                try {
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    try {
                        conn.setDoInput(true);
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        try {
                            // The stream is closed before the connection is disconnected, by the
                            // nested finally blocks, even when decoding throws.
                            bitmap = BitmapFactory.decodeStream(is);
                        } finally {
                            is.close();
                        }
                    } finally {
                        conn.disconnect();
                    }


                    // File writing and the toasts run on the UI thread. A null bitmap, meaning the
                    // data could not be decoded, shows the failure toast.
                    ServiceAgreementActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (bitmap == null) {
                                showToast2("保存失败");
                                return;
                            }
                            try {
                                saveBitmap(bitmap, System.currentTimeMillis() + ".png");
                            } catch (IOException e) {
                                showToast2("保存失败");
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (IOException e) {
                    showToast2("保存失败");
                    e.printStackTrace();
                }
            }
        }).start();


        return bitmap;
    }


    /**
     * Writes the bitmap into a Corvia folder and reports the outcome with a toast. The name is a
     * millisecond timestamp, so two saves in the same millisecond would write to the same file.
     */
    private void saveBitmap(Bitmap bm, String picName) throws IOException {
//创建文件夹
        String path = "";
        // Falls back to a fixed path when external storage is not mounted.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            path = "/mnt/sdcard";
        }
        String folder_name = "/Corvia/";
        File dirs = new File(path + folder_name);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        File file = new File(path + folder_name, picName);
        DebugLog.debug("协议图片保持。。。。。。。。" + file);


        if (!file.exists()) {
            file.createNewFile();
        }

        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        boolean saved;
        try {
            // Quality 100 is the highest JPEG quality. compress returns false when encoding fails,
            // and that drives the toast below.
            saved = bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);


            bos.flush();
        } finally {
            // Closing in finally releases the file even if compress or flush throws; the exception
            // then reaches the caller's IOException toast.
            bos.close();
        }
        if (saved) {
            showToast2("保存成功");
//更新到图库
            Uri uri = Uri.fromFile(file);
            // The media scanner broadcast makes the new file appear in the gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        } else {
            showToast2("保存失败");
        }
    }

    private WebSettings webSettings;

    class JsBridge {

        /**
         * 签约页面
         **/
        @JavascriptInterface
        public void showModal() {

            // Called from page script, which the WebView runs off the UI thread. It rebuilds the
            // extras read in initIntentData and passes each flow flag, so SigningActivity takes
            // the same branch.
            Intent intent = new Intent(ServiceAgreementActivity.this, SigningActivity.class);
            DebugLog.debug("用户点击了同意并签约按钮");
            // A signed agreement has both flags false, so it reaches the role-binding branch
            // below.
            intent.putExtra("onlySignAgreement", onlySignAgreement);
            if (onlySignAgreement) {
                DebugLog.debug("--------------------------------只签约");
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("deviceVersion",deviceVersion);
                // come_from is forwarded only in the sign-only flow.
                intent.putExtra("come_from", comeFrom);

            } else {
                intent.putExtra("isFirstBinding", isFirstBinding);
                if (isFirstBinding) {
                    DebugLog.debug("-------------------------------------绑定流程签约");
                    intent.putExtra("isForeign", isForeign);
                    intent.putExtra("DeviceId", bindDeviceId);
                    intent.putExtra("DeviceVersion", bindDeviceVersion);
                    intent.putExtra("Name", userName);
                    intent.putExtra("Sex", sex);
                    intent.putExtra("IdCard", idCard);
                    intent.putExtra("Birthday", birthday);
                    intent.putExtra("NickNameId", nickNameId);
                    intent.putExtra("NickName", nickName);
                    intent.putExtra("Flag", flag);
                    intent.putExtra("Age", age);
                    intent.putExtra("Stature", stature);
                    intent.putExtra("Weight", weight);
                    intent.putExtra("number", phoneNumber);
                    intent.putExtra("ExigenceName", exigenceName);
                    intent.putExtra("ExigenceNumber", exigenceNumber);
                    intent.putExtra("ExigenceList", exigenceList);
                    intent.putExtra("MedicalHistoryId", medicalHistoryId);
                    if (isForeign) {
                        intent.putExtra("CountryId", countryId);
                    }
                    // The pregnancy extras are forwarded only when the version is 1, which matches
                    // how they were read.
                    if (pregnantVersion==1){
                        intent.putExtra("isPregnantVersion", pregnantVersion);
                        intent.putExtra("pregnantStatus",pregnantStatus);
                        intent.putExtra("pregnantConfigParam",pregnantConfigParam.toString());
                    }

                } else {
                    intent.putExtra("mIsChangeBinding", isChangeBinding);
                    if (isChangeBinding) {
                        intent.putExtra("oldDeviceId", oldDeviceId);
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("checkCode", checkCode);
                        intent.putExtra("wearUserId", wearUserId);
                        DebugLog.debug("换绑，协议页传至签名页的参数：oldDeviceId：" + oldDeviceId + "，deviceId：" + deviceId + "，checkCode:" + checkCode + "，mWearUserId:" + wearUserId);
                    } else {
                        intent.putExtra("roleID", roleId);
                        intent.putExtra("roleName", roleName);
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("checkCode", checkCode);
                    }
                }

            }


            // This screen stays on the stack and closes itself in onResume once the finish flag is
            // set.
            startActivity(intent);
            DebugLog.debug("同意协议跳转***");
        }
    }


    /**
     * Dialog actions are ignored on this screen.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String actionName, Object object) {

    }
}
