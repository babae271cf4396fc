/*
 * Shows a wearer's community doctors in two tabs, recommended and followed, inside one outer
 * scroll view. A resume, a retry tap, a pull-to-refresh or a switch to the followed tab calls
 * loadCommunityDoctors. Its reply in onCommunityDoctor sets the badge counts and then either
 * chains into loadRecommendDoctors for page 1 (recommend tab) or fills the follow list directly
 * (follow tab). Recommended doctors page in when the scroll listener sees the bottom line come
 * into view. pageNo, hasMore and isLoadingMore are shared between that listener and
 * onRecommendDoctorList. Tapping an item opens a detail screen or the phone dialer.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.doctor.CommunityDoctorAdapter;
import com.solrato.safe.doctor.RecommendDoctorAdapter;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.doctor.listener.DoctorItemListener;
import com.solrato.safe.mvp_view.activity.help.RescueRecordActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.doctor.callback.RecommendDoctorListener;
import app.doctor.presenter.RecommendDoctorPresenter;
import app.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;
import solrato.utilpackage.NetworkUtil;
import solrato.view.bgarefresh.GifRefreshHeader;
import solrato.view.dialog.ConfirmPromptDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.DialogSubmitListener;
import solrato.view.scrollview.MyScrollView;

/**
 * 描述：社区医生
 */


public class CommunityDoctorActivty extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, DialogSubmitListener, DoctorItemListener, RecommendDoctorListener {

    private LinearLayout rescueRecordLayout, inquiryLayout;


    private TextView interrogationNewMess, hasEndedNewMess;

    private RelativeLayout hasEndedLayout, chooseDoctorLayout;

    private String userName, wearUserId;

    private String recommendKey = "default";//区分推荐医生类型
    private String nickName;

    private BGARefreshLayout refreshLayout;

    private View dividerLine,bottomLine;//悬浮布局判断分隔线  底部加载更多判断分隔线

    private LinearLayout floatingFollowLayout;//悬浮关注医生布局

    private LinearLayout recommendDoctorLayout, followDoctorLayout;//推荐医生  关注医生 底部布局

    private LinearLayout recommendDoctorCopyLayout, followDoctorCopyLayout;//推荐医生  关注医生 悬浮布局

    private TextView recommendDoctorTitle, recommendDoctorLine;//推荐医生   底部 标题  下划线

    private TextView recommendDoctorCopyTitle, recommendDoctorCopyLine;//推荐医生  悬浮 标题  下划线

    private TextView followDoctorTitle, followDoctorLine;//关注医生   底部 标题  下划线
    private TextView followDoctorCopyTitle, followDoctorCopyLine;//关注医生  悬浮  标题  下划线

    /**
     * Read by the scroll listener and by both presenter callbacks to decide which list a reply
     * fills and whether paging is allowed, so it must be set before the matching load request is
     * sent.
     */
    private int selectedTab = 0;//0 推荐医生  1关注医生 点击切换

    /**
     * 推荐医生
     **/
    private SwipeMenuRecyclerView recommendRecycler;
    private RecommendDoctorAdapter recommendAdapter;
    /**
     * Same instance handed to recommendAdapter in initAdapters; it is only cleared and refilled in
     * place, so the adapter keeps seeing the current rows after notifyDataSetChanged.
     */
    private List<RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean> recommendDoctors;

    /**
     * 关注医生
     **/
    private SwipeMenuRecyclerView followRecycler;
    private CommunityDoctorAdapter followAdapter;
    /**
     * Same instance handed to followAdapter; refilled in place in onCommunityDoctor. Its size is
     * also sent as the doctor count to the invitation screen.
     */
    private List<CommunityDoctorCallbackbean.DataBean.NearbyBean> followDoctors;

    private LinearLayout noNetLayout;
    private TextView refreshText, networkSettingText;

    private LinearLayout noDoctorLayout;

    private RecommendDoctorPresenter doctorPresenter;

    private boolean isPregnant = false;//是否标记为孕产期妇女

    private RelativeLayout communityDoctorLayout;

