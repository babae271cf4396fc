/*
 * Drives a feedback screen where the user writes text and attaches up to three pictures from the
 * gallery or camera. Picked paths go into selectedMedia and selectedPaths. compressImages then
 * compresses each one and appends its base64 string to encodedImages, while pendingCompressions
 * counts the results still outstanding. On submit the text is validated; when pictures exist,
 * uploadHandler and onUploadFileProtocol hand control back and forth, uploading encodedImages one
 * index at a time and collecting the returned URLs in uploadedUrls. After the last picture, or
 * straight away when there are none, the text and the semicolon-joined URLs go to
 * feedbackPresenter, and a 200 reply shows a prompt dialog whose action finishes the activity.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.FullyGridLayoutManager;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.PictureGridAdapter;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity.LocalMedia;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.loader.GlideImageLoader;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import app.log.DebugLog;
import app.family.callback.ProtocolUploadListener;
import app.callback.personal.ToastResponseCallback;
import app.family.presenter.UploadFileProtocolPresenter;
import app.account.presenter.SimpleRequestPresenter;
import app.upload.popup.UploadAvatarPopup;
import app.main.ui.upload.listener.AttachmentListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;
import solrato.utilpackage.BitmapFileSaver;
import solrato.utilpackage.KeyboardUtils;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.DialogType;

/**
 * Description:个人中心-意见反馈
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener, TextWatcher, ToastResponseCallback,
        PictureGridAdapter.OnAddPicClickListener, AttachmentListener, ProtocolUploadListener {
    private EditText feedbackInput;
    //输入框已输文字
    private TextView inputCountView;
    private Button submitButton;
    /**
     * Bottom popup opened from the add-picture cell; it is created with this activity as its
     * AttachmentListener, so the user's choice arrives in openCamera or openAlbum.
     */
    private UploadAvatarPopup addPicPopup;
    //上传图片
    private RecyclerView imageRecycler;
    private PictureGridAdapter pictureAdapter;
    //用户已选择的图片列表数据
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Handed to the adapter as its selection limit; the count labels and the gallery config use a
     * literal 3, which must be kept in step with this value.
     */
    private int maxImageCount = 3;
    //用户已选择的图片sd卡文件路径集合
    private List<String> selectedPaths = new ArrayList<>();
    //用户上传前已选择的图片压缩后的base64编码集合
    private List<String> encodedImages = new ArrayList<>();
    //压缩中的图片数量及本轮压缩标识
    private int pendingCompressions = 0;
    /**
     * Incremented at the start of every compression round. Each round's callbacks capture their
     * own value and drop their results once a newer round has begun, so an older round can neither
     * add stale strings to encodedImages nor decrement the new round's counter.
     */
    private int compressGeneration = 0;
    /**
     * Built with selectedPaths as its path list, and rebuilt through getBuilder whenever the
     * selection or the camera flag changes.
     */
    private GalleryConfig galleryConfig;
    private IHandlerCallBack galleryCallback;
    //已选图片数量
    private TextView imageCountView;
    /**
     * Request code for the storage permission; the camera request uses the literal 1003, and
     * onRequestPermissionsResult tells the two apart by these values.
     */
    private final int requestCodeStorage = 8;
    private UploadFileProtocolPresenter uploadPresenter;
    /**
     * Sends the feedback text together with its URL string; the reply is handled in
     * onToastResponse.
     */
    private SimpleRequestPresenter feedbackPresenter;
    //上传图片时用到的索引
    private int uploadIndex = 0;
    //意见反馈内容
    private String feedbackContent;
    //图片云端地址
    private String uploadedUrl;
    /**
     * Cleared before each upload chain and after a successful submit. Its order follows
     * uploadIndex, because each upload is scheduled only after the previous reply has arrived.
     */
    private List<String> uploadedUrls = new ArrayList<>(); //图片上传后的云端地址集合


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        bindViews();
        initViews();
        initPresenters();
        // The gallery listener must exist before initGalleryConfig runs, because the builder reads
        // galleryCallback at build time; swapping these two calls would hand the picker a null
        // callback.
        initGalleryListener();
        initGalleryConfig();

        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 初始化图片选择功能参数
     */
    private void initGalleryConfig() {
        // Configures up to three picks, no cropping and a camera button; the picker's results come
        // back through galleryCallback's onSuccess.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(galleryCallback)      // 监听接口
                .provider("com.solrato.safe.lite.fileprovider")      // provider
                .pathList(selectedPaths)      // 记录已选的图片
                .multiSelect(false)                         // 是否多选
                .multiSelect(true, 3)     // 配置是否多选的同时 配置多选数量
                .maxSize(3)                             // 配置多选时 的多选数量
                .crop(false)                             // 是否开启裁剪功能
                .crop(false, 1, 1, 500, 500)          // 配置裁剪功能的参数
                .isShowCamera(true)                     // 是否显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
    }

    private void initViews() {
        centerTitleText.setText("意见反馈");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        feedbackInput = findView(R.id.FeedbackActivity_et_FeedbackInfo);
        feedbackInput.addTextChangedListener(this);
        String feedbackInputHintText = (String) feedbackInput.getHint();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(feedbackInputHintText);
        feedbackInput.setHint(spannableStringBuilder);

        inputCountView = findView(R.id.FeedbackActivity_tv_FeedbackInfoCount);

        submitButton = findViewById(R.id.FeedbackActivity_btn_Submit);
        submitButton.setOnClickListener(this);

        imageCountView = findViewById(R.id.FeedbackActivity_tv_FeedbackImageCount);
        imageRecycler = findViewById(R.id.feedback_recycler);
        // Three columns, matching the three-picture limit.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FeedbackActivity.this, 3,
                GridLayoutManager.VERTICAL, false);
        imageRecycler.setLayoutManager(manager);
        // The adapter gets this activity as its add-picture listener, so taps on the add cell
        // reach onAddPicClick.
        pictureAdapter = new PictureGridAdapter(FeedbackActivity.this, this);
        pictureAdapter.setList(selectedMedia);

        pictureAdapter.setSelectMax(maxImageCount);
        imageRecycler.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new PictureGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isChecked) {
                // When the adapter reports isChecked, the selection is treated as changed: paths
                // are rebuilt from selectedMedia, the label and picker config follow, and the
                // whole set is recompressed. With two items left, for example, the label reads 2/3
                // and the new round produces two strings.
                if (isChecked) {
                    selectedPaths.clear();
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        selectedPaths.add(selectedMedia.get(i).getPath());
                    }
                    imageCountView.setText(selectedPaths.size() + "/3");
                    galleryConfig.getBuilder().pathList(selectedPaths).build();
                    // Cleared before recompressing because compressImages only appends; without
                    // this step the old strings would remain and the upload count would be wrong.
                    encodedImages.clear();
                    //压缩已选图片
                    compressImages(selectedPaths);
                    DebugLog.debug("已选图片" + selectedPaths.size() + "转换完成---" + encodedImages.size());
                } else {
                    DebugLog.debug("条目 点击-----");
                }
            }
        });
    }

    /**
     * 初始化Presenter
     */
    private void initPresenters() {
        uploadPresenter = new UploadFileProtocolPresenter(this, this);
        feedbackPresenter = new SimpleRequestPresenter(context, this);
        addPicPopup = UploadAvatarPopup.create(context, this);
    }

    /**
     * 根据已选的图片路径获取图片文件并编码
     *
     * @param selectedPaths 已选的图片路径
     */
    public void encodeImages(List<String> selectedPaths) {
        // Appends rather than replaces, one base64 string per path in path order, so a caller must
        // clear encodedImages first to avoid duplicates.
        for (int i = 0; i < selectedPaths.size(); i++) {
            File file = BitmapFileSaver.getFile(selectedPaths.get(i));
            encodedImages.add(BitmapFileSaver.fileToBase64(file));
        }
    }

    private void initGalleryListener() {
        galleryCallback = new IHandlerCallBack() {
            @Override
            public void onSuccess(List<String> photoList) {
                // Both lists are replaced by photoList rather than extended, so whatever the
                // picker returns becomes the entire selection.
                selectedMedia.clear();
                selectedPaths.clear();
                for (int i = 0; i < photoList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoList.get(i));
                    selectedMedia.add(localMedia);
                }
                for (int i = 0; i < selectedMedia.size(); i++) {
                    selectedPaths.add(selectedMedia.get(i).getPath());
                }
                // The grid is refreshed after the list is rebuilt, and the label then shows the
                // new count, e.g. 3/3.
                pictureAdapter.refreshImages();
                imageCountView.setText(selectedMedia.size() + "/3");

                // Same reset-and-recompress step as the grid click path, so encodedImages ends up
                // holding only the newest round's strings.
                encodedImages.clear();
                compressImages(selectedPaths);
                DebugLog.debug("已选图片" + selectedPaths.size() + "转换完成---" + encodedImages.size());
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onStart() {

            }
        };
    }

    @SuppressLint("CheckResult")
    private <T> void compressImages(List<T> images) {
        final int generation = ++compressGeneration;
        // The counter starts at the number of inputs, and each success or error in this round
        // takes one off. For example, three picks with two finished leaves 1, and submitFeedback
        // refuses to upload while it is above zero.
        pendingCompressions = images.size();

        Luban.with(FeedbackActivity.this)
                .load(images)
                .ignoreBy(100)
                .setTargetDir(getCompressDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths that are empty or end in .gif, in any letter case, fail this
                        // predicate and are not compressed.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        // Results from an older round are dropped before any shared state is
                        // touched.
                        if (generation != compressGeneration) return;
                        pendingCompressions--;
                        String encodedImage = BitmapFileSaver.fileToBase64(file);
                        // Strings are appended in the order results arrive, which is the order the
                        // upload chain later sends them.
                        encodedImages.add(encodedImage);
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (generation != compressGeneration) return;
                        pendingCompressions--;
                        // An error still decrements the counter, so submission is not blocked
                        // indefinitely, but no string is added, which leaves encodedImages shorter
                        // than the selection.
                        showToast2("图片处理失败，请重新选择");
                    }
                }).launch();
    }

    private String getCompressDir() {
        // Builds a path under the external storage root; mkdirs returns false when the directory
        // already exists, and its result is not checked.
        String dir = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(dir);
        file.mkdirs();
        return dir;
    }

    @Override
    public void onClick(View v) {
        // The back arrow and the submit button share this listener.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            // Submit runs only when isFastDoubleClick returns false for this button's id.
            case R.id.FeedbackActivity_btn_Submit:
                //提交意见反馈
                if (!isFastDoubleClick(R.id.FeedbackActivity_btn_Submit))
                    submitFeedback();
                break;
            default:
                break;
        }
    }

    /**
     * 提交意见反馈
     */
    private void submitFeedback() {
        // Network is checked before the text is read, so an offline tap stops with a toast and
        // changes no state.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        feedbackContent = feedbackInput.getText().toString().trim();
        DebugLog.debug("意见反馈输入内容：" + feedbackContent);
        // Checks run in order: empty text, then RegexValidator.isPrintableText, then pending
        // compressions, and only the first failure is shown. Waiting on pendingCompressions keeps
        // the upload from starting with a partial encodedImages list.
        if (TextUtils.isEmpty(feedbackContent)) {
            showToast2("反馈意见不能为空");
        } else if (!RegexValidator.isPrintableText(feedbackContent)) {
            showToast2("输入内容不合法");
        } else if (pendingCompressions > 0) {
            showToast2("图片处理中，请稍候");
        } else {
            //如果有需要上传的图片，开始上传
            DebugLog.debug("上传图片Base64集合---" + encodedImages.size());
            // With pictures, the first upload starts from uploadHandler after 500 ms; the text is
            // sent later from onUploadFileProtocol once every URL is back.
            if (encodedImages.size() > 0) {
                Message msg = Message.obtain();
                // What 1106 together with this string is the only message uploadHandler acts on.
                msg.what = 1106;//消息id，唯一标识符
                msg.obj = "startuploadingpictures";//消息内容
                // Starts the upload chain from the first image with an empty URL list.
                uploadedUrls.clear();
                uploadIndex = 0;
                uploadHandler.sendMessageDelayed(msg, 500);
            } else {
                // Without pictures the text goes out directly with an empty URL string.
                showLoading();
                DebugLog.debug("意见反馈内容：" + feedbackContent);
                //上传意见反馈
                feedbackPresenter.requestWithPhoneToken(feedbackContent, "");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end are paired across onResume and onPause, so each visit is timed
        // for analytics.
        MobclickAgent.onPageStart(FeedbackActivity.class.getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(FeedbackActivity.class.getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any delayed 1106 message, so no upload starts after the activity is destroyed.
        uploadHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Shows the raw length against 500; typing 12 characters gives 12/500.
        inputCountView.setText(String.valueOf(charSequence.toString().length()).concat("/500"));
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int len = editable.toString().length();
    }

    @Override
    public void onAddPicClick(View view) {
        // The keyboard is hidden before the popup appears, and the isShowing check keeps repeated
        // taps from showing it again.
        KeyboardUtils.hideKeyboard(FeedbackActivity.this);
        if (!addPicPopup.isShowing())
            addPicPopup.showAtBottom(view);
    }

    @Override
    public void openCamera() {
        // Without an SD card the method stops with a toast before any permission request.
        if (!BitmapFileSaver.isSdCardExist()) {
            ToastUtil.showToast(context, getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }
        // Runtime camera permission is requested only on Android M and later, using code 1003; a
        // grant resumes in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1003);
        } else {
            // Sets the camera flag on the shared builder before the picker is opened in capture
            // mode.
            galleryConfig.getBuilder().isOpenCamera(true).build();
            GalleryPick.getInstance()
                    .setGalleryConfig(galleryConfig)
                    .openCamera(FeedbackActivity.this);
        }
    }

    @Override
    public void openAlbum() {
        // Storage permission gates the album. When the system reports that a rationale should be
        // shown, the user is only told to enable it in settings and no request is made; otherwise
        // it is requested with requestCodeStorage.
        if (ContextCompat.checkSelfPermission(FeedbackActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(FeedbackActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(context, "请在 设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(FeedbackActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCodeStorage);
            }
        } else {
            DebugLog.debug("已授权------");
            // Album mode clears the camera flag that the camera path may have set on the shared
            // builder.
            galleryConfig.getBuilder().isOpenCamera(false).build();
            GalleryPick.getInstance()
                    .setGalleryConfig(galleryConfig)
                    .open(FeedbackActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == requestCodeStorage) {
            // An empty grantResults array, as when the request is interrupted, is treated the same
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予
                galleryConfig.getBuilder().isOpenCamera(false).build();
                GalleryPick.getInstance()
                        .setGalleryConfig(galleryConfig)
                        .open(FeedbackActivity.this);
            } else {
                //权限被拒绝
                DebugLog.debug("拒绝授权");
            }
        } else if (requestCode == 1003) {
            // A camera grant repeats openCamera's capture call without checking the SD card again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //PERMISSION_GRANTED=0
                galleryConfig.getBuilder().isOpenCamera(true).build();
                GalleryPick.getInstance()
                        .setGalleryConfig(galleryConfig)
                        .openCamera(FeedbackActivity.this);
            } else {
                DebugLog.debug("拒绝拍照权限");
            }
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String number, Object object) {
        //请求意见反馈成功后对话框
        if (dialogType == DialogType.PROMPT_DIALOG) {
            // Only the prompt dialog shown after a successful submit closes the screen.
            finish();
        }
    }

    /**
     * Description:mvp 请求意见反馈接口
     *
     * @param state             请求码
     * @param message           错误信息
     * @param notDataResponseBean 意见反馈结果对象
     */
    @Override
    public void onToastResponse(int state, String message, NotDataResponseToastBean notDataResponseBean) {
        // On 200 the chain state is reset so a later submit starts fresh, and the server message
        // is shown in the prompt dialog that onDialogAction2 reacts to.
        if (state == 200) {
            dismissLoading();
            uploadedUrls.clear();
            uploadIndex = 0;
            signOutDialog.showMessage(DialogType.PROMPT_DIALOG, message);
        } else {
            // Any other state goes to handleLogout first, and the message is then shown as a
            // toast.
            handleLogout(state, message);
            showToast2(message);
        }
    }

    /**
     * Description:上传意见反馈图片结果
     *
     * @param headBean 上传图片结果
     */
    @Override
    public void onUploadFileProtocol(UploadFileProtrolCallBackBean headBean) {
        // Each successful reply adds one URL and picks the next step from encodedImages.size() and
        // uploadIndex. With three pictures, the reply at index 0 sets index 1 and schedules the
        // next upload, the reply at 1 sets index 2, and the reply at 2, with three URLs collected,
        // sends u0;u1;u2 together with the text.
        if (headBean.getCode() == 200) {
            uploadedUrl = headBean.getData().getUrl();
            uploadedUrls.add(uploadedUrl);
            DebugLog.debug("图片上传成功-----" + uploadedUrl + "------List大小-----" + uploadedUrls.size());
            // A single picture needs no further uploads, so its URL is sent right away.
            if (encodedImages.size() == 1) {
                DebugLog.debug("只有一张图片------提交意见接口" + uploadedUrl);
                feedbackPresenter.requestWithPhoneToken(feedbackContent, uploadedUrl);
            } else if (encodedImages.size() == 2) {
                if (uploadIndex == 0) {
                    uploadIndex = 1;
                    Message msg = Message.obtain();
                    msg.what = 1106;//消息id，唯一标识符
                    msg.obj = "startuploadingpictures";//消息内容
                    uploadHandler.sendMessageDelayed(msg, 500);
                } else if (uploadIndex == 1) {
                    // The size check makes sure both URLs are present before they are joined as
                    // first;second.
                    if (uploadedUrls.size() == 2) {
                        String spliceParameters = uploadedUrls.get(0) + ";" + uploadedUrls.get(1);
                        DebugLog.debug("拼接URl参数-----" + spliceParameters);
                        feedbackPresenter.requestWithPhoneToken(feedbackContent, spliceParameters);
                    }
                }
            } else if (encodedImages.size() == 3) {
                if (uploadIndex == 0) {
                    uploadIndex = 1;
                    Message msg = Message.obtain();
                    msg.what = 1106;//消息id，唯一标识符
                    msg.obj = "startuploadingpictures";//消息内容
                    uploadHandler.sendMessageDelayed(msg, 500);
                } else if (uploadIndex == 1) {
                    uploadIndex = 2;
                    Message msg = Message.obtain();
                    msg.what = 1106;//消息id，唯一标识符
                    msg.obj = "startuploadingpictures";//消息内容
                    uploadHandler.sendMessageDelayed(msg, 500);
                } else if (uploadIndex == 2) {
                    if (uploadedUrls.size() == 3) {
                        String spliceParameters = uploadedUrls.get(0) + ";" + uploadedUrls.get(1) + ";" + uploadedUrls
                                .get(2);
                        DebugLog.debug("拼接URl参数-----" + spliceParameters);
                        feedbackPresenter.requestWithPhoneToken(feedbackContent, spliceParameters);
                    }
                }
            }
        } else {
            // A failed upload ends the chain because no further message is scheduled; loading is
            // hidden, and a new submit restarts from index 0.
            DebugLog.debug("上传图片失败，关闭加载");
            dismissLoading();
        }
    }

    @Override
    public void onProtocolUploadResult(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * 上传图片并提交意见反馈消息Handler
     */
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            // The cast assumes obj is a String, which holds for every message this class sends.
            if (message.what == 1106) {//判断标志位
                if (((String) message.obj).equals("startuploadingpictures")) {

                    // Uploads the picture at uploadIndex as png. Loading is shown on the first
                    // upload of a chain and stays up until the final response or a failure.
                    if (encodedImages.size() == 1) {
                        showLoading();
                        uploadPresenter.uploadProtocolFile(encodedImages.get(uploadIndex), "png");
                    } else if (encodedImages.size() == 2) {
                        if (uploadIndex == 0)
                            showLoading();
                        if (uploadIndex == 0) {
                            showLoading();
                            uploadPresenter.uploadProtocolFile(encodedImages.get(uploadIndex), "png");
                        } else if (uploadIndex == 1) {
                            uploadPresenter.uploadProtocolFile(encodedImages.get(uploadIndex), "png");
                        }
                    } else if (encodedImages.size() == 3) {
                        if (uploadIndex == 0) {
                            showLoading();
                            uploadPresenter.uploadProtocolFile(encodedImages.get(uploadIndex), "png");
                        } else if (uploadIndex == 1) {
                            uploadPresenter.uploadProtocolFile(encodedImages.get(uploadIndex), "png");
                        } else if (uploadIndex == 2) {
                            uploadPresenter.uploadProtocolFile(encodedImages.get(uploadIndex), "png");
                        }
                    }
                }
            }
        }
    };

}
