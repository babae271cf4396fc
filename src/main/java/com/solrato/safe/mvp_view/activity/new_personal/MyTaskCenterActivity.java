/*
 * Runs the task center screen: a seven-day sign-in strip, the user's credits, and two switchable
 * lists of daily and first-use tasks. Each resume asks TaskCenterPresenter to load the page. The
 * presenter answers through onTaskCenterLoaded, which refills the lists shared with both adapters,
 * stores signInDays and greys the claimed day tiles; the sign-in result arrives through
 * onTaskCenterError, which triggers a reload. Task taps come back through the TaskClickListener
 * callbacks and are routed by task id string to other screens, often after a server-supplied
 * "cannot accomplish" prompt is checked. The invite task fills the share fields and opens
 * ShareDialog, and onPlatformSelected later reads those fields, so sharing depends on that task
 * running first.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.personal.adapter.DailyTaskAdapter;
import com.solrato.safe.personal.adapter.FirstUseTaskAdapter;
import com.solrato.safe.task.listener.TaskClickListener;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorActivty;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.health.HealthAnalysisActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesActivity;
import com.solrato.safe.mvp_view.activity.help.MyHealthIntegralActivityWebView;
import com.solrato.safe.mvp_view.activity.personal.FeedbackActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;
import com.solrato.safe.mvp_view.activity.shop.ValueaddedserviceActivity;

import app.account.presenter.TaskCenterPresenter;
import app.callback.personal.MyTaskCenterCallback;
import app.log.DebugLog;

import java.util.ArrayList;

import solrato.entitybean.personal.MyTastCenterCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.SigninDialog;
import solrato.view.dialog.callback.DialogResultSubmitListener;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * 我的任务中心
 */
