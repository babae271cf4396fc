package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.google.gson.Gson;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.device.AddDeviceCheckDeviceActivity;
import com.solrato.safe.mvp_view.activity.doctor.CommunityDoctorActivty;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.family.PregnantManageDetailsActivity;
import com.solrato.safe.mvp_view.activity.new_personal.TumourRiskWebView;
import com.solrato.safe.mvp_view.activity.personal.FeedbackActivity;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewActivity;
import com.solrato.safe.mvp_view.activity.personal.HealthReportNewPregnantActivity;
import com.solrato.safe.mvp_view.activity.personal.MessageDetailActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWatchRenewDownOrderActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewForPatent;
import com.solrato.safe.mvp_view.activity.shop.ValueaddedserviceActivity;
import com.solrato.safe.mvp_view.adapter.viewpager.PageSelectListener;
import com.solrato.safe.health.adapter.HealthNicknameAdapter;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import app.device.callback.DeviceErrorListener;
import app.family.callback.RoleInfoListener;
import app.help.callback.HealthDetailListener;
import app.help.callback.HealthHomeListener;
import app.help.callback.SugarRenewalListener;
import app.contract.callback.shop.NewsDetailCallback;
import app.contract.callback.shop.ValueAddedServiceCallback;
import app.log.DebugLog;
import app.presenter.HealthHomePresenter;
import app.presenter.SugarRenewalPresenter;
import app.presenter2.NewsDetailPresenter;
import app.presenter2.ValueAddedServicePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import solrato.entitybean.help.HealthXiaoAnWindowsCallBackBean;
import solrato.entitybean.help.WarningListBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.SystemMessageBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.ViewRotateUtil;
import solrato.view.dialog.BandReminderDialog;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PregnantWearingMethodDialog;
import solrato.view.dialog.PromptDialog;
import solrato.view.dialog.SigningDialog;
import solrato.view.dialog.TemperatureOpenDialog;
import solrato.view.dialog.TemperatureOpenRefuseDialog;
import solrato.view.dialog.WearingMethodDialog;
import solrato.view.dialog.callback.DialogCallback;
import solrato.view.dialog.callback.DialogOkListener;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.callback.IndexSelectListener;
import solrato.view.dialog.callback.IntPickListener;
import solrato.view.dialog.callback.PageListener;
import solrato.view.dialog.callback.RefreshListener;
import solrato.view.recycler.CenterLayoutManager;

/**
 * Home health page. One onClick serves both faces of every role card. Most ids come in pairs: the
 * plain id sits on the standard face and the _pregnant id on the pregnant face. cardType (0
 * standard, 1 pregnant) decides which data, extras and pages follow. Every handler reads
 * roleInfoList and cardViews at currentPosition, so the two lists must stay the same length and
 * order. currentPosition must be a valid index in both, or get throws IndexOutOfBoundsException.
 * Each card view carries Integer tags under R.id.healthcondition and R.id.healthAnalysisStatus.
 * They are unboxed through casts, so a card without them throws NullPointerException when tapped.
 * Across the handlers, coreId 1 is treated as the main account and coreId 0 as a sub-account.
 */
