/*
 * Runs the private chat between the wearer's account and one doctor. It shows the message pages in
 * a list, sends text, voice, picture and health-report messages, and plays voice messages.
 * FeedbackPresenter does the network work, and its answers come back through the callback methods
 * below, which reload page one whenever something changes. A Timer polls for new messages every
 * seven seconds. Each tick hops to the main thread through messageHandler, and the shared
 * isAudioPlaying flag skips ticks while audio plays or a picture batch is in flight. Voice and
 * pictures follow one path: fetch upload parameters, compress pictures with Luban, upload through
 * OssFileHelper, then submit the stored path as a message. Each successful load also drives the
 * consultation countdown and the bottom bar shown when the consultation has ended.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alex.voice.SPlayer;
import com.alex.voice.listener.PlayerListener;
import com.alex.voice.player.SMediaPlayer;
import com.previewlibrary.GPreviewBuilder;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.listener.DoctorDetailView;
import com.solrato.safe.mvp_view.activity.help.HistoryHeallthDetailActivity;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryActivity;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyintegralWebview;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity.LocalMedia;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.loader.GlideImageLoader;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.doctor.LeavingMessageAdapter;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.log.DebugLog;
import app.doctor.presenter.ConsultCheckPresenter;
import app.account.presenter.FeedbackPresenter;
import app.doctor.callback.DoctorConsultCheckListener;
import app.callback.personal.UserLeavingMessageCallback;
import app.upload.popup.UploadAvatarPopup;
import app.main.ui.upload.listener.AttachmentListener;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;
import solrato.entitybean.doctor.CommunityDoctorIsInquiryCallback;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.entitybean.personal.UserLeavingAMessageBean;
import solrato.entitybean.personal.UserLeavingRefreshBean;
import solrato.utilpackage.BitmapFileSaver;
import solrato.utilpackage.KeyboardUtils;
import solrato.utilpackage.OssFileHelper;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.ToastUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.bgarefresh.NormalRefreshFooter;
import solrato.view.dialog.CommentLeavingDialog;
import solrato.view.dialog.CommonCallbackDialog;
import solrato.view.dialog.ConsultDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.CloseListener;
import solrato.view.dialog.callback.IndexChangeListener;
import solrato.view.dialog.callback.IndexedTextListener;
import solrato.view.dialog.callback.StringListener;
import solrato.view.soundrecording.ChatInputLayout;
import solrato.view.zoom.UserViewInfo;

/**
 * 与指定医生的私信聊天页面
 */
