package com.solrato.safe.mvp_view.activity.help;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.health.adapter.HealthNicknameAdapter;
import com.solrato.safe.health.adapter.OrganDiseaseAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.viewpager.PageSelectListener;
import com.solrato.safe.mvp_view.adapter.viewpager.ViewPagerAdapter;

import app.device.callback.DeviceErrorListener;
import app.help.callback.HealthDetailListener;
import app.help.callback.HealthHomeListener;
import app.help.callback.SugarRenewalListener;
import app.family.callback.RoleInfoListener;
import app.core.callback.shop.NewsDetailCallback;
import app.core.callback.shop.ValueAddedServiceCallback;
import app.log.DebugLog;
import app.presenter.device.DeviceIdGetPresenter;
import app.presenter.help.HealthHomeDataPresenter;
import app.presenter.HealthHomePresenter;
import app.presenter.SugarRenewalPresenter;
import app.presenter2.NewsDetailPresenter;
import app.presenter.service.TemperatureHealthPresenter;
import app.presenter2.ValueAddedServicePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import solrato.entitybean.help.HealthNickNameTitleBean;
import solrato.entitybean.help.HealthXiaoAnWindowsCallBackBean;
import solrato.entitybean.help.WarningListBean;
import solrato.realm.bean.LocalHealthStateInfoEntity;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.LocalRoleInfoEntityClone;
import solrato.realm.bean.SystemMessageBean;
import solrato.view.dialog.BandReminderDialog;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.ConfirmPromptDialog;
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
import solrato.view.gridviewe.GridViewForScrollViewForHelpFragment;
import solrato.view.progerssbar.CircularProgressView;
import solrato.view.recycler.CenterLayoutManager;
import solrato.view.textview.AppendViewAfterTextView;

/**
 * Health home screen: hosts the member card ViewPager with pull-to-refresh, and serves as the
 * listener for its presenters, dialogs and adapters.
 */
