package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.health.adapter.OrganDiseaseAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.family.DeviceDetailActivity;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.adapter.viewpager.PageSelectListener;

import app.device.callback.DeviceErrorListener;
import app.family.callback.RoleInfoListener;
import app.help.callback.HealthDetailListener;
import app.help.callback.HealthHomeListener;
import app.help.callback.SugarRenewalListener;
import app.callback.shop2.NewsDetailCallback;
import app.callback.shop2.ValueAddedServiceCallback;
import app.log.DebugLog;
import app.device.presenter.DeviceInfoPresenter2;
import app.presenter.HealthHomePresenter;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthNickNameTitleBean;
import solrato.entitybean.help.HealthXiaoAnWindowsCallBackBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.entitybean.help.WarningListBean;
import solrato.entitybean.help.WarningListCallBack;
import solrato.realm.bean.HealthData;
import solrato.realm.bean.LocalHealthStateInfoEntity;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.LocalRoleInfoEntityClone;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.ConfirmDialog;
import solrato.view.dialog.ConfirmPromptDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PromptDialog;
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
 * Health home page that shows one card per role. roleInfoList and cardViews are indexed together
 * by currentPosition, so both must hold an entry at that index whenever a callback touches the
 * current card.
 */
public class HealthHomeFragment extends BaseFragment2 implements PageSelectListener, PageListener,
        BGARefreshLayout.h, RefreshListener, HealthHomeListener, View.OnClickListener, DialogCallback,
        DeviceErrorListener, DialogSubmitListener, DialogOkListener, HealthDetailListener, SugarRenewalListener,
        RoleInfoListener, IndexSelectListener, IntPickListener, ValueAddedServiceCallback, NewsDetailCallback {
    private List<HealthNickNameTitleBean> nickNameTitles = new ArrayList<>();
    /**
     * 预警列表
     */
    private List<WarningListBean> warningList = new ArrayList<>();
    /**
     * 布局解释器
     */
    private LayoutInflater layoutInflater;
    private LinearLayout bottomLayout2;
    private ImageView hintIcon;
    /**
     * 新预警通知 布局
     */
    private TextView newAlarmText;

    private AnimationDrawable standardAnimation, pregnantAnimation;

    private int pendingChangeType;
    private HealthXiaoAnWindowsCallBackBean.DataBean.XiaoanContentBean xiaoanContent;
    private boolean isCountDownRunning;

    private String defaultAgreementUrl;
    private String signedAgreementUrl;
    private CenterLayoutManager centerLayoutManager;
    private ConfirmDialog bindDialog;
    private LinearLayout menuLayout;
    private List<View> cardViews;
    private int pregnantStatus;
    private List<View> pageViews;
    private String popupContentTrue;
    private String popupContentFalse;
    private int pregnantStatusCode;
    private int healthCondition;
    private OrganDiseaseAdapter organDiseaseAdapter;
    private HealthHomePresenter presenter;
    private float touchY;
    private ImageView closeIcon;
    private DeviceInfoPresenter2 healthDataPresenter;
    private CountDownTimer countDownTimer;
    private PromptDialog promptDialog;
    private ConfirmPromptDialog privacyDialog;
    private TextView hintText;
    private int loadState;
    private LinearLayout tipLayout;
    List<LocalHealthStateInfoEntity> localStates;
    private List<LocalRoleInfoEntity> roleInfoList;
    private int cardType;
    private boolean xiaoAnWindowShown;
    private List<LocalRoleInfoEntityClone> localRoleClones;
    private int currentPosition;
    private long lastLoadTime;
    private boolean isBusy;
    private boolean pregnantWarningNeeded;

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
    void requestCardData(String wearuserId, String nickNameId) {
        // With no network, a prompt is shown and no request is sent.
        if (!isNetworkConnected()) {
            promptDialog.a(DialogType.PROMPT_DIALOG, getFragmentContext().getString(R.string.network_connect_error));
        } else {
            healthDataPresenter.a(wearuserId, nickNameId);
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
                    loadData("onHiddenChanged");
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
                        requestPregnantData(roleInfoList.get(currentPosition).getWearUserId());
                    }
                    SharedPrefUtil.putSystemInt("refreshCurrentHelpView", 0);
                    if (isNetworkConnected()) {
                        presenter.b();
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
                prepareCard(cardViews.get(currentPosition));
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
    public void a(BGARefreshLayout refreshLayout) {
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
                getHostContext().sendBroadcast(intent2);
            } else {
                Intent intent2 = new Intent();
                intent2.putExtra("sosState", 2);
                intent2.setAction("sos");
                getHostContext().sendBroadcast(intent2);
            }

            long time = (long) cardViews.get(currentPosition).getTag(R.id.healthtime);// 最后一次加载时间
            lastLoadTime = System.currentTimeMillis();

            // The request is sent only if more than 5000 ms have passed since this card's last
            // load and isBusy is false. For example, a last load at 10000 and a pull at 14000 give
            // a 4000 ms gap, so the pull only ends the refresh animation.
            if (lastLoadTime - time > 5000 && !isBusy) {
                if (cardType == 0) {
                    presenter.a(roleInfoList.get(currentPosition).getWearUserId(),
                            roleInfoList.get(currentPosition).getNickNameId());
                } else if (cardType == 1) {//孕妇版的请求孕妇版的接口
                    presenter.b(roleInfoList.get(currentPosition).getWearUserId());
                }
            } else {
                refreshDelayed(); //相差5秒内直接刷新下
            }
            // This call does not depend on the 5-second check. It is made only when the network is
            // connected.
            if (isNetworkConnected()) {
                presenter.b();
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
                    prepareRefresh();
                    presenter.a(roleInfoList.get(currentPosition).getWearUserId(), 0, healthCondition);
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
                            bindDialog = new ConfirmDialog(getHostContext(), this);
                            xiaoAnWindowShown = true;
                            bindDialog.a("温馨提示", popupContentFalse, 3);
                        }
                    }
                }
                break;
                case 1: {
                    prepareRefresh();
                    presenter.a(roleInfoList.get(currentPosition).getWearUserId(), 1, healthCondition);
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
                            bindDialog = new ConfirmDialog(getHostContext(), this);
                            xiaoAnWindowShown = true;
                            bindDialog.a("温馨提示", popupContentTrue, 3);
                        }
                    }
                }
                break;
                case 4: {
                    Intent intentWeb = new Intent(getHostContext(), HealthMonthsPregnantRecordActivity.class);
                    intentWeb.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                    intentWeb.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                    intentWeb.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());
                    intentWeb.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
                    intentWeb.putExtra("pregnantStatus", pregnantStatus);
                    startPage(intentWeb);
                }
                break;
                default:
                    break;
            }
        } else if (pendingChangeType == 2) {
            DebugLog.debug("mPregnantWindowDialogType为10/12的情况，提示有数据但不支持分析出结论的情况/孕妇版开始算法建模弹窗，点击了知道了");
            prepareRefresh();
            presenter.a(roleInfoList.get(currentPosition).getWearUserId(), 1, healthCondition);
        }

    }

    /**
     * 健康详细接口回调方法
     */
    @Override
    public void onHealthData(int code, String msg, HealthData healthData) {
        // Progress and refresh are ended before the code is checked, so they end on failure too.
        hideProgress();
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
                RealmResults datas = presenter.a();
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
                presenter.a(localStates);
                DebugLog.debug("加载正常用的View卡片数量" + cardViews.size() + "下标mCardViewPosition " + currentPosition + "mLocalRoleList " + roleInfoList.size());

                bindHealthCard(cardViews.get(currentPosition), healthData, roleInfoList.get(currentPosition).getNickName());
            } else {
                DebugLog.debug("没有缓存过" + currentPosition + "卡片大小" + cardViews.size() + "角色大小" + roleInfoList.size());

                RealmResults<LocalHealthStateInfoEntity> healthStateInfoEntities = presenter.a();
                if (healthStateInfoEntities.size() > 0) {
                    for (int i = 0; i < healthStateInfoEntities.size(); i++) {
                        localStates.add(healthStateInfoEntities.get(i));
                    }
                }

                LocalHealthStateInfoEntity healthEntity = new LocalHealthStateInfoEntity();
                healthEntity.setWearUserId(wearuserID);
                healthEntity.setData(healthData);
                localStates.add(healthEntity);
                presenter.a(localStates);

                bindHealthCard(cardViews.get(currentPosition), healthData, roleInfoList.get(currentPosition).getNickName());
            }
            loadState = 0; //状态正常

            // The condition tag is read after bindHealthCard has run for the current card.
            int condition = (int) cardViews.get(currentPosition).getTag(R.id.healthcondition); //获取当前view的状态
            // The XiaoAn window is requested only for roles with coreId 1 whose card condition is
            // not 10.
            if (roleInfoList.get(currentPosition).getCoreId() == 1 && condition != 10) {
                DebugLog.debug("请求小安浮窗数据");
                presenter.e(roleInfoList.get(currentPosition).getWearUserId());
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
                    bindHealthCard(cardViews.get(currentPosition), localData.getData(), localRoleClones.get(currentPosition).getNickName());
                } else {
                    AppendViewAfterTextView explainText = cardViews.get(currentPosition).findViewById(R.id.Health_Explain_Txt);
                    explainText.setText("加载失败");
                    loadState = 1;
                }
            }
            // Error handling and the message toast run for both failure paths.
            handleRequestError(code);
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
        hideProgress();
        if (callbackBean.getCode() == 200) {
            NewsDetailCallbackBean.DataBean.Information information = callbackBean.getData().getInformation();
            Intent intentWeb = new Intent(getHostContext(), MyUserHelpWebView.class);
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
            startPage(intentWeb);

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
        hideProgress();
        refreshDelayed();
        // loadState is 1 after a failed pregnancy-card load and 0 after a successful one.
        if (healthHomePagePregnantCallBack.getCode() != 200) {//获取孕妇版卡片数据失败
            DebugLog.debug("获取孕妇版卡片信息失败");
            handleRequestError(healthHomePagePregnantCallBack.getCode());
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
                privacyDialog = new ConfirmPromptDialog(getHostContext(), this, DialogType.CALL_PHONE, "隐私保护说明");
                privacyDialog.a(DialogType.CALL_PHONE, responseData, 2);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Only a successful return for request code 0x123 reloads all
        // data.
        if (resultCode == -1 && requestCode == 0x123) {
            DebugLog.debug("健康页面回调重新加载数据");
            loadData("onActivityResult");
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
            Intent intent = new Intent(getHostContext(), DeviceDetailActivity.class);
            intent.putExtra("nickname", roleInfoList.get(currentPosition).getNickName());
            intent.putExtra("nickNameId", roleInfoList.get(currentPosition).getNickNameId());
            intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
            intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());
            intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
            intent.putExtra("isRefresh", true);
            startPage(intent);
            DebugLog.debug("跳定位页面");
        } else {
            DebugLog.debug("电话号码" + data);
            data = RegexValidator.stripNonDigits(data);
            // ACTION_DIAL only opens the dialer with the number filled in. The user still places
            // the call.
            Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(data)));
            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startPage(phoneIntent);
        }

    }

    /**
     * Pager transform that shrinks and fades side cards around the centred one.
     */
    public class CardScaleTransformer implements ViewPager.PageTransformer {
        // 缩放比例范围常量，最小0.85，最大1.0
        private static final float MIN_SCALE = 0.85f;
        // 透明度最小值
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();

            // Only pages with position in [-1, 1] are transformed. Pages further out keep whatever
            // scale and alpha they were last given.
            if (!(position < -1) && position <= 1) { // 在屏幕内，完全在屏幕两侧的页面不处理
                // 计算缩放比例，中心页面缩放到最大，边缘缩放到最小
                float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));

                // 缩放后页面在垂直与水平方向空出的边距
                float vertMargin = pageHeight * (1 - scale) / 2;
                float horzMargin = pageWidth * (1 - scale) / 2;
                // 设置页面水平偏移，避免页面间隙
                if (position < 0) {
                    page.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    page.setTranslationX(-horzMargin + vertMargin / 2);
                }
                page.setScaleX(scale);
                page.setScaleY(scale);
                // 透明度根据缩放比例平滑变化
                page.setAlpha(MIN_ALPHA +
                        (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            }
        }
    }
}
