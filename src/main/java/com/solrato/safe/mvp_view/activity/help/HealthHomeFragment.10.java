package com.solrato.safe.mvp_view.activity.help;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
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
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.health.adapter.HealthNicknameAdapter;
import com.solrato.safe.health.adapter.OrganDiseaseAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.health.DeviceLocationActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebView;
import com.solrato.safe.mvp_view.adapter.viewpager.PageSelectListener;

import app.log.DebugLog;
import app.presenter.HealthHomePresenter;
import app.help.callback.HealthHomeListener;
import app.help.callback.HealthDetailListener;
import app.help.callback.SugarRenewalListener;
import app.callback.shop2.NewsDetailCallback;
import app.callback.shop2.ValueAddedServiceCallback;
import app.device.callback.DeviceErrorListener;
import app.family.callback.RoleInfoListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthDetailBean;
import solrato.entitybean.help.HealthSugarRenewalFeeCallBackBean;
import solrato.entitybean.help.HealthThreeDayDisease;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.ValueaddedServicebean;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.callback.DialogCallback;
import solrato.view.dialog.callback.DialogOkListener;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.callback.IndexSelectListener;
import solrato.view.dialog.callback.IntPickListener;
import solrato.view.dialog.callback.PageListener;
import solrato.view.dialog.callback.RefreshListener;
import solrato.view.recycler.CenterLayoutManager;

/**
 * 健康首页
 */
public class HealthHomeFragment extends BaseFragment2 implements //
        PageSelectListener, PageListener, BGARefreshLayout.h, RefreshListener, //
        HealthHomeListener, View.OnClickListener, DialogCallback, DeviceErrorListener, //
        DialogSubmitListener, DialogOkListener, HealthDetailListener, SugarRenewalListener, //
        RoleInfoListener, IndexSelectListener, IntPickListener, ValueAddedServiceCallback, NewsDetailCallback {

    private final int layoutId;
    private Toolbar toolbar;
    private TextView titleText;
    private ImageView warningIcon, familyIcon, topIcon;
    private RelativeLayout rootLayout;
    private ScrollView scrollView;
    private HealthHomePresenter presenter;
    private List<View> cardViews;
    private LinearLayout cardContainer;
    private ViewPager viewPager;
    private OrganDiseaseAdapter cardAdapter;
    private RecyclerView recyclerView;
    private HealthNicknameAdapter healthAdapter;
    private LinearLayout bottomContainer, bottomLayout2, indicatorContainer;
    private int sugarFlag;
    private List<LocalRoleInfoEntity> roleInfoList;
    private List<String> cardTitles;
    private String pageCode;
    private int cardType;//卡片版本(0普通版,1孕妇版)
    private String hadVersion;
    private View standardCardView, pregnantCardView;
    private AnimationDrawable standardAnimation, pregnantAnimation;
    private int currentPosition;//当前页下标
    private int loadState;
    private List<View> pendingCardViews; //子线程添加卡片容器
    private long lastLoadTime;//上个页面加载时间
    private Handler handler; //消息队列
    private boolean isCountDownRunning;//建模等待是否在进行
    /**
     * 倒计时对象
     **/
    private CountDownTimer countDownTimer;
    private CenterLayoutManager centerLayoutManager; //指示水平滑动居中
    private final static int REQUEST_CART_TIME = 3000;  //卡片添加完毕发送请求标记


    int threadStartCount;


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
                    params.height = DensityUtil.dp2px(i(), 1605);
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
                    params.height = DensityUtil.dp2px(i(), 1585);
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
                    i().sendBroadcast(intent);

                } else {
                    //发送sos状态广播
                    Intent intent = new Intent();
                    intent.putExtra("sosState", 2);
                    intent.setAction("sos");
                    i().sendBroadcast(intent);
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
                        requestPregnantData(roleInfoList.get(currentPosition).getWearUserId());
                        cardViews.get(position).setTag(R.id.healthstate, false);
                    }
                    if (isNetworkAvailable()) {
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
                            requestPregnantData(roleInfoList.get(currentPosition).getWearUserId());
                        }
                        if (isNetworkAvailable()) {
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
                showUnloggedCard(cardViews.get(currentPosition));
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


    /**
     * 子项大小设置
     */
    public class CardScaleTransformer implements ViewPager.PageTransformer {
        /**
         * Neighbouring pages shrink to no less than 85% and fade to no less than 50% alpha as they
         * move off centre.
         */
        private static final float MIN_SCALE = 0.85f;  // 最小缩放比例
        private static final float MIN_ALPHA = 0.5f;   // 最小透明度
        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();
            // Only pages within [-1, 1] are transformed. Pages farther off keep whatever scale,
            // alpha and translation they last received.
            if (!(position < -1.0f) && position <= 1.0f) { // 可见区域
                // Example: position 0.1 gives scale 0.9 and alpha (0.9-0.85)/0.15*0.5+0.5 ≈ 0.67.
                // From |position| 0.15 outward, scale stays at 0.85 and alpha at 0.5.
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // Example: a 1000 by 1600 px page at scale 0.9 has horzMargin 50 and vertMargin
                // 80. It shifts by 10 px, positive on the left side and negative on the right.
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }
                // 设置缩放
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // 设置透明度
                float alphaFactor = (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA) + MIN_ALPHA;
                view.setAlpha(alphaFactor);
            }
        }
    }

    @Override
    protected boolean isInitEnabled() {
        return true;
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onHealthOperation(int stateCode, String wearUserId, String latitude, String longitude, String countTime) {
        dismissLoading();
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
                Intent intent = new Intent(i(), DeviceLocationActivity.class);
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
        dismissLoading();
        // 200 is the success code. Any other code goes to handleErrorCode, and the server message
        // is shown.
        if (healthSugarRenewalFeeCallBackBean.getCode() == 200) {
            HealthSugarRenewalFeeCallBackBean.DataBean bean = healthSugarRenewalFeeCallBackBean.getData();

            DebugLog.debug("点击条目跳购买商品页面。。。。。。" + bean.getGood().getId());
            Intent intent = new Intent(i(), ShoppingWebView.class);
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
        dismissLoading();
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
                    Intent intent = new Intent(i(), ShoppingWebView.class);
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
    public void onPageSelected(int position) {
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
