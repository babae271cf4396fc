package com.solrato.safe.mvp_view.activity.help;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.Gravity;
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.lite.R;
import com.solrato.safe.health.adapter.HealthNicknameAdapter;
import com.solrato.safe.health.adapter.OrganDiseaseAdapter;
import com.solrato.safe.mvp_view.adapter.viewpager.PageSelectListener;

import app.device.callback.DeviceErrorListener;
import app.family.callback.RoleInfoListener;
import app.help.callback.HealthDetailListener;
import app.help.callback.HealthHomeListener;
import app.help.callback.SugarRenewalListener;
import app.callback.shop2.NewsDetailCallback;
import app.callback.shop2.ValueAddedServiceCallback;
import app.log.DebugLog;

import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;
import solrato.entitybean.help.HealthNickNameTitleBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.view.dialog.BandReminderDialog;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.callback.DialogCallback;
import solrato.view.dialog.callback.DialogOkListener;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.callback.IndexSelectListener;
import solrato.view.dialog.callback.IntPickListener;
import solrato.view.dialog.callback.PageListener;
import solrato.view.dialog.callback.RefreshListener;
import solrato.view.recycler.CenterLayoutManager;
import solrato.view.textview.AppendViewAfterTextView;

/**
 * Home screen with one health card per family role in the ViewPager and a nickname strip above it.
 * The strip holds two blank labels before and two after the real roles, so strip index = card
 * index + 2. cardViews and roleInfoList are read with the same currentPosition, so they must stay
 * the same length and in the same order.
 */