public class HealthHomeFragment extends BaseFragment2 implements PageSelectListener, PageListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, RefreshListener, HealthHomeListener, View.OnClickListener,
        DialogCallback, DeviceErrorListener, DialogSubmitListener, DialogOkListener, HealthDetailListener,
        SugarRenewalListener, RoleInfoListener, IndexSelectListener, IntPickListener, ValueAddedServiceCallback,
        NewsDetailCallback {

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
     * 健康解析展示的数据类型
     */
    private int healthType;
    /**
     * 是否签约协议状态，0：未签约
     */
    private int signAgreementStatus;
    private WearingMethodDialog wearingMethodDialog;
    /**
     * 签约提醒对话框
     */
    private SigningDialog signingDialog;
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
     * 标题
     */
    private Toolbar toolbar;
    /**
     * 消息推送开关需要请求recordStatus的key
     */
    private String pendingMessage;
    /**
     * 消息推送信息
     */
    private SystemMessageBean systemMessage;
    private RecyclerView recyclerView;
    /**
     * 器官睡眠H5
     */
    private String organSleepUrl;
    private CenterLayoutManager centerLayoutManager;
    /**
     * 关于睡眠
     */
    private String aboutSleepUrl;
    /**
     * 标准版和孕版切换的适配器
     */
    private HealthNicknameAdapter healthAdapter;
    /**
     * 小安浮窗
     */
    private RelativeLayout loadingTipLayout;
    /**
     * 肿瘤风险图标
     */
    private ImageView tumourRiskIcon;
    /**
     * 已授权未绑定对话框
     */
    private BandReminderDialog deviceUnboundDialog;
    /**
     * Assigned Wyf4A or S0124A right before loadValueAddedServices is called.
     */
    private String pageCode;
    /**
     * 预警按钮
     */
    private ImageView warningIcon;
    /**
     * 孕期状态确认对话框
     */
    private ConfirmDialog pregnantStatusDialog;
    /**
     * Loads value-added services for the pregnancy entry and the guest tip window.
     */
    private ValueAddedServicePresenter statisticsReporter;
    /**
     * 肿瘤风险H5
     */
    private String cancerUrl;
    /**
     * Set to 1 just before pregnantStatusDialog is shown.
     */
    private int pendingChangeType;
    /**
     * 家人按钮
     */
    private ImageView familyIcon;
    /**
     * 小安当前回调数据
     */
    private HealthXiaoAnWindowsCallBackBean.DataBean.XiaoanContentBean xiaoanContent;
    /**
     * 分享标题，副标题，Icon
     */
    private String cancerShareTitle;
    /**
     * 预警个数
     */
    private TextView warningCountText;
    /**
     * 资讯详情请求类
     */
    private NewsDetailPresenter xiaoanRouter;
    /**
     * Together with cancerShareTitle and cancerShareIcon, passed to the tumour risk page as share
     * extras.
     */
    private String cancerShareInfo;
    private String cancerShareIcon;
    private View pregnantCardView;
    /**
     * Tested with contains("0") and contains("1"), so it must be non-null when the pregnancy entry
     * is tapped.
     */
    private String hadVersion;
    private LinearLayout contentLayout;
    /**
     * 孕版，标准版的卡片集合
     */
    private List<View> cardViews;
    /**
     * 小安动画
     */
    private AnimationDrawable scratchAnimation;
    /**
     * 孕版的最新状态
     */
    private int pregnantStatus;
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
     * 血糖：1表示已开通；0表示未开通
     */
    private int sugarFlag;
    /**
     * 设备代数，"1"：一代，"2"：二代
     */
    private String deviceGeneration;
    /**
     * 6 sends the pregnancy status window to the shop page instead of the confirmation.
     */
    private int pregnantServiceStatus;
    private ViewPager viewPager;
    /**
     * 卡片翻转布局
     */
    private LinearLayout flipLayout;
    private HealthHomePresenter presenter;
    /**
     * 屏幕密度
     */
    private float pageOffset;
    private ImageView hintIcon;
    /**
     * density × 1,000,000, applied to flipLayout before every flip.
     */
    private float cameraDistance;
    private View standardCardView;
    /**
     * 标准版血糖开通状态
     */
    private TextView standardSugarStatus;
    private SugarRenewalPresenter sugarPresenter;
    private PromptDialog promptDialog;
    private ImageView newAlarmIcon;
    /**
     * 孕版卡片上的标准版入口
     */
    private TextView standardOpenButton;
    /**
     * Passed on unchanged as locationBtnSign to the detail pages.
     */
    private int locationSign;
    /**
     * 体温开通状态，0：未开通
     */
    private int temperatureFlag;
    private PregnantWearingMethodDialog pregnantWearingMethodDialog;
    /**
     * 1 makes most card entries return without a message, after the 8 and 9 toasts.
     */
    private int loadState;
    /**
     * Passed on as mToday, and as startTime for the liver-kidney and ovulation pages.
     */
    private String todayDate;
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
     * 主账户开通体温的对话框
     */
    private TemperatureOpenDialog confirmDialog;
    /**
     * 预警数据
     */
    private List<WarningListBean> warningList = new ArrayList<>();
    /**
     * 胎位监测服务是否上线
     */
    private boolean serviceOnline2;
    /**
     * 身份信息
     */
    private List<LocalRoleInfoEntity> roleInfoList;
    /**
     * 当前展示卡片类型 0：广版 1：孕版
     */
    private int cardType;
    /**
     * 当前角色下标
     */
    private int currentPosition;
    /**
     * 是否在请求数据
     */
    private boolean isBusy;
    /**
     * 服务版本
     */
    private int expressEdition;
    /**
     * 血压
     */
    private int bloodPressureStatus;
    /**
     * 血氧
     */
    private int bloodOxygenStatus;
    /**
     * 呼吸
     */
    private int breatheState;
    /**
     * 血脂
     */
    private int bloodLipidStatus;
    /**
     * 尿酸
     */
    private int uricAcidStatus;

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
                                if (!isFastClick(R.id.Normal_Rel_layout)) {
                                    SharedPrefUtil.putUserString("nickname", null);
                                    Intent intent = new Intent(getHostContext(), HealthDetailActivtiy.class);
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
                                    startActivityIntent(intent);
                                }
                            } else if (roleInfoList.get(currentPosition).getFlag() == 1) {
                                DebugLog.debug("健康页面跳转绑定设备页当前页" + currentPosition);
                                Intent intent = new Intent(getHostContext(), AddDeviceCheckDeviceActivity.class);
                                intent.putExtra("RoleId", roleInfoList.get(currentPosition).getNickNameId());
                                intent.putExtra("RoleName", roleInfoList.get(currentPosition).getNickName());
                                intent.putExtra("Title", "绑定设备");
                                intent.putExtra("type", "1");
                                startActivityIntent(intent);
                            } else {
                                DebugLog.debug("解除绑定成功后点击角色---------------------------" + currentPosition);
                                if (roleInfoList.get(currentPosition).getCoreId() == 1) {
                                    // signAgreementStatus 0 means not signed, so the signing
                                    // prompt takes the place of the binding page until the status
                                    // changes.
                                    if (signAgreementStatus == 0) {
                                        signingDialog.showPrompt("康护温馨提示", "您还未签约《康护生命健康预警服务协议》为保证您的服务权益，请及时签约");
                                    } else {
                                        DebugLog.debug("解除绑定成功后点击角色------主账号");
                                        Intent intent = new Intent(getHostContext(), AddDeviceCheckDeviceActivity.class);
                                        intent.putExtra("RoleId", roleInfoList.get(currentPosition).getNickNameId());
                                        intent.putExtra("RoleName", roleInfoList.get(currentPosition).getNickName());
                                        intent.putExtra("Title", "绑定设备");
                                        intent.putExtra("type", "3");
                                        intent.putExtra("isSignAgreement", signAgreementStatus);
                                        DebugLog.debug("解绑后再绑，之前签约状态isSignAgreement：" + signAgreementStatus);
                                        intent.putExtra("type1", "3");
                                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                                        intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                                        startActivityIntent(intent);
                                    }
                                } else if (roleInfoList.get(currentPosition).getCoreId() == 0) {
                                    DebugLog.debug("解除绑定成功后点击角色------子账号");
                                    showToastMessage("子账户不可绑定");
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
                        Intent intent = new Intent(getHostContext(), ShoppingWatchRenewDownOrderActivity.class);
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
                        startActivityIntent(intent);
                    } else {
                        Intent intent = new Intent(getHostContext(), ShoppingWebViewForPatent.class);
                        intent.putExtra("goodsId", "I2022yf");
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        startActivityIntent(intent);
                    }
                } else {
                    startActivityIntent(new Intent(getHostContext(), ValueaddedserviceActivity.class));
                }
                return;
            }
            case R.id.Orgin_Picture:
            case R.id.Safe_Warn_Liner: {
                Intent intent = new Intent(getHostContext(), HealthDetailActivtiy.class);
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
                startActivityIntent(intent);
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
                    openServiceByCode("I2021005");
                } else if (expressEdition == 2 && bloodPressureStatus == 0) {
                    int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                    if (condition == 8) {
                        showToastMessage("康护:康护服务已到期");
                        return;
                    } else if (condition == 9) {
                        showToastMessage("康护:设备已注销");
                        return;
                    }
                    Intent intent = new Intent(getHostContext(), ShoppingWebViewForPatent.class);
                    intent.putExtra("goodsId", "I2022bp");
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    startActivityIntent(intent);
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
                    openServiceByCode("I2021006");
                } else if (expressEdition == 2 && bloodOxygenStatus == 0) {
                    int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                    if (condition == 8) {
                        showToastMessage("康护:康护服务已到期");
                        return;
                    } else if (condition == 9) {
                        showToastMessage("康护:设备已注销");
                        return;
                    }
                    Intent intent = new Intent(getHostContext(), ShoppingWebViewForPatent.class);
                    intent.putExtra("goodsId", "I2022bo");
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    startActivityIntent(intent);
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
                    if (isFastClick(R.id.Lin_RealTimeData_BloodSugar)) {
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
                                showToastMessage("康护:康护服务已到期");
                                return;
                            } else if (condition == 9) {
                                showToastMessage("康护:设备已注销");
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
                                showToastMessage(resources().getString(R.string.network_connect_error));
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
                                Intent intent = new Intent(getHostContext(), ShoppingWebViewForPatent.class);
                                intent.putExtra("goodsId", "I2022bs");
                                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                                startActivityIntent(intent);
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
                                showToastMessage("康护:康护服务已到期");
                                return;
                            } else if (condition == 9) {
                                showToastMessage("康护:设备已注销");
                                return;
                            }

                            if (!isNetworkConnected()) {
                                showToastMessage(resources().getString(R.string.network_connect_error));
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
                if (isFastClick(R.id.Lin_RealTimeData_temperature_pregnant)) {
                    return;
                }
                // temperatureFlag 0 means not opened. Only the main account gets the opening
                // dialog, after the 8 and 9 toasts and the loadState check, and any other account
                // gets alertDialog. Once the service is opened, the tap shows analysis type 7.
                if (temperatureFlag == 0) {
                    if (roleInfoList.get(currentPosition).getCoreId() == 1) {
                        int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                        if (condition == 8) {
                            showToastMessage("康护:康护服务已到期");
                            return;
                        } else if (condition == 9) {
                            showToastMessage("康护:设备已注销");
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
                if (isFastClick(R.id.Lin_RealTimeData_temperature)) {
                    return;
                }
                if (temperatureFlag == 0) {
                    if (roleInfoList.get(currentPosition).getCoreId() == 1) {

                        int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                        if (condition == 8) {
                            showToastMessage("康护:康护服务已到期");
                            return;
                        } else if (condition == 9) {
                            showToastMessage("康护:设备已注销");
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
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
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
                        openServiceByCode("I2021008");
                    } else {
                        Intent intent = new Intent(getHostContext(), ShoppingWebViewForPatent.class);
                        intent.putExtra("goodsId", "I2022hx");
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        startActivityIntent(intent);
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
                    Intent intent = new Intent(getHostContext(), ShoppingWatchRenewDownOrderActivity.class);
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
                    startActivityIntent(intent);
                } else {
                    startActivityIntent(new Intent(getHostContext(), ValueaddedserviceActivity.class));
                }
                break;
            }
            case R.id.ll_health_createFamilyUser:
                if (SafeApplication.appInForeground) {
                    DebugLog.debug(" -------- 右上角家人按钮： 已登录的老逻辑");
                    startActivityIntent(new Intent(getHostContext(), FamilyActivity.class));
                    break;
                }
                DebugLog.debug(" -------- 右上角家人按钮： 未登录的去登陆");
                navigateTo(OneKeyLoginActivity.class);
                break;
            case R.id.img_goToDeviceDetail:
            case R.id.img_goToDeviceDetail_pregnant:

                if (isFastClick(R.id.img_goToDeviceDetail)) {
                    return;
                }
                // An empty or null username sends the tap to watch selection with type 1.
                // Otherwise the device detail opens, with source set to "" when deviceId is empty
                // and to familyFragment when it is set.
                if (TextUtils.isEmpty(roleInfoList.get(currentPosition).getUsername())) {
                    Intent intent = new Intent(getHostContext(), AddDeviceCheckDeviceActivity.class);//跳转手表选择页
                    intent.putExtra("RoleId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("RoleName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("Title", "绑定设备");
                    intent.putExtra("type", "1");
                    startActivityIntent(intent);
                } else {
                    Intent intent = new Intent(getHostContext(), DeviceDetailActivity.class);
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("deviceStatus", roleInfoList.get(currentPosition).getDeviceStatus());
                    intent.putExtra("comefrom", "HelpFragment");
                    if (TextUtils.isEmpty(roleInfoList.get(currentPosition).getDeviceId())) {//表示尚未绑定手表
                        intent.putExtra("source", "");
                    } else {
                        intent.putExtra("source", "familyFragment");
                    }
                    startActivityIntent(intent);
                }
                break;
            case R.id.ll_DemoMode: {//演示模式
                Intent intent = new Intent(getHostContext(), HistoryHeallthDetailActivity.class);
                intent.putExtra("url", this.demoUrl);
                intent.putExtra("title", "健康解析");
                intent.putExtra("demoModel", true);
                intent.putExtra("condition", "2");
                startActivityIntent(intent);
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
                pageOffset = resources().getDisplayMetrics().density;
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
                        healthAdapter.refresh();
                        DebugLog.debug("请求孕妇版数据");
                        cardType = 1;//孕版的卡片类型

                        loadPregnantCards(roleInfoList.get(currentPosition).getWearUserId());
                    }
                }, 500);
                break;

            case R.id.Role_versionSwitch_pregnant://孕版切换广版
                flipLayout = (LinearLayout) cardViews.get(currentPosition).findViewById(R.id.ll_item_view);
                standardCardView = cardViews.get(currentPosition).findViewById(R.id.card_view_standard);
                pregnantCardView = cardViews.get(currentPosition).findViewById(R.id.card_view_pregnant);
                pageOffset = resources().getDisplayMetrics().density;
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
                        healthAdapter.refresh();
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
                    showToastMessage(resources().getString(R.string.network_connect_error));
                    return;
                }
                // Common gate order for card entries: login, network, conditions 8 and 9 with a
                // toast, a silent return while loadState is 1, then a return on 7 and on 10, where
                // 10 also shows the unbound dialog. Putting the loadState check first would hide
                // the 8 and 9 toasts during loading.
                int habitRecordCondition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (habitRecordCondition == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (habitRecordCondition == 9) {
                    showToastMessage("康护:设备已注销");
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
                        Intent intent = new Intent(getHostContext(), HealthMonthsHabitRecordActivity.class);
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                        startActivityIntent(intent);
                    } else {
                        showToastMessage("仅限主账户操作");
                    }
                    break;
                } else if (cardType == 1 && pregnantStatus != 4) {
                    if (roleInfoList.get(currentPosition).getCoreId() == 1) {
                        Intent intent = new Intent(getHostContext(), HealthMonthsPregnantRecordActivity.class);
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                        intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                        intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                        intent.putExtra("pregnantStatus", pregnantStatus);
                        startActivityIntent(intent);
                    } else {
                        showToastMessage("仅限主账户操作");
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
                    showToastMessage(resources().getString(R.string.network_connect_error));
                    return;
                }
                // Same gate as above. The report page is chosen by cardType with the same four
                // extras.
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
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
                    Intent intent = new Intent(getHostContext(), HealthReportNewActivity.class);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    startActivityIntent(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getHostContext(), HealthReportNewPregnantActivity.class);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    startActivityIntent(intent);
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
                    showToastMessage(resources().getString(R.string.network_connect_error));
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
                        Intent intent = new Intent(getHostContext(), ElectronicArchivesActivity.class);
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                        intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                        startActivityIntent(intent);
                    }
                } else if (cardType == 1 && roleInfoList.get(currentPosition).getWearUserId() != null
                        && !TextUtils.isEmpty(roleInfoList.get(currentPosition).getWearUserId())) {
                    Intent intent = new Intent(getHostContext(), ElectronicArchivesActivity.class);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("isPregnantVersion", true);
                    startActivityIntent(intent);
                }
                break;
            case R.id.img_xiaoan://小安提示
                if (!SafeApplication.appInForeground) {
                    // Taps while logged out only play the happy animation; no tip is shown and no
                    // request is made.
                    sosImage.clearAnimation();

                    scratchAnimation = (AnimationDrawable) resources().getDrawable(R.drawable.anim_xiaoan_happy);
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
                        scratchAnimation = (AnimationDrawable) resources().getDrawable(R.drawable.anim_xiaoan_happy);
                        break;
                    case 2:
                        scratchAnimation = (AnimationDrawable) resources().getDrawable(R.drawable.anim_xiaoan_wink);
                        break;
                    default:
                        scratchAnimation = (AnimationDrawable) resources().getDrawable(R.drawable.anim_xiaoan_scratch_head);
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
                    xiaoanRouter = new NewsDetailPresenter(getHostContext(), this);
                    //请求资讯详情
                    showLoadingDialog();
                    xiaoanRouter.requestNewsDetail(mInfoId);

                } else if (xiaoanContent.getType() == 3) {
                    SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 1);
                    loadingTipLayout.setVisibility(View.GONE);
                    DebugLog.debug("告知后台浮窗已读");
                    presenter.requestKeyRecord(roleInfoList.get(currentPosition).getWearUserId(), xiaoanContent.getKey());
                    //这里做跳转
                    Intent intent = new Intent(getHostContext(), CommunityDoctorActivty.class);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("UserName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    DebugLog.debug("是否是主帐号------" + roleInfoList.get(currentPosition).getCoreId());
                    DebugLog.debug("UserName------" + roleInfoList.get(currentPosition).getUsername());
                    startActivityIntent(intent);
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
                // getHostContext() rather than startActivityIntent.
                if (!TextUtils.isEmpty(pendingMessage)) {
                    DebugLog.debug("首页消息点击请求执行" + pendingMessage);
                    presenter.requestRecordStatus(pendingMessage);
                }
                refreshViewPager();
                Intent intent = new Intent(getHostContext(), MessageDetailActivity.class);
                intent.putExtra("isNeedUpdateReadState", 0);//0不需要更新消息状态
                Bundle bundle = new Bundle();
                bundle.putParcelable("systemMessage", systemMessage);
                intent.putExtras(bundle);
                getHostContext().startActivity(intent);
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
                    getHostContext().sendBroadcast(intent);
                    warningCountText.setVisibility(View.GONE);
                    if (warningList.size() > 0) {
                        presenter.requestWarningsRead(warningList.size());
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
                    Intent intent = new Intent(getHostContext(), ShoppingWebViewForPatent.class);
                    intent.putExtra("goodsId", "I2022yf");
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    startActivityIntent(intent);
                    break;
                }
                if (pregnantStatus != 4) {
                    pendingChangeType = 1;
                    pregnantStatusDialog.showConfirm(popupCheckCopy, "否", "是");
                    break;
                }
                Intent intent = new Intent(getHostContext(), PregnantManageDetailsActivity.class);
                intent.putExtra("username", roleInfoList.get(currentPosition).getUsername());
                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                intent.putExtra("changedStatus", 1);
                startActivityIntent(intent);
                break;
            }
            case R.id.ll_health_community_doctor_pregnant:
            case R.id.ll_health_community_doctor: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                if (!isNetworkConnected()) {
                    showToastMessage(resources().getString(R.string.network_connect_error));
                    return;
                }
                // Same gate as above. Both card types open the doctor page, and the pregnant face
                // also passes isPregnant.
                int condition3 = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition3 == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition3 == 9) {
                    showToastMessage("康护:设备已注销");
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
                    Intent intent = new Intent(getHostContext(), CommunityDoctorActivty.class);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("UserName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    startActivityIntent(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getHostContext(), CommunityDoctorActivty.class);
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("UserName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("isPregnant", true);
                    startActivityIntent(intent);
                }

                break;
            }
            case R.id.ll_health_disease_forecast_pregnant:
            case R.id.ll_health_disease_forecast: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }

                if (isFastClick(R.id.ll_health_disease_forecast)) {
                    return;
                }

                int condition8 = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition8 == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition8 == 9) {
                    showToastMessage("康护:设备已注销");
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
                            openServiceByCode("I2021003");
                        } else if (expressEdition == 2) {
                            Intent intent = new Intent(getHostContext(), ShoppingWebViewForPatent.class);
                            intent.putExtra("goodsId", "I2022jb");
                            intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                            startActivityIntent(intent);
                        }

                    } else {
                        DebugLog.debug("下标" + currentPosition + "   30天疾病预警" + roleInfoList.get(currentPosition).getWearUserId());
                        Intent intent = new Intent(getHostContext(), HealthThreeDayDiseaseActivity.class);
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
                        startActivityIntent(intent);
                    }
                } else if (cardType == 1) {
                    DebugLog.debug("下标" + currentPosition + "   30天疾病预警" + roleInfoList.get(currentPosition).getWearUserId());
                    Intent intent = new Intent(getHostContext(), HealthThreeDayDiseaseActivity.class);
                    intent.putExtra("WearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
                    if (condition8 == 5) {
                        intent.putExtra("hideHealthResolutionBtn", true);
                    }
                    intent.putExtra("isPregnant", true);
                    startActivityIntent(intent);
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
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
                    return;
                }

                if (expressEdition == 0 || expressEdition == 1) {
                    showLoadingDialog();
                    sugarPresenter.requestSugarRenewal(roleInfoList.get(currentPosition).getWearUserId());
                } else if (expressEdition == 2) {
                    Intent intent = new Intent(getHostContext(), ShoppingWebViewForPatent.class);
                    intent.putExtra("goodsId", "I2022bs");
                    intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    startActivityIntent(intent);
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
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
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
                        openServiceByCode("I2021009");
                    } else {
                        Intent intent = new Intent(getHostContext(), ShoppingWebViewForPatent.class);
                        intent.putExtra("goodsId", "I2022bf");
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        startActivityIntent(intent);
                    }

                } else if (cardType == 0) {
                    Intent intent = new Intent(getHostContext(), BloodLipidsWebActivity.class);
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
                    startActivityIntent(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getHostContext(), BloodLipidsWebActivity.class);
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
                    startActivityIntent(intent);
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
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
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
                        openServiceByCode("I2021010");
                    } else {
                        Intent intent = new Intent(getHostContext(), ShoppingWebViewForPatent.class);
                        intent.putExtra("goodsId", "I2022ua");
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        startActivityIntent(intent);
                    }

                } else if (cardType == 0) {
                    Intent intent = new Intent(getHostContext(), UricAcidWebActivity.class);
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
                    startActivityIntent(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getHostContext(), UricAcidWebActivity.class);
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
                    startActivityIntent(intent);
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
                if (isFastClick(R.id.ll_health_tumour_risk)) {
                    return;
                }

                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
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
                            openServiceByCode("I2021007");
                        } else if (expressEdition == 2) {
                            Intent intent = new Intent(getHostContext(), ShoppingWebViewForPatent.class);
                            intent.putExtra("goodsId", "I2022ca");
                            intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                            startActivityIntent(intent);
                        }

                    } else {
                        Intent intent = new Intent(getHostContext(), TumourRiskWebView.class);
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

                        startActivityIntent(intent);
                    }
                } else if (cardType == 1) {
                    // The pregnant face skips the tumourRiskIcon test and opens the same page,
                    // with the same URL and extras as the standard face.
                    Intent intent = new Intent(getHostContext(), TumourRiskWebView.class);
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
                    startActivityIntent(intent);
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
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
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
                showToastMessage("康护:服务即将上线，敬请期待！");

                break;
            }
            case R.id.ll_health_organ_sleep:
            case R.id.ll_health_organ_sleep_pregnant: {
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }

                if (isFastClick(R.id.ll_health_organ_sleep)) {
                    return;
                }
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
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
                    Intent intent = new Intent(getHostContext(), OrganSleepWebActivity.class);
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
                    startActivityIntent(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getHostContext(), OrganSleepWebActivity.class);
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
                    startActivityIntent(intent);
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
                if (isFastClick(R.id.ll_health_pregnant)) {
                    return;
                }

                if (isNetworkConnected() == false) {
                    showToastMessage(resources().getString(R.string.network_connect_error));
                    return;
                }
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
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
                        Intent intent = new Intent(getHostContext(), ShoppingWebViewForPatent.class);
                        intent.putExtra("goodsId", "I2022xn");
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        startActivityIntent(intent);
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
                Intent intent = new Intent(getHostContext(), SelfDiagnosisActivity.class);
                intent.putExtra("wearUserId", "");
                intent.putExtra("userName", "游客");
                startActivityIntent(intent);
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
                if (isFastClick(R.id.rl_health_leaderBoard)) {
                    return;
                }
                if (isNetworkConnected() == false) {
                    showToastMessage(resources().getString(R.string.network_connect_error));
                    return;
                }
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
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
                Intent intent = new Intent(getHostContext(), MyHealthLeaderBoardWebView.class);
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
                startActivityIntent(intent);
                break;
            }

            // The liver-kidney entry has no login or network check, and it stops on 7 and 10
            // without the unbound dialog. todayDate is sent as startTime in the URL and as mToday.
            case R.id.ll_health_liver_kidney_pregnant: {//孕版，肝肾功能
                if (isFastClick(R.id.ll_health_liver_kidney_pregnant)) {
                    return;
                }
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    return;
                }
                Intent intent = new Intent(getHostContext(), LiverKidneyMonitorWebActivity.class);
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
                startActivityIntent(intent);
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
                if (isFastClick(R.id.ll_health_oxygen_sport)) {
                    return;
                }

                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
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
                    Intent intent = new Intent(getHostContext(), OxygenSportWebActivity.class);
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
                    startActivityIntent(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getHostContext(), OxygenSportWebActivity.class);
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
                    startActivityIntent(intent);
                }

                break;
            }

            case R.id.ll_health_ovulation_monitoring_pregnant: {//孕版排卵监测
                // The ovulation entry has no login, network or debounce check, and it stops on 7
                // and 10 without the unbound dialog.
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    return;
                }

                Intent intent = new Intent(getHostContext(), OvulationMonitorWebActivity.class);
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
                startActivityIntent(intent);
                break;
            }

            case R.id.ll_health_fetal_monitoring_pregnant: {//孕版胎位监测
                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
                    return;
                }
                if (loadState == 1) {
                    return;
                }
                if (condition == 7 || condition == 8 || condition == 9 || condition == 10) {
                    return;
                }

                // When serviceOnline2 is false, the entry stops after the gate with the
                // coming-soon toast.
                if (serviceOnline2 == false) {
                    showToastMessage("康护:服务即将上线，敬请期待！");
                    return;
                }

                Intent intent = new Intent(getHostContext(), FetalPositionMonitorWebActivity.class);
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
                startActivityIntent(intent);
                break;
            }

            case R.id.ll_health_psychological:
            case R.id.ll_health_psychological_pregnant: {//广版和孕版通用的点击

                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }

                // Both ids share the debounce key R.id.ll_health_psychological.
                if (isFastClick(R.id.ll_health_psychological)) {
                    return;
                }
                if (isNetworkConnected() == false) {
                    showToastMessage(resources().getString(R.string.network_connect_error));
                    return;
                }

                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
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
                    Intent intent = new Intent(getHostContext(), PsychologicalActivity.class);
                    intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/psychological");
                    startActivityIntent(intent);
                } else if (cardType == 1) {
                    Intent intent = new Intent(getHostContext(), PsychologicalActivity.class);
                    intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html#/psychological");
                    startActivityIntent(intent);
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
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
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
                showToastMessage("康护:服务即将上线，敬请期待！");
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
                    showToastMessage(resources().getString(R.string.network_connect_error));
                    return;
                }
                DebugLog.debug("condition2" + (int) cardViews.get(currentPosition).getTag(R.id.healthcondition));
                DebugLog.debug("flag" + roleInfoList.get(currentPosition).getFlag());

                int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition);
                if (condition == 8) {
                    showToastMessage("康护:康护服务已到期");
                    return;
                } else if (condition == 9) {
                    showToastMessage("康护:设备已注销");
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
                        Intent intent = new Intent(getHostContext(), HealthMouthsDayAnalysisActivity.class);
                        intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                        intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                        intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                        DebugLog.debug("1---" + roleInfoList.get(currentPosition).getWearUserId());
                        DebugLog.debug("2---" + roleInfoList.get(currentPosition).getNickNameId());
                        DebugLog.debug("3---" + roleInfoList.get(currentPosition).getNickName());
                        intent.putExtra("temperature", temperatureFlag);
                        intent.putExtra("breathe", breatheState);
                        startActivityIntent(intent);
                    } else if (cardType == 1) {
                        Intent intent = new Intent(getHostContext(), HealthMouthsDayAnalysisPregnantActivity.class);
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
                        startActivityIntent(intent);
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
                    showToastMessage(resources().getString(R.string.network_connect_error));
                    return;
                }
                openServiceByCode("I2021004");
                break;
        }
    }
}