public class HealthHomeFragment extends BaseFragment2 implements PageSelectListener, PageListener, BGARefreshLayout.BGARefreshLayoutDelegate, RefreshListener, HealthHomeListener, View.OnClickListener, DialogCallback, DeviceErrorListener, DialogSubmitListener, DialogOkListener, HealthDetailListener, SugarRenewalListener,
        RoleInfoListener, IndexSelectListener, IntPickListener, ValueAddedServiceCallback, NewsDetailCallback {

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

    private LinearLayout linearLayout1;
    private TextView textView1;
    private TemperatureOpenSuccessDialog temperatureOpenSuccessDialog;
    private TextView textView2;
    private TextView textView3;
    private LinearLayout linearLayout2;
    private TextView textView4;
    private int intValue1;
    private LinearLayout linearLayout3;
    private TextView textView5;
    private TemperatureOpenRefuseDialog temperatureOpenRefuseDialog;
    private LinearLayout linearLayout4;
    private TextView textView6;
    private TextView textView7;
    private TextView textView8;
    private int intValue2;
    private ImageView imageView1;
    private TextView textView9;
    private LinearLayout linearLayout5;
    private TextView textView10;
    private TextView textView11;
    private TextView textView12;
    private RelativeLayout relativeLayout1;
    private int intValue3;
    private TextView textView13;
    private TextView textView14;
    private TextView textView15;
    private RelativeLayout relativeLayout2;
    private LinearLayout linearLayout6;
    private TextView textView16;
    private String stringValue1;
    private ImageView imageView2;
    private TextView textView17;
    private TextView textView18;
    private TextView textView19;
    private TextView textView20;
    private LinearLayout linearLayout7;
    private RelativeLayout relativeLayout3;
    private String stringValue2;
    private TextView textView21;
    private TextView textView22;
    private TextView textView23;
    private RelativeLayout relativeLayout4;
    private View view1;
    private TextView textView24;
    private TextView textView25;
    private String stringValue3;
    private ImageView imageView3;
    private TextView textView26;
    private int intValue4;
    private TextView textView27;
    private TextView textView28;
    private TextView textView29;
    private RelativeLayout relativeLayout5;
    private int intValue5;
    private WearingMethodDialog wearingMethodDialog;
    private TextView textView30;
    private TextView textView31;
    private RelativeLayout relativeLayout6;
    private LinearLayout linearLayout8;
    private LinearLayout linearLayout9;
    private TextView textView32;
    private String stringValue4;
    private RelativeLayout relativeLayout7;
    private TextView textView33;
    private LinearLayout linearLayout10;
    private TextView textView34;
    private TextView textView35;
    private TextView textView36;
    private TextView textView37;
    private String stringValue5;
    private RelativeLayout relativeLayout8;
    private TextView textView38;
    private TextView textView39;
    private TextView textView40;
    private ImageView imageView4;
    private TextView textView41;
    private LinearLayout linearLayout11;
    private SigningDialog signingDialog;
    private RelativeLayout relativeLayout9;
    private TextView textView42;
    private LinearLayout linearLayout12;
    private LinearLayout linearLayout13;
    private AnimationDrawable animationDrawable1;
    private TextView textView43;
    private TextView textView44;
    private String stringValue6;
    private LinearLayout linearLayout14;
    private RelativeLayout relativeLayout10;
    private TextView textView45;
    private LinearLayout linearLayout15;
    private AnimationDrawable animationDrawable2;
    private LinearLayout linearLayout16;
    private TextView textView46;
    private ImageView imageView5;
    private TextView textView47;
    private String stringValue7;
    private LinearLayout linearLayout17;
    private RelativeLayout relativeLayout11;
    private TextView textView48;
    private TextView textView49;
    private TextView textView50;
    private TextView textView51;
    private String stringValue8;
    private TextView textView52;
    private ImageView imageView6;
    private TextView textView53;
    private TextView textView54;
    private Toolbar toolbar;
    private LinearLayout linearLayout18;
    private ImageView imageView7;
    private LinearLayout linearLayout19;
    private TextView textView55;
    private TextView textView56;
    private TextView textView57;
    private TextView textView58;
    /**
     * 下拉刷新控件
     */
    private BGARefreshLayout refreshLayout;
    private AppendViewAfterTextView appendTextView1;
    private String stringValue9;
    private TextView textView59;
    private TextView textView60;
    private TextView textView61;
    private TextView textView62;
    private CircularProgressView progressView1;
    private LinearLayout linearLayout20;
    private LinearLayout linearLayout21;
    private SystemMessageBean systemMessage;
    private String stringValue10;
    private TextView textView63;
    private RelativeLayout relativeLayout12;
    private LinearLayout linearLayout22;
    private CircularProgressView progressView2;
    private RecyclerView recyclerView;
    private LinearLayout linearLayout23;
    private LinearLayout linearLayout24;
    private String stringValue11;
    private TextView textView64;
    private ImageView imageView8;
    private TextView textView65;
    private CircularProgressView progressView3;
    private CenterLayoutManager layoutManager;
    private TextView textView66;
    private RelativeLayout relativeLayout13;
    private String stringValue12;
    private CircularProgressView progressView4;
    private ImageView imageView9;
    private CircularProgressView progressView5;
    private HealthNicknameAdapter healthAdapter;
    private RelativeLayout relativeLayout14;
    private TextView textView67;
    private LinearLayout linearLayout25;
    private CircularProgressView progressView6;
    private RelativeLayout relativeLayout15;
    private LinearLayout linearLayout26;
    private TextView textView68;
    private RelativeLayout relativeLayout16;
    private LinearLayout linearLayout27;
    private ImageView imageView10;
    private CircularProgressView progressView7;
    private TextView textView69;
    private TextView textView70;
    private TextView textView71;
    /**
     * 卡片标题
     */
    private List<String> cardTitles;
    private TextView textView72;
    private TextView textView73;
    private TextView textView74;
    private CircularProgressView progressView8;
    private ImageView imageView11;
    private LinearLayout linearLayout28;
    private TextView textView75;
    private BandReminderDialog deviceUnboundDialog;
    private RelativeLayout relativeLayout17;
    private TextView textView76;
    private TextView textView77;
    private TextView textView78;
    private TextView textView79;
    private LinearLayout linearLayout29;
    private TextView textView80;
    private TextView textView81;
    private String stringValue13;
    private ImageView imageView12;
    private LinearLayout linearLayout30;
    private String stringValue14;
    private TextView textView82;
    private RelativeLayout relativeLayout18;
    private LinearLayout linearLayout31;
    private ConfirmDialog confirmDialog;
    private NewsDetailPresenter xiaoanRouter;
    private LinearLayout linearLayout32;
    private TextView textView83;
    private String stringValue15;
    private TextView textView84;
    private TextView textView85;
    private TextView textView86;
    private int intValue6;
    private ImageView imageView13;
    /**
     * 小安的内容
     */
    private HealthXiaoAnWindowsCallBackBean.DataBean.XiaoanContentBean xiaoanContent;
    private TextView textView87;
    private String stringValue16;
    private TextView textView88;
    private TextView textView89;
    private LinearLayout linearLayout33;
    private TextView textView90;
    private TemperatureHealthPresenter temperatureHealthPresenter;
    private TextView textView91;
    private String stringValue17;
    private TextView textView92;
    private LinearLayout linearLayout34;
    private TextView textView93;
    private ImageView rotateIcon;
    private LinearLayout linearLayout35;
    private String stringValue18;
    private View view2;
    private ImageView imageView14;
    private LinearLayout linearLayout36;
    private String stringValue19;
    private LinearLayout linearLayout37;
    private TextView textView94;
    private TextView textView95;
    private LinearLayout linearLayout38;
    private LinearLayout linearLayout39;
    private TextView textView96;
    private TextView textView97;
    int intValue7;
    /**
     * 卡片视图
     */
    private List<View> cardViews;
    private AnimationDrawable animationDrawable3;
    private TextView textView98;
    private TextView textView99;
    private TextView textView100;
    private RelativeLayout relativeLayout19;
    private LinearLayout linearLayout40;
    private int intValue8;
    /**
     * 子线程中预先创建、尚未加入适配器的卡片视图
     */
    private List<View> pendingCardViews;
    private ImageView imageView15;
    private TextView textView101;
    private ImageView imageView16;
    private TextView textView102;
    private TextView textView103;
    private TextView textView104;
    private String stringValue20;
    private LinearLayout linearLayout41;
    private int intValue9;
    private TextView textView105;
    private ImageView imageView17;
    private TextView textView106;
    private LinearLayout linearLayout42;
    private String stringValue21;
    private ScrollView scrollView;
    private GridViewForScrollViewForHelpFragment gridView;
    private String stringValue22;
    private LinearLayout linearLayout43;
    private ImageView imageView18;
    private ImageView imageView19;
    private TextView textView107;
    private String stringValue23;
    private int intValue10;
    private LayoutInflater layoutInflater;
    private boolean flag1;
    private TextView textView108;
    private ImageView imageView20;
    private RelativeLayout relativeLayout20;
    private LinearLayout linearLayout44;
    private int intValue11;
    private ViewPager viewPager;
    private OrganDiseaseAdapter cardAdapter;
    private LinearLayout linearLayout45;
    private ImageView imageView21;
    private ImageView imageView22;
    private TextView textView109;
    private TextView textView110;
    /**
     * 卡片适配器
     */
    private ViewPagerAdapter cardPagerAdapter;
    private AppendViewAfterTextView appendTextView2;
    private LinearLayout linearLayout46;
    private LinearLayout linearLayout47;
    private LinearLayout linearLayout48;
    private LinearLayout linearLayout49;
    private ImageView imageView23;
    private LinearLayout linearLayout50;
    private LinearLayout linearLayout51;
    private TextView textView111;
    private TextView textView112;
    private LinearLayout linearLayout52;
    private TextView textView113;
    private LinearLayout linearLayout53;
    private HealthHomePresenter presenter;
    private float lastX;
    private ImageView imageView24;
    private TextView textView114;
    private ImageView imageView25;
    private ImageView imageView26;
    private TextView textView115;
    private TextView textView116;
    private HealthHomeDataPresenter healthDataPresenter;
    private float lastY;
    private LinearLayout linearLayout54;
    private ImageView imageView27;
    private LinearLayout linearLayout55;
    private TextView textView117;
    private LinearLayout linearLayout56;
    private ImageView imageView28;
    private DeviceIdGetPresenter deviceIdGetPresenter;
    private View view3;
    private TextView textView118;
    private TextView textView119;
    private TextView textView120;
    private LinearLayout linearLayout57;
    private TextView textView121;
    private LinearLayout linearLayout58;
    private SugarRenewalPresenter sugarPresenter;
    private LinearLayout linearLayout59;
    private CountDownTimer countDownTimer;
    private ImageView imageView29;
    private LinearLayout linearLayout60;
    private LinearLayout linearLayout61;
    private TextView textView122;
    private TextView textView123;
    private ValueAddedServicePresenter statisticsReporter;
    private TextView textView124;
    private TextView textView125;
    private TextView textView126;
    private ImageView imageView30;
    private LinearLayout linearLayout62;
    private LinearLayout linearLayout63;
    private PromptDialog promptDialog;
    private TextView textView127;
    private LinearLayout linearLayout64;
    private LinearLayout linearLayout65;
    private TextView textView128;
    private TextView textView129;
    private TextView textView130;
    private TextView textView131;
    private ConfirmPromptDialog privacyDialog;
    private TextView textView132;
    private ImageView imageView31;
    private TextView textView133;
    private LinearLayout linearLayout66;
    private ImageView imageView32;
    private TextView textView134;
    private TextView textView135;
    private ImageView imageView33;
    private TextView textView136;
    private TextView textView137;
    private LinearLayout linearLayout67;
    private TextView textView138;
    private LinearLayout linearLayout68;
    private LinearLayout linearLayout69;
    private ImageView imageView34;
    private int intValue12;
    private TextView textView139;
    private TextView textView140;
    private ImageView imageView35;
    private LinearLayout linearLayout70;
    private TextView textView141;
    private ImageView imageView36;
    private RelativeLayout relativeLayout21;
    private int intValue13;
    private TextView textView142;
    private PregnantWearingMethodDialog pregnantWearingMethodDialog;
    private TextView textView143;
    private LinearLayout linearLayout71;
    private int intValue14;
    private ImageView imageView37;
    private RelativeLayout relativeLayout22;
    private String stringValue24;
    private LinearLayout linearLayout72;
    private RelativeLayout relativeLayout23;
    private TextView textView144;
    private TextView textView145;
    private String stringValue25;
    private LinearLayout linearLayout73;
    private ImageView imageView38;
    private String stringValue26;
    private TextView textView146;
    private RelativeLayout relativeLayout24;
    private TextView textView147;
    private TextView textView148;
    private String stringValue27;
    private LinearLayout linearLayout74;
    private TextView textView149;
    private String stringValue28;
    private LinearLayout linearLayout75;
    private RelativeLayout relativeLayout25;
    private ImageView imageView39;
    private LinearLayout linearLayout76;
    private String stringValue29;
    private ImageView imageView40;
    private LinearLayout linearLayout77;
    private String stringValue30;
    private TextView textView150;
    private TextView textView151;
    private TextView textView152;
    private TextView textView153;
    private TextView textView154;
    private TextView textView155;
    private TemperatureOpenDialog temperatureOpenDialog;
    private LinearLayout linearLayout78;
    private ImageView imageView41;
    private LinearLayout linearLayout79;
    private LinearLayout linearLayout80;
    private String stringValue31;
    private List<HealthNickNameTitleBean> nickNameTitles = new ArrayList<>();
    private List<WarningListBean> warningList = new ArrayList<>();
    /**
     * This holds the same value as the literal 291 that both handlers use.
     */
    private final int countdownMessage = 291;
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
                if (what == 3000) {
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
                onCountdownFinished();
                // The cast unboxes the tag that loadCardViews sets to -1. So every card must carry
                // an Integer under healthcondition, and cardViews must hold an entry at
                // currentPosition when the countdown ends.
                int healthCondition = (Integer) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (xiaoanContent.getType() == 1 && healthCondition != 10) {
                    DebugLog.debug("再次请求小安浮窗数据");
                    // roleInfoList is read with the same currentPosition as cardViews, so both
                    // lists must stay in the same order and length. xiaoanContent must be set
                    // before the countdown runs out.
                    presenter.requestXiaoanWindow(roleInfoList.get(currentPosition).getWearUserId());
                }
            }
        }
    };
    /**
     * 器官疾病数
     */
    private List<String> organDiseases = new ArrayList<>();
    private boolean flag2 = false;
    private boolean flag3 = false;
    private boolean flag4 = false;
    List<LocalHealthStateInfoEntity> localStates = new ArrayList<>();
    private List<LocalRoleInfoEntity> roleInfoList = new ArrayList<>();
    private int intValue15 = 0;
    private boolean flag5 = false;
    /**
     * 本地家庭成员
     */
    private List<LocalRoleInfoEntityClone> localRoleClones = new ArrayList<>();
    private int currentPage = 1;
    private int currentPosition = 0;
    /**
     * The time is captured when the fragment is constructed and stamped on every card that
     * loadCardViews creates.
     */
    private long lastLoadTime = System.currentTimeMillis();
    private boolean flag6 = false;
    private int intValue16 = 0;
    private int intValue17 = 0;
    private int intValue18 = 0;
    private int intValue19 = 0;
    private int intValue20 = 0;
    private int intValue21 = 0;
    private int intValue22 = 0;
    private int intValue23 = 0;
    private int intValue24 = 0;
    private int intValue25 = 0;
    private boolean flag7 = false;
    private boolean flag8 = false;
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
                    ImageView view = rotateIcon;
                    rotationAngle += 12;
                    view.setRotation(rotationAngle);
                    rotateHandler.sendEmptyMessageDelayed(291, 0L);
                } else {
                    rotateHandler.removeMessages(291);
                }
            }
        }
    };
    int intValue26 = 0;
    Handler mainHandler = new Handler();
    private boolean flag9 = false;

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
        cardPagerAdapter = new ViewPagerAdapter(cardViews, i(), this);
        viewPager.setAdapter(cardPagerAdapter);
        DebugLog.debug("创建添加卡片：设置适配器");
        // Passing true makes ViewPager draw pages from last to first, as needed when the
        // transformer makes neighbouring pages overlap.
        viewPager.setPageTransformer(true, new CardScaleTransformer());
        viewPager.addOnPageChangeListener(new CardPageChangeListener());


    }

}
