package com.solrato.safe.mvp_view.activity.help;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.api.ApiClient2;
import app.callback.shop2.NewsDetailCallback;
import app.callback.shop2.ValueAddedServiceCallback;
import app.device.callback.DeviceErrorListener;
import app.device.presenter.DeviceInfoPresenter2;
import app.family.callback.RoleInfoListener;
import app.family.presenter.FamilyPeoplePresenter;
import app.help.callback.HealthDetailListener;
import app.help.callback.HealthHomeListener;
import app.help.callback.SugarRenewalListener;
import app.log.DebugLog;
import app.presenter.HealthDetailPresenter;
import app.presenter.HealthHomePresenter;
import app.presenter.SugarRenewalPresenter;
import app.presenter2.NewsDetailPresenter;
import app.presenter2.ValueAddedServicePresenter;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.health.adapter.HealthNicknameAdapter;
import com.solrato.safe.health.adapter.OrganDiseaseAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.device.AddDeviceCheckDeviceActivity;
import com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorActivty;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.family.PregnantManageDetailsActivity;
import com.solrato.safe.mvp_view.activity.family.ServiceAgreementActivity;
import com.solrato.safe.mvp_view.activity.health.DeviceLocationActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.new_personal.TumourRiskWebView;
import com.solrato.safe.mvp_view.activity.personal.FeedbackActivity;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewActivity;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewPregnantActivity;
import com.solrato.safe.mvp_view.activity.personal.MessageDetailActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWatchRenewDownOrderActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebView;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewFor3C;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewForPatent;
import com.solrato.safe.mvp_view.activity.shop.ValueaddedserviceActivity;
import com.solrato.safe.mvp_view.adapter.viewpager.PageSelectListener;
import com.solrato.safe.mvp_view.adapter.viewpager.ViewPagerAdapter;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;
import com.umeng.analytics.MobclickAgent;
import gif.loader.ImageLoader;
import io.realm.Realm;
import io.realm.RealmResults;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthDetailBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthNickNameTitleBean;
import solrato.entitybean.help.HealthSugarRenewalFeeCallBackBean;
import solrato.entitybean.help.HealthThreeDayDisease;
import solrato.entitybean.help.HealthXiaoAnWindowsCallBackBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.help.WarningListBean;
import solrato.entitybean.help.WarningListCallBack;
import solrato.realm.bean.ABean;
import solrato.realm.bean.BBean;
import solrato.realm.bean.CBean;
import solrato.realm.bean.DBean;
import solrato.realm.bean.EBean;
import solrato.realm.bean.FBean;
import solrato.realm.bean.GBean;
import solrato.realm.bean.HealthData;
import solrato.realm.bean.LocalHealthStateInfoEntity;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.LocalRoleInfoEntityClone;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.realm.bean.OrgansList;
import solrato.realm.bean.SystemMessageBean;
import solrato.realm.bean.ValueaddedServicebean;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.ViewRotateUtil;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.BandReminderDialog;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.ConfirmPromptDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PregnantWearingMethodDialog;
import solrato.view.dialog.PromptDialog;
import solrato.view.dialog.SigningDialog;
import solrato.view.dialog.TemperatureOpenDialog;
import solrato.view.dialog.TemperatureOpenRefuseDialog;
import solrato.view.dialog.TemperatureOpenSuccessDialog;
import solrato.view.dialog.WearingMethodDialog;
import solrato.view.dialog.callback.DialogCallback;
import solrato.view.dialog.callback.DialogOkListener;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.callback.IndexSelectListener;
import solrato.view.dialog.callback.IntPickListener;
import solrato.view.dialog.callback.PageListener;
import solrato.view.dialog.callback.RefreshListener;
import solrato.view.gridviewe.GridViewForScrollView;
import solrato.view.progerssbar.CircularProgressView;
import solrato.view.recycler.CenterLayoutManager;
import solrato.view.shadow.ShadowDrawable;
import solrato.view.textview.AppendViewAfterTextView;

/**
 * Health home screen: hosts the member card ViewPager with pull-to-refresh, and serves as the
 * listener for its presenters, dialogs and adapters.
 */
public class HealthHomeFragment extends BaseFragment2 implements PageSelectListener, PageListener, BGARefreshLayout.BGARefreshLayoutDelegate, RefreshListener, HealthHomeListener, View.OnClickListener, DialogCallback, DeviceErrorListener, DialogSubmitListener, DialogOkListener, HealthDetailListener, SugarRenewalListener,
        RoleInfoListener, IndexSelectListener, IntPickListener, ValueAddedServiceCallback, NewsDetailCallback {
    private WearingMethodDialog wearingMethodDialog;
    private SigningDialog signingDialog;
    private Toolbar toolbar;
    /**
     * 下拉刷新控件
     */
    private BGARefreshLayout refreshLayout;
    private SystemMessageBean systemMessage;
    private RecyclerView recyclerView;
    private HealthNicknameAdapter healthAdapter;
    /**
     * 卡片标题
     */
    private List<String> cardTitles;
    private BandReminderDialog deviceUnboundDialog;
    private NewsDetailPresenter xiaoanRouter;
    /**
     * 小安的内容
     */
    private HealthXiaoAnWindowsCallBackBean.DataBean.XiaoanContentBean xiaoanContent;
    private ImageView rotateIcon;
    /**
     * 卡片视图
     */
    private List<View> cardViews;
    /**
     * 子线程中预先创建、尚未加入适配器的卡片视图
     */
    private List<View> pendingCardViews;
    private ScrollView scrollView;
    private LayoutInflater layoutInflater;
    private ViewPager viewPager;
    private OrganDiseaseAdapter cardAdapter;
    /**
     * 卡片适配器
     */
    private ViewPagerAdapter cardPagerAdapter;
    private HealthHomePresenter presenter;
    private SugarRenewalPresenter sugarPresenter;
    private CountDownTimer countDownTimer;
    private ValueAddedServicePresenter statisticsReporter;
    private PromptDialog promptDialog;
    private ConfirmPromptDialog privacyDialog;
    private PregnantWearingMethodDialog pregnantWearingMethodDialog;
    private List<HealthNickNameTitleBean> nickNameTitles = new ArrayList<>();
    private List<WarningListBean> warningList = new ArrayList<>();
    /**
     * 倒计时剩余秒数
     */
    private int countdownSeconds = 4;
    /**
     * 291：倒计时，结束时再次请求小安浮窗数据；3000：把子线程创建的卡片加入列表并刷新
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int what = message.what;
            if (what != 291) {
                if (what == REQUEST_CART_TIME) {
                    // Pending cards are appended before the pending list is cleared, and the
                    // adapter is notified only after cardViews has grown. This way the notify sees
                    // the new count.
                    cardViews.addAll(pendingCardViews);
                    pendingCardViews.clear();
                    DebugLog.debug("***********************执行最终的刷新操作" + cardViews.size());
                    cardPagerAdapter.notifyDataSetChanged();
                }
            } else if (countdownSeconds > 0) {
                countdownSeconds--;
                handler.sendEmptyMessageDelayed(291, 1000L);
            } else {
                hideLoadingTip();
                // The cast unboxes the tag that loadCardViews sets to -1. So every card must carry
                // an Integer under healthcondition, and cardViews must hold an entry at
                // currentPosition when the countdown ends.
                int healthCondition = (Integer) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (xiaoanContent.getType() == 1 && healthCondition != 10) {
                    DebugLog.debug("再次请求小安浮窗数据");
                    // roleInfoList is read with the same currentPosition as cardViews, so both
                    // lists must stay in the same order and length. xiaoanContent must be set
                    // before the countdown runs out.
                    presenter.requestXiaoAnData(roleInfoList.get(currentPosition).getWearUserId());
                }
            }
        }
    };
    /**
     * 器官疾病数
     */
    private List<String> organDiseases = new ArrayList<>();
    List<LocalHealthStateInfoEntity> localStates = new ArrayList<>();
    private List<LocalRoleInfoEntity> roleInfoList = new ArrayList<>();
    /**
     * 本地家庭成员
     */
    private List<LocalRoleInfoEntityClone> localRoleClones = new ArrayList<>();
    private int currentPosition = 0;
    /**
     * The time is captured when the fragment is constructed and stamped on every card that
     * loadCardViews creates.
     */
    private long lastLoadTime = System.currentTimeMillis();
    private int rotationAngle = 0;
    /**
     * 每次旋转12度，直到转满360度
     */
    private Handler rotateHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 291) {
                // The angle grows by 12 per message with no delay, so the icon turns as fast as
                // the queue delivers. The check comes before the increment, so the last step sets
                // 372, which looks the same as 12, and the next message stops. rotationAngle is
                // not reset here, so later 291 messages do nothing until it is set back.
                if (rotationAngle <= 360) {
                    ImageView view = headerIcon;
                    rotationAngle += 12;
                    view.setRotation(rotationAngle);
                    rotateHandler.sendEmptyMessageDelayed(291, 0L);
                } else {
                    rotateHandler.removeMessages(291);
                }
            }
        }
    };
    private int healthType;
    private RelativeLayout rootLayout;
    private ImageView warningIcon;
    private TextView newAlarmText;
    private RelativeLayout loadingTipLayout;
    private int cardType;
    private LinearLayout toLoginLayout;
    private LinearLayout cardContainer;
    private CenterLayoutManager centerLayoutManager;
    private View standardCardView;
    private View pregnantCardView;
    private RelativeLayout bottomTipLayout;
    private ConfirmDialog bindDialog;

    private String todayDate;

    private int pregnantStatus;

    private LinearLayout createFamilyLayout;
    private ImageView familyIcon;

    private boolean showDialogFlag;
    private String deviceGeneration;
    private int sugarFlag;
    private AnimationDrawable scratchAnimation;
    private int locationSign;
    private LinearLayout bottomLayout2;
    /**
     * Set to 1 by showLoadFailedCard; while it is 1, openHealthAnalysis opens nothing beyond the
     * expired and cancelled toasts.
     */
    private int loadState;
    private int temperatureFlag;
    private int breatheState;
    private int presetValue;
    private boolean serviceOnline;
    private boolean isBusy;
    private int expressEdition;
    private int bloodPressureStatus;
    private int cancerStatus;
    private int diseasePredictionStatus;
    private int historyAnalysisStatus;
    private int organRemindStatus;
    private ImageView chargingImage;
    private LinearLayout fetalHeartAndMovementLayout;
    private LinearLayout warningLocationLayout;
    private TextView warningConclusionText;
    private TextView addressText;
    private String phoneNumber;
    private int bloodOxygenStatus;
    Handler refreshHandler = new Handler();
    private Handler cardHandler;

    private boolean isViewCreated;
    private boolean isInited;

    private int pendingPosition;


    private TemperatureOpenSuccessDialog successDialog;//成功弹框
    private TemperatureOpenDialog confirmDialog;//二次确认弹出框

    private TextView xiaoanTextView;
    private ImageView closeIcon;

    /**
     * 子账户无法开通体温的提示对话框
     */
    private TemperatureOpenRefuseDialog alertDialog;
    /**
     * 标准版卡片上的孕版入口
     */
    private TextView pregnantOpenButton;
    /**
     * 演示模式
     */
    private String demoUrl;
    /**
     * 是否签约协议状态，0：未签约
     */
    private int signAgreementStatus;
    /**
     * The animations on the two faces. Both are stopped when flipping back to the standard face.
     */
    private AnimationDrawable standardAnimation;
    /**
     * 消息推送布局
     */
    private RelativeLayout closeHintLayout;
    private AnimationDrawable pregnantAnimation;
    /**
     * 有氧运动H5
     */
    private String aerobicUrl;
    /**
     * 消息推送开关需要请求recordStatus的key
     */
    private String pendingMessage;
    /**
     * 器官睡眠H5
     */
    private String organSleepUrl;
    /**
     * 关于睡眠
     */
    private String aboutSleepUrl;
    /**
     * 肿瘤风险图标
     */
    private ImageView tumourRiskIcon;
    /**
     * Assigned Wyf4A or S0124A right before loadValueAddedServices is called.
     */
    private String pageCode;
    /**
     * 孕期状态确认对话框
     */
    private ConfirmDialog pregnantStatusDialog;
    /**
     * 肿瘤风险H5
     */
    private String cancerUrl;
    /**
     * Set to 1 just before bindDialog asks about the pregnancy status.
     */
    private int pendingChangeType;
    /**
     * 分享标题，副标题，Icon
     */
    private String cancerShareTitle;
    /**
     * 预警个数
     */
    private TextView warningCountText;
    /**
     * Together with cancerShareTitle and cancerShareIcon, passed to the tumour risk page as share
     * extras.
     */
    private String cancerShareInfo;
    private String cancerShareIcon;
    /**
     * Tested with contains("0") and contains("1"), so it must be non-null when the pregnancy entry
     * is tapped.
     */
    private String hadVersion;
    private LinearLayout contentLayout;
    /**
     * 右下角--小安图片
     */
    private ImageView sosImage;
    /**
     * 疾病预警开通图标
     */
    private ImageView forecastIcon;
    /**
     * 孕期状态确认弹窗的文案
     */
    private String popupCheckCopy;
    /**
     * 6 sends the pregnancy status window to the shop page instead of the confirmation.
     */
    private int pregnantServiceStatus;
    /**
     * 卡片翻转布局
     */
    private LinearLayout flipLayout;
    /**
     * 屏幕密度
     */
    private float pageOffset;
    private ImageView hintIcon;
    /**
     * density × 1,000,000, applied to flipLayout before every flip.
     */
    private float cameraDistance;
    /**
     * 标准版血糖开通状态
     */
    private TextView standardSugarStatus;
    private ImageView newAlarmIcon;
    /**
     * 孕版卡片上的标准版入口
     */
    private TextView standardOpenButton;
    private LinearLayout headerLayout;
    /**
     * 孕版血糖开通状态
     */
    private TextView pregnantSugarStatus;
    /**
     * Prefix of the tumour risk page title.
     */
    private String dateString;
    /**
     * Read up to its first 月 for the leaderboard title.
     */
    private String currentDateString;
    /**
     * 胎位监测服务是否上线
     */
    private boolean fetalPositionOnline;
    /**
     * 血脂
     */
    private int bloodLipidStatus;
    /**
     * 尿酸
     */
    private int uricAcidStatus;
    private int layoutId;
    private DeviceInfoPresenter2 healthDataPresenter;
    private FamilyPeoplePresenter familyPeoplePresenter;
    private HealthDetailPresenter healthDetailPresenter;

    int initCount = 0;
    private SigningDialog warningDialog;
    private boolean isCountDownRunning = false; // 倒计时任务启动标志

    private String signedAgreementUrl;
    private String defaultAgreementUrl;

    private int healthCondition;
    private int pregnantStatusCode;
    private boolean pregnantWarningNeeded;
    private boolean xiaoAnWindowShown = false;

    private LinearLayout shutDownLayout;
    private TextView rescueDoctorText;
    private TextView electronicFileTitleText;
    private int provinceId;
    private LinearLayout electricityLayout;
    private TextView medicalHistory10Text;
    private LinearLayout healthStayTunedLayout;
    private int cityId;
    private ImageView electricityImage;
    private TextView medicalHistory8Text;
    private LinearLayout breatheLayout;
    private TextView healthStayTunedText;
    private int areaId;
    private TextView electricityPercentageText;
    private TextView medicalHistory6Text;
    private TextView breatheValueText;
    private RelativeLayout pregnantLayout;
    private String takeDeliveryAddress;
    private ImageView goToDeviceDetailImage;
    private TextView medicalHistory4Text;
    private TextView breatheTimeText;
    private TextView pregnantTitleText;
    //体温开通弹框描述
    private String temperatureDescribe;
    private TextView medicalHistory2Text;
    private TextView breatheOpenText;
    private RelativeLayout psychologicalLayout;
    private ImageView wearingMethodImage;
    private TextView medicalHistory9Text;
    private TextView psychologicalTitleText;
    private TextView medicalHistory7Text;
    private TextView healthDynamicsTitleText;
    private RelativeLayout leaderBoardLayout;
    private RelativeLayout normalLayout;
    private TextView medicalHistory5Text;
    private LinearLayout oxygenSportLayout;
    private TextView leaderBoardTitleText;
    private RelativeLayout healthConclusionLayout;
    private TextView medicalHistory3Text;
    private TextView oxygenSportLengthText;
    private TextView leaderBoardText;
    private RelativeLayout conclusionStripLayout;
    private TextView medicalHistory1Text;
    private LinearLayout sportStepLayout;
    private LinearLayout historyHealthAnalysisLayout;
    //手机品牌
    private String brand;
    private LinearLayout conclusionDayLayout;
    private TextView sportStepValueText;
    private LinearLayout historicalStatisticsLayout;
    private ImageView conclusionDayImage;
    private TextView urgentHintText;
    private String aerobicTitle;
    private LinearLayout historicalStatisticsOpenLayout;
    private TextView conclusionDayText;
    private TextView messageContentText;
    private TextView historyHealthTitleText;
    private LinearLayout fatigueStateLayout;
    private ImageView closeHintImage;
    private LinearLayout organSleepLayout;
    private TextView healthCountText;
    private AppendViewAfterTextView fatigueStateText;
    private TextView organSleepLengthText;
    private TextView subHealthCountText;
    private LinearLayout demoModeLayout;
    private String sleepTitle;
    private TextView diseaseCountText;
    private LinearLayout deviceBuyLayout;
    private LinearLayout realTimeDataLayout;
    private TextView noWearCountText;
    private TextView deviceBuyText;
    private RelativeLayout healthEndLayout;
    private CircularProgressView healthProgressView;
    private RelativeLayout xiaoanTopWindowLayout;
    private TextView realTimeTitleText;
    private LinearLayout tumourRiskLayout;
    private CircularProgressView subHealthProgressView;
    private RelativeLayout xiaoanTouristWindowLayout;
    private LinearLayout heartRateLayout;
    private CircularProgressView diseaseProgressView;
    private List<String> textList;
    private TextView highestHeartRateText;
    private TextView tumourRiskPercentageText;
    private CircularProgressView unknownProgressView;
    private TextView xiaoanTouristWindowInfoText;
    private TextView lowestHeartRateText;
    private TextView tumourRiskOrganText;
    private TextView healthProgressText;
    private LinearLayout bloodPressureLayout;
    private String cancerTitle;
    private TextView subHealthProgressText;
    private TextView diastolicBloodPressureText;
    private TextView diseaseProgressText;
    private TextView systolicPressureText;
    private TextView unknownProgressText;
    private TextView diastolicBloodPressureOpenText;
    private TextView controlHeightText;
    private ImageView headerIcon;
    private LinearLayout bloodOxygenLayout;
    private TextView healthConclusionText;
    private TextView highestBloodOxygenText;
    private LinearLayout diseaseForecastLayout;
    private TextView headerText;
    private TextView diseaseForecastPercentageText;
    private TextView highestBloodOxygenOpenText;
    private LinearLayout indicatorContainer;
    private TextView titleText;
    private GridViewForScrollView organDiseaseGrid;
    private LinearLayout bloodLipidLayout;
    private TextView bloodLipidText;
    private LinearLayout bottomContainer;
    private ImageView moreIcon;
    private ImageView promptImage;
    private TextView promptText;
    private TextView promptTipText;
    private AppendViewAfterTextView healthExplainText;
    private LinearLayout bloodSugarValueLayout;
    private LinearLayout uricAcidLayout;
    private LinearLayout healthExplainBottomLayout;
    private TextView sugarValueText;
    private TextView uricAcidValueText;
    private TextView sugarTimeText;
    private ImageView uricAcidOpenImage;
    private LinearLayout touristDiagnosisLayout;
    private ImageView sugarTrendImage;
    private LinearLayout vascularSclerosisLayout;
    private View contentView;
    private TextView countDownText;
    private TextView vascularSclerosisValueText;
    private LinearLayout roleTitleLayout;
    private ImageView sugarRenewalIcon;
    private LinearLayout psychologicalPressureLayout;
    private TextView headlineText;
    private TextView renewalFeeSugarText;
    private TextView psychologicalPressureValueText;
    private TextView roleAgeText;
    private LinearLayout chineseMedicineLayout;
    private LinearLayout temperatureLayout;
    private TextView healthStewardTitleText;
    private TextView expireText;
    private ImageView chineseMedicineImage;
    private TextView temperatureOpenText;
    private LinearLayout healthStewardContainLayout;
    private ImageView andunIcon;
    private TextView chineseMedicineText;
    private TextView temperatureValueText;
    private LinearLayout communityDoctorLayout;
    private ImageView sexIcon;
    private int isShowMsign;
    private TextView temperatureTimeText;
    private TextView doctorTitleText;
    private ImageView vipIcon;
    private RelativeLayout safeWarnLayout;
    private TextView doctorMsgAlarmText;
    private ImageView sportRoleIcon;
    private RelativeLayout originPictureLayout;
    private String temperatureShareIcon;
    private LinearLayout healthReportLayout;
    private LinearLayout notWearLayout;
    private ImageView diseaseImage;
    private String temperatureShareInfo;
    private TextView reportTitleText;


    private AppendViewAfterTextView explainText;
    private LinearLayout explainBottomLayout;

    private LinearLayout bottomLayout;// Role_Title_Rel
    private TextView touristInfoText;


    private RelativeLayout conclusionStrip;          //内容框,结论展示条
    private TextView conclusionText;    //文字
    private TextView controlHeightView;
    private RelativeLayout conclusionLayout;      //结论部分布局
    private TextView realTimeDataTitle;
    private TextView highestHeartBeat;
    private TextView lowestHeartBeat;
    private TextView diastolicBloodPressure;
    private TextView systolicPressure;//血压值
    private TextView diastolicBloodPressureOpen;
    private TextView highestBloodOxy;
    private TextView highestBloodOxyOpen;

    //血糖
    private LinearLayout bloodSugarLayout;
    private TextView sugarValue;//血糖值
    private TextView sugarTime;
    private ImageView bloodSugarTrendIcon;
    private TextView sugarRenewalFee;
    private TextView temperatureOpen;
    private TextView temperatureValue;//体温值
    private TextView temperatureTime;//体温时间
    private TextView breatheValue;//呼吸率值
    private TextView breatheTime;//呼吸率时间
    private TextView breatheOpen;

    private TextView healthDynamicsTitle;//健康实时详情标题
    private TextView oxygenSportLength;//有氧运动时长
    private TextView sportStepValue;//运动步数
    private TextView organSleepLength;//脏器睡眠时长
    private TextView tumourRiskPercentage;
    private TextView tumourRiskOrgan;
    private TextView diseaseForecastPercentage;
    private TextView diseaseForecastName;
    private TextView bloodLipidValue;
    private ImageView bloodLipidOpen;
    private TextView uricAcidValue;
    private ImageView uricAcidOpen;
    private TextView vascularSclerosisValue;
    private TextView psychologicalPressureValue;
    private TextView healthStewardTitle;
    private ImageView chineseMedicineIcon;
    private LinearLayout healthStewardContainer;
    private TextView doctorTitle;
    private TextView doctorMsgAlarm;
    private TextView reportTitle;
    private LinearLayout habitRecordLayout;//生活习惯记录板块
    private TextView habitRecordTitle;
    private LinearLayout electronicFileLayout;//健康电子档案板块
    private TextView electronicFileTitle;
    private TextView pregnantTitle;
    private TextView psychologicalTitle;
    private TextView leaderBoardTitle;
    private LinearLayout historyAnalysisLayout;//历史健康分析统计板块
    private TextView historyHealthTitle;

    private ImageView cardImage;

    private ImageView roleWearingMethod;//佩戴手表方式
    private LinearLayout topLayout;
    private ImageView menuIcon, toolbarIcon;
    private LinearLayout suggestionLayout, suggestionBottomLayout;//锦囊布局、人物标题布局、底部锦囊或宝妈健康布局
    private ImageView suggestionIcon, shieldIcon, closeHintIcon, sportIcon;//锦囊图标、VIP图标、性别图标、盾牌图标、关闭提示图标、家庭图标、运动图标、警告图标
    private TextView suggestionText, roleNameText;//锦囊文本、人物姓名、过期文字
    private OrganDiseaseAdapter organDiseaseAdapter;
    /**
     * 设备状态部分UI
     */
    private ImageView wearingMethodIcon, deviceDetailIcon, electricityIcon, chargingIcon;//穿戴方式、设备详情、电量图标、充电图标

    private LinearLayout chargingLayout;//未佩戴、充电、关机、电量

    private TextView chargingText, electricityPercentText;//充电百分比、电量百分比
    private ImageView bloodLipidOpenIcon;//血脂开通图标
    private ImageView uricAcidOpenIcon;//尿酸开通图标
    private ImageView bottomBgIcon;//底部半透明背景
    /**
     * 健康结论部分
     */
    private RelativeLayout conclusionWithDataLayout, conclusionRightLayout;//健康结论背景、有孕周的结论布局、右侧结论布局
    private ImageView modelingIcon;//建模标识
    private TextView forecastDateText;//健康状态、疲劳状态、预测日期
    private LinearLayout noDataLayout;//无数据布局
    private View healthExplainTopView;//说明上面的分割线
    private LinearLayout stateOperateLayout;//状态操作入口
    private TextView stateTopOperateText;//操作入口文本
    private ImageView stateOperateIcon, conclusionCircleIcon;//操作入口图标、结论圆圈图标
    private TextView rightValueText, rightDescriptionText;//右侧结论值、右侧结论描述
    private RelativeLayout rightConclusionLayout;//怀孕时的右侧结论布局
    private ImageView uterusIcon, babyConclusionIcon;//子宫图标、宝宝状态图标
    /**
     * 提示部分
     */
    private TextView popupInfoText;//紧急提示、消息内容、顶部浮窗文本
    private String popupContentTrue, popupContentFalse;//浮窗弹窗确认后的再次弹窗文案
    private RelativeLayout popupWindowLayout, pregnantHealthLayout, pregnantCloseHintLayout;//顶部浮窗、正常布局、宝妈健康、关闭提示
    private TextView momHealthText, babyHealthText;//宝妈健康、宝宝健康
    private TextView realTimeDataTitleText;//实时数据标题
    private CircularProgressView diseaseProgress, unknownProgress;//疾病、未知圆形进度

    private TextView highestBloodOxyText, lowestBloodOxyText, diastolicPressureText;//心率值及时间、血氧值及时间、血压值及时间、血糖值及时间

    private TextView openSugarText, sugarRenewalText;//血糖开通、血糖续费

    /**
     * 胎心、胎动
     */
    private LinearLayout fetalHeartLayout, fetalMovementLayout;//胎心、胎动
    private TextView fetalHeartValueText, fetalHeartTimeText, fetalMovementValueText, fetalMovementTimeText;//胎心值、胎心时间、胎动值、胎动时间
    /**
     * 健康动态部分UI
     */
    private LinearLayout ovulationLayout, fetalMonitoringLayout, liverKidneyLayout, sportLayout;
    private TextView ovulationValueText, fetalMonitoringValueText, liverKidneyValueText, diseaseForecastPercentText,//排卵、胎位、肝肾功能、疾病预测
            cancerRiskPercentText, sleepLengthText, sportLengthText, bloodLipidValueText;//肿瘤风险、睡眠时长、运动时长、步数、血脂、尿酸、血管硬化、心理压力、健康动态标题

    private TextView habitRecordTitleText;//报告、医生、档案、记录标题
    private TextView doctorAlarmText;//医生消息提示
    private RelativeLayout pregnantItemLayout;//排行榜、妊娠小贴士
    private LinearLayout historyStatsLayout;//历史健康统计
    private TextView newHealthCountText, newSubHealthCountText, newDiseaseCountText, newNoWearCountText;//健康、亚健康、疾病、未知天数
    private CircularProgressView healthProgress, subHealthProgress;//健康圆形进度、亚健康圆形进度
    private TextView healthPercentText, subHealthPercentText, diseasePercentText, unknownPercentText;//健康、亚健康、疾病、未知百分比

    //体温分享内容
    private String temperatureShareTitle, temperatureShareUrl;
    private LinearLayout menuLayout;
    private List<View> pageViews;
    private float touchY;
    private TextView hintText;
    private LinearLayout tipLayout;
    private ImageView topIcon;
    private final static int REQUEST_CART_TIME = 3000;  //卡片添加完毕发送请求标记


    int threadStartCount;

    /**
     * 卡片缩放效果
     */
    public class CardScaleTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 0.85F;
        private static final float MIN_ALPHA = 0.5F;

        /**
         * Pages outside [-1, 1] are left with whatever scale, alpha and translation they last
         * received.
         */
        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();
            // 只处理[-1, 1]范围内的页面
            if (!(position < -1.0F) && position <= 1.0F) {
                // Scale shrinks with distance from the centre but stops at MIN_SCALE. Position 0.1
                // gives 0.9; position 0.5 or farther gives 0.85.
                float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
                float vertMargin = pageHeight * (1 - scale) / 2;
                float horzMargin = pageWidth * (1 - scale) / 2;
                if (position < 0) {
                    // Shrinking opens a gap between pages, so left pages move right and right
                    // pages move left to sit nearer the centre. Example: a 1000x600 page at scale
                    // 0.85 gives horzMargin 75, vertMargin 45 and a shift of 75 - 22.5 = 52.5 px.
                    float xN = horzMargin - vertMargin / 2;
                    page.setTranslationX(xN);
                } else {
                    float xP = -horzMargin + vertMargin / 2;
                    page.setTranslationX(xP);
                }
                page.setScaleX(scale);
                page.setScaleY(scale);
                // Maps scale linearly onto alpha: 0.85 gives 0.5 and 1.0 gives 1.0. The centred
                // page is therefore opaque and the farthest side pages half transparent.
                page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            }
        }
    }

    /**
     * 构建卡片视图
     */
    private View createCardView() {
        // The view is inflated without a parent, so the root's layout params are not applied here;
        // the pager adapter attaches it.
        View cardView = layoutInflater.inflate(R.layout.item_family_card_view, null, false);
        // Clicks on the card body are routed to this fragment's onClick.
        cardView.findViewById(R.id.Health_Card_View).setOnClickListener(this);
        return cardView;
    }

    /**
     * 创建卡片视图并设置ViewPager适配器
     */
    private void loadCardViews() {
        // Clearing first keeps each loop index equal to the position just added, which the get(i)
        // calls below rely on.
        cardViews.clear();
        if (cardTitles == null || cardTitles.size() == 0) {
            // On null or empty titles cardViews stays empty, and the ViewPager keeps whatever
            // adapter it had before.
            return;
        }
        DebugLog.debug("加载卡片数据r++++++++++++++++++++++++++++++大小" + cardTitles.size());
        // formatter is used only for the debug log in the OPPO branch.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年-MM月dd日-HH时mm分ss秒");

        String deviceBrand = Build.MANUFACTURER;
        // 卡片较多的OPPO机型先创建10张，其余在子线程中创建
        if (cardTitles.size() > 30 && deviceBrand.contains("OPPO")) {
            for (int i = 0; i < 10; i++) {
                cardViews.add(createCardView());
                // Every new card starts with condition -1, state true and the shared lastLoadTime.
                // The 291 handler reads the condition tag as an Integer.
                cardViews.get(i).setTag(R.id.healthcondition, -1);
                cardViews.get(i).setTag(R.id.healthstate, true);
                cardViews.get(i).setTag(R.id.healthtime, lastLoadTime);

            }
            long curTime = System.currentTimeMillis();
            Date curData = new Date(curTime);
            DebugLog.debug("已添加卡片大小：" + cardViews.size() + "***************开启子线程的时间" + formatter.format(curData));
            new PreloadCardThread().start();


        } else {
            DebugLog.debug("------添加卡片--*****************---------执行原有逻辑");
            for (int i = 0; i < cardTitles.size(); i++) {
                cardViews.add(createCardView());
                cardViews.get(i).setTag(R.id.healthcondition, -1);
                cardViews.get(i).setTag(R.id.healthstate, true);
                cardViews.get(i).setTag(R.id.healthtime, lastLoadTime);
                DebugLog.debug("创建添加卡片：" + i);
            }

        }
        cardPagerAdapter = new ViewPagerAdapter(cardViews, getContext(), this);
        viewPager.setAdapter(cardPagerAdapter);
        DebugLog.debug("创建添加卡片：设置适配器");
        // Passing true makes ViewPager draw pages from last to first, as needed when the
        // transformer makes neighbouring pages overlap.
        viewPager.setPageTransformer(true, new CardScaleTransformer());
        viewPager.addOnPageChangeListener(new CardPageChangeListener());


    }

    /**
     * Turns the current card into the "load failed" state. Each tappable area gets a listener that
     * only shows the network error toast, so no screen can open on stale data. Value fields show
     * "--" and time fields show "00:00".
     */
    private void showLoadFailedCard() {
        View cardView = cardViews.get(currentPosition);
        RelativeLayout healthConclusionLayout = cardView.findViewById(R.id.rl_health_Conclusion);
        toolbar.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
        recyclerView.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
        warningIcon.setImageResource(R.mipmap.warning);
        familyIcon.setImageResource(R.mipmap.health_family);

        LinearLayout roleLayout = cardView.findViewById(R.id.Role_Title_Rel);
        roleLayout.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
        healthConclusionLayout.setBackgroundResource(R.mipmap.conclusion_unknown);

        ImageView warningBackIcon = cardView.findViewById(R.id.img_Health_Explain_Txt_back);
        warningBackIcon.setVisibility(View.GONE);
        LinearLayout warningLayout = cardView.findViewById(R.id.ll_Health_Explain_Txt_bottom);
        warningLayout.setVisibility(View.GONE);
        healthConclusionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(getResources().getString(R.string.network_connect_error));
            }
        });
        RelativeLayout conclusionStrip = cardView.findViewById(R.id.rel_conclusion_strip);
        conclusionStrip.setVisibility(View.VISIBLE);
        TextView conclusionText = cardView.findViewById(R.id.tv_health_conclusion);
        conclusionText.setText("加载\n失败");
        conclusionText.setGravity(Gravity.CENTER);
        conclusionText.setTextColor(Color.parseColor("#FF2390F3"));
        ImageView conclusionIcon = cardView.findViewById(R.id.img_health_conclusion);
        conclusionIcon.setImageResource(R.mipmap.img_conclusion_unknown);
        LinearLayout conclusionDay = cardView.findViewById(R.id.ll_conclusion_day);
        conclusionDay.setVisibility(View.GONE);
        AppendViewAfterTextView healthAnalysisText = cardView.findViewById(R.id.Health_Explain_Txt);
        healthAnalysisText.setVisibility(View.VISIBLE);
        healthAnalysisText.setText("当前网络不可用，请检查网络设置");
        healthAnalysisText.setTextColor(Color.parseColor("#FF2390F3"));
        healthAnalysisText.setImageViewbackground(-1);

        // The animation is not started here; it only plays when the image is tapped.
        final ImageView xiaoanImage = cardView.findViewById(R.id.img_xiaoan);
        scratchAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_xiaoan_scratch_head);
        xiaoanImage.setImageDrawable(scratchAnimation);
        // A fresh AnimationDrawable is loaded on every tap so each tap replays the head-scratch
        // from its first frame.
        xiaoanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiaoanImage.clearAnimation();
                scratchAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_xiaoan_scratch_head);
                xiaoanImage.setImageDrawable(scratchAnimation);
                scratchAnimation.start();//开始动画
            }
        });//小安图标动画添加点击事件

        LinearLayout chineseMedicineSuggestion = cardView.findViewById(R.id.ll_chineseMedicine_suggestion);
        chineseMedicineSuggestion.setVisibility(View.GONE);

        LinearLayout healthOrganLayout = cardView.findViewById(R.id.ll_Fatigue_State);
        healthOrganLayout.setVisibility(View.GONE);

        GridView healthOrganView = cardView.findViewById(R.id.gv_organ_disease);
        // Cleared so organ entries from the last successful load are not reused for this card.
        // Only the list is emptied; the grid is hidden below.
        if (organDiseases != null && organDiseases.size() > 0) {
            organDiseases.clear();
        }
        healthOrganView.setVisibility(View.GONE);

        LinearLayout historyDataLayout = cardView.findViewById(R.id.ll_realTime_data);
        historyDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(getResources().getString(R.string.network_connect_error));
            }
        });
        TextView highestHeartBeatText = cardView.findViewById(R.id.Highest_HeartBeat_Txt);
        highestHeartBeatText.setText("--");
        TextView lowestHeartBeatText = cardView.findViewById(R.id.Lowest_HeartBeat_Txt);
        lowestHeartBeatText.setText("00:00");
        TextView diastolicBloodPressureText = cardView.findViewById(R.id.Diastolic_Blood_Pressure_Txt);
        diastolicBloodPressureText.setText("--");
        TextView systolicPressureText = cardView.findViewById(R.id.Systolic_Pressure_Txt);
        systolicPressureText.setText("00:00");
        TextView highestBloodOxyText = cardView.findViewById(R.id.Highest_Blood_Oxy_Txt);
        highestBloodOxyText.setText("--");
        TextView lowestBloodOxyText = cardView.findViewById(R.id.Lowest_Blood_Oxy_Txt);
        lowestBloodOxyText.setText("00:00");
        ImageView sugarOpenImage = cardView.findViewById(R.id.img_sugar_RenewalFee);
        sugarOpenImage.setVisibility(View.GONE);
        LinearLayout bottomSugarValueLayout = cardView.findViewById(R.id.BloodSugar_value_lin);
        bottomSugarValueLayout.setVisibility(View.GONE);
        TextView openText = cardView.findViewById(R.id.tv_open_sugar);
        openText.setVisibility(View.GONE);
        TextView openRenewalFeeText = cardView.findViewById(R.id.tv_renewalFee_sugar);
        openRenewalFeeText.setVisibility(View.GONE);
        TextView sugarTimeText = cardView.findViewById(R.id.Sugar_Time_Txt);
        sugarTimeText.setText("00:00");
        LinearLayout healthStewardLayout = cardView.findViewById(R.id.ll_healthSteward);
        healthStewardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(getResources().getString(R.string.network_connect_error));
            }
        });
        TextView oxygenSportText = cardView.findViewById(R.id.tv_health_oxygen_sport_length);
        oxygenSportText.setText("--");
        TextView organSleepText = cardView.findViewById(R.id.tv_health_organ_sleep_length);
        organSleepText.setText("--");
        TextView tumourRiskText = cardView.findViewById(R.id.tv_health_tumour_risk_percentage);
        tumourRiskText.setText("--");
        TextView diseaseForecastText = cardView.findViewById(R.id.tv_health_disease_forecast_percentage);
        diseaseForecastText.setText("--");
        LinearLayout healthStayTunedLayout = cardView.findViewById(R.id.ll_healthStayTuned);
        healthStayTunedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(getResources().getString(R.string.network_connect_error));
            }
        });
        RelativeLayout healthLeaderboardLayout = cardView.findViewById(R.id.rl_health_leaderBoard);
        healthLeaderboardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(getResources().getString(R.string.network_connect_error));
            }
        });
        TextView healthLeaderboardText = cardView.findViewById(R.id.tv_health_leaderBoard);
        healthLeaderboardText.setText("暂无排行");
        // Checked by openHealthAnalysis to suppress navigation from the failed card.
        loadState = 1;

        LinearLayout historicalStatisticsLayout = cardView.findViewById(R.id.ll_historical_health_statistics);
        historicalStatisticsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(getResources().getString(R.string.network_connect_error));
            }
        });
        TextView healthCountText = cardView.findViewById(R.id.Newadd_Health_Txt);
        healthCountText.getPaint().setFakeBoldText(true);
        TextView subHealthCountText = cardView.findViewById(R.id.Newadd_SubHealth_Txt);
        subHealthCountText.getPaint().setFakeBoldText(true);
        TextView diseaseCountText = cardView.findViewById(R.id.Newadd_Disease_Txt);
        diseaseCountText.getPaint().setFakeBoldText(true);
        TextView noWearCountText = cardView.findViewById(R.id.Newadd_NoWear_Txt);
        noWearCountText.getPaint().setFakeBoldText(true);
        healthCountText.setText("0");
        subHealthCountText.setText("0");
        diseaseCountText.setText("0");
        noWearCountText.setText("0");
    }





    /**
     * Opens the analysis screen for the card at currentPosition. Both getTag values are unboxed to
     * int, so every card must carry Integer tags for R.id.healthcondition and
     * R.id.healthAnalysisStatus; a missing tag throws a NullPointerException.
     */
    private void openHealthAnalysis() {
        View view = cardViews.get(currentPosition);
        int conditionId = (int) view.getTag(R.id.healthcondition);
        // Condition 8 (expired) and 9 (cancelled) are checked before loadState, so their toasts
        // still show on a failed card.
        if (conditionId == 8) {
            showToast("安顿:安顿服务已到期");
            return;
        }
        if (conditionId == 9) {
            showToast("安顿:设备已注销");
            return;
        }

        if (loadState == 1) {
            return;
        }
        // Only 10 reaches here with an action, the unbound-device dialog; 7 returns silently. 8
        // and 9 already returned above.
        if (conditionId == 7 || conditionId == 8 || conditionId == 9 || conditionId == 10) {
            if (conditionId == 10) {
                BandReminderDialog unboundDialog = deviceUnboundDialog;
                unboundDialog.showDialog();
            }
            return;
        } else {
            // Type 5 stays blocked with a "coming soon" toast until serviceOnline is true.
            if (healthType == 5 && !serviceOnline) {
                showToast("安顿:服务即将上线，敬请期待！");
                return;
            }
            DebugLog.debug("-------------健康实时数据分析000");
            Intent intent = new Intent(getContext(), HealthDataAnalyzeActivity.class);
            intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
            intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());

            // Titles exist only for types 0 to 7; any other type starts the activity with no
            // "title" extra.
            switch (healthType) {
                case 0:
                    intent.putExtra("title", "心率健康动态");
                    break;
                case 1:
                    intent.putExtra("title", "血压健康动态");
                    break;
                case 2:
                    intent.putExtra("title", "血氧健康动态");
                    break;
                case 3:
                    intent.putExtra("title", "血糖健康动态");
                    break;
                case 4:
                    intent.putExtra("title", "胎心健康动态");
                    break;
                case 5:
                    intent.putExtra("title", "胎动健康动态");
                    break;
                case 6:
                    intent.putExtra("title", "呼吸健康动态");
                    break;
                case 7:
                    intent.putExtra("title", "体温健康动态");
                    break;
            }

            intent.putExtra("webTitlePosition", healthType);
            intent.putExtra("isSugar", sugarFlag);
            DebugLog.debug("webTitlePosition：" + healthType);
            intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
            intent.putExtra("deviceVersion", deviceGeneration);
            intent.putExtra("isShowDialog", showDialogFlag);
            DebugLog.debug("传值：deviceVersion：" + deviceGeneration + "，isShowDialog：" + showDialogFlag);
            intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
            intent.putExtra("mToday", todayDate);
            intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
            intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
            DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
            intent.putExtra("locationBtnSign", locationSign);
            intent.putExtra("condition", (int) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus));
            intent.putExtra("expressEdition", expressEdition);
            intent.putExtra("temperature", temperatureFlag);
            intent.putExtra("breathe", breatheState);
            // The expressEdition blood pressure and oxygen extras are sent only for the standard
            // card in editions 1 or 2. The pregnancy extras are sent only for card type 1.
            if (cardType == 0) {
                if (expressEdition == 1 || expressEdition == 2) {
                    intent.putExtra("expressEditionBloodPressure", bloodPressureStatus);
                    intent.putExtra("expressEditionBloodOxy", bloodOxygenStatus);
                }
            } else if (cardType == 1) {//准妈妈需要的信息
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
            }
            startActivity(intent);
        }
    }



    /**
     * Re-attaches the ViewPager as the only child of cardContainer.
     */
    private void refreshViewPager() {

        // Removing the old children also detaches the ViewPager, so addView below does not fail
        // because the view already has a parent.
        if (cardContainer.getChildCount() != 0) {
            cardContainer.removeAllViews();
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Reads the container's measured size, so this must run after layout. Before layout both
        // sizes are 0 and the height becomes -260.
        params.width = cardContainer.getWidth();
        params.height = cardContainer.getHeight() - 260;
        viewPager.setLayoutParams(params);
        cardContainer.addView(viewPager);
    }

    private List<LocalRoleInfoEntity> queryRoleInfos() {
        // The results belong to the default Realm of the calling thread and must be read on that
        // thread.
        return Realm.getDefaultInstance().where(LocalRoleInfoEntity.class).findAll();
    }


    /**
     * Fades the loading tip over 1000 ms and hides it only when the fade ends.
     */
    private void hideLoadingTip() {
        loadingTipLayout.animate().alpha(0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                loadingTipLayout.setVisibility(View.GONE);
            }
        });
        // Drops any pending message 291 so a delayed message does not act on the tip after it is
        // hidden.
        handler.removeMessages(291);

    }

    /**
     * Message 291 is removed only when the bottom tip was visible.
     */
    private void hideBottomTip() {
        if (bottomTipLayout.getVisibility() == View.VISIBLE) {
            bottomTipLayout.setVisibility(View.GONE);
            handler.removeMessages(291);
        }
    }


    /**
     * Fills roleInfoList with three fixed roles and rebuilds the cards and the nickname strip.
     * roleInfoList must be non-null here because it is cleared before the null check.
     */
    private void loadFamilyRoles() {
        List<String> data = new ArrayList<>();
        data.add("爸爸");
        data.add("妈妈");
        data.add("自己");

        roleInfoList.clear();
        for (int i = 0; i < data.size(); i++) {
            LocalRoleInfoEntity entity = new LocalRoleInfoEntity();
            entity.setNickName(data.get(i));
            roleInfoList.add(entity);
        }

        if (roleInfoList != null && roleInfoList.size() > 0) {
            isBusy = false;
            // Cards are created before the strip and before loadCardViews, which read cardViews.
            updateCardTitles(roleInfoList);
            nickNameTitles.clear();
            // Two blank labels pad the front of the strip. They make the first real role index 2,
            // and they can never be selected because of the range check in onLabelClick.
            HealthNickNameTitleBean healthNickNameTitleBean1 = new HealthNickNameTitleBean();
            healthNickNameTitleBean1.setNickName("");
            HealthNickNameTitleBean healthNickNameTitleBean2 = new HealthNickNameTitleBean();
            healthNickNameTitleBean2.setNickName("");
            nickNameTitles.add(healthNickNameTitleBean1);
            nickNameTitles.add(healthNickNameTitleBean2);
            for (int j = 0; j < roleInfoList.size(); j++) {
                HealthNickNameTitleBean healthNickNameTitleBean = new HealthNickNameTitleBean();
                healthNickNameTitleBean.setNickName(roleInfoList.get(j).getNickName());
                nickNameTitles.add(healthNickNameTitleBean);
            }

            // Two more blank labels pad the end. With three roles the strip has 7 entries and
            // valid ids are 2 to 4.
            HealthNickNameTitleBean healthNickNameTitleBean3 = new HealthNickNameTitleBean();
            healthNickNameTitleBean3.setNickName("");
            HealthNickNameTitleBean healthNickNameTitleBean4 = new HealthNickNameTitleBean();
            healthNickNameTitleBean4.setNickName("");
            nickNameTitles.add(healthNickNameTitleBean3);
            nickNameTitles.add(healthNickNameTitleBean4);

            // 设置初始高亮位置为首项
            healthAdapter.setSelectedIndex(2);
            // Index 2 is the first real role, matching card 0.
            healthAdapter.notifyDataSetChanged();
            centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 2);
            healthAdapter.setOnLabelClickListener(new HealthNicknameAdapter.OnLabelClickListener() {
                @Override
                public void onLabelClick(int id) {
                    // 更新选中位置并滚动
                    if (id >= 2 && id <= nickNameTitles.size() - 3) {
                        int position = id - 2;
                        // Scrolling, highlighting and paging happen only when the tapped role
                        // differs from the shown one.
                        if (position != currentPosition) {
                            centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), id);
                            healthAdapter.setSelectedIndex(id);
                            healthAdapter.notifyDataSetChanged();
                            viewPager.setCurrentItem(position);
                        }
                        currentPosition = position;
                    }
                }
            });

            // Forced to 0 here, so the standard-card branch below always runs after this method.
            cardType = 0;
            DebugLog.debug("默认显示的版本mCurrentDefaultVersion：" + cardType);
            loadCardViews();

            // These views come from the card at currentPosition, so cardViews must already hold a
            // view at that index.
            standardCardView = cardViews.get(currentPosition).findViewById(R.id.card_view_standard);
            pregnantCardView = cardViews.get(currentPosition).findViewById(R.id.card_view_pregnant);

            if (cardType == 0) {
                toolbar.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                warningIcon.setImageResource(R.mipmap.warning);
                familyIcon.setImageResource(R.mipmap.health_family);
                healthAdapter.setTitleStyle(0);
                healthAdapter.notifyDataSetChanged();
                standardCardView.setVisibility(View.VISIBLE);
                pregnantCardView.setVisibility(View.GONE);
                bindViews(cardViews.get(0));
            }

            dismissLoadingDialog();

        } else {
            isBusy = true;
            DebugLog.debug("获取无关注角色的特定的未绑定卡片缓存数据");

        }
    }



    /**
     * Must run before any method that touches toolbar, recyclerView, the icons or the dialogs,
     * which all assume these fields are set.
     */
    private void initViews() {
        toolbar = findView(R.id.toolbar_helpFragment);
        scrollView = findView(R.id.scrollView_viewPagerContainer);
        viewPager = findView(R.id.Viewpager_Family_Card);

        recyclerView = findView(R.id.recycler_cardTitle_nickName);
        centerLayoutManager = new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(centerLayoutManager);
        // The adapter is built on the nickNameTitles field, which loadFamilyRoles refills before
        // notifyDataSetChanged.
        healthAdapter = new HealthNicknameAdapter(getContext(), nickNameTitles);
        recyclerView.setAdapter(healthAdapter);
        recyclerView.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);

        rootLayout = findView(R.id.rel_health_warning);
        rootLayout.setOnClickListener(this);

        warningIcon = findView(R.id.img_health_warning);
        newAlarmText = findView(R.id.tv_health_warningCount);
        warningCountText = findView(R.id.tv_health_warningCount);
        createFamilyLayout = findView(R.id.ll_health_createFamilyUser);
        createFamilyLayout.setOnClickListener(this);
        familyIcon = findView(R.id.img_health_family);

        toLoginLayout = findView(R.id.ll_yunying_bottom_toLogin);
        toLoginLayout.setOnClickListener(this);
        // The bottom panel shows only while SafeApplication.appInForeground is false.
        if (SafeApplication.appInForeground) {
            toLoginLayout.setVisibility(View.GONE);
        } else {
            toLoginLayout.setVisibility(View.VISIBLE);
        }

        // Both dialogs report back through this fragment's listener interfaces.
        deviceUnboundDialog = new BandReminderDialog(getContext(), this);
        bindDialog = new ConfirmDialog(getContext(), this);
    }


    private RelativeLayout.LayoutParams createCenteredLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        params.width = params.height - 200;
        params.height -= 200;
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        return params;
    }

    /**
     * 沉浸式状态栏
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        DebugLog.debug("initImmersionBar-----------------PersonalFragment---------------------调用");
        immersionBar.titleBar(toolbar).init();

        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * 开通结果回调：成功时关闭确认框并显示成功框
     */
    @Override
    public void onHomePageResult(NotDataResponseBean bean) {
        // Both dialogs must already exist. Only code 200 swaps the confirm dialog for the success
        // dialog; any other code just shows the message.
        if (bean.getCode() == 200) {
            confirmDialog.dismiss();
            successDialog.show();
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // When appInForeground is false, nothing is stopped. A running countdown keeps going.
        if (SafeApplication.appInForeground) {
            DebugLog.debug(" -------- onPauseLazy： 已登录的老逻辑");
            //页面统计
            MobclickAgent.onPageEnd("HelpFragment");

            if (isCountDownRunning) {
                isCountDownRunning = false;
                countDownTimer.cancel();
                // CountDownTimer.cancel() does not run onFinish, so it is called by hand to run
                // the finish handling. The flag is cleared first so the timer is stopped only once
                // per pause.
                countDownTimer.onFinish();
                DebugLog.debug("关闭首页倒计时");
            }
        } else {
            // 未登录的不处理
            DebugLog.debug(" -------- onPauseLazy： 未登录的不处理");
        }
    }

    // 首页消息关闭回调结果
    @Override
    public void onXiaoAnResult(NotDataResponseBean bean) {
        // Both the network-failure code 100 and the success code 200 are only logged, with no
        // change to the UI.
        switch (bean.getCode()) {
            case 100:
                DebugLog.debug("网络异常，消息关闭失败---------");
                break;

            case 200:
                DebugLog.debug("首页消息关闭成功---------");
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // This work only runs when the health tab is the current tab. Otherwise the fragment is
        // resumed underneath another one, and the step is only logged.
        if (MainActivity.currentTab == MainActivity.tabHealth) {
            if (SafeApplication.appInForeground) {
                DebugLog.debug(" -------- onResumeLazy： 已登录的老逻辑");
                DebugLog.debug("健康页面又可见---是否刷新数据" + SharedPrefUtil.getSystemInt("refreshHelpView"));
                if (SharedPrefUtil.getSystemInt("refreshHelpView") == 1) {
                    // The flag is reset to 0 on both branches, so one flag value triggers at most
                    // one reload. Before init has run, only isViewCreated is set, so the next
                    // flagged resume reloads.
                    if (isInited && isViewCreated) {
                        DebugLog.debug("健康页面重新刷新数据----------------------执行------------");
                        currentPosition = 0;
                        initCards("onResumeLazy");
                        SharedPrefUtil.putSystemInt("refreshHelpView", 0);
                    } else {
                        DebugLog.debug(isInited + ",onCreateViewLazy已执行过init,故这里不再执行" + isViewCreated);
                        SharedPrefUtil.putSystemInt("refreshHelpView", 0);
                        isViewCreated = true;
                    }
                } else {
                    DebugLog.debug("onResumeLazy刷新当前CardView:position+" + currentPosition);
                    if (cardType == 0) {
                        DebugLog.debug("刷新标准版数据");
                        // cardType 0 loads standard data and 1 loads the pregnancy version. Any
                        // other value requests nothing. roleInfoList must contain currentPosition.
                        requestCardData(roleInfoList.get(currentPosition).getWearUserId(), roleInfoList.get(currentPosition).getNickNameId());
                    } else if (cardType == 1) {
                        DebugLog.debug("请求孕妇版数据");
                        loadPregnantHome(roleInfoList.get(currentPosition).getWearUserId());
                    }
                    // This clears "refreshCurrentHelpView", which is a different key from the
                    // "refreshHelpView" flag read above.
                    SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 0);
                    if (isNetworkConnected()) {
                        presenter.requestLatestState();
                    }
                }
                //页面统计
                MobclickAgent.onPageStart("HelpFragment");
            } else {
                // 未登录的不处理
                DebugLog.debug(" -------- onResumeLazy： 未登录的不处理");
                // When appInForeground is false, only the current card view is passed to e().
                // cardViews must contain currentPosition.
                bindViews(cardViews.get(currentPosition));
            }
        } else {
            DebugLog.debug("------------健康首页走OnResume，但并没显示在首层（fragment叠加显示在底下）");
        }
    }

    public void refreshDelayed() {
        // refreshLayout.endRefreshing() runs one second later through refreshHandler, which must
        // be set before this is called.
        refreshHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.endRefreshing();
                    }
                }
                , 1000);
    }

    public void resetAndRefresh() {
        // The rotation starts again from 0 before message 291 is sent to rotateHandler.
        rotationAngle = 0;
        rotateHandler.sendEmptyMessage(291);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void showXiaoanWindow() {
        List<String> xiaoanWindowContent = xiaoanContent.getContent();
        // Type 1 shows plain text. Types 2 and 4 colour the link blue. Type 3 picks a random line
        // and colours the link by the card's health condition. An empty content list or any other
        // type shows nothing.
        if (xiaoanContent.getType() == 1) {
            if (xiaoanWindowContent.size() > 0) {
                // The layout starts fully transparent before being made visible, so it fades in
                // over 100 ms instead of flashing.
                loadingTipLayout.setAlpha(0);
                loadingTipLayout.setVisibility(View.VISIBLE);
                loadingTipLayout.animate().alpha(1).setDuration(100).setListener(null);
                String xiaoanWindowsContent = xiaoanContent.getContent().get(0) + xiaoanContent.getLinkContent();
                xiaoanTextView.setText(xiaoanWindowsContent);
                // Every shown window restarts the countdown at 4 before message 291 is sent to
                // handler.
                countdownSeconds = 4;
                handler.sendEmptyMessage(291);
                DebugLog.debug("开启handlerWindow");
            }
        } else if (xiaoanContent.getType() == 2 || xiaoanContent.getType() == 4) {
            if (xiaoanWindowContent.size() > 0) {
                loadingTipLayout.setAlpha(0);
                loadingTipLayout.setVisibility(View.VISIBLE);
                loadingTipLayout.animate().alpha(1).setDuration(100).setListener(null);
                String xiaoanWindowsContent = xiaoanContent.getContent().get(0) + xiaoanContent.getLinkContent();
                SpannableString spannableString = new SpannableString(xiaoanWindowsContent);
                // The colour span covers only the appended link text. For content "abc" and link
                // "xy", the span runs from 3 to 5.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#30A0F5")), xiaoanWindowsContent.length() - xiaoanContent.getLinkContent().length(), xiaoanWindowsContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                xiaoanTextView.setText(spannableString);
                countdownSeconds = 4;
                handler.sendEmptyMessage(291);
                DebugLog.debug("开启handlerWindow");
            }
        } else if (xiaoanContent.getType() == 3) {
            if (xiaoanWindowContent.size() > 0) {
                loadingTipLayout.setAlpha(0);
                loadingTipLayout.setVisibility(View.VISIBLE);
                loadingTipLayout.animate().alpha(1).setDuration(100).setListener(null);
                //生成随机数
                Random random = new Random();
                // Picks one line in the range [0, size). The size check above ensures the list is
                // not empty.
                int uricLithSmall = random.nextInt(xiaoanWindowContent.size());
                DebugLog.debug("小安浮窗文案随机数：" + uricLithSmall);
                String xiaoanWindowsContent = xiaoanContent.getContent().get(uricLithSmall) + xiaoanContent.getLinkContent();
                // 按当前卡片的健康状况标记给链接文字着色
                int xiaoanWindowContentTag = (Integer) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (xiaoanWindowContentTag == 2) {
                    SpannableString spannableString = new SpannableString(xiaoanWindowsContent);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA621")), xiaoanWindowsContent.length() - xiaoanContent.getLinkContent().length(), xiaoanWindowsContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    xiaoanTextView.setText(spannableString);
                } else if (xiaoanWindowContentTag == 3) {
                    SpannableString spannableString = new SpannableString(xiaoanWindowsContent);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FA6A27")), xiaoanWindowsContent.length() - xiaoanContent.getLinkContent().length(), xiaoanWindowsContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    xiaoanTextView.setText(spannableString);
                }
                countdownSeconds = 4;
                handler.sendEmptyMessage(291);
                DebugLog.debug("开启handlerWindow");
            }
        }
    }

    /**
     * 卡片缩放、淡出的翻页效果
     */
    public class ScalePageTransformer implements ViewPager.PageTransformer {
        /**
         * Both limits are reached once a page is 0.15 of a width off centre, since 1 - 0.15 =
         * 0.85. Raising MIN_SCALE narrows that band, and the alpha formula below divides by 1 -
         * MIN_SCALE, so MIN_SCALE must stay below 1.
         */
        private static final float MIN_SCALE = 0.85F;
        private static final float MIN_ALPHA = 0.5F;

        @Override
        public void transformPage(View view, float position) {
            int width = view.getWidth();
            int height = view.getHeight();
            // Only pages within one page width of the centre are changed. Pages further out, and a
            // NaN position, keep whatever scale, alpha and translation they last had.
            if (!(position < -1.0F) && position <= 1.0F) {
                // Example: position 0.1 gives scale 0.9, and then alpha (0.9 - 0.85) / 0.15 × 0.5
                // + 0.5 ≈ 0.67. A position of ±0.15 or beyond gives scale 0.85 and alpha 0.5.
                float scale = Math.max(MIN_SCALE, 1.0F - Math.abs(position));
                float shrink = 1.0F - scale;
                // Each margin is half the size lost to scaling. For a 1000 × 1500 page at scale
                // 0.85, horizontalMargin is 75 and verticalMargin is 112.5.
                float verticalMargin = height * shrink / 2.0F;
                float horizontalMargin = width * shrink / 2.0F;
                // Pages left of centre move right and pages right of centre move left, which pulls
                // the shrunken neighbours inward. With the numbers above, the shift is 75 - 112.5
                // / 2 = 18.75 px.
                if (position < 0.0F) {
                    view.setTranslationX(horizontalMargin - verticalMargin / 2.0F);
                } else {
                    view.setTranslationX(-horizontalMargin + verticalMargin / 2.0F);
                }
                view.setScaleX(scale);
                view.setScaleY(scale);
                // Maps scale 0.85..1 linearly onto alpha 0.5..1, so the centred page is fully
                // opaque and a page at the minimum scale is half transparent.
                view.setAlpha((scale - MIN_SCALE) / (1.0F - MIN_SCALE) * (1.0F - MIN_ALPHA) + MIN_ALPHA);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.Health_end_Lin_pregnant:
            case R.id.Health_end_Lin:
                // When SafeApplication.appInForeground is false, this and most entries below open
                // OneKeyLoginActivity and stop before any other check.
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                // healthType for this tap: the standard face, and a pregnant face whose
                // pregnantStatus is not 3, use 3 when sugarFlag is non-zero and 0 otherwise. A
                // pregnant face with pregnantStatus 3 uses 4. Any other cardType keeps healthType
                // from the previous tap.
                switch (cardType) {
                    case 0://广版
                        if (sugarFlag != 0) {
                            healthType = 3;
                        } else {
                            healthType = 0;
                        }
                        break;
                    case 1://孕版
                        if (pregnantStatus != 3) {
                            if (sugarFlag != 0) {
                                healthType = 3;
                            } else {
                                healthType = 0;
                            }
                        } else {
                            healthType = 4;
                        }
                        break;
                }
                openHealthAnalysis();
                break;
            case R.id.Normal_Rel_layout://标准版卡片布局
            case R.id.Normal_Rel_layout_pregnant://孕版卡片布局
            case R.id.ll_gv_organ_disease:
            case R.id.rl_health_Conclusion: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                // The tag is unboxed, so it must be an Integer set on this card before the tap.
                // Condition 7 stops at the calibration prompt and opens nothing here.
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 7) {
                    promptDialog.showMessage(DialogType.CONFIM_DIALOG, "请将预警手表戴在手腕，平置保持不动和心情平和，等待预警手表语音提醒校准成功即可，点击确认开始校准。");
                    return;
                }
                // Conditions 8 and 9 go past this block to the renewal and value-added branch. For
                // every other condition the card opens its detail only when loadState is not 1,
                // condition is not 5 and isBusy is false. Otherwise the tap ends at the return
                // below with no message.
                if (condition != 8 && condition != 9) {
                    if (loadState != 1 && condition != 5) {
                        if (!isBusy) {
                            DebugLog.debug("flag" + roleInfoList.get(currentPosition).getFlag() + "下标" + currentPosition);
                            // Condition 10 leads to binding instead of the detail page. A role
                            // whose flag is 1 goes straight to watch selection with type 1. Other
                            // roles can bind again only from the main account, and only after
                            // signing, with type 3. A sub-account gets a toast, and any other
                            // coreId gets nothing.
                            if (condition != 10) {
                                // All four ids of this case pass R.id.Normal_Rel_layout to
                                // isFastClick, so they share one debounce key.
                                if (!BaseActivity.isFastDoubleClick(R.id.Normal_Rel_layout)) {
                                    SharedPrefUtil.putUserString("nickname", null);
                                    Intent intent = new Intent(getContext(), HealthDetailActivtiy.class);
                                    intent.putExtra("mToday", todayDate);
                                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                                    intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                                    DebugLog.debug(currentPosition + "健康页面跳转--getNickName--健康详情页" + roleInfoList.get(currentPosition).getNickName());
                                    DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                                    intent.putExtra("locationBtnSign", locationSign);
                                    intent.putExtra("condition", ((Integer) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus)).intValue());
                                    intent.putExtra("showSleepAndSportInto", true);
                                    // The base URL is joined with "?", so organSleepUrl and
                                    // aerobicUrl must not already carry a query string. String
                                    // concatenation turns a null phone, id or URL into the text
                                    // "null".
                                    intent.putExtra("organSleepUrl", organSleepUrl + "?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone"));
                                    intent.putExtra("aboutSleep", aboutSleepUrl);
                                    intent.putExtra("oxygenSportUrl", aerobicUrl + "?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone"));
                                    if (cardType == 1) {
                                        intent.putExtra("pregnantVersion", true);
                                        intent.putExtra("pregnantStatus", pregnantStatus);
                                    }
                                    intent.putExtra("isSugar", sugarFlag);
                                    intent.putExtra("temperature", temperatureFlag);
                                    intent.putExtra("breathe", breatheState);
                                    startActivity(intent);
                                }
                            } else if (roleInfoList.get(currentPosition).getFlag() == 1) {
                                DebugLog.debug("健康页面跳转绑定设备页当前页" + currentPosition);
                                Intent intent = new Intent(getContext(), AddDeviceCheckDeviceActivity.class);
                                intent.putExtra("RoleId", roleInfoList.get(currentPosition).getNickNameId());
                                intent.putExtra("RoleName", roleInfoList.get(currentPosition).getNickName());
                                intent.putExtra("Title", "绑定设备");
                                intent.putExtra("type", "1");
                                startActivity(intent);
                            } else {
                                DebugLog.debug("解除绑定成功后点击角色---------------------------" + currentPosition);
                                if (roleInfoList.get(currentPosition).getCoreId() == 1) {
                                    // signAgreementStatus 0 means not signed, so the signing
                                    // prompt takes the place of the binding page until the status
                                    // changes.
                                    if (signAgreementStatus == 0) {
                                        warningDialog.showTitleAndContent("康护温馨提示", "您还未签约《康护生命健康预警服务协议》为保证您的服务权益，请及时签约");
                                    } else {
                                        DebugLog.debug("解除绑定成功后点击角色------主账号");
                                        Intent intent = new Intent(getContext(), AddDeviceCheckDeviceActivity.class);
                                        intent.putExtra("RoleId", roleInfoList.get(currentPosition).getNickNameId());
                                        intent.putExtra("RoleName", roleInfoList.get(currentPosition).getNickName());
                                        intent.putExtra("Title", "绑定设备");
                                        intent.putExtra("type", "3");
                                        intent.putExtra("isSignAgreement", signAgreementStatus);
                                        DebugLog.debug("解绑后再绑，之前签约状态isSignAgreement：" + signAgreementStatus);
                                        intent.putExtra("type1", "3");
                                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                                        intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                                        startActivity(intent);
                                    }
                                } else if (roleInfoList.get(currentPosition).getCoreId() == 0) {
                                    DebugLog.debug("解除绑定成功后点击角色------子账号");
                                    showToast("子账户不可绑定");
                                }
                            }
                        }
                        break;
                    }
                    return;
                }
                // Condition 8 on the standard face opens direct renewal, and on the pregnant face
                // the shop page for the pregnancy goods. Condition 9 opens the value-added service
                // list.
                if (condition == 8) {
                    if (cardType != 1) {
                        Intent intent = new Intent(getContext(), ShoppingWatchRenewDownOrderActivity.class);
                        intent.putExtra("isDirectRenewal", true);
                        // expressEdition 0, 1 and 2 pick goodsId AS01, AS02 and AS03. Any other
                        // value starts the order page without a goodsId extra.
                        if (expressEdition == 0) {
                            intent.putExtra("goodsId", "AS01");
                        } else if (expressEdition == 1) {
                            intent.putExtra("goodsId", "AS02");
                        } else if (expressEdition == 2) {
                            intent.putExtra("goodsId", "AS03");
                        }
                        intent.putExtra("mWearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                        intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), ShoppingWebViewForPatent.class);
                        intent.putExtra("goodsId", "I2022yf");
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(getContext(), ValueaddedserviceActivity.class));
                }
                return;
            }
            case R.id.Orgin_Picture:
            case R.id.Safe_Warn_Liner: {
                Intent intent = new Intent(getContext(), HealthDetailActivtiy.class);
                intent.putExtra("mToday", todayDate);
                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                DebugLog.debug(currentPosition + "健康页面跳转--getNickName--健康详情页" + roleInfoList.get(currentPosition).getNickName());
                DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                intent.putExtra("locationBtnSign", locationSign);
                intent.putExtra("condition", ((Integer) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus)).intValue());
                intent.putExtra("showSleepAndSportInto", true);
                intent.putExtra("organSleepUrl", organSleepUrl + "?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone"));
                intent.putExtra("aboutSleep", aboutSleepUrl);
                // Unlike the card tap, this entry adds &expressEdition= to the sport URL and
                // passes no pregnant extras. It opens the detail page without the login, busy,
                // loadState or condition checks.
                intent.putExtra("oxygenSportUrl", aerobicUrl + "?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone") + "&expressEdition=" + expressEdition);

                intent.putExtra("isSugar", sugarFlag);
                intent.putExtra("temperature", temperatureFlag);
                intent.putExtra("breathe", breatheState);
                startActivity(intent);
                break;
            }
            case R.id.Lin_RealTimeData_HeartRate_pregnant:
            case R.id.Lin_RealTimeData_HeartRate://心率
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                healthType = 0;
                openHealthAnalysis();
                break;

            case R.id.Lin_RealTimeData_BloodPressure_pregnant:
            case R.id.Lin_RealTimeData_BloodPressure: {//血压

                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                healthType = 1;

                // Edition 1 with the service not opened goes to openServiceByCode without reading
                // the card condition. Edition 2 checks conditions 8 and 9 first and then opens the
                // shop page. Every other combination, including edition 0 and an opened service,
                // shows the analysis.
                if (expressEdition == 1 && bloodPressureStatus == 0) {
                    openGoodsPage("I2021005");
                } else if (expressEdition == 2 && bloodPressureStatus == 0) {
                    int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                    if (condition == 8) {
                        showToast("康护:康护服务已到期");
                        return;
                    } else if (condition == 9) {
                        showToast("康护:设备已注销");
                        return;
                    }
                    Intent intent = new Intent(getContext(), ShoppingWebViewForPatent.class);
                    intent.putExtra("goodsId", "I2022bp");
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    startActivity(intent);
                } else {
                    openHealthAnalysis();
                }
                break;
            }

            case R.id.Lin_RealTimeData_BloodOxygen_pregnant:
            case R.id.Lin_RealTimeData_BloodOxygen: {//血氧
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                healthType = 2;

                // Same rule as blood pressure, read from bloodOxygenStatus and using its own
                // codes.
                if (expressEdition == 1 && bloodOxygenStatus == 0) {
                    openGoodsPage("I2021006");
                } else if (expressEdition == 2 && bloodOxygenStatus == 0) {
                    int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                    if (condition == 8) {
                        showToast("康护:康护服务已到期");
                        return;
                    } else if (condition == 9) {
                        showToast("康护:设备已注销");
                        return;
                    }
                    Intent intent = new Intent(getContext(), ShoppingWebViewForPatent.class);
                    intent.putExtra("goodsId", "I2022bo");
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    startActivity(intent);
                } else {
                    openHealthAnalysis();
                }
                break;
            }

            case R.id.Lin_RealTimeData_BloodSugar_pregnant:
            case R.id.Lin_RealTimeData_BloodSugar:// 血糖
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }

                healthType = 3;

                // Only the standard face debounces this entry. Both ids use the key
                // R.id.Lin_RealTimeData_BloodSugar.
                if (cardType == 0) {//广版
                    if (BaseActivity.isFastDoubleClick(R.id.Lin_RealTimeData_BloodSugar)) {
                        return;
                    }

                    // The status label decides the action. When it is visible and reads exactly
                    // 开通, the service is opened. When it is visible with any other text, nothing
                    // happens. When it is hidden, the analysis opens. The comparison depends on
                    // the exact label text set elsewhere in this class.
                    if (standardSugarStatus.getVisibility() == View.VISIBLE) {
                        DebugLog.debug("点击222");
                        if (standardSugarStatus.getText().toString().equals("开通")) {//立即开通
                            int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                            if (condition == 8) {
                                showToast("康护:康护服务已到期");
                                return;
                            } else if (condition == 9) {
                                showToast("康护:设备已注销");
                                return;
                            }

                            // 一代、二代设备不提供血糖服务，只弹窗提示
                            if (deviceGeneration.equals("1") || deviceGeneration.equals("2")) {
                                if (deviceGeneration.equals("1")) {//一代
                                    promptDialog.showMessage(DialogType.PROMPT_DIALOG, "尊敬的用户您好，您关注的【" + roleInfoList.get(currentPosition).getNickName() + "】所佩戴的为[一代]设备，无法提供血糖服务。");
                                } else {//二代
                                    promptDialog.showMessage(DialogType.PROMPT_DIALOG, "尊敬的用户您好，您关注的【" + roleInfoList.get(currentPosition).getNickName() + "】所佩戴的为[二代]设备，无法提供血糖服务。");
                                }
                                return;
                            }

                            if (!isNetworkConnected()) {
                                showToast(getResources().getString(R.string.network_connect_error));
                                return;
                            }
                            if (loadState == 1) {
                                return;
                            }
                            // 8 and 9 have already returned with a toast above. At this point the
                            // tap stops silently on 7 and 10.
                            if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                                return;
                            }

                            DebugLog.debug("点击-------------------------立即开通");
                            // Editions 0 and 1 request renewal through sugarPresenter behind a
                            // loading dialog. Edition 2 opens the shop page, and other editions do
                            // nothing.
                            if (expressEdition == 0 || expressEdition == 1) {
                                showLoadingDialog();
                                sugarPresenter.requestSugarRenewal(roleInfoList.get(currentPosition).getWearUserId());
                            } else if (expressEdition == 2) {
                                Intent intent = new Intent(getContext(), ShoppingWebViewForPatent.class);
                                intent.putExtra("goodsId", "I2022bs");
                                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                                startActivity(intent);
                            }
                        }
                    } else {
                        DebugLog.debug("点击555");
                        openHealthAnalysis();
                    }
                } else if (cardType == 1) {
                    // The pregnant face has no debounce and no device generation check here. After
                    // the same gate it requests renewal for every edition.
                    if (pregnantSugarStatus.getVisibility() == View.VISIBLE) {
                        DebugLog.debug("点击222");
                        if (pregnantSugarStatus.getText().toString().equals("开通")) {//立即开通
                            int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                            if (condition == 8) {
                                showToast("康护:康护服务已到期");
                                return;
                            } else if (condition == 9) {
                                showToast("康护:设备已注销");
                                return;
                            }

                            if (!isNetworkConnected()) {
                                showToast(getResources().getString(R.string.network_connect_error));
                                return;
                            }
                            if (loadState == 1) {
                                return;
                            }
                            if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                                return;
                            }

                            DebugLog.debug("点击-------------------------立即开通");
                            showLoadingDialog();
                            sugarPresenter.requestSugarRenewal(roleInfoList.get(currentPosition).getWearUserId());
                        }
                    } else {
                        DebugLog.debug("点击555");
                        openHealthAnalysis();
                    }
                }

                break;
            // This id is debounced by its own id but has no login check. The standard id below
            // checks login first.
            case R.id.Lin_RealTimeData_temperature_pregnant:
                if (BaseActivity.isFastDoubleClick(R.id.Lin_RealTimeData_temperature_pregnant)) {
                    return;
                }
                // temperatureFlag 0 means not opened. Only the main account gets the opening
                // dialog, after the 8 and 9 toasts and the loadState check, and any other account
                // gets alertDialog. Once the service is opened, the tap shows analysis type 7.
                if (temperatureFlag == 0) {
                    if (roleInfoList.get(currentPosition).getCoreId() == 1) {
                        int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                        if (condition == 8) {
                            showToast("康护:康护服务已到期");
                            return;
                        } else if (condition == 9) {
                            showToast("康护:设备已注销");
                            return;
                        }

                        if (loadState == 1) {
                            return;
                        }
                        confirmDialog.show();
                    } else {//子账户提示
                        alertDialog.show();
                    }
                } else {
                    healthType = 7;
                    openHealthAnalysis();
                }
                break;
            case R.id.Lin_RealTimeData_temperature:// 体温
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                if (BaseActivity.isFastDoubleClick(R.id.Lin_RealTimeData_temperature)) {
                    return;
                }
                if (temperatureFlag == 0) {
                    if (roleInfoList.get(currentPosition).getCoreId() == 1) {

                        int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                        if (condition == 8) {
                            showToast("康护:康护服务已到期");
                            return;
                        } else if (condition == 9) {
                            showToast("康护:设备已注销");
                            return;
                        }

                        if (loadState == 1) {
                            return;
                        }
                        confirmDialog.show();
                    } else {//子账户提示
                        alertDialog.show();
                    }
                } else {
                    healthType = 7;
                    openHealthAnalysis();
                }
                break;

            case R.id.Lin_RealTimeData_breathe_pregnant:
            case R.id.Lin_RealTimeData_breathe: {// 呼吸
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                healthType = 6;
                // The condition is checked before breatheState, so a card in state 7, 8, 9 or 10
                // never reaches the shop page. Only 10 shows the unbound dialog.
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    if (condition == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }
                // With breatheState 0, edition 1 opens the service by code. Every other edition, 0
                // included, opens the shop page.
                if (breatheState == 0) {

                    if (expressEdition == 1) {
                        openGoodsPage("I2021008");
                    } else {
                        Intent intent = new Intent(getContext(), ShoppingWebViewForPatent.class);
                        intent.putExtra("goodsId", "I2022hx");
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        startActivity(intent);
                    }

                } else {
                    openHealthAnalysis();
                }

                break;
            }
            // The two fetal entries have no login, network or condition check and go straight to
            // analysis types 4 and 5.
            case R.id.Lin_RealTimeData_fetalHeart_pregnant:// 胎心
                healthType = 4;
                openHealthAnalysis();
                break;
            case R.id.Lin_RealTimeData_fetalMovement_pregnant:// 胎动
                healthType = 5;
                openHealthAnalysis();
                break;
            case R.id.Role_WearingMethod://佩戴方式
                wearingMethodDialog.show();
                break;
            case R.id.Role_WearingMethod_pregnant://孕版佩戴方式
                pregnantWearingMethodDialog.show();
                break;
            case R.id.iv_close_hint:
            case R.id.img_close_hint_pregnant:
                closeHintLayout.setVisibility(View.GONE);
                refreshViewPager();
                // The record-status request runs only for a non-empty pendingMessage.
                // TextUtils.isEmpty also treats null as empty.
                if (!TextUtils.isEmpty(pendingMessage)) {
                    DebugLog.debug("首页消息点击请求执行" + pendingMessage);
                    presenter.requestRecordStatus(pendingMessage);
                }
                break;
            case R.id.ll_deviceBuy: {
                // Same expressEdition to goodsId mapping as the card tap. Every condition other
                // than 8 opens the value-added list, and there is no login check.
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    Intent intent = new Intent(getContext(), ShoppingWatchRenewDownOrderActivity.class);
                    intent.putExtra("isDirectRenewal", true);

                    if (expressEdition == 0) {
                        intent.putExtra("goodsId", "AS01");
                    } else if (expressEdition == 1) {
                        intent.putExtra("goodsId", "AS02");
                    } else if (expressEdition == 2) {
                        intent.putExtra("goodsId", "AS03");
                    }
                    intent.putExtra("mWearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), ValueaddedserviceActivity.class));
                }
                break;
            }
            case R.id.ll_health_createFamilyUser:
                if (SafeApplication.appInForeground) {
                    DebugLog.debug(" -------- 右上角家人按钮： 已登录的老逻辑");
                    startActivity(new Intent(getContext(), FamilyActivity.class));
                    break;
                }
                DebugLog.debug(" -------- 右上角家人按钮： 未登录的去登陆");
                navigateTo(OneKeyLoginActivity.class);
                break;
            case R.id.img_goToDeviceDetail:
            case R.id.img_goToDeviceDetail_pregnant:

                if (BaseActivity.isFastDoubleClick(R.id.img_goToDeviceDetail)) {
                    return;
                }
                // An empty or null username sends the tap to watch selection with type 1.
                // Otherwise the device detail opens, with source set to "" when deviceId is empty
                // and to familyFragment when it is set.
                if (TextUtils.isEmpty(roleInfoList.get(currentPosition).getUsername())) {
                    Intent intent = new Intent(getContext(), AddDeviceCheckDeviceActivity.class);//跳转手表选择页
                    intent.putExtra("RoleId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("RoleName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("Title", "绑定设备");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), DeviceDetailActivity.class);
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("deviceStatus", roleInfoList.get(currentPosition).getDeviceStatus());
                    intent.putExtra("comefrom", "HelpFragment");
                    if (TextUtils.isEmpty(roleInfoList.get(currentPosition).getDeviceId())) {//表示尚未绑定手表
                        intent.putExtra("source", "");
                    } else {
                        intent.putExtra("source", "familyFragment");
                    }
                    startActivity(intent);
                }
                break;
            case R.id.ll_DemoMode: {//演示模式
                Intent intent = new Intent(getContext(), HistoryHeallthDetailActivity.class);
                intent.putExtra("url", this.demoUrl);
                intent.putExtra("title", "健康解析");
                intent.putExtra("demoModel", true);
                intent.putExtra("condition", "2");
                startActivity(intent);
                break;
            }
            case R.id.Role_versionSwitch://标准版切换孕版
                // The three views are looked up from the card at currentPosition on each press, so
                // the flip acts only on the page now showing.
                flipLayout = (LinearLayout) cardViews.get(currentPosition).findViewById(R.id.ll_item_view);
                standardCardView = cardViews.get(currentPosition).findViewById(R.id.card_view_standard);
                pregnantCardView = cardViews.get(currentPosition).findViewById(R.id.card_view_pregnant);
                // The camera distance is density × 1,000,000, for example 3,000,000 on a density-3
                // screen. That is far enough that the 3D flip shows almost no perspective. It is
                // set again before every flip because flipLayout is looked up afresh from the
                // current card.
                pageOffset = getResources().getDisplayMetrics().density;
                cameraDistance = pageOffset * 1000000;
                flipLayout.setCameraDistance(cameraDistance);
                // The last argument is 1 for this direction and 0 in the switch back to the
                // standard face.
                ViewRotateUtil.setup(flipLayout, standardCardView, pregnantCardView, 1);
                ViewRotateUtil.start();
                //当前是广版
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toolbar.setBackgroundResource(R.drawable.shape_pregnant_main_top);//更换标题栏
                        recyclerView.setBackgroundResource(R.drawable.shape_pregnant_main_top);
                        warningIcon.setImageResource(R.mipmap.warning_pregnant);
                        familyIcon.setImageResource(R.mipmap.health_family_pregnant);
                        healthAdapter.setTitleStyle(1);
                        healthAdapter.notifyDataSetChanged();
                        DebugLog.debug("请求孕妇版数据");
                        cardType = 1;//孕版的卡片类型

                        loadPregnantHome(roleInfoList.get(currentPosition).getWearUserId());
                    }
                }, 500);
                break;

            case R.id.Role_versionSwitch_pregnant://孕版切换广版
                flipLayout = (LinearLayout) cardViews.get(currentPosition).findViewById(R.id.ll_item_view);
                standardCardView = cardViews.get(currentPosition).findViewById(R.id.card_view_standard);
                pregnantCardView = cardViews.get(currentPosition).findViewById(R.id.card_view_pregnant);
                pageOffset = getResources().getDisplayMetrics().density;
                cameraDistance = pageOffset * 1000000;
                flipLayout.setCameraDistance(cameraDistance);
                ViewRotateUtil.setup(flipLayout, standardCardView, pregnantCardView, 0);
                ViewRotateUtil.start();
                // 停止动画
                if (standardAnimation != null && standardAnimation.isRunning()) {
                    standardAnimation.stop();
                }
                if (pregnantAnimation != null && pregnantAnimation.isRunning()) {
                    pregnantAnimation.stop();
                }
                //当前是孕版
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Status 1 to 4 choose the health, subhealth, disease and warning
                        // backgrounds. Any other value, 0 included, uses the unknown background.
                        int healthAnalysisStatus = roleInfoList.get(currentPosition).getHealthAnalysisStatus();
                        switch (healthAnalysisStatus) {
                            case 1://健康
                                toolbar.setBackgroundResource(R.drawable.shape_conclusion_health_top);//更换标题栏
                                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                                break;
                            case 2://亚健康
                                toolbar.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);//更换标题栏
                                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                                break;
                            case 3:
                                toolbar.setBackgroundResource(R.drawable.shape_conclusion_disease_top);//更换标题栏
                                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                                break;
                            case 4:
                                toolbar.setBackgroundResource(R.drawable.shape_conclusion_warning_top);//更换标题栏
                                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_warning_top);
                                break;
                            default://未知
                                toolbar.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);//更换标题栏
                                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                                break;
                        }
                        warningIcon.setImageResource(R.mipmap.warning);
                        familyIcon.setImageResource(R.mipmap.health_family);
                        healthAdapter.setTitleStyle(0);
                        healthAdapter.notifyDataSetChanged();
                        cardType = 0;//广版的卡片类型
                        // requestCardData takes wearUserId and nickNameId, while loadPregnantCards
                        // in the opposite switch takes only wearUserId.
                        requestCardData(roleInfoList.get(currentPosition).getWearUserId(), roleInfoList.get(currentPosition).getNickNameId());
                    }
                }, 500);
                break;
            case R.id.ll_health_habitRecord:
            case R.id.ll_health_habitRecord_pregnant: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                if (!isNetworkConnected()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // Common gate order for card entries: login, network, conditions 8 and 9 with a
                // toast, a silent return while loadState is 1, then a return on 7 and on 10, where
                // 10 also shows the unbound dialog. Putting the loadState check first would hide
                // the 8 and 9 toasts during loading.
                int habitRecordCondition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (habitRecordCondition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (habitRecordCondition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (habitRecordCondition == 7 || habitRecordCondition == 8 || habitRecordCondition == 9 || habitRecordCondition == 10) {
                    if (habitRecordCondition == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }

                // The standard face, and the pregnant face when pregnantStatus is 4, open the
                // habit record. Every other pregnantStatus on the pregnant face opens the
                // pregnancy record. Both are limited to the main account.
                if (cardType == 0 || (cardType == 1 && pregnantStatus == 4)) {
                    if (roleInfoList.get(currentPosition).getCoreId() == 1) {
                        Intent intent = new Intent(getContext(), HealthMonthsHabitRecordActivity.class);
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                        startActivity(intent);
                    } else {
                        showToast("仅限主账户操作");
                    }
                    break;
                } else if (cardType == 1 && pregnantStatus != 4) {
                    if (roleInfoList.get(currentPosition).getCoreId() == 1) {
                        Intent intent = new Intent(getContext(), HealthMonthsPregnantRecordActivity.class);
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                        intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                        intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                        intent.putExtra("pregnantStatus", pregnantStatus);
                        startActivity(intent);
                    } else {
                        showToast("仅限主账户操作");
                    }
                    break;
                }
                break;
            }
            case R.id.ll_health_health_report:
            case R.id.ll_health_health_report_pregnant: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                if (!isNetworkConnected()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // Same gate as above. The report page is chosen by cardType with the same four
                // extras.
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    if (condition == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }
                // Any cardType other than 0 or 1 passes the gate and opens no report.
                if (cardType == 0) {
                    Intent intent = new Intent(getContext(), HealthReportNewActivity.class);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    startActivity(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getContext(), HealthReportNewPregnantActivity.class);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    startActivity(intent);
                }
                break;
            }
            case R.id.ll_health_electronic_file:
            case R.id.ll_health_electronic_file_pregnant:
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                if (!isNetworkConnected()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // On this entry condition 10 blocks only when username is empty. It does not check
                // 7, 8, 9 or loadState.
                if ((int) cardViews.get(currentPosition).getTag(R.id.healthcondition) == 10
                        && TextUtils.isEmpty(roleInfoList.get(currentPosition).getUsername())) {
                    deviceUnboundDialog.showDialog();
                    return;
                }
                if (cardType == 0) {
                    // A role without a wearUserId gets no page and no message.
                    if (roleInfoList.get(currentPosition).getWearUserId() != null
                            && !TextUtils.isEmpty(roleInfoList.get(currentPosition).getWearUserId())) {
                        Intent intent = new Intent(getContext(), ElectronicArchivesActivity.class);
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                        intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                        startActivity(intent);
                    }
                } else if (cardType == 1 && roleInfoList.get(currentPosition).getWearUserId() != null
                        && !TextUtils.isEmpty(roleInfoList.get(currentPosition).getWearUserId())) {
                    Intent intent = new Intent(getContext(), ElectronicArchivesActivity.class);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("isPregnantVersion", true);
                    startActivity(intent);
                }
                break;
            case R.id.img_xiaoan://小安提示
                if (!SafeApplication.appInForeground) {
                    // Taps while logged out only play the happy animation; no tip is shown and no
                    // request is made.
                    sosImage.clearAnimation();

                    scratchAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_xiaoan_happy);
                    sosImage.setImageDrawable(scratchAnimation);
                    scratchAnimation.start();
                    return;
                }
                sosImage.clearAnimation();
                int sosCondition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                // Condition 1 plays the happy animation, 2 the wink, and every other value the
                // head scratch.
                switch (sosCondition) {
                    case 1:
                        scratchAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_xiaoan_happy);
                        break;
                    case 2:
                        scratchAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_xiaoan_wink);
                        break;
                    default:
                        scratchAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_xiaoan_scratch_head);
                        break;
                }
                sosImage.setImageDrawable(scratchAnimation);
                scratchAnimation.start();

                // A tap while the tip is showing closes it instead of requesting new data.
                if (loadingTipLayout.getVisibility() == View.VISIBLE) {
                    hideLoadingTip();
                    DebugLog.debug("关闭handlerWindow--手动");
                    return;
                }
                int condition1 = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                DebugLog.debug("点小安：绑定状态：" + condition1);
                // Only the main account with a condition other than 10 asks for tip data. All
                // other taps just animate.
                if (roleInfoList.get(currentPosition).getCoreId() == 1 && condition1 != 10) {
                    DebugLog.debug("主账号 点击小安请求小安浮窗数据");
                    presenter.requestXiaoAnData(roleInfoList.get(currentPosition).getWearUserId());
                }
                break;
            case R.id.ll_xiaoanTop_window:
                // xiaoanContent must be non-null when the tip window is tapped, because it is read
                // without a check. Types 2, 3 and 4 each set refreshCurrentHelpView to 1, hide the
                // tip and report its key as read before leaving. Any other type leaves the tip
                // showing and does nothing.
                if (xiaoanContent.getType() == 2) {
                    SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
                    loadingTipLayout.setVisibility(View.GONE);
                    DebugLog.debug("告知后台浮窗已读");
                    presenter.requestKeyRecord(roleInfoList.get(currentPosition).getWearUserId(), xiaoanContent.getKey());
                    //这里做跳转
                    String linkUrl = xiaoanContent.getLinkUrl();
                    DebugLog.debug("小安浮窗跳转资讯的链接：" + linkUrl);
                    // The id is everything after the first "informationId=", whose 14 characters
                    // are skipped. "news?informationId=57" gives "57", but
                    // "a?informationId=57&t=1" gives "57&t=1", so the key has to be the last
                    // parameter of the link. When the key is absent, indexOf returns -1 and the
                    // substring starts at index 13 of the whole link.
                    String mInfoId = linkUrl.substring(linkUrl.indexOf("informationId=") + 14);
                    DebugLog.debug("小安浮窗点击跳转mInfoId：" + mInfoId);
                    // A new presenter is made per tap with this fragment as its
                    // NewsDetailCallback, so the detail comes back through that interface. The
                    // loading dialog is shown before the request is sent.
                    xiaoanRouter = new NewsDetailPresenter(getContext(), this);
                    //请求资讯详情
                    showLoadingDialog();
                    xiaoanRouter.requestNewsDetail(mInfoId);

                } else if (xiaoanContent.getType() == 3) {
                    SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
                    loadingTipLayout.setVisibility(View.GONE);
                    DebugLog.debug("告知后台浮窗已读");
                    presenter.requestKeyRecord(roleInfoList.get(currentPosition).getWearUserId(), xiaoanContent.getKey());
                    //这里做跳转
                    Intent intent = new Intent(getContext(), CommunityDoctorActivty.class);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("UserName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    DebugLog.debug("是否是主帐号------" + roleInfoList.get(currentPosition).getCoreId());
                    DebugLog.debug("UserName------" + roleInfoList.get(currentPosition).getUsername());
                    startActivity(intent);
                } else if (xiaoanContent.getType() == 4) {
                    SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
                    loadingTipLayout.setVisibility(View.GONE);
                    DebugLog.debug("告知后台浮窗已读");
                    presenter.requestKeyRecord(roleInfoList.get(currentPosition).getWearUserId(), xiaoanContent.getKey());
                    //这里做跳转
                    navigateTo(FeedbackActivity.class);
                }
                break;
            case R.id.rel_close_hint:
            case R.id.rel_close_hint_pregnant: {
                closeHintLayout.setVisibility(View.GONE);
                // Here the message is marked before refreshViewPager, and then its detail opens
                // with systemMessage as a Parcelable. This entry starts the activity through
                // getContext() rather than startActivityIntent.
                if (!TextUtils.isEmpty(pendingMessage)) {
                    DebugLog.debug("首页消息点击请求执行" + pendingMessage);
                    presenter.requestRecordStatus(pendingMessage);
                }
                refreshViewPager();
                Intent intent = new Intent(getContext(), MessageDetailActivity.class);
                intent.putExtra("isNeedUpdateReadState", 0);//0不需要更新消息状态
                Bundle bundle = new Bundle();
                bundle.putParcelable("systemMessage", systemMessage);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                break;
            }
            case R.id.rel_health_warning:
                if (SafeApplication.appInForeground) {
                    DebugLog.debug(" -------- 左上角预警按钮： 已登录的老逻辑");
                    Intent intent = new Intent();
                    // warningList is sent as JSON in a broadcast with action menu, and an empty
                    // list is sent as []. The badge is hidden on every tap, but the read request
                    // goes out only when there are warnings, carrying their count.
                    String warningJson = new Gson().toJson(warningList);
                    DebugLog.debug("菜单预警列表数据：" + warningJson);
                    intent.putExtra("warningList", warningJson);
                    intent.setAction("menu");
                    getContext().sendBroadcast(intent);
                    warningCountText.setVisibility(View.GONE);
                    if (warningList.size() > 0) {
                        presenter.requestByType(warningList.size());
                    }
                    break;
                }
                DebugLog.debug(" -------- 左上角预警按钮： 未登录的去登陆");
                navigateTo(OneKeyLoginActivity.class);
                break;
            case R.id.rel_pregnant_status_top_window: {
                // pregnantServiceStatus 6 takes precedence over pregnantStatus and opens the shop
                // page. Otherwise any pregnantStatus other than 4 asks for confirmation, with
                // pendingChangeType set to 1 before the dialog shows. Status 4 opens the
                // management page with changedStatus 1. This entry has no login or condition
                // check.
                if (pregnantServiceStatus == 6) {
                    Intent intent = new Intent(getContext(), ShoppingWebViewForPatent.class);
                    intent.putExtra("goodsId", "I2022yf");
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    startActivity(intent);
                    break;
                }
                if (pregnantStatus != 4) {
                    pendingChangeType = 1;
                    bindDialog.showTwoButtons(popupCheckCopy, "否", "是");
                    break;
                }
                Intent intent = new Intent(getContext(), PregnantManageDetailsActivity.class);
                intent.putExtra("username", roleInfoList.get(currentPosition).getUsername());
                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                intent.putExtra("changedStatus", 1);
                startActivity(intent);
                break;
            }
            case R.id.ll_health_community_doctor_pregnant:
            case R.id.ll_health_community_doctor: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                if (!isNetworkConnected()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // Same gate as above. Both card types open the doctor page, and the pregnant face
                // also passes isPregnant.
                int condition3 = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition3 == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition3 == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }

                if (condition3 == 7 || condition3 == 8 || condition3 == 9 || condition3 == 10) {
                    if (condition3 == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }
                // refreshCurrentHelpView is set to 1 before leaving, as the tip window entries
                // also do.
                SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
                if (cardType == 0) {
                    Intent intent = new Intent(getContext(), CommunityDoctorActivty.class);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("UserName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    startActivity(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getContext(), CommunityDoctorActivty.class);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("UserName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("isPregnant", true);
                    startActivity(intent);
                }

                break;
            }
            case R.id.ll_health_disease_forecast_pregnant:
            case R.id.ll_health_disease_forecast: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }

                if (BaseActivity.isFastDoubleClick(R.id.ll_health_disease_forecast)) {
                    return;
                }

                int condition8 = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition8 == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition8 == 9) {
                    showToast("康护:设备已注销");
                    return;
                }

                if (loadState == 1) {
                    return;
                }
                if (condition8 == 7 || condition8 == 8 || condition8 == 9 || condition8 == 10) {
                    if (condition8 == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }
                if (cardType == 0) {
                    // A visible forecastIcon means the forecast is not opened. In that case
                    // edition 1 opens it by code, edition 2 opens the shop page, and other
                    // editions do nothing. The pregnant face skips this test and opens the 30-day
                    // page.
                    if (forecastIcon.getVisibility() == View.VISIBLE) {

                        if (expressEdition == 1) {
                            openGoodsPage("I2021003");
                        } else if (expressEdition == 2) {
                            Intent intent = new Intent(getContext(), ShoppingWebViewForPatent.class);
                            intent.putExtra("goodsId", "I2022jb");
                            intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                            startActivity(intent);
                        }

                    } else {
                        DebugLog.debug("下标" + currentPosition + "   30天疾病预警" + roleInfoList.get(currentPosition).getWearUserId());
                        Intent intent = new Intent(getContext(), HealthThreeDayDiseaseActivity.class);
                        intent.putExtra("WearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                        intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                        intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                        intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                        // Condition 5 passes the gate on this entry and only hides the analysis
                        // button on the next page.
                        if (condition8 == 5) {
                            intent.putExtra("hideHealthResolutionBtn", true);
                        }
                        startActivity(intent);
                    }
                } else if (cardType == 1) {
                    DebugLog.debug("下标" + currentPosition + "   30天疾病预警" + roleInfoList.get(currentPosition).getWearUserId());
                    Intent intent = new Intent(getContext(), HealthThreeDayDiseaseActivity.class);
                    intent.putExtra("WearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    if (condition8 == 5) {
                        intent.putExtra("hideHealthResolutionBtn", true);
                    }
                    intent.putExtra("isPregnant", true);
                    startActivity(intent);
                }

                break;
            }
            case R.id.tv_renewalFee_sugar_pregnant:
            case R.id.tv_renewalFee_sugar: {
                DebugLog.debug("立即续费btn");

                // The renewal button checks 8 and 9 only; it has no login, network or loadState
                // check. Editions map as in the sugar entry: 0 and 1 renew through sugarPresenter,
                // 2 opens the shop page.
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }

                if (expressEdition == 0 || expressEdition == 1) {
                    showLoadingDialog();
                    sugarPresenter.requestSugarRenewal(roleInfoList.get(currentPosition).getWearUserId());
                } else if (expressEdition == 2) {
                    Intent intent = new Intent(getContext(), ShoppingWebViewForPatent.class);
                    intent.putExtra("goodsId", "I2022bs");
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    startActivity(intent);
                }

                break;
            }
            case R.id.ll_health_blood_lipid_pregnant:
            case R.id.ll_health_blood_lipid: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }

                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    if (condition == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }

                // bloodLipidStatus 0 opens the service: edition 1 by code, and every other edition
                // through the shop page. Once opened, sign=1 in the URL marks the standard face
                // and sign=2 the pregnant face. The pregnant request adds pregnantVersion and
                // pregnantStatus but not expressEdition.
                if (bloodLipidStatus == 0) {

                    if (expressEdition == 1) {
                        openGoodsPage("I2021009");
                    } else {
                        Intent intent = new Intent(getContext(), ShoppingWebViewForPatent.class);
                        intent.putExtra("goodsId", "I2022bf");
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        startActivity(intent);
                    }

                } else if (cardType == 0) {
                    Intent intent = new Intent(getContext(), BloodLipidsWebActivity.class);
                    intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/data-blood-fat?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone") + "&sign=1");
                    intent.putExtra("title", "血脂健康动态");
                    intent.putExtra("mToday", todayDate);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                    DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                    intent.putExtra("locationBtnSign", locationSign);
                    intent.putExtra("condition", ((Integer) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus)).intValue());

                    intent.putExtra("expressEdition", expressEdition);
                    intent.putExtra("isSugar", sugarFlag);
                    intent.putExtra("temperature", temperatureFlag);
                    intent.putExtra("breathe", breatheState);
                    startActivity(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getContext(), BloodLipidsWebActivity.class);
                    intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/data-blood-fat?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone") + "&sign=2");
                    intent.putExtra("title", "血脂健康动态");
                    intent.putExtra("mToday", todayDate);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                    DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                    intent.putExtra("locationBtnSign", locationSign);
                    intent.putExtra("condition", ((Integer) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus)).intValue());

                    intent.putExtra("temperature", temperatureFlag);
                    intent.putExtra("breathe", breatheState);
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                    intent.putExtra("isSugar", sugarFlag);
                    startActivity(intent);
                }
                break;
            }
            case R.id.ll_health_uric_acid_pregnant:
            case R.id.ll_health_uric_acid: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }

                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    if (condition == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }

                // Same rule as blood lipids, read from uricAcidStatus, using its own goods id and
                // the same sign values.
                if (uricAcidStatus == 0) {

                    if (expressEdition == 1) {
                        openGoodsPage("I2021010");
                    } else {
                        Intent intent = new Intent(getContext(), ShoppingWebViewForPatent.class);
                        intent.putExtra("goodsId", "I2022ua");
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        startActivity(intent);
                    }

                } else if (cardType == 0) {
                    Intent intent = new Intent(getContext(), UricAcidWebActivity.class);
                    intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/data-uric-acid?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone") + "&sign=1");
                    intent.putExtra("title", "尿酸健康动态");
                    intent.putExtra("mToday", todayDate);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                    DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                    intent.putExtra("locationBtnSign", locationSign);
                    intent.putExtra("condition", ((Integer) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus)).intValue());

                    intent.putExtra("expressEdition", expressEdition);
                    intent.putExtra("isSugar", sugarFlag);
                    intent.putExtra("temperature", temperatureFlag);
                    intent.putExtra("breathe", breatheState);
                    startActivity(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getContext(), UricAcidWebActivity.class);
                    intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/data-uric-acid?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone") + "&sign=2");
                    intent.putExtra("title", "尿酸健康动态");
                    intent.putExtra("mToday", todayDate);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                    DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                    intent.putExtra("locationBtnSign", locationSign);
                    intent.putExtra("condition", ((Integer) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus)).intValue());

                    intent.putExtra("temperature", temperatureFlag);
                    intent.putExtra("breathe", breatheState);
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                    intent.putExtra("isSugar", sugarFlag);
                    startActivity(intent);
                }
                break;
            }
            case R.id.ll_health_tumour_risk:
            case R.id.ll_health_tumour_risk_pregnant: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }

                // Both ids share the debounce key R.id.ll_health_tumour_risk.
                if (BaseActivity.isFastDoubleClick(R.id.ll_health_tumour_risk)) {
                    return;
                }

                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    if (condition == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }

                if (cardType == 0) {
                    // A visible tumourRiskIcon means not opened, and the tap is handled like the
                    // forecast entry.
                    if (tumourRiskIcon.getVisibility() == View.VISIBLE) {

                        if (expressEdition == 1) {
                            openGoodsPage("I2021007");
                        } else if (expressEdition == 2) {
                            Intent intent = new Intent(getContext(), ShoppingWebViewForPatent.class);
                            intent.putExtra("goodsId", "I2022ca");
                            intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                            startActivity(intent);
                        }

                    } else {
                        Intent intent = new Intent(getContext(), TumourRiskWebView.class);
                        //获取系统时间
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String thisTime = formatter.format(new Date());

                        intent.putExtra("url", cancerUrl + "?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&endTime=" + thisTime
                                + "&deviceVersion=" + roleInfoList.get(currentPosition).getDeviceVersion() + "&isUser=1&type=1");

                        intent.putExtra("userTitle", dateString + "肿瘤风险提示");
                        intent.putExtra("type", 0);
                        intent.putExtra("shareTitle", cancerShareTitle);
                        intent.putExtra("shareInfo", cancerShareInfo);
                        intent.putExtra("shareIcon", cancerShareIcon);
                        DebugLog.debug("标题1-----" + cancerShareTitle);
                        DebugLog.debug("消息-----" + cancerShareInfo);
                        DebugLog.debug("图标-----" + cancerShareIcon);
                        intent.putExtra("showHistory", true);
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                        intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                        intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());

                        startActivity(intent);
                    }
                } else if (cardType == 1) {
                    // The pregnant face skips the tumourRiskIcon test and opens the same page,
                    // with the same URL and extras as the standard face.
                    Intent intent = new Intent(getContext(), TumourRiskWebView.class);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String thisTime = formatter.format(new Date());
                    intent.putExtra("url",
                            cancerUrl + "?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&endTime=" + thisTime
                                    + "&deviceVersion=" + roleInfoList.get(currentPosition).getDeviceVersion() + "&isUser=1&type=1");
                    intent.putExtra("userTitle", dateString + "肿瘤风险提示");
                    intent.putExtra("type", 0);
                    intent.putExtra("shareTitle", cancerShareTitle);
                    intent.putExtra("shareInfo", cancerShareInfo);
                    intent.putExtra("shareIcon", cancerShareIcon);
                    DebugLog.debug("标题1-----" + cancerShareTitle);
                    DebugLog.debug("消息-----" + cancerShareInfo);
                    DebugLog.debug("图标-----" + cancerShareIcon);
                    intent.putExtra("showHistory", true);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    startActivity(intent);
                }
                break;
            }
            case R.id.ll_health_vascular_sclerosis_pregnant:
            case R.id.ll_health_vascular_sclerosis: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    if (condition == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }
                // This entry opens no page. The checks above only decide whether the coming-soon
                // toast or a stop message is shown.
                showToast("康护:服务即将上线，敬请期待！");

                break;
            }
            case R.id.ll_health_organ_sleep:
            case R.id.ll_health_organ_sleep_pregnant: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }

                if (BaseActivity.isFastDoubleClick(R.id.ll_health_organ_sleep)) {
                    return;
                }
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    if (condition == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }

                // sign=1 in the URL marks the standard face and sign=2 the pregnant face. The
                // standard request also passes expressEdition.
                if (cardType == 0) {
                    Intent intent = new Intent(getContext(), OrganSleepWebActivity.class);
                    intent.putExtra("url", organSleepUrl + "?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone") + "&sign=1");
                    intent.putExtra("title", "器官睡眠健康动态");
                    intent.putExtra("aboutSleep", aboutSleepUrl);
                    intent.putExtra("mToday", todayDate);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                    DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                    intent.putExtra("locationBtnSign", locationSign);
                    intent.putExtra("condition", ((Integer) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus)).intValue());

                    intent.putExtra("expressEdition", expressEdition);
                    intent.putExtra("isSugar", sugarFlag);
                    intent.putExtra("temperature", temperatureFlag);
                    intent.putExtra("breathe", breatheState);
                    startActivity(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getContext(), OrganSleepWebActivity.class);
                    intent.putExtra("url", organSleepUrl + "?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone") + "&sign=2");
                    intent.putExtra("title", "器官睡眠健康动态");
                    intent.putExtra("aboutSleep", aboutSleepUrl);
                    intent.putExtra("mToday", todayDate);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                    DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                    intent.putExtra("locationBtnSign", locationSign);
                    intent.putExtra("condition", ((Integer) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus)).intValue());

                    intent.putExtra("temperature", temperatureFlag);
                    intent.putExtra("breathe", breatheState);
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                    intent.putExtra("isSugar", sugarFlag);
                    startActivity(intent);
                }
                break;
            }

            case R.id.ll_health_pregnant:
            case R.id.ll_health_pregnant_pregnant: {

                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                // Both ids share the debounce key R.id.ll_health_pregnant.
                if (BaseActivity.isFastDoubleClick(R.id.ll_health_pregnant)) {
                    return;
                }

                if (isNetworkConnected() == false) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    if (condition == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }
                if (cardType == 0) {
                    // hadVersion must be non-null. On the standard face, a hadVersion containing 1
                    // fires a click on the pregnant entry. Otherwise the value-added services are
                    // loaded under pageCode Wyf4A. On the pregnant face, a hadVersion containing 0
                    // fires a click on the standard entry, and otherwise the shop page opens. A
                    // value such as "10" contains both digits.
                    if (hadVersion.contains("1")) {
                        pregnantOpenButton.performClick();
                    } else {
                        showLoadingDialog();
                        // pageCode is assigned right before each loadValueAddedServices call in
                        // this class.
                        pageCode = "Wyf4A";
                        statisticsReporter.loadValueAddedServices();
                    }
                } else if (cardType == 1) {
                    if (hadVersion.contains("0")) {
                        standardOpenButton.performClick();
                    } else {
                        Intent intent = new Intent(getContext(), ShoppingWebViewForPatent.class);
                        intent.putExtra("goodsId", "I2022xn");
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        startActivity(intent);
                    }
                }

                break;
            }

            // The guest tip has no login or condition check; it loads value-added services under
            // pageCode S0124A.
            case R.id.ll_xiaoanTop_window_tourist://游客浮窗，点击购买服务
                showLoadingDialog();
                pageCode = "S0124A";
                statisticsReporter.loadValueAddedServices();
                break;

            case R.id.ll_tourist_diagnosis: {//运营版自诊点击
                if (!SafeApplication.appInForeground) {
                    DebugLog.debug(" -------- 运营版未登录： 自诊点击去登陆");
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                DebugLog.debug(" -------- 运营版已登录，未绑定设备的自诊点击");
                // Guest diagnosis runs with an empty wearUserId and the user name 游客.
                Intent intent = new Intent(getContext(), SelfDiagnosisActivity.class);
                intent.putExtra("wearUserId", "");
                intent.putExtra("userName", "游客");
                startActivity(intent);
                break;
            }

            case R.id.ll_yunying_bottom_toLogin://运营版点击进入登陆页
                navigateTo(OneKeyLoginActivity.class);
                break;
            case R.id.rl_health_leaderBoard:
            case R.id.rl_health_leaderBoard_pregnant: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                // Debounced with the standard id for both ids, and checked for network before the
                // common gate.
                if (BaseActivity.isFastDoubleClick(R.id.rl_health_leaderBoard)) {
                    return;
                }
                if (isNetworkConnected() == false) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    if (condition == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }
                Intent intent = new Intent(getContext(), MyHealthLeaderBoardWebView.class);
                intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/health-rank?phoneNum=" + SharedPrefUtil.getUserString("phone") + "&wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&type=1");
                // index is the position of the first 月, and the title keeps the text up to and
                // including it. If currentDateString has no 月, index is -1, substring(0, 0) is
                // empty, and the title is only 佩戴健康排行榜. currentDateString must be non-null when
                // the leaderboard is tapped.
                int index = currentDateString.indexOf("月");
                intent.putExtra("title", currentDateString.substring(0, index + 1) + "佩戴健康排行榜");
                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                intent.putExtra("deviceStatus", roleInfoList.get(currentPosition).getDeviceStatus());
                intent.putExtra("comefrom", "HelpFragment");
                startActivity(intent);
                break;
            }

            // The liver-kidney entry has no login or network check, and it stops on 7 and 10
            // without the unbound dialog. todayDate is sent as startTime in the URL and as mToday.
            case R.id.ll_health_liver_kidney_pregnant: {//孕版，肝肾功能
                if (BaseActivity.isFastDoubleClick(R.id.ll_health_liver_kidney_pregnant)) {
                    return;
                }
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    return;
                }
                Intent intent = new Intent(getContext(), LiverKidneyMonitorWebActivity.class);
                intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/pregnancy-liver-kidney?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone") + "&startTime=" + todayDate);
                intent.putExtra("title", "孕妇肝肾功能");
                intent.putExtra("mToday", todayDate);
                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                intent.putExtra("locationBtnSign", locationSign);
                intent.putExtra("condition", ((Integer) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus)).intValue());
                intent.putExtra("temperature", temperatureFlag);
                intent.putExtra("breathe", breatheState);
                intent.putExtra("pregnantVersion", true);
                intent.putExtra("pregnantStatus", pregnantStatus);
                intent.putExtra("isSugar", sugarFlag);
                startActivity(intent);
                break;
            }

            case R.id.ll_health_oxygen_sport:
            case R.id.ll_health_oxygen_sport_pregnant:
            case R.id.ll_health_sport_step_pregnant:
            case R.id.ll_health_sport_step: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }

                // All four sport ids share the debounce key R.id.ll_health_oxygen_sport.
                if (BaseActivity.isFastDoubleClick(R.id.ll_health_oxygen_sport)) {
                    return;
                }

                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }

                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    if (condition == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }

                if (cardType == 0) {
                    Intent intent = new Intent(getContext(), OxygenSportWebActivity.class);
                    intent.putExtra("url", aerobicUrl + "?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone") + "&sign=1");
                    intent.putExtra("title", "运动健康动态");
                    intent.putExtra("mToday", todayDate);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                    DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                    intent.putExtra("locationBtnSign", locationSign);
                    intent.putExtra("condition", ((Integer) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus)).intValue());

                    intent.putExtra("expressEdition", expressEdition);
                    intent.putExtra("isSugar", sugarFlag);
                    intent.putExtra("temperature", temperatureFlag);
                    intent.putExtra("breathe", breatheState);
                    startActivity(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getContext(), OxygenSportWebActivity.class);
                    intent.putExtra("url", aerobicUrl + "?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone") + "&sign=2");
                    intent.putExtra("title", "运动健康动态");
                    intent.putExtra("mToday", todayDate);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                    DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                    intent.putExtra("locationBtnSign", locationSign);
                    intent.putExtra("condition", ((Integer) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus)).intValue());

                    intent.putExtra("temperature", temperatureFlag);
                    intent.putExtra("breathe", breatheState);
                    intent.putExtra("pregnantVersion", true);
                    intent.putExtra("pregnantStatus", pregnantStatus);
                    intent.putExtra("isSugar", sugarFlag);
                    startActivity(intent);
                }

                break;
            }

            case R.id.ll_health_ovulation_monitoring_pregnant: {//孕版排卵监测
                // The ovulation entry has no login, network or debounce check, and it stops on 7
                // and 10 without the unbound dialog.
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    return;
                }

                Intent intent = new Intent(getContext(), OvulationMonitorWebActivity.class);
                intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/pregnancy-ovulate?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone") + "&startTime=" + todayDate);
                intent.putExtra("title", "排卵监测");
                intent.putExtra("mToday", todayDate);
                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                intent.putExtra("locationBtnSign", locationSign);
                intent.putExtra("condition", ((Integer) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus)).intValue());

                intent.putExtra("temperature", temperatureFlag);
                intent.putExtra("breathe", breatheState);
                intent.putExtra("pregnantVersion", true);
                intent.putExtra("pregnantStatus", pregnantStatus);
                intent.putExtra("isSugar", sugarFlag);
                startActivity(intent);
                break;
            }

            case R.id.ll_health_fetal_monitoring_pregnant: {//孕版胎位监测
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    return;
                }

                // When fetalPositionOnline is false, the entry stops after the gate with the
                // coming-soon toast.
                if (fetalPositionOnline == false) {
                    showToast("康护:服务即将上线，敬请期待！");
                    return;
                }

                Intent intent = new Intent(getContext(), FetalPositionMonitorWebActivity.class);
                intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/pregnancy-place?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone"));
                intent.putExtra("title", "胎位健康动态");
                intent.putExtra("mToday", todayDate);
                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                intent.putExtra("locationBtnSign", locationSign);
                intent.putExtra("condition", ((Integer) cardViews.get(currentPosition).getTag(R.id.healthAnalysisStatus)).intValue());
                intent.putExtra("temperature", temperatureFlag);
                intent.putExtra("breathe", breatheState);
                intent.putExtra("pregnantVersion", true);
                intent.putExtra("pregnantStatus", pregnantStatus);
                intent.putExtra("isSugar", sugarFlag);
                startActivity(intent);
                break;
            }

            case R.id.ll_health_psychological:
            case R.id.ll_health_psychological_pregnant: {//广版和孕版通用的点击

                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }

                // Both ids share the debounce key R.id.ll_health_psychological.
                if (BaseActivity.isFastDoubleClick(R.id.ll_health_psychological)) {
                    return;
                }
                if (isNetworkConnected() == false) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }

                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    if (condition == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }

                // Both card types open the same page with the same URL. Any other cardType opens
                // nothing.
                if (cardType == 0) {
                    Intent intent = new Intent(getContext(), PsychologicalActivity.class);
                    intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/psychological");
                    startActivity(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getContext(), PsychologicalActivity.class);
                    intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/psychological");
                    startActivity(intent);
                }
                break;
            }

            case R.id.ll_health_psychological_pressure_pregnant:
            case R.id.ll_health_psychological_pressure: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }

                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    if (condition == 10) {
                        deviceUnboundDialog.showDialog();
                    }
                    return;
                }
                // Like vascular sclerosis, this entry opens no page after its gate.
                showToast("康护:服务即将上线，敬请期待！");
                break;
            }

            case R.id.ll_historical_health_statistics:
            case R.id.ll_historical_health_statistics_pregnant: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                // isBusy stops this entry before every other check, the network toast included.
                if (isBusy) {
                    return;
                }

                if (isNetworkConnected() == false) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                DebugLog.debug("condition2" + (int) cardViews.get(currentPosition).getTag(R.id.healthcondition));
                DebugLog.debug("flag" + roleInfoList.get(currentPosition).getFlag());

                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToast("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToast("康护:设备已注销");
                    return;
                }

                if (loadState == 1) {
                    return;
                }
                // This entry has its own gate. 7 and 5 stop silently, and 10 stops with the
                // unbound dialog only when username is empty. A role whose flag is not 2 or 3 then
                // gets nothing.
                if (condition == 7 || condition == 5) {
                    return;
                }
                if (condition == 10 && TextUtils.isEmpty(roleInfoList.get(currentPosition).getUsername())) {//未授权的手表，弹窗提示重新绑定
                    deviceUnboundDialog.showDialog();
                    return;
                }
                if (roleInfoList.get(currentPosition).getFlag() == 2 || roleInfoList.get(currentPosition).getFlag() == 3) {
                    if (cardType == 0) {
                        Intent intent = new Intent(getContext(), HealthMouthsDayAnalysisActivity.class);
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                        intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                        DebugLog.debug("1---" + roleInfoList.get(currentPosition).getWearUserId());
                        DebugLog.debug("2---" + roleInfoList.get(currentPosition).getNickNameId());
                        DebugLog.debug("3---" + roleInfoList.get(currentPosition).getNickName());
                        intent.putExtra("temperature", temperatureFlag);
                        intent.putExtra("breathe", breatheState);
                        startActivity(intent);
                    } else if (cardType == 1) {
                        Intent intent = new Intent(getContext(), HealthMouthsDayAnalysisPregnantActivity.class);
                        intent.putExtra("mToday", todayDate);
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                        intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                        intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                        intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                        intent.putExtra("flag", roleInfoList.get(currentPosition).getCoreId());
                        DebugLog.debug(currentPosition + "健康页面跳转--getNickName--健康详情页" + roleInfoList.get(currentPosition).getNickName());
                        DebugLog.debug("下级定位按钮的传递psign：" + locationSign);
                        intent.putExtra("locationBtnSign", locationSign);
                        intent.putExtra("showSleepAndSportInto", true);
                        intent.putExtra("organSleepUrl", organSleepUrl + "?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone"));
                        intent.putExtra("aboutSleep", aboutSleepUrl);
                        intent.putExtra("oxygenSportUrl", aerobicUrl + "?wearUserId=" + roleInfoList.get(currentPosition).getWearUserId() + "&nickNameId=" + roleInfoList.get(currentPosition).getNickNameId() + "&type=1&phoneNum=" + SharedPrefUtil.getUserString("phone"));
                        intent.putExtra("temperature", temperatureFlag);

                        intent.putExtra("pregnantVersion", true);
                        intent.putExtra("pregnantStatus", pregnantStatus);
                        intent.putExtra("isSugar", sugarFlag);
                        startActivity(intent);
                    }

                } else {
                    return;
                }

                break;
            }

            case R.id.ll_historical_health_statistics_3cOpen:
                // Only the network is checked before opening the service by code. There is no
                // login, condition or loadState check.
                if (!isNetworkConnected()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                openGoodsPage("I2021004");
                break;
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        setContentLayout(R.layout.fragment_help_card_view);
        layoutInflater = getActivity().getLayoutInflater();
        cardContainer = findView(R.id.ll_urgent_hint);
        refreshLayout = findView(R.id.rl_help_refresh);
        refreshLayout.setDelegate(this);
        GifRefreshHeader gifRefreshViewHolder = new GifRefreshHeader(getActivity().getApplicationContext(), false);
        refreshLayout.setRefreshViewHolder(gifRefreshViewHolder);
        initViews();
        cardTitles = new ArrayList<>();
        cardViews = new ArrayList<>();
        pendingCardViews = new ArrayList<>();
        warningDialog = new SigningDialog(getActivity(),this);
        presenter = new HealthHomePresenter(getActivity(), this);
        statisticsReporter = new ValueAddedServicePresenter(getActivity(), this);
        healthDetailPresenter = new HealthDetailPresenter(this, getActivity());
        promptDialog = new PromptDialog(getActivity(), this);
        healthDataPresenter = new DeviceInfoPresenter2(getActivity(), this);
        sugarPresenter = new SugarRenewalPresenter(getActivity(), this);
        familyPeoplePresenter = new FamilyPeoplePresenter(getActivity(), this);

        // Cards are built only while the app is in the foreground, and only once per fragment
        // because of isInited. Otherwise only the family roles are loaded.
        if (SafeApplication.appInForeground) {
            if (!isInited) {
                isInited = true;
                initCards("onCreateViewLazy");
            }
        } else {
            DebugLog.debug(" -------- onCreateViewLazy： 未登录的不处理");
            loadFamilyRoles();
        }
    }

    /**
     * The network is checked before showLoading(), so no loading indicator is left up when
     * offline.
     */
    private void completeTask(String mDeviceId) {
        if (!isNetworkConnected()) {
            showToast("当前网络不可用，请检查网络设置");
            return;
        }
        DebugLog.debug("设备 ID   " + mDeviceId);
        showLoadingDialog();
        healthDetailPresenter.requestTaskCompletion(mDeviceId);
    }

    /**
     * 请求孕妇版首页数据
     */
    private void loadPregnantHome(String wearUserId) {
        showLoadingDialog();
        presenter.requestPregnantHome(wearUserId);
    }

    /**
     * 打开服务协议签约页面
     */
    @Override
    public void onRefresh() {
        Intent intent = new Intent(getActivity(), ServiceAgreementActivity.class);
        intent.putExtra("isSigned",false);
        intent.putExtra("onlySignAgreement",true);
        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
        intent.putExtra("deviceVersion", "1");
        intent.putExtra("defaultAgreementFile", defaultAgreementUrl);
        intent.putExtra("alreadyAgreementFile", signedAgreementUrl);
        intent.putExtra("come_from", "helpfragment");
        DebugLog.debug("1wearUserId:--------------------------------------------------------"+roleInfoList.get(currentPosition).getWearUserId());
        DebugLog.debug("3defaultAgreementFile:-----------------------------------------------------"+defaultAgreementUrl);
        DebugLog.debug("4alreadyAgreementFile:-----------------------------------------------------"+signedAgreementUrl);
        startActivity(intent);
    }

    /**
     * 打开3C商城购买页面
     */
    private void openGoodsPage(String mGoodsId) {
        // 获取当前展示的卡片是否属性具有不可点击的属性
        int tagValue = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
        // 是否允许点击
        if (tagValue == 8) {
            showToast("\u5b89\u987f:\u5b89\u987f\u670d\u52a1\u5df2\u5230\u671f");
            return;
        } else if (tagValue == 9) {
            showToast("\u5b89\u987f:\u8bbe\u5907\u5df2\u6ce8\u9500");
            return;
        }
        // While loadState is 1 the tap is ignored with no message.
        if (loadState == 1) {
            return;
        }
        // Values 7 and 10 are also blocked, but silently. 8 and 9 have already returned with a
        // toast above.
        if (tagValue != 7 && tagValue != 8 && tagValue != 9 && tagValue != 10) {
            Intent intent = new Intent(getActivity(), ShoppingWebViewFor3C.class);
            intent.putExtra("goodsId", mGoodsId);
            intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());    //被测试的用户id
            intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());     //被测试的用户姓名
            intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());    //设备ID
            startActivity(intent);
        }
    }


    private void initCards(String method) {
        initCount++;
        DebugLog.debug("init执行次数:" + initCount + "执行方法：" + method);
        //查询是否有数据
        roleInfoList = queryRoleInfos();    //数据库里的所有数据
        DebugLog.debug("数据库本地数据" + roleInfoList.size() + "卡片下标" + currentPosition);
        if (roleInfoList != null && roleInfoList.size() > 0) {
            isBusy = false;
            updateCardTitles(roleInfoList);
            nickNameTitles.clear();
            HealthNickNameTitleBean nickNameTitleBean1 = new HealthNickNameTitleBean();
            nickNameTitleBean1.setNickName("");
            HealthNickNameTitleBean nickNameTitleBean2 = new HealthNickNameTitleBean();
            nickNameTitleBean2.setNickName("");
            //头部两个空item
            nickNameTitles.add(nickNameTitleBean1);
            nickNameTitles.add(nickNameTitleBean2);
            for (int i = 0; i < roleInfoList.size(); i++) {
                HealthNickNameTitleBean healthNickNameTitleBean = new HealthNickNameTitleBean();
                healthNickNameTitleBean.setNickName(roleInfoList.get(i).getNickName());
                nickNameTitles.add(healthNickNameTitleBean);
            }
            //尾部两个空item
            HealthNickNameTitleBean beanFoot1 = new HealthNickNameTitleBean();
            beanFoot1.setNickName("");
            HealthNickNameTitleBean beanFoot2 = new HealthNickNameTitleBean();
            beanFoot2.setNickName("");
            nickNameTitles.add(beanFoot1);
            nickNameTitles.add(beanFoot2);
            // Position 2 is the first real role, right after the two leading blank items.
            healthAdapter.setSelectedIndex(2);
            healthAdapter.notifyDataSetChanged();
            //滚动到第一个item
            centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 2);
            healthAdapter.setOnLabelClickListener(new HealthNicknameAdapter.OnLabelClickListener() {
                @Override
                public void onLabelClick(int index) {
                    // The nickname strip has two blank padding items at each end, so only indexes
                    // 2 to size-3 are real roles. With 3 roles the list holds 7 items, valid
                    // indexes are 2 to 4, and they map to pages 0 to 2.
                    if (index >= 2 && index <= nickNameTitles.size() - 3) {
                        //因为viewPager的index是从0开始的，而此处的index是从2--->开始的；此处index-2即可
                        int i = index - 2;
                        if (i != currentPosition) {
                            centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), index);
                            healthAdapter.setSelectedIndex(index);
                            healthAdapter.notifyDataSetChanged();
                            // CountDownTimer.cancel() does not call onFinish(), so onFinish() is
                            // invoked by hand to run the previous card's finish handling before
                            // the page switches.
                            if (isCountDownRunning) {
                                countDownTimer.cancel(); // 取消倒计时
                                countDownTimer.onFinish(); // 手动触发onFinish方法
                                DebugLog.debug("关闭上个建模倒计时");
                            }
                            viewPager.setCurrentItem(i);
                        }
                        // currentPosition is assigned even when the same label is tapped again,
                        // but the scroll, highlight and page change only happen on a real change.
                        currentPosition = i;
                    }
                }
            });
            // The owned version and the card type come from the first role only, whichever page is
            // current.
            hadVersion = roleInfoList.get(0).getHadVersion();   //拥有的版本
            cardType = roleInfoList.get(0).getDefaultVersion();   //默认显示的卡片版本

            DebugLog.debug("拥有的版本hadVersion：" + hadVersion);
            DebugLog.debug("默认显示的版本mCurrentDefaultVersion：" + cardType);

            // cardViews must be filled before the lookups below, which index it by
            // currentPosition.
            loadCardViews();
            standardCardView = cardViews.get(currentPosition).findViewById(R.id.card_view_standard);
            pregnantCardView = cardViews.get(currentPosition).findViewById(R.id.card_view_pregnant);
            // Only 0 (standard) and 1 (pregnant) are handled. Any other value leaves the styling
            // unchanged and sends no data request.
            if (cardType == 0) {
                // 普通版
                toolbar.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                warningIcon.setImageResource(R.mipmap.warning);
                familyIcon.setImageResource(R.mipmap.health_family);

                // 昵称栏点击颜色
                healthAdapter.setTitleStyle(0);
                healthAdapter.notifyDataSetChanged();

                standardCardView.setVisibility(View.VISIBLE);
                pregnantCardView.setVisibility(View.GONE);
                // 初始化普通版请求
                requestCardData(roleInfoList.get(0).getWearUserId(), roleInfoList.get(0).getNickNameId());
            } else if (cardType == 1) {
                // 孕检版
                toolbar.setBackgroundResource(R.drawable.shape_pregnant_main_top);
                recyclerView.setBackgroundResource(R.drawable.shape_pregnant_main_top);
                warningIcon.setImageResource(R.mipmap.warning_pregnant);
                familyIcon.setImageResource(R.mipmap.health_family_pregnant);

                // 昵称栏点击颜色
                healthAdapter.setTitleStyle(1);
                healthAdapter.notifyDataSetChanged();
                standardCardView.setVisibility(View.GONE);
                pregnantCardView.setVisibility(View.VISIBLE);
                DebugLog.debug("请求孕妇版数据");
                // 初始化孕检版请求
                loadPregnantHome(roleInfoList.get(0).getWearUserId());
            }
            // The old warnings are cleared even when offline. In that case no request refills
            // them.
            warningList.clear();
            if (isNetworkConnected()) {
                presenter.requestLatestState();
            }
        } else {
            // isBusy marks "no roles stored". No strip, cards or requests are set up in this
            // branch.
            isBusy = true;
            DebugLog.debug("获取无关注角色的特定的未绑定卡片缓存数据");
        }
    }

    private void requestHomeState(String mWearUserId, int mStateCode) {
        showLoadingDialog();
        presenter.requestHomeState(mWearUserId, mStateCode);
    }

    @Override
    public void onDialogAction(DialogType dialogType, String resultValue, Object object) {
        requestCardData(roleInfoList.get(currentPosition).getWearUserId(), roleInfoList.get(currentPosition).getNickNameId());
    }

    /**
     * 提交兑换口令
     */
    @Override
    public void onDialogOk(DialogType dialogType, String resultValue, Object object) {

        // An empty code only prompts for input and sends no request.
        if (TextUtils.isEmpty(resultValue)) {
            showToast("请输入兑换口令");
        } else {
            presenter.requestPeriodRecord(roleInfoList.get(currentPosition).getWearUserId(), resultValue);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        DebugLog.debug("加载更多");
        // Returning false tells BGARefreshLayout there is nothing more to load.
        return false;
    }

    @Override
    public void onStateResult(NotDataResponseBean notDataResponseBean) {
        notDataResponseBean.getCode();
    }

    /**
     * 1：增值服务；2：绑定设备
     */
    @Override
    public void onSelectedIndex(int type) {
        // Type 1 opens value-added services. Type 2 starts device binding for the current role.
        if (type == 1) {
            navigateTo(ValueaddedserviceActivity.class);
        } else if (type == 2) {
            // A role with no username gets a fresh bind, type "1".
            if (TextUtils.isEmpty(roleInfoList.get(currentPosition).getUsername())) {
                Intent intent = new Intent(getActivity(), AddDeviceCheckDeviceActivity.class);
                intent.putExtra("RoleId", roleInfoList.get(currentPosition).getNickNameId());
                intent.putExtra("RoleName", roleInfoList.get(currentPosition).getNickName());
                intent.putExtra("Title", "绑定设备");
                intent.putExtra("type", "1");
                startActivity(intent);
            } else if (roleInfoList.get(currentPosition).getCoreId() == 1) {
                Intent intent = new Intent(getActivity(), AddDeviceCheckDeviceActivity.class);
                intent.putExtra("RoleId", roleInfoList.get(currentPosition).getNickNameId());
                intent.putExtra("RoleName", roleInfoList.get(currentPosition).getNickName());
                intent.putExtra("Title", "绑定设备");
                intent.putExtra("type", "3");
                intent.putExtra("isSignAgreement", signAgreementStatus);
                DebugLog.debug("解绑后再绑，之前签约状态isSignAgreement：" + signAgreementStatus);
                intent.putExtra("type1", "3");
                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                startActivity(intent);
            } else {
                showToast("子账户不可绑定");
            }
        }
    }

    /**
     * Titles are only filled when roles exist. With isBusy set, the list stays empty.
     */
    private void updateCardTitles(List<LocalRoleInfoEntity> list) {
        cardTitles.clear();
        if (!isBusy) {
            for (int i = 0; i < list.size(); i++) {
                cardTitles.add(list.get(i).getNickName());
            }
        }
    }

    @Override
    public void onThreeDayResult(NotDataResponseBean notDataResponseBean) {
        dismissLoadingDialog();
        // On any non-200 code the error handler runs and the server message is shown. The pregnant
        // home is not reloaded.
        if (notDataResponseBean.getCode() != 200) {
            DebugLog.debug("校验算法分析的孕妇版状态 失败");
            handleErrorCode(notDataResponseBean.getCode());
            showToast(notDataResponseBean.getMsg());
        } else {
            DebugLog.debug("校验算法分析的孕妇版状态 成功");
            // pregnantWarningNeeded is a one-shot flag. It is cleared before the warning page
            // opens, so a later success goes to the reload path.
            if (pregnantWarningNeeded) {
                pregnantWarningNeeded = false;
                // 预警页
                Intent intent = new Intent(getActivity(), PregnantManageDetailsActivity.class);
                intent.putExtra("username", roleInfoList.get(currentPosition).getUsername());     //被测试的用户姓名
                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());    //被测试的用户id
                intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());     //被测试的用户昵称
                intent.putExtra("changedStatus", pregnantStatusCode);
                startActivity(intent);
            } else {
                if (healthCondition == 4 || healthCondition == 5) {
                    if (healthCondition == 4) {
                        // For condition 4, if the window flag is set it is consumed and the toast
                        // is skipped this one time.
                        if (xiaoAnWindowShown) {
                            xiaoAnWindowShown = false;
                        } else {
                            showToast("好的，小安记住了！");
                        }
                    } else if (healthCondition == 5) {
                        showToast("好的，小安记住了！");
                    }
                } else if (healthCondition == 8 || healthCondition == 9) {
                    showToast("好的，小安知道了！");
                }
                // After any confirmation other than the warning page, the pregnant home is
                // reloaded for the current role.
                loadPregnantHome(roleInfoList.get(currentPosition).getWearUserId());
            }
        }
    }

    /**
     * 绑定一个角色的健康卡片数据
     */
    private void bindHealthData(View view, HealthData data, String source) {
        // Each bind overwrites these system-wide preference values, so they hold the data of the
        // card bound last.
        String calendarStartTime = data.getHealthVo().getCalendarStartTime();
        DebugLog.debug("历史数据开始时间：" + calendarStartTime);
        SharedPrefUtil.putSystemString("historyDataStartTime", calendarStartTime);

        //存储艾灸方案链接
        String moxibustionUrl = data.getMoxibustionUrl();
        DebugLog.debug("存储艾灸方案基础URL：" + moxibustionUrl);
        SharedPrefUtil.putSystemString("moxibustionUrl", moxibustionUrl);

        //体温开通弹框
        temperatureDescribe = data.getTemperatureDescribe();
        DebugLog.debug("体温弹框描述：" + data.getTemperatureDescribe());
        //演示模式/Demo
        demoUrl = data.getReportDemo() + "?type=1";
        DebugLog.debug("演示模式：" + data.getReportDemo());

        DebugLog.error("healthhealthData.." + data.getHealthVo().getHealthCondition());

        expressEdition = data.getExpressEdition();
        DebugLog.debug("是否是简易版expressEdition：" + expressEdition);

        // The six per-service flags are refreshed only for express editions 1 and 2; for other
        // editions they keep the previous bind's values. Every later read of them is guarded by an
        // edition 1 or 2 test, so those stale values are never used. Breathing, blood lipid and
        // uric acid below are read for every edition.
        if (expressEdition == 1 || expressEdition == 2) {
            bloodPressureStatus = data.getWearService().getIsBp();
            bloodOxygenStatus = data.getWearService().getIsBo();
            cancerStatus = data.getWearService().getIsCancer();
            diseasePredictionStatus = data.getWearService().getIsDiseasePrediction();
            historyAnalysisStatus = data.getWearService().getIsHealthAnalysisHistory();
            organRemindStatus = data.getWearService().getIsOrganRemind();
            DebugLog.debug("简易版3c/电商款是否开通了血压：" + bloodPressureStatus);
            DebugLog.debug("简易版3c/电商款是否开通了血氧：" + bloodOxygenStatus);
            DebugLog.debug("简易版3c/电商款是否开通了肿瘤：" + cancerStatus);
            DebugLog.debug("简易版3c/电商款是否开通了疾病预测：" + diseasePredictionStatus);
            DebugLog.debug("简易版3c是否开通了历史健康解析：" + historyAnalysisStatus);
            DebugLog.debug("简易版电商款是否开通了器官风险提示：" + organRemindStatus);
        }

        breatheState = data.getWearService().getIsBreathe();
        DebugLog.debug("是否开通了呼吸：" + breatheState);

        bloodLipidStatus = data.getWearService().getIsBf();
        DebugLog.debug("是否开通了血脂：" + bloodLipidStatus);

        uricAcidStatus = data.getWearService().getIsUa();
        DebugLog.debug("是否开通了尿酸：" + uricAcidStatus);

        // Every view field from here on is looked up again from this card's view. After the call,
        // the fields refer to the card bound last.
        healthConclusionLayout = (RelativeLayout) view.findViewById(R.id.rl_health_Conclusion);
        healthConclusionLayout.setOnClickListener(this);
        roleTitleLayout = (LinearLayout) view.findViewById(R.id.Role_Title_Rel);
        headlineText = (TextView) view.findViewById(R.id.Health_Role_Txt);
        roleAgeText = (TextView) view.findViewById(R.id.Health_Role_Age_Txt);
        sexIcon = (ImageView) view.findViewById(R.id.Role_sex_icon);
        expireText = (TextView) view.findViewById(R.id.Role_IsExpire);
        andunIcon = (ImageView) view.findViewById(R.id.Role_Andun_icon);
        vipIcon = (ImageView) view.findViewById(R.id.Role_IsVip_icon);
        sportRoleIcon = (ImageView) view.findViewById(R.id.Role_sport_icon);
        notWearLayout = (LinearLayout) view.findViewById(R.id.Not_wear_State_Lin);
        chargingLayout = (LinearLayout) view.findViewById(R.id.Charging_Lin);
        chargingImage = (ImageView) view.findViewById(R.id.Charging_image);
        chargingText = (TextView) view.findViewById(R.id.Charging_txt);
        shutDownLayout = (LinearLayout) view.findViewById(R.id.shut_down_Lin);
        electricityLayout = (LinearLayout) view.findViewById(R.id.Electricity_Lin);
        electricityImage = (ImageView) view.findViewById(R.id.Electricity_Img);
        electricityPercentageText = (TextView) view.findViewById(R.id.Electricity_percentage_Txt);
        goToDeviceDetailImage = (ImageView) view.findViewById(R.id.img_goToDeviceDetail);
        goToDeviceDetailImage.setOnClickListener(this);
        standardOpenButton = (TextView) view.findViewById(R.id.Role_versionSwitch);
        standardOpenButton.setOnClickListener(this);
        wearingMethodImage = (ImageView) view.findViewById(R.id.Role_WearingMethod);
        wearingMethodImage.setOnClickListener(this);
        // A new wearing-method dialog is created on every bind, replacing the one held in the
        // field.
        wearingMethodDialog = new WearingMethodDialog(getContext());
        brand = Build.BRAND;
        demoModeLayout = (LinearLayout) view.findViewById(R.id.ll_DemoMode);
        demoModeLayout.setOnClickListener(this);
        deviceBuyLayout = (LinearLayout) view.findViewById(R.id.ll_deviceBuy);
        deviceBuyLayout.setOnClickListener(this);
        deviceBuyText = (TextView) view.findViewById(R.id.tv_deviceBuy);

        xiaoanTopWindowLayout = (RelativeLayout) view.findViewById(R.id.ll_xiaoanTop_window);
        xiaoanTopWindowLayout.setOnClickListener(this);
        // The xiaoan window's show/hide code names the same view loadingTipLayout.
        loadingTipLayout = xiaoanTopWindowLayout;
        xiaoanTextView = (TextView) view.findViewById(R.id.tv_xiaoanTop_window_info);
        ShadowDrawable.setShadow(xiaoanTextView, Color.parseColor("#CCFFFFFF"), DensityUtil.dpToPx(6), Color.parseColor("#11000000"), DensityUtil.dpToPx(6), 0, 0);

        xiaoanTouristWindowLayout = (RelativeLayout) view.findViewById(R.id.ll_xiaoanTop_window_tourist);
        xiaoanTouristWindowLayout.setOnClickListener(this);
        xiaoanTouristWindowInfoText = (TextView) view.findViewById(R.id.tv_xiaoanTop_window_info_tourist);
        ShadowDrawable.setShadow(xiaoanTouristWindowInfoText, Color.parseColor("#CCFFFFFF"), DensityUtil.dpToPx(6), Color.parseColor("#11000000"), DensityUtil.dpToPx(6), 0, 0);


        normalLayout = (RelativeLayout) view.findViewById(R.id.Normal_Rel_layout);
        normalLayout.setOnClickListener(this);

        conclusionStripLayout = (RelativeLayout) view.findViewById(R.id.rel_conclusion_strip);
        RelativeLayout.LayoutParams conclusionStripLayoutHeight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        conclusionStripLayoutHeight.height = DensityUtil.dpToPx(getContext(), 87);
        // The strip width depends on the condition code: 180 dp for codes 1-3 and 205 dp for every
        // other code. The 87 dp height and 40 dp top margin are fixed.
        int wordCount = data.getHealthVo().getHealthCondition() == 1 || data.getHealthVo().getHealthCondition() == 2 || data.getHealthVo().getHealthCondition() == 3 ? 180 : 205;
        conclusionStripLayoutHeight.width = DensityUtil.dpToPx(getContext(), wordCount);
        conclusionStripLayoutHeight.topMargin = DensityUtil.dpToPx(getContext(), 40);
        conclusionStripLayout.setLayoutParams(conclusionStripLayoutHeight);
        conclusionStripLayout.setVisibility(View.VISIBLE);


        conclusionDayLayout = (LinearLayout) view.findViewById(R.id.ll_conclusion_day);
        conclusionDayImage = (ImageView) view.findViewById(R.id.conclusion_day_img);
        conclusionDayText = (TextView) view.findViewById(R.id.conclusion_day_Txt);
        fatigueStateLayout = (LinearLayout) view.findViewById(R.id.ll_Fatigue_State);
        fatigueStateText = (AppendViewAfterTextView) view.findViewById(R.id.Fatigue_State_Txt);
        headerIcon = (ImageView) view.findViewById(R.id.img_health_conclusion);
        healthConclusionText = (TextView) view.findViewById(R.id.tv_health_conclusion);

        //小安动画
        sosImage = (ImageView) view.findViewById(R.id.img_xiaoan);
        // Code 1 uses the happy animation, 2 the wink, and every other code the head-scratch one.
        // The cast needs these drawables to be animation lists. The animation is not started here.
        switch (data.getHealthVo().getHealthCondition()) {
            case 1:
                scratchAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_xiaoan_happy);
                break;
            case 2:
                scratchAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_xiaoan_wink);
                break;
            default:
                scratchAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_xiaoan_scratch_head);
                break;
        }
        sosImage.setImageDrawable(scratchAnimation);
        sosImage.setOnClickListener(this);

        indicatorContainer = (LinearLayout) view.findViewById(R.id.ll_gv_organ_disease);
        indicatorContainer.setOnClickListener(this);
        organDiseaseGrid = (GridViewForScrollView) view.findViewById(R.id.gv_organ_disease);
        //器官疾病指示
        OrgansList organsList = data.getOrgansList();
        // organDiseases is a field shared across binds, so it is emptied before this card's
        // entries are added.
        organDiseases.clear();
        List<String> subHealthList = new ArrayList<>();
        List<String> diseaseList = new ArrayList<>();

        // Each of the seven organ beans has a surface code and an inside code. Code 3 goes to the
        // disease list, code 2 to the sub-health list, and any other code is skipped. The beans
        // must be non-null, since their getters are called directly. The prefix is what tells the
        // two kinds apart once both lists are merged.
        ABean organA = organsList.getA();               //_________A_________
        int aOrganSurface = organA.getA_surface();          //体表

        String aOrganSurfaceName = organA.getA_surfaceName();
        switch (aOrganSurface) {
            case 3:
                diseaseList.add("disease_" + aOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + aOrganSurfaceName);
                break;
        }
        int aOrganInside = organA.getB_inside();            //内部

        String aOrganInsideName = organA.getB_insideName();
        switch (aOrganInside) {
            case 3:
                diseaseList.add("disease_" + aOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + aOrganInsideName);
                break;
        }


        BBean organB = organsList.getB();               //_________B_________
        int bOrganSurface = organB.getA_surface();
        String bOrganSurfaceName = organB.getA_surfaceName();
        switch (bOrganSurface) {
            case 3:
                diseaseList.add("disease_" + bOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + bOrganSurfaceName);
                break;
        }
        int bOrganInside = organB.getB_inside();
        String bOrganInsideName = organB.getB_insideName();
        switch (bOrganInside) {
            case 3:
                diseaseList.add("disease_" + bOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + bOrganInsideName);
                break;
        }

        CBean organC = organsList.getC();               //_________C_________
        int cOrganSurface = organC.getA_surface();
        String cOrganSurfaceName = organC.getA_surfaceName();
        switch (cOrganSurface) {
            case 3:
                diseaseList.add("disease_" + cOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + cOrganSurfaceName);
                break;
        }
        int cOrganInside = organC.getB_inside();
        String cOrganInsideName = organC.getB_insideName();
        switch (cOrganInside) {
            case 3:
                diseaseList.add("disease_" + cOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + cOrganInsideName);
                break;
        }

        DBean organD = organsList.getD();               //_________D_________
        int dOrganSurface = organD.getA_surface();
        String dOrganSurfaceName = organD.getA_surfaceName();
        switch (dOrganSurface) {
            case 3:
                diseaseList.add("disease_" + dOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + dOrganSurfaceName);
                break;
        }
        int dOrganInside = organD.getB_inside();
        String dOrganInsideName = organD.getB_insideName();
        switch (dOrganInside) {
            case 3:
                diseaseList.add("disease_" + dOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + dOrganInsideName);
                break;
        }

        EBean organE = organsList.getE();               //_________E_________
        int eOrganSurface = organE.getA_surface();
        String eOrganSurfaceName = organE.getA_surfaceName();
        switch (eOrganSurface) {
            case 3:
                diseaseList.add("disease_" + eOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + eOrganSurfaceName);
                break;
        }
        int eOrganInside = organE.getB_inside();
        String eOrganInsideName = organE.getB_insideName();
        switch (eOrganInside) {
            case 3:
                diseaseList.add("disease_" + eOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + eOrganInsideName);
                break;
        }
        FBean organF = organsList.getF();               //_________F_________
        int fOrganSurface = organF.getA_surface();
        String fOrganSurfaceName = organF.getA_surfaceName();
        switch (fOrganSurface) {
            case 3:
                diseaseList.add("disease_" + fOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + fOrganSurfaceName);
                break;
        }
        int fOrganInside = organF.getB_inside();
        String fOrganInsideName = organF.getB_insideName();
        switch (fOrganInside) {
            case 3:
                diseaseList.add("disease_" + fOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + fOrganInsideName);
                break;
        }

        GBean organG = organsList.getG();               //_________G_________
        int gOrganSurface = organG.getA_surface();
        String gOrganSurfaceName = organG.getA_surfaceName();
        switch (gOrganSurface) {
            case 3:
                diseaseList.add("disease_" + gOrganSurfaceName);
                break;
            case 2:
                subHealthList.add("subHealth_" + gOrganSurfaceName);
                break;
        }
        int gOrganInside = organG.getB_inside();
        String gOrganInsideName = organG.getB_insideName();
        switch (gOrganInside) {
            case 3:
                diseaseList.add("disease_" + gOrganInsideName);
                break;
            case 2:
                subHealthList.add("subHealth_" + gOrganInsideName);
                break;
        }
        //建模中时不显示器官疾病
        if (data.getHealthVo().getHealthCondition() != 5) {
            organDiseases.addAll(diseaseList);
            organDiseases.addAll(subHealthList);
        }


        if (organDiseases.size() > 0) {
            //不足 7 个时前面补空位，超过 7 个时第二行补空位
            List<String> diseaseTitleList = new ArrayList<>();
            // Entries are padded to full rows of 7 columns so that they sit at the right end of
            // their row. For example, 3 entries become 4 blanks then 3 entries. 10 entries become
            // the first 7, then 4 blanks, then the last 3.
            if (organDiseases.size() <= 7) {
                int number = 7 - organDiseases.size();
                if (number != 0) {
                    for (int j = 0; j < number; j++) {
                        diseaseTitleList.add("");
                    }
                }
                diseaseTitleList.addAll(organDiseases);
            } else {

                for (int k = 0; k < 7; k++) {
                    diseaseTitleList.add(organDiseases.get(k));
                }
                // With more than 14 entries this count is negative, the loop adds no blanks, and
                // entries run on past the second row. For example, 16 entries fill rows of 7, 7
                // and 2.
                int number = 7 - (organDiseases.size() - 7);
                if (number != 0) {
                    for (int j = 0; j < number; j++) {
                        diseaseTitleList.add("");
                    }
                }
                for (int k = 7; k < organDiseases.size(); k++) {
                    diseaseTitleList.add(organDiseases.get(k));
                }
            }

            // Seven columns matches the padding above. The transparent selector removes the press
            // highlight.
            organDiseaseGrid.setVisibility(View.VISIBLE);
            organDiseaseGrid.setNumColumns(7);
            organDiseaseGrid.setVerticalSpacing(1);
            organDiseaseGrid.setHorizontalSpacing(12);
            organDiseaseGrid.setSelector(new ColorDrawable(0));
            cardAdapter = new OrganDiseaseAdapter(getContext(), diseaseTitleList, data.getHealthVo().getGender(), R.layout.item_health_organ);
            organDiseaseGrid.setAdapter(cardAdapter);
        } else {
            if (diseaseList.size() > 0) {
                diseaseList.clear();
            }
            if (subHealthList.size() > 0) {
                subHealthList.clear();
            }
            if (organDiseases.size() > 0) {
                organDiseases.clear();
            }
            organDiseaseGrid.setVisibility(View.GONE);
        }
        // Edition 2 without the organ-reminder service hides the grid even when the adapter was
        // just filled.
        if (expressEdition == 2 && organRemindStatus == 0) {
            organDiseaseGrid.setVisibility(View.GONE);
        }
        healthExplainText = (AppendViewAfterTextView) view.findViewById(R.id.Health_Explain_Txt);
        healthExplainBottomLayout = (LinearLayout) view.findViewById(R.id.ll_Health_Explain_Txt_bottom);
        hintIcon = (ImageView) view.findViewById(R.id.img_Health_Explain_Txt_back);

        touristDiagnosisLayout = (LinearLayout) view.findViewById(R.id.ll_tourist_diagnosis);
        touristDiagnosisLayout.setOnClickListener(this);
        countDownText = (TextView) view.findViewById(R.id.Health_CountDownTimer_txt);
        //中医建议
        chineseMedicineLayout = (LinearLayout) view.findViewById(R.id.ll_chineseMedicine_suggestion);
        chineseMedicineImage = (ImageView) view.findViewById(R.id.img_chineseMedicine_suggestion);
        chineseMedicineText = (TextView) view.findViewById(R.id.tv_chineseMedicine_suggestion);

        safeWarnLayout = (RelativeLayout) view.findViewById(R.id.Safe_Warn_Liner);
        originPictureLayout = (RelativeLayout) view.findViewById(R.id.Orgin_Picture);
        diseaseImage = (ImageView) view.findViewById(R.id.disease);
        originPictureLayout.setOnClickListener(this);
        warningConclusionText = (TextView) view.findViewById(R.id.Health_Conclusion);


        warningLocationLayout = (LinearLayout) view.findViewById(R.id.ll_warning_locationInfo);


        // The brand is matched exactly in upper case. SMARTISAN devices get a drawable background
        // instead of the ShadowDrawable.
        if ("SMARTISAN".equals(brand)) {
            warningLocationLayout.setBackgroundResource(R.drawable.band_smar_shape);
        } else {
            ShadowDrawable.setShadow(warningLocationLayout, Color.parseColor("#FFFFFF"), DensityUtil.dpToPx(6), Color.parseColor("#11000000"), DensityUtil.dpToPx(6), 0, 0);
        }


        addressText = (TextView) view.findViewById(R.id.Address_Title);
        rescueDoctorText = (TextView) view.findViewById(R.id.tv_rescue_doctor);
        medicalHistory1Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt1);
        medicalHistory2Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt2);
        medicalHistory3Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt3);
        medicalHistory4Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt4);
        medicalHistory5Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt5);
        medicalHistory6Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt6);
        medicalHistory7Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt7);
        medicalHistory8Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt8);
        medicalHistory9Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt9);
        medicalHistory10Text = (TextView) view.findViewById(R.id.MedicalHistory_Txt10);

        realTimeDataLayout = (LinearLayout) view.findViewById(R.id.ll_realTime_data);
        healthEndLayout = (RelativeLayout) view.findViewById(R.id.Health_end_Lin);
        realTimeTitleText = (TextView) view.findViewById(R.id.tv_realTimeDataTitle);

        realTimeTitleText.getPaint().setFakeBoldText(true);
        healthEndLayout.setOnClickListener(this);
        heartRateLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_HeartRate);
        heartRateLayout.setOnClickListener(this);
        highestHeartRateText = (TextView) view.findViewById(R.id.Highest_HeartBeat_Txt);
        highestHeartRateText.getPaint().setFakeBoldText(true);
        lowestHeartRateText = (TextView) view.findViewById(R.id.Lowest_HeartBeat_Txt);

        bloodPressureLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodPressure);
        bloodPressureLayout.setOnClickListener(this);
        diastolicBloodPressureText = (TextView) view.findViewById(R.id.Diastolic_Blood_Pressure_Txt);
        diastolicBloodPressureText.getPaint().setFakeBoldText(true);
        systolicPressureText = (TextView) view.findViewById(R.id.Systolic_Pressure_Txt);
        diastolicBloodPressureOpenText = (TextView) view.findViewById(R.id.Diastolic_Blood_Pressure_Txt_3cOpen);


        bloodOxygenLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodOxygen);
        bloodOxygenLayout.setOnClickListener(this);
        highestBloodOxygenText = (TextView) view.findViewById(R.id.Highest_Blood_Oxy_Txt);
        highestBloodOxygenText.getPaint().setFakeBoldText(true);
        headerText = (TextView) view.findViewById(R.id.Lowest_Blood_Oxy_Txt);

        highestBloodOxygenOpenText = (TextView) view.findViewById(R.id.Highest_Blood_Oxy_Txt_3cOpen);

        bottomContainer = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodSugar);
        bottomContainer.setOnClickListener(this);
        bloodSugarValueLayout = (LinearLayout) view.findViewById(R.id.BloodSugar_value_lin);
        sugarValueText = (TextView) view.findViewById(R.id.Sugar_value_Txt);
        sugarValueText.getPaint().setFakeBoldText(true);
        sugarTimeText = (TextView) view.findViewById(R.id.Sugar_Time_Txt);
        sugarTrendImage = (ImageView) view.findViewById(R.id.BloodSugar_trend_img);
        standardSugarStatus = (TextView) view.findViewById(R.id.tv_open_sugar);
        sugarRenewalIcon = (ImageView) view.findViewById(R.id.img_sugar_RenewalFee);
        renewalFeeSugarText = (TextView) view.findViewById(R.id.tv_renewalFee_sugar);

        temperatureLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_temperature);
        temperatureLayout.setOnClickListener(this);
        temperatureOpenText = (TextView) view.findViewById(R.id.tv_temperature_open);
        temperatureValueText = (TextView) view.findViewById(R.id.tv_temperature_value);
        temperatureValueText.getPaint().setFakeBoldText(true);
        temperatureTimeText = (TextView) view.findViewById(R.id.tv_temperature_time);
        // This must stay after temperatureDescribe is read from data above, because the dialog
        // takes the text when it is constructed.
        confirmDialog = new TemperatureOpenDialog(getContext(), temperatureDescribe, this);
        successDialog = new TemperatureOpenSuccessDialog(getContext(), this);
        alertDialog = new TemperatureOpenRefuseDialog(getContext());


        breatheLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_breathe);
        breatheLayout.setOnClickListener(this);
        breatheValueText = (TextView) view.findViewById(R.id.tv_breathe_value);
        breatheValueText.getPaint().setFakeBoldText(true);

        breatheTimeText = (TextView) view.findViewById(R.id.tv_breathe_time);
        breatheOpenText = (TextView) view.findViewById(R.id.tv_breathe_open);

        healthDynamicsTitleText = (TextView) view.findViewById(R.id.tv_healthDynamicsTitle);
        healthDynamicsTitleText.getPaint().setFakeBoldText(true);
        oxygenSportLayout = (LinearLayout) view.findViewById(R.id.ll_health_oxygen_sport);
        oxygenSportLayout.setOnClickListener(this);
        oxygenSportLengthText = (TextView) view.findViewById(R.id.tv_health_oxygen_sport_length);
        oxygenSportLengthText.getPaint().setFakeBoldText(true);
        sportStepLayout = (LinearLayout) view.findViewById(R.id.ll_health_sport_step);
        sportStepLayout.setOnClickListener(this);
        sportStepValueText = (TextView) view.findViewById(R.id.tv_health_sport_step_value);
        sportStepValueText.getPaint().setFakeBoldText(true);
        organSleepLayout = (LinearLayout) view.findViewById(R.id.ll_health_organ_sleep);
        organSleepLayout.setOnClickListener(this);
        organSleepLengthText = (TextView) view.findViewById(R.id.tv_health_organ_sleep_length);
        organSleepLengthText.getPaint().setFakeBoldText(true);

        tumourRiskLayout = (LinearLayout) view.findViewById(R.id.ll_health_tumour_risk);
        tumourRiskLayout.setOnClickListener(this);
        tumourRiskIcon = (ImageView) view.findViewById(R.id.img_tumour_risk_3cOpen);
        tumourRiskPercentageText = (TextView) view.findViewById(R.id.tv_health_tumour_risk_percentage);
        tumourRiskPercentageText.getPaint().setFakeBoldText(true);
        tumourRiskOrganText = (TextView) view.findViewById(R.id.tv_health_tumour_risk_organ);

        diseaseForecastLayout = (LinearLayout) view.findViewById(R.id.ll_health_disease_forecast);
        diseaseForecastLayout.setOnClickListener(this);
        forecastIcon = (ImageView) view.findViewById(R.id.img_disease_forecast_3cOpen);
        diseaseForecastPercentageText = (TextView) view.findViewById(R.id.tv_health_disease_forecast_percentage);
        diseaseForecastPercentageText.getPaint().setFakeBoldText(true);
        titleText = (TextView) view.findViewById(R.id.tv_health_disease_forecast_disease);

        bloodLipidLayout = (LinearLayout) view.findViewById(R.id.ll_health_blood_lipid);
        bloodLipidLayout.setOnClickListener(this);
        bloodLipidText = (TextView) view.findViewById(R.id.tv_health_blood_lipid_value);
        bloodLipidText.getPaint().setFakeBoldText(true);
        moreIcon = (ImageView) view.findViewById(R.id.img_blood_lipid_Open);

        uricAcidLayout = (LinearLayout) view.findViewById(R.id.ll_health_uric_acid);
        uricAcidLayout.setOnClickListener(this);
        uricAcidValueText = (TextView) view.findViewById(R.id.tv_health_uric_acid_value);
        uricAcidValueText.getPaint().setFakeBoldText(true);
        uricAcidOpenImage = (ImageView) view.findViewById(R.id.img_uric_acid_Open);

        vascularSclerosisLayout = (LinearLayout) view.findViewById(R.id.ll_health_vascular_sclerosis);
        vascularSclerosisLayout.setOnClickListener(this);
        vascularSclerosisValueText = (TextView) view.findViewById(R.id.tv_health_vascular_sclerosis_value);
        vascularSclerosisValueText.getPaint().setFakeBoldText(true);

        psychologicalPressureLayout = (LinearLayout) view.findViewById(R.id.ll_health_psychological_pressure);
        psychologicalPressureLayout.setOnClickListener(this);
        psychologicalPressureValueText = (TextView) view.findViewById(R.id.tv_health_psychological_pressure_value);
        psychologicalPressureValueText.getPaint().setFakeBoldText(true);

        healthStewardTitleText = (TextView) view.findViewById(R.id.tv_healthStewardTitle);
        healthStewardTitleText.getPaint().setFakeBoldText(true);
        healthStewardContainLayout = (LinearLayout) view.findViewById(R.id.ll_healthSteward_contain);
        communityDoctorLayout = (LinearLayout) view.findViewById(R.id.ll_health_community_doctor);
        communityDoctorLayout.setOnClickListener(this);
        doctorTitleText = (TextView) view.findViewById(R.id.tv_doctorTitle);
        doctorTitleText.getPaint().setFakeBoldText(true);
        doctorMsgAlarmText = (TextView) view.findViewById(R.id.tv_doctor_msgAlarm);

        //小米/红米手机按设置决定是否显示医生入口
        String brand = SharedPrefUtil.getSystemString("brand");
        DebugLog.debug("手机型号：" + brand);
        if (brand.toLowerCase().contains("xiaomi") || brand.toLowerCase().contains("redmi")) {
            if (SharedPrefUtil.getSystemBoolean("hide_doctor", false)) {
                communityDoctorLayout.setVisibility(View.GONE);
            } else {
                communityDoctorLayout.setVisibility(View.VISIBLE);
            }
        } else {
            communityDoctorLayout.setVisibility(View.VISIBLE);
        }


        healthReportLayout = (LinearLayout) view.findViewById(R.id.ll_health_health_report);
        healthReportLayout.setOnClickListener(this);
        reportTitleText = (TextView) view.findViewById(R.id.tv_reportTitle);
        reportTitleText.getPaint().setFakeBoldText(true);

        habitRecordLayout = (LinearLayout) view.findViewById(R.id.ll_health_habitRecord);
        habitRecordLayout.setOnClickListener(this);
        habitRecordTitle = (TextView) view.findViewById(R.id.tv_habitRecordTitle);
        habitRecordTitle.getPaint().setFakeBoldText(true);

        electronicFileLayout = (LinearLayout) view.findViewById(R.id.ll_health_electronic_file);
        electronicFileLayout.setOnClickListener(this);
        electronicFileTitleText = (TextView) view.findViewById(R.id.tv_electronicFileTitle);
        electronicFileTitleText.getPaint().setFakeBoldText(true);

        healthStayTunedLayout = (LinearLayout) view.findViewById(R.id.ll_healthStayTuned);
        healthStayTunedText = (TextView) view.findViewById(R.id.tv_healthStayTuned);
        healthStayTunedText.getPaint().setFakeBoldText(true);

        pregnantLayout = (RelativeLayout) view.findViewById(R.id.ll_health_pregnant);
        pregnantLayout.setOnClickListener(this);
        pregnantTitleText = (TextView) view.findViewById(R.id.tv_pregnantTitle);
        pregnantTitleText.getPaint().setFakeBoldText(true);

        psychologicalLayout = (RelativeLayout) view.findViewById(R.id.ll_health_psychological);
        psychologicalLayout.setOnClickListener(this);
        psychologicalTitleText = (TextView) view.findViewById(R.id.tv_psychologicalTitle);
        psychologicalTitleText.getPaint().setFakeBoldText(true);

        leaderBoardLayout = (RelativeLayout) view.findViewById(R.id.rl_health_leaderBoard);
        leaderBoardLayout.setOnClickListener(this);
        leaderBoardTitleText = (TextView) view.findViewById(R.id.tv_leaderBoardTitle);
        leaderBoardTitleText.getPaint().setFakeBoldText(true);
        leaderBoardText = (TextView) view.findViewById(R.id.tv_health_leaderBoard);

        historyHealthAnalysisLayout = (LinearLayout) view.findViewById(R.id.ll_historyHealthAnalysis);
        historicalStatisticsLayout = (LinearLayout) view.findViewById(R.id.ll_historical_health_statistics);
        historicalStatisticsLayout.setOnClickListener(this);
        historicalStatisticsOpenLayout = (LinearLayout) view.findViewById(R.id.ll_historical_health_statistics_3cOpen);
        historicalStatisticsOpenLayout.setOnClickListener(this);
        historyHealthTitleText = (TextView) view.findViewById(R.id.tv_historyHealthTitle);
        historyHealthTitleText.getPaint().setFakeBoldText(true);
        healthCountText = (TextView) view.findViewById(R.id.Newadd_Health_Txt);
        healthCountText.getPaint().setFakeBoldText(true);
        subHealthCountText = (TextView) view.findViewById(R.id.Newadd_SubHealth_Txt);
        subHealthCountText.getPaint().setFakeBoldText(true);
        diseaseCountText = (TextView) view.findViewById(R.id.Newadd_Disease_Txt);
        diseaseCountText.getPaint().setFakeBoldText(true);
        noWearCountText = (TextView) view.findViewById(R.id.Newadd_NoWear_Txt);
        noWearCountText.getPaint().setFakeBoldText(true);

        // All four rings start at 0 on every bind, so a previous role's shares do not remain.
        healthProgressView = (CircularProgressView) view.findViewById(R.id.circularProgressView_health);
        healthProgressView.setProgressColors(R.color.health_state_color_star, R.color.health_state_color_end);
        healthProgressView.setProgress(0);
        subHealthProgressView = (CircularProgressView) view.findViewById(R.id.circularProgressView_subHealth);
        subHealthProgressView.setProgressColors(R.color.subhealth_state_color_star, R.color.subhealth_state_color_end);
        subHealthProgressView.setProgress(0);
        diseaseProgressView = (CircularProgressView) view.findViewById(R.id.circularProgressView_disease);
        diseaseProgressView.setProgressColors(R.color.disease_state_color_star, R.color.disease_state_color_end);
        diseaseProgressView.setProgress(0);
        unknownProgressView = (CircularProgressView) view.findViewById(R.id.circularProgressView_unknown);
        unknownProgressView.setProgressColors(R.color.unknown_state_color_star, R.color.unknown_state_color_end);
        unknownProgressView.setProgress(0);
        healthProgressText = (TextView) view.findViewById(R.id.tv_progressbar_health);
        subHealthProgressText = (TextView) view.findViewById(R.id.tv_progressbar_subHealth);
        diseaseProgressText = (TextView) view.findViewById(R.id.tv_progressbar_disease);
        unknownProgressText = (TextView) view.findViewById(R.id.tv_progressbar_unknown);


        //占位View
        controlHeightText = (TextView) view.findViewById(R.id.view_controlHeight);


        // This expects a two-digit month at index 5-6 and a two-digit day at index 8-9, the same
        // yyyy-MM-dd layout used just below. Shorter text makes substring throw. A leading zero is
        // dropped, so a month of "03" becomes "3" before 月 is appended.
        todayDate = data.getHealthVo().getToday();
        String month = todayDate.substring(5, 7);
        if (month.length() > 1 && month.substring(0, 1).equals("0")) {
            month = month.substring(1, month.length());
        }
        String day = todayDate.substring(8, 10);
        if (day.length() > 1 && day.substring(0, 1).equals("0")) {
            day = day.substring(1, day.length());
        }
        dateString = month + "月" + day + "日";

        DebugLog.debug("");
        // The same slicing is applied to the device clock in the default time zone, so
        // currentDateString can name a different day than dateString from the server.
        String now = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date());
        String nowMonth = now.substring(5, 7);
        if (nowMonth.length() > 1 && nowMonth.substring(0, 1).equals("0")) {
            nowMonth = nowMonth.substring(1, nowMonth.length());
        }
        String nowDay = now.substring(8, 10);
        if (nowDay.length() > 1 && nowDay.substring(0, 1).equals("0")) {
            nowDay = nowDay.substring(1, nowDay.length());
        }
        currentDateString = nowMonth + "月" + nowDay + "日";

        DebugLog.debug("传递前 ------------------" + currentDateString);
        // Codes 3 and 4 send sosState 1 only when the stored checkSOS value is 1. That broadcast
        // carries the wearUserId of the role at currentPosition, read from roleInfoList rather
        // than from data. Every other code always sends sosState 2 without a user id.
        if (data.getHealthVo().getHealthCondition() == 3 || data.getHealthVo().getHealthCondition() == 4) {
            int isNoWear = SharedPrefUtil.getSystemInt("checkSOS");
            if (isNoWear == 1) {
                Intent intent = new Intent();
                intent.putExtra("sosState", 1);
                DebugLog.error("sosState    ...........0");
                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                intent.setAction("sos");
                getContext().sendBroadcast(intent);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("sosState", 2);
            intent.setAction("sos");
            getContext().sendBroadcast(intent);
        }


        int sign = data.getHealthVo().getHealthCondition();
        DebugLog.debug("判断标识" + sign);
        // toolbar and recyclerView are shared by all cards, so binding any card recolours them.
        // Warning (4) leaves the conclusion and hint backgrounds untouched. Codes not listed, such
        // as 9, change nothing and keep the previous card's colours.
        switch (data.getHealthVo().getHealthCondition()) {
            case 0://数据不足
            case 5://建模中
            case 6://失联
            case 7://未校准
            case 8://已到期
            case 10://未绑定
                toolbar.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                roleTitleLayout.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                healthConclusionLayout.setBackgroundResource(R.mipmap.conclusion_unknown);
                break;
            case 1://健康
                toolbar.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                roleTitleLayout.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                healthConclusionLayout.setBackgroundResource(R.mipmap.conclusion_health);
                hintIcon.setBackgroundResource(R.mipmap.conclusion_health_bottom);
                break;
            case 2://亚健康
                toolbar.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                roleTitleLayout.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                healthConclusionLayout.setBackgroundResource(R.mipmap.conclusion_subealth);
                hintIcon.setBackgroundResource(R.mipmap.conclusion_subealth_bottom);
                break;
            case 3://疾病
                toolbar.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                roleTitleLayout.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                healthConclusionLayout.setBackgroundResource(R.mipmap.conclusion_disease);
                hintIcon.setBackgroundResource(R.mipmap.conclusion_disease_bottom);
                break;
            case 4://预警
                toolbar.setBackgroundResource(R.drawable.shape_conclusion_warning_top);
                recyclerView.setBackgroundResource(R.drawable.shape_conclusion_warning_top);
                roleTitleLayout.setBackgroundResource(R.drawable.shape_conclusion_warning_top);
                break;
            default:
                break;
        }


        if (data.getHealthVo().getUsername() != null && !TextUtils.isEmpty(data.getHealthVo().getUsername())) {
            headlineText.setText(data.getHealthVo().getUsername());
        } else {
            headlineText.setText("未知");
        }

        // Gender 1 and 2 each pick an icon, and other values leave the current image. getGender
        // must be non-null.
        if (data.getHealthVo().getGender().equals("1")) {
            sexIcon.setImageResource(R.mipmap.sex_man);
        } else if (data.getHealthVo().getGender().equals("2")) {
            sexIcon.setImageResource(R.mipmap.sex_woman);
        }

        if (data.getHealthVo().getWhetherVip() == 1) {
            vipIcon.setVisibility(View.VISIBLE);
            vipIcon.setImageResource(R.mipmap.isandun_vip_icon_old);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
        // The icon is shown for every code except unbound (10). Insurance 1 picks one image, and
        // any other value the other.
        if (data.getHealthVo().getHealthCondition() != 10) {
            andunIcon.setVisibility(View.VISIBLE);
            if (data.getHealthVo().getInsurance() == 1) {
                andunIcon.setImageResource(R.mipmap.img_andun_icon_help);
            } else {
                andunIcon.setImageResource(R.mipmap.expire_andun_help);
            }
        } else {
            andunIcon.setVisibility(View.GONE);
        }

        if (data.getHealthVo().getSportSign() == 1) {
            sportRoleIcon.setVisibility(View.VISIBLE);
        } else {
            sportRoleIcon.setVisibility(View.GONE);
        }

        expireText.setVisibility(View.GONE);
        electricityLayout.setVisibility(View.GONE);
        notWearLayout.setVisibility(View.GONE);
        chargingLayout.setVisibility(View.GONE);
        shutDownLayout.setVisibility(View.GONE);
        // All device indicators were hidden above and are shown only for codes other than 7, 8, 9
        // and 10. Device status 3 shows charging; 0, 2 and 4 show not worn; 1 shows the battery
        // level; 5 shows switched off. Any other status leaves all four hidden.
        if (data.getHealthVo().getHealthCondition() != 7 && data.getHealthVo().getHealthCondition() != 8 && data.getHealthVo().getHealthCondition() != 9) {
            if (data.getHealthVo().getHealthCondition() != 10) {

                DebugLog.error("DeviceStatus()" + data.getHealthVo().getDeviceStatus());
                if (data.getHealthVo().getDeviceStatus() == 3) {
                    electricityLayout.setVisibility(View.GONE);
                    chargingLayout.setVisibility(View.VISIBLE);
                    shutDownLayout.setVisibility(View.GONE);
                    notWearLayout.setVisibility(View.GONE);

                    // Charging icon buckets: 0 has its own icon and 1-20 share the 20 icon. Above
                    // that the upper bounds are 40, 50, 60, 80, 90 and 100. The percent text is
                    // set for any value, but a value outside 0-100 leaves the icon unchanged.
                    int count = data.getHealthVo().getElectricity();
                    chargingText.setText(count + "%");
                    if (count == 0) {
                        chargingImage.setImageResource(R.mipmap.electricity_0_charging);
                    } else if ((count > 0) && (count <= 10)) {
                        chargingImage.setImageResource(R.mipmap.electricity_20_charging);
                    } else if ((count > 10) && (count <= 20)) {
                        chargingImage.setImageResource(R.mipmap.electricity_20_charging);
                    } else if ((count > 20) && (count <= 40)) {
                        chargingImage.setImageResource(R.mipmap.electricity_40_charging);
                    } else if ((count > 40) && (count <= 50)) {
                        chargingImage.setImageResource(R.mipmap.electricity_50_charging);
                    } else if ((count > 50) && (count <= 60)) {
                        chargingImage.setImageResource(R.mipmap.electricity_60_charging);
                    } else if ((count > 60) && (count <= 80)) {
                        chargingImage.setImageResource(R.mipmap.electricity_80_charging);
                    } else if ((count > 80) && (count <= 90)) {
                        chargingImage.setImageResource(R.mipmap.electricity_90_charging);
                    } else if ((count > 90) && (count <= 100)) {
                        chargingImage.setImageResource(R.mipmap.electricity_100_charging);
                    }
                } else if (data.getHealthVo().getDeviceStatus() == 0 || data.getHealthVo().getDeviceStatus() == 2 || data.getHealthVo().getDeviceStatus() == 4) {
                    DebugLog.error("getAdornStatus()" + data.getHealthVo().getAdornStatus());
                    electricityLayout.setVisibility(View.GONE);
                    notWearLayout.setVisibility(View.VISIBLE);
                    chargingLayout.setVisibility(View.GONE);
                    shutDownLayout.setVisibility(View.GONE);

                } else if (data.getHealthVo().getDeviceStatus() == 1) {
                    electricityLayout.setVisibility(View.VISIBLE);
                    notWearLayout.setVisibility(View.GONE);
                    chargingLayout.setVisibility(View.GONE);
                    shutDownLayout.setVisibility(View.GONE);

                    // These use the same buckets as charging, but 1-5 shows 电量不足 instead of a
                    // percent. For example, 4 shows 电量不足 and 7 shows 7%, both with the 20 icon. A
                    // value outside 0-100 sets neither text nor icon.
                    int count = data.getHealthVo().getElectricity();
                    if (count == 0) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_0_help);
                    } else if ((count > 0) && (count <= 10)) {
                        if (count <= 5) {
                            electricityPercentageText.setText("电量不足");
                        } else {
                            electricityPercentageText.setText(count + "%");
                        }
                        electricityImage.setImageResource(R.mipmap.electricity_20_help);
                    } else if ((count > 10) && (count <= 20)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_20_help);
                    } else if ((count > 20) && (count <= 40)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_40_help);
                    } else if ((count > 40) && (count <= 50)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_50_help);
                    } else if ((count > 50) && (count <= 60)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_60_help);
                    } else if ((count > 60) && (count <= 80)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_80_help);
                    } else if ((count > 80) && (count <= 90)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_90_help);
                    } else if ((count > 90) && (count <= 100)) {
                        electricityPercentageText.setText(count + "%");
                        electricityImage.setImageResource(R.mipmap.electricity_100_help);
                    }

                } else if (data.getHealthVo().getDeviceStatus() == 5) {
                    electricityLayout.setVisibility(View.GONE);
                    notWearLayout.setVisibility(View.GONE);
                    chargingLayout.setVisibility(View.GONE);
                    shutDownLayout.setVisibility(View.VISIBLE);
                }
            } else {
                electricityLayout.setVisibility(View.GONE);
                chargingLayout.setVisibility(View.GONE);
                shutDownLayout.setVisibility(View.GONE);
                notWearLayout.setVisibility(View.GONE);
            }
        }

        // Unbound (10) hides the device-detail arrow, and the block below shows demo mode for it
        // instead.
        if (data.getHealthVo().getHealthCondition() == 10) {
            goToDeviceDetailImage.setVisibility(View.GONE);
        } else {
            goToDeviceDetailImage.setVisibility(View.VISIBLE);
        }

        // hadVersion must be set before binding. Any text containing the character 1 shows the
        // switch, so "21" shows it as well as "1".
        if (hadVersion.contains("1")) {
            standardOpenButton.setVisibility(View.VISIBLE);
        } else {
            standardOpenButton.setVisibility(View.GONE);
        }

        if (data.getHealthVo().getHealthCondition() == 10) {
            demoModeLayout.setVisibility(View.VISIBLE);
        } else {
            demoModeLayout.setVisibility(View.GONE);
        }

        // Code 8 offers renewal and code 9 offers an order in the shop. Other codes hide the
        // button.
        if (data.getHealthVo().getHealthCondition() == 8 || data.getHealthVo().getHealthCondition() == 9) {
            deviceBuyLayout.setVisibility(View.VISIBLE);
            if (data.getHealthVo().getHealthCondition() == 8) {
                deviceBuyText.setText("立即续费");
            } else {

                deviceBuyText.setText("去商城下单");
            }
        } else {
            deviceBuyLayout.setVisibility(View.GONE);
        }

        // Any queued handler message with this code is dropped before the layouts are reset to
        // normal. Warning (4) below switches back to the warning layout.
        handler.removeMessages(291);
        DebugLog.debug("复原handlerWindow");
        safeWarnLayout.setVisibility(View.GONE);
        normalLayout.setVisibility(View.VISIBLE);
        healthExplainText.setText(data.getHealthVo().getHealthSummedUp() + "");
        DebugLog.debug("疾病解释----" + data.getHealthVo().getHealthSummedUp());
        DebugLog.debug("中医结论显示：" + data.getSign());
        // getSign is compared as text, so it must be non-null and only the exact string true
        // enables the section. The icon is set for codes 1-3 only; other codes keep the current
        // image.
        if (data.getSign().equals("true") && !TextUtils.isEmpty(data.getChineseMedicine())) {
            healthExplainBottomLayout.setVisibility(View.VISIBLE);
            hintIcon.setVisibility(View.VISIBLE);
            chineseMedicineLayout.setVisibility(View.VISIBLE);
            String str = data.getChineseMedicine();
            SpannableString spannedString = new SpannableString(str);
            chineseMedicineText.setText(spannedString);

            switch (data.getHealthVo().getHealthCondition()) {
                case 1://健康
                    chineseMedicineImage.setImageResource(R.mipmap.img_chinese_medicine_suggestion_health);
                    break;
                case 2://亚健康
                    chineseMedicineImage.setImageResource(R.mipmap.img_chinese_medicine_suggestion_subhealth);
                    break;
                case 3://疾病
                    chineseMedicineImage.setImageResource(R.mipmap.img_chinese_medicine_suggestion_disease);
                    break;
                default:
                    break;
            }

        } else {
            healthExplainBottomLayout.setVisibility(View.GONE);
            hintIcon.setVisibility(View.GONE);
            chineseMedicineLayout.setVisibility(View.GONE);

        }
        isShowMsign = data.getHealthVo().getIsshowmsign();
        DebugLog.debug("取值下级定位按钮显示属性isshowmsign：" + isShowMsign);

        DebugLog.debug("首页健康状况----------------------------" + data.getHealthVo().getHealthCondition());
        // These tags keep the values on this card's view, while the fields are overwritten by each
        // bind.
        view.setTag(R.id.healthcondition, data.getHealthVo().getHealthCondition());
        view.setTag(R.id.healthAnalysisStatus, data.getHealthVo().getHealthAnalysisStatus());
        // There is no date or fatigue row for codes 0, 5, 8, 9 and 10.
        if (data.getHealthVo().getHealthCondition() == 10 || data.getHealthVo().getHealthCondition() == 9 || data.getHealthVo().getHealthCondition() == 8 || data.getHealthVo().getHealthCondition() == 0 || data.getHealthVo().getHealthCondition() == 5) {
            fatigueStateLayout.setVisibility(View.GONE);
            conclusionDayLayout.setVisibility(View.GONE);
        } else {
            conclusionDayLayout.setVisibility(View.VISIBLE);
            conclusionDayText.setText(dateString);
            fatigueStateLayout.setVisibility(View.VISIBLE);
            // Empty or 无 shows 未知, and 1-4 map to the four fatigue levels. Any other value leaves
            // the text as it was.
            if (TextUtils.isEmpty(data.getHealthVo().getWhetherTired()) || data.getHealthVo().getWhetherTired().equals("无")) {
                fatigueStateText.setText("未知");
            } else {
                String str = data.getHealthVo().getWhetherTired();
                if (str.equals("1")) {
                    fatigueStateText.setText("无疲劳");
                } else if (str.equals("2")) {
                    fatigueStateText.setText("轻度疲劳");
                } else if (str.equals("3")) {
                    fatigueStateText.setText("中度疲劳");
                } else if (str.equals("4")) {
                    fatigueStateText.setText("重度疲劳");
                }
            }
            switch (data.getHealthVo().getHealthCondition()) {
                case 1://健康
                    conclusionDayImage.setImageResource(R.mipmap.conclusion_day_health);
                    conclusionDayText.setTextColor(Color.parseColor("#FF3EC028"));
                    fatigueStateText.setTextColor(Color.parseColor("#FF3EC028"));
                    fatigueStateText.setImageViewbackground(1);
                    break;
                case 2://亚健康
                    conclusionDayImage.setImageResource(R.mipmap.conclusion_day_subhealth);
                    conclusionDayText.setTextColor(Color.parseColor("#FFFFA621"));
                    fatigueStateText.setTextColor(Color.parseColor("#FFFFA621"));
                    fatigueStateText.setImageViewbackground(2);
                    break;
                case 3://疾病
                    conclusionDayImage.setImageResource(R.mipmap.conclusion_day_disease);
                    conclusionDayText.setTextColor(Color.parseColor("#FFFB6D2C"));
                    fatigueStateText.setTextColor(Color.parseColor("#FFFB6D2C"));
                    fatigueStateText.setImageViewbackground(3);
                    break;
                default:
                    fatigueStateText.setTextColor(Color.parseColor("#FF2390F3"));
                    fatigueStateText.setImageViewbackground(0);
                    break;
            }

        }

        // CountDownTimer.cancel does not call onFinish. onFinish is called directly so that
        // isCountDownRunning goes back to false. Only the modelling branch below sets the flag,
        // right before it creates a timer, so countDownTimer is non-null whenever the flag is
        // true.
        if (isCountDownRunning) {//如果是运行状态,执行取消倒计时
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }

        countDownText.setVisibility(View.GONE);

        // This overrides the visibility set in the Chinese-medicine branch above. Only the unbound
        // case (10) below turns the hint icon back on.
        hintIcon.setVisibility(View.GONE);
        touristDiagnosisLayout.setVisibility(View.GONE);
        DebugLog.debug("健康状态码**************************************************************" + data.getHealthVo().getHealthCondition());

        if (data.getHealthVo().getHealthCondition() == 0) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("数据\n不足");
            healthConclusionText.setGravity(Gravity.CENTER);
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(0);
        } else if (data.getHealthVo().getHealthCondition() == 1) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("健康");
            healthConclusionText.setTextColor(Color.parseColor("#FF3EC028"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_health);
            resetAndRefresh();
            healthExplainText.setVisibility(View.GONE);
        } else if (data.getHealthVo().getHealthCondition() == 2) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("亚健康");
            healthConclusionText.setTextColor(Color.parseColor("#FFFFA941"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_subhealth);
            resetAndRefresh();
            healthExplainText.setVisibility(View.GONE);
        } else if (data.getHealthVo().getHealthCondition() == 3) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("疾病");
            healthConclusionText.setTextColor(Color.parseColor("#FFFD7B45"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_disease);
            resetAndRefresh();
            healthExplainText.setVisibility(View.GONE);
        } else if (data.getHealthVo().getHealthCondition() == 4) {
            safeWarnLayout.setVisibility(View.VISIBLE);
            normalLayout.setVisibility(View.GONE);
            if (data.getHealthVo().getDiseaseStatus() == 2) {
                diseaseImage.setImageResource(R.mipmap.orgin_brain);
            } else if (data.getHealthVo().getDiseaseStatus() == 1 || data.getHealthVo().getDiseaseStatus() == 3) {
                diseaseImage.setImageResource(R.mipmap.orgin_heart);

            }


            String str = data.getHealthVo().getDiseaseList();
            DebugLog.debug("病史列表数据-------" + str);
            if (!TextUtils.isEmpty(str)) {
                // Up to ten entries are shown in order, and any beyond the tenth are ignored. Only
                // views that receive an entry are made visible; the rest keep their current
                // visibility. String.split drops trailing empty strings, so "a;b;" fills two
                // views.
                String[] strSp = str.split(";");
                if (strSp.length > 0) {
                    if (strSp.length >= 1) {
                        medicalHistory1Text.setVisibility(View.VISIBLE);
                        medicalHistory1Text.setText(strSp[0]);
                    }
                    if (strSp.length >= 2) {
                        medicalHistory2Text.setVisibility(View.VISIBLE);
                        medicalHistory2Text.setText(strSp[1]);
                    }
                    if (strSp.length >= 3) {
                        medicalHistory3Text.setVisibility(View.VISIBLE);
                        medicalHistory3Text.setText(strSp[2]);
                    }
                    if (strSp.length >= 4) {
                        medicalHistory4Text.setVisibility(View.VISIBLE);
                        medicalHistory4Text.setText(strSp[3]);
                    }
                    if (strSp.length >= 5) {
                        medicalHistory5Text.setVisibility(View.VISIBLE);
                        medicalHistory5Text.setText(strSp[4]);
                    }
                    if (strSp.length >= 6) {
                        medicalHistory6Text.setVisibility(View.VISIBLE);
                        medicalHistory6Text.setText(strSp[5]);
                    }
                    if (strSp.length >= 7) {
                        medicalHistory7Text.setVisibility(View.VISIBLE);
                        medicalHistory7Text.setText(strSp[6]);
                    }
                    if (strSp.length >= 8) {
                        medicalHistory8Text.setVisibility(View.VISIBLE);
                        medicalHistory8Text.setText(strSp[7]);
                    }
                    if (strSp.length >= 9) {
                        medicalHistory9Text.setVisibility(View.VISIBLE);
                        medicalHistory9Text.setText(strSp[8]);
                    }
                    if (strSp.length >= 10) {
                        medicalHistory10Text.setVisibility(View.VISIBLE);
                        medicalHistory10Text.setText(strSp[9]);
                    }
                }
            }

            // Warning (4) fills the organ name, address and rescue doctor. The doctor row is
            // hidden when no name is given.
            warningConclusionText.setText(data.getVisceralGeneral().getVisceraName());
            addressText.setText(data.getHealthVo().getAddress());
            if (!TextUtils.isEmpty(data.getHealthVo().getDoctorName())) {
                rescueDoctorText.setVisibility(View.VISIBLE);
                rescueDoctorText.setText(data.getHealthVo().getDoctorName());
            } else {
                rescueDoctorText.setVisibility(View.GONE);
            }

        } else if (data.getHealthVo().getHealthCondition() == 5) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("建模中");
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();
            healthExplainText.setText("等待建立个人模型");
            DebugLog.debug("倒计时时间" + data.getHealthVo().getCreateFlag1());
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(-1);
            // The flag is set before the timer is created so that the onTick guard passes from the
            // first tick.
            isCountDownRunning = true;
            countDownText.setVisibility(View.VISIBLE);
            // The flag and wearUserId are joined with '-' and split again at the first '-'. The
            // flag must therefore be a non-negative integer, while the user id may itself contain
            // '-'.
            final String string = data.getHealthVo().getCreateFlag1() + "-" + data.getHealthVo().getWearUserId();
            DebugLog.debug("倒计时时间和姓名：" + string);
            final String wearUserId = string.substring(string.indexOf("-") + 1);
            final long millisecond = Long.parseLong(string.substring(0, string.indexOf("-")));

            DebugLog.debug("倒计时时间" + millisecond);
            // The parsed flag is multiplied by 1000 to give the timer length in milliseconds, so
            // it is taken as seconds. For example, 90 gives a 90000 ms timer that ticks once per
            // second. The anonymous timer reads the fields countDownText, roleInfoList and
            // currentPosition at each tick, not at bind time, so its text lands on whichever card
            // was bound last. Only wearUserId is captured.
            countDownTimer = new CountDownTimer(millisecond * 1000, 1000) {
                @Override
                public void onTick(long timelong) {

                    String mill = String.valueOf(timelong);

                    // Dropping the last three digits is integer division by 1000. For example,
                    // 59999 ms becomes the text "59", which gives 59 seconds for formatDuration.
                    long millis = Long.parseLong(mill.substring(0, mill.length() - 3));
                    String countdownTime = formatDuration(millis);
                    //只在倒计时运行且仍是当前角色时刷新
                    if (isCountDownRunning && wearUserId.equals(roleInfoList.get(currentPosition).getWearUserId())) {
                        countDownText.setText(countdownTime);
                    }
                }

                @Override
                public void onFinish() {
                    isCountDownRunning = false;
                }
            };
            countDownTimer.start();

        } else if (data.getHealthVo().getHealthCondition() == 6) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("失联");
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(0);
        } else if (data.getHealthVo().getHealthCondition() == 7) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("未校准");
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(0);
        } else if (data.getHealthVo().getHealthCondition() == 8) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("已到期");
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();

            // Only expired (8) and cancelled (9) refresh the phone and address fields. Other codes
            // leave the previous values in place.
            phoneNumber = data.getHealthVo().getPhoneNum();
            provinceId = data.getHealthVo().getProvinceId();
            cityId = data.getHealthVo().getCityId();
            areaId = data.getHealthVo().getAreaId();
            takeDeliveryAddress = data.getHealthVo().getTakeDeliveryAddress();

            expireText.setVisibility(View.VISIBLE);
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(0);
        } else if (data.getHealthVo().getHealthCondition() == 9) {
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("已注销");
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();
            phoneNumber = data.getHealthVo().getPhoneNum();
            provinceId = data.getHealthVo().getProvinceId();
            cityId = data.getHealthVo().getCityId();
            areaId = data.getHealthVo().getAreaId();
            takeDeliveryAddress = data.getHealthVo().getTakeDeliveryAddress();

            expireText.setVisibility(View.VISIBLE);
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(0);
        } else if (data.getHealthVo().getHealthCondition() == 10) {//未绑定
            DebugLog.debug("-----------------------------------------------------未绑定" + data.getHealthVo().getHealthCondition());
            conclusionStripLayout.setVisibility(View.VISIBLE);
            healthConclusionText.setText("未绑定");
            // The nickname of the role at currentPosition is cut to its first three characters for
            // the prompt, so currentPosition must be a valid index into roleInfoList.
            String nameStr = roleInfoList.get(currentPosition).getNickName();
            if (nameStr.length() > 3) {
                nameStr = nameStr.substring(0, 3);
            }
            healthConclusionText.setTextColor(Color.parseColor("#FF2390F3"));
            headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);
            resetAndRefresh();
            signAgreementStatus = data.getIsSignAgreement();
            healthExplainText.setText("您还没绑定预警手表，给" + nameStr + "绑定");
            healthExplainText.setVisibility(View.VISIBLE);
            healthExplainText.setTextColor(Color.parseColor("#FF2390F3"));
            healthExplainText.setImageViewbackground(0);
            hintIcon.setVisibility(View.VISIBLE);
            hintIcon.setBackgroundResource(R.drawable.shape_conclusion_unknown_bottom);
            touristDiagnosisLayout.setVisibility(View.VISIBLE);
        }


        realTimeDataLayout.setVisibility(View.VISIBLE);
        // Real-time values are filled in only for bound roles. Unbound cards keep the layout's
        // defaults.
        if (data.getHealthVo().getHealthCondition() != 10) {

            // Empty or "0" shows --. The lowest value is written only when both the lowest and the
            // highest carry a reading; otherwise the view keeps its current text.
            if (TextUtils.isEmpty(data.getHealthVo().getHrTheHighest1())) {
                highestHeartRateText.setText("--");
            } else {
                if (data.getHealthVo().getHrTheHighest1().equals("0")) {
                    highestHeartRateText.setText("--");
                } else {
                    highestHeartRateText.setText(data.getHealthVo().getHrTheHighest1());
                }
            }
            if (!TextUtils.isEmpty(data.getHealthVo().getHrminimum1())) {
                if (!data.getHealthVo().getHrTheHighest1().equals("0") && !TextUtils.isEmpty(data.getHealthVo().getHrTheHighest1())) {
                    lowestHeartRateText.setText(data.getHealthVo().getHrminimum1());
                }
            }

            // Sign codes 1, 2 and 3 each select their own colour, and anything else gets a fourth.
            // A switch on a String throws on null, so every sign getter used this way must return
            // non-null.
            switch (data.getHealthVo().getHrSign()) {
                case "1":
                    highestHeartRateText.setTextColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    highestHeartRateText.setTextColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    highestHeartRateText.setTextColor(Color.parseColor("#FA6A27"));
                    break;
                default:
                    highestHeartRateText.setTextColor(Color.parseColor("#30A0F5"));
                    break;
            }


            //简易版未开通血压时显示开通入口
            if ((expressEdition != 1 && expressEdition != 2) || bloodPressureStatus != 0) {
                diastolicBloodPressureOpenText.setVisibility(View.GONE);
                diastolicBloodPressureText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(data.getHealthVo().getBpTheHighest1())) {
                    diastolicBloodPressureText.setText("--/--");
                } else {
                    if (data.getHealthVo().getBpTheHighest1().equals("0/0")) {
                        diastolicBloodPressureText.setText("--/--");
                    } else {
                        diastolicBloodPressureText.setText(data.getHealthVo().getBpTheHighest1());
                    }
                }
                if (!TextUtils.isEmpty(data.getHealthVo().getBpminimum1())) {
                    if (!data.getHealthVo().getBpTheHighest1().equals("0/0") && !TextUtils.isEmpty(data.getHealthVo().getBpTheHighest1())) {
                        systolicPressureText.setText(data.getHealthVo().getBpminimum1());
                    }
                }
            } else {
                diastolicBloodPressureOpenText.setVisibility(View.VISIBLE);
                diastolicBloodPressureText.setVisibility(View.GONE);
            }


            switch (data.getHealthVo().getBpSign()) {
                case "1":
                    diastolicBloodPressureText.setTextColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    diastolicBloodPressureText.setTextColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    diastolicBloodPressureText.setTextColor(Color.parseColor("#FA6A27"));
                    break;
                default:
                    diastolicBloodPressureText.setTextColor(Color.parseColor("#30A0F5"));
                    break;
            }

            //简易版未开通血氧时显示开通入口
            if ((expressEdition != 1 && expressEdition != 2) || bloodOxygenStatus != 0) {
                highestBloodOxygenOpenText.setVisibility(View.GONE);
                highestBloodOxygenText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(data.getHealthVo().getBoTheHighest1())) {
                    highestBloodOxygenText.setText("--");
                } else {
                    if (data.getHealthVo().getBoTheHighest1().equals("0")) {
                        highestBloodOxygenText.setText("--");
                    } else {
                        highestBloodOxygenText.setText(data.getHealthVo().getBoTheHighest1() + "%");
                    }
                }

                if (!TextUtils.isEmpty(data.getHealthVo().getBominimum1())) {
                    if (!data.getHealthVo().getBoTheHighest1().equals("0") && !TextUtils.isEmpty(data.getHealthVo().getBoTheHighest1())) {
                        headerText.setText(data.getHealthVo().getBominimum1());
                    }
                }
            } else {
                highestBloodOxygenOpenText.setVisibility(View.VISIBLE);
                highestBloodOxygenText.setVisibility(View.GONE);
            }


            switch (data.getHealthVo().getBoSign()) {
                case "1":
                    highestBloodOxygenText.setTextColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    highestBloodOxygenText.setTextColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    highestBloodOxygenText.setTextColor(Color.parseColor("#FA6A27"));
                    break;
                default:
                    highestBloodOxygenText.setTextColor(Color.parseColor("#30A0F5"));
                    break;
            }


            DebugLog.debug("设备代别：" + data.getHealthVo().getDeviceVersion());

            DebugLog.debug("是否有血糖：" + data.getHealthVo().getIsSugar());
            sugarFlag = data.getHealthVo().getIsSugar();
            deviceGeneration = data.getHealthVo().getDeviceVersion();
            DebugLog.debug("设备版本号:-----------------------------------版本号" + deviceGeneration);

            // The show-dialog flag is read for every sugar state, including not opened, so
            // getSugar must be non-null.
            showDialogFlag = data.getHealthVo().getSugar().isShowDialog();
            DebugLog.debug("血糖购买标识：" + sugarFlag);
            // sugarFlag 0 shows the open entry. 1 and 3 show the reading, and 3 also shows the
            // renewal icon. 2 shows the renewal button. Other values leave these views unchanged.
            switch (sugarFlag) {
                case 0:
                    bottomContainer.setClickable(true);
                    standardSugarStatus.setVisibility(View.VISIBLE);

                    standardSugarStatus.setText("开通");
                    renewalFeeSugarText.setVisibility(View.GONE);
                    bloodSugarValueLayout.setVisibility(View.GONE);
                    break;
                case 1:
                case 3:
                    standardSugarStatus.setVisibility(View.GONE);
                    renewalFeeSugarText.setVisibility(View.GONE);
                    bloodSugarValueLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(data.getHealthVo().getSugar().getSugarData())) {
                        sugarValueText.setText("--");
                    } else {
                        sugarValueText.setText(data.getHealthVo().getSugar().getSugarData());
                    }
                    // Trend 0 hides the arrow, -1 shows the down arrow, and any other value shows
                    // the up arrow.
                    if (data.getHealthVo().getSugarTrend() == 0) {
                        sugarTrendImage.setVisibility(View.GONE);
                    } else if (data.getHealthVo().getSugarTrend() == -1) {
                        sugarTrendImage.setVisibility(View.VISIBLE);
                        sugarTrendImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.sugar_down));
                    } else {
                        sugarTrendImage.setVisibility(View.VISIBLE);
                        sugarTrendImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.sugar_up));
                    }
                    // An empty reading time shows 00:00.
                    if (TextUtils.isEmpty(data.getHealthVo().getSugar().getSugarDataTime())) {
                        sugarTimeText.setText("00:00");
                    } else {
                        sugarTimeText.setText(data.getHealthVo().getSugar().getSugarDataTime());
                    }
                    switch (data.getHealthVo().getBsSign()) {
                        case "1":
                            sugarValueText.setTextColor(Color.parseColor("#3EC028"));
                            break;
                        case "2":
                            sugarValueText.setTextColor(Color.parseColor("#FFA621"));
                            break;
                        case "3":
                            sugarValueText.setTextColor(Color.parseColor("#FA6A27"));
                            break;
                        default:
                            sugarValueText.setTextColor(Color.parseColor("#30A0F5"));
                            break;
                    }
                    if (sugarFlag == 3) {
                        sugarRenewalIcon.setVisibility(View.VISIBLE);
                    } else {
                        sugarRenewalIcon.setVisibility(View.GONE);
                    }
                    break;
                case 2://续费
                    standardSugarStatus.setVisibility(View.GONE);
                    sugarRenewalIcon.setVisibility(View.GONE);
                    renewalFeeSugarText.setVisibility(View.VISIBLE);
                    renewalFeeSugarText.setText("续费");
                    bloodSugarValueLayout.setVisibility(View.GONE);
                    renewalFeeSugarText.setOnClickListener(this);
                    break;
                default:
                    break;
            }
            /**************体温******************/
            temperatureFlag = data.getHealthVo().getIsTemperature();

            // Temperature flag 0 shows the open entry. Any other value shows the reading and
            // refreshes the share fields from getTemperatureVo.
            if (data.getHealthVo().getIsTemperature() == 0) {
                temperatureOpenText.setVisibility(View.VISIBLE);
                temperatureValueText.setVisibility(View.GONE);
            } else {

                temperatureShareIcon = data.getHealthVo().getTemperatureVo().getShareIcon();
                temperatureShareInfo = data.getHealthVo().getTemperatureVo().getShareInfo();
                temperatureShareTitle = data.getHealthVo().getTemperatureVo().getShareTitle();
                temperatureShareUrl = data.getHealthVo().getTemperatureVo().getShareUrl();
                temperatureOpenText.setVisibility(View.GONE);
                temperatureValueText.setVisibility(View.VISIBLE);
                // The time text decides here. With no time, the value shows -- even if data
                // exists, and the time view keeps its old text.
                if (TextUtils.isEmpty(data.getHealthVo().getTemperatureVo().getTemperatureDataTime())) {
                    temperatureValueText.setText("--");
                } else {
                    temperatureValueText.setText(data.getHealthVo().getTemperatureVo().getTemperatureData());
                    temperatureTimeText.setText(data.getHealthVo().getTemperatureVo().getTemperatureDataTime());
                }
                switch (data.getHealthVo().getTemperatureSign()) {
                    case "1":
                        temperatureValueText.setTextColor(Color.parseColor("#3EC028"));
                        break;
                    case "2":
                        temperatureValueText.setTextColor(Color.parseColor("#FFA621"));
                        break;
                    case "3":
                        temperatureValueText.setTextColor(Color.parseColor("#FA6A27"));
                        break;
                    default:
                        temperatureValueText.setTextColor(Color.parseColor("#30A0F5"));
                        break;
                }
            }

            // Breathing follows the heart-rate rules. breatheState comes from the wear-service
            // flag read for every edition.
            if (breatheState == 0) {
                breatheOpenText.setVisibility(View.VISIBLE);
                breatheValueText.setVisibility(View.GONE);
            } else {
                breatheOpenText.setVisibility(View.GONE);
                breatheValueText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(data.getHealthVo().getBreatheValue())) {
                    breatheValueText.setText("--");
                } else {
                    if (data.getHealthVo().getBreatheValue().equals("0")) {
                        breatheValueText.setText("--");
                    } else {
                        breatheValueText.setText(data.getHealthVo().getBreatheValue());
                    }
                }

                if (!TextUtils.isEmpty(data.getHealthVo().getBreatheTime())) {
                    if (!data.getHealthVo().getBreatheValue().equals("0") && !TextUtils.isEmpty(data.getHealthVo().getBreatheValue())) {
                        breatheTimeText.setText(data.getHealthVo().getBreatheTime());
                    }
                }
            }
            switch (data.getHealthVo().getBreatheSign()) {
                case "1":
                    breatheValueText.setTextColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    breatheValueText.setTextColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    breatheValueText.setTextColor(Color.parseColor("#FA6A27"));
                    break;
                default:
                    breatheValueText.setTextColor(Color.parseColor("#30A0F5"));
                    break;
            }
        }


        // Exactly one of aerobic time and step count is shown. Aerobic is shown when its time is
        // non-empty and not 0时0分; otherwise steps are shown, defaulting to 0步.
        if (!TextUtils.isEmpty(data.getTotalHealth().getAerobic().getTime()) && !data.getTotalHealth().getAerobic().getTime().equals("0时0分")) {
            oxygenSportLayout.setVisibility(View.VISIBLE);
            sportStepLayout.setVisibility(View.GONE);
            oxygenSportLengthText.setText(data.getTotalHealth().getAerobic().getTime());
        } else {
            oxygenSportLayout.setVisibility(View.GONE);
            sportStepLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getTotalHealth().getStep().getStepNumber())) {
                sportStepValueText.setText("0步");
            } else {
                sportStepValueText.setText(data.getTotalHealth().getStep().getStepNumber() + "步");
            }
        }

        aerobicTitle = data.getTotalHealth().getAerobic().getTitle();
        aerobicUrl = data.getTotalHealth().getAerobic().getUrl();
        if (TextUtils.isEmpty(data.getTotalHealth().getSleeping().getTime())) {
            organSleepLengthText.setText("--");
        } else {
            organSleepLengthText.setText(data.getTotalHealth().getSleeping().getTime());
        }
        sleepTitle = data.getTotalHealth().getSleeping().getTitle();
        organSleepUrl = data.getTotalHealth().getSleeping().getUrl();
        aboutSleepUrl = data.getAboutSleep();

        // Cancer state 0 or 2 shows 数据不足. Otherwise an empty or 0% percentage shows 无风险. Editions
        // 1 and 2 without the service show 升级服务 instead.
        if ((expressEdition != 1 && expressEdition != 2) || cancerStatus != 0) {
            tumourRiskIcon.setVisibility(View.GONE);
            if (data.getTotalHealth().getCancerPro().getCancerState() == 0) {
                tumourRiskPercentageText.setText("数据不足");
                tumourRiskOrganText.setVisibility(View.GONE);
            } else if (data.getTotalHealth().getCancerPro().getCancerState() == 2) {
                tumourRiskPercentageText.setText("数据不足");
                tumourRiskOrganText.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(data.getTotalHealth().getCancerPro().getPercentage())) {
                    tumourRiskPercentageText.setText("无风险");
                } else {
                    if (data.getTotalHealth().getCancerPro().getPercentage().equals("0%")) {
                        tumourRiskPercentageText.setText("无风险");
                    } else {
                        tumourRiskPercentageText.setText(data.getTotalHealth().getCancerPro().getPercentage());
                    }
                }
                if (TextUtils.isEmpty(data.getTotalHealth().getCancerPro().getOrgan())) {
                    tumourRiskOrganText.setVisibility(View.GONE);
                } else {
                    tumourRiskOrganText.setVisibility(View.VISIBLE);
                    tumourRiskOrganText.setText(data.getTotalHealth().getCancerPro().getOrgan());
                }
            }
        } else {
            tumourRiskIcon.setVisibility(View.VISIBLE);
            tumourRiskPercentageText.setText("升级服务");
        }


        // Title, link and share fields are stored whatever the gating above decided.
        cancerTitle = data.getTotalHealth().getCancerPro().getTitle();
        cancerUrl = data.getTotalHealth().getCancerPro().getUrl();
        cancerShareTitle = data.getTotalHealth().getCancerPro().getShareTitle();
        cancerShareInfo = data.getTotalHealth().getCancerPro().getShareInfo();
        cancerShareIcon = data.getTotalHealth().getCancerPro().getShareIcon();


        // Editions 1 and 2 without disease prediction show 升级服务. Otherwise an empty percentage or
        // disease name hides that view.
        if ((expressEdition != 1 && expressEdition != 2) || diseasePredictionStatus != 0) {
            forecastIcon.setVisibility(View.GONE);

            if (TextUtils.isEmpty(data.getTotalHealth().getDisease().getPercentage())) {
                diseaseForecastPercentageText.setVisibility(View.GONE);
            } else {
                diseaseForecastPercentageText.setVisibility(View.VISIBLE);
                diseaseForecastPercentageText.setText(data.getTotalHealth().getDisease().getPercentage());
            }
            if (TextUtils.isEmpty(data.getTotalHealth().getDisease().getDisease())) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(data.getTotalHealth().getDisease().getDisease());
            }
        } else {
            forecastIcon.setVisibility(View.VISIBLE);
            diseaseForecastPercentageText.setText("升级服务");
        }


        // Blood-lipid and uric-acid gating uses only their own flags, for every edition.
        if (bloodLipidStatus == 0) {
            moreIcon.setVisibility(View.VISIBLE);
            bloodLipidText.setText("升级服务");
        } else {
            moreIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getHealthVo().getBfValue())) {
                bloodLipidText.setText("数据不足");
            } else {
                bloodLipidText.setText(data.getHealthVo().getBfValue());
            }
        }

        if (uricAcidStatus == 0) {
            uricAcidOpenImage.setVisibility(View.VISIBLE);
            uricAcidValueText.setText("升级服务");
        } else {
            uricAcidOpenImage.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getHealthVo().getUaValue())) {
                uricAcidValueText.setText("数据不足");
            } else {
                uricAcidValueText.setText(data.getHealthVo().getUaValue());
            }
        }

        if (data.getDoctorRedDot() == 1) {
            doctorMsgAlarmText.setVisibility(View.VISIBLE);
        } else {
            doctorMsgAlarmText.setVisibility(View.GONE);
        }
        // Edition 1 hides the stay-tuned block; every other edition shows it.
        if (expressEdition == 1) {
            healthStayTunedLayout.setVisibility(View.GONE);
        } else {
            healthStayTunedLayout.setVisibility(View.VISIBLE);
        }
        // Edition 1 with none of the six services opened (sugar included) hides the leaderboard.
        // Unbound roles show 暂无排行 in place of a rank.
        if (expressEdition == 1 && bloodPressureStatus == 0 && bloodOxygenStatus == 0 && sugarFlag == 0 && cancerStatus == 0 && diseasePredictionStatus == 0 && historyAnalysisStatus == 0) {

            leaderBoardLayout.setVisibility(View.GONE);
        } else {
            leaderBoardLayout.setVisibility(View.VISIBLE);
            if (data.getHealthVo().getHealthCondition() == 10) {
                leaderBoardText.setText("暂无排行");
            } else {
                leaderBoardText.setText(data.getHealthVo().getHealthRankStrNew());
            }
        }

        historyHealthAnalysisLayout.setVisibility(View.VISIBLE);
        // With no healthDays, only a log line is written and the statistics views keep their
        // state.
        if (data.getHealthVo().getHealthDays() != null) {
            // Edition 1 without history analysis shows the open entry instead of the counts.
            if (expressEdition == 1 && historyAnalysisStatus == 0) {
                historicalStatisticsOpenLayout.setVisibility(View.VISIBLE);
                historicalStatisticsLayout.setVisibility(View.GONE);
            } else {
                historicalStatisticsOpenLayout.setVisibility(View.GONE);
                historicalStatisticsLayout.setVisibility(View.VISIBLE);
                // Modelling (5) hides the statistics block, but the counts and rings below are
                // still filled in.
                if (sign == 5) {
                    historicalStatisticsLayout.setVisibility(View.GONE);
                }
                int healthCount = data.getHealthVo().getHealthDays().getHealth();
                int subHealthCount = data.getHealthVo().getHealthDays().getSubHealth();
                int diseaseCount = data.getHealthVo().getHealthDays().getIllness();
                int unknownCount = data.getHealthVo().getHealthDays().getHealthUnknown();
                healthCountText.setText(healthCount + "");
                subHealthCountText.setText(subHealthCount + "");
                diseaseCountText.setText(diseaseCount + "");
                noWearCountText.setText(unknownCount + "");


                int wholeCount = healthCount + subHealthCount + diseaseCount + unknownCount;
                // With zero total days no percentage is set, and the rings stay at the 0 set when
                // they were looked up.
                if (wholeCount != 0) {
                    int healthPercentage;//健康比例
                    int subHealthPercentage;//亚健康比例
                    int diseasePercentage;//疾病比例
                    int unknownPercentage;//未知比例

                    // Each integer share is rounded on its own, so the shares need not sum to 100.
                    // The branch below gives the rounding remainder to one bucket. For example,
                    // counts 1/1/1/0 give 33/33/33 before that step.
                    healthPercentage = Math.round(healthCount / (float) wholeCount * 100);
                    subHealthPercentage = Math.round(subHealthCount / (float) wholeCount * 100);
                    diseasePercentage = Math.round(diseaseCount / (float) wholeCount * 100);
                    // When unknown days exist, unknown takes the remainder: counts 2/1/0/3 (total
                    // 6) give 33, 17, 0 and 100 - 50 = 50. Without unknown days, healthy takes the
                    // remainder if it is non-zero (1/1/1/0 gives 34/33/33); otherwise sub-health
                    // takes it.
                    if (unknownCount != 0) {
                        unknownPercentage = 100 - (healthPercentage + subHealthPercentage + diseasePercentage);

                    } else {
                        unknownPercentage = 0;
                        if (healthCount != 0) {
                            healthPercentage = 100 - (subHealthPercentage + diseasePercentage);
                        } else if (subHealthCount != 0) {
                            subHealthPercentage = 100 - (diseasePercentage);
                        }
                    }

                    String healthPercentage1;//健康比例
                    String subHealthPercentage1;//亚健康比例
                    String diseasePercentage1;//疾病比例
                    String unknownPercentage1;//未知比例
                    // The one-decimal labels follow the same remainder rule using doubles. They
                    // are read back with Double.valueOf, which relies on String.format's default
                    // locale writing a dot as the decimal separator. For example, 1/1/1/0 gives
                    // 33.4, 33.3, 33.3 and 0.0.
                    healthPercentage1 = String.format("%.1f", (healthCount / (double) (wholeCount)) * 100);
                    subHealthPercentage1 = String.format("%.1f", (subHealthCount / (double) (wholeCount)) * 100);
                    diseasePercentage1 = String.format("%.1f", (diseaseCount / (double) (wholeCount)) * 100);
                    if (unknownCount != 0) {
                        unknownPercentage1 = String.format("%.1f", (100 - (Double.valueOf(healthPercentage1) + Double.valueOf(subHealthPercentage1) + Double.valueOf(diseasePercentage1))));
                    } else {
                        unknownPercentage1 = "0.0";
                        if (healthCount != 0) {
                            healthPercentage1 = String.format("%.1f", (100 - (Double.valueOf(subHealthPercentage1) + Double.valueOf(diseasePercentage1))));
                        } else if (subHealthCount != 0) {
                            subHealthPercentage1 = String.format("%.1f", (100 - (Double.valueOf(diseasePercentage1))));
                        }
                    }


                    // Ring progress is trimmed from the integer share: by 5 above 90, by 2 above
                    // 50, by 1 above 10. For example, 95 gives 90, 60 gives 58, 20 gives 19 and 8
                    // stays 8. A share that rounds to 0 but has days gets 1 so that it still
                    // shows. The label keeps the untrimmed one-decimal text.
                    if (healthPercentage != 0) {
                        if (healthPercentage > 90) {
                            healthProgressView.setProgress(healthPercentage - 5);
                        } else if (healthPercentage > 50) {
                            healthProgressView.setProgress(healthPercentage - 2);
                        } else if (healthPercentage > 10) {
                            healthProgressView.setProgress(healthPercentage - 1);
                        } else {
                            healthProgressView.setProgress(healthPercentage);
                        }
                    } else if (healthPercentage == 0 && healthCount != 0) {
                        healthProgressView.setProgress(1);
                    }

                    healthProgressText.setText(healthPercentage1 + "%");


                    if (subHealthPercentage != 0) {
                        if (subHealthPercentage > 90) {
                            subHealthProgressView.setProgress(subHealthPercentage - 5);
                        } else if (subHealthPercentage > 50) {
                            subHealthProgressView.setProgress(subHealthPercentage - 2);
                        } else if (subHealthPercentage > 10) {
                            subHealthProgressView.setProgress(subHealthPercentage - 1);
                        } else {
                            subHealthProgressView.setProgress(subHealthPercentage);
                        }
                    } else if (subHealthPercentage == 0 && subHealthCount != 0) {
                        subHealthProgressView.setProgress(1);
                    }
                    subHealthProgressText.setText(subHealthPercentage1 + "%");

                    if (diseasePercentage != 0) {
                        if (diseasePercentage > 90) {
                            diseaseProgressView.setProgress(diseasePercentage - 5);
                        } else if (diseasePercentage > 50) {
                            diseaseProgressView.setProgress(diseasePercentage - 2);
                        } else if (diseasePercentage > 10) {
                            diseaseProgressView.setProgress(diseasePercentage - 1);
                        } else {
                            diseaseProgressView.setProgress(diseasePercentage);
                        }

                    } else if (diseasePercentage == 0 && diseaseCount != 0) {
                        diseaseProgressView.setProgress(1);
                    }
                    diseaseProgressText.setText(diseasePercentage1 + "%");

                    if (unknownPercentage != 0) {
                        if (unknownPercentage > 90) {
                            unknownProgressView.setProgress(unknownPercentage - 5);
                        } else if (unknownPercentage > 50) {
                            unknownProgressView.setProgress(unknownPercentage - 2);
                        } else if (unknownPercentage > 10) {
                            unknownProgressView.setProgress(unknownPercentage - 1);
                        } else {
                            unknownProgressView.setProgress(unknownPercentage);
                        }

                    } else if (unknownPercentage == 0 && unknownCount != 0) {
                        unknownProgressView.setProgress(1);
                    }
                    unknownProgressText.setText(unknownPercentage1 + "%");
                }
            }
        } else {
            DebugLog.debug("历史健康统计无数据---------------------------------------------------");
        }

        DebugLog.debug("紧急提示-----------**************" + data.getUrgentReminderVo().getCreateTime());
        closeHintLayout = (RelativeLayout) view.findViewById(R.id.rel_close_hint);
        urgentHintText = (TextView) view.findViewById(R.id.tv_urgent_hint);
        messageContentText = (TextView) view.findViewById(R.id.tv_message_content);
        closeHintLayout.setOnClickListener(this);
        closeHintImage = (ImageView) view.findViewById(R.id.iv_close_hint);
        closeHintImage.setOnClickListener(this);
        // A non-empty createTime marks a live reminder. systemMessage and pendingMessage are
        // replaced only then, so with no reminder they still hold the previous one.
        if (!TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime())) {
            closeHintLayout.setVisibility(View.VISIBLE);
            urgentHintText.setText(data.getUrgentReminderVo().getTitle());
            messageContentText.setText(data.getUrgentReminderVo().getContent());
            systemMessage = new SystemMessageBean();
            systemMessage.setTitle(data.getUrgentReminderVo().getTitle());
            systemMessage.setContent(data.getUrgentReminderVo().getContent());
            systemMessage.setCreateTime(data.getUrgentReminderVo().getCreateTime());
            systemMessage.setIcon(data.getUrgentReminderVo().getIcon());
            systemMessage.setUuid(data.getUrgentReminderVo().getUuid());
            pendingMessage = data.getUrgentReminderVo().getUuid();
        } else {
            if (closeHintLayout.getVisibility() == View.VISIBLE) {
                closeHintLayout.setVisibility(View.GONE);
            }
        }


        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // getWidth returns 0 before the container's first layout pass. The MATCH_PARENT width
        // given to the constructor is overwritten here either way.
        layoutParams1.width = cardContainer.getWidth();

        if (data.getHealthVo().getHealthCondition() != 4) {
            DebugLog.debug("原始3519转为dp为：" + DensityUtil.pxToDp(getContext(), 3519));
            // Base card height in dp is 1605, or 1680 for unbound (10). Express edition 1 always
            // subtracts 165 more, plus another 100 when none of the six services is opened. For
            // example, edition 1, unbound, nothing opened gives 1680 - 100 - 165 = 1415 dp.
            int heightLimit = data.getHealthVo().getHealthCondition() == 10 ? 1680 : 1605;
            if (expressEdition == 1) {
                if (bloodPressureStatus == 0 && bloodOxygenStatus == 0 && sugarFlag == 0 && cancerStatus == 0 && diseasePredictionStatus == 0 && historyAnalysisStatus == 0) {
                    heightLimit = heightLimit - 100;
                }
                heightLimit = heightLimit - 150;
                heightLimit = heightLimit - 15;
            }
            int limitHeight = DensityUtil.dpToPx(getContext(), heightLimit);
            DebugLog.debug("原始1173dp转为px为：" + limitHeight);
            DebugLog.debug("1173dp对应的px反转为dp为：" + DensityUtil.pxToDp(getContext(), limitHeight));
            layoutParams1.height = limitHeight;
            DebugLog.debug("normal布局，无中医结论 & 无紧急通知");

            // Let A mean the Chinese-medicine text is shown (same test as above) and U mean an
            // urgent reminder is present. A without U adds 220 px. A with U adds 480 px: 220 to
            // limitHeight and 260 more on the params. U without A adds 260 px. Neither keeps the
            // base. The middle branch is entered both for A with U and for neither, and its inner
            // test acts only on the first.
            if (data.getSign().equals("true") && !TextUtils.isEmpty(data.getChineseMedicine()) && TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime())) {
                // These offsets are added after dpToPx, so they are raw pixels, and their size in
                // dp shrinks on denser screens.
                limitHeight = limitHeight + 220;
                layoutParams1.height = limitHeight;
                DebugLog.debug("normal布局，有中医结论 & 无紧急通知");
            } else if ((data.getSign().equals("true") && !TextUtils.isEmpty(data.getChineseMedicine())) || TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime())) {
                if (data.getSign().equals("true") && !TextUtils.isEmpty(data.getChineseMedicine()) && !TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime())) {
                    limitHeight = limitHeight + 220;
                    layoutParams1.height = limitHeight + 260;
                    DebugLog.debug("normal布局，有中医结论 & 有紧急通知");
                }
            } else {
                limitHeight = limitHeight + 260;
                layoutParams1.height = limitHeight;
                DebugLog.debug("normal布局，无中医结论 & 有紧急通知");
            }

            // The final height is tagged on the card's view as well, so each card keeps its own
            // value.
            view.setTag(R.id.healthPageHeight, layoutParams1.height);
            DebugLog.debug("设置卡片高度healthPageHeight：" + layoutParams1.height);
        } else {
            DebugLog.debug("原始4014px转为dp为：" + DensityUtil.pxToDp(getContext(), 4014));
            // The warning card (4) starts at 1915 dp. Edition 1 with nothing opened lowers it to
            // 1815, and edition 1 always subtracts 165 after that, giving 1750 or 1650 dp.
            int heightLimit = 1915;
            if (expressEdition == 1) {
                if (bloodPressureStatus == 0 && bloodOxygenStatus == 0 && sugarFlag == 0 && cancerStatus == 0 && diseasePredictionStatus == 0 && historyAnalysisStatus == 0) {
                    heightLimit = 1815;
                }
                heightLimit = heightLimit - 150;
                heightLimit = heightLimit - 15;
            }
            int limitHeight = DensityUtil.dpToPx(getContext(), heightLimit);
            DebugLog.debug("原始1358dp转为px为：" + limitHeight);
            DebugLog.debug("1358dp对应的px反转为dp为：" + DensityUtil.pxToDp(getContext(), limitHeight));
            layoutParams1.height = limitHeight;
            DebugLog.debug("预警布局，无紧急通知，无救助医生");

            // Pixel offsets for the warning card: urgent reminder only adds 260, rescue doctor
            // only adds 100, both add 360, and neither adds nothing.
            if (!TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime()) && TextUtils.isEmpty(data.getHealthVo().getDoctorName())) {
                limitHeight = limitHeight + 260;
                layoutParams1.height = limitHeight;
                DebugLog.debug("预警布局，有紧急通知，无救助医生");
            } else if (TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime()) && !TextUtils.isEmpty(data.getHealthVo().getDoctorName())) {
                limitHeight = limitHeight + 100;
                layoutParams1.height = limitHeight;
                DebugLog.debug("预警布局，无紧急通知，有救助医生");
            } else if (!TextUtils.isEmpty(data.getUrgentReminderVo().getCreateTime()) && !TextUtils.isEmpty(data.getHealthVo().getDoctorName())) {
                limitHeight = limitHeight + 260;
                layoutParams1.height = limitHeight + 100;
                DebugLog.debug("预警布局，有紧急通知，有救助医生");
            }

            view.setTag(R.id.healthPageHeight, layoutParams1.height);
            DebugLog.debug("设置卡片高度healthPageHeight：" + layoutParams1.height);
        }
        DebugLog.debug("view_controlHeight：height为：" + controlHeightText.getHeight());
        DebugLog.debug("最终设置高度为：" + layoutParams1.height);
        // The pager is detached and added back so that the new size applies. Removing it first
        // keeps addView from throwing when the pager is already this container's child.
        if (cardContainer.getChildCount() != 0) {
            cardContainer.removeAllViews();
        }
        viewPager.setLayoutParams(layoutParams1);
        cardContainer.addView(viewPager);

    }

    /**
     * Any status other than 200 is treated as an error: the status is handled first and then the
     * message is shown. A 200 status is ignored.
     */
    @Override
    public void onDeviceError(int status, String errorMsg) {
        if (status != 200) {
            handleErrorCode(status);
            showToast(errorMsg);
        }
    }

    /**
     * 初始化view
     */
    private void bindViews(View view) {

        // The three open flags start at 0 (not open), so the card shows the unopened state until
        // data says otherwise.
        breatheState = 0;

        DebugLog.debug("是否开通了呼吸：" + breatheState);

        bloodLipidStatus = 0;
        DebugLog.debug("是否开通了血脂：" + bloodLipidStatus);

        uricAcidStatus = 0;
        DebugLog.debug("是否开通了尿酸：" + uricAcidStatus);

        /**
         * 普通版控件
         */
        conclusionLayout = (RelativeLayout) view.findViewById(R.id.rl_health_Conclusion);    //结论部分布局
        conclusionLayout.setOnClickListener(this);
        bottomLayout = (LinearLayout) view.findViewById(R.id.Role_Title_Rel);
        headlineText = (TextView) view.findViewById(R.id.Health_Role_Txt);

        //佩戴手表方式
        roleWearingMethod = (ImageView) view.findViewById(R.id.Role_WearingMethod);
        roleWearingMethod.setOnClickListener(this);
        wearingMethodDialog = new WearingMethodDialog(getContext());

        //游客数据
        bottomTipLayout = (RelativeLayout) view.findViewById(R.id.ll_xiaoanTop_window_tourist);
        bottomTipLayout.setOnClickListener(this);
        touristInfoText = (TextView) view.findViewById(R.id.tv_xiaoanTop_window_info_tourist);
        // The text background is white at 0xCC alpha, with a faint black shadow. Both radius and
        // shadow size are 6 dp.
        ShadowDrawable.setShadow(touristInfoText, Color.parseColor("#CCFFFFFF"), DensityUtil.dp2px(6), Color.parseColor("#11000000"), DensityUtil.dp2px(6), 0, 0);

        normalLayout = (RelativeLayout) view.findViewById(R.id.Normal_Rel_layout);//普通版布局
        normalLayout.setOnClickListener(this);

        conclusionStrip = (RelativeLayout) view.findViewById(R.id.rel_conclusion_strip);
        // These new params replace the ones from the layout file, so any rules the XML gave this
        // view are dropped. The MATCH_PARENT values are overwritten at once with a fixed 205x87 dp
        // size and a 40 dp top margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = DensityUtil.dp2px(getContext(), 87.0F);
        layoutParams.width = DensityUtil.dp2px(getContext(), 205);
        layoutParams.topMargin = DensityUtil.dp2px(getContext(), 40.0F);
        conclusionStrip.setLayoutParams(layoutParams);
        conclusionStrip.setVisibility(View.VISIBLE);


        headerIcon = (ImageView) view.findViewById(R.id.img_health_conclusion);
        conclusionText = (TextView) view.findViewById(R.id.tv_health_conclusion);

        sosImage = view.findViewById(R.id.img_xiaoan);
        // The drawable is cast to AnimationDrawable, so anim_xiaoan_happy must stay an
        // animation-list. It is only attached here and does not run until started.
        scratchAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_xiaoan_happy);
        sosImage.setImageDrawable(scratchAnimation);
        sosImage.setOnClickListener(this);

        //游客提示顶部信息
        bottomTipLayout.setAlpha(0);
        bottomTipLayout.setVisibility(View.VISIBLE);
        bottomTipLayout.animate()
                .alpha(1)
                .setDuration(100)
                .setListener(null);
        String queryText = "父母疾病早知道，你想了解千里之外父母的健康吗？点击查看>";
        // These span indices are counted in chars of queryText. 23..28 covers the trailing
        // "点击查看>", the last 5 of its 28 chars. If the text is edited, both numbers must be
        // updated. An end index past the text length makes setSpan throw.
        int queryStart = 23;
        int queryEnd = 28;
        SpannableString s = new SpannableString(queryText);
        ForegroundColorSpan queryFcs = new ForegroundColorSpan(Color.parseColor("#30A0F5"));  //设置颜色

        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span takes the colour and
        // text inserted at the end does not. Here the span ends at the end of the string.
        s.setSpan(queryFcs, queryStart, queryEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //设置高亮显示
        touristInfoText.setText(s);


        explainText = (AppendViewAfterTextView) view.findViewById(R.id.Health_Explain_Txt);
        explainBottomLayout = (LinearLayout) view.findViewById(R.id.ll_Health_Explain_Txt_bottom);
        hintIcon = (ImageView) view.findViewById(R.id.img_Health_Explain_Txt_back);
        touristDiagnosisLayout = (LinearLayout) view.findViewById(R.id.ll_tourist_diagnosis);
        touristDiagnosisLayout.setOnClickListener(this);
        //中医模块
        chineseMedicineLayout = (LinearLayout) view.findViewById(R.id.ll_chineseMedicine_suggestion);
        chineseMedicineIcon = (ImageView) view.findViewById(R.id.img_chineseMedicine_suggestion);
        chineseMedicineText = (TextView) view.findViewById(R.id.tv_chineseMedicine_suggestion);


        /**
         * 健康实时数据部分
         */
        //内容布局
        realTimeDataLayout = (LinearLayout) view.findViewById(R.id.ll_realTime_data);
        healthEndLayout = (RelativeLayout) view.findViewById(R.id.Health_end_Lin);//普通版健康实时数据终端部分
        realTimeDataTitle = (TextView) view.findViewById(R.id.tv_realTimeDataTitle);//标题
        realTimeDataTitle.getPaint().setFakeBoldText(true);

        healthEndLayout.setOnClickListener(this);
        //心率
        heartRateLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_HeartRate);
        heartRateLayout.setOnClickListener(this);
        highestHeartBeat = (TextView) view.findViewById(R.id.Highest_HeartBeat_Txt);//心率值
        highestHeartBeat.getPaint().setFakeBoldText(true);
        lowestHeartBeat = (TextView) view.findViewById(R.id.Lowest_HeartBeat_Txt);
        //血压
        bloodPressureLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodPressure);
        bloodPressureLayout.setOnClickListener(this);
        diastolicBloodPressure = (TextView) view.findViewById(R.id.Diastolic_Blood_Pressure_Txt);
        diastolicBloodPressure.getPaint().setFakeBoldText(true);//设置加粗
        systolicPressure = (TextView) view.findViewById(R.id.Systolic_Pressure_Txt);
        diastolicBloodPressureOpen = (TextView) view.findViewById(R.id.Diastolic_Blood_Pressure_Txt_3cOpen);
        //血氧
        bloodOxygenLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodOxygen);
        bloodOxygenLayout.setOnClickListener(this);
        highestBloodOxy = (TextView) view.findViewById(R.id.Highest_Blood_Oxy_Txt);
        highestBloodOxy.getPaint().setFakeBoldText(true);//设置加粗
        headerText = (TextView) view.findViewById(R.id.Lowest_Blood_Oxy_Txt);
        highestBloodOxyOpen = (TextView) view.findViewById(R.id.Highest_Blood_Oxy_Txt_3cOpen);
        //血糖
        bloodSugarLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodSugar);
        bloodSugarLayout.setOnClickListener(this);
        bloodSugarValueLayout = (LinearLayout) view.findViewById(R.id.BloodSugar_value_lin);//血糖数值的布局
        sugarValue = (TextView) view.findViewById(R.id.Sugar_value_Txt);
        sugarValue.getPaint().setFakeBoldText(true);//设置加粗
        sugarTime = (TextView) view.findViewById(R.id.Sugar_Time_Txt);
        bloodSugarTrendIcon = (ImageView) view.findViewById(R.id.BloodSugar_trend_img);
        standardSugarStatus = (TextView) view.findViewById(R.id.tv_open_sugar);
        //血糖续费
        sugarRenewalIcon = (ImageView) view.findViewById(R.id.img_sugar_RenewalFee);
        sugarRenewalFee = view.findViewById(R.id.tv_renewalFee_sugar);
        //体温
        temperatureLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_temperature);
        temperatureLayout.setOnClickListener(this);
        temperatureOpen = (TextView) view.findViewById(R.id.tv_temperature_open);
        temperatureValue = (TextView) view.findViewById(R.id.tv_temperature_value);//体温值
        temperatureValue.getPaint().setFakeBoldText(true);
        temperatureTime = (TextView) view.findViewById(R.id.tv_temperature_time);//体温时间
        //实例化体温开通弹窗
        confirmDialog = new TemperatureOpenDialog(getContext(), temperatureDescribe, this);
        successDialog = new TemperatureOpenSuccessDialog(getContext(), this);
        alertDialog = new TemperatureOpenRefuseDialog(getContext());
        //呼吸
        breatheLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_breathe);
        breatheLayout.setOnClickListener(this);
        breatheValue = (TextView) view.findViewById(R.id.tv_breathe_value);//呼吸率值
        breatheValue.getPaint().setFakeBoldText(true);
        breatheTime = (TextView) view.findViewById(R.id.tv_breathe_time);//呼吸率时间
        breatheOpen = (TextView) view.findViewById(R.id.tv_breathe_open);

        //健康实时详情标题
        healthDynamicsTitle = (TextView) view.findViewById(R.id.tv_healthDynamicsTitle);
        healthDynamicsTitle.getPaint().setFakeBoldText(true);
        //有氧运动时长
        oxygenSportLayout = (LinearLayout) view.findViewById(R.id.ll_health_oxygen_sport);
        oxygenSportLayout.setOnClickListener(this);
        oxygenSportLength = (TextView) view.findViewById(R.id.tv_health_oxygen_sport_length);
        oxygenSportLength.getPaint().setFakeBoldText(true);
        //运动步数
        sportStepLayout = (LinearLayout) view.findViewById(R.id.ll_health_sport_step);
        sportStepLayout.setOnClickListener(this);
        sportStepValue = (TextView) view.findViewById(R.id.tv_health_sport_step_value);
        sportStepValue.getPaint().setFakeBoldText(true);
        //脏器睡眠时长
        organSleepLayout = (LinearLayout) view.findViewById(R.id.ll_health_organ_sleep);
        organSleepLayout.setOnClickListener(this);
        organSleepLength = (TextView) view.findViewById(R.id.tv_health_organ_sleep_length);
        organSleepLength.getPaint().setFakeBoldText(true);

        //肿瘤风险板块
        tumourRiskLayout = (LinearLayout) view.findViewById(R.id.ll_health_tumour_risk);
        tumourRiskLayout.setOnClickListener(this);
        tumourRiskIcon = (ImageView) view.findViewById(R.id.img_tumour_risk_3cOpen);
        tumourRiskPercentage = (TextView) view.findViewById(R.id.tv_health_tumour_risk_percentage);
        tumourRiskPercentage.getPaint().setFakeBoldText(true);
        tumourRiskOrgan = (TextView) view.findViewById(R.id.tv_health_tumour_risk_organ);

        //疾病预测板块
        diseaseForecastLayout = (LinearLayout) view.findViewById(R.id.ll_health_disease_forecast);
        diseaseForecastLayout.setOnClickListener(this);
        forecastIcon = (ImageView) view.findViewById(R.id.img_disease_forecast_3cOpen);
        diseaseForecastPercentage = (TextView) view.findViewById(R.id.tv_health_disease_forecast_percentage);
        diseaseForecastPercentage.getPaint().setFakeBoldText(true);
        diseaseForecastName = (TextView) view.findViewById(R.id.tv_health_disease_forecast_disease);

        //血脂
        bloodLipidLayout = (LinearLayout) view.findViewById(R.id.ll_health_blood_lipid);
        bloodLipidLayout.setOnClickListener(this);
        bloodLipidValue = (TextView) view.findViewById(R.id.tv_health_blood_lipid_value);
        bloodLipidValue.getPaint().setFakeBoldText(true);
        bloodLipidOpen = (ImageView) view.findViewById(R.id.img_blood_lipid_Open);

        //尿酸
        uricAcidLayout = (LinearLayout) view.findViewById(R.id.ll_health_uric_acid);
        uricAcidLayout.setOnClickListener(this);
        uricAcidValue = (TextView) view.findViewById(R.id.tv_health_uric_acid_value);
        uricAcidValue.getPaint().setFakeBoldText(true);
        uricAcidOpen = (ImageView) view.findViewById(R.id.img_uric_acid_Open);

        //血管硬化
        vascularSclerosisLayout = (LinearLayout) view.findViewById(R.id.ll_health_vascular_sclerosis);
        vascularSclerosisLayout.setOnClickListener(this);
        vascularSclerosisValue = (TextView) view.findViewById(R.id.tv_health_vascular_sclerosis_value);
        vascularSclerosisValue.getPaint().setFakeBoldText(true);
        //心理压力
        psychologicalPressureLayout = (LinearLayout) view.findViewById(R.id.ll_health_psychological_pressure);
        psychologicalPressureLayout.setOnClickListener(this);
        psychologicalPressureValue = (TextView) view.findViewById(R.id.tv_health_psychological_pressure_value);
        psychologicalPressureValue.getPaint().setFakeBoldText(true);

        //健康管家标题
        healthStewardTitle = (TextView) view.findViewById(R.id.tv_healthStewardTitle);
        healthStewardTitle.getPaint().setFakeBoldText(true);
        //健康管家容器
        healthStewardContainer = (LinearLayout) view.findViewById(R.id.ll_healthSteward_contain);
        //社区医生
        communityDoctorLayout = (LinearLayout) view.findViewById(R.id.ll_health_community_doctor);
        communityDoctorLayout.setOnClickListener(this);
        doctorTitle = (TextView) view.findViewById(R.id.tv_doctorTitle);
        doctorTitle.getPaint().setFakeBoldText(true);
        doctorMsgAlarm = (TextView) view.findViewById(R.id.tv_doctor_msgAlarm);
        //小米、红米手机按配置隐藏社区医生板块
        String brand = SharedPrefUtil.getSystemString("brand");
        DebugLog.debug("手机型号：" + brand);
        if (brand.toLowerCase().contains("xiaomi") || brand.toLowerCase().contains("redmi")) {
            if (SharedPrefUtil.getSystemBoolean("hide_doctor", false)) {
                communityDoctorLayout.setVisibility(View.GONE);
            } else {
                communityDoctorLayout.setVisibility(View.VISIBLE);
            }
        } else {
            communityDoctorLayout.setVisibility(View.VISIBLE);
        }

        //健康报告
        healthReportLayout = (LinearLayout) view.findViewById(R.id.ll_health_health_report);
        healthReportLayout.setOnClickListener(this);
        reportTitle = (TextView) view.findViewById(R.id.tv_reportTitle);
        reportTitle.getPaint().setFakeBoldText(true);
        //生活习惯记录
        habitRecordLayout = (LinearLayout) view.findViewById(R.id.ll_health_habitRecord);
        habitRecordLayout.setOnClickListener(this);
        habitRecordTitle = (TextView) view.findViewById(R.id.tv_habitRecordTitle);
        habitRecordTitle.getPaint().setFakeBoldText(true);
        //健康电子档案
        electronicFileLayout = (LinearLayout) view.findViewById(R.id.ll_health_electronic_file);
        electronicFileLayout.setOnClickListener(this);
        electronicFileTitle = (TextView) view.findViewById(R.id.tv_electronicFileTitle);
        electronicFileTitle.getPaint().setFakeBoldText(true);

        //敬请期待
        healthStayTunedLayout = (LinearLayout) view.findViewById(R.id.ll_healthStayTuned);
        healthStayTunedText = (TextView) view.findViewById(R.id.tv_healthStayTuned);
        healthStayTunedText.getPaint().setFakeBoldText(true);

        //孕产妇健康计划
        pregnantLayout = (RelativeLayout) view.findViewById(R.id.ll_health_pregnant);
        pregnantLayout.setOnClickListener(this);
        pregnantTitle = (TextView) view.findViewById(R.id.tv_pregnantTitle);
        pregnantTitle.getPaint().setFakeBoldText(true);

        //心理压力分析
        psychologicalLayout = (RelativeLayout) view.findViewById(R.id.ll_health_psychological);
        psychologicalLayout.setOnClickListener(this);
        psychologicalTitle = (TextView) view.findViewById(R.id.tv_psychologicalTitle);
        psychologicalTitle.getPaint().setFakeBoldText(true);

        //排行榜
        leaderBoardLayout = (RelativeLayout) view.findViewById(R.id.rl_health_leaderBoard);
        leaderBoardLayout.setOnClickListener(this);
        leaderBoardTitle = (TextView) view.findViewById(R.id.tv_leaderBoardTitle);
        leaderBoardTitle.getPaint().setFakeBoldText(true);
        leaderBoardText = (TextView) view.findViewById(R.id.tv_health_leaderBoard);

        //历史健康分析统计
        historyAnalysisLayout = (LinearLayout) view.findViewById(R.id.ll_historyHealthAnalysis);
        historicalStatisticsLayout = (LinearLayout) view.findViewById(R.id.ll_historical_health_statistics);
        historicalStatisticsLayout.setOnClickListener(this);
        historyHealthTitle = (TextView) view.findViewById(R.id.tv_historyHealthTitle);
        historyHealthTitle.getPaint().setFakeBoldText(true);

        //适配
        controlHeightView = (TextView) view.findViewById(R.id.view_controlHeight);

        //设置卡片各部分背景
        toolbar.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
        recyclerView.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
        bottomLayout.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);

        String shortName;

        conclusionLayout.setBackgroundResource(R.mipmap.conclusion_unknown);
        hintIcon.setVisibility(View.VISIBLE);
        // Unbound defaults are set next: an unknown conclusion, the unknown header icon, and the
        // tourist diagnosis entry made visible.
        hintIcon.setBackgroundResource(R.drawable.shape_conclusion_unknown_bottom);
        touristDiagnosisLayout.setVisibility(View.VISIBLE);
        headlineText.setText("未知");
        // handler, toolbar and recyclerView are not looked up in this method. They must be
        // assigned before bindViews runs, or these calls throw NullPointerException. Any pending
        // messages with this what-code are dropped, so a queued update cannot overwrite the
        // unbound state set below.
        handler.removeMessages(291);
        DebugLog.debug("复原handlerWindow");


        normalLayout.setVisibility(View.VISIBLE);
        view.setTag(R.id.healthcondition, 10);
        view.setTag(R.id.healthAnalysisStatus, 0);
        DebugLog.debug("-----------------------------------------------------未绑定");
        conclusionStrip.setVisibility(View.VISIBLE);
        conclusionText.setText("未绑定");
        // This requires roleInfoList to be non-null, currentPosition to be a valid index and the
        // nickname to be non-null, or this throws. Names longer than 3 chars are cut to their
        // first 3, so "ABCDE" becomes "ABC" in the bind prompt.
        String currentRoleName = roleInfoList.get(currentPosition).getNickName();
        if (currentRoleName.length() > 3) {
            shortName = currentRoleName.substring(0, 3);
        } else {
            shortName = currentRoleName;
        }
        conclusionText.setTextColor(Color.parseColor("#FF2390F3"));
        headerIcon.setImageResource(R.mipmap.img_conclusion_unknown);

        resetAndRefresh();
        explainText.setVisibility(View.VISIBLE);
        explainText.setText("您还没绑定预警手表，给" + shortName + "绑定");
        explainText.setTextColor(Color.parseColor("#FF2390F3"));
        explainText.setImageViewbackground(0);

        // These placeholders show zero activity and "insufficient data" for an unbound card. Blood
        // lipid and uric acid show the upgrade label with their open icons visible.
        sportStepValue.setText("0步");
        organSleepLength.setText("0时0分");
        tumourRiskPercentage.setText("数据不足");
        diseaseForecastPercentage.setText("数据不足");
        bloodLipidOpen.setVisibility(View.VISIBLE);
        bloodLipidValue.setText("升级服务");
        uricAcidOpen.setVisibility(View.VISIBLE);
        uricAcidValue.setText("升级服务");
        leaderBoardText.setText("暂无排行");
    }


    /**
     * The percent is only logged, and the card is not changed.
     */
    @Override
    public void onPageChanged(int percent) {
        DebugLog.debug("999999999999" + percent);

    }

    /**
     * 刷新当前的cardView
     */
    @Override
    public void onDialogDismiss() {

        DebugLog.debug("刷新当前CardView:position+" + currentPosition);


        // Only cardType 0 (normal) and 1 (pregnant) load data. Any other value leaves the card
        // unrefreshed and logs nothing.
        if (cardType == 0) {
            // The request data comes from the role at currentPosition, so the list and index must
            // be valid when this runs.
            requestCardData(roleInfoList.get(currentPosition).getWearUserId(), roleInfoList.get(currentPosition).getNickNameId());
        } else if (cardType == 1) {
            DebugLog.debug("请求孕妇版数据");
            loadPregnantHome(roleInfoList.get(currentPosition).getWearUserId());
        }
    }

    /**
     * 绑定健康首页孕宝妈版数据
     */
    private void bindHomePageData(View view, HealthHomePagePregnantCallBack.DataBean.HomePageBeanBean homePageBeanBean) {

        /**
         * 创建时间为历史数据开始时间
         */
        String wearUserCreateTime = homePageBeanBean.getWearUserBean().getCreateTime();
        // Binds one home-page bean to the pregnant-edition views. Every view lookup, listener and
        // dialog is redone on each call. toolbar, recyclerView, warningIcon, familyIcon,
        // healthAdapter, cardContainer, viewPager and roleInfoList must already be set. The bean's
        // wear user, actual data, pregnant info, health dynamic, butler and rank parts are read
        // directly, so each must be present.
        DebugLog.debug("历史数据开始时间：" + wearUserCreateTime);
        // The key is fixed, so each binding overwrites it and the stored time belongs to the last
        // bound role.
        SharedPrefUtil.putSystemString("historyDataStartTime", wearUserCreateTime);

        /**
         * 艾灸方案基础URL保存在sp中
         */
        DebugLog.debug("存储艾灸方案基础URL：" + "https://app.example/health-system/userWeb/index.html#/moxibustion");
        // A fixed base page address is stored under "moxibustionUrl" on every binding.
        SharedPrefUtil.putSystemString("moxibustionUrl", "https://app.example/health-system/userWeb/index.html#/moxibustion");

        /**
         * 体温弹框消息
         */
        temperatureDescribe = homePageBeanBean.getActualDataBean().getTemperatureDescribe();
        DebugLog.debug("体温弹框描述：" + temperatureDescribe);

        expressEdition = 0;

        roleTitleLayout = (LinearLayout) view.findViewById(R.id.Role_Title_Rel_pregnant);
        roleNameText = (TextView) view.findViewById(R.id.Health_Role_Txt_pregnant);
        sexIcon = (ImageView) view.findViewById(R.id.Role_sex_icon_pregnant);
        expireText = (TextView) view.findViewById(R.id.Role_IsExpire_pregnant);
        shieldIcon = (ImageView) view.findViewById(R.id.Role_Andun_icon_pregnant);
        vipIcon = (ImageView) view.findViewById(R.id.Role_IsVip_icon_pregnant);
        sportIcon = (ImageView) view.findViewById(R.id.Role_sport_icon_pregnant);

        notWearLayout = (LinearLayout) view.findViewById(R.id.Not_wear_State_Lin_pregnant);
        chargingLayout = (LinearLayout) view.findViewById(R.id.Charging_Lin_pregnant);
        chargingIcon = (ImageView) view.findViewById(R.id.Charging_image_pregnant);
        chargingText = (TextView) view.findViewById(R.id.Charging_txt_pregnant);
        shutDownLayout = (LinearLayout) view.findViewById(R.id.shut_down_Lin_pregnant);
        electricityLayout = (LinearLayout) view.findViewById(R.id.Electricity_Lin_pregnant);
        electricityIcon = (ImageView) view.findViewById(R.id.Electricity_Img_pregnant);//电量图标
        electricityPercentText = (TextView) view.findViewById(R.id.Electricity_percentage_Txt_pregnant);//电量百分比
        deviceDetailIcon = (ImageView) view.findViewById(R.id.img_goToDeviceDetail_pregnant);//设备详情入口
        deviceDetailIcon.setOnClickListener(this);
        pregnantOpenButton = (TextView) view.findViewById(R.id.Role_versionSwitch_pregnant);
        pregnantOpenButton.setOnClickListener(this);
        wearingMethodIcon = (ImageView) view.findViewById(R.id.Role_WearingMethod_pregnant);
        wearingMethodIcon.setOnClickListener(this);
        // A new wearing-method dialog is created on every binding.
        pregnantWearingMethodDialog = new PregnantWearingMethodDialog(getContext());

        normalLayout = (RelativeLayout) view.findViewById(R.id.Normal_Rel_layout_pregnant);
        normalLayout.setOnClickListener(this);
        healthConclusionLayout = (RelativeLayout) view.findViewById(R.id.rl_health_Conclusion_pregnant);//健康结论背景
        conclusionWithDataLayout = (RelativeLayout) view.findViewById(R.id.rel_conclusion_pregnant_leftHasData);//有孕周和状态的情况
        conclusionDayText = (TextView) view.findViewById(R.id.conclusion_day_Txt_pregnant);
        modelingIcon = (ImageView) view.findViewById(R.id.img_pregnant_modeling);//建模中标识
        healthConclusionText = (TextView) view.findViewById(R.id.tv_health_conclusion_pregnant);//健康结论
        fatigueStateText = (AppendViewAfterTextView) view.findViewById(R.id.Fatigue_State_Txt_pregnant);
        forecastDateText = (TextView) view.findViewById(R.id.tv_conceptionOrBorn_forecastDate);

        noDataLayout = (LinearLayout) view.findViewById(R.id.ll_conclusion_pregnant_leftNoData);//无数据
        healthExplainText = (AppendViewAfterTextView) view.findViewById(R.id.Health_Explain_Txt_pregnant);//健康说明
        healthExplainTopView = (View) view.findViewById(R.id.view_Health_Explain_top);//说明上面的分割线
        countDownText = (TextView) view.findViewById(R.id.Health_CountDownTimer_txt_pregnant);//健康说明倒计时
        //状态入口操作
        stateOperateLayout = (LinearLayout) view.findViewById(R.id.ll_state_pregnant_operate);
        stateTopOperateText = (TextView) view.findViewById(R.id.tv_state_topOperate_pregnant);
        stateOperateIcon = (ImageView) view.findViewById(R.id.img_state_operate_pregnant);
        //右侧结论
        conclusionRightLayout = (RelativeLayout) view.findViewById(R.id.ll_conclusion_right_pregnantOrConfinement);//右侧结论
        conclusionCircleIcon = (ImageView) view.findViewById(R.id.img_conclusion_circle);//结论圆圈图标
        rightValueText = (TextView) view.findViewById(R.id.tv_right_pregnantOrConfinement_value);
        rightDescriptionText = (TextView) view.findViewById(R.id.tv_right_pregnantOrConfinement_description);

        rightConclusionLayout = (RelativeLayout) view.findViewById(R.id.rel_conclusion_right_pregnant);
        uterusIcon = (ImageView) view.findViewById(R.id.img_pregnant_uterus);//子宫图标
        babyConclusionIcon = (ImageView) view.findViewById(R.id.img_pregnant_bred);//宝宝状态图标

        //顶部提示浮窗
        popupWindowLayout = (RelativeLayout) view.findViewById(R.id.rel_pregnant_status_top_window);
        popupWindowLayout.setOnClickListener(this);
        popupInfoText = (TextView) view.findViewById(R.id.tv_PregnantStatusTop_window_info);
        ShadowDrawable.setShadow(popupInfoText, Color.parseColor("#CCFFFFFF"), DensityUtil.dpToPx(6), Color.parseColor("#11000000"), DensityUtil.dpToPx(6), 0, 0);
        //底部锦囊或宝妈健康背景
        bottomBgIcon = (ImageView) view.findViewById(R.id.img_HealthOrSuggest_bottom_bg);
        suggestionBottomLayout = (LinearLayout) view.findViewById(R.id.ll_HealthOrSuggest_bottom);
        pregnantHealthLayout = (RelativeLayout) view.findViewById(R.id.ll_pregnant_health);
        momHealthText = (TextView) view.findViewById(R.id.tv_pregnantHealth_mom);//宝妈健康
        babyHealthText = (TextView) view.findViewById(R.id.tv_pregnantHealth_baby);
        suggestionLayout = (LinearLayout) view.findViewById(R.id.ll_pregnantOrConfinement_suggestion);//小建议
        suggestionIcon = (ImageView) view.findViewById(R.id.img_pregnantOrConfinement_suggestion);//小建议图标
        suggestionText = (TextView) view.findViewById(R.id.tv_pregnantOrConfinement_suggestion);//小建议文本显示

        //紧急提示
        pregnantCloseHintLayout = (RelativeLayout) view.findViewById(R.id.rel_close_hint_pregnant);
        pregnantCloseHintLayout.setOnClickListener(this);
        urgentHintText = (TextView) view.findViewById(R.id.tv_urgent_hint_pregnant);
        messageContentText = (TextView) view.findViewById(R.id.tv_message_content_pregnant);
        closeHintIcon = (ImageView) view.findViewById(R.id.img_close_hint_pregnant);
        closeHintIcon.setOnClickListener(this);

        healthEndLayout = (RelativeLayout) view.findViewById(R.id.Health_end_Lin_pregnant);
        realTimeDataTitleText = (TextView) view.findViewById(R.id.tv_realTimeDataTitle_pregnant);
        realTimeDataTitleText.getPaint().setFakeBoldText(true);//加粗显示
        healthEndLayout.setOnClickListener(this);

        //实时数据心率
        heartRateLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_HeartRate_pregnant);
        heartRateLayout.setOnClickListener(this);
        highestHeartRateText = (TextView) view.findViewById(R.id.Highest_HeartBeat_Txt_pregnant);
        highestHeartRateText.getPaint().setFakeBoldText(true);//加粗显示
        lowestHeartRateText = (TextView) view.findViewById(R.id.Lowest_HeartBeat_Txt_pregnant);
        //实时数据血压
        bloodPressureLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodPressure_pregnant);
        bloodPressureLayout.setOnClickListener(this);
        diastolicPressureText = (TextView) view.findViewById(R.id.Diastolic_Blood_Pressure_Txt_pregnant);
        diastolicPressureText.getPaint().setFakeBoldText(true);//加粗显示
        systolicPressureText = (TextView) view.findViewById(R.id.Systolic_Pressure_Txt_pregnant);
        //实时数据血氧
        bloodOxygenLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodOxygen_pregnant);
        bloodOxygenLayout.setOnClickListener(this);
        highestBloodOxyText = (TextView) view.findViewById(R.id.Highest_Blood_Oxy_Txt_pregnant);
        highestBloodOxyText.getPaint().setFakeBoldText(true);//加粗显示
        lowestBloodOxyText = (TextView) view.findViewById(R.id.Lowest_Blood_Oxy_Txt_pregnant);//时间
        //实时数据血糖
        bloodSugarLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_BloodSugar_pregnant);
        bloodSugarLayout.setOnClickListener(this);
        bloodSugarValueLayout = (LinearLayout) view.findViewById(R.id.BloodSugar_value_lin_pregnant);
        sugarValueText = (TextView) view.findViewById(R.id.Sugar_value_Txt_pregnant);
        sugarValueText.getPaint().setFakeBoldText(true);//血糖值
        sugarTimeText = (TextView) view.findViewById(R.id.Sugar_Time_Txt_pregnant);//血糖时间
        openSugarText = (TextView) view.findViewById(R.id.tv_open_sugar_pregnant);
        sugarRenewalIcon = (ImageView) view.findViewById(R.id.img_sugar_RenewalFee_pregnant);
        sugarRenewalText = (TextView) view.findViewById(R.id.tv_renewalFee_sugar_pregnant);//血糖续费文本显示

        //胎心和胎动模块
        fetalHeartAndMovementLayout = (LinearLayout) view.findViewById(R.id.ll_fetalHeart_fetalMovement);
        //实时数据胎心
        fetalHeartLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_fetalHeart_pregnant);
        fetalHeartLayout.setOnClickListener(this);
        fetalHeartValueText = (TextView) view.findViewById(R.id.tv_fetalHeart_value_pregnant);//胎心值
        fetalHeartValueText.getPaint().setFakeBoldText(true);
        fetalHeartTimeText = (TextView) view.findViewById(R.id.tv_fetalHeart_time_pregnant);//胎心更新时间
        //实时数据胎动
        fetalMovementLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_fetalMovement_pregnant);
        fetalMovementLayout.setOnClickListener(this);
        fetalMovementValueText = (TextView) view.findViewById(R.id.tv_fetalMovement_value_pregnant);//胎动值
        fetalMovementValueText.getPaint().setFakeBoldText(true);//加粗显示
        fetalMovementTimeText = (TextView) view.findViewById(R.id.tv_fetalMovement_time_pregnant);//胎动更新时间

        //实时数据体温  开通后显示数据，否则显示开通按钮
        temperatureLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_temperature_pregnant);
        temperatureLayout.setOnClickListener(this);
        temperatureOpenText = (TextView) view.findViewById(R.id.tv_temperature_open_pregnant);
        temperatureValueText = (TextView) view.findViewById(R.id.tv_temperature_value_pregnant);
        temperatureValueText.getPaint().setFakeBoldText(true);//加粗显示
        temperatureTimeText = (TextView) view.findViewById(R.id.tv_temperature_time_pregnant);
        //体温开通相关弹窗
        confirmDialog = new TemperatureOpenDialog(getContext(), temperatureDescribe, this);
        successDialog = new TemperatureOpenSuccessDialog(getContext(), this);
        alertDialog = new TemperatureOpenRefuseDialog(getContext());
        //实时数据呼吸
        breatheLayout = (LinearLayout) view.findViewById(R.id.Lin_RealTimeData_breathe_pregnant);
        breatheLayout.setOnClickListener(this);
        breatheValueText = (TextView) view.findViewById(R.id.tv_breathe_value_pregnant);//呼吸值
        breatheValueText.getPaint().setFakeBoldText(true);
        breatheTimeText = (TextView) view.findViewById(R.id.tv_breathe_time_pregnant);//呼吸时间
        breatheOpenText = (TextView) view.findViewById(R.id.tv_breathe_open_pregnant);

        //健康动态
        healthDynamicsTitleText = (TextView) view.findViewById(R.id.tv_healthDynamicsTitle_pregnant);//健康动态标题
        healthDynamicsTitleText.getPaint().setFakeBoldText(true);//加粗显示
        //排卵监测
        ovulationLayout = (LinearLayout) view.findViewById(R.id.ll_health_ovulation_monitoring_pregnant);
        ovulationLayout.setOnClickListener(this);
        ovulationValueText = (TextView) view.findViewById(R.id.tv_health_ovulation_monitoring_pregnant);
        ovulationValueText.getPaint().setFakeBoldText(true);//加粗显示
        //胎位监测
        fetalMonitoringLayout = (LinearLayout) view.findViewById(R.id.ll_health_fetal_monitoring_pregnant);
        fetalMonitoringLayout.setOnClickListener(this);
        fetalMonitoringValueText = (TextView) view.findViewById(R.id.tv_health_fetal_monitoring_pregnant);
        fetalMonitoringValueText.getPaint().setFakeBoldText(true);//加粗显示
        //肝肾功能
        liverKidneyLayout = (LinearLayout) view.findViewById(R.id.ll_health_liver_kidney_pregnant);
        liverKidneyLayout.setOnClickListener(this);
        liverKidneyValueText = (TextView) view.findViewById(R.id.tv_health_liver_kidney_pregnant);
        liverKidneyValueText.getPaint().setFakeBoldText(true);//加粗显示
        //疾病预测
        diseaseForecastLayout = (LinearLayout) view.findViewById(R.id.ll_health_disease_forecast_pregnant);
        diseaseForecastLayout.setOnClickListener(this);
        diseaseForecastPercentText = (TextView) view.findViewById(R.id.tv_health_disease_forecast_percentage_pregnant);
        diseaseForecastPercentText.getPaint().setFakeBoldText(true);//加粗显示
        //肿瘤风险
        tumourRiskLayout = (LinearLayout) view.findViewById(R.id.ll_health_tumour_risk_pregnant);
        tumourRiskLayout.setOnClickListener(this);
        cancerRiskPercentText = (TextView) view.findViewById(R.id.tv_health_tumour_risk_percentage_pregnant);
        cancerRiskPercentText.getPaint().setFakeBoldText(true);//加粗显示
        //睡眠
        organSleepLayout = (LinearLayout) view.findViewById(R.id.ll_health_organ_sleep_pregnant);
        organSleepLayout.setOnClickListener(this);
        sleepLengthText = (TextView) view.findViewById(R.id.tv_health_organ_sleep_length_pregnant);
        sleepLengthText.getPaint().setFakeBoldText(true);//加粗显示
        //有氧运动
        sportLayout = (LinearLayout) view.findViewById(R.id.ll_health_oxygen_sport_pregnant);
        sportLayout.setOnClickListener(this);
        sportLengthText = (TextView) view.findViewById(R.id.tv_health_oxygen_sport_length_pregnant);
        sportLengthText.getPaint().setFakeBoldText(true);//加粗显示
        //步数
        sportStepLayout = (LinearLayout) view.findViewById(R.id.ll_health_sport_step_pregnant);
        sportStepLayout.setOnClickListener(this);
        sportStepValueText = (TextView) view.findViewById(R.id.tv_health_sport_step_value_pregnant);
        sportStepValueText.getPaint().setFakeBoldText(true);//加粗显示
        //血脂
        bloodLipidLayout = (LinearLayout) view.findViewById(R.id.ll_health_blood_lipid_pregnant);
        bloodLipidLayout.setOnClickListener(this);
        bloodLipidValueText = (TextView) view.findViewById(R.id.tv_health_blood_lipid_value_pregnant);
        bloodLipidValueText.getPaint().setFakeBoldText(true);//加粗显示
        bloodLipidOpenIcon = (ImageView) view.findViewById(R.id.img_blood_lipid_Open_pregnant);
        //尿酸
        uricAcidLayout = (LinearLayout) view.findViewById(R.id.ll_health_uric_acid_pregnant);
        uricAcidLayout.setOnClickListener(this);
        uricAcidValueText = (TextView) view.findViewById(R.id.tv_health_uric_acid_value_pregnant);
        uricAcidValueText.getPaint().setFakeBoldText(true);//加粗显示
        uricAcidOpenIcon = (ImageView) view.findViewById(R.id.img_uric_acid_Open_pregnant);
        //血管硬化
        vascularSclerosisLayout = (LinearLayout) view.findViewById(R.id.ll_health_vascular_sclerosis_pregnant);
        vascularSclerosisLayout.setOnClickListener(this);
        vascularSclerosisValueText = (TextView) view.findViewById(R.id.tv_health_vascular_sclerosis_value_pregnant);
        vascularSclerosisValueText.getPaint().setFakeBoldText(true);//加粗显示
        //心理压力
        psychologicalPressureLayout = (LinearLayout) view.findViewById(R.id.ll_health_psychological_pressure_pregnant);
        psychologicalPressureLayout.setOnClickListener(this);
        psychologicalPressureValueText = (TextView) view.findViewById(R.id.tv_health_psychological_pressure_value_pregnant);
        psychologicalPressureValueText.getPaint().setFakeBoldText(true);//加粗显示

        //健康管家
        healthStewardTitleText = (TextView) view.findViewById(R.id.tv_healthStewardTitle_pregnant);//健康管家标题
        healthStewardTitleText.getPaint().setFakeBoldText(true);//加粗显示
        healthReportLayout = (LinearLayout) view.findViewById(R.id.ll_health_health_report_pregnant);
        healthReportLayout.setOnClickListener(this);
        reportTitleText = (TextView) view.findViewById(R.id.tv_reportTitle_pregnant);
        reportTitleText.getPaint().setFakeBoldText(true);//加粗显示
        communityDoctorLayout = (LinearLayout) view.findViewById(R.id.ll_health_community_doctor_pregnant);
        communityDoctorLayout.setOnClickListener(this);
        doctorTitleText = (TextView) view.findViewById(R.id.tv_doctorTitle_pregnant);//社区医生标题
        doctorTitleText.getPaint().setFakeBoldText(true);//加粗显示
        doctorAlarmText = (TextView) view.findViewById(R.id.tv_doctor_msgAlarm_pregnant);
        //电子档案
        electronicFileLayout = (LinearLayout) view.findViewById(R.id.ll_health_electronic_file_pregnant);
        electronicFileLayout.setOnClickListener(this);
        electronicFileTitleText = (TextView) view.findViewById(R.id.tv_electronicFileTitle_pregnant);//电子档案标题
        electronicFileTitleText.getPaint().setFakeBoldText(true);//加粗显示
        //日常记录
        habitRecordLayout = (LinearLayout) view.findViewById(R.id.ll_health_habitRecord_pregnant);
        habitRecordLayout.setOnClickListener(this);
        habitRecordTitleText = (TextView) view.findViewById(R.id.tv_habitRecordTitle_pregnant);//日常记录标题
        habitRecordTitleText.getPaint().setFakeBoldText(true);//加粗显示

        healthStayTunedText = (TextView) view.findViewById(R.id.tv_healthStayTuned_pregnant);
        healthStayTunedText.getPaint().setFakeBoldText(true);//加粗显示
        //妊娠小贴士
        pregnantItemLayout = (RelativeLayout) view.findViewById(R.id.ll_health_pregnant_pregnant);
        pregnantItemLayout.setOnClickListener(this);
        pregnantTitleText = (TextView) view.findViewById(R.id.tv_pregnantTitle_pregnant);
        pregnantTitleText.getPaint().setFakeBoldText(true);//加粗显示

        //心理提示
        psychologicalLayout = (RelativeLayout) view.findViewById(R.id.ll_health_psychological_pregnant);
        psychologicalLayout.setOnClickListener(this);
        psychologicalTitleText = (TextView) view.findViewById(R.id.tv_psychologicalTitle_pregnant);//心理提示标题
        psychologicalTitleText.getPaint().setFakeBoldText(true);
        //排行榜
        leaderBoardLayout = (RelativeLayout) view.findViewById(R.id.rl_health_leaderBoard_pregnant);
        leaderBoardLayout.setOnClickListener(this);
        leaderBoardTitleText = (TextView) view.findViewById(R.id.tv_leaderBoardTitle_pregnant);//排行榜标题
        leaderBoardTitleText.getPaint().setFakeBoldText(true);
        leaderBoardText = (TextView) view.findViewById(R.id.tv_health_leaderBoard_pregnant);

        //历史健康统计
        historyStatsLayout = (LinearLayout) view.findViewById(R.id.ll_historical_health_statistics_pregnant);//历史健康统计
        historyStatsLayout.setOnClickListener(this);
        historyHealthTitleText = (TextView) view.findViewById(R.id.tv_historyHealthTitle_pregnant);//历史健康标题
        historyHealthTitleText.getPaint().setFakeBoldText(true);
        newHealthCountText = (TextView) view.findViewById(R.id.Newadd_Health_Txt_pregnant);
        newHealthCountText.getPaint().setFakeBoldText(true);//加粗显示       健康
        newSubHealthCountText = (TextView) view.findViewById(R.id.Newadd_SubHealth_Txt_pregnant);
        newSubHealthCountText.getPaint().setFakeBoldText(true);//加粗显示       亚健康
        newDiseaseCountText = (TextView) view.findViewById(R.id.Newadd_Disease_Txt_pregnant);
        newDiseaseCountText.getPaint().setFakeBoldText(true);//加粗显示       疾病
        newNoWearCountText = (TextView) view.findViewById(R.id.Newadd_NoWear_Txt_pregnant);
        newNoWearCountText.getPaint().setFakeBoldText(true);//加粗显示       未知

        healthProgress = (CircularProgressView) view.findViewById(R.id.circularProgressView_health_pregnant);//健康
        healthProgress.setGradientColor(R.color.health_state_color_star, R.color.health_state_color_end);
        // Every ring is reset to 0 on each binding, so a role without statistics does not show the
        // previous role's rings.
        healthProgress.setProgress(0);
        subHealthProgress = (CircularProgressView) view.findViewById(R.id.circularProgressView_subHealth_pregnant);//亚健康
        subHealthProgress.setGradientColor(R.color.subhealth_state_color_star, R.color.subhealth_state_color_end);
        subHealthProgress.setProgress(0);
        diseaseProgress = (CircularProgressView) view.findViewById(R.id.circularProgressView_disease_pregnant);//疾病
        diseaseProgress.setGradientColor(R.color.disease_state_color_star, R.color.disease_state_color_end);
        diseaseProgress.setProgress(0);
        unknownProgress = (CircularProgressView) view.findViewById(R.id.circularProgressView_unknown_pregnant);//未知
        unknownProgress.setGradientColor(R.color.unknown_state_color_star, R.color.unknown_state_color_end);
        unknownProgress.setProgress(0);
        //四个健康状态的百分比
        healthPercentText = (TextView) view.findViewById(R.id.tv_progressbar_health_pregnant);//健康
        subHealthPercentText = (TextView) view.findViewById(R.id.tv_progressbar_subHealth_pregnant);//亚健康
        diseasePercentText = (TextView) view.findViewById(R.id.tv_progressbar_disease_pregnant);//疾病
        unknownPercentText = (TextView) view.findViewById(R.id.tv_progressbar_unknown_pregnant);//未知

        todayDate = homePageBeanBean.getToday();
        // todayDate must have the yyyy-MM-dd shape, with the month at index 5–6 and the day at
        // 8–9. A shorter string throws StringIndexOutOfBoundsException.
        String monthDate = todayDate.substring(5, 7);//月
        // One leading zero is stripped: "04" becomes "4" and "10" stays "10". Both substrings are
        // two characters, so the length test always passes.
        if (monthDate.length() > 1 && monthDate.substring(0, 1).equals("0")) {
            //去除月的首位字符0
            monthDate = monthDate.substring(1, monthDate.length());
        }
        String dayDate = todayDate.substring(8, 10);//日
        if (dayDate.length() > 1 && dayDate.substring(0, 1).equals("0")) {
            //去除日的首位字符0
            dayDate = dayDate.substring(1, dayDate.length());
        }
        // The result has the form month + "月" + day + "日", e.g. "4月7日".
        dateString = monthDate + "月" + dayDate + "日";
        DebugLog.debug("几月几日时时数据" + dateString);

        //获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//24小时制
        // This date comes from the device clock in the default time zone, while todayDate comes
        // from the server, so the two strings can differ.
        String ymd = formatter.format(new Date());
        String monthDate2 = ymd.substring(5, 7);//月
        if (monthDate2.length() > 1 && monthDate2.substring(0, 1).equals("0")) {
            //去除月的首位字符0
            monthDate2 = monthDate2.substring(1, monthDate2.length());
        }
        String dayDate2 = ymd.substring(8, 10);//日
        if (dayDate2.length() > 1 && dayDate2.substring(0, 1).equals("0")) {
            //去除日的首位字符0
            dayDate2 = dayDate2.substring(1, dayDate2.length());
        }
        currentDateString = monthDate2 + "月" + dayDate2 + "日";
        DebugLog.debug("传递前 ------------------" + currentDateString);

        /**
         * 健康状态码HealthCondition
         */
        DebugLog.debug("判断标识" + homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition());

        toolbar.setBackgroundResource(R.drawable.shape_pregnant_main_top);
        recyclerView.setBackgroundResource(R.drawable.shape_pregnant_main_top);
        warningIcon.setImageResource(R.mipmap.warning_pregnant);
        familyIcon.setImageResource(R.mipmap.health_family_pregnant);
        // Title style 1 is set before refresh so the family list redraws with it.
        healthAdapter.setTitleStyle(1);
        healthAdapter.notifyDataSetChanged();

        // null and "" both fall back to "未知".
        if (homePageBeanBean.getWearUserBean().getUsername() != null && !TextUtils.isEmpty(homePageBeanBean.getWearUserBean().getUsername())) {
            roleNameText.setText(homePageBeanBean.getWearUserBean().getUsername());
        } else {
            roleNameText.setText("未知");
        }
        //设置用户性别
        if (homePageBeanBean.getWearUserBean().getGender() == 1) {

        } else if (homePageBeanBean.getWearUserBean().getGender() == 2) {
            // Only gender 2 sets an icon. Gender 1 and any other value leave sexIcon as it was.
            sexIcon.setImageResource(R.mipmap.sex_woman_pregnant);
        }
        //是否是VIP
        if (homePageBeanBean.getWearUserBean().getWearService().getIsVip() == 1) {
            vipIcon.setVisibility(View.VISIBLE);
            vipIcon.setImageResource(R.mipmap.isandun_vip_icon_old);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
        //盾牌图标：未绑定时不显示，1正常，其余显示过期样式
        if (homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() != 10) {
            // The shield is hidden for status 10. Otherwise a shieldShow of 1 picks the normal
            // shield and any other value the expired one.
            shieldIcon.setVisibility(View.VISIBLE);
            if (homePageBeanBean.getWearUserBean().getShieldShow() == 1) {
                shieldIcon.setImageResource(R.mipmap.img_andun_icon_help_pregnant);
            } else {
                shieldIcon.setImageResource(R.mipmap.expire_andun_help_pregnant);
            }
        } else {
            shieldIcon.setVisibility(View.GONE);
        }

        //运动标识
        if (homePageBeanBean.getWearUserBean().getSportSign() == 1) {
            sportIcon.setVisibility(View.VISIBLE);
        } else {
            sportIcon.setVisibility(View.GONE);
        }

        //隐藏设备状态部分UI
        expireText.setVisibility(View.GONE);
        electricityLayout.setVisibility(View.GONE);
        notWearLayout.setVisibility(View.GONE);
        chargingLayout.setVisibility(View.GONE);
        shutDownLayout.setVisibility(View.GONE);

        //健康状态为7、8、9时不显示设备状态
        if (homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() != 7
                && homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() != 8
                && homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() != 9) {
            // Statuses 7, 8 and 9 skip this whole block, so the four device layouts stay hidden
            // from the reset above. Status 10 hides them again explicitly.
            if (homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() != 10) {
                /**
                 * 设备状态：3充电，0、2、4未佩戴，1正常显示电量，5关机
                 */
                DebugLog.error("DeviceStatus()" + homePageBeanBean.getWearUserBean().getDeviceStatus());
                // Device status 3 means charging, 0/2/4 not worn, 1 shows the battery, and 5 means
                // powered off. Any other status leaves all four layouts hidden.
                if (homePageBeanBean.getWearUserBean().getDeviceStatus() == 3) {//充电
                    electricityLayout.setVisibility(View.GONE);
                    chargingLayout.setVisibility(View.VISIBLE);
                    shutDownLayout.setVisibility(View.GONE);
                    notWearLayout.setVisibility(View.GONE);
                    //充电电量以及对应图标显示
                    int electricity = homePageBeanBean.getWearUserBean().getElectricity();
                    chargingText.setText(electricity + "%");
                    // When charging, the number is always shown. Levels 1–10 and 11–20 both use
                    // the 20 icon, and a level outside 0–100 leaves the previous icon.
                    if (electricity == 0) {
                        chargingIcon.setImageResource(R.mipmap.electricity_0_charging_pregnant);
                    } else if (electricity > 0 && electricity <= 10) {
                        chargingIcon.setImageResource(R.mipmap.electricity_20_charging_pregnant);
                    } else if (electricity > 10 && electricity <= 20) {
                        chargingIcon.setImageResource(R.mipmap.electricity_20_charging_pregnant);
                    } else if (electricity > 20 && electricity <= 40) {
                        chargingIcon.setImageResource(R.mipmap.electricity_40_charging_pregnant);
                    } else if (electricity > 40 && electricity <= 50) {
                        chargingIcon.setImageResource(R.mipmap.electricity_50_charging_pregnant);
                    } else if (electricity > 50 && electricity <= 60) {
                        chargingIcon.setImageResource(R.mipmap.electricity_60_charging_pregnant);
                    } else if (electricity > 60 && electricity <= 80) {
                        chargingIcon.setImageResource(R.mipmap.electricity_80_charging_pregnant);
                    } else if (electricity > 80 && electricity <= 90) {
                        chargingIcon.setImageResource(R.mipmap.electricity_90_charging_pregnant);
                    } else if (electricity > 90 && electricity <= 100) {
                        chargingIcon.setImageResource(R.mipmap.electricity_100_charging_pregnant);
                    }
                } else if (homePageBeanBean.getWearUserBean().getDeviceStatus() == 0 || homePageBeanBean.getWearUserBean().getDeviceStatus() == 2
                        || homePageBeanBean.getWearUserBean().getDeviceStatus() == 4) {//未佩戴
                    electricityLayout.setVisibility(View.GONE);
                    notWearLayout.setVisibility(View.VISIBLE);
                    chargingLayout.setVisibility(View.GONE);
                    shutDownLayout.setVisibility(View.GONE);
                } else if (homePageBeanBean.getWearUserBean().getDeviceStatus() == 1) {//1正常
                    electricityLayout.setVisibility(View.VISIBLE);
                    notWearLayout.setVisibility(View.GONE);
                    chargingLayout.setVisibility(View.GONE);
                    shutDownLayout.setVisibility(View.GONE);
                    int electricity = homePageBeanBean.getWearUserBean().getElectricity();
                    // A level outside 0–100 leaves both the text and the icon as they were.
                    if (electricity == 0) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_0_help_pregnant);
                    } else if (electricity > 0 && electricity <= 10) {
                        // In normal mode, levels 1 to 5 show "电量不足" instead of a number and 6 to
                        // 10 show the number. Both ranges use the 20 icon.
                        if (electricity <= 5) {
                            electricityPercentText.setText("电量不足");
                        } else {
                            electricityPercentText.setText(electricity + "%");
                        }
                        electricityIcon.setImageResource(R.mipmap.electricity_20_help_pregnant);
                    } else if (electricity > 10 && electricity <= 20) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_20_help_pregnant);
                    } else if (electricity > 20 && electricity <= 40) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_40_help_pregnant);
                    } else if (electricity > 40 && electricity <= 50) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_50_help_pregnant);
                    } else if (electricity > 50 && electricity <= 60) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_60_help_pregnant);
                    } else if (electricity > 60 && electricity <= 80) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_80_help_pregnant);
                    } else if (electricity > 80 && electricity <= 90) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_90_help_pregnant);
                    } else if (electricity > 90 && electricity <= 100) {
                        electricityPercentText.setText(electricity + "%");
                        electricityIcon.setImageResource(R.mipmap.electricity_100_help_pregnant);
                    }
                } else if (homePageBeanBean.getWearUserBean().getDeviceStatus() == 5) {//关机
                    electricityLayout.setVisibility(View.GONE);
                    notWearLayout.setVisibility(View.GONE);
                    chargingLayout.setVisibility(View.GONE);
                    shutDownLayout.setVisibility(View.VISIBLE);
                }
            } else {
                electricityLayout.setVisibility(View.GONE);
                chargingLayout.setVisibility(View.GONE);
                shutDownLayout.setVisibility(View.GONE);
                notWearLayout.setVisibility(View.GONE);
            }
        }
        //未绑定状态时不显示设备详情图标
        if (homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() == 10) {
            deviceDetailIcon.setVisibility(View.GONE);
        } else {
            deviceDetailIcon.setVisibility(View.VISIBLE);
        }
        //版本切换按钮
        if (hadVersion.contains("0")) {
            // hadVersion must be non-null. The switch button shows whenever the string contains
            // "0" anywhere.
            pregnantOpenButton.setVisibility(View.VISIBLE);
        } else {
            pregnantOpenButton.setVisibility(View.GONE);
        }
        locationSign = homePageBeanBean.getWearUserBean().getIsshowmsign();
        DebugLog.debug("取值下级定位按钮显示属性isshowmsign：" + locationSign);
        /**
         * 设定健康状态
         */
        DebugLog.debug("首页健康状况------------" + homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition());
        // Both tags hold the same health condition code.
        view.setTag(R.id.healthcondition, homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition());
        view.setTag(R.id.healthAnalysisStatus, homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition());

        //如果存在倒计时则手动取消，然后将倒计时控件隐藏
        if (isCountDownRunning) {
            // Stop the earlier timer before status 5 can build a new one, so that two timers never
            // write to countDownText. onFinish is called by hand because cancel does not call it.
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        countDownText.setVisibility(View.GONE);
        int healthStatus = homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition();

        DebugLog.debug("健康状态码**************************************************************" + healthStatus);

        pregnantStatus = homePageBeanBean.getPregnantHealthInfoBean().getPregnantStatus();
        DebugLog.debug("用户孕期状态pregnantStatus：" + pregnantStatus);
        //先都隐藏，然后根据状态进行显示
        noDataLayout.setVisibility(View.GONE);
        // Everything is hidden first, so each status branch only needs to turn on what it uses.
        countDownText.setVisibility(View.GONE);
        healthExplainTopView.setVisibility(View.GONE);
        conclusionWithDataLayout.setVisibility(View.GONE);
        stateOperateLayout.setVisibility(View.GONE);
        conclusionRightLayout.setVisibility(View.GONE);
        rightDescriptionText.setVisibility(View.GONE);
        rightConclusionLayout.setVisibility(View.GONE);
        //停止上次的动画
        if (standardAnimation != null && standardAnimation.isRunning()) {
            // The previous role's animations are stopped before new drawables are assigned to
            // these two fields.
            standardAnimation.stop();
        }
        if (pregnantAnimation != null && pregnantAnimation.isRunning()) {
            pregnantAnimation.stop();
        }
        //默认不显示半透明背景
        bottomBgIcon.setVisibility(View.GONE);
        //默认宝妈健康不显示
        pregnantHealthLayout.setVisibility(View.GONE);
        suggestionLayout.setVisibility(View.GONE);

        // Status codes with no branch here, such as 4, 6 and 7, leave the whole conclusion area
        // hidden by the reset above.
        if (healthStatus == 0) {//数据不足
            noDataLayout.setVisibility(View.VISIBLE);
            stateOperateLayout.setVisibility(View.VISIBLE);
            conclusionRightLayout.setVisibility(View.VISIBLE);
            //健康说明显示
            healthExplainText.setText("过去24小时数据不足，无法得出健康结论，请您持续佩戴");
            //状态入口
            stateTopOperateText.setText("查看健康报告");
            ImageLoader.getInstance().with(getContext()).load(R.drawable.more_pregnant).into(stateOperateIcon);
            //动图标
            conclusionCircleIcon.clearAnimation();
            standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_nodata_animation);
            conclusionCircleIcon.setImageDrawable(standardAnimation);
            standardAnimation.start();
            rightValueText.setText(" 数据\n 不足");
        } else if (healthStatus == 1 || healthStatus == 2 || healthStatus == 3) {//健康、亚健康、疾病
            conclusionWithDataLayout.setVisibility(View.VISIBLE);
            stateOperateLayout.setVisibility(View.VISIBLE);
            conclusionDayText.setText(homePageBeanBean.getPregnantHealthInfoBean().getPregnantDate());
            //有建模标识
            if (!TextUtils.isEmpty(homePageBeanBean.getPregnantHealthInfoBean().getIsModel())) {
                modelingIcon.setVisibility(View.VISIBLE);
            } else {
                modelingIcon.setVisibility(View.GONE);
            }
            //健康、亚健康、疾病
            if (healthStatus == 1) {//健康
                healthConclusionText.setText("健康");//健康结论
            } else if (healthStatus == 2) {//亚健康
                healthConclusionText.setText("亚健康");
            } else if (healthStatus == 3) {
                healthConclusionText.setText("疾病");
            }
            //疲劳状态  无疲劳  轻度疲劳  中度疲劳   重度疲劳
            switch (homePageBeanBean.getPregnantHealthInfoBean().getTired()) {
                // Only "1" to "4" change the fatigue text; any other value leaves the previous
                // text. Switching on a String throws NullPointerException when getTired() returns
                // null.
                case "1":
                    fatigueStateText.setText("无疲劳");
                    break;
                case "2":
                    fatigueStateText.setText("轻度疲劳");
                    break;
                case "3":
                    fatigueStateText.setText("中度疲劳");
                    break;
                case "4":
                    fatigueStateText.setText("重度疲劳");
                    break;
            }
            // Any tip text containing "null" is treated as no tip and shown blank.
            if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantTips().contains("null")) {
                forecastDateText.setText("");
            } else {
                forecastDateText.setText(homePageBeanBean.getPregnantHealthInfoBean().getPregnantTips());
            }

            stateTopOperateText.setText("查看健康报告");
            ImageLoader.getInstance().with(getContext()).load(R.drawable.more_pregnant).into(stateOperateIcon);

            /**
             * 不同孕期状态使用不同的动图
             */
            if (pregnantStatus == 1 || pregnantStatus == 2) {//备孕
                conclusionRightLayout.setVisibility(View.VISIBLE);
                rightDescriptionText.setVisibility(View.VISIBLE);
                // The animation is chosen by a substring of the date text. "排卵期" and "排卵日" share
                // the ovulation frames.
                if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantDate().contains("安全期")) {
                    conclusionCircleIcon.clearAnimation();
                    standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_safety_period_animation);
                    conclusionCircleIcon.setImageDrawable(standardAnimation);
                    standardAnimation.start();
                } else if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantDate().contains("排卵期")) {
                    conclusionCircleIcon.clearAnimation();
                    standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_ovulation_animation);
                    conclusionCircleIcon.setImageDrawable(standardAnimation);
                    standardAnimation.start();
                } else if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantDate().contains("排卵日")) {
                    conclusionCircleIcon.clearAnimation();
                    standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_ovulation_animation);
                    conclusionCircleIcon.setImageDrawable(standardAnimation);
                    standardAnimation.start();
                } else if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantDate().contains("月经期")) {
                    conclusionCircleIcon.clearAnimation();
                    standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_menstrual_period_animation);
                    conclusionCircleIcon.setImageDrawable(standardAnimation);
                    standardAnimation.start();
                } else if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantDate().contains("适孕期")) {
                    conclusionCircleIcon.clearAnimation();
                    standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_suitable_period_animation);
                    conclusionCircleIcon.setImageDrawable(standardAnimation);
                    standardAnimation.start();
                } else {
                    // Text that matches none of the period words falls back to the safe-period
                    // frames.
                    conclusionCircleIcon.clearAnimation();
                    standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_safety_period_animation);
                    conclusionCircleIcon.setImageDrawable(standardAnimation);
                    standardAnimation.start();
                }

                rightValueText.setText(homePageBeanBean.getPregnantHealthInfoBean().getPregnantConclusion());
                rightDescriptionText.setText("适孕状态");

            } else if (pregnantStatus == 3) {//怀孕
                rightConclusionLayout.setVisibility(View.VISIBLE);
                uterusIcon.clearAnimation();
                DebugLog.debug("怀孕中的孕周：" + homePageBeanBean.getPregnantHealthInfoBean().getExtensionField());
                //根据孕周选择宝宝动画，无孕周时按最小孕周处理
                switch (homePageBeanBean.getPregnantHealthInfoBean().getExtensionField()) {
                    // Pregnancy weeks arrive as strings. "" and "0" to "3" share the 3-week
                    // frames. Later groups map as follows: 6–7 to 7, 8–9 to 9, 10–11 to 11, 12–14
                    // to 14, 15–17 to 17, 18–22 to 22, 23–31 to 27, and 32–42 to 42.
                    case "":
                    case "0":
                    case "1":
                    case "2":
                    case "3":
                        standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_3week_animation);
                        break;
                    case "4":
                        standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_4week_animation);
                        break;
                    case "5":
                        standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_5week_animation);
                        break;
                    case "6":
                    case "7":
                        standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_7week_animation);
                        break;
                    case "8":
                    case "9":
                        standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_9week_animation);
                        break;
                    case "10":
                    case "11":
                        standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_11week_animation);
                        break;
                    case "12":
                    case "13":
                    case "14":
                        standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_14week_animation);
                        break;
                    case "15":
                    case "16":
                    case "17":
                        standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_17week_animation);
                        break;
                    case "18":
                    case "19":
                    case "20":
                    case "21":
                    case "22":
                        standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_22week_animation);
                        break;
                    case "23":
                    case "24":
                    case "25":
                    case "26":
                    case "27":
                    case "28":
                    case "29":
                    case "30":
                    case "31":
                        standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_27week_animation);
                        break;
                    case "32":
                    case "33":
                    case "34":
                    case "35":
                    case "36":
                    case "37":
                    case "38":
                    case "39":
                    case "40":
                    case "41":
                    case "42":
                        standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_42week_animation);
                        break;
                }

                // A week value outside "" and 0–42 matches no case. standardAnimation then keeps
                // its previous value, and that old animation is shown and restarted here.
                uterusIcon.setImageDrawable(standardAnimation);
                standardAnimation.start();
                if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantConclusion().equals("一般")) {
                    babyConclusionIcon.clearAnimation();
                    pregnantAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_normal_animation);
                    babyConclusionIcon.setImageDrawable(pregnantAnimation);
                    pregnantAnimation.start();
                } else if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantConclusion().equals("很好")) {
                    babyConclusionIcon.clearAnimation();
                    pregnantAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_perfect_animation);
                    babyConclusionIcon.setImageDrawable(pregnantAnimation);
                    pregnantAnimation.start();
                } else if (homePageBeanBean.getPregnantHealthInfoBean().getPregnantConclusion().equals("较好")) {
                    babyConclusionIcon.clearAnimation();
                    pregnantAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_good_animation);
                    babyConclusionIcon.setImageDrawable(pregnantAnimation);
                    pregnantAnimation.start();
                } else {
                    // Any conclusion other than "一般" and "很好" uses the "good" frames, the same as
                    // "较好".
                    babyConclusionIcon.clearAnimation();
                    pregnantAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_baby_good_animation);
                    babyConclusionIcon.setImageDrawable(pregnantAnimation);
                    pregnantAnimation.start();
                }
            } else if (pregnantStatus == 4) {//产后
                conclusionRightLayout.setVisibility(View.VISIBLE);
                rightDescriptionText.setVisibility(View.VISIBLE);

                conclusionCircleIcon.clearAnimation();
                standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_confinement_animation);
                conclusionCircleIcon.setImageDrawable(standardAnimation);
                standardAnimation.start();
                rightValueText.setText(homePageBeanBean.getPregnantHealthInfoBean().getPregnantConclusion());
                rightDescriptionText.setText("恢复状态");

            }
        } else if (healthStatus == 5) {
            /**建模中，显示倒计时**/
            noDataLayout.setVisibility(View.VISIBLE);
            countDownText.setVisibility(View.VISIBLE);
            healthExplainTopView.setVisibility(View.VISIBLE);
            conclusionRightLayout.setVisibility(View.VISIBLE);

            healthExplainText.setText("等待建立个人模型");
            // The countdown seconds and the wear user id are joined with "-" and then split again
            // at the first "-". A countdown of 3600 for user "u-7" gives "3600-u-7", which splits
            // into "3600" and "u-7". So the countdown part must not contain "-", but the id may.
            String countDownInfo = homePageBeanBean.getPregnantHealthInfoBean().getCountDown() + "-" + homePageBeanBean.getWearUserBean().getWearUserId();
            DebugLog.debug("倒计时时间和姓名：" + countDownInfo);
            //截取佩戴用户ID
            String name = countDownInfo.substring(countDownInfo.indexOf("-") + 1);
            //获取倒计时秒数
            String countDownTime = countDownInfo.substring(0, countDownInfo.indexOf("-"));
            // Long.parseLong throws NumberFormatException if the countdown part is empty or not a
            // plain integer, and then the rest of this binding never runs.
            DebugLog.debug("倒计时时间" + Long.parseLong(countDownTime));
            long pregnant_countDownTime = Long.parseLong(countDownTime);
            // The total length is the server's seconds times 1000, with one tick per second. A
            // countdown of 3600 gives 3600000 ms and about 3600 ticks.
            countDownTimer = new CountDownTimer(pregnant_countDownTime * 1000, 1000) {//每秒响应一次
                @Override
                public void onTick(long millisUntilFinished) {
                    //剩余毫秒去掉后三位得到剩余秒数
                    String millStr = String.valueOf(millisUntilFinished);
                    // The remaining milliseconds are turned into a decimal string and the last
                    // three digits are dropped, which is integer division by 1000. For example,
                    // 3599987 ms becomes "3599", so 3599 seconds go to formatDuration.
                    long check = Long.parseLong(millStr.substring(0, millStr.length() - 3));
                    String time = formatDuration(check);
                    DebugLog.debug("time：" + time);
                    //只在当前显示的角色是倒计时的角色时更新
                    if (name.equals(roleInfoList.get(currentPosition).getWearUserId())) {
                        // The timer keeps running after the selected role changes. Each tick
                        // therefore compares its captured wear user id with the role now at
                        // currentPosition and writes the text only when they match. Ticks for any
                        // other role are silent.
                        countDownText.setText(time);
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            // This is set just before start, so the next binding knows there is a timer to cancel.
            isCountDownRunning = true;
            countDownTimer.start();

            conclusionCircleIcon.clearAnimation();
            standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_nodata_animation);
            conclusionCircleIcon.setImageDrawable(standardAnimation);
            standardAnimation.start();
            rightValueText.setText("建模中");

        } else if (healthStatus == 8) {
            /**服务已到期**/
            noDataLayout.setVisibility(View.VISIBLE);
            stateOperateLayout.setVisibility(View.VISIBLE);
            conclusionRightLayout.setVisibility(View.VISIBLE);

            expireText.setVisibility(View.VISIBLE);
            //健康说明显示
            healthExplainText.setText("守护服务已到期，需要购买才能继续使用");
            //状态入口
            stateTopOperateText.setText("立即续费");
            ImageLoader.getInstance().with(getContext()).load(R.drawable.more_pregnant).into(stateOperateIcon);
            //动图标
            conclusionCircleIcon.clearAnimation();
            standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_nodata_animation);
            conclusionCircleIcon.setImageDrawable(standardAnimation);
            standardAnimation.start();
            rightValueText.setText("已到期");

        } else if (healthStatus == 9) {
            /**设备已注销**/
            noDataLayout.setVisibility(View.VISIBLE);
            stateOperateLayout.setVisibility(View.VISIBLE);
            conclusionRightLayout.setVisibility(View.VISIBLE);

            expireText.setVisibility(View.VISIBLE);
            //健康说明显示
            healthExplainText.setText("该设备无法使用，请购买新设备或联系客服");
            //状态入口
            stateTopOperateText.setText("去商城下单");
            ImageLoader.getInstance().with(getContext()).load(R.drawable.more_pregnant).into(stateOperateIcon);
            //动图标
            conclusionCircleIcon.clearAnimation();
            standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_nodata_animation);
            conclusionCircleIcon.setImageDrawable(standardAnimation);
            standardAnimation.start();
            rightValueText.setText("已注销");

        } else if (healthStatus == 10) {
            /**未绑定设备**/
            noDataLayout.setVisibility(View.VISIBLE);
            stateOperateLayout.setVisibility(View.VISIBLE);
            conclusionRightLayout.setVisibility(View.VISIBLE);

            // The current role's nickname is cut to its first three characters, e.g. "ABCDE"
            // becomes "ABC". The nickname must be non-null.
            String name = roleInfoList.get(currentPosition).getNickName();
            String tagNameContent = null;
            if (name.length() > 3) {
                //截取名字前3个字
                tagNameContent = name.substring(0, 3);
            } else {
                tagNameContent = name;
            }
            //未签约和已签约
            signAgreementStatus = homePageBeanBean.getWearUserBean().getIsSignAgreement();
            //未签约状态
            defaultAgreementUrl = ApiClient2.serviceAgreementUrl;
            //已签约状态
            signedAgreementUrl = ApiClient2.serviceAgreementAfterUrl;
            DebugLog.debug("未签约的H5路径：" + defaultAgreementUrl);
            DebugLog.debug("已签约的H5路径：" + signedAgreementUrl);
            //健康说明显示
            healthExplainText.setText("您还没绑定预警手表，给" + tagNameContent + "绑定");
            //状态入口
            stateTopOperateText.setText("立即绑定");
            ImageLoader.getInstance().with(getContext()).load(R.drawable.more_pregnant).into(stateOperateIcon);
            //动图标
            conclusionCircleIcon.clearAnimation();
            standardAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.pregnant_conclusion_nodata_animation);
            conclusionCircleIcon.setImageDrawable(standardAnimation);
            standardAnimation.start();
            rightValueText.setText("未绑定");
        }

        /**
         * 顶部浮窗和弹窗数据
         */
        boolean popUp;
        String popupContent;
        if (homePageBeanBean.getPregnantHealthInfoBean().getPopUpEnum() != null) {
            popUp = true;
            //浮窗文案
            popupContent = homePageBeanBean.getPregnantHealthInfoBean().getPopUpEnum().getPromptCopy();
            //点击弹窗的文案
            popupCheckCopy = homePageBeanBean.getPregnantHealthInfoBean().getPopUpEnum().getCheckCopy();
            healthCondition = homePageBeanBean.getPregnantHealthInfoBean().getPopUpEnum().getType();
            DebugLog.debug("首页右上角是否显示浮窗popUp：" + popUp);
            DebugLog.debug("首页右上角浮窗文案promptCopy：" + popupContent);
            DebugLog.debug("首页右上角浮窗点击弹窗文案checkCopy：" + popupCheckCopy);
            DebugLog.debug("首页孕妇浮窗弹窗枚举type：" + healthCondition);
            //弹窗确认后的再次弹窗文案
            popupContentTrue = homePageBeanBean.getPregnantHealthInfoBean().getPopUpContentTrue();
            popupContentFalse = homePageBeanBean.getPregnantHealthInfoBean().getPopUpContentFalse();
            DebugLog.debug("首页孕妇浮窗弹窗点击的再次弹窗popUpContentTrue：" + popupContentTrue);
            DebugLog.debug("首页孕妇浮窗弹窗点击的再次弹窗popUpContentFalse：" + popupContentFalse);

        } else {
            popUp = false;
            popupCheckCopy = "";
            // With no popUpEnum, the type and all popup texts are cleared, so a previous role's
            // popup values never carry over.
            healthCondition = 0;
            popupContentTrue = "";
            popupContentFalse = "";
            popupContent = "";
        }
        // Popup types 8 to 12 skip the floating bar and open a dialog at once. Every other type
        // goes through the bar branch, including 0 when there is no popUpEnum. There the bar shows
        // only if popUp is true, the text is non-empty and the current role's coreId is 1.
        if (healthCondition != 8 && healthCondition != 9 && healthCondition != 10 && healthCondition != 11 && healthCondition != 12) {
            //显示顶部浮窗
            if (popUp && !TextUtils.isEmpty(popupContent) && roleInfoList.get(currentPosition).getCoreId() == 1) {
                popupWindowLayout.setVisibility(View.VISIBLE);
                // Type 6 shows the text plain. Every other bar type colors its last three
                // characters.
                if (healthCondition == 6) {
                    popupInfoText.setText(popupContent);
                } else {
                    //字符串的最后3个字符改变颜色
                    SpannableString spannableString2 = new SpannableString(popupContent);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFA9095"));
                    // The span covers the last three characters, so popupContent must be at least
                    // three characters long or setSpan throws. For a ten-character text the span
                    // is [7, 10).
                    spannableString2.setSpan(colorSpan, popupContent.length() - 3, popupContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    popupInfoText.setText(spannableString2);
                }
            } else {
                popupWindowLayout.setVisibility(View.GONE);
            }
        } else if (popUp && !TextUtils.isEmpty(popupCheckCopy) && roleInfoList.get(currentPosition).getCoreId() == 1) {
            //类型8~12直接弹窗
            if (healthCondition == 8 || healthCondition == 9 || healthCondition == 11) {
                // Types 8, 9 and 11 get a two-button dialog and record pendingChangeType 1. Types
                // 10 and 12 get the single-mode dialog and record 2.
                pendingChangeType = 1;
                bindDialog.showTwoButtons(popupCheckCopy, "否", "是");
            } else {
                pendingChangeType = 2;
                bindDialog.showByMode("温馨提示", popupCheckCopy, 1);
            }
        }
        //宝妈健康和锦囊
        String pregnantKnowHow = homePageBeanBean.getPregnantHealthInfoBean().getPregnantKnowHow();
        DebugLog.debug("锦囊/宝妈健康：" + pregnantKnowHow);

        // A bare "#" counts as empty, just like null or "". In that case neither the bottom
        // background nor the suggestion or health block is shown.
        if (!TextUtils.isEmpty(pregnantKnowHow) && !pregnantKnowHow.equals("#")) {
            if (pregnantStatus != 3) {//非怀孕状态
                /**
                 *锦囊(非怀孕状态显示)
                 */
                bottomBgIcon.setVisibility(View.VISIBLE);
                suggestionLayout.setVisibility(View.VISIBLE);
                if (pregnantStatus == 1 || pregnantStatus == 2) {
                    suggestionIcon.setImageResource(R.mipmap.img_pregnant_suggestion);
                } else if (pregnantStatus == 4) {//产后的锦囊图标
                    suggestionIcon.setImageResource(R.mipmap.img_confinement_suggestion);
                }
                suggestionText.setText(pregnantKnowHow);
            } else {
                /**
                 * 宝妈健康（怀孕状态显示），以#分隔宝妈和宝宝的内容
                 */
                bottomBgIcon.setVisibility(View.VISIBLE);
                pregnantHealthLayout.setVisibility(View.VISIBLE);
                // In pregnancy the text is split at the first "#", so "A#B" gives "A" for the
                // mother and "B" for the baby. The text must contain "#" here, because indexOf
                // returns -1 otherwise and substring(0, -1) throws.
                String momHealth = pregnantKnowHow.substring(0, pregnantKnowHow.indexOf("#"));
                String babyHealth = pregnantKnowHow.substring(pregnantKnowHow.indexOf("#") + 1);
                // The leading spaces indent the start of each text. Changing their count moves
                // where the text begins.
                momHealthText.setText("                   " + momHealth);
                babyHealthText.setText("                   " + babyHealth);

            }

        }

        /**
         * 实时数据部分
         */
        if (homePageBeanBean.getPregnantHealthInfoBean().getHealthCondition() != 10) {
            //心率
            if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getHrValue())) {
                // The whole real-time block is skipped for status 10, so those views keep the
                // previous role's values. Within it, an empty value and "0" both show "--".
                highestHeartRateText.setText("--");
            } else {
                if (homePageBeanBean.getActualDataBean().getHrValue().equals("0")) {
                    highestHeartRateText.setText("--");
                } else {
                    highestHeartRateText.setText(homePageBeanBean.getActualDataBean().getHrValue());
                }
            }
            // The time is written only when the value is non-empty and not "0". In every other
            // case the time text keeps what it showed before.
            if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getHrTime())) {
                //有数据时才显示时间
                if (!homePageBeanBean.getActualDataBean().getHrValue().equals("0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getHrValue())) {
                    lowestHeartRateText.setText(homePageBeanBean.getActualDataBean().getHrTime());
                }
            }
            //根据返回码设置颜色【1正常数据 2中度告警，3重度告警】
            switch (homePageBeanBean.getActualDataBean().getHrSign()) {
                // Sign "1" means normal data, "2" a moderate alarm and "3" a severe alarm. Any
                // other value, including "", gets the default color. Switching on a String throws
                // NullPointerException on null.
                case "1":
                    highestHeartRateText.setTextColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    highestHeartRateText.setTextColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    highestHeartRateText.setTextColor(Color.parseColor("#FA6A27"));
                    break;
                default:
                    highestHeartRateText.setTextColor(Color.parseColor("#30A0F5"));
            }

            //血压
            if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBpValue())) {
                diastolicPressureText.setText("--/--");
            } else {
                // For blood pressure the "no reading" value is "0/0" rather than "0".
                if (homePageBeanBean.getActualDataBean().getBpValue().equals("0/0")) {
                    diastolicPressureText.setText("--/--");
                } else {
                    diastolicPressureText.setText(homePageBeanBean.getActualDataBean().getBpValue());
                }
            }
            if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBpTime())) {
                //有数据时才显示时间
                if (!homePageBeanBean.getActualDataBean().getBpValue().equals("0/0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBpValue())) {
                    systolicPressureText.setText(homePageBeanBean.getActualDataBean().getBpTime());
                }
            }
            //根据返回码设置颜色
            switch (homePageBeanBean.getActualDataBean().getBpSign()) {
                case "1":
                    diastolicPressureText.setTextColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    diastolicPressureText.setTextColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    diastolicPressureText.setTextColor(Color.parseColor("#FA6A27"));
                    break;
                default:
                    diastolicPressureText.setTextColor(Color.parseColor("#30A0F5"));
            }

            //血氧--无数值的话显示 --
            if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBoValue())) {
                highestBloodOxyText.setText("--");
            } else {
                if (homePageBeanBean.getActualDataBean().getBoValue().equals("0")) {
                    highestBloodOxyText.setText("--");
                } else {
                    highestBloodOxyText.setText(homePageBeanBean.getActualDataBean().getBoValue() + "%");
                }
            }
            if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBoTime())) {
                //有数据时才显示时间
                if (!homePageBeanBean.getActualDataBean().getBoValue().equals("0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBoValue())) {
                    lowestBloodOxyText.setText(homePageBeanBean.getActualDataBean().getBoTime());
                }
            }
            //根据返回码设置颜色 1正常数据，2中度告警，3重度告警
            switch (homePageBeanBean.getActualDataBean().getBoSign()) {
                case "1":
                    highestBloodOxyText.setTextColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    highestBloodOxyText.setTextColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    highestBloodOxyText.setTextColor(Color.parseColor("#FA6A27"));
                    break;
                default:
                    highestBloodOxyText.setTextColor(Color.parseColor("#30A0F5"));
            }

            //血糖：0未开通，1、3显示数据（3另显示续费图标），2需续费
            DebugLog.debug("孕妇版是否有血糖：" + homePageBeanBean.getActualDataBean().getIsSugar());
            sugarFlag = homePageBeanBean.getActualDataBean().getIsSugar();
            // 0 means not opened, 1 and 3 show data (3 also shows the renewal icon), and 2 means
            // renewal is needed. Any other value leaves the sugar views unchanged.
            if (sugarFlag == 0) {
                // Only state 0 sets the layout clickable; no other state here changes that.
                bloodSugarLayout.setClickable(true);
                openSugarText.setVisibility(View.VISIBLE);
                openSugarText.setText("开通");
                sugarRenewalText.setVisibility(View.GONE);
                bloodSugarValueLayout.setVisibility(View.GONE);
            } else if (sugarFlag == 1 || sugarFlag == 3) {
                openSugarText.setVisibility(View.GONE);
                sugarRenewalText.setVisibility(View.GONE);
                bloodSugarValueLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBsValue())) {
                    sugarValueText.setText("--");
                } else {
                    sugarValueText.setText(homePageBeanBean.getActualDataBean().getBsValue());
                }
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBsTime())) {
                    // A missing sugar time shows "00:00" instead of leaving the old text.
                    sugarTimeText.setText("00:00");
                } else {
                    sugarTimeText.setText(homePageBeanBean.getActualDataBean().getBsTime());
                }
                //根据返回码设置颜色，【1正常数据，2中度告警，3重度告警】
                switch (homePageBeanBean.getActualDataBean().getBsSign()) {
                    case "1":
                        sugarValueText.setTextColor(Color.parseColor("#3EC028"));
                        break;
                    case "2":
                        sugarValueText.setTextColor(Color.parseColor("#FFA621"));
                        break;
                    case "3":
                        sugarValueText.setTextColor(Color.parseColor("#FA6A27"));
                        break;
                    default:
                        sugarValueText.setTextColor(Color.parseColor("#30A0F5"));
                }
                if (sugarFlag == 3) {
                    sugarRenewalIcon.setVisibility(View.VISIBLE);
                } else {
                    sugarRenewalIcon.setVisibility(View.GONE);
                }
            } else if (sugarFlag == 2) {
                openSugarText.setVisibility(View.GONE);
                sugarRenewalIcon.setVisibility(View.GONE);
                sugarRenewalText.setVisibility(View.VISIBLE);
                sugarRenewalText.setText("续费");
                bloodSugarValueLayout.setVisibility(View.GONE);
                // The renewal text only gets its click listener in state 2.
                sugarRenewalText.setOnClickListener(this);
            }

            // Fetal heart and movement are shown only for pregnantStatus 3.
            if (pregnantStatus == 3) {//怀孕期才显示胎心和胎动，否则隐藏
                fetalHeartAndMovementLayout.setVisibility(View.VISIBLE);
                //胎心
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getFetalHeartValue())) {
                    fetalHeartValueText.setText("--");
                } else {
                    if (homePageBeanBean.getActualDataBean().getFetalHeartValue().equals("0")) {
                        fetalHeartValueText.setText("--");
                    } else {
                        fetalHeartValueText.setText(homePageBeanBean.getActualDataBean().getFetalHeartValue());
                    }
                }
                if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getFetalHeartTime())) {
                    //有数据时才显示时间
                    if (!homePageBeanBean.getActualDataBean().getFetalHeartValue().equals("0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getFetalHeartValue())) {
                        fetalHeartTimeText.setText(homePageBeanBean.getActualDataBean().getFetalHeartTime());
                    }
                }
                //根据返回码设置颜色: 1正常数据，2中度告警，3重度告警
                switch (homePageBeanBean.getActualDataBean().getFetalHeartSign()) {
                    case "1":
                        fetalHeartValueText.setTextColor(Color.parseColor("#3EC028"));
                        break;
                    case "2":
                        fetalHeartValueText.setTextColor(Color.parseColor("#FFA621"));
                        break;
                    case "3":
                        fetalHeartValueText.setTextColor(Color.parseColor("#FA6A27"));
                        break;
                    default:
                        fetalHeartValueText.setTextColor(Color.parseColor("#30A0F5"));
                }

                // Fetal movement is written only while serviceOnline is true; otherwise those
                // views keep what they showed.
                if (serviceOnline) {
                    //胎动
                    if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getFetalMovementValue())) {
                        fetalMovementValueText.setText("--");
                    } else {
                        if (homePageBeanBean.getActualDataBean().getFetalMovementValue().equals("0")) {
                            fetalMovementValueText.setText("--");
                        } else {
                            fetalMovementValueText.setText(homePageBeanBean.getActualDataBean().getFetalMovementValue());
                        }
                    }
                    if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getFetalMovementTime())) {
                        //有数据时才显示时间
                        if (!homePageBeanBean.getActualDataBean().getFetalMovementValue().equals("0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getFetalMovementValue())) {
                            fetalMovementTimeText.setText(homePageBeanBean.getActualDataBean().getFetalMovementTime());
                        }
                    }
                    //根据返回码设置颜色  1正常数据，2中度告警，3重度告警
                    switch (homePageBeanBean.getActualDataBean().getFetalMovementSign()) {
                        case "1":
                            fetalMovementValueText.setTextColor(Color.parseColor("#3EC028"));
                            break;
                        case "2":
                            fetalMovementValueText.setTextColor(Color.parseColor("#FFA621"));
                            break;
                        case "3":
                            fetalMovementValueText.setTextColor(Color.parseColor("#FA6A27"));
                            break;
                        default:
                            fetalMovementValueText.setTextColor(Color.parseColor("#30A0F5"));

                    }

                }

            } else {
                fetalHeartAndMovementLayout.setVisibility(View.GONE);
            }

            /**
             * 体温：0显示开通按钮，否则显示体温值和时间
             */
            temperatureFlag = homePageBeanBean.getActualDataBean().getIsTemperature();
            //体温分享内容
            temperatureShareIcon = homePageBeanBean.getActualDataBean().getTemperatureShareIcon();
            temperatureShareInfo = homePageBeanBean.getActualDataBean().getTemperatureShareInfo();
            temperatureShareTitle = homePageBeanBean.getActualDataBean().getTemperatureShareTitle();
            temperatureShareUrl = homePageBeanBean.getActualDataBean().getTemperatureShareUrl();
            if (temperatureFlag == 0) {
                temperatureOpenText.setVisibility(View.VISIBLE);//开通按钮显示
                temperatureValueText.setVisibility(View.GONE);//体温值
            } else {
                temperatureOpenText.setVisibility(View.GONE);
                temperatureValueText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getTemperatureValue())) {
                    temperatureValueText.setText("--");
                } else {
                    // "0" and "数据不足" both show "--". The time check below excludes only "0", so a
                    // "数据不足" value that has a time still shows that time.
                    if (homePageBeanBean.getActualDataBean().getTemperatureValue().equals("0") || homePageBeanBean.getActualDataBean().getTemperatureValue().equals("数据不足")) {
                        temperatureValueText.setText("--");
                    } else {
                        temperatureValueText.setText(homePageBeanBean.getActualDataBean().getTemperatureValue());
                    }
                }

                //体温时间
                if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getTemperatureTime())) {
                    //有数据时才显示时间
                    if (!homePageBeanBean.getActualDataBean().getTemperatureValue().equals("0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getTemperatureValue())) {
                        temperatureTimeText.setText(homePageBeanBean.getActualDataBean().getTemperatureTime());
                    }
                }
                //根据返回码设置颜色--1正常数据，2中度告警，3重度告警
                switch (homePageBeanBean.getActualDataBean().getTemperatureSign()) {
                    case "1":
                        temperatureValueText.setTextColor(Color.parseColor("#3EC028"));
                        break;
                    case "2":
                        temperatureValueText.setTextColor(Color.parseColor("#FFA621"));
                        break;
                    case "3":
                        temperatureValueText.setTextColor(Color.parseColor("#FA6A27"));
                        break;
                    default:
                        temperatureValueText.setTextColor(Color.parseColor("#30A0F5"));
                }
            }
            /**
             * 呼吸：0显示开通按钮，否则显示呼吸值和时间
             */
            breatheState = homePageBeanBean.getWearUserBean().getWearService().getIsBreathe();
            // 0 shows the open button instead of a value.
            if (breatheState == 0) {
                breatheOpenText.setVisibility(View.VISIBLE);
                breatheValueText.setVisibility(View.GONE);
            } else {
                breatheOpenText.setVisibility(View.GONE);
                breatheValueText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBreatheValue())) {
                    breatheValueText.setText("--");
                } else {
                    if (homePageBeanBean.getActualDataBean().getBreatheValue().equals("0")) {
                        breatheValueText.setText("--");
                    } else {
                        breatheValueText.setText(homePageBeanBean.getActualDataBean().getBreatheValue());
                    }
                }
                //呼吸时间
                if (!TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBreatheTime())) {
                    if (!homePageBeanBean.getActualDataBean().getBreatheValue().equals("0") && !TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getBreatheValue())) {
                        breatheTimeText.setText(homePageBeanBean.getActualDataBean().getBreatheTime());
                    }
                }
                //根据返回码设置颜色--1正常数据、2中度告警、3重度告警
                switch (homePageBeanBean.getActualDataBean().getBreatheSign()) {
                    case "1":
                        breatheValueText.setTextColor(Color.parseColor("#3EC028"));
                        break;
                    case "2":
                        breatheValueText.setTextColor(Color.parseColor("#FFA621"));
                        break;
                    case "3":
                        breatheValueText.setTextColor(Color.parseColor("#FA6A27"));
                        break;
                    default:
                        breatheValueText.setTextColor(Color.parseColor("#30A0F5"));
                }
            }

        }

        /**
         * 健康动态，根据孕期状态显示不同项目
         */
        if (pregnantStatus == 1 || pregnantStatus == 2) {//备孕：排卵、疾病预测、睡眠、运动、步数
            // Statuses 1 and 2 get the ovulation, disease, sleep and sport tiles. Statuses outside
            // 1–4 leave every tile unchanged.
            ovulationLayout.setVisibility(View.VISIBLE);
            fetalMonitoringLayout.setVisibility(View.GONE);
            liverKidneyLayout.setVisibility(View.GONE);

            diseaseForecastLayout.setVisibility(View.VISIBLE);
            tumourRiskLayout.setVisibility(View.GONE);
            organSleepLayout.setVisibility(View.VISIBLE);
            //排卵
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getOvulation().getValue())) {
                ovulationValueText.setText(homePageBeanBean.getHealthDynamicBean().getOvulation().getValue());
            } else {
                ovulationValueText.setText("数据不足");
            }
            //疾病预测
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getDisease().getPercentage())) {
                // An empty percentage leaves the previous text in place.
                diseaseForecastPercentText.setText(homePageBeanBean.getHealthDynamicBean().getDisease().getPercentage());
            }
            //睡眠
            organSleepUrl = homePageBeanBean.getHealthDynamicBean().getSleeping().getUrl();
            aboutSleepUrl = "https://app.example/health-system/userWeb/index.html#/about-sleep";
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getSleeping().getTime())) {
                sleepLengthText.setText(homePageBeanBean.getHealthDynamicBean().getSleeping().getTime());
            }

            //运动
            aerobicUrl = homePageBeanBean.getHealthDynamicBean().getAerobic().getUrl();

            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getAerobic().getTime())) {
                // "0时0分" counts as no aerobic time. Exactly one of the sport and step tiles ends
                // up visible.
                if (!homePageBeanBean.getHealthDynamicBean().getAerobic().getTime().equals("0时0分")) {
                    sportLayout.setVisibility(View.VISIBLE);
                    sportStepLayout.setVisibility(View.GONE);
                    sportLengthText.setText(homePageBeanBean.getHealthDynamicBean().getAerobic().getTime());
                } else {
                    sportLayout.setVisibility(View.GONE);
                    sportStepLayout.setVisibility(View.VISIBLE);
                    //步数
                    if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getStepsValue())) {
                        // An empty step value shows "0步"; otherwise "步" is appended to the server
                        // value.
                        sportStepValueText.setText("0步");
                    } else {
                        sportStepValueText.setText(homePageBeanBean.getActualDataBean().getStepsValue() + "步");
                    }
                }
            } else {
                sportLayout.setVisibility(View.GONE);
                sportStepLayout.setVisibility(View.VISIBLE);
                //步数
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getStepsValue())) {
                    sportStepValueText.setText("0步");
                } else {
                    sportStepValueText.setText(homePageBeanBean.getActualDataBean().getStepsValue() + "步");
                }
            }

        } else if (pregnantStatus == 3) {//怀孕：胎位、肝肾、睡眠、运动、步数
            ovulationLayout.setVisibility(View.GONE);
            fetalMonitoringLayout.setVisibility(View.VISIBLE);
            liverKidneyLayout.setVisibility(View.VISIBLE);

            diseaseForecastLayout.setVisibility(View.GONE);
            tumourRiskLayout.setVisibility(View.GONE);
            organSleepLayout.setVisibility(View.VISIBLE);

            //胎位
            if (!fetalPositionOnline) {
                // When fetalPositionOnline is false, the fetal position tile shows "敬请期待" and
                // ignores the data.
                fetalMonitoringValueText.setText("敬请期待");
            } else {
                if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getFetusPosition().getValue())) {
                    fetalMonitoringValueText.setText(homePageBeanBean.getHealthDynamicBean().getFetusPosition().getValue());
                } else {
                    fetalMonitoringValueText.setText("数据不足");
                }
            }
            //肝肾功能
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getLiverAndKidney().getValue())) {
                liverKidneyValueText.setText(homePageBeanBean.getHealthDynamicBean().getLiverAndKidney().getValue());
            } else {
                liverKidneyValueText.setText("数据不足");
            }
            //睡眠
            organSleepUrl = homePageBeanBean.getHealthDynamicBean().getSleeping().getUrl();
            aboutSleepUrl = "https://app.example/health-system/userWeb/index.html#/about-sleep";
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getSleeping().getTime())) {
                sleepLengthText.setText(homePageBeanBean.getHealthDynamicBean().getSleeping().getTime());
            }

            //运动
            aerobicUrl = homePageBeanBean.getHealthDynamicBean().getAerobic().getUrl();

            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getAerobic().getTime())) {
                if (!homePageBeanBean.getHealthDynamicBean().getAerobic().getTime().equals("0时0分")) {
                    sportLayout.setVisibility(View.VISIBLE);
                    sportStepLayout.setVisibility(View.GONE);
                    sportLengthText.setText(homePageBeanBean.getHealthDynamicBean().getAerobic().getTime());
                } else {
                    sportLayout.setVisibility(View.GONE);
                    sportStepLayout.setVisibility(View.VISIBLE);
                    //步数
                    if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getStepsValue())) {
                        sportStepValueText.setText("0步");
                    } else {
                        sportStepValueText.setText(homePageBeanBean.getActualDataBean().getStepsValue() + "步");
                    }
                }
            } else {
                sportLayout.setVisibility(View.GONE);
                sportStepLayout.setVisibility(View.VISIBLE);
                //步数
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getStepsValue())) {
                    sportStepValueText.setText("0步");
                } else {
                    sportStepValueText.setText(homePageBeanBean.getActualDataBean().getStepsValue() + "步");
                }
            }

        } else if (pregnantStatus == 4) {
            //产后：疾病预测、肿瘤风险、睡眠、运动、步数
            ovulationLayout.setVisibility(View.GONE);
            fetalMonitoringLayout.setVisibility(View.GONE);
            liverKidneyLayout.setVisibility(View.GONE);
            diseaseForecastLayout.setVisibility(View.VISIBLE);
            tumourRiskLayout.setVisibility(View.VISIBLE);
            organSleepLayout.setVisibility(View.VISIBLE);
            //疾病预测
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getDisease().getPercentage())) {
                diseaseForecastPercentText.setText(homePageBeanBean.getHealthDynamicBean().getDisease().getPercentage());
            }
            //肿瘤风险标题
            cancerTitle = homePageBeanBean.getHealthDynamicBean().getCancerPro().getTitle();
            //肿瘤风险链接
            cancerUrl = homePageBeanBean.getHealthDynamicBean().getCancerPro().getUrl();
            //分享标题
            cancerShareTitle = homePageBeanBean.getHealthDynamicBean().getCancerPro().getShareTitle();
            //分享内容
            cancerShareInfo = homePageBeanBean.getHealthDynamicBean().getCancerPro().getShareInfo();
            //分享图标
            cancerShareIcon = homePageBeanBean.getHealthDynamicBean().getCancerPro().getShareIcon();
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getCancerPro().getPercentage())) {
                cancerRiskPercentText.setText(homePageBeanBean.getHealthDynamicBean().getCancerPro().getPercentage());
            }

            //睡眠
            organSleepUrl = homePageBeanBean.getHealthDynamicBean().getSleeping().getUrl();
            aboutSleepUrl = "https://app.example/health-system/userWeb/index.html#/about-sleep";
            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getSleeping().getTime())) {
                sleepLengthText.setText(homePageBeanBean.getHealthDynamicBean().getSleeping().getTime());
            }

            //运动
            aerobicUrl = homePageBeanBean.getHealthDynamicBean().getAerobic().getUrl();

            if (!TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getAerobic().getTime())) {
                if (!homePageBeanBean.getHealthDynamicBean().getAerobic().getTime().equals("0时0分")) {
                    sportLayout.setVisibility(View.VISIBLE);
                    sportStepLayout.setVisibility(View.GONE);
                    sportLengthText.setText(homePageBeanBean.getHealthDynamicBean().getAerobic().getTime());
                } else {
                    sportLayout.setVisibility(View.GONE);
                    sportStepLayout.setVisibility(View.VISIBLE);
                    //步数
                    if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getStepsValue())) {
                        sportStepValueText.setText("0步");
                    } else {
                        sportStepValueText.setText(homePageBeanBean.getActualDataBean().getStepsValue() + "步");
                    }
                }
            } else {
                sportLayout.setVisibility(View.GONE);
                sportStepLayout.setVisibility(View.VISIBLE);
                //步数
                if (TextUtils.isEmpty(homePageBeanBean.getActualDataBean().getStepsValue())) {
                    sportStepValueText.setText("0步");
                } else {
                    sportStepValueText.setText(homePageBeanBean.getActualDataBean().getStepsValue() + "步");
                }
            }

        }

        //血脂 0未开通
        bloodLipidStatus = homePageBeanBean.getWearUserBean().getWearService().getIsBf();
        // 0 means the service is not opened and shows the upgrade text. Otherwise an empty value
        // shows "数据不足".
        if (bloodLipidStatus == 0) {
            bloodLipidOpenIcon.setVisibility(View.VISIBLE);
            bloodLipidValueText.setText("升级服务");
        } else {
            bloodLipidOpenIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getBloodFat().getValue())) {
                bloodLipidValueText.setText("数据不足");
            } else {
                bloodLipidValueText.setText(homePageBeanBean.getHealthDynamicBean().getBloodFat().getValue());
            }
        }
        //尿酸 0未开通
        uricAcidStatus = homePageBeanBean.getWearUserBean().getWearService().getIsUa();
        if (uricAcidStatus == 0) {
            uricAcidOpenIcon.setVisibility(View.VISIBLE);
            uricAcidValueText.setText("升级服务");
        } else {
            uricAcidOpenIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(homePageBeanBean.getHealthDynamicBean().getUricAcid().getValue())) {
                uricAcidValueText.setText("数据不足");
            } else {
                uricAcidValueText.setText(homePageBeanBean.getHealthDynamicBean().getUricAcid().getValue());
            }
        }

        /**
         * 健康管家标题根据孕期状态单独设置
         */
        if (pregnantStatus == 1 || pregnantStatus == 2) {
            reportTitleText.setText("备孕报告");
            electronicFileTitleText.setText("孕前检查");
            habitRecordTitleText.setText("经期记录");
        } else if (pregnantStatus == 3) {
            reportTitleText.setText("孕期报告");
            electronicFileTitleText.setText("产检档案");
            habitRecordTitleText.setText("孕期记录");
        } else if (pregnantStatus == 4) {
            reportTitleText.setText("健康报告");
            electronicFileTitleText.setText("电子化验单");
            habitRecordTitleText.setText("日常记录");
        }

        if (homePageBeanBean.getHealthButlerBean().getDoctorRedDot() == 1) {//有医生消息
            doctorAlarmText.setVisibility(View.VISIBLE);
        } else {
            doctorAlarmText.setVisibility(View.GONE);
        }

        //排行榜
        if (healthStatus == 10) {
            // Status 10 always shows "暂无排行", whatever rank the bean holds.
            leaderBoardText.setText("暂无排行");
        } else {
            if (TextUtils.isEmpty(homePageBeanBean.getHealthRankBean().getHealthRank())) {
                leaderBoardText.setText("暂无排行");
            } else {
                leaderBoardText.setText(homePageBeanBean.getHealthRankBean().getHealthRank());
            }

        }

        //历史健康统计
        if (homePageBeanBean.getHealthdays() != null) {
            // Status 5 hides the statistics block, and nothing in this method makes it visible
            // again. The day counts below are still written.
            if (healthStatus == 5) {//建模中不显示历史健康统计
                historyStatsLayout.setVisibility(View.GONE);
            }
            int noun_health = homePageBeanBean.getHealthdays().getHealth();//健康
            int noun_subHealth = homePageBeanBean.getHealthdays().getSubHealth();//亚健康
            int noun_disease = homePageBeanBean.getHealthdays().getIllness();//疾病
            int unDetermined = homePageBeanBean.getHealthdays().getHealthUnknown();//未知
            newHealthCountText.setText(noun_health + "");//健康
            newSubHealthCountText.setText(noun_subHealth + "");//亚健康
            newDiseaseCountText.setText(noun_disease + "");//疾病
            newNoWearCountText.setText(unDetermined + "");//未知

            int total = noun_health + noun_subHealth + noun_disease + unDetermined;
            // With a total of 0, none of the percent logic runs. The rings stay at the 0 set
            // earlier in this method, the count texts show 0, and the percent texts keep what they
            // showed before.
            if (total != 0) {
                // Each share is rounded to a whole percent with Math.round. Counts of 1/1/1/0 give
                // 33/33/33.
                int health_progress = Math.round((noun_health / ((float) total)) * 100);
                int subHealth_progress = Math.round((noun_subHealth / ((float) total)) * 100);
                int illness_progress = Math.round((noun_disease / ((float) total)) * 100);
                int noWear_progress;

                //把四舍五入的误差补到最后一个非0项，保证合计为100
                if (unDetermined != 0) {
                    // The rounding error goes to the unknown share when there are unknown days.
                    // Otherwise it goes to health, and if health is 0 it goes to sub-health. The
                    // disease share is never adjusted. With 1/1/1/0, health becomes 100 - (33 +
                    // 33) = 34.
                    noWear_progress = 100 - (health_progress + subHealth_progress + illness_progress);
                } else {
                    // If only disease has days, its rounded share is already 100 and nothing is
                    // adjusted.
                    if (noun_health != 0) {
                        health_progress = 100 - (subHealth_progress + illness_progress);
                    } else if (noun_subHealth != 0) {
                        subHealth_progress = 100 - (illness_progress);
                    }
                    noWear_progress = 0;
                }

                // The percent texts use one decimal and the same residual rule. Counts of 1/1/1/0
                // show "33.3" for sub-health and disease and "33.4" for health.
                String health_progressBar = String.format("%.1f", (double) noun_health / (double) total * 100);
                String subHealth_progressBar = String.format("%.1f", (double) noun_subHealth / (double) total * 100);
                String disease_progressBar = String.format("%.1f", (double) noun_disease / (double) total * 100);
                String unknown_progressBar = "0.0";

                //百分比文字同样把误差补到最后一个非0项
                if (unDetermined != 0) {
                    // The residual is computed from the formatted strings read back with
                    // Double.valueOf. This way the four texts as displayed add up to 100.0.
                    unknown_progressBar = String.format("%.1f", 100.00 - (Double.valueOf(health_progressBar) + Double.valueOf(subHealth_progressBar) + Double.valueOf(disease_progressBar)));
                } else if (noun_health != 0) {
                    health_progressBar = String.format("%.1f", 100.00 - (Double.valueOf(subHealth_progressBar) + Double.valueOf(disease_progressBar)));
                } else if (noun_subHealth != 0) {
                    subHealth_progressBar = String.format("%.1f", 100.00 - Double.valueOf(disease_progressBar));
                }

                //进度按占比减去少量偏移，占比为0但有天数时设置为1
                if (health_progress != 0) {
                    // The ring is drawn shorter than the share: 5 less above 90, 2 less above 50,
                    // 1 less above 10. For example 95 draws 90, 60 draws 58, 20 draws 19 and 8
                    // draws 8. The percent text still shows the full share.
                    if (health_progress > 90) {
                        healthProgress.setProgress(health_progress - 5);
                    } else if (health_progress > 50) {
                        healthProgress.setProgress(health_progress - 2);
                    } else if (health_progress > 10) {
                        healthProgress.setProgress(health_progress - 1);
                    } else {
                        healthProgress.setProgress(health_progress);
                    }

                } else {
                    // A share that rounds to 0 still gets a ring of 1 if it has days. For example,
                    // 1 health day out of 300 is 0.33%, which rounds to 0.
                    if (health_progress == 0 && noun_health != 0) {//当占比为0时设置为1
                        healthProgress.setProgress(1);
                    }
                }
                healthPercentText.setText(health_progressBar + "%");
                if (subHealth_progress != 0) {
                    if (subHealth_progress > 90) {
                        subHealthProgress.setProgress(subHealth_progress - 5);
                    } else if (subHealth_progress > 50) {
                        subHealthProgress.setProgress(subHealth_progress - 2);
                    } else if (subHealth_progress > 10) {
                        subHealthProgress.setProgress(subHealth_progress - 1);
                    } else {
                        subHealthProgress.setProgress(subHealth_progress);
                    }

                } else {
                    if (subHealth_progress == 0 && noun_subHealth != 0) {//当占比为0时设置为1
                        subHealthProgress.setProgress(1);
                    }
                }
                subHealthPercentText.setText(subHealth_progressBar + "%");
                if (illness_progress != 0) {
                    if (illness_progress > 90) {
                        diseaseProgress.setProgress(illness_progress - 5);
                    } else if (illness_progress > 50) {
                        diseaseProgress.setProgress(illness_progress - 2);
                    } else if (illness_progress > 10) {
                        diseaseProgress.setProgress(illness_progress - 1);
                    } else {
                        diseaseProgress.setProgress(illness_progress);
                    }
                } else {
                    if (illness_progress == 0 && noun_disease != 0) {//当占比为0时设置为1
                        diseaseProgress.setProgress(1);
                    }
                }
                diseasePercentText.setText(disease_progressBar + "%");
                if (noWear_progress != 0) {
                    if (noWear_progress > 90) {
                        unknownProgress.setProgress(noWear_progress - 5);
                    } else if (noWear_progress > 50) {
                        unknownProgress.setProgress(noWear_progress - 2);
                    } else if (noWear_progress > 10) {
                        unknownProgress.setProgress(noWear_progress - 1);
                    } else {
                        unknownProgress.setProgress(noWear_progress);
                    }
                } else {
                    // Example: 199 health days and 1 unknown day. Health rounds 99.5 up to 100, so
                    // the residual unknown share is 0. The ring is then forced to 1, while the
                    // text shows "0.5".
                    if (noWear_progress == 0 && unDetermined != 0) {//当占比为0时设置为1
                        unknownProgress.setProgress(1);
                    }
                }
                unknownPercentText.setText(unknown_progressBar + "%");
            }

        } else {
            DebugLog.debug("历史健康统计无数据--------------");
        }

        /**
         * 轮播图重新设置尺寸
         */
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The width is taken from the container's current width, and getWidth returns 0 until the
        // container has been laid out.
        params.width = cardContainer.getWidth();
        //有锦囊或宝妈健康时增加高度，怀孕时再增加80
        int bottomPadding = 1585;
        // Heights are in dp. The base is 1585. With know-how it is 1660, or 1695 when pregnant.
        if (!TextUtils.isEmpty(pregnantKnowHow) && !pregnantKnowHow.equals("#")) {
            if (pregnantStatus == 3) {//怀孕
                bottomPadding = 1695;
            } else {//备孕+产后
                bottomPadding = 1660;
            }
        }
        int finalHeight = bottomPadding;
        // Pregnancy adds another 80 dp, so pregnant totals are 1665 without know-how and 1775 with
        // it.
        if (pregnantStatus == 3) {
            finalHeight = bottomPadding + 80;
        }
        // The dp height is converted to pixels for the layout params.
        params.height = DensityUtil.dpToPx(getContext(), finalHeight);
        DebugLog.debug("最终设置高度为：" + params.height);
        // The container is cleared before viewPager is added again, because addView throws
        // IllegalStateException if the child already has a parent. This covers the case where that
        // parent is cardContainer.
        if (cardContainer.getChildCount() != 0) {
            cardContainer.removeAllViews();
        }
        viewPager.setLayoutParams(params);
        cardContainer.addView(viewPager);

    }

    /**
     * Duration is taken in seconds. For example, 90061 gives 1天1小时1分1秒 and 3661 gives 0天1小时1分1秒.
     * Both branches give the same text when days is 0.
     */
    public String formatDuration(long duration) {
        long days = duration / 86400;
        long hours = (duration % 86400) / 3600;
        long minutes = (duration % 3600) / 60;
        long seconds = duration % 60;
        if (0 < days) {
            return days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";
        }
        return "0天" + hours + "小时" + minutes + "分" + seconds + "秒";
    }

    /**
     * 请求卡片健康数据
     *
     * @param wearuserId
     * @param nickNameId
     */
    void requestCardData(String wearuserId, int nickNameId) {
        // With no network, a prompt is shown and no request is sent.
        if (!isNetworkConnected()) {
            promptDialog.showMessage(DialogType.PROMPT_DIALOG, getContext().getString(R.string.network_connect_error));
        } else {
            presenter.requestHomeState(wearuserId, nickNameId);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When appInForeground is false, showing the page only prepares the current card again and
        // sends no request.
        if (SafeApplication.appInForeground) {
            DebugLog.debug(" -------- onHiddenChanged： 已登录的老逻辑");
            if (!hidden) {//显示
                // A flag value of 1 reloads everything from the first card. The flag is reset
                // after the load starts, so the next show only refreshes the current card.
                if (SharedPrefUtil.getSystemInt("refreshHelpView") == 1) { //需要刷新首页数据, 先回到第一页
                    DebugLog.debug("健康页面显示  onHiddenChanged   ---------------------加载数据");
                    currentPosition = 0;
                    initCards("onHiddenChanged");
                    SharedPrefUtil.putSystemInt("refreshHelpView", 0);
                } else { //不需要刷新首页,只刷新当前角色卡片数据
                    DebugLog.debug("onHiddenChanged刷新当前CardView:position+" + currentPosition);
                    // Card type 0 requests standard data and 1 requests pregnancy data. Any other
                    // type requests no card data. currentPosition must be a valid index into
                    // roleInfoList.
                    if (cardType == 0) {
                        DebugLog.debug("标准版数据刷新");
                        requestCardData(roleInfoList.get(currentPosition).getWearUserId(), roleInfoList.get(currentPosition).getNickNameId());
                    } else if (cardType == 1) {
                        DebugLog.debug("请求孕妇版数据");
                        loadPregnantHome(roleInfoList.get(currentPosition).getWearUserId());
                    }
                    SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 0);
                    if (isNetworkConnected()) {
                        presenter.requestLatestState();
                    }
                }
            } else {  //隐藏
                DebugLog.debug("健康页面隐藏");

                // CountDownTimer.cancel() does not call onFinish(), so onFinish() is called by
                // hand right after. This makes the timer's finish work run at once when the page
                // is hidden.
                if (isCountDownRunning) {
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                }
                // The animations are stopped only for card type 1.
                if (cardType == 1) {
                    if (standardAnimation != null && standardAnimation.isRunning()) {
                        standardAnimation.stop();
                    }
                    if (pregnantAnimation != null && pregnantAnimation.isRunning()) {
                        pregnantAnimation.stop();
                    }
                }
            }
        } else {
            DebugLog.debug(" -------- onHiddenChanged： 未登录的不处理");
            if (!hidden) {//显示
                bindViews(cardViews.get(currentPosition));
            } else {  //隐藏
                DebugLog.debug("健康页面隐藏");
            }
        }

    }

    /**
     * 获取页面实例
     *
     * @return 页面实例
     */
    public static HealthHomeFragment newInstance(int index, boolean lazyLoad) {
        // Arguments set here are kept by the framework when the fragment is recreated, unlike
        // constructor fields.
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putBoolean("intent_boolean_lazyLoad", lazyLoad);
        HealthHomeFragment fragment = new HealthHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 当开始刷新后回调这个方法。
     * 1  刷新并发出广播
     * 2. 距上次加载5秒内不请求,直接刷新
     *
     * @param refreshLayout 刷新控件
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        DebugLog.debug("------------------下标" + currentPosition);

        if (SafeApplication.appInForeground) {
            DebugLog.debug(" -------- onBGARefreshLayoutBeginRefreshing： 已登录的老逻辑");

            // Every card view must carry an Integer tag under R.id.healthcondition and a Long tag
            // under R.id.healthtime. A missing tag fails on unboxing here. Conditions 3 and 4 send
            // sosState 1 with the wearUserId. Any other condition sends sosState 2 with no user.
            if ((int) cardViews.get(currentPosition).getTag(R.id.healthcondition) == 3 || (int) cardViews.get(currentPosition).getTag(R.id.healthcondition) == 4) {
                Intent intent2 = new Intent();
                intent2.putExtra("sosState", 1);
                DebugLog.error("sosState...........0");
                intent2.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                intent2.setAction("sos");
                getContext().sendBroadcast(intent2);
            } else {
                Intent intent2 = new Intent();
                intent2.putExtra("sosState", 2);
                intent2.setAction("sos");
                getContext().sendBroadcast(intent2);
            }

            long time = (long) cardViews.get(currentPosition).getTag(R.id.healthtime);// 最后一次加载时间
            lastLoadTime = System.currentTimeMillis();

            // The request is sent only if more than 5000 ms have passed since this card's last
            // load and isBusy is false. For example, a last load at 10000 and a pull at 14000 give
            // a 4000 ms gap, so the pull only ends the refresh animation.
            if (lastLoadTime - time > 5000 && !isBusy) {
                if (cardType == 0) {
                    presenter.requestHomeState(roleInfoList.get(currentPosition).getWearUserId(),
                            roleInfoList.get(currentPosition).getNickNameId());
                } else if (cardType == 1) {//孕妇版的请求孕妇版的接口
                    presenter.requestPregnantHome(roleInfoList.get(currentPosition).getWearUserId());
                }
            } else {
                refreshDelayed(); //相差5秒内直接刷新下
            }
            // This call does not depend on the 5-second check. It is made only when the network is
            // connected.
            if (isNetworkConnected()) {
                presenter.requestLatestState();
            }
            // The timestamp is stored even when the request was skipped. A pull within 5 s still
            // moves the next allowed request time forward.
            cardViews.get(currentPosition).setTag(R.id.healthtime, lastLoadTime);
        } else {
            DebugLog.debug(" -------- onBGARefreshLayoutBeginRefreshing： 未登录的不处理");
            refreshDelayed();
        }

    }

    @Override
    public void onIntPicked(int result) {
        // For pendingChangeType 1, results 0 and 1 are passed to presenter.a with the current
        // healthCondition. Result 4 opens the pregnancy record page. Any other result is ignored.
        if (pendingChangeType == 1) {
            switch (result) {
                case 0: {
                    showLoadingDialog();
                    presenter.requestStateWithFlags(roleInfoList.get(currentPosition).getWearUserId(), 0, healthCondition);
                    // Result 0 with condition 2 sets status code 1. In every other case the
                    // warning flag is cleared, but pregnantStatusCode keeps its previous value.
                    if (healthCondition == 2) {
                        pregnantWarningNeeded = true;
                        pregnantStatusCode = 1;
                    } else {
                        pregnantWarningNeeded = false;
                    }
                    if (healthCondition == 4) {
                        // For condition 4, the dialog is shown only if the matching popup text is
                        // non-empty. Result 0 uses popupContentFalse and result 1 uses
                        // popupContentTrue.
                        if (!TextUtils.isEmpty(popupContentFalse)) {
                            bindDialog = new ConfirmDialog(getContext(), this);
                            xiaoAnWindowShown = true;
                            bindDialog.showByMode("温馨提示", popupContentFalse, 3);
                        }
                    }
                }
                break;
                case 1: {
                    showLoadingDialog();
                    presenter.requestStateWithFlags(roleInfoList.get(currentPosition).getWearUserId(), 1, healthCondition);
                    // Result 1 with condition 1 or 11 sets status code 3, and with condition 3
                    // sets status code 4. Any other condition clears the warning flag only.
                    if (healthCondition == 1 || healthCondition == 11) {
                        pregnantWarningNeeded = true;
                        pregnantStatusCode = 3;
                    } else if (healthCondition == 3) {
                        pregnantWarningNeeded = true;
                        pregnantStatusCode = 4;
                    } else {
                        pregnantWarningNeeded = false;
                    }
                    if (healthCondition == 4) {
                        if (!TextUtils.isEmpty(popupContentTrue)) {
                            bindDialog = new ConfirmDialog(getContext(), this);
                            xiaoAnWindowShown = true;
                            bindDialog.showByMode("温馨提示", popupContentTrue, 3);
                        }
                    }
                }
                break;
                case 4: {
                    Intent intentWeb = new Intent(getContext(), HealthMonthsPregnantRecordActivity.class);
                    intentWeb.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intentWeb.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intentWeb.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intentWeb.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intentWeb.putExtra("pregnantStatus", pregnantStatus);
                    startActivity(intentWeb);
                }
                break;
                default:
                    break;
            }
        } else if (pendingChangeType == 2) {
            DebugLog.debug("mPregnantWindowDialogType为10/12的情况，提示有数据但不支持分析出结论的情况/孕妇版开始算法建模弹窗，点击了知道了");
            showLoadingDialog();
            presenter.requestStateWithFlags(roleInfoList.get(currentPosition).getWearUserId(), 1, healthCondition);
        }

    }

    /**
     * 健康详细接口回调方法
     */
    @Override
    public void onHealthData(int code, String msg, HealthData healthData) {
        // Progress and refresh are ended before the code is checked, so they end on failure too.
        dismissLoadingDialog();
        refreshDelayed();
        if (code == 200) { //获取数据成功
            defaultAgreementUrl = healthData.getDefaultAgreementFile();
            signedAgreementUrl = healthData.getAlreadyAgreementFile();
            DebugLog.debug("健康首页---------------------------未签约的H5路径" + defaultAgreementUrl);
            DebugLog.debug("健康首页---------------------------已签约的H5路径" + signedAgreementUrl);
            LocalHealthStateInfoEntity localData = null;
            // localStates is rebuilt from scratch on every successful response before it is handed
            // to presenter.a.
            localStates.clear();

            String wearuserID = null;
            try {
                wearuserID = roleInfoList.get(currentPosition).getWearUserId();
                DebugLog.debug("本地角色姓名" + wearuserID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Checks whether this wearUserId already has a cached health state. If the role lookup
            // above threw, wearuserID is still null here.
            localData = Realm.getDefaultInstance().where(LocalHealthStateInfoEntity.class).equalTo("wearUserId", wearuserID).findFirst();

            // Cached case: every stored entry except this user's is copied, then the fresh entry
            // is added, so the user ends up with a single entry. An empty wearuserID keeps every
            // stored entry.
            if (localData != null) {//之前缓存过
                RealmResults datas = presenter.queryStateRecords();
                DebugLog.debug("未欠费-----------------------------------------------------" + datas.size());

                if (datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        if (TextUtils.isEmpty(wearuserID)) {
                            localStates.add((LocalHealthStateInfoEntity) datas.get(i));
                        } else {
                            if (!wearuserID.equals(((LocalHealthStateInfoEntity) datas.get(i)).getWearUserId())) {
                                localStates.add((LocalHealthStateInfoEntity) datas.get(i));
                            }
                        }
                    }
                }
                LocalHealthStateInfoEntity healthEntity = new LocalHealthStateInfoEntity();
                healthEntity.setWearUserId(wearuserID);
                healthEntity.setData(healthData);
                localStates.add(healthEntity);
                presenter.saveStateRecords(localStates);
                DebugLog.debug("加载正常用的View卡片数量" + cardViews.size() + "下标mCardViewPosition " + currentPosition + "mLocalRoleList " + roleInfoList.size());

                bindHealthData(cardViews.get(currentPosition), healthData, roleInfoList.get(currentPosition).getNickName());
            } else {
                DebugLog.debug("没有缓存过" + currentPosition + "卡片大小" + cardViews.size() + "角色大小" + roleInfoList.size());

                RealmResults<LocalHealthStateInfoEntity> healthStateInfoEntities = presenter.queryStateRecords();
                if (healthStateInfoEntities.size() > 0) {
                    for (int i = 0; i < healthStateInfoEntities.size(); i++) {
                        localStates.add(healthStateInfoEntities.get(i));
                    }
                }

                LocalHealthStateInfoEntity healthEntity = new LocalHealthStateInfoEntity();
                healthEntity.setWearUserId(wearuserID);
                healthEntity.setData(healthData);
                localStates.add(healthEntity);
                presenter.saveStateRecords(localStates);

                bindHealthData(cardViews.get(currentPosition), healthData, roleInfoList.get(currentPosition).getNickName());
            }
            loadState = 0; //状态正常

            // The condition tag is read after bindHealthCard has run for the current card.
            int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition); //获取当前view的状态
            // The XiaoAn window is requested only for roles with coreId 1 whose card condition is
            // not 10.
            if (roleInfoList.get(currentPosition).getCoreId() == 1 && condition != 10) {
                DebugLog.debug("请求小安浮窗数据");
                presenter.requestXiaoAnData(roleInfoList.get(currentPosition).getWearUserId());
            }

        } else {
            DebugLog.debug("获取卡片信息失败取缓存数据");
            // On failure, a card that is not busy shows the failed card. A busy card falls back to
            // the cached state, looked up through localRoleClones, which must then have an entry
            // at currentPosition. loadState becomes 1 only when no cache exists.
            if (!isBusy) {
                showLoadFailedCard();
            } else {
                LocalHealthStateInfoEntity localData = null;
                localData = Realm.getDefaultInstance().where(LocalHealthStateInfoEntity.class).equalTo("wearUserId", localRoleClones.get(currentPosition).getWearUserId()).findFirst();
                if (localData != null) {
                    bindHealthData(cardViews.get(currentPosition), localData.getData(), localRoleClones.get(currentPosition).getNickName());
                } else {
                    AppendViewAfterTextView explainText = cardViews.get(currentPosition).findViewById(R.id.Health_Explain_Txt);
                    explainText.setText("加载失败");
                    loadState = 1;
                }
            }
            // Error handling and the message toast run for both failure paths.
            handleErrorCode(code);
            showToast(msg);
        }
    }

    /**
     * 健康小安浮窗数据返回
     */
    @Override
    public void onXiaoAnWindows(HealthXiaoAnWindowsCallBackBean healthXiaoAnWindowsCallBackBean) {
        if (healthXiaoAnWindowsCallBackBean.getCode() != 200) {//获取小安浮窗数据失败
            DebugLog.debug("获取小安浮窗数据失败");
        } else {
            xiaoanContent = healthXiaoAnWindowsCallBackBean.getData().getXiaoanContent();
            // A null content or type 0 means no window is shown. A non-200 code changes nothing on
            // screen.
            if ((xiaoanContent == null) || (xiaoanContent.getType() == 0)) { //数据为空不显示
                DebugLog.debug("不显示小安浮窗数据");
                hideLoadingTip();
            } else {//数据不为空去显示
                DebugLog.debug("显示小安浮窗数据");
                showXiaoanWindow();
            }
        }
    }

    /**
     * 点击单条咨询详情的接口返回
     *
     * @param callbackBean
     */
    @Override
    public void onNewsDetailLoaded(NewsDetailCallbackBean callbackBean) {
        dismissLoadingDialog();
        if (callbackBean.getCode() == 200) {
            NewsDetailCallbackBean.DataBean.Information information = callbackBean.getData().getInformation();
            Intent intentWeb = new Intent(getContext(), MyUserHelpWebView.class);
            intentWeb.putExtra("url", information.getShareUrl());
            // An empty title bar falls back to the default 资讯详情 title.
            if (TextUtils.isEmpty(information.getTitleBar())) {
                intentWeb.putExtra("userTitle", "资讯详情");
            } else {
                intentWeb.putExtra("userTitle", information.getTitleBar());
            }
            intentWeb.putExtra("type", 0);
            intentWeb.putExtra("shareTitle", information.getShareTitle());
            intentWeb.putExtra("shareInfo", information.getShareInfo());
            intentWeb.putExtra("shareIcon", information.getShareIcon());
            intentWeb.putExtra("id", information.getId());
            intentWeb.putExtra("comment", "comment");
            intentWeb.putExtra("likeId", information.getLikeId());
            intentWeb.putExtra("colectId", information.getColectId());
            intentWeb.putExtra("isCollect_int", information.getIsCollect());
            intentWeb.putExtra("isRefreshShopingFragment", true);
            intentWeb.putExtra("commentShow", information.getCommentShow());
            intentWeb.putExtra("collectShow", information.getCollectShow());
            intentWeb.putExtra("likedShow", information.getLikedShow());
            intentWeb.putExtra("isShare", information.getIsShare());
            intentWeb.putExtra("shareShow", information.getShareShow());
            startActivity(intentWeb);

        } else {
            showToast(callbackBean.getMsg());
        }
    }

    /**
     * 孕妇版首页卡片数据的返回
     *
     * @param healthHomePagePregnantCallBack 首页孕产信息数据
     */
    @Override
    public void onHomePagePregnant(HealthHomePagePregnantCallBack healthHomePagePregnantCallBack) {
        dismissLoadingDialog();
        refreshDelayed();
        // loadState is 1 after a failed pregnancy-card load and 0 after a successful one.
        if (healthHomePagePregnantCallBack.getCode() != 200) {//获取孕妇版卡片数据失败
            DebugLog.debug("获取孕妇版卡片信息失败");
            handleErrorCode(healthHomePagePregnantCallBack.getCode());
            showToast(healthHomePagePregnantCallBack.getMsg());
            loadState = 1;
        } else {
            bindHomePageData(cardViews.get(currentPosition), healthHomePagePregnantCallBack.getData().getHomePageBean());
            loadState = 0;
        }
    }

    /**
     * 菜单预警列表接口返回
     *
     * @param warningListCallBack
     */
    @Override
    public void onWarningList(WarningListCallBack warningListCallBack) {
        // The list is cleared first, so null data or an empty alarm list leaves it empty. The
        // new-alarm label is shown only when hasNewAlarm is exactly 1.
        warningList.clear();
        if (warningListCallBack.getData() != null) {
            if (warningListCallBack.getData().getAlarmList() != null && warningListCallBack.getData().getAlarmList().size() > 0) {
                List<WarningListCallBack.DataBean.AlarmListBean> alarmList = warningListCallBack.getData().getAlarmList();
                for (WarningListCallBack.DataBean.AlarmListBean alarmListBean : alarmList) {
                    WarningListBean warningListBean = new WarningListBean();
                    warningListBean.setName(alarmListBean.getUserName());
                    warningListBean.setNickName(alarmListBean.getNickName());
                    warningListBean.setWarningType(alarmListBean.getAlarmMsg());
                    warningListBean.setWearUserId(alarmListBean.getWearUserId());
                    warningList.add(warningListBean);
                }
            }
        }
        DebugLog.debug("菜单预警列表条数：" + warningList.size());
        DebugLog.debug("菜单预警列表条数：" + warningList.toString());
        if (warningListCallBack.getData() != null && warningListCallBack.getData().getHasNewAlarm() == 1) {
            newAlarmText.setVisibility(View.VISIBLE);
        } else {
            newAlarmText.setVisibility(View.GONE);
        }
    }

    /**
     * 关闭位置服务的结果返回回调
     *
     * @param healthisOpenCloseLocationBean 更改位置服务接口的结果
     */
    @Override
    public void onHealthLocationSwitch(HealthisOpenCloseLocationBean healthisOpenCloseLocationBean) {
        // Code 100 shows the server message and 200 opens the privacy dialog with the returned
        // info. Every other code is ignored.
        switch (healthisOpenCloseLocationBean.getCode()) {
            case 100:
                showToast(healthisOpenCloseLocationBean.getMsg());
                break;
            case 200: {
                String responseData = healthisOpenCloseLocationBean.getData().getInfo();
                privacyDialog = new ConfirmPromptDialog(getContext(), this, DialogType.CALL_PHONE, "隐私保护说明");
                privacyDialog.showPhoneCall(DialogType.CALL_PHONE, responseData, 2);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request code 0x123 reloads all data.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x123) {
            DebugLog.debug("健康页面回调重新加载数据");
            initCards("onActivityResult");
        }
    }

    /**
     * 关闭  电话号码/跳定位页面
     *
     * @param dialogType
     * @param data
     */
    @Override
    public void onDialogSubmit(DialogType dialogType, String data, Object object) {
        // Roles with coreId 1 open the device detail page. All other roles treat data as a phone
        // number.
        if (roleInfoList.get(currentPosition).getCoreId() == 1) {
            Intent intent = new Intent(getContext(), DeviceDetailActivity.class);
            intent.putExtra("nickname", roleInfoList.get(currentPosition).getNickName());
            intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
            intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
            intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
            intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
            intent.putExtra("isRefresh", true);
            startActivity(intent);
            DebugLog.debug("跳定位页面");
        } else {
            DebugLog.debug("电话号码" + data);
            data = RegexValidator.stripNonDigits(data);
            // ACTION_DIAL only opens the dialer with the number filled in. The user still places
            // the call.
            Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(data)));
            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(phoneIntent);
        }

    }


    /**
     * ViewPager 监听事件
     */
    public class CardPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Stops a running countdown, applies the card version's layout and colours, syncs the
         * indicator and broadcasts SOS state. It then loads data on first view, or when more than
         * 2 seconds have passed.
         */
        @Override
        public void onPageSelected(int position) {
            // A selection loads data, recolours the header and broadcasts only while
            // SafeApplication.appInForeground is true. Otherwise only the indicator and the
            // unlogged card view are updated.
            if (SafeApplication.appInForeground) {
                DebugLog.debug(" -------- onPageSelected： 已登录的老逻辑");
                if (isCountDownRunning) { //建模倒计时的情况下
                    countDownTimer.cancel();
                    // cancel() does not invoke onFinish, so it is called by hand to run the
                    // previous card's finish handling before the new page takes over.
                    countDownTimer.onFinish();
                    DebugLog.debug("关闭上个建模倒计时");
                }
                // roleInfoList and cardViews are indexed by the same page position, so both must
                // cover every pager page.
                hadVersion = roleInfoList.get(position).getHadVersion();
                cardType = roleInfoList.get(position).getDefaultVersion();

                DebugLog.debug("版本：hadVersion：" + hadVersion);
                DebugLog.debug("版本：mCurrentDefaultVersion：" + cardType);

                standardCardView = cardViews.get(position).findViewById(R.id.card_view_standard);
                pregnantCardView = cardViews.get(position).findViewById(R.id.card_view_pregnant);
                if (cardType == 0) { //普通版
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    // The pager height is fixed per version: 1605 dp for the standard card, 1585
                    // dp for the pregnant card. Any other cardType leaves layout and visibility
                    // unchanged.
                    params.width = cardContainer.getWidth();
                    params.height = DensityUtil.dp2px(getContext(), 1605);
                    viewPager.setLayoutParams(params);
                    standardCardView.setVisibility(View.VISIBLE);
                    pregnantCardView.setVisibility(View.GONE);
                    if (standardAnimation != null) {
                        if (standardAnimation.isRunning()) {
                            standardAnimation.stop();
                        }
                    }
                    if (pregnantAnimation != null) {
                        if (pregnantAnimation.isRunning()) {
                            pregnantAnimation.stop();
                        }
                    }
                } else if (cardType == 1) { //孕版
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.width = cardContainer.getWidth();
                    params.height = DensityUtil.dp2px(getContext(), 1585);
                    viewPager.setLayoutParams(params);
                    standardCardView.setVisibility(View.GONE);
                    pregnantCardView.setVisibility(View.VISIBLE);
                }

                if (position != currentPosition) {
                    // Indicator items are offset by two from page positions, so page 0 maps to
                    // adapter item 2. Scrolling and selection must use the same offset.
                    centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position + 2);
                    // 同步设置选中状态
                    healthAdapter.setSelectedIndex(position + 2);
                    healthAdapter.notifyDataSetChanged();
                }
                currentPosition = position;

                //判断切换显示卡片的状态颜色，决定顶部导航栏的背景色
                if (cardType == 0) {
                    // Every card view must already carry an Integer healthcondition tag, because
                    // unboxing a missing tag throws. Values 1 to 4 pick a colour. Anything else,
                    // including the -1 given to preloaded cards, falls to the unknown style.
                    switch ((int) cardViews.get(position).getTag(R.id.healthcondition)) {
                        case 1: //健康
                            toolbar.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                            recyclerView.setBackgroundResource(R.drawable.shape_conclusion_health_top);
                            break;
                        case 2: //亚健康
                            toolbar.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                            recyclerView.setBackgroundResource(R.drawable.shape_conclusion_subhealth_top);
                            break;
                        case 3: //发病风险
                            toolbar.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                            recyclerView.setBackgroundResource(R.drawable.shape_conclusion_disease_top);
                            break;
                        case 4: //预警
                            toolbar.setBackgroundResource(R.drawable.shape_conclusion_warning_top);
                            recyclerView.setBackgroundResource(R.drawable.shape_conclusion_warning_top);
                            break;
                        default: //未知及其他
                            toolbar.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                            recyclerView.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                            break;
                    }
                    warningIcon.setImageResource(R.mipmap.warning);
                    familyIcon.setImageResource(R.mipmap.health_family);
                    healthAdapter.setTitleStyle(0);
                    healthAdapter.notifyDataSetChanged();
                } else if (cardType == 1) {
                    toolbar.setBackgroundResource(R.drawable.shape_pregnant_main_top);
                    recyclerView.setBackgroundResource(R.drawable.shape_pregnant_main_top);
                    warningIcon.setImageResource(R.mipmap.warning_pregnant);
                    familyIcon.setImageResource(R.mipmap.health_family_pregnant);
                    healthAdapter.setTitleStyle(1);
                    healthAdapter.notifyDataSetChanged();
                }
                currentPosition = position;
                DebugLog.debug("当前页下标" + currentPosition);
                loadState = 0;
                // Conditions 3 and 4 report sosState 1 with the wearer id; every other condition
                // reports 2 without an id.
                if ((int) cardViews.get(position).getTag(R.id.healthcondition) == 3 || (int) cardViews.get(position).getTag(R.id.healthcondition) == 4) {
                    //发送sos状态广播
                    Intent intent = new Intent();
                    intent.putExtra("sosState", 1);
                    DebugLog.error("sosState...........0");
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.setAction("sos");
                    getContext().sendBroadcast(intent);

                } else {
                    //发送sos状态广播
                    Intent intent = new Intent();
                    intent.putExtra("sosState", 2);
                    intent.setAction("sos");
                    getContext().sendBroadcast(intent);
                }
                // healthstate stays true until the card's first request is sent. It is cleared
                // right after, so later selections go through the 2-second check.
                boolean isState = (boolean) cardViews.get(position).getTag(R.id.healthstate);
                if (isState) {// 首次加载
                    DebugLog.debug("首次进入-----------" + isState);
                    if (cardType == 0) {
                        // Until data arrives, the header uses the unknown or pregnant style,
                        // overriding the colour chosen above from the stored condition.
                        toolbar.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                        recyclerView.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);
                        warningIcon.setImageResource(R.mipmap.warning);
                        familyIcon.setImageResource(R.mipmap.health_family);
                        healthAdapter.setTitleStyle(0);
                        healthAdapter.notifyDataSetChanged();
                        requestCardData(roleInfoList.get(position).getWearUserId(), roleInfoList.get(position).getNickNameId());
                        cardViews.get(position).setTag(R.id.healthstate, false);
                    } else if (cardType == 1) {
                        toolbar.setBackgroundResource(R.drawable.shape_pregnant_main_top);
                        recyclerView.setBackgroundResource(R.drawable.shape_pregnant_main_top);
                        warningIcon.setImageResource(R.mipmap.warning_pregnant);
                        familyIcon.setImageResource(R.mipmap.health_family_pregnant);
                        healthAdapter.setTitleStyle(1);
                        healthAdapter.notifyDataSetChanged();
                        DebugLog.debug("请求孕妇版数据");
                        // currentPosition equals position here, since it was assigned above.
                        loadPregnantHome(roleInfoList.get(currentPosition).getWearUserId());
                        cardViews.get(position).setTag(R.id.healthstate, false);
                    }
                    if (isNetworkConnected()) {
                        presenter.requestLatestState();
                    }
                } else { // 判断当前时间与标记的上次加载时间，如果未超过2秒则不加载
                    long lastTime = (long) cardViews.get(position).getTag(R.id.healthtime);
                    // lastLoadTime is refreshed even when the reload is skipped, and it is written
                    // back to the tag below. Reselecting within 2 seconds therefore pushes the
                    // window forward. Example: selected at t=0, again at t=1500 (skipped, tag
                    // becomes 1500), again at t=3000 gives a gap of 1500 ms and is skipped too.
                    lastLoadTime = System.currentTimeMillis();
                    // Only a gap of more than 2000 ms since the stored time triggers a reload;
                    // exactly 2000 ms does not.
                    if (lastLoadTime - lastTime > 2000) {
                        DebugLog.debug("判断是否加载1-----下标" + position);
                        if (cardType == 0) {
                            requestCardData(roleInfoList.get(position).getWearUserId(), roleInfoList.get(position).getNickNameId());
                        } else if (cardType == 1) {
                            DebugLog.debug("请求孕妇版数据");
                            loadPregnantHome(roleInfoList.get(currentPosition).getWearUserId());
                        }
                        if (isNetworkConnected()) {
                            presenter.requestLatestState();
                        }
                    } else {
                        DebugLog.debug("判断是否加载过2-----下标" + position);
                    }
                }
                // On the first-load path lastLoadTime is not refreshed above, so the tag receives
                // the value left from the last throttled selection, or the field's initial 0.
                cardViews.get(position).setTag(R.id.healthtime, lastLoadTime);


            } else {
                DebugLog.debug(" -------- onPageSelected： 未登录的不处理");
                if (position != currentPosition) {
                    centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position + 2);
                    // 同步设置选中状态
                    healthAdapter.setSelectedIndex(position + 2);
                    healthAdapter.notifyDataSetChanged();
                }
                currentPosition = position;
                bindViews(cardViews.get(currentPosition));
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Any change in drag state, including the start of a swipe, scrolls the outer
            // ScrollView back to the top.
            scrollView.scrollTo(0, 0);
        }
    }

    @Override
    protected boolean useLazyLoad() {
        return true;
    }

    @Override
    protected void onLazyInit() {

    }


    @Override
    public void onHealthOperation(int stateCode, String wearUserId, String latitude, String longitude, String countTime) {
        dismissLoadingDialog();
        switch (stateCode) {
            case 100: //表示刷新数据
                // Code 100 ignores the passed wearUserId and refreshes the current page's wearer.
                // It does so only when both wearer and device ids are non-empty.
                wearUserId = roleInfoList.get(currentPosition).getWearUserId();
                String deviceId = roleInfoList.get(currentPosition).getDeviceId();
                if (!TextUtils.isEmpty(wearUserId) && !TextUtils.isEmpty(deviceId)) {
                    presenter.requestWithTime(roleInfoList.get(currentPosition).getWearUserId(), roleInfoList.get(currentPosition).getDeviceId());
                }
                break;
            case 200: //表示跳转到定位信息页面
                // A latitude or longitude of zero or below counts as no position. parseDouble
                // throws on a null or non-numeric string.
                if (Double.parseDouble(latitude) <= 0 || Double.parseDouble(longitude) <= 0) {
                    showToast("未获取到设备当前位置，请稍后再试！");
                    return;
                }
                Intent intent = new Intent(getContext(), DeviceLocationActivity.class);
                intent.putExtra("lat", Double.parseDouble(latitude));
                intent.putExtra("lng", Double.parseDouble(longitude));
                intent.putExtra("time", countTime);
                intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSugarRenewalFee(HealthSugarRenewalFeeCallBackBean healthSugarRenewalFeeCallBackBean) {
        dismissLoadingDialog();
        // 200 is the success code. Any other code goes to handleErrorCode, and the server message
        // is shown.
        if (healthSugarRenewalFeeCallBackBean.getCode() == 200) {
            HealthSugarRenewalFeeCallBackBean.DataBean bean = healthSugarRenewalFeeCallBackBean.getData();

            DebugLog.debug("点击条目跳购买商品页面。。。。。。" + bean.getGood().getId());
            Intent intent = new Intent(getContext(), ShoppingWebView.class);
            intent.putExtra("goodsId", bean.getGood().getId());
            intent.putExtra("goodsPledge", bean.getGood().getGoodsPledge());
            intent.putExtra("shoppingTitle", bean.getGood().getGoodsName());
            intent.putExtra("valuead_info", bean.getGood().getGoodsInfo());
            intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
            intent.putExtra("canBuy", bean.getCanBuy());
            intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
            // The renewal always passes a fixed duration of one year.
            intent.putExtra("useDueTime", "1年");
            intent.putExtra("userName", bean.getWearUser().getUsername());
            intent.putExtra("isSelectionBeneficiaries", false);
            DebugLog.debug("佩戴人-----" + bean.getWearUser().getUsername());
            DebugLog.debug("血糖价格-----" + bean.getGood().getGoodsPledge());

            startActivity(intent);
        } else {
            handleErrorCode(healthSugarRenewalFeeCallBackBean.getCode());
            showToast(healthSugarRenewalFeeCallBackBean.getMsg());
        }
    }

    /**
     * 增值服务商品信息返回
     *
     * @param code
     * @param message
     * @param valueaddedServicebean
     */
    @Override
    public void onValueAddedServiceLoaded(int code, String message, ValueaddedServicebean valueaddedServicebean) {
        dismissLoadingDialog();
        if (code == 200) {
            List<ValueaddedServicebean.DataBean.GoodsBean> goodList = new ArrayList<>();
            // getData().getGoods() must be non-null; an empty list simply launches nothing.
            if (valueaddedServicebean.getData().getGoods().size() > 0) {
                goodList.addAll(valueaddedServicebean.getData().getGoods());
                DebugLog.debug("商城数据大小---------------------------------------" + goodList.size());
            }
            List<ValueaddedServicebean.DataBean.GoodsBean> goodsBeans = goodList;
            for (ValueaddedServicebean.DataBean.GoodsBean bean : goodsBeans) {
                // pageCode must be set before this response arrives. Each good whose id matches
                // launches its own page.
                if (pageCode.equals(bean.getId())) {
                    DebugLog.debug("点击条目跳购买商品页面。。。。。。" + bean.getId());
                    Intent intent = new Intent(getContext(), ShoppingWebView.class);
                    intent.putExtra("goodsId", bean.getId());
                    intent.putExtra("goodsPledge", bean.getGoodsPledge());
                    intent.putExtra("shoppingTitle", bean.getGoodsName());
                    intent.putExtra("valuead_info", bean.getGoodsInfo());
                    intent.putExtra("isSelectionBeneficiaries", true);
                    intent.putExtra("goodsAppIncer", bean.getGoodsAppIncer());
                    intent.putExtra("goodsHeaderImg", bean.getGoodsHeaderImg());
                    intent.putExtra("goodsName", bean.getGoodsName());
                    intent.putExtra("goodsInfo", bean.getGoodsInfo());
                    startActivity(intent);
                }
            }
        } else {
            handleErrorCode(code);
            showToast(message);
        }
    }

    @Override
    public void onRoleInfoList(int code, String message, List<LocalRoleInfoEntity> roleInfoEntityList, int missionCode) {

    }

    @Override
    public void onHealthDetail(int totalRiskNum, String dataSignNotice, HealthDetailBean healthDetailBean, int concernCount, String wearUserId, String provinceService, int deviceType, int sugarPriceState) {

    }

    @Override
    public void onThreeDayDisease(int code, String message, HealthThreeDayDisease healthThreeDayDisease) {

    }

    @Override
    public void onCompleteTaskCredit(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {

    }

    @Override
    public void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) {

    }

    @Override
    public void onCompleteTaskCreditUpdate(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {

    }

    /**
     * This PageListener callback does nothing; pager selection is handled by
     * CardPageChangeListener.
     */
    @Override
    public void onPrimaryPageSet(int position) {
    }

    /**
     * 子线程添加剩余卡片
     */
    private class PreloadCardThread extends Thread {
        @Override
        public void run() {
            // The first ten cards are built elsewhere; only the rest are built here. Example: 13
            // titles give 3 cards. With ten or fewer, the loop does not run and no message is
            // sent.
            int count = cardTitles.size() - 10; // 需添加的卡片数量
            threadStartCount++;
            DebugLog.debug("*************子线程开启次数" + threadStartCount + ",子线程已开启继续添加的卡片数量：" + count);
            // Cleared first so that a repeated run does not append to cards from an earlier run.
            pendingCardViews.clear();
            // 循环添加卡片
            for (int i = 0; i < count; i++) {
                // 如果添加的卡片数量已经达到上限，则发送刷新消息
                pendingCardViews.add(createCardView());
                // New cards start with condition -1 (unknown style), a pending first load and the
                // current lastLoadTime, the tags the page listener casts and reads.
                pendingCardViews.get(i).setTag(R.id.healthcondition, -1);
                pendingCardViews.get(i).setTag(R.id.healthstate, true);
                pendingCardViews.get(i).setTag(R.id.healthtime, lastLoadTime);
                // True only on the last iteration, so each run posts exactly one message.
                if (pendingCardViews.size() == count) {
                    long currentTimeMillis = System.currentTimeMillis();
                    DebugLog.debug("*************************剩余卡片添加完毕，刷新数据" + new SimpleDateFormat("yyyy年-MM月dd日-HH时mm分ss秒").format(new Date(currentTimeMillis)));
                    // REQUEST_CART_TIME is the message's what value, not a delay; the 0 delay
                    // queues it at once.
                    handler.sendEmptyMessageDelayed(REQUEST_CART_TIME, 0);
                } else {
                    DebugLog.debug("应添加：" + count + ",已添加：" + pendingCardViews.size());
                }
            }
        }
    }

    @Override
    public void onRoleInfoResult(NotDataResponseBean response) {
    }
}
