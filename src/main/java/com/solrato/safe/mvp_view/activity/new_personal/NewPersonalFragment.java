/*
 * Drives the "mine" tab: it shows the user header, medals, credits and coupon count, and routes
 * taps on its entries to other screens. onInitView inflates the layout, then initViews binds the
 * views and creates the PersonalCenterPresenter. That presenter must exist before onResumeLazy or
 * onHiddenChanged ask it for data, and its answer comes back in onPersonalCenterLoaded.
 * SafeApplication.appInForeground is the shared switch: when it is false, most entries send the
 * user to OneKeyLoginActivity and the header shows its not-logged-in state. Header text and avatar
 * come from SharedPrefUtil values cached elsewhere, while credits, medals and coupons come from
 * the presenter. Scanned QR results are turned into a signed web-login URL, and two helpers edit
 * or delete device contacts by display name.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.family.PregnantManageActivity;
import com.solrato.safe.mvp_view.activity.personal.FeedbackActivity;
import com.solrato.safe.mvp_view.activity.personal.MyCollectActivity;
import com.solrato.safe.mvp_view.activity.personal.MyCouponActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.shop.PregnantPerfectWearerInfoActivity;
import com.solrato.safe.mvp_view.activity.shop.ShoppingPregnantDownOrderActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.fullscreenscan.android.CaptureAndunActivity;
import com.yzq.zxinglibrary.fullscreenscan.bean.ZxingConfig;

import app.log.DebugLog;
import app.callback.personal.PersonalCenterCallback;
import app.account.presenter.PersonalCenterPresenter;

import java.util.List;

import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.utilpackage.AppUtils;
import solrato.utilpackage.DateFormatUtil2;
import solrato.utilpackage.HashUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.roundavatar.RoundBorderView;
import solrato.view.roundavatar.RoundBorderViewWithBg;

/**
 * Acts as its own click listener and as the presenter's callback, so every bound view and every
 * personal-center response is handled by methods of this class.
 */
public class NewPersonalFragment extends BaseFragment2 implements View.OnClickListener, PersonalCenterCallback {

    /**
     * Built in initViews with this fragment as its callback, so each requestPersonalCenter call
     * ends in onPersonalCenterLoaded.
     */
    private PersonalCenterPresenter presenter;

    private TextView titleText;
    private TextView ageText;
    private Toolbar toolbar;

    //用户头像信息
    private RoundBorderView headImage;//头像
    private TextView userNameText;
    /**
     * Made visible only in initViews, and only when SafeApplication.appInForeground is false at
     * that moment.
     */
    private TextView loginText;//未登录状态显示
    private RelativeLayout userInfoLayout;//已登录状态，用户信息界面
    private ImageView ivContactService;
    private TextView separatorView;

    //勋章相关
    private RelativeLayout topLayout;//头像到OnClick使用
    private RelativeLayout medalLayout;
    private RoundBorderViewWithBg medalOne;
    private RoundBorderViewWithBg medalTwo;
    private RoundBorderViewWithBg medalThree;
    private TextView medalInfoText;

    //积分相关
    private TextView familyText;//我的家庭
    private TextView pregnancyText;//孕产管理
    private ImageView pregnancyLineImage;
    private TextView integralText;//我的积分
    private TextView scoreText;//我的分数

    //任务相关
    private TextView taskText;
    private TextView signInText;

    //下面布局
    private TextView orderText;//我的订单
    private TextView collectionText;//我的收藏
    private TextView feedbackText;//意见反馈
    private TextView customerServiceText;//平台客服
    private TextView settingText;//系统设置

    //--- 用于测试界面
    private TextView testText;
    private TextView yunboText;
    private TextView logoutText;
    private TextView bluetoothText;

    //扫码-----------------------
    private int scanRequestCode = 111;//扫二维码请求码
    private LinearLayout captureLayout;
    private LinearLayout couponLayout;
    private TextView couponCountText;

