/*
 * Shows one goods item as a web page with a bottom purchase bar, and turns buy, share and option
 * taps into Intents for the next screens. onCreate reads the Intent extras, asks ShoppingPresenter
 * for the goods detail and sets the bar text from the goods id. onShoppingDetailUrlLoaded then
 * stores option lists, share text and help links and loads the page, and the page's progress
 * handler picks the bottom bar at 100%. SelectModelDialog callbacks move selection flags in the
 * shared option lists and refresh the dialog, and onAddressChanged packs the final choice into an
 * Intent. Sharing fetches a point id first, then builds a Umeng web share.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import app.log.DebugLog;
import app.callback.personal2.ShareStatisticCallback;
import app.callback.shop2.ShoppingDetailUrlCallback;
import app.personal.presenter.SharePointPresenter;
import app.presenter2.ShoppingPresenter;
import app.menu.listener.ActionListener;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.utilpackage.MoneyFormatUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.download.FileDownloader;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.SelectModelDialog;
import solrato.view.dialog.callback.ServiceSelectListener;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * Each presenter and dialog created in initIntentData gets this activity as its callback, so
 * detail replies, point ids, platform picks and option changes all come back into the fields
 * below.
 */
public class ShoppingWebView extends BaseActivity implements View.OnClickListener, ShoppingDetailUrlCallback, SharePlatformListener, ActionListener, ServiceSelectListener, ShareStatisticCallback {
    private ImageView titleLeftImage;
    private ImageView shareImage;
    private WebView webView;
    private LinearLayout basicServicesLayout;
    private TextView basicServicesText;
    private LinearLayout payLayout;
    private CheckBox agreeCheckBox;
    private TextView payButton;
    private TextView centerTitleView;
    private LinearLayout checkboxLayout;
    private TextView payMoney;
    private View payLine;

    private ProgressBar progressBar;
    private ShoppingPresenter detailPresenter;
    private ShareDialog shareDialog;
    private SelectModelDialog optionDialog;
    private LinearLayout basicServicesSpecialLayout;
    /**
     * Read only for I2018001. The value "0" greys out and disables the pay button; any other
     * value, null included, leaves it enabled.
     */
    private String canBuy = "";
    private String valueAdInfo;
    private String deviceId, wearUserId;
    private String userName;
    private String useDueTime;
    /**
     * For I2018001, true sends both the buy tap and the exchange-code tap to
     * ShoppingSugarActivity. False sends them to the order page or the redeem-code page, along
     * with the user and device fields.
     */
    private boolean isSelectionBeneficiaries;  //选择受益人按钮
    private String picUrl;//从哪个页面跳进来的，加个标识
    private int source; //来源途径类型

    private String shoppingTitle;
    /**
     * Starts true and changes only in the checkbox listener. While it is false, the I2017801
     * purchase is refused with a toast.
     */
    private boolean isAgreementChecked = true;
    private int assurerType;
    private int deviceType;
    private String goodsHeaderImg;
    private String goodsName;
    private String goodsInfo;
    private String goodsId;
    /**
     * Defaults to 1 when the extra is absent. Only 0 makes the progress handler show the sold-out
     * look and make the basic services bar unclickable.
     */
    private int goodsAppIncer;//0是无货，1是有货
    private String aboutScreenService, aboutBsCode;//碎屏说明页面跳转,如何获取兑换码
    private String priceRange;
    /**
     * A copy of the color list used only to download each color image. It is filled in
     * onShoppingDetailUrlLoaded before the storage permission is checked, so
     * onRequestPermissionsResult can still reach it after the system dialog.
     */
    private List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> deviceColorList;
    private RelativeLayout healthDetailLayout;
    private String shareDescription;
    private String shareIcon;
    private String shareTitle;
    private String invitationCode;//用户邀请码
    private SharePointPresenter sharePresenter;
    /**
     * Filled by onShareStatisticLoaded and inserted into every share link; it keeps its last value
     * when a reply fails.
     */
    private String pointId;
    /**
     * Set from the isSMARTISAN extra with false as the default, so it is never null when
     * initBasicViews unboxes it.
     */
    private Boolean isSmartisan;

    /**
     * Option lists shared by the selection callbacks and SelectModelDialog. addOptionLists fills
     * them from the detail response, and the callbacks replace or flag entries to move the
     * selection.
     */
    List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> deviceColorItems;
    List<ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean> serverTypeItems;
    List<ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean> brokenScreenItems;
    List<ShoppingDetailUrlCallBackBean.DataBean.StrapListBean> strapItems;
    /**
     * Whole-yuan price of the period chosen in onPeriodChanged. It keeps the previous value when
     * the position matches no item.
     */
    private int selectedServicePrice;  //用户选择的服务类型的价格
    private TextView sugarExchangeText;
    private int goodsPledge;  //商品的价格
    private int hasPeople;

    /**
     * Set in isRootActivity to the loaded address, which already carries a '?' query, so
     * onPlatformSelected appends further parameters with '&'.
     */
    private String pageShareUrl;//分享的地址
    /**
     * Taken from the detail response for the option-dialog goods and passed on unchanged in
     * onAddressChanged; it stays 0 for other goods.
     */
    private int credits;//积分
    /**
     * Must equal the case in onRequestPermissionsResult, which downloads the color images once
     * storage access is granted.
     */
    private final int permissionRequestCode = 10;

    /**
     * Creates the option lists up front, so the size logs in onClick and the selection callbacks
     * work on empty lists before any detail arrives.
     */
    public ShoppingWebView() {
        super();
        deviceColorItems = new ArrayList<>();
        serverTypeItems = new ArrayList<>();
        brokenScreenItems = new ArrayList<>();
        strapItems = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_shopping);
        webView = findViewById(R.id.webview_id);
        webView.setBackgroundColor(Color.TRANSPARENT);// 设置背景色
        // The call order is needed. initTitleViews comes before initIntentData because the latter
        // writes the title view. initIntentData comes before initBasicViews because that method
        // reads isSmartisan and goodsId. updatePayButton runs last because it writes payMoney,
        // payButton and checkboxLayout, which initBasicViews looks up.
        initTitleViews();
        initIntentData();
        initBasicViews();
        updatePayButton();