public class HealthHomeFragment extends BaseFragment2 implements PageSelectListener, PageListener,
        BGARefreshLayout.h, RefreshListener, HealthHomeListener, View.OnClickListener, DialogCallback, DeviceErrorListener,
        DialogSubmitListener, DialogOkListener, HealthDetailListener, SugarRenewalListener, RoleInfoListener,
        IndexSelectListener, IntPickListener, ValueAddedServiceCallback, NewsDetailCallback {
    private int healthType;
    private Toolbar toolbar;
    private RelativeLayout rootLayout;
    private ImageView warningIcon;
    private TextView newAlarmText;
    private RelativeLayout loadingTipLayout;

    private List<View> cardViews;
    private List<View> pendingCardViews;

    private ViewPager viewPager;

    private int currentPosition;
    private int cardType;
    private LinearLayout cardContainer2;
    private LinearLayout cardContainer;
    private RecyclerView recyclerView;
    private CenterLayoutManager centerLayoutManager;
    private HealthNicknameAdapter healthAdapter;
    private View standardCardView;
    private View pregnantCardView;
    private List<HealthNickNameTitleBean> nickNameTitles = new ArrayList<>();
    private ScrollView scrollView;
    private RelativeLayout bottomTipLayout;

    private BandReminderDialog deviceUnboundDialog;
    private ConfirmDialog bindDialog;

    private String todayDate;

    private int pregnantStatus;

    private LinearLayout createFamilyLayout;
    private ImageView familyIcon;

    private boolean showDialogFlag;
    private String deviceGeneration;
    private int sugarFlag;
    private List<String> organDiseases;
    private OrganDiseaseAdapter cardAdapter;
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
    private final int presetValue;
    private Handler handler;
    private boolean serviceOnline;
    private List<LocalRoleInfoEntity> roleInfoList;
    private boolean isBusy;
    private int expressEdition;
    private int bloodPressureStatus;
    private int bloodOxygenStatus;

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
                showToast(E().getString(R.string.network_connect_error));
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
        scratchAnimation = (AnimationDrawable) E().getDrawable(R.drawable.anim_xiaoan_scratch_head);
        xiaoanImage.setImageDrawable(scratchAnimation);
        // A fresh AnimationDrawable is loaded on every tap so each tap replays the head-scratch
        // from its first frame.
        xiaoanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiaoanImage.clearAnimation();
                scratchAnimation = (AnimationDrawable) E().getDrawable(R.drawable.anim_xiaoan_scratch_head);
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
                showToast(E().getString(R.string.network_connect_error));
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
                showToast(E().getString(R.string.network_connect_error));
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
                showToast(E().getString(R.string.network_connect_error));
            }
        });
        RelativeLayout healthLeaderboardLayout = cardView.findViewById(R.id.rl_health_leaderBoard);
        healthLeaderboardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(E().getString(R.string.network_connect_error));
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
                showToast(E().getString(R.string.network_connect_error));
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
            Intent intent = new Intent(i(), HealthDataAnalyzeActivity.class);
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
            a(intent);
        }
    }

    /**
     * Shrinks and fades side pages. Scale is 1 - |offset|, floored at 0.85; alpha maps scale
     * 0.85..1 linearly onto 0.5..1. Example: offset 0.1 gives scale 0.9 and alpha 0.5 + (0.05 /
     * 0.15) * 0.5 ≈ 0.67; offset 0.5 or more gives scale 0.85 and alpha 0.5.
     */
    public class CardScaleTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View view, float offset) {
            float scaleFactor;
            int width = view.getWidth();
            int height = view.getHeight();
            // Pages fully off screen (|offset| > 1) are left with whatever transform they last
            // got.
            if (!(offset >= -1 && offset <= 1)) {
                return;
            }
            scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(offset));
            float scaleFactorTimes = 1 - scaleFactor;
            // Pulls the scaled page back toward the center. Example: width 1000, height 1500,
            // scale 0.9 gives 0.1; horizontalOffset = 75, offsetWithWidth = 50. A left page then
            // moves by 50 - 37.5 = 12.5 px, a right page by -12.5 px.
            float horizontalOffset = (height * scaleFactorTimes) / 2;
            float offsetWithWidth = (width * scaleFactorTimes) / 2;
            if (offset < 0) {
                view.setTranslationX(offsetWithWidth - horizontalOffset / 2);
            } else {
                view.setTranslationX(-offsetWithWidth + horizontalOffset / 2);
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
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
            createCards(roleInfoList);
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
                bindCardView(cardViews.get(0));
            }

            onCardsReady();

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
        toolbar = (Toolbar) findView(R.id.toolbar_helpFragment);
        scrollView = (ScrollView) findView(R.id.scrollView_viewPagerContainer);
        viewPager = (ViewPager) findView(R.id.Viewpager_Family_Card);

        recyclerView = (RecyclerView) findView(R.id.recycler_cardTitle_nickName);
        centerLayoutManager = new CenterLayoutManager(i(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(centerLayoutManager);
        // The adapter is built on the nickNameTitles field, which loadFamilyRoles refills before
        // notifyDataSetChanged.
        healthAdapter = new HealthNicknameAdapter(i(), nickNameTitles);
        recyclerView.setAdapter(healthAdapter);
        recyclerView.setBackgroundResource(R.drawable.shape_conclusion_unknown_top);

        rootLayout = (RelativeLayout) findView(R.id.rel_health_warning);
        rootLayout.setOnClickListener(this);

        warningIcon = (ImageView) findView(R.id.img_health_warning);
        newAlarmText = (TextView) findView(R.id.tv_health_warningCount);
        createFamilyLayout = (LinearLayout) findView(R.id.ll_health_createFamilyUser);
        createFamilyLayout.setOnClickListener(this);
        familyIcon = (ImageView) findView(R.id.img_health_family);

        cardContainer2 = (LinearLayout) findView(R.id.ll_yunying_bottom_toLogin);
        cardContainer2.setOnClickListener(this);
        // The bottom panel shows only while SafeApplication.appInForeground is false.
        if (SafeApplication.appInForeground) {
            cardContainer2.setVisibility(View.GONE);
        } else {
            cardContainer2.setVisibility(View.VISIBLE);
        }

        // Both dialogs report back through this fragment's listener interfaces.
        deviceUnboundDialog = new BandReminderDialog(i(), this);
        bindDialog = new ConfirmDialog(i(), this);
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

}
