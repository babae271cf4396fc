package com.solrato.safe.mvp_view.activity.help;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.adapter.viewpager.HealthCardPagerListener;

import app.device.callback.DeviceErrorListener;
import app.family.callback.RoleInfoListener;
import app.help.callback.HealthDetailListener;
import app.help.callback.HealthHomeListener;
import app.help.callback.SugarRenewalListener;
import app.callback.shop2.NewsDetailCallback;
import app.callback.shop2.ValueAddedServiceCallback;
import app.log.DebugLog;
import app.presenter.HealthHomePresenter;
import solrato.utilpackage.PreferenceUtil;
import solrato.view.dialog.TemperatureOpenDialog;
import solrato.view.dialog.TemperatureOpenSuccessDialog;
import solrato.view.dialog.callback.DialogCallback;
import solrato.view.dialog.callback.DialogOkListener;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.callback.IndexSelectListener;
import solrato.view.dialog.callback.IntPickListener;
import solrato.view.dialog.callback.PageListener;
import solrato.view.dialog.callback.RefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthNickNameTitleBean;
import solrato.entitybean.help.HealthXiaoAnWindowsCallBackBean;
import solrato.realm.bean.LocalRoleInfoEntity;

public class HealthHomeFragment extends BaseFragment2 implements HealthCardPagerListener,
        PageListener, BGARefreshLayout.h, RefreshListener, HealthHomeListener,
        View.OnClickListener, DialogCallback, DeviceErrorListener,
        DialogSubmitListener, DialogOkListener, HealthDetailListener,
        SugarRenewalListener, RoleInfoListener, IndexSelectListener,
        IntPickListener, ValueAddedServiceCallback, NewsDetailCallback {
    private LayoutInflater layoutInflater;
    Handler refreshHandler;
    private Toolbar toolbar;
    /**
     * 下拉刷新、上拉加载
     */
    private BGARefreshLayout refreshLayout;
    private LinearLayout cardContainer;
    private RecyclerView recyclerView;

    private List<HealthNickNameTitleBean> nickNameTitles = new ArrayList<>();// 标题名称集合
    private List<LocalRoleInfoEntity> roleInfoList; // 角色集合
    private List<View> cardViews;
    private List<String> cardTitles;
    private int currentPosition;
    private HealthHomePresenter presenter;
    private Handler cardHandler;

    private boolean isViewCreated;
    private boolean isInited;

    private int pendingPosition;


    private TemperatureOpenSuccessDialog successDialog;//成功弹框
    private TemperatureOpenDialog confirmDialog;//二次确认弹出框

    private TextView xiaoanTextView;
    private LinearLayout bottomLayout2;
    private ImageView closeIcon;
    private HealthXiaoAnWindowsCallBackBean.DataBean.XiaoanContentBean xiaoanContent;
    private boolean isCountDownRunning;
    private CountDownTimer countDownTimer;
    private RelativeLayout loadingTipLayout;
    // 倒计时
    private int countdownSeconds;
    private Handler handler;
    private int cardType;

    /**
     * 沉浸式状态栏
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        DebugLog.debug("initImmersionBar-----------------PersonalFragment---------------------调用");
        immersionBar.titleBar(toolbar).init();

        ImmersionBar.with(i())
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * 开通结果回调：成功时关闭确认框并显示成功框
     */
    @Override
    public void onHomeResultQ(NotDataResponseBean bean) {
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
    public void onHomeMessageCloseResult(NotDataResponseBean bean) {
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
                DebugLog.debug("健康页面又可见---是否刷新数据" + PreferenceUtil.getSystemInt("refreshHelpView"));
                if (PreferenceUtil.getSystemInt("refreshHelpView") == 1) {
                    // The flag is reset to 0 on both branches, so one flag value triggers at most
                    // one reload. Before init has run, only isViewCreated is set, so the next
                    // flagged resume reloads.
                    if (isInited && isViewCreated) {
                        DebugLog.debug("健康页面重新刷新数据----------------------执行------------");
                        currentPosition = 0;
                        e("onResumeLazy");
                        PreferenceUtil.putSystemInt("refreshHelpView", 0);
                    } else {
                        DebugLog.debug(isInited + ",onCreateViewLazy已执行过init,故这里不再执行" + isViewCreated);
                        PreferenceUtil.putSystemInt("refreshHelpView", 0);
                        isViewCreated = true;
                    }
                } else {
                    DebugLog.debug("onResumeLazy刷新当前CardView:position+" + currentPosition);
                    if (cardType == 0) {
                        DebugLog.debug("刷新标准版数据");
                        // cardType 0 loads standard data and 1 loads the pregnancy version. Any
                        // other value requests nothing. roleInfoList must contain currentPosition.
                        a(roleInfoList.get(currentPosition).getWearUserId(), roleInfoList.get(currentPosition).getNickNameId());
                    } else if (cardType == 1) {
                        DebugLog.debug("请求孕妇版数据");
                        g(roleInfoList.get(currentPosition).getWearUserId());
                    }
                    // This clears "refreshCurrentHelpView", which is a different key from the
                    // "refreshHelpView" flag read above.
                    PreferenceUtil.putSystemInt("refreshCurrentHelpView", 0);
                    if (canRequestData()) {
                        presenter.requestData();
                    }
                }
                //页面统计
                MobclickAgent.onPageStart("HelpFragment");
            } else {
                // 未登录的不处理
                DebugLog.debug(" -------- onResumeLazy： 未登录的不处理");
                // When appInForeground is false, only the current card view is passed to e().
                // cardViews must contain currentPosition.
                e(cardViews.get(currentPosition));
            }
        } else {
            DebugLog.debug("------------健康首页走OnResume，但并没显示在首层（fragment叠加显示在底下）");
        }
    }

    public void refreshDelayed() {
        // refreshLayout.d() runs one second later through refreshHandler, which must be set before
        // this is called.
        refreshHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.d();
                    }
                }
                , 1000);
    }

    public void resetAndRefresh() {
        // The pending position is reset to the first card before message 291 is sent to
        // cardHandler.
        pendingPosition = 0;
        cardHandler.sendEmptyMessage(291);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public class CardScaleTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();

            // Pages beyond one width on either side get no transform and keep whatever values were
            // last set.
            if (position < -1) {
                // 远左
            } else if (position <= 1) {
                // 计算缩放比例
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // 计算缩放后的宽度和高度
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                // scaleFactor is floored at MIN_SCALE. At position 0.1 it is 0.9; from position
                // 0.15 to 1 it stays at 0.85.
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;

                if (position < 0) {
                    // Left-hand pages shift right and right-hand pages shift left, by the
                    // horizontal margin less half the vertical one.
                    page.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    page.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // 设置缩放比例
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);

                // 设置透明度
                float alphaFactor = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA);
                // Alpha maps scale 0.85..1 linearly onto 0.5..1. For example, scale 0.9 gives 0.5
                // + (0.05 / 0.15) * 0.5 ≈ 0.67.
                page.setAlpha(alphaFactor);
            } else {
                // 远右
            }
        }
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

}
