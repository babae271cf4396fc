/*
 * Runs the order screen for buying a herbal tea or a dietary recipe package, paid through Alipay
 * or WeChat Pay. On creation it reads the item id, the item type and any saved recipient and
 * region from the intent, then requests item details; once those arrive it requests region data
 * for the picker, and one loading indicator spans both requests. Quantity taps recompute the total
 * in hundredths of a yuan from unit price, count and postage. The payment button validates the
 * address form before asking the renew presenter for a server order. The server reply either opens
 * the chosen wallet or, for a zero total, goes straight to the success screen, and the wallet
 * outcome is reported back with state 1 or 2 through the shop presenter.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.utils.PayResult;

import app.log.DebugLog;
import app.device.callback.DeviceRenewListener;
import app.callback.shop2.ShoppingHerbalTeaInfoCallback;
import app.callback.personal2.AddressDataCallback;
import app.device.presenter.DeviceRenewPresenter;
import app.personal.presenter.AddressPresenter;
import app.presenter2.ShoppingPresenter;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.AddressPickerDialog2;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.HerbalMealsDialog;
import solrato.view.dialog.HerbalTeaDetailDialog;
import solrato.view.dialog.callback.FourFieldListener;

/**
 * 代茶饮或食疗调养方下单
 */
public class ShoppingHerbalTeaOrMealsDownOrderActivity extends BaseActivity implements View.OnClickListener, ShoppingHerbalTeaInfoCallback, DeviceRenewListener, FourFieldListener, AddressDataCallback {

    // --------1.依附控件属性------

    private EditText userNameEdit;         //收货人姓名
    private EditText phoneEdit;            //收货人电话
    private TextView addressView;          //收货人地址(省市区)
    private AddressPickerDialog2 areaDialog; //地区选择(省市区)
    private EditText addressDetailEdit;      //详细地址
    private ImageView goodsImage;            //商品图像
    private TextView goodsTitle;             //商品标题
    private TextView goodsInfo;              //商品信息
    private TextView goodsPrice;             //商品价格
    private TextView detailButton;           //查看详情
    private HerbalTeaDetailDialog teaDetailDialog;      //代茶饮详情
    private HerbalMealsDialog mealDetailDialog;         //食疗方详情
    /**
     * Set only when the details reply has code 200; until then it is null and is handed to the
     * detail dialogs as is.
     */
    private ShoppingHerbalTeaInfoBean.DataBean.TeaDrinkInfoBean teaDrinkInfo;      //代茶饮和食疗方信息
    private ImageView countCutView;          //商品数量-号
    private TextView countText;              //商品数量
    private ImageView countAddView;          //商品数量+号
    private TextView deliveryMoneyText;      //邮费
    private RelativeLayout alipayLayout;     //支付宝支付
    private ImageView alipayImage = null;
    private RelativeLayout weChatLayout;     //微信支付
    private ImageView weChatImage = null;
    private TextView afterSalesText1;       //售后说明1
    private TextView afterSalesText2;       //售后说明2
    private TextView singlePriceText;        //支付总金额
    private TextView actualPaymentText;      //实际支付
    private RelativeLayout paymentLayout;    //支付
    /**
     * Unit price in hundredths of a yuan, taken from the details reply; it stays 0 until
     * onHerbalTeaInfoLoaded gets code 200.
     */
    private int goodsPledge;                 //商品价格
    /**
     * Kept within minCount..maxCount by the plus and minus handlers; starts at 1 to match the
     * count text set in initViews.
     */
    private int goodsCount = 1;              //商品数量
    /**
     * Postage in hundredths of a yuan: 800 for tea below three bags, otherwise 0; recipes keep 0.
     */
    private int deliveryFee;                 //邮费
    /**
     * The 1..5 range matches the five-bag limit written into afterSalesText2.
     */
    private int minCount = 1;                //最小数量
    private int maxCount = 5;                //最大数量
    /**
     * The payment-method clicks always set both flags together, so exactly one is true;
     * submitPayment checks Alipay first.
     */
    private boolean useAlipay = true;        //是否选用支付宝支付
    private boolean useWeChat = false;       //是否选用微信支付
    /**
     * Server order id from the latest order reply; reportPayState and the success screen read it
     * later.
     */
    private String orderNumber;              //订单编号