public class MyTaskCenterActivity extends BaseActivity implements View.OnClickListener,
        TaskClickListener, MyTaskCenterCallback, SharePlatformListener, DialogResultSubmitListener {

    private int retryCount;
    /**
     * This list object is passed to the first-use adapter in initViews and is never reassigned.
     * Each successful load clears and refills it in place, so the adapter and this field keep
     * pointing at the same object.
     */
    private ArrayList<MyTastCenterCallbackBean.DataBean.FirstUseTaskBean> firstUseTaskList = new ArrayList<>();// 新手任务list
    /**
     * The daily adapter holds this same list object. It is refilled in place on each load, the
     * same way as the first-use list.
     */
    private ArrayList<MyTastCenterCallbackBean.DataBean.DailyTaskBean> dailyTaskList = new ArrayList<>();// 每日任务list
    /**
     * On each tab, a bold title and a visible triangle mark it as active. onClick swaps these
     * widget pairs together with the two lists.
     */
    private TextView dailyTasksTabText, newbieTaskTabText;//顶部 每日任务 新手任务 的标题
    private RelativeLayout dailyTasksTab, newbieTaskTab;//每日任务选项卡  和  新手任务的选项卡
    private ImageView dailyTasksTabIcon, newbieTaskTabIcon;//每日任务  和新手任务 下面的小三角


    private TaskCenterPresenter taskCenterPresenter;
    private Toolbar toolbar;
    /**
     * Shows the points tip after a successful sign-in. It is built in initPresenters, with this
     * activity as both its context and its listener.
     */
    private SigninDialog promptDialog;
    private TextView signInDaysText;// 已签到天数
    /**
     * The seven day tiles. Tapping one only shows a toast that depends on signInDays; the inner
     * texts and coin images are restyled by updateRewardStates.
     */
    private RelativeLayout oneDayLayout, twoDayLayout, threeDayLayout, fourDayLayout, fiveDayLayout, sixDayLayout, sevenDayLayout;
    private TextView oneDayTopText, twoDayTopText, threeDayTopText, fourDayTopText, fiveDayTopText, sixDayTopText, sevenDayTopText;
    private ImageView oneDayCoinIcon, twoDayCoinIcon, threeDayCoinIcon, fourDayCoinIcon, fiveDayCoinIcon, sixDayCoinIcon, sevenDayCoinIcon;
    private ImageView backIcon;
    private TextView oneDayBottomText, twoDayBottomText, threeDayBottomText, fourDayBottomText, fiveDayBottomText, sixDayBottomText, sevenDayBottomText;
    private TextView ruleText, integralText;// 规则 和积分明细
    private TextView integralNumText;// 积分的数量
    private RecyclerView firstTaskRecyclerView;
    private RecyclerView dailyTaskRecyclerView;
    private FirstUseTaskAdapter firstTaskAdapter;
    private DailyTaskAdapter dailyTaskAdapter;
    /**
     * Holds the sign-in count from the last successful load and stays 0 until then. onClick
     * compares it with the tapped tile's index, so before the first load every tile answers "come
     * back tomorrow".
     */
    private int signInDays;// 已签到天数
    /**
     * Starts false as a boxed Boolean. onCreate sets it to true only for one device brand whose
     * screen is exactly 1080 by 2070 pixels.
     */
    private Boolean isSmartisanScreen = false;

    //跳转的链接
    private String creditsRecordsUrl, creditsRuleUrl;
    //分享相关
    private String shareIcon;// 图标
    /**
     * Only the share_register branch of onInviteNewUserTaskClick writes the share fields, and
     * onPlatformSelected reads them. Until that branch runs they stay null.
     */
    private String shareTitle;// 标题
    private String shareInfo;// 描述
    private String shareUrl;// 分享的网址
    private ShareDialog shareDialog;
    /**
     * Read from the stored user preference "invitationCode" when the invite task is tapped. It is
     * then appended to the shared link as a query parameter.
     */
    private String inviteCode;// 邀请码
    /**
     * Shown once a load returns at least one daily task. Nothing in this class hides it again.
     */
    private FrameLayout dailyTaskContainer;// 每日任务的容器
    /**
     * Holds element 0 of the most recent non-empty daily task list. An empty list leaves the
     * previous value in place.
     */
    private MyTastCenterCallbackBean.DataBean.DailyTaskBean firstDailyTask;// 第一个每日任务的item

    /**
     * 按已签到天数把已领取的签到奖励置灰
     *
     * @param signInDays 已签到天数
     */
    private void updateRewardStates(int signInDays) {
        // Each case greys the first N tiles for N signed days. It sets the top text to 已领
        // (claimed), turns the texts #CCCCCC and switches to the grey coin image. For example, 3
        // greys tiles one to three and leaves four to seven as they were. Values outside 1 to 7,
        // including 0, change nothing, and no branch restores the normal style, so a tile stays
        // grey for the life of this activity once greyed.
        switch (signInDays) {
            case 1:
                oneDayTopText.setText("已领");
                oneDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                oneDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                oneDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                break;
            case 2:
                oneDayTopText.setText("已领");
                oneDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                oneDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                oneDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                twoDayTopText.setText("已领");
                twoDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                twoDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                twoDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                break;
            case 3:
                oneDayTopText.setText("已领");
                oneDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                oneDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                oneDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                twoDayTopText.setText("已领");
                twoDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                twoDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                twoDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                threeDayTopText.setText("已领");
                threeDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                threeDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                threeDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                break;
            case 4:
                oneDayTopText.setText("已领");
                oneDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                oneDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                oneDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                twoDayTopText.setText("已领");
                twoDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                twoDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                twoDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                threeDayTopText.setText("已领");
                threeDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                threeDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                threeDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                fourDayTopText.setText("已领");
                fourDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                fourDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                fourDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                break;
            case 5:
                oneDayTopText.setText("已领");
                oneDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                oneDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                oneDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                twoDayTopText.setText("已领");
                twoDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                twoDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                twoDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                threeDayTopText.setText("已领");
                threeDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                threeDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                threeDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                fourDayTopText.setText("已领");
                fourDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                fourDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                fourDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                fiveDayTopText.setText("已领");
                fiveDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                fiveDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                fiveDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                break;
            case 6:
                oneDayTopText.setText("已领");
                oneDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                oneDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                oneDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                twoDayTopText.setText("已领");
                twoDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                twoDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                twoDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                threeDayTopText.setText("已领");
                threeDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                threeDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                threeDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                fourDayTopText.setText("已领");
                fourDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                fourDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                fourDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                fiveDayTopText.setText("已领");
                fiveDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                fiveDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                fiveDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                sixDayTopText.setText("已领");
                sixDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                sixDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                sixDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                break;
            case 7:
                oneDayTopText.setText("已领");
                oneDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                oneDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                oneDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                twoDayTopText.setText("已领");
                twoDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                twoDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                twoDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                threeDayTopText.setText("已领");
                threeDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                threeDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                threeDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                fourDayTopText.setText("已领");
                fourDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                fourDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                fourDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                fiveDayTopText.setText("已领");
                fiveDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                fiveDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                fiveDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                sixDayTopText.setText("已领");
                sixDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                sixDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                sixDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                sevenDayTopText.setText("已领");
                sevenDayTopText.setTextColor(Color.parseColor("#CCCCCC"));
                sevenDayCoinIcon.setBackgroundResource(R.mipmap.goldcoin_ash);
                sevenDayBottomText.setTextColor(Color.parseColor("#CCCCCC"));
                break;
        }
    }

    // 每日任务 和新手任务 切换选项卡之后，对应的显示隐藏，字体粗细和小三角切换
    @Override
    public void onClick(View view) {
        // Dispatches by view id for the back icon, the seven sign-in tiles and the two tabs. Ids
        // with no case, and the rule and credits cases, return without doing anything.
        switch (view.getId()) {
            case R.id.iv_mytaskcenter_back:// 返回
                onBackPressed();
                break;
            case R.id.tv_mytaskcenter_rule:// 规则
                break;
            case R.id.rel_taskcenter_one_day:// 七天签到 签一天
                // Tiles report status and never trigger a sign-in. Tapping the tile whose index
                // equals signInDays shows "claimed today", and any other tile shows "come back
                // tomorrow". With signInDays 3, tile 3 gives the first message while tiles 2 and 5
                // give the second.
                if (signInDays == 1) {
                    showToast2("今日已领取");
                } else {
                    showToast2("明日再来哦");
                }
                break;
            case R.id.rel_taskcenter_two_day:// 七天签到 签两天
                if (signInDays == 2) {
                    showToast2("今日已领取");
                } else {
                    showToast2("明日再来哦");
                }
                break;
            case R.id.rel_taskcenter_three_day:// 七天签到 签三天
                if (signInDays == 3) {
                    showToast2("今日已领取");
                } else {
                    showToast2("明日再来哦");
                }
                break;
            case R.id.rel_taskcenter_four_day:// 七天签到 签四天
                if (signInDays == 4) {
                    showToast2("今日已领取");
                } else {
                    showToast2("明日再来哦");
                }
                break;
            case R.id.rel_taskcenter_five_day:// 七天签到 签五天
                if (signInDays == 5) {
                    showToast2("今日已领取");
                } else {
                    showToast2("明日再来哦");
                }
                break;
            case R.id.rel_taskcenter_six_day:// 七天签到 签六天
                if (signInDays == 6) {
                    showToast2("今日已领取");
                } else {
                    showToast2("明日再来哦");
                }
                break;
            case R.id.rel_taskcenter_seven_day:// 七天签到 签七天
                if (signInDays == 7) {
                    showToast2("今日已领取");
                } else {
                    showToast2("明日再来哦");
                }
                break;
            case R.id.tv_mytaskcenter_integral:// 积分明细
                break;
            case R.id.rel_newbie_task:// 新手任务
                // A tab switch changes the title weight, the triangle and the visible list
                // together. Triangles use INVISIBLE so each tab keeps its height, while the hidden
                // list uses GONE so it takes no space.
                dailyTasksTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                dailyTasksTabIcon.setVisibility(View.INVISIBLE);
                dailyTaskRecyclerView.setVisibility(View.GONE);
                newbieTaskTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                newbieTaskTabIcon.setVisibility(View.VISIBLE);
                firstTaskRecyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.rel_daily_tasks:// 每日任务
                // Mirrors the newbie branch and restores the default state that initViews sets up.
                dailyTasksTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                dailyTasksTabIcon.setVisibility(View.VISIBLE);
                dailyTaskRecyclerView.setVisibility(View.VISIBLE);
                newbieTaskTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                newbieTaskTabIcon.setVisibility(View.INVISIBLE);
                firstTaskRecyclerView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * initViews must run before initPresenters and before any field view is touched. Both run
     * here, so the presenter already exists when onResume first calls it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_taskcenter);
        initViews();
        initPresenters();

        // 判断手机是不是锤子
        DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
        // The brand check below needs the exact brand string and the exact pixel sizes, 1080 wide
        // and 2070 high, read from the application's display metrics.
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        if ("SMARTISAN".equals(brand) && heightPixels == 2070 && widthPixels == 1080) {
            isSmartisanScreen = true;
            DebugLog.debug("锤子手机" + brand + "分辨率" + widthPixels + "--*--" + heightPixels + "型号" + model);

        }

        // 设置状态栏
        immersionBar.titleBar(toolbar).init();
        // The inherited immersionBar fits the toolbar below the status bar. A second ImmersionBar
        // instance then requests dark status-bar icons, with 0.2 passed as its alpha argument.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, so the analytics library measures this page under
        // the activity's simple class name.
        MobclickAgent.onPageEnd(MyTaskCenterActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A loading indicator appears on every resume and is dismissed at the top of
        // onTaskCenterLoaded. Returning from any task screen therefore reloads the sign-in state
        // and both lists.
        showLoading();
        // 加载任务中心页面
        taskCenterPresenter.loadTaskCenter();
        taskCenterPresenter.loadCustomer();

        MobclickAgent.onPageStart(MyTaskCenterActivity.class.getSimpleName());
    }

    private void initPresenters() {
        // Each dialog and the presenter receive this activity twice: once as context and once as
        // the listener that their results are reported to.
        promptDialog = new SigninDialog(this, this);
        shareDialog = new ShareDialog(this, this);
        taskCenterPresenter = new TaskCenterPresenter(this, this);

    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar_taskCenter);
        backIcon = findViewById(R.id.iv_mytaskcenter_back);// 后退
        backIcon.setOnClickListener(this);
        ruleText = findViewById(R.id.tv_mytaskcenter_rule);// 规则
        ruleText.setOnClickListener(this);
        integralText = findViewById(R.id.tv_mytaskcenter_integral);// 积分明细
        integralText.setOnClickListener(this);
        integralNumText = findViewById(R.id.tv_mytaskcenter_integralnum);// 我的积分
        signInDaysText = findViewById(R.id.tv_signedDay);// 已签到天数

        // 七天签到
        oneDayLayout = findViewById(R.id.rel_taskcenter_one_day);// 七天签到 第一天
        // Only the outer layout of each day tile gets this click listener. The inner top text,
        // coin image and bottom text are kept in fields so that updateRewardStates can grey them.
        oneDayLayout.setOnClickListener(this);
        oneDayTopText = findViewById(R.id.tv_oneday_top);//七天签到 第一天
        oneDayCoinIcon = findViewById(R.id.iv_oneday_goldcoin);//第一天 的图标金币
        oneDayBottomText = findViewById(R.id.tv_oneday_bottom);// 第一天下方的数字

        twoDayLayout = findViewById(R.id.rel_taskcenter_two_day);// 七天签到 第二天
        twoDayLayout.setOnClickListener(this);
        twoDayTopText = findViewById(R.id.tv_twoday_top);// 七天签到 第二天
        twoDayCoinIcon = findViewById(R.id.iv_twoday_goldcoin);// 第二天 下方的图标
        twoDayBottomText = findViewById(R.id.tv_twoday_bottom);// 第二天 下方的数字

        threeDayLayout = findViewById(R.id.rel_taskcenter_three_day);// 七天签到 第三天
        threeDayLayout.setOnClickListener(this);
        threeDayTopText = findViewById(R.id.tv_threeday_top);// 七天签到 第三天
        threeDayCoinIcon = findViewById(R.id.iv_threeday_goldcoin);// 第三天 下方的图标
        threeDayBottomText = findViewById(R.id.tv_threeday_bottom);// 第三天 下方的数字

        fourDayLayout = findViewById(R.id.rel_taskcenter_four_day);// 七天签到 第四天
        fourDayLayout.setOnClickListener(this);
        fourDayTopText = findViewById(R.id.tv_fourday_top);// 七天签到 第四天
        fourDayCoinIcon = findViewById(R.id.iv_fourday_goldcoin);// 第四天下方的图标
        fourDayBottomText = findViewById(R.id.tv_fourday_bottom);// 第四天下方的数字

        fiveDayLayout = findViewById(R.id.rel_taskcenter_five_day);// 七天签到 第五天
        fiveDayLayout.setOnClickListener(this);
        fiveDayTopText = findViewById(R.id.tv_fiveday_top);// 七天签到第五天
        fiveDayCoinIcon = findViewById(R.id.iv_fiveday_goldcoin);// 七天签到第五天下方的图标
        fiveDayBottomText = findViewById(R.id.tv_fiveday_bottom);// 七天签到第五天下方的数字

        sixDayLayout = findViewById(R.id.rel_taskcenter_six_day);// 七天签到 第六天
        sixDayLayout.setOnClickListener(this);
        sixDayTopText = findViewById(R.id.tv_sixday_top);// 七天签到第六天
        sixDayCoinIcon = findViewById(R.id.iv_sixday_goldcoin);// 七天签到第六天下方的图标
        sixDayBottomText = findViewById(R.id.tv_sixday_bottom);// 七天签到第六天下方的数字

        sevenDayLayout = findViewById(R.id.rel_taskcenter_seven_day);// 七天签到 第七天
        sevenDayLayout.setOnClickListener(this);
        sevenDayTopText = findViewById(R.id.tv_sevenday_top);// 七天签到第七天
        sevenDayCoinIcon = findViewById(R.id.iv_sevenday_goldcoin);// 七天签到第七天下方的图标
        sevenDayBottomText = findViewById(R.id.tv_sevenday_bottom);// 七天签到第七天下方的数字

        firstTaskRecyclerView = findViewById(R.id.rv_firsttask);// 新手任务列表
        firstTaskRecyclerView.setLayoutManager(new LinearLayoutManager(this));// item是线性布局
        // Both adapters use the same item layout. Each receives its backing list, the value 2 and
        // this activity as TaskClickListener, and is expanded before it is attached to its
        // RecyclerView.
        firstTaskAdapter = new FirstUseTaskAdapter<MyTastCenterCallbackBean.DataBean.FirstUseTaskBean>(R.layout.item_mytaskcenter_firsttask, firstUseTaskList, 2, this);// 新手任务  适配器
        firstTaskAdapter.setExpanded(true);
        firstTaskRecyclerView.setAdapter(firstTaskAdapter);

        dailyTaskRecyclerView = findViewById(R.id.rv_dailyTask);// 每日任务列表
        dailyTaskRecyclerView.setLayoutManager(new LinearLayoutManager(this));// item是线性布局
        dailyTaskAdapter = new DailyTaskAdapter<MyTastCenterCallbackBean.DataBean.DailyTaskBean>(R.layout.item_mytaskcenter_firsttask, dailyTaskList, 2, this);// 每日任务  适配器
        dailyTaskAdapter.setExpanded(true);
        dailyTaskRecyclerView.setAdapter(dailyTaskAdapter);

        // 日任务 和 新手任务 选项卡
        dailyTaskContainer = findViewById(R.id.fml_dailyTask);// 每日任务 的容器

        dailyTasksTab = findViewById(R.id.rel_daily_tasks);// 每日任务 选项卡
        dailyTasksTab.setOnClickListener(this);
        dailyTasksTabText = findViewById(R.id.tv_daily_tasks);// 每日任务 选项卡标题
        // Daily tasks is the starting tab, so its title begins bold and its triangle visible,
        // matching the rel_daily_tasks branch of onClick. The newbie list's starting visibility
        // comes from the layout.
        dailyTasksTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));// 设置粗体
        dailyTasksTabIcon = findViewById(R.id.iv_daily_tasks);// 每日任务 下面的小三角
        dailyTasksTabIcon.setVisibility(View.VISIBLE);// 默认显示
        newbieTaskTab = findViewById(R.id.rel_newbie_task);// 新手任务 选项卡
        newbieTaskTab.setOnClickListener(this);
        newbieTaskTabText = findViewById(R.id.tv_newbie_task);// 新手任务 选项卡
        newbieTaskTabIcon = findViewById(R.id.iv_newbie_task);// 新手任务 选项卡下面的小三角
    }

    // 服务器返回的签到是否成功的数据
    @Override
    public void onTaskCenterError(int errorCode, String errorBody) {
        // Code 200 means the sign-in went through. The page is reloaded first so that the tiles
        // and credits catch up. The points dialog then opens unless the message is exactly 今日已签到
        // (already signed today). errorBody must be non-null for code 200, because equals is
        // called on it.
        if (errorCode == 200) {
            DebugLog.debug("---------------------------------签到成功" + errorBody);
            taskCenterPresenter.loadTaskCenter();// 重新加载任务中心页面
            if (!errorBody.equals("今日已签到")) {
                // 显示弹窗
                promptDialog.showPointsTip(errorBody, DialogType.PROMPT_DIALOG);
            }
        } else {
            // Any other code only logs the message and shows it as a toast; nothing is reloaded.
            DebugLog.debug("签到失败------------------------------" + errorBody);
            showToast2(errorBody);
        }
    }

    // 服务器返回的是任务中心的数据
    @Override
    public void onTaskCenterLoaded(int errorCode, String errorBody, MyTastCenterCallbackBean returnBean) {
        // Dismissed before the code is checked, so the loading indicator from onResume ends on
        // success and on failure alike.
        dismissLoading();
        if (errorCode == 200) {
            // Both credits URLs are stored in fields. On code 200 the data object must be present,
            // because every line below reads through getData().
            creditsRecordsUrl = returnBean.getData().getCreditsRecordsURL();
            creditsRuleUrl = returnBean.getData().getCreditsRuleURL();
            integralNumText.setText(returnBean.getData().getCredits() + "");// 我的积分
            signInDaysText.setText("签到7天奖励翻倍，已签到" + returnBean.getData().getSignInDays() + "天");// 已签到天数
            SpannableStringBuilder signInDaysStyle = new SpannableStringBuilder(signInDaysText.getText().toString());
            // The spans index into the fixed text 签到7天奖励翻倍，已签到N天. Range 2 to 3 is the digit 7, and
            // range 12 to 13 is the first character after 已签到. For 5 days the text ends 已签到5天 and
            // only the 5 turns blue. For a count of 12, only the 1 is coloured.
            signInDaysStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#0096FF")), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            signInDaysStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#0096FF")), 12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            signInDaysText.setText(signInDaysStyle);
            // 更新已领取的金币
            updateRewardStates(returnBean.getData().getSignInDays());// 已经领取的金币 灰色
            DebugLog.debug("已签到天数-----" + returnBean.getData().getSignInDays());
            // onClick reads this stored number, not the displayed text, to choose its toast.
            signInDays = returnBean.getData().getSignInDays();// 点击签到天数时用来判断提示

            // 获取第一个每日任务item
            if (returnBean.getData().getDailyTask().size() > 0) {
                firstDailyTask = returnBean.getData().getDailyTask().get(0);
            }

            // isSignToday is only logged here; it changes nothing on screen.
            if (returnBean.getData().getIsSignToday() == 1) {
                DebugLog.debug("-------------已签到 ");
            } else {
                DebugLog.debug("-------------未签到 ");
            }

            // 每日任务的数据
            dailyTaskList.clear();// 每次刷新先清空
            // Clearing and then adding keeps the adapter's list reference while replacing its
            // contents, so repeated resumes do not pile up duplicates. setData then hands the same
            // list back to the adapter.
            dailyTaskList.addAll(returnBean.getData().getDailyTask());
            dailyTaskAdapter.setData(dailyTaskList);//显示每日任务
            if (returnBean.getData().getDailyTask().size() > 0) {
                // The container only becomes visible when there is at least one daily task. An
                // empty result keeps whatever visibility it had before.
                dailyTaskContainer.setVisibility(View.VISIBLE);// 如果有数据，就显示每日任务的容器
            }

            // 新手任务的数据
            firstUseTaskList.clear();//每次刷新先清空
            // The first-use list is refreshed the same way, but it has no container toggle and no
            // stored first element.
            firstUseTaskList.addAll(returnBean.getData().getFirstUseTask());
            firstTaskAdapter.setData(firstUseTaskList);
        } else if (errorCode == 101) {
            // Code 101 passes the session to handleLogout from the base activity before showing
            // the message. Other non-200 codes only show the message and leave the previous lists
            // on screen.
            handleLogout(errorCode, errorBody);
            showToast2(errorBody);
        } else {
            showToast2(errorBody);
        }
    }

    /**
     * 每日任务的点击事件
     *
     * @param position  列表下标
     * @param dailyTask 列表数据
     */
    @Override
    public void onDailyTaskClick(int position, MyTastCenterCallbackBean.DataBean.DailyTaskBean dailyTask) {
        DebugLog.debug("点击的任务taskId：" + dailyTask.getTaskId());
        // Five ids return to MainActivity. Just before it starts, a broadcast with action
        // checkHealth (care_for_health, share_health, daily_record) or checkShopping
        // (learn_knowledge, share_knowledge) is sent, and a custom close animation replaces the
        // default transition. Unknown ids do nothing.
        switch (dailyTask.getTaskId()) {
            case "care_for_health":
                Intent intent2 = new Intent(this, MainActivity.class);
                sendBroadcast(new Intent("checkHealth"));
                startActivity(intent2);
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            case "learn_knowledge":
                Intent intent1 = new Intent(this, MainActivity.class);
                sendBroadcast(new Intent("checkShopping"));
                startActivity(intent1);
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            case "share_health":
                Intent intent3 = new Intent(this, MainActivity.class);
                sendBroadcast(new Intent("checkHealth"));
                startActivity(intent3);
                overridePendingTransition(R.anim.retain, R.anim.activity_close);

                break;
            case "share_knowledge":

                Intent intent4 = new Intent(this, MainActivity.class);
                sendBroadcast(new Intent("checkShopping"));
                startActivity(intent4);
                overridePendingTransition(R.anim.retain, R.anim.activity_close);

                break;
            case "daily_record":
                Intent intent5 = new Intent(this, MainActivity.class);
                sendBroadcast(new Intent("checkHealth"));
                startActivity(intent5);
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
                break;
            case "wear_stimulate":
                // These two ids open their screens through navigateTo without any extras.
                navigateTo(MyHealthIntegralActivityWebView.class);
                break;
            case "share_buy_device":
                navigateTo(ValueaddedserviceActivity.class);
                break;
        }
    }

    /**
     * 新手任务的点击事件
     *
     * @param position      列表下标
     * @param firstUseTasks 列表数据
     */
    @Override
    public void onFirstUseTaskClick(int position, MyTastCenterCallbackBean.DataBean.FirstUseTaskBean firstUseTasks) {
        // Three ids (first_follow_doctor, first_completion_wear_user_data, first_upload_EMR) check
        // the server's cannot-accomplish prompt first. A non-empty prompt is shown as a toast and
        // nothing opens. Only an empty or null prompt leads to an intent built from getParams().
        switch (firstUseTasks.getTaskId()) {
            case "first_completion_app_data":
                navigateTo(PersonalnfoActivity.class);
                break;
            case "first_follow_doctor":
                if (!TextUtils.isEmpty(firstUseTasks.getCannotAccomplishPrompt())) {
                    showToast2(firstUseTasks.getCannotAccomplishPrompt());
                } else {
                    Intent intent2 = new Intent(this, CommunityDoctorActivty.class);
                    intent2.putExtra("wearUserId", firstUseTasks.getParams().getWearUserId());
                    // The coreId extra is filled from the params' country value. Extra keys are
                    // case-sensitive: this branch uses UserName, while the EMR branch uses
                    // userName. Each key must match what its target screen reads.
                    intent2.putExtra("coreId", firstUseTasks.getParams().getCountry());
                    intent2.putExtra("UserName", firstUseTasks.getParams().getUserName());
                    intent2.putExtra("nickName", firstUseTasks.getParams().getNickName());
                    DebugLog.debug("wearUserID----" + firstUseTasks.getParams().getWearUserId());
                    DebugLog.debug("coreId----" + firstUseTasks.getParams().getCountry());
                    DebugLog.debug("UserName----" + firstUseTasks.getParams().getUserName());
                    DebugLog.debug("nickName----" + firstUseTasks.getParams().getNickName());
                    startActivity(intent2);
                }
                break;
            case "first_see_question":
                navigateTo(MyCustomerServiceActivity.class);
                break;
            case "first_completion_wear_user_data":
                if (!TextUtils.isEmpty(firstUseTasks.getCannotAccomplishPrompt())) {
                    showToast2(firstUseTasks.getCannotAccomplishPrompt());
                } else {
                    Intent intent3 = new Intent(this, ShoppingAssureeDetailActivity.class);
                    intent3.putExtra("wearUserId", firstUseTasks.getParams().getWearUserId());
                    intent3.putExtra("country", firstUseTasks.getParams().getCountry());
                    startActivity(intent3);
                }
                break;
            case "first_become_sub_account":
                // Becoming a sub account and becoming a main account both open the same family
                // screen.
                navigateTo(FamilyActivity.class);
                break;
            case "first_become_main_account":
                navigateTo(FamilyActivity.class);
                break;
            case "first_feedback":
                navigateTo(FeedbackActivity.class);
                break;
            case "first_upload_EMR":
                if (!TextUtils.isEmpty(firstUseTasks.getCannotAccomplishPrompt())) {
                    showToast2(firstUseTasks.getCannotAccomplishPrompt());
                } else {
                    Intent intent4 = new Intent(this, ElectronicArchivesActivity.class);
                    intent4.putExtra("wearUserId", firstUseTasks.getParams().getWearUserId());
                    intent4.putExtra("userName", firstUseTasks.getParams().getUserName());
                    intent4.putExtra("nickName", firstUseTasks.getParams().getNickName());
                    startActivity(intent4);
                }
                break;
        }
    }

    @Override
    public void onInviteNewUserTaskClick(int position, MyTastCenterCallbackBean.DataBean.InviteNewUserTaskBean inviteNewUserTaskBean) {

        String taskId = inviteNewUserTaskBean.getTaskId();
        // Routes invite tasks by task id. Unknown ids, or a null id reaching the string switch,
        // are not handled by any case.
        switch (taskId) {

            case "share_information":
                // Opens the help web view with the page URL, the fixed title 详情 (details), type 0,
                // the share texts and the information id. Unlike the next branch, no prompt is
                // checked.
                Intent intent2 = new Intent(this, MyUserHelpWebView.class);
                intent2.putExtra("url", inviteNewUserTaskBean.getPageUrl());
                intent2.putExtra("userTitle", "详情");
                intent2.putExtra("type", 0);
                intent2.putExtra("shareTitle", inviteNewUserTaskBean.getParams().getShareTitle());
                intent2.putExtra("shareInfo", inviteNewUserTaskBean.getParams().getShareInfo());
                intent2.putExtra("shareIcon", inviteNewUserTaskBean.getParams().getShareIcon());
                intent2.putExtra("id", inviteNewUserTaskBean.getParams().getInformationId());
                startActivity(intent2);
                break;

            case "share_health_analysis":
                String buyCredits = inviteNewUserTaskBean.getCannotAccomplishPrompt();
                // A non-empty prompt is shown instead of opening the report. Only an empty or null
                // prompt goes on to build the intent.
                if (!TextUtils.isEmpty(buyCredits)) {
                    showToast2(buyCredits);
                } else {
                    int reportType = inviteNewUserTaskBean.getParams().getReportType();
                    String organDate = inviteNewUserTaskBean.getParams().getOrganDate();
                    String reportId = inviteNewUserTaskBean.getParams().getReportId();
                    int nickNameId = inviteNewUserTaskBean.getParams().getNickNameId();
                    String userId = inviteNewUserTaskBean.getParams().getWearUserId();
                    Intent intent = new Intent(this, HealthAnalysisActivity.class);
                    // The title depends on the report type: 1 weekly, 2 monthly, 3 yearly, each
                    // prefixed with the nickname. Any other type sends no title extra.
                    if (inviteNewUserTaskBean.getParams().getReportType() == 1) {
                        intent.putExtra("title", inviteNewUserTaskBean.getParams().getNickName() + "的周报详情");
                    } else if (inviteNewUserTaskBean.getParams().getReportType() == 2) {
                        intent.putExtra("title", inviteNewUserTaskBean.getParams().getNickName() + "的月报详情");
                    } else if (inviteNewUserTaskBean.getParams().getReportType() == 3) {
                        intent.putExtra("title", inviteNewUserTaskBean.getParams().getNickName() + "的年报详情");
                    }
                    intent.putExtra("shareTitle", inviteNewUserTaskBean.getParams().getShareTitle());// 分享的标题
                    intent.putExtra("shareDescribe", inviteNewUserTaskBean.getParams().getShareInfo());// 分享的描述
                    intent.putExtra("icon", inviteNewUserTaskBean.getParams().getShareIcon());// 分享的图片
                    // Appends fixed proType=1 and type=1 to the report parameters. For example,
                    // page P, user u1, nickname id 5, report r9, type 2 and organ date D give
                    // P?wearUserId=u1&nickNameId=5&reportId=r9&reportType=2&proType=1&organDate=D&type=1.
                    // The values are concatenated without encoding.
                    intent.putExtra("url", inviteNewUserTaskBean.getPageUrl() + "?wearUserId=" + userId + "&nickNameId=" + nickNameId + "&reportId=" + reportId + "&reportType=" + reportType + "&proType=1&organDate=" + organDate + "&type=1");
                    intent.putExtra("type", 4);
                    intent.putExtra("wearUserId", userId);
                    intent.putExtra("reportId", reportId);
                    startActivity(intent);
                }
                break;

            case "share_register":
                // Nothing is shared in this branch. It fills the share fields for
                // onPlatformSelected and shows the dialog only if it exists and is not already
                // showing, so a second tap does not show it again.
                inviteCode = SharedPrefUtil.getUserString("invitationCode");
                DebugLog.debug("======" + inviteCode);
                shareUrl = inviteNewUserTaskBean.getPageUrl();
                shareIcon = inviteNewUserTaskBean.getParams().getShareIcon();
                shareTitle = inviteNewUserTaskBean.getParams().getShareTitle();
                shareInfo = inviteNewUserTaskBean.getParams().getShareInfo();
                DebugLog.debug("mWebviewUrl----" + shareUrl);
                DebugLog.debug("mShareIcon----" + shareIcon);
                DebugLog.debug("shareTitle----" + shareTitle);
                DebugLog.debug("mShareInfo----" + shareInfo);

                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
        }
    }

    void onDismissDialog() {

    }

    /**
     * The dialog result callbacks have empty bodies, so closing or confirming the points tip leads
     * to no further work in this activity.
     */
    @Override
    public void onDialogResultSubmit(DialogType dialogTag, String resultTag, Object result) {

    }

    @Override
    public void onDialogAction2(DialogType dialogTag, String resultTag, Object result) {

    }

    /**
     * 实现分享选择框点击的操作
     *
     * @param platformType 分享的平台类型
     */
    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType platformType) {
        // 判断分享的平台类型
        UMWeb umWeb = new UMWeb(shareUrl + "?inviteCode=" + inviteCode);
        // Builds one web share from the fields stored by share_register. The link is shareUrl
        // followed by ?inviteCode= and the stored code, so page P with code AB12 becomes
        // P?inviteCode=AB12. The thumbnail is created from shareIcon with this activity as
        // context.
        umWeb.setThumb(new UMImage(this, shareIcon));
        umWeb.setTitle(shareTitle);
        umWeb.setDescription(shareInfo);
        // Weibo is shared without any install check. The WeChat and QQ branches check for their
        // client first and show a toast when it is missing. A platform type matching none of the
        // four branches builds the media but shares nothing.
        if (platformType == ShareDialog.SharePlatformType.SINA) {// 分享到微博
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(umWeb)
                    .share();

        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {// 微信好友
            // 判断是否安装微信客户端
            if (isWeChatInstalled(this)) {
                // WeChat friend and WeChat moments share the same media and differ only in the
                // SHARE_MEDIA target.
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {// 朋友圈
            if (isWeChatInstalled(this)) {
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (platformType == ShareDialog.SharePlatformType.QQ_FRIEND) {// QQ 好友
            DebugLog.debug("QQ分享回调111111");
            //判断是否安装QQ客户端
            if (isQQInstalled(this)) {
                // The QQ share runs only when the QQ client check passes; otherwise the install
                // reminder toast is shown.
                new ShareAction(this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umWeb)
                        .share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }
}