        // 状态栏样式
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();

    }

    /**
     * 初始化标题栏控件
     */
    private void initTitleViews() {
        titleLeftImage = findViewById(R.id.IncludeTitle_iv_Left);
        titleLeftImage.setOnClickListener(this);
        shareImage = findViewById(R.id.HealthDetail_Share_Img);
        shareImage.setOnClickListener(this);
        healthDetailLayout = findViewById(R.id.rel_healthdetail);
        healthDetailLayout.setOnClickListener(this);
        centerTitleView = findViewById(R.id.IncludeTitle_tv_CenterTitle);
        // The back arrow, the share icon and its surrounding layout are forced visible; both share
        // views reach the same branch in onClick.
        shareImage.setVisibility(View.VISIBLE);
        healthDetailLayout.setVisibility(View.VISIBLE);
        titleLeftImage.setVisibility(View.VISIBLE);

    }

    /**
     * 初始化Intent数据
     */
    void initIntentData() {
        // picUrl and source are copied onto almost every purchase Intent built later, so the next
        // pages receive the same entry marker.
        picUrl = getIntent().getStringExtra("picUrl");
        source = getIntent().getIntExtra("source",0);
        DebugLog.debug("商品页接收的购买路径标识：picUrl："+picUrl);
        DebugLog.debug("商品页接收的购买路径标识：source："+source);

        // 获取Intent传递过来的数据包
        goodsInfo = getIntent().getStringExtra("goodsInfo");
        goodsHeaderImg = getIntent().getStringExtra("goodsHeaderImg");
        goodsName = getIntent().getStringExtra("goodsName");
        isSmartisan = getIntent().getBooleanExtra("isSMARTISAN", false);
        // goodsId is read with no null check, and nearly every later branch calls equals on it.
        goodsId = getIntent().getStringExtra("goodsId");
        deviceType = getIntent().getIntExtra("isDeviceType", 0);
        DebugLog.debug("商品ID----" + goodsId);
        DebugLog.debug("商品类型----" + deviceType);

        goodsPledge = getIntent().getIntExtra("goodsPledge", 0);//商品价格

        shoppingTitle = getIntent().getStringExtra("shoppingTitle");//商品标题

        centerTitleView.setText(shoppingTitle);
        // The detail request started here ends in onShoppingDetailUrlLoaded, which is the only
        // place the web page gets loaded.
        detailPresenter = new ShoppingPresenter(this, this);
        if (goodsId.equals("S0124A")) {
            detailPresenter.requestGoodDetailByUser(goodsId, "");
        } else {
            detailPresenter.requestGoodDetailByUser(goodsId, "");
        }

        //初始化分享弹窗
        shareDialog = new ShareDialog(context, this);

        // 初始化手表的弹窗
        optionDialog = new SelectModelDialog(this, this);
        // 初始化库存
        goodsAppIncer = getIntent().getIntExtra("goodsAppIncer", 1);
        // Its point-id reply lands in onShareStatisticLoaded and fills pointId for the share link.
        sharePresenter = new SharePointPresenter(this,this);

    }

    /**
     * 更新底部按钮和价格字样
     */
    void updatePayButton() {
        //VIP标题的字体变化
        // goodsPledge is in hundredths of a yuan and keeps them: 29900 gives "299.00元/年", and
        // 29950 gives "299.50元/年".
        String yuan = MoneyFormatUtil.formatMoney(goodsPledge / 100.0);
        String yearText = yuan + "元/年";
        final SpannableString yearSpan = new SpannableString(yearText);// 创建一个 Spannable对象
        // dotIndex marks the decimal point. The 45px size span covers the two characters after it:
        // with the dot at index 3 in "299.00元/年", indices 4 and 5, the decimals, get the size.
        int dotIndex = yearText.indexOf(".");
        yearSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, yearText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置粗体
        // 设置字体大小
        yearSpan.setSpan(new AbsoluteSizeSpan(45), dotIndex + 1, dotIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        payMoney.setText(yearSpan);
        // Branches are tested in order and a goods id takes the first match, so deviceType 1 or 3
        // is only checked after the named ids above it.
        if (goodsId.equals("V2017701")) { // VIP份服务，进入被保人页面
            DebugLog.debug("--------------------------------------VIP立即购买");
            payButton.setText("立即购买");
        } else if (goodsId.equals("I2017801")) {// 投保
            String priceText = yuan + "元";
            final SpannableString priceSpan = new SpannableString(priceText);// 创建一个Spannable对象
            // yearText and priceText start with the same integer text, so the dot in yearText sits
            // at the same index as the dot in priceText.
            int priceDotIndex = yearText.indexOf(".");
            priceSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置粗体
            // 设置字体大小
            priceSpan.setSpan(new AbsoluteSizeSpan(45), priceDotIndex + 1, priceDotIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            payMoney.setText(priceSpan);
            checkboxLayout.setVisibility(View.VISIBLE);// 展示勾选协议
            payButton.setText("立即投保");
        } else if (goodsId.equals("I2018002")) { // 血糖和肿瘤购买
            // These extras are read here rather than in initIntentData. onClick passes them to the
            // order page, or to ShoppingAssurerActivity when deviceId and wearUserId are both
            // null.
            userName = getIntent().getStringExtra("userName");
            useDueTime = getIntent().getStringExtra("useDueTime");
            deviceId = getIntent().getStringExtra("deviceId");
            wearUserId = getIntent().getStringExtra("wearUserId");
            DebugLog.debug("网页类--肿瘤购买deviceId---" + deviceId + "wearUserId---" + wearUserId);
            payButton.setText("立即购买");
        } else if (goodsId.equals("I2018001")) {// 血糖购买
            DebugLog.debug("------------------------------------------血糖购买");
            canBuy = getIntent().getStringExtra("canBuy");
            DebugLog.debug("是否可购买----" + canBuy);
            payButton.setText("立即购买");
            valueAdInfo = getIntent().getStringExtra("valuead_info");
            useDueTime = getIntent().getStringExtra("useDueTime");

            isSelectionBeneficiaries = getIntent().getBooleanExtra("isSelectionBeneficiaries", false);
            // When beneficiaries are selected, the user and device fields are not read and stay
            // null. Those taps then go to ShoppingSugarActivity, which is not sent them.
            if (!isSelectionBeneficiaries) {
                DebugLog.debug("----------不选择受益人，取下列字段-----------");
                userName = getIntent().getStringExtra("userName");
                deviceId = getIntent().getStringExtra("deviceId");
                wearUserId = getIntent().getStringExtra("wearUserId");
            }
            // Comparing on the literal keeps a null canBuy from throwing.
            if ("0".equals(canBuy)) {
                // 不可购买
                payButton.setBackgroundColor(Color.GRAY);
                payButton.setTextColor(Color.WHITE);
                payButton.setEnabled(false);
            } else {
                DebugLog.debug("---------------------------可购买");
            }
        } else if (deviceType == 1 || deviceType == 3 || goodsId.equals("I2019001") || goodsId.equals("I2020001") || goodsId.equals("I202004A") || goodsId.equals("S0124A") || goodsId.equals("S0244Abs") || goodsId.equals("I202103C") || goodsId.equals("Wyf4A")) {
            payButton.setText("立即购买");
        } else if (goodsId.equals("AS01")) {
            DebugLog.debug("安顿预警服务续费");
            payLayout.setVisibility(View.GONE);
            payLine.setVisibility(View.GONE);
            basicServicesLayout.setVisibility(View.VISIBLE);
        } else if (goodsId.equals("I2021001") || goodsId.equals("I2021002")) { // 尿检
            payButton.setText("立即购买");
        } else if (goodsId.equals("I2021008")) {// 孕期
            payButton.setText("立即购买");
        } else { // 其余为已售罄
            payButton.setBackgroundColor(Color.GRAY);
            payButton.setTextColor(Color.WHITE);
            payButton.setText("已售罄");
            payButton.setEnabled(false);
            if (goodsId.equals("S2017901") || goodsId.equals("S2017902")) {// vip3年期
                String threeYearText = yuan + "元/3年";
                final SpannableString threeYearSpan = new SpannableString(threeYearText);// 创建一个 Spannable对象
                // Here too threeYearText shares its integer prefix with yearText, so the dot index
                // taken from yearText still matches threeYearText.
                int threeYearDotIndex = yearText.indexOf(".");
                threeYearSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, threeYearText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置粗体
                // 设置字体大小
                threeYearSpan.setSpan(new AbsoluteSizeSpan(45), threeYearDotIndex + 1, threeYearDotIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                payMoney.setText(threeYearSpan);
            } else if (goodsId.equals("L2017901") || goodsId.equals("L2017902")) {// ln3年期
                String threeYearText = yuan + "元/3年";
                final SpannableString threeYearSpan = new SpannableString(threeYearText);// 创建一个 Spannable对象
                int threeYearDotIndex = yearText.indexOf(".");
                threeYearSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, threeYearText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置粗体
                // 设置字体大小
                threeYearSpan.setSpan(new AbsoluteSizeSpan(45), threeYearDotIndex + 1, threeYearDotIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                payMoney.setText(threeYearSpan);
            }
        }
    }

    /**
     * 初始化界面基础数据
     */
    void initBasicViews() {
        // The invitation code read here is appended to every share link in onPlatformSelected.
        invitationCode = SharedPrefUtil.getUserString("invitationCode");
        basicServicesLayout = findViewById(R.id.ll_basic_services);
        basicServicesLayout.setOnClickListener(this);
        basicServicesSpecialLayout = findViewById(R.id.ll_basic_services_special);
        basicServicesSpecialLayout.setOnClickListener(this);
        basicServicesText = findViewById(R.id.tv_basic_services);

        payLayout = findView(R.id.Pay_Layout_Lin);
        payLine = findView(R.id.view_line);
        // LayoutParams height is in pixels, so with the flag set the bar becomes 130px tall
        // regardless of screen density.
        if (isSmartisan) {// 锤子
            ViewGroup.LayoutParams linearParams = payLayout.getLayoutParams();
            linearParams.height = 130;
            payLayout.setLayoutParams(linearParams);
        }
        // 立即购买
        payButton = findViewById(R.id.Shopping_Pay_text);
        payButton.setOnClickListener(this);
        // S2017902 hides the bar at once, and the progress handler keeps it hidden for this id.
        if (!TextUtils.isEmpty(goodsId) && "S2017902".equals(goodsId)) {
            payLayout.setVisibility(View.GONE);
            payLine.setVisibility(View.GONE);
        }
        payMoney = findView(R.id.Pay_Money);
        // 保险协议的勾选框
        checkboxLayout = findViewById(R.id.ll_checkbox);
        checkboxLayout.setOnClickListener(this);
        agreeCheckBox = findViewById(R.id.shopping_checkbox);
        // This listener is the only place isAgreementChecked changes. setChecked in the
        // ll_checkbox click also fires it, so both routes keep the flag and the button color in
        // step.
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAgreementChecked = true;
                    payButton.setBackgroundColor(Color.parseColor("#fe6130"));
                    DebugLog.debug("xuanzhong");
                } else {
                    isAgreementChecked = false;
                    payButton.setBackgroundColor(Color.parseColor("#9B9B9B"));
                }

            }
        });

        // 去兑换码页面
        sugarExchangeText = findViewById(R.id.sugar_exchange);
        // The exchange-code link starts in its layout state; the progress handler shows it only
        // for I2018001.
        sugarExchangeText.setOnClickListener(this);

    }

    /**
     * 网页加载url
     *
     * @param detailUrl
     */
    void isRootActivity(String detailUrl) {

        // 进度条设置
        progressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar);
        // 获取webview的设置对象
        WebSettings settings = webView.getSettings();
        // 设置可以执行JS脚本
        settings.setJavaScriptEnabled(true);
        // 不支持缩放
        settings.setSupportZoom(false);
        // 设置字体缩放的百分比
        settings.setTextZoom(100);
        // 调用WebViewClient当前类中的方法
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation request comes here, because this client replaces the default
                // one set on the WebView.
                DebugLog.debug("--------------" + url);
                if (url.contains("tel")) {
                    // Takes the text after the last '/', or the whole URL when there is none: for
                    // "tel:123", lastIndexOf gives -1 and tel stays "tel:123".
                    String tel = url.substring(url.lastIndexOf("/") + 1);
                    DebugLog.debug("---------------" + tel);
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse(tel);
                    intent.setData(data);
                    // The call starts only for a "tel:" URI and only if CALL_PHONE is already
                    // granted. It is never requested here, so without it the tap does nothing.
                    if (tel.startsWith("tel:") && ContextCompat.checkSelfPermission(ShoppingWebView.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }
                }
                // Returning true for every URL keeps the WebView on its current page, so links
                // never open inside it.
                return true;
            }
        });

        /**
         * 设置监听网页的加载进度 监听进度加载数据布局球进度显示隐藏，参数newProgress为进度0~100的变量
         */
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // 表示进度条刷新的时候
                if (newProgress == 100) {
                    // Because && binds before ||, the non-empty check applies only to deviceType
                    // 1. deviceType 3 and the listed ids hide the pay bar on their own.
                    if (!TextUtils.isEmpty(goodsId) && deviceType == 1 || deviceType == 3 || "S2017902".equals(goodsId)||"I2019001".equals(goodsId)||"AS01".equals(goodsId)||"I2020001".equals(goodsId)||"I202004A".equals(goodsId)||"S0124A".equals(goodsId)||"S0244Abs".equals(goodsId)||"I202103C".equals(goodsId)||"Wyf4A".equals(goodsId)) {// 3x购买立即购买隐藏
                        payLayout.setVisibility(View.GONE);
                        payLine.setVisibility(View.GONE);
                        // S2017902 is in the outer list but not in this one, so it ends with both
                        // the pay bar and the basic services bar hidden.
                        if(deviceType == 1 || deviceType == 3|| "I2019001".equals(goodsId)||"AS01".equals(goodsId)||"I2020001".equals(goodsId)||"I202004A".equals(goodsId)||"S0124A".equals(goodsId)||"S0244Abs".equals(goodsId)||"I202103C".equals(goodsId)||"Wyf4A".equals(goodsId)){
                            // S0124A uses its own basic services layout, which gets no sold-out
                            // state.
                            if("S0124A".equals(goodsId)){
                                basicServicesSpecialLayout.setVisibility(View.VISIBLE);
                            }else {
                                basicServicesLayout.setVisibility(View.VISIBLE);
                                // goodsAppIncer 0 switches to the sold-out look and turns off
                                // clicks. Any other value restores the buy look, so a reload after
                                // a stock change is reflected.
                                if (goodsAppIncer == 0) {
                                    basicServicesText.setBackgroundResource(R.drawable.shape_shopping_webview_buy_soldout);
                                    basicServicesText.setText("暂时无货");
                                    basicServicesLayout.setClickable(false);
                                } else {
                                    basicServicesText.setBackgroundResource(R.drawable.shape_shopping_webview_buy);
                                    basicServicesText.setText("立即购买");
                                    basicServicesLayout.setClickable(true);
                                }
                            }
                        }else{
                            basicServicesLayout.setVisibility(View.GONE);
                        }
                    } else {
                        payLayout.setVisibility(View.VISIBLE);
                        payLine.setVisibility(View.VISIBLE);
                        // Only I2018001 shows the exchange-code link, and it gives the pay button
                        // its right-hand background next to that link.
                        if ("I2018001".equals(goodsId)) {
                            sugarExchangeText.setVisibility(View.VISIBLE);
                            payButton.setBackgroundResource(R.drawable.shape_shopping_webview_buy_right);
                        } else {
                            sugarExchangeText.setVisibility(View.GONE);
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                } else {
                    payLayout.setVisibility(View.GONE);
                    payLine.setVisibility(View.GONE);
                    progressBar.setProgress(newProgress);// 更新进度条
                }
            }
        });

        // 加载网页
        webView.loadUrl(detailUrl + "?" + "goodsId=" + goodsId);
        // The page address is the detail URL with "?goodsId=" and the id appended, so an AS01 page
        // becomes base + "?goodsId=AS01". The same string is kept as pageShareUrl.
        DebugLog.debug("网页加载地址---" + detailUrl + "?" + "goodsId=" + goodsId);
        pageShareUrl = detailUrl + "?" + "goodsId=" + goodsId;
        DebugLog.debug("分享地址-----" + pageShareUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:// 返回键
                // With the ad-launch flag set, back opens MainActivity and finishes instead of
                // popping. The flag is cleared first, so a later back press and onDestroy behave
                // normally.
                if (SharedPrefUtil.getSystemBoolean("isClickLaunchAdsEnterType2", false)) {// 广告界面图标进来的
                    SharedPrefUtil.putSystemBoolean("isClickLaunchAdsEnterType2", false);
                    navigateTo(MainActivity.class);
                    finish();
                }else {
                    onBackPressed();
                }
                break;
            case R.id.HealthDetail_Share_Img:
            case R.id.rel_healthdetail: // 分享
                // When SafeApplication.appInForeground is false, the tap only opens
                // OneKeyLoginActivity. For S0124A a flag is set first, and onResume clears it
                // again.
                if (!SafeApplication.appInForeground) {
                    if (goodsId.equals("S0124A")) {
                        SharedPrefUtil.putSystemBoolean("YunYingDeviceDialog_toLoginAndShop",true);
                    }
                    navigateTo(OneKeyLoginActivity.class);//去登录
                    return;
                }
                //分享的打点
                sharePresenter.requestSharePointId();

                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.showDialog();
                }
                break;
            case R.id.Shopping_Pay_text: // 点击立即购买
                if (!SafeApplication.appInForeground) {
                    DebugLog.debug("运营版的游客模式，点击去登录");
                    navigateTo(OneKeyLoginActivity.class);
                    return;
                }
                // assurerType tells ShoppingAssurerActivity which flow to run: 2 here, 1 for
                // V2017701 and 3 for I2018002.
                if (goodsId.equals("I2017801")) {// 投保
                    assurerType = 2;
                    if (isAgreementChecked == false) {
                        showToast2("请勾选用户协议");
                    } else {
                        Intent intent = new Intent(this, ShoppingAssurerActivity.class);
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("type", assurerType);
                        intent.putExtra("picUrl", picUrl);
                        intent.putExtra("source", source);
                        startActivity(intent);
                    }
                } else if (goodsId.equals("V2017701")) { // VIP份服务，进入被保人页面
                    DebugLog.debug("VIP购买-------------------------跳被保人页面");
                    assurerType = 1; // 被保人
                    Intent intent = new Intent(this, ShoppingAssurerActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("type", assurerType);
                    intent.putExtra("picUrl", picUrl);
                    intent.putExtra("source", source);
                    startActivity(intent);

                } else if (goodsId.equals("I2018001")) {
                    DebugLog.debug("-------------------------------------血糖单独拿出来");
                    // Same split as the exchange-code tap. The sugar page gets the add-on info and
                    // due time, while the order page also gets device, wearer and user fields with
                    // goodsType 1.
                    if (isSelectionBeneficiaries) {  // 选择受益人按钮为true
                        Intent intent = new Intent(this, ShoppingSugarActivity.class);
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("valuead_info", valueAdInfo);
                        intent.putExtra("mGoodsPledge", goodsPledge);
                        intent.putExtra("useDueTime", useDueTime);
                        intent.putExtra("picUrl", picUrl);
                        intent.putExtra("source", source);
                        startActivity(intent);
                    } else { // 下单
                        Intent intent = new Intent(ShoppingWebView.this, ShoppingDownOrderActivity.class);
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("valuead_info", valueAdInfo);
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("wearUserId", wearUserId);
                        intent.putExtra("comefromvalue", true);
                        intent.putExtra("userName", userName);
                        intent.putExtra("useDueTime", useDueTime);
                        intent.putExtra("mGoodsPledge", goodsPledge);

                        intent.putExtra("isVip", 1);
                        intent.putExtra("goodsType", 1);
                        intent.putExtra("picUrl", picUrl);
                        intent.putExtra("source", source);
                        startActivity(intent);
                    }

                } else if (goodsId.equals("I2018002")) {
                    // 判断userid、id是否为空
                    if (deviceId == null && wearUserId == null) {
                        assurerType = 3;
                        Intent intent = new Intent(this, ShoppingAssurerActivity.class);
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("type", assurerType);
                        intent.putExtra("valuead_info", valueAdInfo);
                        intent.putExtra("mGoodsPledge", goodsPledge);
                        DebugLog.debug("-------------11111------------血糖和肿瘤购买----valuead_info----" + valueAdInfo + "----mGoodsPledge----" + goodsPledge);
                        intent.putExtra("picUrl", picUrl);
                        intent.putExtra("source", source);
                        startActivity(intent);
                    } else { // 进入下单页面
                        DebugLog.debug("---------------------------------------------22222----------血糖和肿瘤购买");
                        Intent intent = new Intent(ShoppingWebView.this, ShoppingDownOrderActivity.class);
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("valuead_info", valueAdInfo);
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("wearUserId", wearUserId);
                        intent.putExtra("comefromvalue", true);
                        intent.putExtra("userName", userName);
                        intent.putExtra("useDueTime", useDueTime);
                        intent.putExtra("mGoodsPledge", goodsPledge);
                        intent.putExtra("isVip", 1);
                        if (goodsId.equals("I2018001")) {
                            intent.putExtra("goodsType", 1);
                        } else if (goodsId.equals("I2018002")) {
                            intent.putExtra("goodsType", 2);
                        }

                        DebugLog.debug("111" + goodsId);
                        DebugLog.debug("222" + deviceId);
                        DebugLog.debug("333" + wearUserId);
                        DebugLog.debug("444" + userName);
                        DebugLog.debug("555" + useDueTime);
                        DebugLog.debug("666" + valueAdInfo);
                        intent.putExtra("picUrl", picUrl);
                        intent.putExtra("source", source);
                        startActivity(intent);
                    }
                }else if(goodsId.equals("I2019001")){
                    //基础服务续费商品
                    Intent intent = new Intent(this, ShoppingBaseServiceActivity.class);
                    intent.putExtra("goodsId",goodsId);
                    intent.putExtra("goodsHeaderImg", getIntent().getStringExtra("goodsHeaderImg"));
                    intent.putExtra("goodsName", getIntent().getStringExtra("goodsName"));
                    intent.putExtra("goodsInfo", getIntent().getStringExtra("goodsInfo"));
                    // Integer division drops the hundredths: goodsPledge 29950 sends money 299.
                    int money=goodsPledge/100;
                    intent.putExtra("money",money);
                    DebugLog.debug("基础服务续费商品信息："+"goodsId:"+goodsId+"，goodsHeaderImg"+getIntent().getStringExtra("goodsHeaderImg") + "，goodsName"
                            + getIntent().getStringExtra("goodsName") + "，goodsInfo" + getIntent().getStringExtra("goodsInfo"));
                    DebugLog.debug("基础服务续费商品总价："+"money:"+money);
                    startActivity(intent);

                } else if (goodsId.equals("I2021001") || goodsId.equals("I2021002")) { // 尿检
                    Intent intent = new Intent(this, UrineTestChoiceWearerActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("goodsHeaderImg", getIntent().getStringExtra("goodsHeaderImg"));
                    intent.putExtra("goodsName", getIntent().getStringExtra("goodsName"));
                    intent.putExtra("goodsInfo", getIntent().getStringExtra("goodsInfo"));
                    // Same truncation as the renewal branch, so 19990 sends price 199.
                    int price=goodsPledge/100;
                    intent.putExtra("price",price);
                    DebugLog.debug("尿检商品信息："+"goodsId:"+goodsId+"，goodsHeaderImg"+getIntent().getStringExtra("goodsHeaderImg") + "，goodsName"
                            + getIntent().getStringExtra("goodsName") + "，goodsInfo" + getIntent().getStringExtra("goodsInfo"));
                    DebugLog.debug("尿检商品总价："+"price:"+price);
                    startActivity(intent);
                } else if (goodsId.equals("I2021008")) { // 孕期
                    // Unlike the renewal and urine-test pages, this page receives the raw
                    // goodsPledge in hundredths.
                    Intent intent = new Intent(this, PregnantWearUserChoiceActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("mGoodsPledge",goodsPledge);
                    intent.putExtra("picUrl", picUrl);
                    intent.putExtra("source", source);
                    startActivity(intent);
                }

                break;
            case R.id.ll_basic_services: // 3x购买json中默认的
            case R.id.ll_basic_services_special: // 基础服务的
                if (!SafeApplication.appInForeground) {
                    // Only the special layout sets the login-and-shop flag before the login
                    // redirect; the plain layout goes straight to login.
                    if (v.getId() == R.id.ll_basic_services_special) {
                        SharedPrefUtil.putSystemBoolean("YunYingDeviceDialog_toLoginAndShop",true);
                    }
                    DebugLog.debug("---------------------跳转一键登录页面");
                    navigateTo(OneKeyLoginActivity.class);//去登录
                    return;
                }
                // The option-dialog goods load SelectModelDialog with the current lists, and a tap
                // while it is showing does nothing. AS01 opens ShoppingRenewActivity instead, with
                // the stored goods fields.
                if (deviceType == 1 || deviceType == 3 || "I2019001".equals(goodsId)||"I2020001".equals(goodsId)||"I202004A".equals(goodsId)||"S0124A".equals(goodsId)||"S0244Abs".equals(goodsId)||"I202103C".equals(goodsId)||"Wyf4A".equals(goodsId)) { // 3x购买立即购买和基础服务橙功能
                    DebugLog.debug("安顿预警手表基础版----购买----" + goodsId);

                    DebugLog.debug("----------原始颜色数据-------------" + deviceColorItems.size());
                    DebugLog.debug("----------原始型号数据-------------" + serverTypeItems.size());
                    DebugLog.debug("----------原始碎屏数据-------------" + brokenScreenItems.size());
                    DebugLog.debug("----------价格区间-------------" + priceRange);
                    DebugLog.debug("----------表带数据-------------" + strapItems.size());

                    if (!optionDialog.isShowing()) {
                        optionDialog.loadData(deviceColorItems, serverTypeItems, brokenScreenItems, priceRange,strapItems, goodsId, deviceType);
                    }
                } else if ("AS01".equals(goodsId)) { // 基础服务续费商品
                    //基础服务续费商品
                    Intent intent = new Intent(this, ShoppingRenewActivity.class);
                    intent.putExtra("goodsId",goodsId);
                    intent.putExtra("goodsHeaderImg", goodsHeaderImg);
                    intent.putExtra("goodsName", goodsName);
                    intent.putExtra("goodsInfo", goodsInfo);
                    intent.putExtra("mGoodsPledge", goodsPledge);
                    intent.putExtra("picUrl", picUrl);
                    intent.putExtra("source", source);
                    startActivity(intent);
                }

                break;
            case R.id.ll_checkbox:
                // setChecked fires the checkbox listener, which is what flips isAgreementChecked;
                // the color set here matches the one the listener sets.
                if (agreeCheckBox.isChecked()) {
                    agreeCheckBox.setChecked(false);
                    payButton.setBackgroundColor(Color.parseColor("#9B9B9B"));
                } else {
                    agreeCheckBox.setChecked(true);
                    payButton.setBackgroundColor(Color.parseColor("#fe6130"));
                }
                break;
            case R.id.sugar_exchange://去兑换码页面
                if (!SafeApplication.appInForeground) {
                    navigateTo(OneKeyLoginActivity.class);//去登录
                    return;
                }
                // Both targets receive aboutBsCode from the detail response, which is null if the
                // tap comes before that response.
                if (isSelectionBeneficiaries) {
                    Intent intent = new Intent(this, ShoppingSugarActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("valuead_info", valueAdInfo);
                    intent.putExtra("mGoodsPledge", goodsPledge);
                    intent.putExtra("useDueTime", useDueTime);
                    intent.putExtra("isSelectionBeneficiaries", isSelectionBeneficiaries);
                    intent.putExtra("aboutBsCode", aboutBsCode);
                    intent.putExtra("picUrl", picUrl);
                    intent.putExtra("source", source);
                    startActivity(intent);

                } else {
                    // 进入兑换码支付页面
                    Intent intent = new Intent(ShoppingWebView.this, RedeemCodePaymentActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("deviceId", deviceId);
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("goodsType", 1);
                    intent.putExtra("mGoodsPledge", goodsPledge);
                    intent.putExtra("userName", userName);
                    intent.putExtra("aboutBsCode", aboutBsCode);
                    startActivity(intent);

                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.debug("销毁了");
        // When the screen closes some other way than the back arrow, the ad-launch flag may still
        // be set. It is cleared and MainActivity is opened, so leaving this way still reaches the
        // main screen.
        if (SharedPrefUtil.getSystemBoolean("isClickLaunchAdsEnterType2", false)) {// 广告界面图标进来的，侧滑销毁点这
            DebugLog.debug("广告图进来的，侧滑销毁了");
            SharedPrefUtil.putSystemBoolean("isClickLaunchAdsEnterType2", false);
            navigateTo(MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the Umeng analytics page span that onResume starts under the same class name.
        MobclickAgent.onPageEnd(ShoppingWebView.class.getSimpleName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case permissionRequestCode:
                // Downloads each color image to "watch" + index + ".png", so three colors give
                // watch0.png, watch1.png and watch2.png. A refusal only logs.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意使用write
                    if (deviceColorList != null && deviceColorList.size() > 0) {
                        for (int i = 0; i < deviceColorList.size(); i++) {
                            DebugLog.debug("下载地址：" + deviceColorList.get(i).getDeviceUrl());
                            FileDownloader.download(deviceColorList.get(i).getDeviceUrl(), "watch" + i + ".png");
                        }
                    }
                } else {
                    DebugLog.debug("拒绝授权");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingWebView.class.getSimpleName());
        // Clears the flag set before a login redirect from the share or special buy tap, so it
        // stays set only while this screen is away.
        SharedPrefUtil.putSystemBoolean("YunYingDeviceDialog_toLoginAndShop",false);
    }


    @Override
    public void onReset() {
        // Opens the broken-screen terms page at aboutScreenService, the link stored from the
        // detail response.
        Intent intent = new Intent(this, UserHelpWebView.class);
        intent.putExtra("title", "碎屏险服务条款");
        intent.putExtra("url", aboutScreenService);
        startActivity(intent);
    }

    @Override
    public void onStepChanged(int position) {
        // 改变颜色选择框
        DebugLog.debug("点击了第---" + position + "个颜色");
        // Each entry is replaced with a new bean carrying only the url, color name and type id
        // plus the selected flag. Exactly the item at position ends up selected, or none when
        // position is out of range, and no dialog refresh follows.
        for (int j = 0; j < deviceColorItems.size(); j++) {
            ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean deviceColorListBean = new ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean();
            deviceColorListBean.setDeviceUrl(deviceColorItems.get(j).getDeviceUrl());
            deviceColorListBean.setColorName(deviceColorItems.get(j).getColorName());
            deviceColorListBean.setDeviceTypeId(deviceColorItems.get(j).getDeviceTypeId());
            if (j == position) {
                deviceColorListBean.setSelected(true);
            } else {
                deviceColorListBean.setSelected(false);
            }
            deviceColorItems.set(j, deviceColorListBean);
        }
    }

    @Override
    public void onQuantityChanged(int position,int typeIndex,int colorIndex,int risksIndex) {
        //改变表带选择框//刷新表带的状态
        for (int j = 0; j < strapItems.size(); j++) {
            ShoppingDetailUrlCallBackBean.DataBean.StrapListBean strapListBean = new ShoppingDetailUrlCallBackBean.DataBean.StrapListBean();
            strapListBean.setGoodsPledge(strapItems.get(j).getGoodsPledge());
            strapListBean.setId(strapItems.get(j).getId());
            strapListBean.setServiceName(strapItems.get(j).getServiceName());
            if (j == position) {
                strapListBean.setSelected(true);
            } else {
                strapListBean.setSelected(false);
            }
            strapItems.set(j, strapListBean);
        }
        optionDialog.refreshStrap(strapItems,typeIndex,colorIndex,risksIndex);
    }

    @Override
    public void onPeriodChanged(int position, int typeIndex, int colorIndex,int riskIndex) {
        // 1.改变周期的背景色，选中状态
        String selectedChooseId = "serverTypeListID";
        // Rebuilds each period entry with only price, id and name. The entry at position also sets
        // selectedServicePrice and selectedChooseId: goodsPledge 59900 gives 599. With no match,
        // the id stays "serverTypeListID" and the price keeps its last value.
        for (int i = 0; i < serverTypeItems.size(); i++) {
            ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean serverTypeListBean = new ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean();
            serverTypeListBean.setGoodsPledge(serverTypeItems.get(i).getGoodsPledge());
            serverTypeListBean.setId(serverTypeItems.get(i).getId());
            serverTypeListBean.setServiceName(serverTypeItems.get(i).getServiceName());
            if (i == position) {
                selectedServicePrice = serverTypeListBean.getGoodsPledge() / 100;
                selectedChooseId = serverTypeListBean.getId();
                serverTypeListBean.setSelected(true);
            } else {
                serverTypeListBean.setSelected(false);
            }
            serverTypeItems.set(i, serverTypeListBean);
        }
        // Order matters here. The period list is refreshed first, then the broken-screen list is
        // redrawn against the price and period id just chosen.
        optionDialog.refreshType(serverTypeItems, typeIndex,colorIndex,riskIndex);

        // 2.带着服务时间ID和服务的价格。刷新碎屏险的背景色
        DebugLog.debug("-----------------------------------点击购买类型的时候，刷新碎屏险的背景");
        optionDialog.refreshPurchaseType(brokenScreenItems,selectedServicePrice, selectedChooseId,riskIndex,colorIndex);
    }

    @Override
    public void onAddressChanged(int colorIndex, int strapIndex,int typeIndex,int riskIndex) {
        DebugLog.debug("选择的颜色下标----" + colorIndex);
        DebugLog.debug("表带下标----------" + strapIndex);
        DebugLog.debug("类型下标----------" + typeIndex);
        DebugLog.debug("屏幕保护下标-------" + riskIndex);

        hasPeople = 1;
        Intent intent;
        if (hasPeople == 1) {
            // 跳选择佩戴人页面
            DebugLog.debug("跳选择佩戴人页面------");
            intent = new Intent(ShoppingWebView.this, WatchChoiceWearerActivity.class);
        } else {
            DebugLog.debug("跳下单页面------");
            intent = new Intent(ShoppingWebView.this, ShoppingDownOrderActivity.class);
        }

        // 基本的商品信息
        intent.putExtra("picUrl", picUrl);
        intent.putExtra("source", source);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsHeaderImg", deviceColorItems.get(colorIndex).getDeviceUrl());
        intent.putExtra("goodsName", getIntent().getStringExtra("goodsName"));
        intent.putExtra("goodsInfo", getIntent().getStringExtra("goodsInfo"));
        intent.putExtra("price", serverTypeItems.get(typeIndex).getGoodsPledge() / 100);
        intent.putExtra("deviceColorName", deviceColorItems.get(colorIndex).getColorName());
        intent.putExtra("deviceColorId", deviceColorItems.get(colorIndex).getDeviceTypeId());
        intent.putExtra("deviceTimeType", serverTypeItems.get(typeIndex).getServiceName());
        intent.putExtra("deviceTimeId", serverTypeItems.get(typeIndex).getId());
        intent.putExtra("isDeviceType", deviceType);

        // 表带
        if (deviceType == 1 || deviceType == 3 || "I2020001".equals(goodsId)||"I202004A".equals(goodsId)||"S0124A".equals(goodsId)||"S0244Abs".equals(goodsId)||"I202103C".equals(goodsId)||"Wyf4A".equals(goodsId)) {
            DebugLog.debug("-----------------------------------------------------------购买3X跳转页面");

            intent.putExtra("watchstrap_price", 0);
            intent.putExtra("watchstrap_name", "");
            intent.putExtra("watchstrap_id", "");
        }else{
            intent.putExtra("watchstrap_price", strapItems.get(strapIndex).getGoodsPledge() / 100);
            intent.putExtra("watchstrap_name", strapItems.get(strapIndex).getServiceName());
            intent.putExtra("watchstrap_id", strapItems.get(strapIndex).getId());
        }

        intent.putExtra("isVip", 1);
        intent.putExtra("comefromvalue", true);
        intent.putExtra("credits", credits);
        // 碎屏险问题
        if (riskIndex == 1000) {
            DebugLog.debug("用户没有选择碎屏险");
        } else {
            // The description joins the name, "¥" and the whole-yuan price: a risk priced 9900
            // gives its name followed by "¥99".
            intent.putExtra("brokenScreenDescribe", brokenScreenItems.get(riskIndex).getServiceName() + "¥" + brokenScreenItems.get(riskIndex).getServicePledge() / 100);
            intent.putExtra("brokenScreenID", brokenScreenItems.get(riskIndex).getId());
            intent.putExtra("aboutScreenService", aboutScreenService);
            DebugLog.debug("brokenScreenDescribe----" + brokenScreenItems.get(riskIndex).getServiceName() + "¥" + brokenScreenItems.get(riskIndex).getServicePledge() / 100);
            DebugLog.debug("brokenScreenID----" + brokenScreenItems.get(riskIndex).getId());

        }
        DebugLog.debug("商品ID----" + goodsId);
        DebugLog.debug("goodsHeaderImg----" + deviceColorItems.get(colorIndex).getDeviceUrl());
        DebugLog.debug("goodsName----" + getIntent().getStringExtra("goodsName"));
        DebugLog.debug("goodsInfo----" + getIntent().getStringExtra("goodsInfo"));
        DebugLog.debug("price----" + serverTypeItems.get(typeIndex).getGoodsPledge() / 100);
        DebugLog.debug("deviceColorName----" + deviceColorItems.get(colorIndex).getColorName());
        DebugLog.debug("deviceColorId------" + deviceColorItems.get(colorIndex).getDeviceTypeId());
        DebugLog.debug("deviceTimeType----" + serverTypeItems.get(typeIndex).getServiceName());
        DebugLog.debug("deviceTimeId----" + serverTypeItems.get(typeIndex).getId());
        DebugLog.debug("credits------" + credits);

        startActivity(intent);
    }

    @Override
    public void onShoppingDetailUrlLoaded(ShoppingDetailUrlCallBackBean shoppingDetailUrlCallBackBean) {
        // 获取json内部的数据
        if (shoppingDetailUrlCallBackBean.getCode() != 200) {
            showToast2(shoppingDetailUrlCallBackBean.getMsg());
            handleLogout(shoppingDetailUrlCallBackBean.getCode(), shoppingDetailUrlCallBackBean.getMsg());
        } else {
            // Only these goods, the same set that opens SelectModelDialog, collect option lists,
            // credits and the price range and download the color images.
            if (deviceType == 1 || deviceType == 3 || "I2019001".equals(goodsId)||"I2020001".equals(goodsId)||"I202004A".equals(goodsId)||"S0124A".equals(goodsId)||"S0244Abs".equals(goodsId)||"I202103C".equals(goodsId)||"Wyf4A".equals(goodsId)) {// 3x商品的标识
                deviceColorList = new ArrayList<>();
                deviceColorList.clear();
                deviceColorList.addAll(shoppingDetailUrlCallBackBean.getData().getDeviceColorList());
                //1.检查是否获取权限
                int checkWriteStoragePermission = ContextCompat.checkSelfPermission(ShoppingWebView.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // When the permission is missing, the rationale case only shows a toast and
                // downloads nothing. Otherwise the system request follows, and
                // onRequestPermissionsResult downloads the images if it is granted.
                if (checkWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    //判断是否需要 向用户解释，为什么要申请该权限
                    if (ActivityCompat.shouldShowRequestPermissionRationale(ShoppingWebView.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(context, "请在 设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        ActivityCompat.requestPermissions(ShoppingWebView.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                    }
                } else {
                    DebugLog.debug("已授权------");
                    if (deviceColorList != null && deviceColorList.size() > 0) {
                        for (int i = 0; i < deviceColorList.size(); i++) {
                            DebugLog.debug("下载地址：" + deviceColorList.get(i).getDeviceUrl());
                            FileDownloader.download(deviceColorList.get(i).getDeviceUrl(), "watch" + i + ".png");
                        }
                    }
                }
                // 积分赋值
                credits = shoppingDetailUrlCallBackBean.getData().getCredits();
                // 获得碎屏险的服务说明
                aboutScreenService = shoppingDetailUrlCallBackBean.getData().getAboutScreenService();
                // 调用方法，获得“原始”的数据
                addOptionLists(shoppingDetailUrlCallBackBean.getData().getDeviceColorList(), shoppingDetailUrlCallBackBean.getData().getServerTypeList(),
                        shoppingDetailUrlCallBackBean.getData().getBrokenScreenRisksList(), shoppingDetailUrlCallBackBean.getData().getStrapList());
                hasPeople = shoppingDetailUrlCallBackBean.getData().getHasPeople();
                // 价格区间
                priceRange = shoppingDetailUrlCallBackBean.getData().getPriceRange();

            }
            // 分享页面大标题、内容、图片
            shareDescription = shoppingDetailUrlCallBackBean.getData().getGoodsShare().getShareInfo();
            // Share text, icon and title are read for every goods id and feed the Umeng share
            // built in onPlatformSelected.
            shareIcon = shoppingDetailUrlCallBackBean.getData().getGoodsShare().getShareIcon();
            shareTitle = shoppingDetailUrlCallBackBean.getData().getGoodsShare().getShareTitle();
            DebugLog.debug("分享信息-----" + shareDescription);
            DebugLog.debug("mShareIcon-----" + shareIcon);
            DebugLog.debug("mShareTitle-----" + shareTitle);
            //如何获取兑换码
            aboutBsCode = shoppingDetailUrlCallBackBean.getData().getAboutBsCode();
            // aboutBsCode is stored before the page load that follows, and the page load comes
            // last so the progress handler sees every field set above.
            DebugLog.debug("如何获取兑换码：-----" + aboutBsCode);
            // 商品网页展示
            isRootActivity(shoppingDetailUrlCallBackBean.getData().getGoodsShare().getDetailUrl());
            DebugLog.debug("url---" + shoppingDetailUrlCallBackBean.getData().getGoodsShare().getDetailUrl());
        }

    }

    @Override
    public void onConfirm() {
        // 显示分享
        if (shareDialog != null && !shareDialog.isShowing()) {
            // Uses show() here, while the share tap uses showDialog(); both are skipped when the
            // dialog is already up.
            shareDialog.show();
        }
    }

    // 颜色选择框、表带类型、周期类型、碎屏险
    private void addOptionLists(List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> deviceColorList,
                                List<ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean> serviceList,
                                List<ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean> riskList,
                                List<ShoppingDetailUrlCallBackBean.DataBean.StrapListBean> strapList) {
        // Appends each non-empty list to its field, and a null or empty list leaves its field
        // unchanged. A second detail response would add its items after the first rather than
        // replace them.
        if (deviceColorList != null && deviceColorList.size() > 0) {
            deviceColorItems.addAll(deviceColorList);
        }
        if (serviceList != null && serviceList.size() > 0) {
            serverTypeItems.addAll(serviceList);
        }
        if (riskList != null && riskList.size() > 0) {
            brokenScreenItems.addAll(riskList);
        }
        if (strapList != null && strapList.size() > 0) {
            strapItems.addAll(strapList);
        }
    }

    @Override
    public void onPlatformSelected(ShareDialog.SharePlatformType sharePlatformType) {//分享的路径
        // pageShareUrl already holds "?goodsId=…", so share, inviteCode and pointId join with '&'
        // in that order.
        UMWeb web = new UMWeb(pageShareUrl+"&share=0&inviteCode="+invitationCode+"&pointId="+pointId);
        web.setThumb(new UMImage(this, shareIcon));
        web.setTitle(shareTitle);//标题
        web.setDescription(shareDescription);//描述

        // Each platform first records a share statistic under its own type constant and then
        // shares. SINA shares without an install check, while the WeChat and QQ choices show a
        // toast when the app is missing.
        if (sharePlatformType == ShareDialog.SharePlatformType.SINA) {
            //分享的接口
            sharePresenter.recordShareStatistic(pointId,SharePointPresenter.codeFourteen,shoppingTitle,SharePointPresenter.typeFour);//分享到新浪微博
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
            // 微信好友
            if (BaseActivity.isWeChatInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId,SharePointPresenter.codeFourteen,shoppingTitle,SharePointPresenter.typeOne);//分享到微信好友
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
            // 微信朋友圈
            if (BaseActivity.isWeChatInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId,SharePointPresenter.codeFourteen,shoppingTitle,SharePointPresenter.typeTwo);//分享到微信朋友圈
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
            } else {
                showToast2("尚未安装微信，请安装后分享");
            }
        } else if (sharePlatformType == ShareDialog.SharePlatformType.QQ_FRIEND) {
            DebugLog.debug("QQ分享回调111111");
            // QQ
            if (BaseActivity.isQQInstalled(this)) {
                sharePresenter.recordShareStatistic(pointId,SharePointPresenter.codeFourteen,shoppingTitle,SharePointPresenter.typeThree);//分享到QQ
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
            } else {
                showToast2("尚未安装QQ，请安装后分享");
            }
        }
    }

    @Override
    public void onSpecSelected(int screenPosition, int assuranceMaxTime, int colorIndex, String assuranceTimeId, int strapIndex) {
        //刷新碎屏险的状态
        for (int i = 0; i < brokenScreenItems.size(); i++) {
            if (i == screenPosition) {// 选中碎屏险
                // B024 with period S012 or S012B returns at once. Items before screenPosition have
                // already been deselected in this loop, the tapped item keeps its state, and
                // refreshRisk is not called.
                if (brokenScreenItems.get(i).getId().equals("B024") && "S012".equals(assuranceTimeId) || brokenScreenItems.get(i).getId().equals("B024") && "S012B".equals(assuranceTimeId)) {
                    DebugLog.debug("已选择购买类型：1年期，选择2年碎屏险不刷新数据");
                    return;
                }
                // Tapping a selected risk deselects it, and every other entry is cleared, so at
                // most one risk is selected after the loop.
                if (brokenScreenItems.get(i).isSelected()) {
                    brokenScreenItems.get(i).setSelected(false);
                } else {
                    brokenScreenItems.get(i).setSelected(true);
                }

            } else {
                brokenScreenItems.get(i).setSelected(false);
            }
        }
        // refreshRisk gets the tapped position back along with the caller's period limit and color
        // and strap indices unchanged.
        optionDialog.refreshRisk(brokenScreenItems,assuranceMaxTime,colorIndex,screenPosition,strapIndex);
    }

    @Override
    public void onShareStatisticLoaded(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        //刷新打点的id
        if (shareStatisticGetPointIdCallbackBean.getCode() == 200) {
            pointId = shareStatisticGetPointIdCallbackBean.getData().getPointId();
            DebugLog.debug("获得的埋点id："+pointId);

        } else {
            handleLogout(shareStatisticGetPointIdCallbackBean.getCode(), shareStatisticGetPointIdCallbackBean.getMsg());
        }
    }

    @Override
    public void onShareRecorded(NotDataResponseBean notDataResponseBean) {
    }
    @Override
    public void onDialogAction2(DialogType dialogType, String title, Object object) {

    }

    @Override
    public void onDismiss() {

    }
}