    // --------2.公共数据属性,例如传递给后台的值------

    private String wearUserId;          //穿戴人ID
    private String teaOrMealsId;               //代茶饮或食疗Id
    /**
     * Read from the extra "teaOrMeals" with default 0. Value 1 selects tea texts, the tea postage
     * rule and the renew-price endpoints, and other values take the recipe branch;
     * onHerbalTeaInfoLoaded fills the title only for exactly 1 or 2.
     */
    private int teaOrMealsType;           //类型:1:代茶饮,2:食疗方

    /**
     * Loads the region list that feeds areaDialog.
     */
    private AddressPresenter loadingHelper;   //地址数据
    private DeviceRenewPresenter payPresenter;    //仪器续费
    /**
     * Created and registered in onCreate, unregistered in onDestroy.
     */
    private WeChatPayReceiver payResultReceiver; //微信支付结果广播接收者
    private IWXAPI wxApi;
    /**
     * Loads item details and also carries the payment-state reports.
     */
    private ShoppingPresenter orderPresenter;

    // --------3.数据返回属性,如地址信息----
    private String provinceId;            //省级别ID
    private String cityId;                //市级别ID
    private String districtId;            //县级别ID

    /**
     * Passed to the submit methods as their type argument, where it is only logged; the presenter
     * receives the payment code 1 or 2 instead.
     */
    private int buyerType = 2;
    /**
     * Equals goodsPledge * goodsCount + deliveryFee, recomputed on the details reply and on each
     * quantity change; a value of 0 skips the wallet step in the order callbacks.
     */
    private int totalFee;          //总金额, (邮费+数量*单价)
    private int retryCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_herbalteadownorder);
        // initViews must run before initData, because initData writes into the detail button, the
        // after-sales texts and the address fields. The receiver is registered here so that it
        // exists before any WeChat result broadcast arrives.
        bindViews();
        initTitleBar();
        initViews();
        initData();
        registerWeChatReceiver();  //注册微信广播
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with registerWeChatReceiver in onCreate, so each creation registers once and each
        // destruction unregisters once.
        unregisterReceiver(payResultReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page span that onResume opens under the same class simple name; the
        // two calls must stay paired.
        MobclickAgent.onPageEnd(ShoppingHerbalTeaOrMealsDownOrderActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingHerbalTeaOrMealsDownOrderActivity.class.getSimpleName());
    }

    private void initViews() {
        userNameEdit = findView(R.id.Et_watchBuy_userName);
        // Rewrites the name field to Chinese characters only. setText inside onTextChanged fires
        // the watcher again, but the second pass finds the text already filtered and stops. Moving
        // the cursor to the end keeps typing after the kept characters; typing "李a" leaves "李"
        // with the cursor at 1.
        userNameEdit.addTextChangedListener(new TextWatcher() {
            String tempStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tempStr = userNameEdit.getText().toString();
                tempStr = isRootActivity(tempStr.toString());
                String beforeStr = userNameEdit.getText().toString();

                if (!beforeStr.equals(tempStr)) {
                    userNameEdit.setText(tempStr);
                    userNameEdit.setSelection(tempStr.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneEdit = findView(R.id.Et_watchBuy_phoneNum);
        addressView = findView(R.id.Tv_watchBuy_address);
        addressView.setOnClickListener(this);
        //新建地区选择弹出框
        areaDialog = new AddressPickerDialog2(context, this);
        addressDetailEdit = findView(R.id.Et_watchBuy_addressDetail);
        goodsImage = (ImageView) findViewById(R.id.iv_watchrenew_imageicon);
        goodsTitle = (TextView) findViewById(R.id.tv_watchrenew_title);
        goodsInfo = (TextView) findViewById(R.id.tv_watchrenew_info);
        goodsPrice = (TextView) findViewById(R.id.tv_watchrenew_price);
        detailButton = (TextView) findViewById(R.id.tv_herbalTea_detail);
        detailButton.setOnClickListener(this);
        teaDetailDialog = new HerbalTeaDetailDialog(this);
        mealDetailDialog = new HerbalMealsDialog(this);
        countCutView = (ImageView) findViewById(R.id.img_goodsCount_cut);
        countCutView.setOnClickListener(this);
        countText = (TextView) findViewById(R.id.tv_goodsCount);
        countText.setText("" + goodsCount);
        countAddView = (ImageView) findViewById(R.id.img_goodsCount_add);
        countAddView.setOnClickListener(this);
        deliveryMoneyText = (TextView) findViewById(R.id.tv_deliveryMoney);
        alipayLayout = (RelativeLayout) findViewById(R.id.rel_zhifubao_rel);
        alipayLayout.setOnClickListener(this);
        alipayImage = (ImageView) findViewById(R.id.iv_alipay_img);
        alipayImage.setOnClickListener(this);
        weChatLayout = (RelativeLayout) findViewById(R.id.rel_weixin_rel);
        weChatLayout.setOnClickListener(this);
        weChatImage = (ImageView) findViewById(R.id.iv_weixin_img);
        weChatImage.setOnClickListener(this);
        afterSalesText1 = (TextView) findViewById(R.id.tv_AfterSales_instructions1);
        afterSalesText2 = (TextView) findViewById(R.id.tv_AfterSales_instructions2);
        singlePriceText = (TextView) findViewById(R.id.tv_all_singleprice);
        actualPaymentText = (TextView) findViewById(R.id.tv_actual_payment);
        actualPaymentText.getPaint().setFakeBoldText(true);   //中文加粗
        paymentLayout = (RelativeLayout) findViewById(R.id.rel_payment);
        paymentLayout.setOnClickListener(this);
    }

    /**
     * 提交信息:收货人, 电话,地址,支付方式
     */
    private void submitPayment() {

        // 允许总金额等于 0 时,不能使用第三方支付
        if (totalFee < 0) {
            showToast2("支付金额不能小于0元");
        } else if (useAlipay) {   //使用支付宝支付
            DebugLog.debug("支付宝请求数据-----");

            // Argument mapping: the first 1 is only logged as count, the second 1 becomes the
            // presenter's buyerType, and the field buyerType arrives as the logged type.
            submitAlipayOrder(1, totalFee, deliveryFee, 1, wearUserId, teaOrMealsId, buyerType, goodsPledge);
        } else if (useWeChat) {    //使用微信支付
            DebugLog.debug("微信请求数据-----");
            submitWeChatOrder(1, totalFee, deliveryFee, 2, wearUserId, teaOrMealsId, buyerType, goodsPledge);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // All three presenters report back through this activity's callback interfaces: item
        // details, region data and order replies.
        loadingHelper = new AddressPresenter(context, this);
        orderPresenter = new ShoppingPresenter(this, this);
        payPresenter = new DeviceRenewPresenter(this, this);


        // The recipient extras are read below only when wearUserId is nonempty.
        wearUserId = getIntent().getStringExtra("wearUserId");
        teaOrMealsId = getIntent().getStringExtra("teaOrMealsId");
        teaOrMealsType = getIntent().getIntExtra("teaOrMeals", 0);
        // Type 1 gets the tea texts; every other value, including the default 0, gets the recipe
        // texts.
        if (teaOrMealsType == 1) {
            detailButton.setText("查看茶饮详情");
            afterSalesText1.setText("1.代茶饮属特殊商品，为保证食用安全，不支持退换货，请仔细确认后再支付。");
            afterSalesText2.setText("2.代茶饮限量5袋，购买3袋及3袋以上包邮，少于3袋需支付邮费8元。");
        } else {
            detailButton.setText("查看膳食调养方详情");
            afterSalesText1.setText("1.膳食调养方属于食品，为了保证食用安全，不支持退换货，请仔细确认后再支付。");
            afterSalesText2.setText("2.膳食调养方限量5袋，邮费包邮。");
        }
        // getIntExtra defaults to 0, so a missing id becomes "0", the marker used throughout for
        // an unset region.
        provinceId = String.valueOf(getIntent().getIntExtra("ProvinceId", 0));
        cityId = String.valueOf(getIntent().getIntExtra("CityId", 0));
        districtId = String.valueOf(getIntent().getIntExtra("DistrictId", 0));

        //若已有地址信息,则设置地址
        if (!TextUtils.isEmpty(wearUserId)) {
            userNameEdit.setText(getIntent().getStringExtra("receiptPerson"));
            phoneEdit.setText(getIntent().getStringExtra("receiptPhone"));
            String addressDetail = getIntent().getStringExtra("addressDetail");
            // Prefill runs only when the saved address and all three region ids are present. The
            // string is split at its first space into region text and detail, which reverses the
            // join made on submit: "A B C" gives region "A" and detail "B C". Without a space, the
            // whole string goes to detail and the region text stays empty, so a region must be
            // picked again.
            if (!TextUtils.isEmpty(addressDetail) && !provinceId.equals("0") && !cityId.equals("0") && !districtId.equals("0")) {
                if (addressDetail.contains(" ")) {
                    addressView.setText(addressDetail.substring(0, addressDetail.indexOf(" ")));
                    addressDetailEdit.setText(addressDetail.substring(addressDetail.indexOf(" ") + 1));
                } else {
                    addressDetailEdit.setText(addressDetail);
                }
            }
        }

        // The API object registered here is later used by onWeChatPayOrderInfo to send the pay
        // request.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");  //微信APPID

        //请求商品详情数据
        showLoading();
        orderPresenter.requestInfo(teaOrMealsId);

    }

    /**
     * 开启微信广播
     */
    private void registerWeChatReceiver() {
        // Listens only for "weChatPay_rechargeVip", the same name stored in preferences before a
        // WeChat payment and handled in WeChatPayReceiver. From API 33 the overload with
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; older releases lack
        // that overload.
        payResultReceiver = new WeChatPayReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("weChatPay_rechargeVip");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payResultReceiver, intentFilter);
        }
    }

    /**
     * 作限制 ：输入框不能输入emoji表情和其特殊表情
     */
    public static String isRootActivity(String str) throws PatternSyntaxException {
        // 只允许汉字
        String regEx = "[^\u4e00-\u9fa5]";
        // 清除掉所有特殊字符
        Pattern p = Pattern.compile(regEx);
        // The class matches every character outside U+4E00–U+9FA5, so replaceAll deletes letters,
        // digits, spaces, punctuation and emoji alike, and trim finds no whitespace left. An empty
        // input returns an empty string.
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    //1.初始化标题布局控件
    void initTitleBar() {
        // The back icon shares onClick with the page, which dispatches on
        // R.id.IncludeTitle_iv_Left.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("下单");
    }

    /**
     * 2.处理标题以外的的页面单击事件
     */
    @Override
    public void onClick(View view) {
        // Row and icon ids share cases, so tapping either the payment row or its icon selects the
        // method.
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left: //标题左边返回图标
                onBackPressed();
                break;
            case R.id.Tv_watchBuy_address: //地区选择(省市区)
                // The isShowing check keeps a second tap from calling show on a dialog that is
                // already open.
                if (areaDialog != null && !areaDialog.isShowing()) {
                    areaDialog.show();
                }
                break;
            case R.id.rel_payment:  //支付
                submitPayment();
                break;
            case R.id.tv_herbalTea_detail: //茶饮或药膳详情
                if (teaOrMealsType == 1) {      //代茶饮
                    teaDetailDialog.showDetail(teaDrinkInfo);
                } else { //食疗方
                    mealDetailDialog.showTeaDrink(teaDrinkInfo);
                }
                break;
            case R.id.img_goodsCount_add:    //商品数量+
                // For example, tea at count 2 with a unit price of 2990 goes to count 3, postage
                // drops to 0, and the total becomes 8970, shown as "89.70". Reaching 5 swaps in
                // the disabled plus icon, and the minus icon is re-enabled on every increment.
                if (goodsCount < maxCount) {
                    goodsCount = goodsCount + 1;
                    countText.setText("" + goodsCount);
                    if (goodsCount == maxCount) {
                        countAddView.setImageResource(R.mipmap.goods_count_add_unable);
                    }
                    countCutView.setImageResource(R.mipmap.goods_count_cut_able);

                    // Only tea postage depends on quantity; for recipes deliveryFee keeps the 0
                    // set in onHerbalTeaInfoLoaded.
                    if (teaOrMealsType == 1) {  //代茶饮
                        if (goodsCount < 3) {   //邮费
                            deliveryFee = 800;
                            deliveryMoneyText.setText("¥8.00");
                        } else {
                            deliveryFee = 0;
                            deliveryMoneyText.setText("¥0.00");
                        }
                    }

                    //实际支付金额
                    totalFee = goodsPledge * goodsCount + deliveryFee;
                    showTotalPrice(totalFee / 100.0);
                }
                break;
            case R.id.img_goodsCount_cut:    //商品数量-
                // For example, tea at count 3 with a unit price of 2990 goes to count 2, postage
                // returns to 800, and the total becomes 6780, shown as "67.80". Reaching 1
                // disables the minus icon.
                if (goodsCount > minCount) {
                    goodsCount = goodsCount - 1;
                    countText.setText("" + goodsCount);
                    if (goodsCount == minCount) {
                        countCutView.setImageResource(R.mipmap.goods_count_cut_unable);
                    }
                    countAddView.setImageResource(R.mipmap.goods_count_add_able);

                    if (teaOrMealsType == 1) {  //若为代茶饮
                        if (goodsCount < 3) {
                            deliveryFee = 800;
                            deliveryMoneyText.setText("¥8.00");
                        } else {
                            deliveryFee = 0;
                            deliveryMoneyText.setText("¥0.00");
                        }
                    }

                    //实际支付金额
                    totalFee = goodsPledge * goodsCount + deliveryFee;
                    showTotalPrice(totalFee / 100.0);
                }
                break;
            case R.id.rel_zhifubao_rel:
            case R.id.iv_alipay_img:
                // The flags and icons change together so the selection shown matches what
                // submitPayment uses.
                useAlipay = true;
                useWeChat = false;
                alipayImage.setImageResource(R.mipmap.vip_selected);
                weChatImage.setImageResource(R.mipmap.vip_unselected);

                break;
            case R.id.rel_weixin_rel:
            case R.id.iv_weixin_img:
                useAlipay = false;
                useWeChat = true;
                alipayImage.setImageResource(R.mipmap.vip_unselected);
                weChatImage.setImageResource(R.mipmap.vip_selected);

                break;
        }
    }

    /**
     * 8.发送微信支付请求
     */
    private void submitWeChatOrder(int count, int totalMoney, int deliveryMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore) {
        // Guards run in order: network, item id, the four address fields, then the detail-text
        // check. Each failure shows a toast and sends nothing.
        if (!hasNetwork()) { // 1.判断手机网络
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }

        //判断传递参数是否为空
        if (TextUtils.isEmpty(teaOrMealsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }

        //提交时处理前端传来的数据
        String userName = userNameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        // The region part is the picker's display string, not the region ids, which are sent
        // separately.
        String address = addressView.getText().toString();
        String detailAddress = addressDetailEdit.getText().toString();

        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address) || TextUtils.isEmpty(detailAddress)) {
            showToast2("请完善地址信息");
        } else if (!RegexValidator.isPrintableText(detailAddress)) {
            showToast2("详细地址内容不合法");
        } else {
            DebugLog.debug("收货人姓名：" + userName);
            DebugLog.debug("收货人电话：" + phone);
            DebugLog.debug("收货人地区：" + address);
            DebugLog.debug("收货人地址：" + detailAddress);

            showLoading();
            DebugLog.debug("微信支付mouthnumber---" + count);
            DebugLog.debug("微信支付totalMoney---" + totalMoney);
            DebugLog.debug("微信支付deliveryMoney---" + deliveryMoney);
            DebugLog.debug("微信支付buyerType---" + buyerType);
            DebugLog.debug("微信支付wearUserId---" + wearUserId);
            DebugLog.debug("微信支付goodsId---" + goodsId);
            DebugLog.debug("微信支付type---" + type);
            DebugLog.debug("微信支付totalMoneyBefore---" + totalMoneyBefore);

            // Tea goes to the renew-price endpoint and recipes to the renew-term endpoint. The
            // address is sent as region and detail joined by one space, which initData splits
            // again at the first space. The presenter receives the payment code as buyerType plus
            // the current goodsCount, goodsPledge and totalFee fields; count, totalMoney, type and
            // totalMoneyBefore are only logged.
            if (teaOrMealsType == 1) {  //代茶饮
                payPresenter.payWeChatRenewPrice(wearUserId, goodsId, buyerType, goodsCount, goodsPledge, userName, phone, address + " " + detailAddress, provinceId, cityId, districtId, 0, totalFee, deliveryMoney, "", "", 0);
            } else {     //膳食
                payPresenter.payWeChatRenewTerm(wearUserId, goodsId, buyerType, goodsCount, goodsPledge, userName, phone, address + " " + detailAddress, provinceId, cityId, districtId, 0, totalFee, deliveryMoney, "", "", 0);
            }
        }
    }

    /**
     * 8.发送支付宝支付请求
     */
    private void submitAlipayOrder(int count, int totalMoney, int deliveryMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBefore) {
        // Follows the same guard order, address join and endpoint choice as submitWeChatOrder,
        // using the Alipay presenter methods.
        if (!hasNetwork()) { // 1.判断手机网络
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        //2.判断传递参数是否为空
        if (TextUtils.isEmpty(teaOrMealsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }

        //提交时处理前端传来的数据
        String userName = userNameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        String address = addressView.getText().toString();
        String detailAddress = addressDetailEdit.getText().toString();

        //3.判空
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address) || TextUtils.isEmpty(detailAddress)) {
            showToast2("请完善地址信息");
        } else if (!RegexValidator.isPrintableText(detailAddress)) {
            showToast2("详细地址内容不合法");
        } else {
            DebugLog.debug("收货人姓名：" + userName);
            DebugLog.debug("收货人电话：" + phone);
            DebugLog.debug("收货人地区：" + address);
            DebugLog.debug("收货人地址：" + detailAddress);

            showLoading();
            DebugLog.debug("支付宝支付：mouthnumber---" + count);
            DebugLog.debug("支付宝支付：totalMoney---" + totalMoney);
            DebugLog.debug("支付宝支付：deliveryMoney---" + deliveryMoney);
            DebugLog.debug("支付宝支付:buyerType---" + buyerType);
            DebugLog.debug("支付宝支付:wearUserId---" + wearUserId);
            DebugLog.debug("支付宝支付:goodsId---" + goodsId);
            DebugLog.debug("支付宝支付:type---" + type);
            DebugLog.debug("支付宝支付:totalMoneyBefore---" + totalMoneyBefore);


            if (teaOrMealsType == 1) {  //代茶饮
                payPresenter.payAlipayRenewPrice(wearUserId, goodsId, buyerType, goodsCount, goodsPledge, userName, phone, address + " " + detailAddress, provinceId, cityId, districtId, 0, totalFee, deliveryMoney, "", "", 0);
            } else {     //膳食
                payPresenter.payAlipayRenewTerm(wearUserId, goodsId, buyerType, goodsCount, goodsPledge, userName, phone, address + " " + detailAddress, provinceId, cityId, districtId, 0, totalFee, deliveryMoney, "", "", 0);
            }
        }
    }

    /**
     * 选择地区后的回调方法
     *
     * @param province
     * @param city
     * @param district
     * @param addressString
     */
    @Override
    public void onFourFieldSubmit(String province, String city, String district, String addressString) {
        // Replaces the region ids, so later submits and the preselection in onAddressDataLoaded
        // use the picked ids; addressString becomes the region text sent with the address.
        provinceId = province;
        cityId = city;
        districtId = district;
        addressView.setText(addressString);
        DebugLog.debug("省" + provinceId);
        DebugLog.debug("市" + cityId);
        DebugLog.debug("县" + districtId);
        DebugLog.debug("数据" + addressString);
    }

    /**
     * 支付宝支付回调
     *
     * @param payOrderInfoCallbackBean
     */
    @Override
    public void onAlipayOrderInfo(final APayOrderInfoCallbackBean payOrderInfoCallbackBean) {
        // Loading is dismissed before the code check, so it also closes on error replies.
        dismissLoading();
        if (payOrderInfoCallbackBean.getCode() == 200) {
            orderNumber = payOrderInfoCallbackBean.getData().getOrderFormId();
            DebugLog.debug("支付宝支付成功订单编号：-------" + orderNumber);

            // For a zero total no wallet opens and the success screen is shown directly, without a
            // reportPayState call.
            if (totalFee == 0) {
                jumpToPaySuccess();
            } else {
                // 拿到支付宝请求参数
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ShoppingHerbalTeaOrMealsDownOrderActivity.this);
                        Map<String, String> result = alipay.payV2(payOrderInfoCallbackBean.getData().getOrderInfo(), true);

                        Message msg = Message.obtain();
                        msg.what = 2101;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } else {
            // Non-200 codes go to handleLogout with the server message, and the same message is
            // then toasted.
            handleLogout(payOrderInfoCallbackBean.getCode(), payOrderInfoCallbackBean.getMsg());
            showToast2(payOrderInfoCallbackBean.getMsg());
        }
    }

    /**
     * 微信支付回调
     *
     * @param weChatPayOrderInfoCallbackBean
     */
    @Override
    public void onWeChatPayOrderInfo(final WeChatPayOrderInfoCallbackBean weChatPayOrderInfoCallbackBean) {

        dismissLoading();


        if (weChatPayOrderInfoCallbackBean.getCode() == 200) {
            // Stored before the wallet opens so the broadcast receiver can report this order.
            orderNumber = weChatPayOrderInfoCallbackBean.getOrderNumber();
            DebugLog.debug("微信支付成功订单编号：------" + orderNumber);
            //用来判断是哪个页面的微信
            SharedPrefUtil.putUserString("weChat_pay_page", "weChatPay_rechargeVip");

            if (totalFee == 0) {
                jumpToPaySuccess();
            } else {
                // The PayReq takes the prepay id, package, nonce, timestamp and signature from the
                // server reply. The outcome does not come back here; it arrives as the broadcast
                // handled by WeChatPayReceiver.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";
                        request.partnerId = "YOUR_WECHAT_PARTNER_ID";
                        request.prepayId = weChatPayOrderInfoCallbackBean.getPrepayid();
                        request.packageValue = weChatPayOrderInfoCallbackBean.getPackageValue();
                        request.nonceStr = weChatPayOrderInfoCallbackBean.getNoncestr();
                        request.timeStamp = weChatPayOrderInfoCallbackBean.getTimestamp();
                        request.sign = weChatPayOrderInfoCallbackBean.getSign();
                        wxApi.sendReq(request);      //发起微信支付请求
                    }
                };
                thread.start();
            }
        } else {
            handleLogout(weChatPayOrderInfoCallbackBean.getCode(), weChatPayOrderInfoCallbackBean.getMessage());
            showToast2(weChatPayOrderInfoCallbackBean.getMessage());
        }
    }


    /**
     * 9.显示订单总金额
     *
     * @param totalPrice
     */
    private void showTotalPrice(double totalPrice) {
        //作富文本处理
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        String priceText = decimalFormat.format(totalPrice);   //将字符串格式化
        DebugLog.debug("修改后------" + priceText);
        SpannableString ss = new SpannableString(priceText);
        int endIndex = priceText.indexOf(".");
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 加粗
        ss.setSpan(new AbsoluteSizeSpan(45), endIndex + 1, endIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    // 整数和小数大小

        singlePriceText.setText(ss);
    }


    /**
     * 3.代茶饮或食疗方详情请求回调
     *
     * @param callbackBean
     */
    @Override
    public void onHerbalTeaInfoLoaded(ShoppingHerbalTeaInfoBean callbackBean) {
        // Region data is requested first, whatever the reply code, because its callback is what
        // dismisses the loading started in initData.
        loadingHelper.requestAddressData();
        if (callbackBean.getCode() == 200) {
            teaDrinkInfo = callbackBean.getData().getTeaDrinkInfo();
            // Tea fields fill the title and info for type 1 and recipe fields for type 2. Postage
            // starts at 800 and 0 respectively, matching the count-of-1 rule in onClick.
            goodsPledge = callbackBean.getData().getGoodsInfo().getGoodsPledge();
            //1.判断产品类型
            if (teaOrMealsType == 1) {  //代茶饮
                goodsTitle.setText(callbackBean.getData().getTeaDrinkInfo().getNameOfDaliPill());
                goodsInfo.setText(callbackBean.getData().getTeaDrinkInfo().getIndication());
                detailButton.setText("查看茶饮详情");
                deliveryFee = 800;
                deliveryMoneyText.setText("¥8.00");
            } else if (teaOrMealsType == 2) { //食疗
                goodsTitle.setText(callbackBean.getData().getTeaDrinkInfo().getPorridgeName());
                goodsInfo.setText(callbackBean.getData().getTeaDrinkInfo().getPrincipalAndTreatment());
                detailButton.setText("查看膳食调养方详情");
                deliveryFee = 0;
                deliveryMoneyText.setText("¥0.00");
            }
            //2设置商品数量及总金额
            totalFee = goodsPledge * goodsCount + deliveryFee;
            //作富文本处理
            DecimalFormat decimalFormat = new DecimalFormat("###.00");
            String priceText = decimalFormat.format(goodsPledge / 100.0);   //将字符串格式化
            DebugLog.debug("修改后------" + priceText);
            SpannableString ss = new SpannableString(priceText);
            int endIndex = priceText.indexOf(".");
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 加粗
            ss.setSpan(new AbsoluteSizeSpan(30), endIndex + 1, endIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    // 整数和小数大小

            goodsPrice.setText(ss);
            // The image address is a fixed host prefix followed by the goodsImg path from the
            // reply.
            Glide.with(this).load("https://img.example:8085/" + callbackBean.getData().getGoodsInfo().getGoodsImg()).asBitmap().into(goodsImage);

            //3.支付金额
            showTotalPrice(totalFee / 100.0);

        } else {
            showToast2(callbackBean.getMsg());
            handleLogout(callbackBean.getCode(), callbackBean.getMsg());
        }
    }

    /**
     * 4.AddressData回调
     *
     * @param addressDataCallbackBean
     */
    @Override
    public void onAddressDataLoaded(AddressDataCallbackBean addressDataCallbackBean) {
        dismissLoading();
        DebugLog.debug("AddressData回调成功");
        // The first call loads the area list with nothing preselected. The second call runs only
        // when both city and district ids are set and reloads the list with those ids so the
        // picker opens on them; the province id is not checked.
        areaDialog.setAreaData(addressDataCallbackBean.getData().getArea(), "0", "0", "0");
        if (!cityId.equals("0") && !districtId.equals("0")) {
            areaDialog.setAreaData(addressDataCallbackBean.getData().getArea(), provinceId, cityId, districtId);
        }
    }

    /**
     * 5.代茶饮及膳食调养方支付后上报后台支付状态
     *
     * @param orderNumber 订单编号
     * @param wearUserId  穿戴人编号
     * @param state       状态(1:成功,2:失败)
     */
    private void reportPayState(String orderNumber, String wearUserId, int state) {
        DebugLog.debug("订单编号：" + orderNumber);
        DebugLog.debug("wearUserId：" + wearUserId);
        DebugLog.debug("state：" + state);
        // Sends the order number stored from the last order reply, with state 1 for success and 2
        // for failure.
        orderPresenter.requestHerbalInfo(orderNumber, wearUserId, state);
    }

    @Override
    public void onDeviceRenew(DeviceReNewCallBackbean data) {

    }

    /**
     * 7.跳转到支付成功页面
     */
    private void jumpToPaySuccess() {
        DebugLog.debug("微信或支付宝支付成功回调-----------------------");
        // The success screen receives the order number and item type under "orderNumber" and
        // "teaOrMeals".
        Intent intent = new Intent(this, ShoppingHerbalTeaOrMealsSuccessActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("teaOrMeals", teaOrMealsType);
        startActivity(intent);
    }

    /**
     * 异步
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2101:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    DebugLog.debug("支付code" + resultStatus);
                    DebugLog.debug("resultInfo" + resultInfo);

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        DebugLog.debug("验证真实性------111");
                        reportPayState(orderNumber, wearUserId, 1);
                        jumpToPaySuccess(); //跳转到支付成功页面
                    } else {
                        DebugLog.debug("验证真实性------222");
                        reportPayState(orderNumber, wearUserId, 2);
                    }
                    break;
            }
        }
    };

    /**
     * 10.微信广播
     */
    private class WeChatPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "weChatPay_rechargeVip":
                    // The errCode extra decides the outcome: 0 opens the success screen and then
                    // reports 1, and any other value reports 2 and stays. This order differs from
                    // the Alipay path, where reporting comes first.
                    int code = intent.getExtras().getInt("errCode");
                    DebugLog.debug("微信支付code:" + code);
                    if (code != 0) { // 微信支付,支付失败
                        reportPayState(orderNumber, wearUserId, 2);
                    } else {
                        DebugLog.debug("广播接收者-----微信支付成功跳转支付成功页面");
                        jumpToPaySuccess();
                        reportPayState(orderNumber, wearUserId, 1);
                    }
                    break;
            }
        }
    }


    @Override
    public void onDialogAction2(DialogType dialogType, String operate, Object bean) {

    }
}