    /**
     * Incremented just before a load-more request and reset to 1 before any first-page request;
     * onRecommendDoctorList compares it with 1 to decide between replacing and appending.
     */
    private int pageNo=1;//分页，默认第一页
    /**
     * Once false, scrolling to the bottom sends no further requests until a tab tap or a community
     * reply on the recommend tab sets it back to true.
     */
    private boolean hasMore=true;//是否有更多数据
    /**
     * Set before a load-more request and cleared by any recommend reply, so a burst of scroll
     * events while one page is in flight sends only one request.
     */
    private boolean isLoadingMore = false;//是否正在请求下一页

    /**
     * Kept so onDialogSubmit can dial the number last chosen in onNearbyDoctorClick.
     */
    private String dialPhone;//拨打电话时的手机号
    private ConfirmPromptDialog dialog;

    private MyScrollView scrollView;

    /**
     * Replaced in readIntentExtras by the launching screen's extra and checked only in the code
     * 101 branch of onCommunityDoctor.
     */
    private String fromActivity = "comefrom";

    private String followUrl;//去关注地址

    private  RelativeLayout communitySearchLayout;//搜索

    private RelativeLayout invitationLayout;
    private TextView doctorInvitationCount;
    private RelativeLayout interrogationLayout;
    private LinearLayout nearbyDoctorLayout,appointmentLayout;
    /**
     * Created while the activity is constructed on the main thread, so the delayed endRefreshing
     * runs on the UI thread.
     */
    Handler refreshHandler =new Handler();
    /*
    延迟1秒停止刷新
     */
    public void stopRefreshLater(){
        // Posted on refreshHandler so onDestroy can drop it. Every result and failed refresh
        // goes through here, so endRefreshing() always runs one second after the trigger, never
        // at once.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    /**
     * Must run after initViews, because both recyclers are looked up there. The presenter reports
     * back through this activity's onCommunityDoctor and onRecommendDoctorList.
     */
    private void initAdapters() {
        recommendDoctors = new ArrayList<>();
        followDoctors = new ArrayList<>();

        recommendAdapter = new RecommendDoctorAdapter(CommunityDoctorActivty.this, recommendDoctors, this);
        recommendRecycler.setAdapter(recommendAdapter);

        followAdapter = new CommunityDoctorAdapter(CommunityDoctorActivty.this, followDoctors, this);
        followRecycler.setAdapter(followAdapter);

        doctorPresenter = new RecommendDoctorPresenter(this, this);
    }

    private void initRecyclerViews() {
        // Vertical scrolling is turned off so the list lays out all its rows inside MyScrollView.
        // All scrolling, and with it paging detection, then happens in the outer scroll listener.
        LinearLayoutManager recommendLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recommendRecycler.setLayoutManager(recommendLayoutManager);
        recommendRecycler.addItemDecoration(new ItemSpacingDecoration(0, 0, 0, 0));
        // Item changes do not alter the recycler's own size, so it can skip re-measuring on each
        // notify.
        recommendRecycler.setHasFixedSize(true);

        // Same non-scrolling setup as the recommend list, for the same reason.
        LinearLayoutManager followLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        followRecycler.setLayoutManager(followLayoutManager);
        followRecycler.addItemDecoration(new ItemSpacingDecoration(0, 0, 0, 0));
        followRecycler.setHasFixedSize(true);
    }

    private void initViews() {
        communitySearchLayout = findView(R.id.rel_community_search);
        communitySearchLayout.setOnClickListener(this);

        invitationLayout = findView(R.id.rel_doctorInvitation);
        invitationLayout.setOnClickListener(this);
        doctorInvitationCount = findView(R.id.tv_doctorInvitation_count);


        nearbyDoctorLayout = findView(R.id.ll_nearbyDoctor);
        nearbyDoctorLayout.setOnClickListener(this);

        appointmentLayout = findViewById(R.id.ll_appointment);
        appointmentLayout.setOnClickListener(this);

        interrogationLayout = findViewById(R.id.ll_interrogation);//查看问诊记录布局
        interrogationLayout.setOnClickListener(this);
        interrogationNewMess = findViewById(R.id.tv_interrogation_newMess);//问诊新信息提示
        hasEndedLayout = findViewById(R.id.ll_hasEnded);//查看已结束记录布局
        hasEndedLayout.setOnClickListener(this);
        hasEndedNewMess = findView(R.id.tv_hasEnded_newMess);//已结束新信息提示


        rescueRecordLayout = findView(R.id.ll_rescue_record);//求助记录布局
        rescueRecordLayout.setOnClickListener(this);
        chooseDoctorLayout = findViewById(R.id.rel_appointment);
        chooseDoctorLayout.setOnClickListener(this);

        inquiryLayout = findView(R.id.ll_inquiry);//在线问诊
        refreshLayout = findViewById(R.id.rl_community_refresh);
        refreshLayout.setDelegate(this);
        // The GIF header draws the pull-to-refresh animation; the delegate set above receives
        // onBGARefreshLayoutBeginRefreshing when the user pulls.
        GifRefreshHeader refreshHeader = new GifRefreshHeader(this, false);
        refreshLayout.setRefreshViewHolder(refreshHeader);
        dividerLine = findView(R.id.view_line);
        Point outsize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outsize);
        // Full window bounds. getLocalVisibleRect below overwrites visibleRect with the visible
        // part, so only its boolean result is used.
        final int windowWidth = outsize.x;
        final int windowHeight = outsize.y;
        // dividerLine可见区域的范围矩形
        final Rect visibleRect = new Rect(0, 0, windowWidth, windowHeight);
        /**第一个参数，控件相对于x轴的坐标，第二个参数是控件相对于y轴的坐标**/
        int[] position1 = new int[2];
        dividerLine.getLocationInWindow(position1); // 获取在当前窗口内的绝对坐标
        floatingFollowLayout = findView(R.id.ll_follow_doctor_copy);
        recommendDoctorLayout = findView(R.id.ll_doctor_recommend);
        recommendDoctorLayout.setOnClickListener(this);
        recommendDoctorCopyLayout = findView(R.id.ll_doctor_recommend_copy);
        recommendDoctorCopyLayout.setOnClickListener(this);
        recommendDoctorTitle = findView(R.id.title_doctor_recommend);
        recommendDoctorCopyTitle = findView(R.id.title_doctor_recommend_copy);
        recommendDoctorLine = findView(R.id.line_doctor_recommend);
        recommendDoctorCopyLine = findView(R.id.line_doctor_recommend_copy);
        recommendRecycler = findView(R.id.my_community_recyclerRecommend);
        bottomLine = findView(R.id.view_bottomLine);
        followDoctorLayout = findView(R.id.ll_doctor_follow);
        followDoctorLayout.setOnClickListener(this);
        followDoctorCopyLayout = findView(R.id.ll_doctor_follow_copy);
        followDoctorCopyLayout.setOnClickListener(this);
        followDoctorTitle = findView(R.id.title_doctor_follow);
        followDoctorCopyTitle = findView(R.id.title_doctor_follow_copy);
        followDoctorLine = findView(R.id.line_doctor_follow);
        followDoctorCopyLine = findView(R.id.line_doctor_follow_copy);
        followRecycler = findView(R.id.my_community_recyclerfollow);

        noNetLayout = findView(R.id.no_net);
        refreshText = findView(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findView(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);

        noDoctorLayout = findViewById(R.id.community_no_doctor);
        communityDoctorLayout = findViewById(R.id.rel_communitydoctor);
        scrollView = findViewById(R.id.scrollView_doctor);
        // Runs on every scroll step. It reuses visibleRect, because only the boolean returned by
        // getLocalVisibleRect matters: false once the view is wholly out of sight.
        scrollView.setOnScrollListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrolled(int scrollY) {
                // 获取dividerLine控件可见与不可见的范围矩形
                boolean dividerVisible = dividerLine.getLocalVisibleRect(visibleRect);
                // 根据分割线达到屏幕顶部判断，显示或者隐藏关注的悬浮布局
                if (dividerVisible) {
                    // The inline tab bar sits below dividerLine; once the line scrolls off the
                    // top, the floating copy is shown so the tabs stay reachable.
                    floatingFollowLayout.setVisibility(View.GONE);
                } else {
                    floatingFollowLayout.setVisibility(View.VISIBLE);
                }
                //根据底部分割线可见判断，滚动到底部加载更多
                boolean bottomLineVisible = bottomLine.getLocalVisibleRect(visibleRect);
                // Paging only applies to recommended doctors. For example, on tab 0 with page 1
                // loaded, hasMore true and no request pending, the bottom line coming into view
                // requests page 2. Further scroll events are ignored until the reply clears
                // isLoadingMore.
                if (bottomLineVisible && selectedTab == 0&& hasMore && !isLoadingMore) {
                    isLoadingMore = true;
                    // Incremented before the request, so onRecommendDoctorList sees pageNo above 1
                    // and appends instead of replacing.
                    pageNo++;
                    DebugLog.debug("请求推荐医生数据mPageNo："+pageNo);
                    doctorPresenter.loadRecommendDoctors(wearUserId, recommendKey, pageNo);
                }

            }
        });
    }

    private void readIntentExtras() {

        // The value is compared with the same literal in the code 101 branch of onCommunityDoctor
        // to decide whether to send the destroy broadcast.
        fromActivity = getIntent().getStringExtra("AndunDoctorActivity");

        userName = getIntent().getStringExtra("UserName");
        nickName = getIntent().getStringExtra("nickName");
        wearUserId = getIntent().getStringExtra("wearUserId");
        recommendKey = getIntent().getStringExtra("recommendKey");
        isPregnant = getIntent().getBooleanExtra("isPregnant", false);
        DebugLog.debug("推荐医生的mRecommendKey："+ recommendKey);

        // Any key other than missing, empty or "default" is kept as passed. Otherwise the
        // pregnancy flag picks the key: isPregnant true with no key gives "pregnant", false gives
        // "default".
        if (recommendKey == null || TextUtils.isEmpty(recommendKey)|| recommendKey.equals("default")) { //推荐医生为默认，根据是否标记为孕妇做区分
            if(!isPregnant){
                recommendKey = "default";
            }else {
                recommendKey = "pregnant";
            }
            DebugLog.debug("推荐医生的mRecommendKey："+ recommendKey);
        }

        DebugLog.debug("用户wearUserId-------" + wearUserId+"***UserName---"+userName+"----nicknam-----"+nickName);

        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        if(!TextUtils.isEmpty(nickName)){
            // Long nicknames are cut to their first three characters before the fixed suffix; a
            // five-character nickname keeps only characters one to three. Nothing is set when the
            // nickname is null or empty.
            if(nickName.length()>3){
                centerTitleText.setText(nickName.substring(0,3)+"的安顿医生");
            }else {
                centerTitleText.setText(nickName+"的安顿医生");
            }
        }
    }



    @Override
    public void onClick(View v) {
        Intent intent;
        // Each click is handled here. Both tab bars, inline and floating, share the tab cases, so
        // either copy switches tabs.
        switch (v.getId()) {
            // The same record screen opens for appointment, interrogation and ended records; only
            // mCurrentIndex differs: 1, 2 and 3.
            case R.id.ll_appointment://预约
                intent = new Intent(context, CommunityDoctorServiceRecordActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("UserName", userName);
                intent.putExtra("mCurrentIndex",1);
                startActivity(intent);

                break;
            case R.id.ll_nearbyDoctor://附近医生
                // Only this entry checks the network before starting the next screen.
                if(!NetworkUtil.isNetworkAvailable(this)){
                    showToast2("当前网络不可用");
                    return;
                }
                intent = new Intent(this, NearbyDoctorActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("mNickName", nickName);
                startActivity(intent);
                break;
            case R.id.rel_community_search://搜索
                intent = new Intent(this, DoctorSearchActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("mNickName", nickName);
                startActivity(intent);
                break;

            case R.id.rel_doctorInvitation://邀请医生
                    intent = new Intent(this, DoctorinvitationActivity.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("UserName", userName);
                    intent.putExtra("nickName", nickName);
                    // This is the number of followed doctors currently held in the list. It stays
                    // 0 until the follow tab has loaded once.
                    intent.putExtra("doctorCount", followDoctors.size());
                    startActivity(intent);
                break;



            case R.id.ll_interrogation://看诊记录
                intent = new Intent(context, CommunityDoctorServiceRecordActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("UserName", userName);
                intent.putExtra("mCurrentIndex", 2);
                startActivity(intent);
                break;
            case R.id.ll_hasEnded://已结束记录
                intent = new Intent(context, CommunityDoctorServiceRecordActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("UserName", userName);
                intent.putExtra("mCurrentIndex", 3);
                startActivity(intent);
                break;

            case R.id.ll_rescue_record://求助记录
                intent = new Intent(context, RescueRecordActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                startActivity(intent);
                break;
            case R.id.rel_appointment:
                    intent = new Intent(context, ChooseDoctor.class);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("mNickName", nickName);
                    startActivity(intent);
                break;

            case R.id.Refresh_text://刷新
                showLoading();
                // Retries the whole chain: the community reply hides the no-network view and, on
                // the recommend tab, goes on to reload page 1 of recommendations.
                doctorPresenter.loadCommunityDoctors(wearUserId);
                break;
            case R.id.networkSetting_text://网络设置
                navigateTo(NetworkSettingPromptActivity.class);
                break;


                //悬浮推荐医生切换布局点击
            case R.id.ll_doctor_recommend_copy:
            // Both title colors and both underline visibilities are set on the inline and floating
            // bars together, so the two copies always show the same selected tab.
            case R.id.ll_doctor_recommend://推荐医生切换点击
                selectedTab = 0;
                recommendDoctorTitle.setTextColor(Color.parseColor("#0065F7"));
                recommendDoctorCopyTitle.setTextColor(Color.parseColor("#0065F7"));
                followDoctorTitle.setTextColor(Color.parseColor("#888D98"));
                followDoctorCopyTitle.setTextColor(Color.parseColor("#888D98"));

                recommendDoctorLine.setVisibility(View.VISIBLE);
                recommendDoctorCopyLine.setVisibility(View.VISIBLE);
                followDoctorLine.setVisibility(View.INVISIBLE);
                followDoctorCopyLine.setVisibility(View.INVISIBLE);
                showLoading();
                // Paging is reset before requesting page 1 directly, so the reply replaces the
                // list rather than appending to it.
                pageNo = 1;
                hasMore = true;//切换时重置分页控制
                doctorPresenter.loadRecommendDoctors(wearUserId, recommendKey,pageNo);
                break;

                //悬浮关注医生切换布局点击
            case R.id.ll_doctor_follow:
            // The followed list arrives in the community reply, not in a separate call, so
            // switching to this tab reloads community data. onCommunityDoctor then fills the
            // follow list because selectedTab is already 1.
            case R.id.ll_doctor_follow_copy:
                selectedTab = 1;
                recommendDoctorTitle.setTextColor(Color.parseColor("#888D98"));
                recommendDoctorCopyTitle.setTextColor(Color.parseColor("#888D98"));
                followDoctorTitle.setTextColor(Color.parseColor("#0065F7"));
                followDoctorCopyTitle.setTextColor(Color.parseColor("#0065F7"));

                recommendDoctorLine.setVisibility(View.INVISIBLE);
                recommendDoctorCopyLine.setVisibility(View.INVISIBLE);
                followDoctorLine.setVisibility(View.VISIBLE);
                followDoctorCopyLine.setVisibility(View.VISIBLE);
                showLoading();
                doctorPresenter.loadCommunityDoctors(wearUserId);
                break;
            case R.id.IncludeTitle_iv_Left://点击返回
                onBackPressed();
                break;


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communitydoctor);
        // initViews has to come before initAdapters and initRecyclerViews, because both of them
        // use the recyclers it looks up; doctorPresenter exists only after initAdapters.
        bindViews();
        readIntentExtras();
        initViews();
        initAdapters();
        initRecyclerViews();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();

    }

    /**
     * 销毁
     * */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending post on refreshHandler, including any delayed endRefreshing still
        // waiting.
        refreshHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 页面不可见时执行
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(CommunityDoctorActivty.class.getSimpleName());
    }

    /**
     * 页面可见时执行
     */
    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.debug("可见网络请求--------------"+wearUserId);
        // Reloads every time the screen becomes visible, including on return from a detail or
        // search screen, so badges and lists reflect changes made there. onCommunityDoctor
        // dismisses the loading view.
        showLoading();
        doctorPresenter.loadCommunityDoctors(wearUserId);
        MobclickAgent.onPageStart(CommunityDoctorActivty.class.getSimpleName());
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline, the refresh header still ends a second later through stopRefreshLater; online,
        // the community reply ends it.
        if(!NetworkUtil.isNetworkAvailable(this)){
            showToast2("当前网络不可用");
            stopRefreshLater();
        }else {
            doctorPresenter.loadCommunityDoctors(wearUserId);
        }

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the refresh layout not to start its own load-more. Paging is
        // driven only by the scroll listener.
        return false;
    }

    @Override
    public void onNearbyDoctorClick(CommunityDoctorCallbackbean.DataBean.NearbyBean bean, boolean isDial, boolean isRecommend) {
        // The number is stored in dialPhone so onDialogSubmit can dial the same one.
        if (isDial) {//拨打电话
            dialPhone = bean.getPhone();
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(dialPhone)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else {//进入详情界面
            // Opens the same detail screen with the same extras as onRecommendDoctorClick, taken
            // from a followed-doctor row.
            Intent intent = new Intent(this, CommunityDoctorDetailActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("managerId", bean.getManagerId());
            intent.putExtra("doctorName", bean.getName());
            intent.putExtra("mNickName", nickName);
            intent.putExtra("tag", bean.getTag());
            startActivity(intent);
        }

    }

    @Override
    public void onRecommendDoctorClick(RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean bean) {
        Intent intent = new Intent(this, CommunityDoctorDetailActivity.class);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("managerId", bean.getManagerId());
        intent.putExtra("doctorName", bean.getName());
        intent.putExtra("mNickName", nickName);
        intent.putExtra("tag", bean.getTag());
        startActivity(intent);
    }


    /**
     * 社区医生数据回调
     */
    @Override
    public void onCommunityDoctor(int code, String msg, CommunityDoctorCallbackbean communityDoctorCallbackbean) {
        // Runs for every reply code, so the loading view and the refresh header always end, even
        // on failures not handled below.
        dismissLoading();//隐藏加载框
        stopRefreshLater();
        if (code == 200) {
            refreshLayout.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);

            // A red-dot count above zero shows the new-message mark on the interrogation entry;
            // zero hides it.
            int progressReddots = communityDoctorCallbackbean.getData().getProgressReddots();
            DebugLog.debug("问诊中小红点："+progressReddots);
            if (progressReddots > 0) {
                interrogationNewMess.setVisibility(View.VISIBLE);
            } else {
                interrogationNewMess.setVisibility(View.GONE);
            }
            if (communityDoctorCallbackbean.getData().getFinishReddots() > 0) {
                hasEndedNewMess.setVisibility(View.VISIBLE);
            } else {
                hasEndedNewMess.setVisibility(View.GONE);
            }

            // The count is shown as text only when positive, so zero hides the badge instead of
            // showing "0".
            if (communityDoctorCallbackbean.getData().getCount() > 0) {
                doctorInvitationCount.setVisibility(View.VISIBLE);
                doctorInvitationCount.setText(""+communityDoctorCallbackbean.getData().getCount());
            } else {
                doctorInvitationCount.setVisibility(View.GONE);
            }
            followUrl = communityDoctorCallbackbean.getData().getFollowUrl();

            // On the recommend tab, this reply is only the first step: the list itself comes from
            // the page-1 recommendation request sent here.
            if(selectedTab ==0){//默认选择推荐医生tab
                pageNo = 1;
                hasMore = true;//重置分页
                DebugLog.debug("请求推荐医生首页数据");
                doctorPresenter.loadRecommendDoctors(wearUserId, recommendKey,pageNo);
            }else {//否则默认选择关注医生tab
                DebugLog.debug("关注医生数据大小---" + (communityDoctorCallbackbean.getData().getFollow() == null ? 0 : communityDoctorCallbackbean.getData().getFollow().size()));
                // A null or empty follow list shows the empty-state layout and its lower
                // background instead of an empty recycler.
                if (communityDoctorCallbackbean.getData().getFollow() != null && communityDoctorCallbackbean.getData().getFollow().size() > 0) {//有数据，显示数据，否则显示空
                    communityDoctorLayout.setBackgroundResource(R.drawable.shape_family_item);
                    noDoctorLayout.setVisibility(View.GONE);
                    recommendRecycler.setVisibility(View.GONE);
                    followRecycler.setVisibility(View.VISIBLE);
                    followDoctors.clear();
                    followDoctors.addAll(communityDoctorCallbackbean.getData().getFollow());
                    followAdapter.notifyDataSetChanged();
                } else {
                    noDoctorLayout.setVisibility(View.VISIBLE);
                    communityDoctorLayout.setBackgroundResource(R.drawable.shapefamilyitemlower);
                    recommendRecycler.setVisibility(View.GONE);
                    followRecycler.setVisibility(View.GONE);
                }
            }

        } else if(code == 101){
            // Sends the destroy broadcast only when the launching screen passed the matching
            // extra; handleLogout runs in every case for this code.
            if ("AndunDoctorActivity".equals(fromActivity)) {
                sendBroadcast(new Intent("destroyAndunDoctorActivity"));
            }
            handleLogout(code, msg);
        }else if (code == 100) {
            // Swaps the content for the no-network layout, whose refresh text retries through
            // onClick.
            refreshLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            showToast2(msg);
        }
    }
    /**
     * 推荐医生列表数据回调
     */
    @Override
    public void onRecommendDoctorList(RecommendDoctorListCallbackBean recommendDoctorListCallbackBean) {
        // Cleared before the tab check, so a reply that arrives after a switch to the follow tab
        // still lets paging resume later.
        isLoadingMore = false;
        // Replies that arrive after the user moved to the follow tab are dropped, so they cannot
        // overwrite the follow list's visibility.
        if (selectedTab != 0) {
            return;
        }
        dismissLoading();//隐藏加载框
        if (recommendDoctorListCallbackBean.getCode() == 200) {

            DebugLog.debug("推荐医生数据大小---"+recommendDoctorListCallbackBean.getData().getRecommendDoctorList().size());

            noDoctorLayout.setVisibility(View.GONE);
            followRecycler.setVisibility(View.GONE);
            recommendRecycler.setVisibility(View.VISIBLE);

            // pageNo above 1 appends and pageNo 1 replaces. For example, page 2 with 20 rows
            // appends 20 and keeps hasMore true; page 3 with 7 rows appends 7 and stops paging.
            if(pageNo>1){//更多
                DebugLog.debug("请求更多数据条数："+recommendDoctorListCallbackBean.getData().getRecommendDoctorList().size());
                if(recommendDoctorListCallbackBean.getData().getRecommendDoctorList().size() == 0){
                    hasMore = false;
                }else {
                    recommendDoctors.addAll(recommendDoctorListCallbackBean.getData().getRecommendDoctorList());
                    // Fewer than 20 rows is taken as the last page. A short first page does not
                    // set this, so the next bottom reach still requests page 2, and an empty reply
                    // then stops paging.
                    if(recommendDoctorListCallbackBean.getData().getRecommendDoctorList().size()<20){
                        hasMore = false;
                    }
                }
            }else {//首页
                DebugLog.debug("请求首页数据条数："+recommendDoctorListCallbackBean.getData().getRecommendDoctorList().size());
                recommendDoctors.clear();
                recommendDoctors.addAll(recommendDoctorListCallbackBean.getData().getRecommendDoctorList());
            }
            recommendAdapter.notifyDataSetChanged();

        } else {
            showToast2(recommendDoctorListCallbackBean.getMsg());
            // The message is shown and the code is passed on, so codes that handleLogout acts on
            // end the session from this reply as well.
            handleLogout(recommendDoctorListCallbackBean.getCode(), recommendDoctorListCallbackBean.getMsg());
        }
    }
    /**
     * 拨打电话确定按钮监听 打电话
     * */
    @Override
    public void onDialogSubmit(DialogType dialogType, String info, Object object) {
        DebugLog.debug("info----" + info);
        // Dials whatever number onNearbyDoctorClick stored last; info and the dialog type are
        // logged and ignored.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:".concat(dialPhone)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * 对话框第二个按钮的监听，此页不做处理
     */
    @Override
    public void onDialogAction2(DialogType type, String info, Object obj) {

    }

}