public class DoctorPrivateMessageActivity extends BaseActivity implements View.OnClickListener, UserLeavingMessageCallback, StringListener, OssFileHelper.OssCallback,
        ChatInputLayout.InputLayoutListener, IndexChangeListener, BGARefreshLayout.BGARefreshLayoutDelegate, IndexedTextListener, DoctorDetailView, DoctorConsultCheckListener, CloseListener, AttachmentListener {
    /**
     * Poll period in milliseconds. A tick only becomes a network request when isAudioPlaying is
     * false, so the real gap between two requests can be a multiple of this value.
     */
    private static final int REFRESH_INTERVAL_MS = 7000; // 7秒
    /**
     * messageHandler code that makes inputLayout visible. The poll tick uses code 200, and
     * handleMessage tells the two apart only by this number.
     */
    private static final int SHOW_INPUT_WHAT = 100;
    /**
     * Read from the "wearUserId" extra in initViews. It goes out with every message, poll,
     * consultation request and health report address.
     */
    private String wearUserId;//佩戴者id
    private FrameLayout rootLayout;
    private LinearLayout consultSendPicturesLayout;// 咨询 相册框父局部
    private RelativeLayout leavingMessageLayout; // 留言布局
    private RelativeLayout leavingSubmissionLayout;//留言提交布局
    private CommentLeavingDialog inputDialog;//留言弹框
    /**
     * Read from the "logOffStatus" extra, 0 when absent. At 1, the continue-consulting and invite
     * buttons only show a toast and send nothing.
     */
    private int logOffStatus;//医生注销状态，1已注销
    private TextView rightTitleText;
    private SwipeMenuRecyclerView recyclerView;//聊天列表控件
    private CustomLinearLayoutManager layoutManager;//列表布局管理
    private LeavingMessageAdapter adapter;  //留言适配器
    /**
     * Recreated together with refreshTimer in startRefreshTimer. Each run only posts a message, so
     * the poll work itself happens on the main thread.
     */
    private TimerTask refreshTimerTask;//定时刷新任务
    /**
     * Cancelled in onDestroy so that no tick posts to messageHandler after the screen is gone.
     */
    private Timer refreshTimer;//刷新轮询定时器
    private TextView leavingMessageText; //发送的消息内容
    private FeedbackPresenter presenter;// 留言的presenter

    /**
     * Page 1 holds the newest messages. Loading older messages adds one. Every reload after a
     * send, a poll hit or a consultation change sets it back to 1 first, because
     * onLeavingMessageLoaded uses this value to choose between prepending and replacing.
     */
    private int pageIndex = 1;   //留言数据刷新的页数
    /**
     * Shared with the adapter by reference. It is therefore changed in place with clear and
     * addAll, followed by notifyDataSetChanged, and never reassigned. Older messages come first
     * and the newest is at size()-1, which is why scrolling to the last index shows the latest
     * message.
     */
    private List<UserLeavingAMessageBean.DataBean.LeaveMsgListBean> leaveMsgList = new ArrayList<>();  //留言返回的数据列表
    /**
     * Cleared when a page after the first comes back empty. Together with the list size it decides
     * in onBGARefreshLayoutBeginRefreshing whether another page is requested.
     */
    private boolean hasMoreData = true; // 上拉加载是否还有更多数据
    private ChatInputLayout inputLayout;
    private BGARefreshLayout refreshLayout;   //下拉刷新的父类控件
    private RelativeLayout noMoreDataLayout;    //没有更多的父局部
    private LinearLayout appointmentLayout;  //预约问诊父局部
    private LinearLayout sendPicturesLayout;//相册框父局部
    private LinearLayout noNetworkLayout; // 无网络连接
    private RelativeLayout healthAnalysisLayout;//健康解析布局
    private RelativeLayout closeHealthAnalysisLayout; //关闭健康解析布局
    private RelativeLayout sendHealthAnalysisLayout;//发送健康解析布局
    private RelativeLayout continueConsultingLayout;// 继续咨询布局
    private LinearLayout endOfConsultationLayout;// 咨询结束底部布局
    private RelativeLayout endLeftLayout;// 邀请关注或已邀请布局
    private RelativeLayout continueConsultingBottomLayout;//问诊结束，底部继续问诊布局
    private ImageView healthImage;// 健康解析用户头像
    private TextView healthName;//健康解析用户名字
    private TextView healthGender;//健康解析用户性别
    private TextView healthAge;//健康解析用户年龄
    private TextView healthHeight;//健康解析用户身高
    private TextView healthWeight;//健康解析用户体重
    private TextView healthHistory;//健康解析用户病史
    private ImageView backImage;//返回图片
    private TextView titleText;//标题名字
    private TextView consultingCountdownText;//咨询倒计时显示文字
    private TextView endOfServiceText;// 服务结束问诊时显示文字
    private TextView endLeftText;// 邀请关注或已邀请按钮时显示文字
    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs on the
     * UI thread. The poll TimerTask runs on the Timer's own thread and hands its work over through
     * this handler, so the presenter call and later view updates stay on the main thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // For this code, msg.obj is expected to be a String.
            if (msg.what == SHOW_INPUT_WHAT) {
                String data = (String) (msg.obj);
                inputLayout.setVisibility(View.VISIBLE);
            } else if (msg.what == 200) {
                // 判定当前是否播放语音或正在上传
                if (!isAudioPlaying) {
                    // A skipped tick is not retried. The next chance comes one period later, so a
                    // long voice message or a slow picture batch delays new messages by at least
                    // that long.
                    DebugLog.debug("执行一次刷新请求");
                    // 轮询请求是否有新消息
                    presenter.deleteLeaveMessage(managerId, wearUserId);
                } else {
                    DebugLog.debug("语音正在播放，正在上传图片，正在发送语音，跳过此次网络请求");
                }
            }
        }
    };
    /**
     * Used only for the continue-consulting flow: checkConsult first, then buyConsult when credits
     * have to be spent.
     */
    private ConsultCheckPresenter consultPresenter; // 问诊提交 控制器

    private TextView refreshText;//刷新父局部
    private TextView networkSettingText; //无网络设置网络按钮父局部

    /**
     * doctorPhoto, managerId and doctorName come from the intent extras and are passed unchanged
     * into every queryLeaveMessages call. doctorName also builds the title.
     */
    private String doctorPhoto;//当前的医生头像
    private int managerId;  //当前选择的医生Id
    private String doctorName;  //当前选择的医生名字

    /**
     * Built with this activity as its OssCallback, so every upload reports back through onUrlReady
     * or onError.
     */
    private OssFileHelper ossUploader;  // OSS云服务数据存储数据的类
    /**
     * ossAccessKeyId, ossAccessKeySecret and ossSecurityToken are filled from the server answer in
     * onOssParameterLoaded. Every upload in this class starts only after that, so they are never
     * used while unset.
     */
    private String ossAccessKeyId;
    /**
     * Taken from the "safe.oss.endpoint" system property when it is set; otherwise the default
     * written here is used.
     */
    private String ossEndpoint = System.getProperty("safe.oss.endpoint", "https://oss-cn-beijing.aliyuncs.com");

    private String ossBucket = "vendor-backstage"; // 文件bucket
    private String ossAccessKeySecret;
    private String ossSecurityToken;
    /**
     * Directory prefix given by the server. A remote name is this prefix, 16 random hex characters
     * from generateRandomId, and ".mp3" for voice or ".png" for a picture.
     */
    private String ossRelativeDir; // 上传路径前缀
    private String ossRemoteVoicePath; // 上传到服务器的语音文件全路径
    /**
     * Received with each successful list load and handed to the adapter. onErrorResult puts it in
     * front of a voice message's stored path to get the address it plays.
     */
    private String ossPrefix; // 语音及图片前缀路径

    /**
     * Set to "voice" or "image" just before the upload parameters are requested.
     * onOssParameterLoaded, onUrlReady and onError branch on it, so it always names the kind of
     * upload requested last.
     */
    private String mediaType;// 云上传的数据类型，值为voice/image
    /**
     * Set in onVoiceRecorded, together with voiceDuration. The file is uploaded from here and the
     * duration is sent in the message body after a comma.
     */
    private String voicePath; //录音存储的本地地址
    private long voiceDuration;//录音时长
    /**
     * Paired index for index with compressedImagePaths. Entry j of each list is appended in the
     * same compress success callback, so upload j sends local file j under remote name j. The size
     * is also the number of picture messages a batch waits for in onLeavingError.
     */
    private List<String> remoteImagePaths = new ArrayList<>(); // 远程图片的相对路径
    private List<String> compressedImagePaths = new ArrayList<>();
    /**
     * Counts poll ticks and is used only in the log.
     */
    private int refreshCount = 0;
    /**
     * Given to the gallery as its already-selected list. It is cleared before every open, so each
     * pick starts with nothing selected.
     */
    private List<String> selectedPaths = new ArrayList<>();
    private List<LocalMedia> localMediaList = new ArrayList<>();// 本地图片
    private String patientUsername;//病患者姓名
    /**
     * Replaced by every successful load that carries a report. openHealthAnalysis reads it without
     * a null check, so the report row and bar can only be used after such a load.
     */
    private UserLeavingAMessageBean.DataBean.HealthWearUserBean healthWearUser;// 健康解析信息

    /**
     * Measured once in initPresenters. A third of it becomes keyboardThreshold.
     */
    private int displayHeight = 0;//获取应用程序屏幕的高度
    /**
     * A layout change larger than this many pixels counts as the keyboard opening or closing. For
     * example, a 2340 px screen gives a threshold of 780.
     */
    private int keyboardThreshold = 0; // 判定键盘弹起或落下的高度差

    private String startTime;// 健康解析 日期参数
    private String healthDateText;//健康解析显示的日期参数
    private String healthShareUrl; //健康解析地址的部分地址
    private String shareTitle;//健康解析 图文分享标题
    private String shareInfo;//健康解析图文分享信息
    private String shareIcon;//健康解析图文分享图片
    private int healthIcon; //总体健康程度

    /**
     * Starts from the "showReportWindow" extra, defaulting to true. It turns false when the bar is
     * closed, when the text box is chosen, when a report is sent, or when a load has no report.
     * Nothing in this class sets it back to true, and showHealthAnalysisBar shows the bar only
     * while it is true.
     */
    private boolean showHealthAnalysis = true; // 是否显示健康解析

    private final int maxPictures = 9;
    private GalleryConfig galleryConfig;
    private IHandlerCallBack galleryCallback;
    /**
     * Holds the pictures of the current batch. The compress callbacks compare its size with
     * remoteImagePaths to know when every picture is ready to upload.
     */
    private List<String> selectedImagePaths = new ArrayList<>();//选中的图片全路径
    private String doctorId;
    private String pendingVoiceUrl;
    /**
     * expendCredits and credits are filled by onConsultCheck and compared in onClose to choose
     * between buying and recharging.
     */
    private int expendCredits;// 预约问诊服务价格
    private int credits; // 账户积分

    private ConsultDialog creditsDialog; // 积分需要扣除的弹框
    private CommonCallbackDialog dialogHelper;
    /**
     * After older messages are prepended, this is the index of the last newly loaded message. The
     * list is pinned there so the user's view does not jump.
     */
    private int lastScrollPosition = 0;//上拉加载后定位的位置
    /**
     * At most one countdown runs at a time: startCountdown and a zero countdown from the server
     * both cancel the current one first.
     */
    private CountDownTimer countDownTimer;
    // 倒计时
    long days;//天数
    /**
     * days, hours, minutes and the three text fields are written by formatCountdown on every tick
     * and only hold the latest formatted parts.
     */
    long hours;//小时
    long minutes;//分钟
    String hourText;//小时
    String minuteText;//分钟
    String secondText;//秒
    /**
     * Counts picture messages the server accepted in onLeavingError. When it reaches
     * remoteImagePaths.size(), the batch ends through endImageBatch, which resets it to 0.
     */
    private int uploadedCount = 0;// 上传图片完成计数

    /**
     * True while a voice message plays, and from picture selection until endImageBatch, a
     * compression failure, or failed upload parameters. Every poll tick is skipped while it is
     * true.
     */
    private boolean isAudioPlaying; // 为true时跳过轮询刷新

    private boolean chatEnabled = true;

    /**
     * The last player that finished loading in isRootActivity. The back button and onRecordStart
     * stop it.
     */
    private SMediaPlayer mediaPlayer; // 当前的播放控件

    /**
     * Set only when the send-report row is tapped, so that the next successful submission in
     * onLeavingError hides the health bar and clears the flag.
     */
    private boolean sentHealthReport; //发送健康解析

    /**
     * Set just before opening the system settings page, so that onResume checks the microphone
     * permission again once on return.
     */
    private boolean resumeCheckPermission; // 从设置页返回时再检查语音权限

    /**
     * Filled when onDoctorInquiryStatus reports a consultation already running, and passed to
     * InquiryDetailActivity.
     */
    private String diagnoseId;// 和此医生的问诊id（若已问诊），用于进入问诊详情页

    private SPlayer audioPlayerManager;

    /****************************UI 初始化方法****************************************/
    private int dpToPx(int dp) {
        // Rounds to the nearest pixel using the system density. For example, 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
    /**
     * 初始化图片选择器
     */
    private void initGalleryConfig() {
        //配置 GalleryConfig
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(galleryCallback)     // 监听接口
                .provider("com.solrato.safe.lite.fileprovider")   // provider
                .pathList(selectedPaths)                         // 记录已选的图片
                .multiSelect(false)                      // 是否多选
                .multiSelect(true, 3)   // 配置是否多选的同时 配置多选数量
                .maxSize(3)                             // 配置多选时 的多选数量
                .crop(false)                             // 是否开启裁剪功能
                .crop(false, 1, 1, 500, 500)   // 配置裁剪功能的参数
                .isShowCamera(true)                     // 是否显示相机按钮
                .isShowSend(true)
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
    }

    /**
     * Opens the report detail page for healthWearUser, which must not be null. startTime must hold
     * the two-digit month at characters 5 and 6 and the day from character 8 on. A single leading
     * zero is dropped from each, so month "09" and day "05" become 9月5日. That text becomes the
     * page title and the "data" extra.
     */
    private void openHealthAnalysis() {
        startTime = healthWearUser.getStartTime();
        shareTitle = healthWearUser.getShareTitle();
        shareInfo = healthWearUser.getShareInfo();
        shareIcon = healthWearUser.getShareIcon();
        healthIcon = healthWearUser.getIcon();
        // 获取日期参数字节
        String startMonth = startTime.substring(5, 7);
        if (startMonth.startsWith("0")) {
            startMonth = startMonth.substring(1);
        }
        String startDay = startTime.substring(8);
        if (startDay.startsWith("0")) {
            startDay = startDay.substring(1);
        }
        healthDateText = "" + startMonth + "月" + startDay + "日";
        DebugLog.debug("data：" + healthDateText);
        Intent _Intent = new Intent(DoctorPrivateMessageActivity.this, HistoryHeallthDetailActivity.class);
        // defaultVersion 1 selects the pregnancy-version page, which also carries the phone number
        // stored under "phone". Any other value selects the daily page.
        if (healthWearUser.getDefaultVersion() != 1) {// 正常版本

            healthShareUrl = "https://app.vendor.example/vendor-system/userWeb/index.html#/daily?wearUserId=" + wearUserId +
                    "&nickNameId=" + healthWearUser.getNickNameId();
        } else {// 孕产妇版
            healthShareUrl = "https://app.vendor.example/vendor-system/userWeb/index.html#/pregnancy-daily?wearUserId=" + wearUserId +
                    "&nickNameId=" + healthWearUser.getNickNameId() + "&phoneNum=" + SharedPrefUtil.getUserString("phone");
        }
        // The page address is extended with startTime and a fixed set of query flags before it is
        // passed as "url".
        _Intent.putExtra("url", healthShareUrl + "&startTime=" + startTime + "&type=1&ifCanBuy=1&ifCanMealsBuy=1");
        _Intent.putExtra("title", healthDateText + "健康解析");
        _Intent.putExtra("shareTitle", shareTitle);
        _Intent.putExtra("shareInfo", shareInfo);
        _Intent.putExtra("shareIcon", shareIcon);
        _Intent.putExtra("data", healthDateText);
        _Intent.putExtra("illnessMeaning", "https://app.vendor.example/vendor-system/userWeb/index.html#/about-illness");
        _Intent.putExtra("organMeaning", "https://app.vendor.example/vendor-system/userWeb/index.html#/about-organ");
        _Intent.putExtra("condition", healthIcon + "");
        _Intent.putExtra("wearUserId", wearUserId);
        // nickNameId must be numeric text. Otherwise parseInt throws NumberFormatException before
        // startActivity is reached.
        _Intent.putExtra("nickNameId", Integer.parseInt(healthWearUser.getNickNameId()));
        _Intent.putExtra("shareStatisticContent", startTime + "健康解析（日）");
        // The pregnancy flag and the sugar value are only added for version 1, so the detail page
        // sees them absent for the normal version.
        if (healthWearUser.getDefaultVersion() == 1) {
            _Intent.putExtra("pregnantVersion", true);//孕产妇版
            _Intent.putExtra("isSugar", healthWearUser.getIsSugar());
        }

        startActivity(_Intent);
    }

    /***************************************下拉加载控件的功能设置****************************************************/

    /**
     * 延迟1秒结束刷新控件
     */
    private void endRefreshDelayed() {
        // Posting to delayHandler keeps the refresh indicator visible for one more second.
        // onDestroy removes any post still pending, so endRefreshing never runs on a destroyed
        // screen.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();//结束刷新
            }
        }, 1000);
    }

    /**
     * 延迟290毫秒执行一个空任务
     */
    private void postEmptyDelay() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 290);
    }

    /**
     * 创建一个用于存储压缩后图片的文件夹
     */
    private String createCompressDir() {
        // Returns the Luban target directory under external storage. If mkdirs returns false, for
        // example because the directory already exists, the same path is returned and used.
        String compressDir = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(compressDir);
        if (file.mkdirs()) {
        }
        return compressDir;
    }

    /**
     * 界面初始化一些组件
     */
    private void initPresenters() {
        // Must run after initViews because it uses recyclerView, which is found there. The adapter
        // gets leaveMsgList itself, so later in-place list changes reach it.
        dialogHelper = new CommonCallbackDialog(this, this);
        audioPlayerManager = SPlayer.instance();
        ossUploader = new OssFileHelper(this);// OSS数据云存储的工具初始化
        // The popup reports back to this activity through openAlbum and openCamera.
        attachmentPopup = UploadAvatarPopup.create(context, this);//相册框初始化
        // Used when the text box is tapped in onClick to force the soft keyboard open.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  //输入法控制器
        // 1. 初始化Adapter，传入数据和`Context`
        adapter = new LeavingMessageAdapter(this, leaveMsgList, this);
        // 2. 设置`LayoutManager`
        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);//线性布局
        // The adapter gets the same list object and this activity as its listener, so voice taps,
        // picture taps and report taps come back to onErrorResult, loadImage and
        // onRefreshComplete.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(7, 8, 1, 1));// 添加每个模块的分割线
        // 3. 添加`ItemAnimator`
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 4. 设置Adapter
        recyclerView.setAdapter(adapter);
        // 获取屏幕高度px
        displayHeight = getWindowManager().getDefaultDisplay().getHeight();
        // 键盘弹起阈值，屏幕高度的1/3
        keyboardThreshold = displayHeight / 3;

        // recyclerView 布局变化监听
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //bottom < oldBottom说明屏幕变小了，有可能是键盘弹出了
                DebugLog.debug("键盘弹起oldBottom：" + oldBottom);
                DebugLog.debug("键盘弹起bottom：" + bottom);
                // Zero values are ignored because the first layout reports 0 for the old bottom.
                // For example, with a threshold of 780 a bottom moving from 2200 to 1300 shrinks
                // by 900, which counts as the keyboard opening. The list is then nudged 410 dp and
                // scrolled to the last message so the newest text stays above the keyboard.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardThreshold)) {
                    DebugLog.debug("键盘弹起");
                    // 键盘弹起，列表向下滚动
                    scrollViewDown(recyclerView, 410);
                    recyclerView.scrollToPosition(leaveMsgList.size() - 1);
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardThreshold)) {
                    // 键盘收起
                    DebugLog.debug("键盘落下");
                }
            }
        });
    }

    /**
     * Must run before initGalleryConfig, because the gallery config stores galleryCallback when it
     * is built. A null callback at that time would not be replaced later.
     */
    private void initImagePicker() {
        // 初始化回调
        this.galleryCallback = new IHandlerCallBack() {
            @Override
            public void onSuccess(List<String> photoList) {
                for (int i = 0; i < photoList.size(); i++) {
                    DebugLog.debug("选择回调：" + photoList.get(i));
                }
                // A new pick replaces the previous batch instead of adding to it.
                selectedImagePaths.clear();
                selectedImagePaths.addAll(photoList);
                DebugLog.debug("选择图片大小：" + selectedImagePaths.size());
                if (selectedImagePaths.size() > 0) {
                    // 请求上传参数，随后上传图片
                    isAudioPlaying = true;
                    mediaType = "image";
                    // The batch continues in onOssParameterLoaded, which takes the image branch
                    // because mediaType was set just above.
                    presenter.queryDoctorInquiry(mediaType);
                }

            }

            @Override
            public void onFinish() {
                DebugLog.debug("--------onFinish");
            }

            @Override
            public void onError() {
                DebugLog.debug("--------onError");
            }

            @Override
            public void onCancel() {
                DebugLog.debug("--------onCancel");
            }

            @Override
            public void onStart() {

            }
        };
    }

    /**
     * Reads the doctor and wearer extras, finds the views, binds click handlers and creates both
     * presenters. It must come first in onCreate, because everything after it uses these fields.
     */
    private void initViews() {
        rootLayout = (FrameLayout) findViewById(R.id.framelayout);  // 聊天框根布局
        // 获取当前聊天医生的信息
        doctorPhoto = getIntent().getStringExtra("doctorphoto");
        doctorName = getIntent().getStringExtra("doctorName");
        wearUserId = getIntent().getStringExtra("wearUserId");
        // managerId defaults to 0 when the extra is absent. That value is then sent as the doctor
        // id in every request.
        managerId = getIntent().getIntExtra("managerId", 0);
        logOffStatus = getIntent().getIntExtra("logOffStatus", 0);
        // When the extra is absent, the health bar may show as soon as a load carries a report.
        showHealthAnalysis = getIntent().getBooleanExtra("showReportWindow", true);
        noNetworkLayout = (LinearLayout) findViewById(R.id.deviceDetailnonet_lin); // 无网络

        refreshText = findView(R.id.Refresh_text);//刷新文字
        refreshText.setOnClickListener(this);

        networkSettingText = findView(R.id.networkSetting_text);//网络设置
        networkSettingText.setOnClickListener(this);

        //初始化底部聊天的输入框
        inputLayout = (ChatInputLayout) findViewById(R.id.input_layout);
        //初始化留言弹框
        inputDialog = new CommentLeavingDialog(this, "请输入您要表达的内容", this, this);
        leavingSubmissionLayout = (RelativeLayout) findViewById(R.id.rel_leaving_submission);//留言提交布局
        leavingSubmissionLayout.setOnClickListener(this);
        leavingMessageLayout = (RelativeLayout) findViewById(R.id.rel_leavingmessage);  //文字点击布局
        leavingMessageLayout.setOnClickListener(this);
        // 界面显示初始化
        presenter = new FeedbackPresenter(this, this);
        consultPresenter = new ConsultCheckPresenter(this, this);
        refreshLayout = (BGARefreshLayout) findViewById(R.id.leavinglist_refresh);   //刷新布局
        // This activity gets both refresh callbacks. In this class, pulling to the top loads older
        // pages and the other callback reloads page one.
        refreshLayout.setDelegate(this);
        // 设置下拉刷新、上拉加载更多的风格
        NormalRefreshFooter footer = new NormalRefreshFooter(this, true);
        refreshLayout.setRefreshViewHolder(footer);
        noMoreDataLayout = (RelativeLayout) findViewById(R.id.ll_nomore_data);//没有数据布局
        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.rec_leavinglistactivity);//留言列表控件
        appointmentLayout = (LinearLayout) findViewById(R.id.ll_appointmentforconsultation);  //预约问诊布局
        appointmentLayout.setOnClickListener(this);
        sendPicturesLayout = (LinearLayout) findViewById(R.id.ll_send_pictures);   //相册框布局
        sendPicturesLayout.setOnClickListener(this);
        consultSendPicturesLayout = (LinearLayout) findViewById(R.id.ll_consultation_sendpictures);// 相册框

        //健康解析
        healthAnalysisLayout = (RelativeLayout) findViewById(R.id.rel_health_analysis_act);
        healthAnalysisLayout.setOnClickListener(this);
        closeHealthAnalysisLayout = (RelativeLayout) findViewById(R.id.rel_close_health_analysis_act);
        closeHealthAnalysisLayout.setOnClickListener(this);
        healthImage = (ImageView) findViewById(R.id.iv_health_image);
        healthName = (TextView) findViewById(R.id.tv_health_name);
        healthGender = (TextView) findViewById(R.id.tv_health_gender);
        healthAge = (TextView) findViewById(R.id.tv_health_age);
        healthHeight = (TextView) findViewById(R.id.tv_health_height);
        healthWeight = (TextView) findViewById(R.id.tv_health_weight);
        healthHistory = (TextView) findViewById(R.id.tv_health_medical_history);
        sendHealthAnalysisLayout = (RelativeLayout) findViewById(R.id.rel_send_health_analysis_act);
        sendHealthAnalysisLayout.setOnClickListener(this);
        // 继续咨询按钮
        continueConsultingLayout = (RelativeLayout) findViewById(R.id.rel_continue_consulting);
        continueConsultingLayout.setOnClickListener(this);
        endOfConsultationLayout = (LinearLayout) findViewById(R.id.ll_end_of_consultation);
        endLeftLayout = (RelativeLayout) findViewById(R.id.rel_end_of_consultation_left);
        endLeftLayout.setOnClickListener(this);
        endLeftText = (TextView) findViewById(R.id.tv_end_of_consultation_left);
        // 服务结束底部继续问诊布局
        continueConsultingBottomLayout = (RelativeLayout) findViewById(R.id.rel_continue_consulting_bottom);
        continueConsultingBottomLayout.setOnClickListener(this);

        backImage = (ImageView) findViewById(R.id.includetitle_iv_left_leav);
        backImage.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.includeTitle_tv_centertitle_leav);
        titleText.setText(doctorName + "医生");  //输入标题

        consultingCountdownText = (TextView) findViewById(R.id.tv_leaving_consulting);  //咨询中布局
        endOfServiceText = (TextView) findViewById(R.id.tv_end_of_service);//服务结束布局显示
        leavingMessageText = (TextView) findViewById(R.id.tv_leavingmessage);  //文字留言布局显示

        rightTitleText = (TextView) findViewById(R.id.includetitle_tv_rightone_leav);   //右上角标题
        rightTitleText.setOnClickListener(this);
        // The right-hand title button is bound to onClick but hidden from the start; onClick has
        // no branch for its id.
        rightTitleText.setVisibility(View.GONE); // 隐藏右上角按钮
        creditsDialog = new ConsultDialog(this, this);


        // 滑动监听器
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                super.onScrollStateChanged(rv, state);
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);

                // 纵向滑动距离是否超过阈值
                boolean needHide = Math.abs(dy) > scrollThreshold;
                // 超过阈值且向上滑动时，隐藏没有更多数据的布局
                if (needHide && dy <= 0) {
                    if (noMoreDataLayout.getVisibility() == View.VISIBLE) {
                        noMoreDataLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        inputLayout.setLayoutListener(this); // 添加底部聊天按钮的监听事件
        // The chat input is tied to the list, and its callbacks arrive through the
        // InputLayoutListener methods of this activity.
        inputLayout.bindRecyclerView(this, recyclerView); // 底部聊天输入框绑定列表
        // Touching the list also stops automatic scrolling to the bottom for the rest of the
        // session; see InputHideTouchListener.
        recyclerView.setOnTouchListener(new InputHideTouchListener()); // 添加软键盘隐藏的监听事件
        // 根布局触摸事件，收起输入布局
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first touch of a gesture closes the panel. Returning false lets the
                // touch still reach the views underneath.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {  //触摸屏幕按下手势
                    // 触摸屏幕时，如果输入布局显示，则收起
                    if (inputLayout.isShown()) {
                        inputLayout.hidePanel();
                    }
                }
                return false; // 返回false，不拦截事件，允许其他视图继续处理
            }
        });
    }

    /**
     * 开始每7秒的刷新轮询
     */
    private void startRefreshTimer() {
        // 停止之前的定时器
        if (refreshTimer != null) {
            // Cancelling the old timer first keeps a single poll loop running if this method is
            // called again.
            refreshTimer.cancel();
            refreshTimer = null;
        }
        refreshTimer = new Timer();
        refreshTimerTask = new TimerTask() {
            @Override
            public void run() {
                refreshCount++;
                DebugLog.debug("第" + refreshCount + "次执行轮询");
                Message msg = new Message();
                msg.what = 200;
                msg.obj = "Networkrequest";
                messageHandler.sendMessage(msg);
            }
        };
        // The first tick comes after 100 ms, so a poll runs almost at once beside the first page
        // load. Later ticks follow every 7000 ms measured from the previous run.
        refreshTimer.schedule(refreshTimerTask, 100, REFRESH_INTERVAL_MS);//间隔7秒
    }

    /****************************UI 事件处理的多种方法****************************************/
    @Override
    public void openAlbum() {
        // 检查是否已经获得权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 未授权相册权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // When Android says a rationale should be shown, only a toast appears and no
                // request is made, so the user has to grant storage in the system settings.
                Toast.makeText(context, "请在 设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT).show();
            } else {
                // Request code 9 is handled in onRequestPermissionsResult, which opens the gallery
                // when storage is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
            }
        } else {
            DebugLog.debug("相册---已授权------1792");
            // The shared builder is reused: camera capture is switched off and the selection
            // emptied before the gallery opens, so a previous camera session does not carry over.
            galleryConfig.getBuilder().isOpenCamera(false).build(); // isOpenCamera：是否开启拍照功能
            selectedPaths.clear();
            galleryConfig.getBuilder().pathList(selectedPaths).build();   // 传入已选择的条目
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(DoctorPrivateMessageActivity.this);
        }
    }

    /**
     * 弹框选项回调，3为预约问诊
     */
    @Override
    public void onIndexChanged(int index) {
        // The dialog reports several indexes; only 3 starts a consultation request, and the others
        // are ignored here.
        if (index == 3) {
            DebugLog.debug("--------弹框预约问诊");
            showLoading();
            presenter.replyLeaveMessage(wearUserId, managerId);
        }
    }

    // 生成16位随机字符
    public String generateRandomId() {
        // A random UUID gives 32 hex digits once the hyphens are removed. The first 16 are kept,
        // so a name looks like 16 characters from the set 0-9 and a-f.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }
    /**
     * 从设置页面返回后再检查语音权限
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 200, the code used when opening the app
        // settings page, triggers the microphone check here.
        if (resultCode == RESULT_OK && requestCode == 200) {
            checkRecordPermission("从设置页面返回再检查权限");
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch is chosen by view id. The two continue-consulting ids share one branch.
        int id = v.getId();
        switch (id) {
            case R.id.Refresh_text://无网络布局中点击刷新事件
                showLoading();
                // The retry keeps the current pageIndex, so after an older page failed it asks for
                // that same page again.
                presenter.queryLeaveMessages(wearUserId, managerId, doctorName, doctorPhoto, pageIndex);  //初始化显示更多列表
                break;
            case R.id.networkSetting_text:
                //点击网络设置，跳转到网络设置提示界面
                navigateTo(NetworkSettingPromptActivity.class);
                break;
            case R.id.ll_send_pictures:
                if (!attachmentPopup.isShowing()) {
                    attachmentPopup.showAtBottom(v);
                }
                break;
            case R.id.rel_leavingmessage:       // 留言框点击事件
                // 选择文字输入框时，健康分享报告消失
                if (healthAnalysisLayout.getVisibility() == View.VISIBLE) {
                    healthAnalysisLayout.setVisibility(View.GONE);
                }
                // Clearing the flag keeps later loads from showing the health bar again once the
                // user has started typing.
                showHealthAnalysis = false;
                // 创建一个 Timer 实例
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        // 在这里执行延迟后的任务
                        DebugLog.debug("键盘显示-------------------------------");
                        // The keyboard is forced open 150 ms later from a Timer thread, after the
                        // click has finished, while the chat input layout is hidden below.
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                    }
                };
                // 延迟150毫秒执行任务
                timer.schedule(task, 150);

                inputLayout.setVisibility(View.GONE);
                break;
            case R.id.includetitle_iv_left_leav:     // 返回
                if (mediaPlayer != null) {
                    DebugLog.debug("播放控件不为空，停止播放");
                    mediaPlayer.stop();
                }
                onBackPressed();
                break;

            case R.id.rel_leaving_submission:   // 提交底部文字留言
                // Only non-blank trimmed text is sent. The view is emptied before the dialog
                // reopens, so the same text is not offered again.
                String body = leavingMessageText.getText().toString().trim();
                if (!TextUtils.isEmpty(body)) {
                    DebugLog.debug("点击底部提交的内容为--------------" + body);
                    leavingMessageText.setText(""); // 清空留言界面的文字内容
                    inputDialog.showInput();
                    //后台留言接口
                    presenter.submitLeaveMessage(body, wearUserId, managerId, 0);
                }
                break;

            case R.id.ll_appointmentforconsultation:     // 预约问诊
                showLoading();
                // Asks whether a consultation with this doctor is already running.
                // onDoctorInquiryStatus then opens either a new consultation or the running one.
                presenter.replyLeaveMessage(wearUserId, managerId);
                break;

            case R.id.rel_health_analysis_act:    // 打开健康分析界面
                openHealthAnalysis();
                break;

            case R.id.rel_close_health_analysis_act://关闭健康解析-----用户手动操作
                showHealthAnalysis = false;
                healthAnalysisLayout.setVisibility(View.GONE);
                break;

            case R.id.rel_send_health_analysis_act:    // 点击后发送健康解析报告
                DebugLog.debug("发送健康解析报告给医生");
                sentHealthReport = true;// 只有点击发送健康报告，才将此字段置为true
                // A report message has no body. Its success in onLeavingError hides the bar
                // because sentHealthReport is set just above.
                presenter.submitLeaveMessage(null, wearUserId, managerId, 1);
                break;
            case R.id.rel_continue_consulting: // 咨询结束后点击继续问诊布局
            case R.id.rel_continue_consulting_bottom: // 咨询结束后点击底部继续问诊按钮
                DebugLog.debug("---------------------点击继续咨询");
                // Return instead of break: a logged-off doctor gets a toast and no request.
                if (logOffStatus == 1) {
                    showToast2("该医生已注销！");
                    return;
                }
                // The answer comes to onConsultCheck, which either reloads or goes through the
                // credits dialog and onClose.
                consultPresenter.checkConsult(wearUserId, managerId);
                break;
            case R.id.rel_end_of_consultation_left: // 邀请关注
                DebugLog.debug("----邀请关注");
                if (logOffStatus == 1) {
                    showToast2("该医生已注销！");
                    return;
                }
                // Sends the invite through the page request with type 4. The answer is expected
                // through onLeavingToastResponse, whose codes 202 and 206 reload the list.
                presenter.queryLeaveMessagesPage(wearUserId, managerId, 4); // 邀请关注，传入参数4
                break;
            default:
                break;
        }
    }

    // --------------------------------------------------生命周期重写----------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The soft input mode keeps the keyboard closed on entry and resizes the window when it
        // opens. The resize is what the list's layout-change listener measures.
        super.onCreate(savedInstanceState);
        // 禁止自动弹出键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        );
        setContentView(R.layout.activity_doctor_message);
        // Initialisation order matters: initViews creates the views and presenters, initPresenters
        // needs recyclerView, and initImagePicker must create the callback before
        // initGalleryConfig stores it.
        initViews();
        initPresenters();
        initImagePicker();// 图片选择器初始化
        initGalleryConfig();// 图片选择器配置初始化
        // 开始刷新轮询
        startRefreshTimer();
        // 检测语音权限
        checkRecordPermission("onCreate检查语音权限");
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();
        // 显示加载框
        showLoading();
        // The first load uses page 1. Its answer in onLeavingMessageLoaded builds the list, the
        // countdown and the bottom bars.
        presenter.queryLeaveMessages(wearUserId, managerId, doctorName, doctorPhoto, pageIndex);  //初始化显示更多列表
    }

    /**
     * Tears down everything that could call back into the destroyed screen: the countdown, posts
     * pending on the three handlers, and the poll timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel(); // 取消计时器
            countDownTimer = null;   // 将计时器引用置为null，帮助GC
        }
        // 取消Handler中的延时任务
        delayHandler.removeCallbacksAndMessages(null);
        // 防止内存泄漏
        mainHandler.removeCallbacksAndMessages(null);
        // 清理消息处理器
        messageHandler.removeCallbacksAndMessages(null);
        // 停止定时器
        if (refreshTimer != null) {
            // The Timer thread would otherwise keep posting poll messages.
            refreshTimer.cancel();
        }

    }

    /**
     * Back is consumed here so that a playing voice message is stopped before onBackPressed closes
     * the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {    // 监听退出
            if (mediaPlayer != null) {
                DebugLog.debug("播放控件不为空，停止播放");
                mediaPlayer.stop();
            }
            onBackPressed(); // 执行系统的返回操作
            return true;     // 消费事件
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so the analytics page time covers only the visible
        // period.
        MobclickAgent.onPageEnd(DoctorPrivateMessageActivity.class.getSimpleName());
    }

    /**
     * Three request codes arrive here: 9 for storage before the gallery, 1003 for the camera, and
     * 1002 for microphone plus storage from checkRecordPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Check if permission was granted
        if (requestCode == 9) {
            // Only the first result is checked, because code 9 requests a single permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                // Continue with image picker
                galleryConfig.getBuilder().isOpenCamera(false).build(); // isOpenCamera：是否开启拍照功能
                selectedPaths.clear();
                galleryConfig.getBuilder().pathList(selectedPaths).build();   // 传入已选择的条目
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(DoctorPrivateMessageActivity.this);
            } else {
                DebugLog.debug("拒绝授权");
            }
        } else if (requestCode == 1003) {
            // When the camera is granted, the camera opens directly with an empty selection, just
            // as openCamera does.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                // Continue with camera logic
                galleryConfig.getBuilder().isOpenCamera(true).build(); // isOpenCamera：是否开启拍照功能
                selectedPaths.clear();
                galleryConfig.getBuilder().pathList(selectedPaths).build();   // 传入已选择的条目
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(DoctorPrivateMessageActivity.this);
            } else {
                DebugLog.debug("拒绝拍照权限");
            }
        } else if (requestCode == 1002) {
            // 判断Android版本是否大于23
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The permissions are walked in order. The flag is written as 1 after each granted
                // one, so it ends at 1 only when all of them are granted.
                if (requestCode == 1002) {
                    for (int i = 0; i < permissions.length; i++) {
                        // The first denied permission stores 0, shows the explanation dialog and
                        // returns, so later entries are not looked at. The button text, "设置" or
                        // "去授权", tells onIndexedText what to do next.
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            DebugLog.debug("未获取到语音权限，存标识");
                            SharedPrefUtil.putSystemInt("RecordingAuthority", 0);
                            // 判断该权限是否还可以申请
                            boolean canAskAgain = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                            if (!canAskAgain) {
                                //用户选择了禁止不再询问，引导到设置页面
                                dialogHelper.showWithButtons("", "“示例应用”想访问您的麦克风权限，为了帮您实现语音咨询功能。", "取消", "设置");
                            } else {
                                dialogHelper.showWithButtons("", "“示例应用”想访问您的麦克风权限，为了帮您实现语音咨询功能。", "取消", "去授权");
                            }
                            return;
                        }
                        // This runs inside the loop, once for each granted entry before any denied
                        // one.
                        SharedPrefUtil.putSystemInt("RecordingAuthority", 1);
                        DebugLog.debug("有语音权限，正常往下走");
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(DoctorPrivateMessageActivity.class.getSimpleName());
        // The flag is cleared before checking, so the check runs only once per trip to the
        // settings page.
        if (resumeCheckPermission) {
            resumeCheckPermission = false;
            //用于第二次检测权限
            checkRecordPermission("onResume检查语音权限");
        }
    }

    /**
     * 封装播放语音文件的方法
     *
     * @param audioUrl
     */
    private void isRootActivity(String audioUrl) {
        // Streams and plays the given address through the shared SPlayer instance. A load success
        // marks audio as playing, which pauses polling. Completion and errors clear that mark.
        SPlayer.instance().playByUrl(audioUrl, new PlayerListener() {
            @Override
            public void Loading(SMediaPlayer mp, int percent) {
                DebugLog.debug("音频缓存进度：" + percent);
            }

            @Override
            public void LoadSuccess(SMediaPlayer mp) {
                // Kept so that the back button, the voice tap toggle and onRecordStart can stop
                // this player later.
                mediaPlayer = mp;
                DebugLog.debug("-----------------------启动播放：");
                mediaPlayer.start();
                isAudioPlaying = true; // 标记当前有语音播放
            }

            @Override
            public void onCompletion(SMediaPlayer mp) {
                DebugLog.debug("播放完成");
                // 重置播放状态
                isAudioPlaying = false;
                // 遍历列表，重置所有 item 的播放状态
                for (int i = 0; i < leaveMsgList.size(); i++) {
                    // Every row's play flag is cleared, because the adapter shows playing state
                    // from these flags.
                    leaveMsgList.get(i).setPlay(false);
                }
                // 通知适配器数据已更新
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception ex) {
                // On error the row's play flag stays as it was, and only polling is released.
                isAudioPlaying = false;
                DebugLog.debug("播放异常:" + ex.toString());
            }
        });
    }

    /**
     * Below Android 6 nothing is checked. Otherwise the first permission still missing requests
     * both permissions together under code 1002 and stops, so the flag below is written only for
     * those already granted.
     */
    private void checkRecordPermission(String text) {
        DebugLog.debug("-----------------------" + text);
        // 判断Android版本是否大于23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    ActivityCompat.requestPermissions(this, permissions, 1002);
                    return;
                }
                // 配置为录音权限状态
                SharedPrefUtil.putSystemInt("RecordingAuthority", 1);
            }
        }
    }

    /**
     * 语音未授权
     */
    @Override
    public void onRecordNoPermission() {
        // The chat input calls this when recording is tried without the microphone permission, and
        // the same permission request starts again.
        checkRecordPermission("点击时没有录音权限");
    }

    @Override
    public void onLocationClick() {
        DebugLog.debug("------点击位置");
    }

    /**
     * 打开相机拍照
     */
    @Override
    public void openCamera() {
        // The SD card check comes first, so no permission is requested when there is nowhere to
        // store the photo.
        if (!BitmapFileSaver.isSdCardExist()) {
            ToastUtil.showToast(context, getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }
        // A missing camera permission is requested under 1003. onRequestPermissionsResult then
        // opens the camera when it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1003);
            return;
        }
        DebugLog.debug("");
        galleryConfig.getBuilder().isOpenCamera(true).build(); // isOpenCamera：是否开启拍照功能
        selectedPaths.clear();
        galleryConfig.getBuilder().pathList(selectedPaths).build();   // 传入已选择的条目
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(DoctorPrivateMessageActivity.this);
    }

    @Override
    public void onCameraClick() {
        DebugLog.debug("------点击相机");
    }

    @Override
    public void onImageAreaClick() {
        DebugLog.debug("------点击图片");
    }

    private InputMethodManager inputMethodManager;
    /**
     * Created in initPresenters. The attach-picture row shows it at the bottom unless it is
     * already showing.
     */
    private UploadAvatarPopup attachmentPopup; // 相册框

    @Override
    public void onPopupCancel() {

    }

    /**
     * 权限，语音开启与否的点击事件
     *
     * @param position
     * @param text
     */
    @Override
    public void onIndexedText(int position, String text) {
        // Only the second button of the permission dialog matters. With "设置" it opens this app's
        // settings page; with "去授权" it asks again. Any other position or text does nothing.
        if (position == 2 && "设置".equals(text)) {
            // 引导用户到设置中去进行设置
            Intent intent = new Intent();

            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            resumeCheckPermission = true; // 返回时再检查权限
            DebugLog.debug("录音未授权，跳转设置页面");
            // Request code 200 lets onActivityResult re-check. resumeCheckPermission makes
            // onResume check as well, which covers the case where settings does not return
            // RESULT_OK.
            startActivityForResult(intent, 200);
        } else if (position == 2 && "去授权".equals(text)) {
            //再次检测权限
            checkRecordPermission("点击去授权");
        }
    }

    /**
     * 积分不足时的确认弹框，跳转充值页面
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object value) {
        // Every dialog action reaching here opens the recharge page. The dialog type, action and
        // value are not looked at.
        DebugLog.debug("-----------------------------------------------积分不足，去充值");
        //跳转到充值页面
        Intent intent1 = new Intent(this, MyintegralWebview.class);
        intent1.putExtra("comefrom", "InquiryActivity");
        startActivity(intent1);
    }

    /**
     * 语音录制出现异常
     *
     * @param error
     */
    @Override
    public void onRecordError(String error) {
        DebugLog.debug("录音错误：" + error);
    }

    /**
     * 列表滚动到最后一条
     */
    @Override
    public void showEmpty() {
        // 允许时滚动到底部
        if (scrollToBottomEnabled) {
            // The list scrolls to the last message only until the user first touches the list;
            // after that InputHideTouchListener leaves scrollToBottomEnabled false.
            recyclerView.scrollToPosition(leaveMsgList.size() - 1);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * 留言弹框关闭时带回未发送的文字
     */
    @Override
    public void onTextResult(String result) {
        // Text typed in the dialog and not sent is put back into the message box, so the user's
        // draft is kept.
        leavingMessageText.setText(result);
    }

    /**
     * Called when the credits dialog is confirmed. For example, 50 credits against a price of 30
     * buys the consultation, while 20 credits shows the recharge prompt, whose confirmation
     * reaches onDialogAction2.
     */
    @Override
    public void onClose() {
        if (credits >= expendCredits) {
            // 购买咨询服务
            DebugLog.debug("购买咨询服务：wearUserId：" + wearUserId + "；managerId：" + managerId + "；expendCredits；" + expendCredits);
            showLoading();
            consultPresenter.buyConsult(wearUserId, managerId, expendCredits);
        } else {
            // 积分不足，是否充值
            signOutDialog.showConfirmMessage(DialogType.CONFIM_DIALOG, "积分余额不足" + expendCredits + "\n充值后再预约", "取消", "去充值");
        }
    }

    /****************************接口回调结果处理的多种方法****************************************/

    /**
     * 提交留言的结果回调
     *
     * @param code
     * @param msg
     */
    @Override
    public void onLeavingError(int code, String msg) {
        // Receives the result of every message submission: text, report, picture and voice. Code
        // 200 means the message was stored.
        if (code == 200) { // 发送成功，刷新当前消息
            // 发送健康解析报告成功后隐藏健康解析布局
            if (sentHealthReport) {
                sentHealthReport = false;
                DebugLog.debug("-----------------健康解析布局隐藏");
                showHealthAnalysis = false;
                healthAnalysisLayout.setVisibility(View.GONE);
            }
            // While a picture batch is open, each accepted picture counts once. For example, with
            // three pictures the first two only log, and the third calls endImageBatch, which
            // reloads page one and resumes polling.
            if (remoteImagePaths.size() > 0) {
                uploadedCount++;
                if (remoteImagePaths.size() == uploadedCount) {
                    endImageBatch();
                } else {
                    DebugLog.debug("图片还未上传完毕，继续等待");
                }
            } else {
                // A text, report or voice message reloads page one at once so the new message
                // appears at the bottom.
                pageIndex = 1;
                presenter.queryLeaveMessages(wearUserId, managerId, doctorName, doctorPhoto, pageIndex);  //更新列表
            }
        } else {
            // A refused picture message ends its batch as a failed upload does, so polling resumes.
            if (remoteImagePaths.size() > 0) {
                // A refused picture goes through onError, which shows the message and ends the
                // batch, instead of a plain toast.
                onError(msg);
            } else {
                showToast2(msg);
            }
            handleLogout(code, msg);
        }
    }

    /**
     * 点击语音文件回调
     *
     * @param position
     * @param text
     */
    @Override
    public void onErrorResult(int position, String text) {

        // Toggles playback for the tapped row. A playing row stops, an idle row starts the stored
        // path under ossPrefix, and every other row is marked not playing, so at most one row
        // shows as playing.
        DebugLog.debug("点击的条目：" + position);
        for (int i = 0; i < leaveMsgList.size(); i++) {
            if (position == i) {
                if (leaveMsgList.get(i).isPlay()) { //当前处于播放状态才做停止操作
                    leaveMsgList.get(i).setPlay(false);
                    // The player is stopped only when it is actually playing. Polling is released
                    // here only in that case.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        DebugLog.debug("------------播放语音停止");
                        mediaPlayer.stop();
                        isAudioPlaying = false;
                    }
                } else {
                    DebugLog.debug("------------开始播放语音");
                    leaveMsgList.get(i).setPlay(true);
                    DebugLog.debug("语音播放地址：" + ossPrefix + text);
                    isRootActivity(ossPrefix + text);
                }
            } else {
                leaveMsgList.get(i).setPlay(false);
            }
        }
        // The adapter gets the tapped position as well as the flags, then redraws every row.
        adapter.setPlayingPosition(position);
        // 必须通知适配器更新
        adapter.notifyDataSetChanged();
        DebugLog.debug("点击语音文件：" + text);
        DebugLog.debug("全路径：" + ossPrefix + text);
    }

    /**
     * 点击健康解析文件的点击事件
     */
    @Override
    public void onRefreshComplete() {
        // Tapping a report row in the list opens the same detail page as the health bar.
        // healthWearUser must have been set by an earlier load.
        DebugLog.debug("点击健康解析条目，跳转健康解析");
        openHealthAnalysis();
    }

    /**
     * 录音开始时停止播放
     */
    @Override
    public void onRecordStart() {

        // 如果当前有播放的语音，则停止
        DebugLog.debug("录音的时候语音停止播放");
        // Recording and playback are kept apart: a playing voice message is stopped and every
        // row's play flag is cleared before recording continues.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            for (int i = 0; i < leaveMsgList.size(); i++) {
                leaveMsgList.get(i).setPlay(false);
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Scrolls the view by dpValue converted with this activity's own display density.
     */
    private void scrollViewDown(View view, int dpValue) {
        view.scrollBy(0, dpToPx(this, dpValue));
    }

    /**
     * 刷新第一页
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // In this class, this callback reloads the newest page. When the network is down, a toast
        // is shown and false is returned, so the layout does not wait for a load.
        pageIndex = 1;
        // 检测判定，网络是否可用，
        if (!hasNetwork()) {
            showToast2("当前网络不可用，请检查网络设置");
            return false;
        }
        presenter.queryLeaveMessages(wearUserId, managerId, doctorName, doctorPhoto, pageIndex);  //初始化显示更多列表
        return true;
    }

    /**
     * 请求结果回调，成功后刷新列表
     *
     * @param data
     */
    @Override
    public void onConsultCheckResult(NotDataResponseBean data) {
        // Answer to buyConsult. On code 200, page one is reloaded, which brings the new countdown
        // and the input bar; any other code shows the server message.
        dismissLoading();
        if (data.getCode() != 200) {
            showToast2(data.getMsg());
        } else {
            pageIndex = 1;
            presenter.queryLeaveMessages(wearUserId, managerId, doctorName, doctorPhoto, pageIndex);  //初始化显示更多列表
        }
    }

    /**
     * 文件云上传成功的回调结果
     *
     * @param url
     */
    @Override
    public void onUrlReady(String url) {
        // Called once for each file that finished uploading. For a picture batch it runs once per
        // picture, possibly in any order.
        DebugLog.debug("文件上传成功:" + url);

        if ("voice".equals(mediaType)) {
            // 语音文件上传的成功回调结果
            DebugLog.debug("语音上传成功：" + ossRemoteVoicePath);
            // The voice message body is the remote path, a comma, then voiceDuration, and it is
            // submitted as type 4.
            String body = ossRemoteVoicePath + "," + voiceDuration;
            // 提交语音留言
            presenter.submitLeaveMessage(body, wearUserId, managerId, 4);
        } else if ("image".equals(mediaType)) {
            // 图片文件上传的回调结果
            for (int i = 0; i < remoteImagePaths.size(); i++) {
                String imagePath = remoteImagePaths.get(i);
                // Each remote name ends in 16 random characters, so normally exactly one entry is
                // contained in the returned address. That entry's picture message is submitted as
                // type 3.
                if (url.contains(imagePath)) {
                    DebugLog.debug("上传图片至后台：" + remoteImagePaths.get(i));
                    presenter.submitLeaveMessage(remoteImagePaths.get(i), wearUserId, managerId, 3);
                }
            }
        }
    }

    /**
     * Mirror of scrollViewDown: scrolls back up by the converted amount.
     */
    private void scrollViewUp(View view, int dpValue) {
        view.scrollBy(0, -dpToPx(this, dpValue));
    }

    /**
     * 咨询倒计时
     *
     * @param countdown
     */
    private void startCountdown(long countdown) {
        // Restarts the consultation countdown from the given number of seconds. Each successful
        // load with a positive countdown calls this, so the display follows the server's latest
        // value.
        if (countDownTimer != null) {
            DebugLog.debug("-------------------------------倒计时不为空，销毁");
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Ticks every second for countdown × 1000 ms. For example, 3600 s runs for one hour.
        countDownTimer = new CountDownTimer(countdown * 1000, 1000) {//每秒钟时间间隔一次
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks that arrive while the activity is finishing do nothing, so the text is not
                // touched during teardown.
                if (isFinishing()) {
                    return;
                }
                String format1 = String.valueOf(millisUntilFinished);
                // 不足一秒时按空处理
                String substring = format1.length() > 3 ? format1.substring(0, format1.length() - 3) : "";
                if (!TextUtils.isEmpty(substring)){
                    long timer =  Long.parseLong(substring);
                    String format = formatCountdown(timer);
                    consultingCountdownText.setText("咨询中 " + format);
                    consultingCountdownText.setVisibility(View.VISIBLE);
                } else {
                    // 倒计时时间结束
                    DebugLog.debug("------------------倒计时时间结束");
                }
            }

            @Override
            public void onFinish() {
                DebugLog.debug("倒计时结束:隐藏");
                // 倒计时结束
                if (countDownTimer != null) {
                    DebugLog.debug("-------------------------------倒计时结束");

                    // onFinish clears the field itself, so the zero-countdown check in
                    // onLeavingMessageLoaded finds nothing left to cancel.
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                consultingCountdownText.setVisibility(View.GONE);
                // 判定弹框是否展示，是则隐藏
                if (inputDialog.isShowing()) {
                    // When time runs out, an open message dialog is closed and its keyboard
                    // hidden, because the reload that follows may end the chat.
                    inputDialog.dismiss();
                    // 判定键盘是否弹起，
                    if (!KeyboardUtils.isKeyboardHidden(DoctorPrivateMessageActivity.this)) {
                        DebugLog.debug("-------------------键盘消失");
                        // 弹起状态立即隐藏
                        KeyboardUtils.hideKeyboard(DoctorPrivateMessageActivity.this);
                    }
                }
                // 倒计时结束后更新数据
                pageIndex = 1;
                // Reloading page one brings the server's state after the consultation has run out,
                // such as the end-of-consultation bar.
                presenter.queryLeaveMessages(wearUserId, managerId, doctorName, doctorPhoto, pageIndex);  //初始化回调，显示更多列表
            }
        };
        countDownTimer.start();// 开启定时器
    }

    /**
     * dp转换为px实用方法
     *
     * @param context
     * @param dpValue
     * @return
     */
    private int dpToPx(Context context, float dpValue) {
        // Converts with the given context's resource density. For example, 410 dp at density 3
        // gives 1230.5 + 0.5, truncated to 1231.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 点击图片之后的处理事件回调
     *
     * @param imageView
     * @param path
     * @param index
     */
    @Override
    public void loadImage(ImageView imageView, String path, int index) {
        // Tapping an empty picture path does nothing. Otherwise a single-picture preview starts
        // from the tapped view's on-screen rectangle.
        if (TextUtils.isEmpty(path))
            return;
        imageViewInfo = new UserViewInfo(path);
        setViewRect(imageView, imageViewInfo);
        GPreviewBuilder.from(this).setSingleData(imageViewInfo).setSingleFling(false).start();
    }

    private UserViewInfo imageViewInfo;

    /**
     * The bounds are only set when the view exists. A null view leaves the preview without a start
     * rectangle.
     */
    private void setViewRect(ImageView imageView, UserViewInfo viewInfo) {
        Rect rect = new Rect();
        if (imageView != null) {
            imageView.getGlobalVisibleRect(rect);
            viewInfo.setBounds(rect);
        }
    }


    /**
     * 加载更多
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //若存在数据的条数是10的倍数且还有更多数据，则请求下一页
        if ((leaveMsgList.size() % 10 == 0) && hasMoreData) {
            // Pulling to the top asks for the next older page when the list holds a whole number
            // of 10-item pages and more data is expected. For example, 20 items go to the next
            // page, while 15 items take the second branch.
            pageIndex++; // 加载页数+1，随后进行接口请求
            presenter.queryLeaveMessages(wearUserId, managerId, doctorName, doctorPhoto, pageIndex);  //初始化显示更多列表
        } else if ((leaveMsgList.size() >= 10)
                && !(noMoreDataLayout.getVisibility() == View.VISIBLE)) {
            //当前数据大于或等于10，且没有显示没有更多数据的布局，请求更多
            pageIndex++; // 加载页数+1，随后进行接口请求
            // With at least 10 items and the no-more notice hidden, the next page is still
            // requested even when the count is not a multiple of 10.
            presenter.queryLeaveMessages(wearUserId, managerId, doctorName, doctorPhoto, pageIndex);  //初始化显示更多列表
        } else {
            DebugLog.debug("没有数据了-----");
            // 延迟结束刷新状态
            endRefreshDelayed();
        }
    }

    /**
     * @param list 图像地址串
     * @param <T>  Uri或者file
     */
    private <T> void compressImages(List<T> list) {
        // Compresses every selected picture with Luban into the directory from createCompressDir.
        // ignoreBy(100) leaves files under 100 KB alone, and the filter skips GIF and empty paths.
        // Each result arrives in onSuccess or onError.
        Luban.with(this)
                .load(list)//传入要压缩的图片列表
                .ignoreBy(100)
                .setTargetDir(createCompressDir())//图片缓存地址
                .filter(new CompressionPredicate() {//gif图片不压缩
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {//设置压缩监听
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后处理逻辑
                        remoteImagePaths.add(ossRelativeDir + generateRandomId() + ".png"); // 为压缩后的图片生成远程路径
                        compressedImagePaths.add(file.getPath());
                        DebugLog.debug("压缩成功的路径大小：" + compressedImagePaths.size());
                        DebugLog.debug("图片半路径大小：" + remoteImagePaths.size());
                        for (int i = 0; i < compressedImagePaths.size(); i++) {
                            DebugLog.debug("压缩成功的路径：" + compressedImagePaths.get(i));
                        }
                        DebugLog.debug("------------------------------华丽的分割线------------------------------------");
                        // Uploading waits for the last success. This is checked after every
                        // picture, so only the call that completes the count starts the uploads.
                        uploadWhenAllCompressed();
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A picture that fails to compress is told and no longer waited for: the
                        // others are uploaded once compressed, and if none is left polling resumes.
                        showToast2("图片压缩失败");
                        // One entry is dropped so that the target count matches the pictures still
                        // expected. When none are left, the batch ends here and polling is
                        // released.
                        selectedImagePaths.remove(0);
                        if (selectedImagePaths.isEmpty()) {
                            isAudioPlaying = false;
                        } else {
                            // The remaining successes may already equal the reduced count, so the
                            // upload may start from this failure callback.
                            uploadWhenAllCompressed();
                        }
                    }
                }).launch();//启动压缩
    }

    /**
     * Uploads the compressed pictures once every selected one has been compressed.
     */
    private void uploadWhenAllCompressed() {
        //压缩结束后，再上传
        if (remoteImagePaths.size() == selectedImagePaths.size()) {  //判定条件，压缩后的大小等于需要压缩的图片数量
            // Sizes match only when every expected picture has been compressed. The uploads then
            // all start in this loop, and each reports back to onUrlReady.
            for (int j = 0; j < remoteImagePaths.size(); j++) {
                DebugLog.debug("压缩结束：" + remoteImagePaths.get(j));
                DebugLog.debug("压缩结束：" + compressedImagePaths.get(j));
                // The upload sends compressed file j under remote name j, with the credentials
                // from onOssParameterLoaded.
                ossUploader.upload(DoctorPrivateMessageActivity.this, ossAccessKeyId, ossAccessKeySecret, ossSecurityToken, ossEndpoint, ossBucket,
                        remoteImagePaths.get(j), compressedImagePaths.get(j)); //上传
            }
        } else {
            DebugLog.debug("图片还未压缩成功，继续等待");
        }
    }

    /***************************************数据回调结果****************************************************/

    /**
     * 获取留言板列表数据
     *
     * @param code
     * @param msg
     * @param data
     */
    @Override
    public void onLeavingMessageLoaded(int code, String msg, UserLeavingAMessageBean data) {
        // Handles every list load, whether first, retry, poll hit, reload after a send, or older
        // page. Both refresh indicators are ended first, so a failed load never leaves them
        // spinning.
        dismissLoading();
        endRefreshDelayed();    //结束上拉或下拉刷新
        refreshLayout.endLoadingMore();
        if (code == 200) {

            // 接收前缀
            ossPrefix = data.getData().getOssPrefix();
            adapter.setPhotoUrlPrefix(ossPrefix);

            DebugLog.debug("语音及图片前缀路径：" + ossPrefix);

            refreshLayout.setVisibility(View.VISIBLE); // 显示下拉列表
            noNetworkLayout.setVisibility(View.GONE); // 隐藏无网络布局
            // pageIndex above 1 means older messages were asked for. Their rows go in front of the
            // current list.
            if (pageIndex > 1) {  //上拉加载更多
                if (data.getData().getLeaveMsgList().size() == 0) {
                    //无更多数据
                    hasMoreData = false;
                    postEmptyDelay();
                } else {
                    //有更多数据
                    DebugLog.debug("有更多数据----" + data.getData().getLeaveMsgList().size());
                    // 记录前一组数据
                    List<UserLeavingAMessageBean.DataBean.LeaveMsgListBean> previousList = new ArrayList<>();
                    // The old rows are copied before the list is cleared, because the adapter
                    // shares this list object.
                    previousList.addAll(leaveMsgList);
                    // 合并新数据到列表前面
                    leaveMsgList.clear();
                    leaveMsgList.addAll(data.getData().getLeaveMsgList());      // 将新数据添加到最前面
                    leaveMsgList.addAll(previousList); // 后添加原有数据

                    // 通知适配器数据已更改
                    adapter.notifyDataSetChanged();
                    // 计算滚动位置
                    lastScrollPosition = leaveMsgList.size() - previousList.size() - 1;
                    // For example, 10 new rows in front of 10 old ones give position 20 - 10 - 1 =
                    // 9, the last older row, so the view stays where the user was reading.
                    recyclerView.scrollToPosition(lastScrollPosition);// 滚动到新数据的最后一条
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Putting that row at the top with offset 0 fixes its position exactly, which
                    // scrollToPosition alone does not do.
                    layoutManager.scrollToPositionWithOffset(lastScrollPosition, 0);
                }
            } else {  //第一页数据
                // An empty first page leaves the current rows as they are and does not clear the
                // list.
                if (data.getData().getLeaveMsgList().size() == 0) {
                    //数据为空
                    DebugLog.debug("-----------------------------------数据为空");
                } else {
                    //数据不为空，更新数据
                    DebugLog.debug("第一页数据请求成功-----" + data.getData().getLeaveMsgList().size());
                    // A first page replaces the whole list and scrolls to the newest message at
                    // the bottom.
                    leaveMsgList.clear();
                    leaveMsgList.addAll(data.getData().getLeaveMsgList());
                    adapter.notifyDataSetChanged();
                    // 滚动到列表的最后一条
                    recyclerView.scrollToPosition(leaveMsgList.size() - 1);
                }
            }

            // 倒计时处理
            DebugLog.debug("---------------------------------------初始化倒计时时间" + data.getData().getCountDown());
            // A countdown of 0 ends the running timer, hides the text and closes an open message
            // dialog.
            if (data.getData().getCountDown() == 0) {
                if (countDownTimer != null) {
                    DebugLog.debug("-------------------------------问诊成功后，隐藏倒计时");
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                consultingCountdownText.setVisibility(View.GONE);
                // 判定弹框是否展示，是则隐藏
                if (inputDialog.isShowing()) {
                    inputDialog.dismiss();
                }
            }
            // Any positive countdown restarts the timer from the server value. Zero and negative
            // values only hide the text.
            if (data.getData().getCountDown() > 0) {
                startCountdown(data.getData().getCountDown());
            } else {
                DebugLog.debug("---------------------------------------初始化倒计时为空");
                consultingCountdownText.setVisibility(View.GONE);
            }
            // 健康解析报告
            if (data.getData().getHealthWearUser() != null) {
                DebugLog.debug("健康解析报告不为空，加载正常数据");
                // The report row in the adapter and healthWearUser are both updated. Without a
                // report the bar is switched off for good through showHealthAnalysis.
                healthWearUser = data.getData().getHealthWearUser();
                adapter.setHealthUser(data.getData().getHealthWearUser());
            } else {
                adapter.setHealthUser((UserLeavingAMessageBean.DataBean.HealthWearUserBean) null);
                showHealthAnalysis = false;// 没有健康解析报告，默认屏蔽
                DebugLog.debug("健康解析报告为空");
            }

            // 是否可以留言，控制底部布局
            DebugLog.debug("是否可以进行留言：" + data.getData().isCanLeaveMsg());
            // While messages are allowed, the input bars show only when the message dialog is
            // closed, so a reload does not cover the dialog.
            if (data.getData().isCanLeaveMsg()) {
                if (!inputDialog.isShowing()) {
                    consultSendPicturesLayout.setVisibility(View.VISIBLE); // 相册框布局展示
                    inputLayout.setVisibility(View.VISIBLE);
                }
                if (!inputDialog.isShowing()) {
                    DebugLog.debug("弹框不显示，加载健康布局");
                    showHealthAnalysisBar(data);  // 显示健康解析报告布局
                } else {
                    DebugLog.debug("弹框显示,不加载健康布局");
                }
                endOfConsultationLayout.setVisibility(View.GONE); // 底部服务结束布局隐藏
            } else {
                // When messages are not allowed, every input is hidden and the end-of-consultation
                // bar shows. relationShip then picks its buttons.
                consultSendPicturesLayout.setVisibility(View.GONE); // 相册框布局隐藏
                inputLayout.setVisibility(View.GONE);
                healthAnalysisLayout.setVisibility(View.GONE); // 健康解析布局隐藏
                endOfConsultationLayout.setVisibility(View.VISIBLE);// 底部服务结束布局展示

                // Only 1, 2 and 3 are handled. Any other value leaves the bar's buttons as a
                // previous load set them.
                int relationShip = data.getData().getRelationShip();// 1 邀请关注，2 已邀请，3 只显示继续咨询
                DebugLog.debug("只有咨询结束才会出现此字段：" + relationShip);
                // 根据relationShip 设置底部展示
                if (relationShip == 1) {
                    DebugLog.debug("------------------------邀请关注");
                    endLeftLayout.setVisibility(View.VISIBLE);// 显示邀请关注按钮
                    endOfServiceText.setText("本次咨询已结束，邀请医生关注获取更多服务");
                    endLeftLayout.setBackgroundResource(R.drawable.band_agree_keavubg_shape);
                    // For 1, the invite button is clickable and sends the invite through onClick.
                    endLeftLayout.setClickable(true); // 启用按钮
                    endLeftText.setText("邀请关注"); // 底部文字显示
                    endLeftText.setTextColor(Color.parseColor("#FFFFFF"));
                    continueConsultingLayout.setVisibility(View.VISIBLE); // 底部按钮显示
                    continueConsultingBottomLayout.setVisibility(View.GONE);
                } else if (relationShip == 2) { // 已邀请关注
                    DebugLog.debug("------------------------已邀请");
                    endLeftLayout.setVisibility(View.VISIBLE);// 显示已邀请按钮
                    endOfServiceText.setText("本次咨询已结束，邀请医生关注获取更多服务");
                    endLeftLayout.setBackgroundResource(R.drawable.band_invited_keavubg_shape);
                    // For 2, the button shows as already invited and stops taking clicks.
                    endLeftLayout.setClickable(false); // 禁用按钮
                    endLeftText.setText("已邀请"); // 底部文字显示
                    endLeftText.setTextColor(Color.parseColor("#78B6F1"));
                    continueConsultingLayout.setVisibility(View.VISIBLE); // 底部按钮显示
                    continueConsultingBottomLayout.setVisibility(View.GONE);
                } else if (relationShip == 3) { // 只显示继续咨询
                    DebugLog.debug("------------------------只显示继续咨询");
                    // For 3, only the bottom continue button shows, with its own prompt text.
                    endLeftLayout.setVisibility(View.GONE); // 关注布局不展示
                    continueConsultingLayout.setVisibility(View.GONE); // 继续咨询布局不展示
                    continueConsultingBottomLayout.setVisibility(View.VISIBLE); // 底部按钮布局显示
                    endOfServiceText.setText("本次咨询已结束，是否需要继续咨询？");
                }
            }
        } else {
            // Failures show the server message, then pass the code to handleLogout.
            showToast2(msg);
            handleLogout(code, msg);
        }
    }

    /**
     * 输入布局显示
     */
    @Override
    public void onLayoutShown() {
        DebugLog.debug("-----布局显示");
    }

    /**
     * 显示健康解析布局并填充数据
     *
     * @param data
     */
    private void showHealthAnalysisBar(UserLeavingAMessageBean data) {
        // The bar shows only when a report exists and showHealthAnalysis is still true; otherwise
        // it is hidden. The report fields fill the bar and healthWearUser is refreshed.
        if (data.getData().getHealthWearUser() != null && showHealthAnalysis) {
            //数据不为空，加载界面
            DebugLog.debug("健康解析不为空，显示底部健康解析部局");
            healthAnalysisLayout.setVisibility(View.VISIBLE);
            healthWearUser = data.getData().getHealthWearUser();
            String darenhomeurl = healthWearUser.getHeadImg(); //头像URL地址
            // The avatar is loaded with Glide, cropped to a circle, and falls back to the default
            // picture when loading fails.
            com.bumptech.glide.Glide.with(DoctorPrivateMessageActivity.this).load(darenhomeurl).bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(context)}).error(R.mipmap.personal_manuser).into(healthImage);
            healthName.setText(healthWearUser.getUsername() + "的健康解析报告");
            // Gender 1 shows as male; every other value shows as female.
            if (healthWearUser.getGender() == 1) {
                healthGender.setText("男");
            } else {
                healthGender.setText("女");
            }
            healthAge.setText(healthWearUser.getAge() + "岁");
            healthHeight.setText(healthWearUser.getStature() + "cm");
            healthWeight.setText(healthWearUser.getWeight() + "kg");
            healthHistory.setText("病史:" + healthWearUser.getMedicalHistory());

        } else {
            healthAnalysisLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 轮询结果：有新消息时刷新留言列表
     *
     * @param data
     */
    @Override
    public void onLeavingRefresh(UserLeavingRefreshBean data) {
        // Only newUserMsg 1 triggers a reload. Any other value only logs, so an idle poll changes
        // nothing on screen.
        if (data.getCode() == 200) {
            if (data.getData().getNewUserMsg() == 1) {
                // A poll that reports new messages reloads page one, where the newest messages are.
                pageIndex = 1;
                presenter.queryLeaveMessages(wearUserId, managerId, doctorName, doctorPhoto, pageIndex);  //初始化显示更多列表
            } else {
                DebugLog.debug("轮询请求没有新消息");
            }
        } else if (data.getCode() == 101) {
            // Code 101 is passed to handleLogout. Other failing codes are ignored.
            handleLogout(data.getCode(), data.getMsg());
        }
    }

    /**
     * 获取oss参数返回结果分类处理
     *
     * @param bean
     */
    @Override
    public void onOssParameterLoaded(OSSParameterCallbackBean bean) {
        // Receives the upload parameters requested for voice or pictures and stores the
        // credentials and directory. Then it starts the upload of the kind named by mediaType.
        if (bean.getCode() == 200) {
            // 获取oss参数返回结果
            ossAccessKeyId = bean.getData().getOssSTSBean().getAccessKeyId();//云存储账号
            ossAccessKeySecret = bean.getData().getOssSTSBean().getAccessKeySecret();
            ossSecurityToken = bean.getData().getOssSTSBean().getSecurityToken();//安全参数
            ossRelativeDir = bean.getData().getOssSTSBean().getRelativeDir();
            DebugLog.debug("OSS相关参数：-----AccessKeyId:" + ossAccessKeyId);
            DebugLog.debug("OSS相关参数：-----accessKeySecret:******");
            DebugLog.debug("OSS相关参数：-----SecurityToken:******");
            DebugLog.debug("OSS相关参数：-----relativeDir:" + ossRelativeDir);
            DebugLog.debug("OSS相关参数：-----relativeDirNew:" + ossRemoteVoicePath);

            if ("voice".equals(mediaType)) {
                DebugLog.debug("语音相关参数请求成功");
                // A fresh remote name is made for every recording, so two voice messages never
                // share an address.
                ossRemoteVoicePath = ossRelativeDir + generateRandomId() + ".mp3";
                ossUploader.upload(this, ossAccessKeyId, ossAccessKeySecret, ossSecurityToken, ossEndpoint, ossBucket, ossRemoteVoicePath, voicePath); //语音上传
            } else if ("image".equals(mediaType)) {
                DebugLog.debug("图片相关参数请求成功");
                // remoteImagePaths is emptied before compressing, so the count from the compress
                // callbacks starts at zero for this batch.
                if (selectedImagePaths != null && selectedImagePaths.size() > 0) {
                    remoteImagePaths.clear();
                    compressImages(selectedImagePaths);// 压缩后上传图片
                }
            }
        } else {
            // When the parameters fail, the busy flag is released so polling resumes. No upload
            // starts and no toast is shown.
            isAudioPlaying = false;
        }
    }


    /**
     * 查询与指定医生是否已在问诊中的回调接口处理
     *
     * @param callbackBean
     */
    @Override
    public void onDoctorInquiryStatus(CommunityDoctorIsInquiryCallback callbackBean) {
        // Decides where the appointment button leads. With haveDiagnose 0, a new consultation
        // opens with the doctor, patient, credits, price and history from the server. With 1, the
        // running consultation opens. Other values do nothing.
        dismissLoading();
        if (callbackBean.getCode() != 200) {
            showToast2(callbackBean.getMsg());
        } else {
            DebugLog.debug("和此医生是否已在问诊中：" + callbackBean.getData().getHaveDiagnose());
            if (callbackBean.getData().getHaveDiagnose() == 0) {
                //[0=未在问诊中]
                DebugLog.debug("和此医生未在问诊中，要发起问诊");
                Intent intent = new Intent(this, InquiryActivity.class);
                intent.putExtra("DoctorInfoBean", callbackBean.getData().getDoctorInfo()); // 传递医生信息
                intent.putExtra("PatientInfoBean", callbackBean.getData().getPatientInfo()); // 传递患者信息
                intent.putExtra("credits", callbackBean.getData().getCredits()); // 传积分情况
                intent.putExtra("creditsPrice", callbackBean.getData().getCreditsPrice()); // 传递积分的价格情况
                intent.putExtra("medicalHistory", (Serializable) callbackBean.getData().getMedicalHistory());
                startActivity(intent); // 进入问诊订单界面
            } else if (callbackBean.getData().getHaveDiagnose() == 1) {
                //[1=已经在问诊中]
                diagnoseId = callbackBean.getData().getDiagnoseId();
                // getPatientInfo must not be null for a running consultation, or this line throws.
                patientUsername = callbackBean.getData().getPatientInfo().getUsername();
                DebugLog.debug("和此医生已在问诊中，直接进入问诊详情：diagnoseId：" + diagnoseId + "，username：" + patientUsername);
                //跳转到问诊详情
                Intent intent = new Intent(DoctorPrivateMessageActivity.this, InquiryDetailActivity.class);
                intent.putExtra("diagnoseId", diagnoseId);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onLeavingToastResponse(NotDataResponseToastBean notDataResponseBean) {
        dismissLoading();
        // Codes 100, 102 and 103 only show the message. Codes 202 and 206 also reload page one.
        // Everything else shows the message and passes the code to handleLogout.
        if (notDataResponseBean.getCode() == 102 || notDataResponseBean.getCode() == 103 || notDataResponseBean.getCode() == 100) {
            showToast2(notDataResponseBean.getMsg());
        } else if (notDataResponseBean.getCode() == 202 || notDataResponseBean.getCode() == 206) {
            showToast2(notDataResponseBean.getMsg());
            pageIndex = 1;
            presenter.queryLeaveMessages(wearUserId, managerId, doctorName, doctorPhoto, pageIndex);  //初始化显示更多列表
        } else {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }

    /**
     * 输入框的点击事件回调
     *
     * @param dialogType
     * @param action
     * @param data
     */
    @Override
    public void onIndexDialogResult(DialogType dialogType, String action, Object data) {
        // The dialog reports either the back action, where data must be a Boolean, or the text to
        // send, passed in action. Back with false falls through to the sending branch.
        if ("fanhui".equals(action) && (Boolean) data) {
            //去除留言弹框
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
        } else {
            leavingMessageText.setText(""); // 清空留言界面的文字内容
            DebugLog.debug("提交的内容为--------------" + action);
            //后台留言接口
            presenter.submitLeaveMessage(action, wearUserId, managerId, 0);
        }
    }

    /**
     * 继续咨询的检查结果
     *
     * @param bean
     */
    @Override
    public void onConsultCheck(CommunityDoctorCheckConsultCallback bean) {
        // With credits to spend, a non-zero price opens the confirmation dialog that leads to
        // onClose, while a price of 0 buys at once. Without credits to spend, page one is simply
        // reloaded.
        if (bean.getCode() != 200) {
            showToast2(bean.getMsg());
        } else {
            if (bean.getData().isNeedDeductCredits()) {
                expendCredits = bean.getData().getExpendCredits();
                credits = bean.getData().getCredits();
                if (expendCredits != 0) {
                    creditsDialog.showMessage("本次咨询将消耗" + expendCredits + "积分");
                } else {
                    // 购买咨询服务
                    DebugLog.debug("购买咨询服务：wearUserId：" + wearUserId + "；managerId：" + managerId + "；expendCredits；" + expendCredits);
                    showLoading();
                    consultPresenter.buyConsult(wearUserId, managerId, expendCredits);
                }
            } else {
                pageIndex = 1;
                presenter.queryLeaveMessages(wearUserId, managerId, doctorName, doctorPhoto, pageIndex);  //初始化显示更多列表
            }
        }
    }

    /**
     * 咨询剩余时间统计
     *
     * @param countSeconds
     * @return
     */
    public String formatCountdown(long countSeconds) {
        // 计算天、小时和分钟
          days = countSeconds / (24 * 60 * 60);
          // Splits seconds into parts. For example, 90061 gives 1 day, 1 hour, 1 minute and 1
          // second, shown as 1天1小时1分1秒. Under a day, 3725 gives the padded form 01:02:05.
          hours = (countSeconds % (24 * 60 * 60)) / 3600;
          minutes = (countSeconds % (60 * 60)) / 60;
        long seconds = (countSeconds % (60));
        if (0 < days) {
            // 大于一天：显示天、小时、分钟和秒
            return "" + days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";
        } else {
            // 显示时:分:秒
            hourText = "" + hours + "";
            minuteText = "" + minutes + "";
            secondText = "" + seconds + "";
            // Each part below 10 gets a leading zero, so the short form always has two digits per
            // field.
            if (hours < 10) {
                hourText = "0" + hours + "";
            }
            if (minutes < 10) {
                minuteText = "0" + minutes + "";
            }
            if (seconds < 10) {
                secondText = "0" + seconds + "";
            }
            return hourText + ":" + minuteText + ":" + secondText;
        }
    }

    /**
     * Text from the chat input is sent as type 0 only when it is non-empty and
     * RegexValidator.isPrintableText accepts it. Otherwise a toast says the input is not allowed.
     */
    @Override
    public void onSendText(String text) {
        if (!TextUtils.isEmpty(text)) {
            DebugLog.debug("发送的内容：" + text);
            // 判定本地文本内容
            if (!RegexValidator.isPrintableText(text)) {

                showToast2("输入内容不合法");
            } else {
                presenter.submitLeaveMessage(text, wearUserId, managerId, 0);
            }
        }
    }

    @Override
    public void onError(final String s) {
        // OSS reports a failed upload on its own thread, so this runs on the main thread. A failed
        // picture ends its batch: polling resumes, the next pictures start afresh, and page one is
        // reloaded to show what was sent.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast2(s);
                if ("image".equals(mediaType)) {
                    endImageBatch();
                }
            }
        });
    }

    /**
     * Ends a picture batch, sent or failed: the image lists are cleared, isAudioPlaying is released
     * so polling resumes, and page one is reloaded.
     */
    private void endImageBatch() {
        // 处理清空相关逻辑
        remoteImagePaths.clear();
        selectedImagePaths.clear();
        uploadedCount = 0;
        compressedImagePaths.clear();
        isAudioPlaying = false;
        pageIndex = 1;
        presenter.queryLeaveMessages(wearUserId, managerId, doctorName, doctorPhoto, pageIndex);  //更新列表
    }

    @Override
    public void onUploadFailed(String s) {

    }

    /**
     * Keeps the recording's path and duration, then asks for upload parameters. Unlike pictures,
     * polling is not paused for a voice upload.
     */
    @Override
    public void onVoiceRecorded(String s, long l) {
        DebugLog.debug("录音结束：" + s);
        DebugLog.debug("录音时长：" + l);
        voicePath = s;
        voiceDuration = l;
        // 请求上传参数，成功后上传语音
        mediaType = "voice";
        presenter.queryDoctorInquiry(mediaType);
    }

    /**
     * 列表触摸监听，收起输入布局
     */
    private class InputHideTouchListener implements View.OnTouchListener {
        /**
         * Also clears scrollToBottomEnabled. Nothing in this class sets it back, so after the
         * first touch new loads stop forcing the list to the bottom through showEmpty.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {  //触摸屏幕按下手势
                // 触摸列表时，不再自动滚动到底部，并收起输入布局
                scrollToBottomEnabled = false;
                inputLayout.hidePanel();
            }
            return false; // 返回false，不拦截事件，允许其他视图继续处理
        }
    }

    // 用于处理延时任务
    private Handler delayHandler = new Handler();
    /**
     * Like delayHandler, it is created on the main thread, so posted work runs there. onDestroy
     * removes anything still pending on both.
     */
    private Handler mainHandler = new Handler();
    // 手势触发阈值（像素）
    private int scrollThreshold;
    // 是否允许滑动到底部的标志
    private boolean scrollToBottomEnabled = true;
}
