package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.health.adapter.HealthNicknameAdapter;
import com.solrato.safe.health.adapter.OrganDiseaseAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.device.AddDeviceCheckDeviceActivity;
import com.solrato.safe.mvp_view.activity.family.PregnantManageDetailsActivity;
import com.solrato.safe.mvp_view.activity.family.ServiceAgreementActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebViewFor3C;
import com.solrato.safe.mvp_view.activity.shop.ValueaddedserviceActivity;
import com.solrato.safe.mvp_view.adapter.viewpager.PageSelectListener;

import app.help.callback.HealthDetailListener;
import app.help.callback.HealthHomeListener;
import app.help.callback.SugarRenewalListener;
import app.callback.shop2.NewsDetailCallback;
import app.view.callback.shop.ValueAddedServiceCallback;
import app.device.callback.DeviceErrorListener;
import app.family.callback.RoleInfoListener;
import app.device.presenter.DeviceInfoPresenter2;
import app.family.presenter.FamilyPeoplePresenter;
import app.presenter.HealthDetailPresenter;
import app.presenter.HealthHomePresenter;
import app.presenter.SugarRenewalPresenter;
import app.presenter2.ValueAddedServicePresenter;
import app.log.DebugLog;

import solrato.view.dialog.DialogType;
import solrato.view.dialog.PromptDialog;
import solrato.view.dialog.SigningDialog;
import solrato.view.dialog.callback.DialogCallback;
import solrato.view.dialog.callback.DialogOkListener;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.dialog.callback.IndexSelectListener;
import solrato.view.dialog.callback.IntPickListener;
import solrato.view.dialog.callback.PageListener;
import solrato.view.dialog.callback.RefreshListener;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.recycler.CenterLayoutManager;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthNickNameTitleBean;
import solrato.entitybean.help.WarningListBean;
import solrato.realm.bean.LocalRoleInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the health home screen. A ViewPager shows one card per stored role, a centred nickname
 * strip sits above it, and pull-to-refresh wraps both.
 */