    /**
     * Both values are overwritten by each response with code 200 and left unchanged when a request
     * fails.
     */
    private String creditsRule;//积分规则
    private String creditsRecords;

    private EditText phoneEdit;

    private TextView genderText;


    /**
     * description: 创建该Fragment实例
     */
    public static NewPersonalFragment newInstance(int index, boolean isLazyLoad) {
        // Keeping these values in the arguments bundle rather than in fields lets them survive
        // when the system recreates the fragment from saved state.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putBoolean("intent_boolean_lazyLoad", isLazyLoad);
        NewPersonalFragment fragment = new NewPersonalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // The layout must be set before initViews, because each findView call there looks its id
        // up in this layout.
        setContentLayout(R.layout.fragment_new_personal);
        initViews();

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        DebugLog.debug("initImmersionBar-----------------PersonalFragment---------------------调用");
        // titleBar offsets the toolbar below the status bar. The second call switches to dark
        // status-bar icons and passes 0.20f as the status-bar alpha argument to the library.
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true, 0.20f)
                .init();
    }

    @Override
    protected boolean isImmersionEnabled() {
        return true;
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // Page-end tracking happens under the same appInForeground condition as the onPageStart
        // call in onResumeLazy, so start and end events stay paired.
        if (SafeApplication.appInForeground) {
            DebugLog.debug(" -------- 个人中心onPauseLazy： 已登录的老逻辑");
            MobclickAgent.onPageEnd("Person_NewFragment");
        } else {
            DebugLog.debug(" -------- 个人中心onPauseLazy： 未登录的不处理");
        }
    }

    @Override
    protected void onResumeLazy() {
        // Resume can fire while another tab's fragment is stacked above this one, so the refresh
        // runs only when the mine tab is the current tab.
        if (MainActivity.currentTab == MainActivity.tabMine) {
            if (SafeApplication.appInForeground) {
                DebugLog.debug(" -------- 个人中心onResumeLazy： 已登录的老逻辑");

                // An empty cached username leaves the TextView showing whatever it held before.
                if (!TextUtils.isEmpty(SharedPrefUtil.getString("username"))) {
                    userNameText.setText(SharedPrefUtil.getString("username"));
                }
                userInfoLayout.setVisibility(View.VISIBLE);


                // A stored gender of 0 or 1 shows 男 and any other value shows 女; for example, 2
                // gives 女.
                if (SharedPrefUtil.getInt("gender") == 1 || SharedPrefUtil.getInt("gender") == 0) {
                    genderText.setText("男");
                } else {
                    genderText.setText("女");
                }

                // The age is written only when the cached birthday parses. Otherwise ageText keeps
                // its earlier content, which stays empty if it was never set.
                if (DateFormatUtil2.parseDate(SharedPrefUtil.getString("birthday")) != null) {
                    ageText.setText(DateFormatUtil2.getAge(DateFormatUtil2.parseDate(SharedPrefUtil.getString("birthday"))) + "岁");
                }

                // The separator follows the age text. INVISIBLE rather than GONE keeps its space,
                // so the gender text does not shift when no age is shown.
                if (TextUtils.isEmpty(ageText.getText().toString())) {
                    separatorView.setVisibility(View.INVISIBLE);
                } else {
                    separatorView.setVisibility(View.VISIBLE);
                }

                // The gender-based default avatar is loaded first and then replaced by the stored
                // headImage URL when one exists. A later Glide load into the same view supersedes
                // the earlier one, so this order decides which image wins.
                if (SharedPrefUtil.getInt("gender") == 1 || SharedPrefUtil.getInt("gender") == 0) {

                    Glide.with(getContext()).load(Integer.valueOf(R.mipmap.personal_man_new)).asBitmap().into(headImage);

                } else {
                    Glide.with(getContext()).load(Integer.valueOf(R.mipmap.personal_woman_new)).asBitmap().into(headImage);

                }

                String photo = SharedPrefUtil.getString("headImage");

                DebugLog.debug("更改的头像：" + photo);


                if (!TextUtils.isEmpty(photo)) {
                    Glide.with(getContext()).load(photo).asBitmap().into(headImage);
                }

                DebugLog.debug("-------------请求个人中心积分");
                // Credits, medals and coupons are fetched again on each qualifying resume. They
                // appear once onPersonalCenterLoaded receives the response.
                presenter.requestPersonalCenter();

                super.onResumeLazy();
                MobclickAgent.onPageStart("Person_NewFragment");

            } else {
                DebugLog.debug(" -------- 个人中心onResumeLazy： 未登录的不处理");
            }
        } else {
            DebugLog.debug("------------我的页面走OnResume，但并没显示在首层（fragment叠加显示在底下）");
        }
    }


    /**
     * description 初始化 findViewById
     */
    private void initViews() {

        separatorView = findView(R.id.tv_separator);

        toolbar = findView(R.id.toolbar_personalFragment);
        // Created here, so any lifecycle callback that uses the presenter depends on initViews
        // having run first.
        presenter = new PersonalCenterPresenter(getActivity(), this);
        titleText = findView(R.id.tv_personalTitle);
        // Fake bold makes the title heavier through the paint, without needing a bold typeface.
        titleText.getPaint().setFakeBoldText(true);

        headImage = findView(R.id.PersonalFragment_rbv_HeadImage);
        userNameText = findView(R.id.Personal_UserName);
        loginText = findView(R.id.tv_toLogin);

        topLayout = findView(R.id.PersonalTop_view);
        topLayout.setOnClickListener(this);

        medalLayout = findView(R.id.ll_medal);
        medalLayout.setOnClickListener(this);
        medalOne = findView(R.id.img_medal_one);
        // All three medal slots start hidden; onPersonalCenterLoaded later decides how many to
        // show.
        medalOne.setVisibility(View.GONE);
        medalTwo = findView(R.id.img_medal_two);
        medalTwo.setVisibility(View.GONE);
        medalThree = findView(R.id.img_medal_three);
        medalThree.setVisibility(View.GONE);
        medalInfoText = findView(R.id.tv_medal_info);

        familyText = findView(R.id.tv_personal_family);
        familyText.setOnClickListener(this);
        pregnancyText = findView(R.id.tv_good_pregnancy_management);
        pregnancyText.setOnClickListener(this);
        pregnancyLineImage = findView(R.id.iv_good_pregnancy_management_line);
        integralText = findView(R.id.tv_personal_integral);
        integralText.setOnClickListener(this);
        scoreText = findView(R.id.tv_myScore);
        scoreText.setOnClickListener(this);

        taskText = findView(R.id.tv_personal_DoTheTaskAndGetPoints);
        taskText.setOnClickListener(this);
        signInText = findView(R.id.tv_personal_SignInAndGetPoints);
        signInText.setOnClickListener(this);

        orderText = findView(R.id.tv_personal_MyOrder);
        orderText.setOnClickListener(this);
        collectionText = findView(R.id.tv_personal_MyCollection);
        collectionText.setOnClickListener(this);
        feedbackText = findView(R.id.tv_personal_Feedback);
        feedbackText.setOnClickListener(this);
        customerServiceText = findView(R.id.tv_personal_myCustomerService);
        customerServiceText.setOnClickListener(this);
        settingText = findView(R.id.tv_personal_SystemSetting);
        settingText.setOnClickListener(this);

        couponCountText = findView(R.id.tv_personal_coupon_number);

        phoneEdit = findView(R.id.et_input_phone);

        testText = findView(R.id.mytest);
        testText.setOnClickListener(this);

        yunboText = findView(R.id.mytest_yunbo);
        yunboText.setOnClickListener(this);

        logoutText = findView(R.id.mytest_logout);
        logoutText.setOnClickListener(this);

        bluetoothText = findView(R.id.mytest_blueTooth);
        bluetoothText.setOnClickListener(this);


        captureLayout = findView(R.id.ll_andun_capture);
        captureLayout.setOnClickListener(this);

        couponLayout = findView(R.id.ll_my_coupon);
        couponLayout.setOnClickListener(this);


        genderText = findView(R.id.tv_gender);
        ageText = findView(R.id.tv_age);

        userInfoLayout = findView(R.id.rel_user_info);

        ivContactService = findView(R.id.iv_contact_customer_service);
        // The method reference points at this fragment's onClick, so this view goes through the
        // same id switch as the views registered with `this`.
        ivContactService.setOnClickListener(this::onClick);


        // Sets up the not-logged-in header: the login prompt is visible, medals and user info are
        // hidden, and the default avatar is shown.
        if (!SafeApplication.appInForeground) {
            loginText.setVisibility(View.VISIBLE);
            medalLayout.setVisibility(View.GONE);
            userInfoLayout.setVisibility(View.GONE);//未登录状态，隐藏用户信息界面
            Glide.with(getContext()).load(Integer.valueOf(R.mipmap.head_not_login)).asBitmap().into(headImage);
        }


    }


    @Override
    public void onClick(View view) {
        // Most cases follow one shape: if appInForeground is false, open the login screen;
        // otherwise check the network and open the target screen. Customer service and settings
        // skip the login check, and the coupon entry skips the network check.
        switch (view.getId()) {

            case R.id.PersonalTop_view://头像区域
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);//点击个人领域，未登录状态跳转登录
                } else {
                    // Returning, rather than breaking out, ends the whole click handling right
                    // after the toast.
                    if (!isNetworkConnected()) {
                        showToast(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    navigateTo(PersonalnfoActivity.class);
                }
                break;

            case R.id.iv_contact_customer_service://联系客服
                // ACTION_DIAL only opens the dialer with the number already filled in and does not
                // place the call, so no call permission is needed here.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

            case R.id.ll_medal://勋章区域
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);//点击个人领域，未登录状态跳转登录
                } else {
                    if (!isNetworkConnected()) {
                        showToast(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    navigateTo(MedalWebActivity.class);
                }
                break;

            // Unlike its neighbours, this entry opens its screen with no network check.
            case R.id.ll_my_coupon://我的优惠券
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);//点击个人领域，未登录状态跳转登录
                } else {
                    startActivity(new Intent(getActivity(), MyCouponActivity.class));
                }
                break;

            case R.id.tv_good_pregnancy_management://孕产管理
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);//点击个人领域，未登录状态跳转登录
                } else {
                    if (!isNetworkConnected()) {
                        showToast(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    navigateTo(PregnantManageActivity.class);
                }
                break;

            // The score value and the credits label lead to the same credits page.
            case R.id.tv_myScore://我的积分
            case R.id.tv_personal_integral:
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);//点击个人领域，未登录状态跳转登录
                } else {
                    if (!isNetworkConnected()) {
                        showToast(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    navigateTo(MyintegralWebview.class);


                }
                break;

            case R.id.mytest:
                startActivity(new Intent(getActivity(), MyTestActivity.class));
                String phone = SharedPrefUtil.getString("phone");
                String token = SharedPrefUtil.getString("token");

                break;


            case R.id.mytest_logout:

                if (!isNetworkConnected()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }

                // Opens the order screen with fixed sample extras: goodsId, wearUserId and
                // userName.
                Intent intent1 = new Intent(getActivity(), ShoppingPregnantDownOrderActivity.class);
                intent1.putExtra("goodsId", "I2021008");
                intent1.putExtra("wearUserId", "c1234567");
                intent1.putExtra("userName", "张三");

                startActivity(intent1);


                break;

            case R.id.mytest_yunbo:
                if (!isNetworkConnected()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                break;

            case R.id.mytest_blueTooth:
                if (!isNetworkConnected()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }

                Intent intent2 = new Intent(getActivity(), PregnantPerfectWearerInfoActivity.class);
                // Logs isAllDigits for a digits-only string and for a string with letters
                // appended, then opens MyTestBallActivity.
                DebugLog.debug("测试：" + AppUtils.isAllDigits("0123456789"));
                DebugLog.debug("测试：" + AppUtils.isAllDigits("0123456789aaa"));


                startActivity(new Intent(getActivity(), MyTestBallActivity.class));

                break;

            //---------------------------------
            case R.id.tv_personal_DoTheTaskAndGetPoints://做任务得积分
            case R.id.tv_personal_SignInAndGetPoints://签到得积分

                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);//点击个人领域，未登录状态跳转登录
                } else {
                    if (!isNetworkConnected()) {
                        showToast(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    navigateTo(MyTaskCenterActivity.class);
                }

                break;

            case R.id.tv_personal_MyOrder://我的订单
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);//点击个人领域，未登录状态跳转登录
                } else {
                    if (!isNetworkConnected()) {
                        showToast(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    navigateTo(MyOrderNewActivity.class);
                }
                break;

            case R.id.tv_personal_MyCollection://我的收藏
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);//点击个人领域，未登录状态跳转登录
                } else {
                    if (!isNetworkConnected()) {
                        showToast(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    navigateTo(MyCollectActivity.class);
                }
                break;

            case R.id.tv_personal_Feedback://意见反馈
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);//点击个人领域，未登录状态跳转登录
                } else {
                    if (!isNetworkConnected()) {
                        showToast(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    navigateTo(FeedbackActivity.class);
                }
                break;
            // Customer service and system settings stay reachable without logging in, as long as
            // the network is up.
            case R.id.tv_personal_myCustomerService: //平台客服
                if (!isNetworkConnected()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                navigateTo(MyCustomerServiceActivity.class);
                break;

            case R.id.tv_personal_SystemSetting://系统设置
                if (!isNetworkConnected()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                navigateTo(MySettingActivity.class);
                break;

            case R.id.ll_andun_capture://扫码
                break;

            // Goes through startActivity with an explicit Intent rather than navigateTo, but
            // behind the same login and network checks.
            case R.id.tv_personal_family://跳转到我的家庭界面
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);//点击个人领域，未登录状态跳转登录
                } else {
                    if (!isNetworkConnected()) {
                        showToast(getResources().getString(R.string.network_connect_error));
                        return;
                    }
                    startActivity(new Intent(getActivity(), FamilyActivity.class));

                }
                break;

        }
    }


    /**
     * description! 摄像头扫描二维码
     */
    private void scanQrCode() {
        // AndPermission asks for camera and storage read access together. onGranted opens the
        // full-screen scanner, onDenied opens this app's settings page, and nothing happens until
        // start() is called.
        AndPermission.with(getContext()).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                Intent intent = new Intent(getActivity(), CaptureAndunActivity.class);
                // ZxingConfig是扫码界面的配置类
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(true);//全屏扫描
                intent.putExtra("zxingConfig", config);
                // Calling startActivityForResult on the fragment itself sends the scanner result
                // to this fragment's onActivityResult.
                NewPersonalFragment.this.startActivityForResult(intent, scanRequestCode);
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                //权限被拒绝时跳转到应用设置界面
                Uri packageUri = Uri.parse("package:" + getActivity().getPackageName());
                // The package: URI built from the app's own package name opens this app's details
                // page in system settings, where the user can grant the permissions.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                NewPersonalFragment.this.startActivity(intent);
                showToast("没有权限无法扫描呦");
            }
        }).start();
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Unhiding the fragment refreshes the personal-center data, but only when appInForeground
        // is true. Hiding it only logs.
        if (SafeApplication.appInForeground) {
            DebugLog.debug(" -------- 个人中心onHiddenChanged： 已登录的老逻辑");

            if (!hidden) {
                DebugLog.debug("我的页面可见----点击");

                DebugLog.debug("-------------请求个人中心积分");
                presenter.requestPersonalCenter();

            } else {

                DebugLog.debug("我的页面隐藏---点击");

            }
        } else {
            DebugLog.debug(" -------- 个人中心onHiddenChanged： 未登录的不处理");
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from this fragment's scanner request that finished with RESULT_OK are
        // handled; cancelled scans are ignored.
        if (requestCode == scanRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                DebugLog.debug("全屏扫描结果：" + content);

                // Only content containing the marker login?authToken= is accepted. Empty content
                // and any other QR code end in the toast below.
                if (!TextUtils.isEmpty(content) && content.contains("login?authToken=")) {

                    String phone = SharedPrefUtil.getString("phone");


                    // 截取 authToken= 之后的内容
                    String sub = "authToken=";
                    // The token starts right after the first "authToken=". For
                    // "x/login?authToken=abc&k=1", the prefix "x/login?" has length 8, and 8 plus
                    // the marker's length of 10 gives 18, so authToken becomes "abc&k=1",
                    // including any parameters that follow.
                    int sub_length = sub.length();
                    int index = content.indexOf("authToken=");
                    String sub_text = content.substring(0, index);
                    int sub_text_length = sub_text.length();

                    int sub_length2 = sub_length + sub_text_length;

                    String authToken = content.substring(sub_length2, content.length());

                    DebugLog.debug("截取之后的字符：" + authToken);


                    // The scanned URL is reused unchanged, with userId, an upper-cased HashUtil
                    // digest of phone, token and a fixed suffix joined by underscores, and type=1
                    // appended.
                    String url = content + "&userId=" + phone + "&sign=" + HashUtil.digest(phone + "_" + authToken + "_YOUR_SIGN_SALT").toUpperCase() + "&type=1";

                    // The signed URL opens in PublicWebView under the title 授权登录.
                    Intent intent = new Intent(getActivity(), PublicWebView.class);
                    intent.putExtra("title", "授权登录");
                    intent.putExtra("url", url);
                    startActivity(intent);

                } else {

                    showToast("请扫描本应用二维码");

                }


            }

        }

    }


    /**
     * description! 获取个人中心积分回调
     */
    @Override
    public void onPersonalCenterLoaded(PersonalCenterCallbackBean bean) {
        // A code other than 200 shows the server message and passes the code to handleErrorCode,
        // leaving all displayed values as they were.
        if (bean.getCode() == 200) {
            // Concatenating with "" turns the credits into a String, so setText shows the value
            // rather than treating an int as a string-resource id.
            scoreText.setText("" + bean.getData().getCredits());

            creditsRule = bean.getData().getCreditsRule();
            creditsRecords = bean.getData().getCreditsRecords();

            // An empty medal list hides all three slots and shows 暂无勋章 instead.
            if (bean.getData().getMedalList().size() > 0) {

                List<PersonalCenterCallbackBean.DataBean.MedalListBean> medalList = bean.getData().getMedalList();

                int size = medalList.size();

                // One slot is filled per medal, up to three. Size 1 or 2 fills that many slots,
                // and the default case covers three or more, showing only the first three.
                switch (size) {
                    case 1:
                        medalOne.setVisibility(View.VISIBLE);
                        medalTwo.setVisibility(View.GONE);
                        medalThree.setVisibility(View.GONE);
                        Glide.with(getActivity()).load(medalList.get(0).getMedalImgFinish()).asBitmap().into(medalOne);
                        break;
                    case 2:
                        medalOne.setVisibility(View.VISIBLE);
                        medalTwo.setVisibility(View.VISIBLE);
                        medalThree.setVisibility(View.GONE);
                        Glide.with(getActivity()).load(medalList.get(0).getMedalImgFinish()).asBitmap().into(medalOne);
                        Glide.with(getActivity()).load(medalList.get(1).getMedalImgFinish()).asBitmap().into(medalTwo);
                        break;
                    default:
                        medalOne.setVisibility(View.VISIBLE);
                        medalTwo.setVisibility(View.VISIBLE);
                        medalThree.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(medalList.get(0).getMedalImgFinish()).asBitmap().into(medalOne);
                        Glide.with(getActivity()).load(medalList.get(1).getMedalImgFinish()).asBitmap().into(medalTwo);
                        Glide.with(getActivity()).load(medalList.get(2).getMedalImgFinish()).asBitmap().into(medalThree);
                        break;
                }
                // Beyond three medals the text adds 等 to signal that not all are shown; for
                // example, 5 medals gives 等5枚勋章, while 2 gives 2枚勋章.
                if (medalList.size() > 3) {
                    medalInfoText.setText("等" + medalList.size() + "枚勋章");
                } else {
                    medalInfoText.setText(medalList.size() + "枚勋章");
                }

            } else {
                medalOne.setVisibility(View.GONE);
                medalTwo.setVisibility(View.GONE);
                medalThree.setVisibility(View.GONE);
                medalInfoText.setText("暂无勋章");
            }
            if (bean.getData().isScanQrCodeSwitch()) {
                captureLayout.setVisibility(View.GONE);
            } else {
                captureLayout.setVisibility(View.GONE);
            }


            DebugLog.debug("后台返回优惠券数量：" + bean.getData().getUnusedCouponCount());

            // The coupon count appears with the 张 suffix only when it is above zero. INVISIBLE
            // keeps the row layout unchanged when there are none.
            if (bean.getData().getUnusedCouponCount() > 0) {
                couponCountText.setVisibility(View.VISIBLE);
                couponCountText.setText(bean.getData().getUnusedCouponCount() + "张");
            } else {
                couponCountText.setVisibility(View.INVISIBLE);
            }

        } else {
            showToast(bean.getMsg());
            handleErrorCode(bean.getCode());
        }
    }


    /**
     * description 修改联系人电话号
     */
    public void updateContactPhone(String name, String date) throws Exception {
        // Takes the first raw contact whose display_name equals name, then updates that contact's
        // phone rows in the data table. The value written as the number is the date parameter.
        // Reading and writing contacts both need the contacts runtime permissions; without them
        // the provider throws a SecurityException.
        Uri uri = ContactsContract.RawContacts.CONTENT_URI;

        Cursor cursor = getActivity().getContentResolver().query(uri,
                new String[]{"_id"},
                "display_name" + "=?",
                new String[]{name}, null);

        if (cursor.moveToFirst()) {
            int _id = cursor.getInt(0);
            DebugLog.debug("要修改的ID---" + _id);

            // This URI is the same one ContactsContract.Data.CONTENT_URI points to.
            Uri uriData = Uri.parse("content://com.android.contacts/data");


            ContentResolver resolver2 = getActivity().getContentResolver();

            ContentValues data = new ContentValues();
            data.put(ContactsContract.CommonDataKinds.Phone.NUMBER, date);


            // The filter matches every phone-number row of that raw contact, so a contact with
            // several numbers has all of them set to the same value.
            resolver2.update(uriData, data, ContactsContract.Contacts.Data.MIMETYPE + "=? and " + ContactsContract.Contacts.Data.RAW_CONTACT_ID + "=?", new String[]{ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, _id + ""});
        }

    }

    /**
     * description 删除联系人
     */
    private void deleteContact(String name) {
        // Raw contacts are deleted by display name, so every match is removed. The data rows,
        // however, are deleted only for the first matching id. The Success toast appears whether
        // or not any contact matched.
        Uri uri = ContactsContract.RawContacts.CONTENT_URI;


        ContentResolver resolver = getActivity().getContentResolver();

        Cursor cursor = resolver.query(uri,
                new String[]{"_id"},
                "display_name" + "=?",
                new String[]{name}, null);

        if (cursor.moveToFirst()) {
            int _id = cursor.getInt(0);
            DebugLog.debug("要删除的ID---" + _id);

            resolver.delete(uri, "display_name" + "=?", new String[]{name});
            resolver.delete(ContactsContract.Data.CONTENT_URI, ContactsContract.Data.RAW_CONTACT_ID + "=?", new String[]{_id + ""});

        }
        Toast.makeText(getActivity(), "Success", Toast.LENGTH_SHORT).show();
    }

}