public class HealthHomeFragment extends BaseFragment2 implements IndexSelectListener, PageSelectListener, PageListener, BGARefreshLayout.BGARefreshLayoutDelegate, RefreshListener, HealthHomeListener, View.OnClickListener, DialogCallback, DeviceErrorListener, DialogSubmitListener,
        DialogOkListener, HealthDetailListener, SugarRenewalListener, RoleInfoListener, IntPickListener, ValueAddedServiceCallback, NewsDetailCallback {
    private PromptDialog promptDialog;
    private final int layoutId;
    private boolean isBusy;       //数据库无数据
    private boolean isInited;       //是否已初始化
    private DeviceInfoPresenter2 healthDataPresenter;
    private FamilyPeoplePresenter familyPeoplePresenter;
    private View standardCardView;
    private View pregnantCardView;
    private ImageView warningIcon;
    private ImageView familyIcon;

    private ViewPager viewPager;
    private OrganDiseaseAdapter cardAdapter;
    private HealthHomePresenter presenter;
    private HealthDetailPresenter healthDetailPresenter;

    int initCount = 0;

    private List<View> cardViews;
    private List<View> pendingCardViews;

    private BGARefreshLayout refreshLayout;   //下拉刷新布局
    private SigningDialog warningDialog;

    private ValueAddedServicePresenter statisticsReporter;
    private SugarRenewalPresenter sugarPresenter;
    private Toolbar toolbar;
    //用于存放昵称名称的List
    private List<HealthNickNameTitleBean> nickNameTitles = new ArrayList<>();
    private List<WarningListBean> warningList = new ArrayList<>();
    private RecyclerView recyclerView;
    private HealthNicknameAdapter healthAdapter;
    private CenterLayoutManager centerLayoutManager;
    private CountDownTimer countDownTimer;
    private boolean isCountDownRunning = false; // 倒计时任务启动标志
    private LayoutInflater layoutInflater;

    private LinearLayout bottomLayout2;

    private LinearLayout cardContainer;

    private String signedAgreementUrl;
    private String defaultAgreementUrl;
    private int currentPosition;       //当前viewPager位置
    private float cameraDistance;
    private List<String> cardTitles;
    private int loadState;

    private int healthCondition;
    private int pregnantStatusCode;
    private int signAgreementStatus;
    private boolean pregnantWarningNeeded;

    private String hadVersion;
    private int cardType;     //卡片的版本 0-普通版；1-孕妇版
    private List<LocalRoleInfoEntity> roleInfoList;  //全部角色数据信息
    private boolean xiaoAnWindowShown = false;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_help_card_view);
        layoutInflater = getHostActivity().getLayoutInflater();
        cardContainer = (LinearLayout) findViewById(R.id.ll_urgent_hint);
        refreshLayout = (BGARefreshLayout) findViewById(R.id.rl_help_refresh);
        refreshLayout.setDelegate(this);
        GifRefreshHeader gifRefreshViewHolder = new GifRefreshHeader(getApplicationContext(), false);
        refreshLayout.setRefreshViewHolder(gifRefreshViewHolder);
        initViews();
        cardTitles = new ArrayList<>();
        cardViews = new ArrayList<>();
        pendingCardViews = new ArrayList<>();
        warningDialog = new SigningDialog(getHostActivity(),this);
        presenter = new HealthHomePresenter(getHostActivity(), this);
        statisticsReporter = new ValueAddedServicePresenter(getHostActivity(), this);
        healthDetailPresenter = new HealthDetailPresenter(this, getHostActivity());
        promptDialog = new PromptDialog(getHostActivity(), this);
        healthDataPresenter = new DeviceInfoPresenter2(getHostActivity(), this);
        sugarPresenter = new SugarRenewalPresenter(getHostActivity(), this);
        familyPeoplePresenter = new FamilyPeoplePresenter(getHostActivity(), this);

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
        if (!isNetworkAvailable()) {
            showToast("当前网络不可用，请检查网络设置");
            return;
        }
        DebugLog.debug("设备 ID   " + mDeviceId);
        showLoading();
        healthDetailPresenter.requestCompleteTask(mDeviceId);
    }

    /**
     * 请求孕妇版首页数据
     */
    private void loadPregnantHome(String wearUserId) {
        showLoading();
        presenter.requestPregnantHome(wearUserId);
    }

    /**
     * 打开服务协议签约页面
     */
    @Override
    public void openSignAgreement() {
        Intent intent = new Intent(getHostActivity(), ServiceAgreementActivity.class);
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
        openPage(intent);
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
            Intent intent = new Intent(getHostActivity(), ShoppingWebViewFor3C.class);
            intent.putExtra("goodsId", mGoodsId);
            intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());    //被测试的用户id
            intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());     //被测试的用户姓名
            intent.putExtra("deviceId", roleInfoList.get(currentPosition).getDeviceId());    //设备ID
            openPage(intent);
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
            healthAdapter.setSelectedPosition(2);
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
                            healthAdapter.setSelectedPosition(index);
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
                healthAdapter.setVersionStyle(0);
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
                healthAdapter.setVersionStyle(1);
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
            if (isNetworkAvailable()) {
                presenter.requestWarningList();
            }
        } else {
            // isBusy marks "no roles stored". No strip, cards or requests are set up in this
            // branch.
            isBusy = true;
            DebugLog.debug("获取无关注角色的特定的未绑定卡片缓存数据");
        }
    }

    public class CardScaleTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;  // 最小缩放比例
        private static final float MIN_ALPHA = 0.5f;  // 最小透明度

        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();

            // Only pages within one page width of the centre are transformed. Pages further out
            // keep whatever scale, alpha and translation they had last.
            if (!(position < -1) && position <= 1) { // [-1,1] 范围内的页面
                // 缩放比例计算
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));  // 当前视图越居中，缩放越接近 1

                // 卡片位移计算：缩放后高度、宽度各自减少量的一半
                float gap = pageHeight * (1 - scaleFactor) / 2;
                float vertMargin = pageWidth * (1 - scaleFactor) / 2;

                // This is the horizontal shift that pulls neighbouring cards toward the centre.
                // With width 1000, height 1600 and scale 0.9: gap = 80, vertMargin = 50, offset =
                // 50 - 40 = 10. Left pages move right by 10 and right pages move left by 10.
                float mHorizontalOffset = (vertMargin - gap / 2);  //vertMargin - gap / 2之差
                if (position < 0) {
                    page.setTranslationX(mHorizontalOffset);

                } else {
                    page.setTranslationX(-mHorizontalOffset);
                }

                // 应用缩放
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);

                // This maps the scale range [0.85, 1] linearly onto alpha [0.5, 1]. For example,
                // scale 0.9 gives alpha 0.5 + (0.05 / 0.15) * 0.5 ≈ 0.667.
                float alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA);
                page.setAlpha(alpha);  // 更新 alpha 值
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void requestHomeState(String mWearUserId, int mStateCode) {
        showLoading();
        presenter.requestHomeData(mWearUserId, mStateCode);
    }

    @Override
    public void onDialogAction(DialogType dialogType, String resultValue, Object object) {
        requestCardData(roleInfoList.get(currentPosition).getDeviceId(), roleInfoList.get(currentPosition).getWearUserId());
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
    public void onHomeResultC(NotDataResponseBean notDataResponseBean) {
        notDataResponseBean.getCode();
    }

    /**
     * 1：增值服务；2：绑定设备
     */
    @Override
    public void onOptionSelected(int type) {
        // Type 1 opens value-added services. Type 2 starts device binding for the current role.
        if (type == 1) {
            openActivity(ValueaddedserviceActivity.class);
        } else if (type == 2) {
            // A role with no username gets a fresh bind, type "1".
            if (TextUtils.isEmpty(roleInfoList.get(currentPosition).getUsername())) {
                Intent intent = new Intent(getHostActivity(), AddDeviceCheckDeviceActivity.class);
                intent.putExtra("RoleId", roleInfoList.get(currentPosition).getNickNameId());
                intent.putExtra("RoleName", roleInfoList.get(currentPosition).getNickName());
                intent.putExtra("Title", "绑定设备");
                intent.putExtra("type", "1");
                openPage(intent);
            } else if (roleInfoList.get(currentPosition).getCoreId() == 1) {
                Intent intent = new Intent(getHostActivity(), AddDeviceCheckDeviceActivity.class);
                intent.putExtra("RoleId", roleInfoList.get(currentPosition).getNickNameId());
                intent.putExtra("RoleName", roleInfoList.get(currentPosition).getNickName());
                intent.putExtra("Title", "绑定设备");
                intent.putExtra("type", "3");
                intent.putExtra("isSignAgreement", signAgreementStatus);
                DebugLog.debug("解绑后再绑，之前签约状态isSignAgreement：" + signAgreementStatus);
                intent.putExtra("type1", "3");
                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());
                intent.putExtra("userName", roleInfoList.get(currentPosition).getUsername());
                openPage(intent);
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
    public void onHomeResultD(NotDataResponseBean notDataResponseBean) {
        hideLoading();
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
                Intent intent = new Intent(getHostActivity(), PregnantManageDetailsActivity.class);
                intent.putExtra("username", roleInfoList.get(currentPosition).getUsername());     //被测试的用户姓名
                intent.putExtra("wearUserId", roleInfoList.get(currentPosition).getWearUserId());    //被测试的用户id
                intent.putExtra("nickName", roleInfoList.get(currentPosition).getNickName());     //被测试的用户昵称
                intent.putExtra("changedStatus", pregnantStatusCode);
                openPage(intent);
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


}
