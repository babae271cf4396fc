/*
 * Shows one product's order page, collects a shipping address and takes payment through Alipay or
 * WeChat Pay. onCreate binds the views and reads the product, wearer and any prefilled address
 * from the launching Intent. It also loads region data for the picker and registers a receiver for
 * WeChat results. For the two goods ids it accepts, pressing pay sends the order through
 * DeviceRenewPresenter, and the matching callback stores the order number. That callback then
 * either opens the success page for a zero amount or hands the order to the payment SDK on a
 * background thread. Alipay results return through payHandler and WeChat results through
 * PayResultReceiver, and both report the outcome via checkPayStatus.
 */
package com.solrato.safe.mvp_view.activity.shop;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.lite.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.utils.PayResult;

import app.log.AppLog;
import app.log.DebugLog;
import app.callback.shop2.VipRechargeCallback;
import app.callback.personal2.AddressDataCallback;
import app.device.callback.DeviceRenewListener;
import app.device.presenter.DeviceRenewPresenter;
import app.personal.presenter.AddressPresenter;
import app.presenter2.ShoppingPresenter;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceReNewCallBackbean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.personal.AddressDataCallbackBean;
import solrato.entitybean.shop.ShoppingVipRechargeCallBackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.AddressPickerDialog2;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.FourFieldListener;

/**
 * @directions:套餐下单界面
 */

public class ShoppingDownOrderUrineTestActivity extends BaseActivity implements View.OnClickListener, VipRechargeCallback, DeviceRenewListener, FourFieldListener, AddressDataCallback {

    private ImageView productImage;
    private TextView valueInfoText;
    private TextView pageTitleText;
    private TextView specificationsText;
    private TextView userNameText;
    private TextView singlePriceText;
    private TextView typeTitleText;
    private ImageView aliPayImage;
    private ImageView weChatImage;
    private TextView payButton;
    private TextView actualPaymentText;
    private RelativeLayout payLayout;
    private RelativeLayout downOrderLayout;
    private RelativeLayout aliPayLayout;
    private RelativeLayout weChatLayout;
    /***支付宝是否选中*/
    private boolean aliPaySelected = true;
    /**
     * 微信是否选中
     */
    private boolean weChatSelected = false;
    /**
     * Passed to the request methods as their type argument, where it is only logged; the buyer
     * type actually sent to the server is the 1 or 2 that submitPay passes.
     */
    private int buyerType = 2;

    /**
     * 微信
     */
    private IWXAPI wxApi;

    /***订单数据操作*/
    private ShoppingPresenter orderPresenter;
    /**
     * 支付接口
     */
    private DeviceRenewPresenter payPresenter;
    /**
     * orderNumber stays null until an order callback with code 200 stores the server's order id;
     * checkPayStatus and the success page read it afterwards.
     */
    private String wearUserId, userName, orderNumber;
    /**
     * 微信
     */
    PayResultReceiver payResultReceiver;
    private static final String rechargeSuccessMsg = "充值成功";
    /**
     * 最终支付金额（RMB）
     * 用来区分0元
     */
    private int finalPaymentRmb;


    /**
     * Address form widgets, all looked up in initViews; initData must run after initViews because
     * it writes Intent values into them.
     */
    private LinearLayout shippingAddressLayout;
    private EditText receiverNameEdit;
    private EditText receiverPhoneEdit;
    private TextView regionText;
    /**
     * Created in initViews but only usable after onAddressDataLoaded gives it area data; the
     * user's choice comes back through onFourFieldSubmit.
     */
    private AddressPickerDialog2 regionDialog;
    private AddressPresenter addressPresenter;
    /**
     * 省id
     */
    private String provinceId;
    /**
     * 市id
     */
    private String cityId;
    /**
     * 县id
     */
    private String districtId;
    /**
     * Holds the street part of the address; the request methods join it to the region text with
     * one space, the same separator initData splits on.
     */
    private EditText addressDetailEdit;
    /**
     * 商品id
     */
    private String goodsId;
    /**
     * 商品类型
     */
    private int goodsType;
    /**
     * 商品图片
     */
    private String goodsHeaderImg;
    /**
     * 商品昵称
     */
    private String goodsName;
    /**
     * 商品描述
     */
    private String goodsInfo;
    /**
     * 商品单价价格
     */
    private int price;

    public static String isRootActivity(String str) throws PatternSyntaxException {
        // 只保留汉字
        String regEx = "[^\u4e00-\u9fa5]";

        Pattern p = Pattern.compile(regEx);

        Matcher m = p.matcher(str);

        return m.replaceAll("").trim();

    }

    /**
     * 保存解析后的支付宝数据,用于判断是否支付成功
     **/
    private Handler payHandler = new Handler() {
        // Runs on the main thread because the Handler is built without a Looper while the activity
        // is constructed; the Alipay worker thread posts here so starting the success page happens
        // on the UI thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2101:
                    // msg.obj is the Map returned by PayTask.payV2; 2101 is the what code shared
                    // with the Runnable in onAlipayOrderInfo, and any other code is ignored.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    DebugLog.debug("支付code" + payResult.getResultStatus());
                    /**
                     * 支付返回码
                     */
                    String resultStatus;
                    //支付code
                    resultStatus = payResult.getResultStatus();
                    String resultInfo = payResult.getResult();
                    /**
                     * 判断resultStatus 为9000则代表支付成功
                     * 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                     */
                    if (TextUtils.equals(resultStatus, "9000")) {
                        DebugLog.debug("验证真实性------111");
                        //1-支付成功；2-支付失败；
                        checkPayStatus(orderNumber, wearUserId, 1);
                        goToSuccessPage();
                    } else {
                        DebugLog.debug("验证真实性------222");
                        // Any other status is reported as failure (2) and no page is opened, so
                        // the user stays here and can pay again.
                        checkPayStatus(orderNumber, wearUserId, 2);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 点击支付初始华数据
     */
    private void submitPay() {
        // Only negative prices are refused; a price of 0 goes on, and the callbacks then skip the
        // payment SDK and open the success page directly.
        if (price < 0) {
            showToast2("支付金额不能小于0元");
            return;
        }
        // onClick always flips both flags together and Alipay starts selected, so exactly one
        // branch runs.
        if (aliPaySelected) {
            DebugLog.debug("支付宝请求数据-----");
            // The third argument becomes the buyer type sent to the server (1 for Alipay, 2 for
            // WeChat), while the buyerType field is passed as type; month count, totalMoney and
            // totalMoneyBf are only logged, since the amount sent is recomputed from price.
            requestAlipayOrder(1, price, 1, wearUserId, goodsId, buyerType, price);
        } else if (weChatSelected) {
            DebugLog.debug("微信请求数据-----");
            requestWeChatOrder(1, price, 2, wearUserId, goodsId, buyerType, price);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The pay button and the whole pay row both submit the order.
            case R.id.Pay_btn:
            case R.id.rel_pay:
                submitPay();
                break;
            // Choosing a method sets one flag, clears the other and swaps the check icons, keeping
            // the selection exclusive for submitPay.
            case R.id.AliPay_Img:
            case R.id.Zhifubao_Rel:
                weChatSelected = false;
                aliPaySelected = true;
                payButton.setText("前往支付");
                DebugLog.debug("支付宝选中...");
                aliPayImage.setImageResource(R.mipmap.vip_selected);
                weChatImage.setImageResource(R.mipmap.vip_unselected);
                break;
            case R.id.Weixin_Img:
            case R.id.Weixin_Rel:
                DebugLog.debug("微信选中...");
                weChatSelected = true;
                aliPaySelected = false;
                payButton.setText("前往支付");
                aliPayImage.setImageResource(R.mipmap.vip_unselected);
                weChatImage.setImageResource(R.mipmap.vip_selected);
                break;
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            // The picker opens only when it is not already showing, so repeated taps do not open
            // it twice.
            case R.id.Tv_watchBuy_address:
                //点击地址选择器
                if (regionDialog != null && !regionDialog.isShowing()) {
                    regionDialog.show();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_downorder_urinetest);
        // Order matters: initViews binds the widgets before initData fills them and starts the
        // address request, and the receiver is registered last, matching the unregister in
        // onDestroy.
        bindViews();
        initTitleBar();
        initViews();
        initData();
        registerPayReceiver();
        //初始化状态栏
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(false)
                .init();
    }


    /**
     * 注册微信回调接收类
     */
    private void registerPayReceiver() {
        // Listens only for weChatPay_rechargeVip, the same value saved under weChat_pay_page just
        // before a WeChat payment starts.
        payResultReceiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("weChatPay_rechargeVip");
        // The flag overload exists from API 33; RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering this action to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(payResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(payResultReceiver, filter);
        }
    }

    /**
     * Receives the WeChat Pay outcome as an errCode extra: 0 counts as success, and any other
     * value is reported as failure (2) with no page change.
     */
    private class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "weChatPay_rechargeVip":
                    Bundle bundle = intent.getExtras();
                    // Bundle.getInt returns 0 when the key is absent, so a broadcast without
                    // errCode takes the success branch.
                    int errCode = bundle.getInt("errCode");
                    AppLog.logDebug("errCode:" + errCode);
                    /**
                     * 支付返回码
                     */
                    if (errCode != 0) {
                        //1-支付成功；2-支付失败；
                        checkPayStatus(orderNumber, wearUserId, 2);
                    } else {
                        //1-支付成功；2-支付失败；
                        DebugLog.debug("广播接收者-----微信支付成功");
                        // Unlike the Alipay path, the success page is started before the status
                        // report is sent.
                        goToSuccessPage();
                        checkPayStatus(orderNumber, wearUserId, 1);
                    }
                    break;
            }

        }
    }

    /**
     * 跳转到支付成功页面
     */
    private void goToSuccessPage() {
        // This activity is not finished here, so it stays below the success page in the back
        // stack; orderNumber is whatever the last code-200 order callback stored.
        Intent intent = new Intent(this, ShoppingDownOrderUrineTestSuccessActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Removes the receiver that onCreate registered, keeping one register per unregister.
        super.onDestroy();
        //注销微信
        unregisterReceiver(payResultReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the Umeng page session started in onResume under the same simple class name.
        MobclickAgent.onPageEnd(ShoppingDownOrderUrineTestActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ShoppingDownOrderUrineTestActivity.class.getSimpleName());
    }

    /**
     * Reads the product, wearer and address extras, builds the WeChat API object and the
     * presenters, starts the region request and renders the price. The widgets it writes to must
     * already be bound by initViews.
     */
    void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        goodsHeaderImg = getIntent().getStringExtra("goodsHeaderImg");
        goodsName = getIntent().getStringExtra("goodsName");
        goodsInfo = getIntent().getStringExtra("goodsInfo");
        goodsType = getIntent().getIntExtra("goodsType", 0);
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        // wxApi is created and registered once here; onWeChatPayOrderInfo later sends its PayReq
        // through it.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        payPresenter = new DeviceRenewPresenter(this, this);
        orderPresenter = new ShoppingPresenter(this, this);
        downOrderLayout = findView(R.id.Down_Order_Rel);

        valueInfoText = (TextView) findViewById(R.id.tv_value_info);
        specificationsText = (TextView) findViewById(R.id.tv_device_specifications);


        addressPresenter = new AddressPresenter(context, this);
        DebugLog.debug("支付页面mWearUserId---" + wearUserId + "---mGoodsId---" + goodsId + "mUserName" + userName);
        shippingAddressLayout.setVisibility(View.VISIBLE);
        // The loading indicator shown here is dismissed in onAddressDataLoaded when the region
        // data arrives.
        showLoading();
        addressPresenter.requestAddressData();

        // Missing region ids default to 0 and are stored as the string "0", which initData and
        // onAddressDataLoaded treat as unset.
        provinceId = String.valueOf(getIntent().getIntExtra("ProvinceId", 0));
        cityId = String.valueOf(getIntent().getIntExtra("CityId", 0));
        districtId = String.valueOf(getIntent().getIntExtra("DistrictId", 0));
        // Receiver name and phone are prefilled only when a wearer id came with the Intent.
        if (!TextUtils.isEmpty(wearUserId)) {
            receiverNameEdit.setText(getIntent().getStringExtra("receiptPerson"));
            receiverPhoneEdit.setText(getIntent().getStringExtra("receiptPhone"));

            String addressDetail = getIntent().getStringExtra("addressDetail");
            if (!TextUtils.isEmpty(addressDetail)) {

                // The saved address is shown only when all three region ids are set. Text before
                // the first space goes to the region label and the rest to the detail field, so
                // "A省B市C区 1号楼" gives region "A省B市C区" and detail "1号楼"; without a space the whole
                // text becomes the detail.
                if (!provinceId.equals("0") && !cityId.equals("0") && !districtId.equals("0")) {
                    if (addressDetail.contains(" ")) {
                        regionText.setText(addressDetail.substring(0, addressDetail.indexOf(" ")));
                        addressDetailEdit.setText(addressDetail.substring(addressDetail.indexOf(" ") + 1));
                    } else {
                        addressDetailEdit.setText(addressDetail);
                    }

                }
            }

        }


        DebugLog.debug("商品描述：" + goodsInfo);

        //商品单价
        price = getIntent().getIntExtra("price", 0);

        // 加载商品图片
        Glide.with(this).load("https://img.vendor.example:8085/" + goodsHeaderImg)
                .asBitmap()
                .into(productImage);


        pageTitleText.setText(goodsName);

        TextView textView_deviceprice_tag = findView(R.id.tv_devicePrice_tag);
        textView_deviceprice_tag.setVisibility(View.VISIBLE);
        // price is a whole-unit int from the "price" extra (0 when missing), so 199 is shown as
        // "¥199.00".
        textView_deviceprice_tag.setText("¥" + price + ".00");

        findView(R.id.tv_deviceCount_tag).setVisibility(View.VISIBLE);


        valueInfoText.setText(goodsInfo);
        typeTitleText.setText("佩戴人");
        // The name beside this label comes from the receiptPerson extra, the same value used to
        // prefill the receiver field.
        userNameText.setText(getIntent().getStringExtra("receiptPerson"));


        // 原价
        double wastPrice = price * 100 / 100.0;
        // price*100/100.0 is just price as a double: 199 gives 199.0, which formats as "199.00".
        // num is the dot's index (3), so the size span below covers indices 4 to 6, the two
        // decimals.
        DecimalFormat df = new DecimalFormat("##0.00");
        String priceResult = df.format(wastPrice);
        SpannableString spannableString = new SpannableString(priceResult);
        int num = priceResult.indexOf(".");
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        // The whole string is bold, while the 45px size applies only to the two digits after the
        // dot, with an exclusive end index.
        spannableString.setSpan(span, 0, priceResult.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(45);
        spannableString.setSpan(sizeSpan, num + 1, num + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        singlePriceText.setText(spannableString);
    }


    /**
     * Looks up every widget and makes this activity their click listener; it must run before
     * initData, which writes into these views.
     */
    void initViews() {
        productImage = findView(R.id.Andun_Image_Icon);
        pageTitleText = findView(R.id.Vip_Page_Title);
        userNameText = findView(R.id.Vip_Page_UserName);
        userNameText.getPaint().setFakeBoldText(true);
        singlePriceText = findView(R.id.Vip_all_SinglePrice);
        typeTitleText = findView(R.id.Type_Title);
        typeTitleText.setOnClickListener(this);

        aliPayImage = findView(R.id.AliPay_Img);
        aliPayImage.setOnClickListener(this);
        weChatImage = findView(R.id.Weixin_Img);
        weChatImage.setOnClickListener(this);
        payButton = findView(R.id.Pay_btn);
        payButton.setOnClickListener(this);
        actualPaymentText = (TextView) findViewById(R.id.tv_actual_payment);
        actualPaymentText.getPaint().setFakeBoldText(true);
        payLayout = (RelativeLayout) findViewById(R.id.rel_pay);
        payLayout.setOnClickListener(this);

        aliPayLayout = findView(R.id.Zhifubao_Rel);
        aliPayLayout.setOnClickListener(this);

        weChatLayout = findView(R.id.Weixin_Rel);
        weChatLayout.setOnClickListener(this);
        shippingAddressLayout = findView(R.id.ll_watchBuy_shippingAddress);
        receiverNameEdit = findView(R.id.Et_watchBuy_userName);
        receiverNameEdit.addTextChangedListener(new TextWatcher() {
            String editable;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editable = receiverNameEdit.getText().toString();
                String str = isRootActivity(editable.toString());
                // The field is rewritten only when it holds characters outside the kept range.
                // setText calls this listener again, but that pass finds the text unchanged, so it
                // stops after one extra call, and the cursor is moved to the end.
                if (!editable.equals(str)) {
                    receiverNameEdit.setText(str);
                    //设置新的光标所在位置
                    receiverNameEdit.setSelection(str.length());

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        receiverPhoneEdit = findView(R.id.Et_watchBuy_phoneNum);
        regionText = findView(R.id.Tv_watchBuy_address);
        regionText.setOnClickListener(this);
        // Built with this activity as its FourFieldListener, so a region choice lands in
        // onFourFieldSubmit.
        regionDialog = new AddressPickerDialog2(context, this);

        addressDetailEdit = findView(R.id.Et_watchBuy_addressDetail);


    }

    /**
     * Uses leftImage and centerTitleText inherited from BaseActivity; the back icon goes through
     * onClick to onBackPressed.
     */
    void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("下单");
    }

    /**
     * Left empty because this page does not show recharge data.
     */
    @Override
    public void onVipRechargeLoaded(ShoppingVipRechargeCallBackBean vipRechargeBean) {

    }

    @Override
    public void onAddressDataLoaded(AddressDataCallbackBean backbean) {
        dismissLoading();
        DebugLog.debug("AddressData回调成功");
        // The picker is first loaded with no preselection and loaded again with the Intent's ids
        // only when city and district are both set; the province id is not checked.
        regionDialog.setAreaData(backbean.getData().getArea(), "0", "0", "0");
        if (!cityId.equals("0") && !districtId.equals("0")) {
            regionDialog.setAreaData(backbean.getData().getArea(), provinceId, cityId, districtId);
        }
    }

    /**
     * Left empty; this page takes no action on this response.
     */
    @Override
    public void onVipRechargeResponse(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * Left empty; renewal data is not used by this order page.
     */
    @Override
    public void onDeviceRenew(DeviceReNewCallBackbean deviceReNewCallBackbean) {

    }

    /**
     * Stores the picked region ids, which the request methods send with the order, and shows the
     * area text that they join to the detail address.
     */
    @Override
    public void onFourFieldSubmit(String provinceCode, String cityCode, String districtCode, String areaResult) {
        this.provinceId = provinceCode;
        this.cityId = cityCode;
        this.districtId = districtCode;
        regionText.setText(areaResult);
        DebugLog.debug("省" + provinceId);
        DebugLog.debug("市" + cityId);
        DebugLog.debug("县" + districtId);
        DebugLog.debug("数据" + areaResult);
    }

    /**
     * Left empty; the region dialog's results arrive through onFourFieldSubmit instead.
     */
    @Override
    public void onDialogAction2(DialogType type, String buttonType, Object data) {

    }

    /**
     * 检查是否支付成功
     *
     * @param stateType 1-支付成功；2-支付失败；
     */
    private void checkPayStatus(String orderNumber, String wearUserId, int stateType) {
        // Runs after each payment attempt, so orderNumber must already have been set by an order
        // callback; the presenter's response is not handled in this method.
        orderPresenter.requestHerbalInfo(orderNumber, wearUserId, stateType);
    }

    /**
     * 请求支付宝支付
     */
    private void requestAlipayOrder(int mouthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBf) {
        // The network and goodsId checks come before showLoading, so these early returns leave no
        // loading indicator to dismiss.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }
        showLoading();
        DebugLog.debug("mouthnumber---" + mouthNumber);
        DebugLog.debug("totalMoney---" + totalMoney);
        DebugLog.debug("buyerType---" + buyerType);
        DebugLog.debug("wearUserId---" + wearUserId);
        DebugLog.debug("goodsId---" + goodsId);
        DebugLog.debug("type---" + type);
        DebugLog.debug("totalMoneyBefore---" + totalMoneyBf);

        // Only these two goods ids build and send an order; for any other id the server is not
        // called.
        if (goodsId.equals("I2021001") || goodsId.equals("I2021002")) {
            String name = receiverNameEdit.getText().toString();
            String phone = receiverPhoneEdit.getText().toString();
            String region = regionText.getText().toString();
            String detail = addressDetailEdit.getText().toString();
            // All four address fields must be non-empty; each failed check dismisses the loading
            // shown above before returning.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(region) || TextUtils.isEmpty(detail)) {
                dismissLoading();
                showToast2("请完善地址信息");
                return;
            }
            if (!RegexValidator.isPrintableText(detail)) {
                dismissLoading();
                showToast2("详细地址内容不合法");
                return;//存在不合法数据时提前返回
            }
            DebugLog.debug("尿检购买支付----------支付宝-------------执行");
            DebugLog.debug("尿检购买支付：wearUserId:：" + wearUserId + "，goodsId：" + goodsId + "，buyerType：" + buyerType
                    + "，number：1" + "，单价：" + price * 100 + "，收货人：" + name + "，收货人手机号：" + phone + "，收货人地址：" + region + " " + detail + "省市县Id：" + provinceId + " " + cityId + " " + districtId + "，手表颜色：" + 0);

            // The amount sent is price times 100, so 199 becomes 19900; it is kept in
            // finalPaymentRmb so onAlipayOrderInfo can tell a zero-amount order apart.
            int mFinalPaymentRMB = price * 100;

            DebugLog.debug("尿检购买支付：mFinalPaymentRMB" + mFinalPaymentRMB);
            finalPaymentRmb = mFinalPaymentRMB;


            // Sends the wearer, goods id, buyer type 1, quantity 1, the unit amount, receiver,
            // phone, region and detail joined by one space, and the three region ids. The final
            // amount goes among the last arguments. The server's answer arrives in
            // onAlipayOrderInfo.
            payPresenter.payAlipayRenewOrder(wearUserId, goodsId, buyerType, 1, price * 100, name, phone,
                    region + " " + detail, provinceId, cityId, districtId, 0, mFinalPaymentRMB, "", "", 0);


        }
    }


    /**
     * 请求微信预支付
     */
    private void requestWeChatOrder(int mouthNumber, int totalMoney, int buyerType, String wearUserId, String goodsId, int type, int totalMoneyBf) {
        // Same checks as the Alipay request; only the presenter call and its callback differ.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        if (TextUtils.isEmpty(this.goodsId)) {
            showToast2("参数异常,请退出页面重试");
            return;
        }
        showLoading();
        DebugLog.debug("mouthnumber---" + mouthNumber);
        DebugLog.debug("totalMoney---" + totalMoney);
        DebugLog.debug("buyerType---" + buyerType);
        DebugLog.debug("wearUserId---" + wearUserId);
        DebugLog.debug("goodsId---" + goodsId);
        DebugLog.debug("type---" + type);
        DebugLog.debug("totalMoneyBefore---" + totalMoneyBf);
        // Only these two goods ids build a WeChat order, with the same address rules as the Alipay
        // path.
        if (goodsId.equals("I2021001") || goodsId.equals("I2021002")) {

            String name = receiverNameEdit.getText().toString();
            String phone = receiverPhoneEdit.getText().toString();
            String region = regionText.getText().toString();
            String detail = addressDetailEdit.getText().toString();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(region) || TextUtils.isEmpty(detail)) {
                dismissLoading();
                showToast2("请完善地址信息");
                return;
            }
            if (!RegexValidator.isPrintableText(detail)) {
                dismissLoading();
                showToast2("详细地址内容不合法");
                return;//存在不合法数据时提前返回
            }
            DebugLog.debug("尿检购买支付----------微信-------------执行");
            DebugLog.debug("尿检购买支付：wearUserId:：" + wearUserId + "，goodsId：" + goodsId + "，buyerType：" + buyerType
                    + "，number：1" + "，单价：" + price * 100 + "，收货人：" + name + "，收货人手机号：" + phone + "，收货人地址：" + region + " " + detail + "省市县Id：" + provinceId + " " + cityId + " " + districtId + "，手表颜色：" + 0);

            // The same price*100 value, 19900 for a price of 199, is kept in finalPaymentRmb for
            // onWeChatPayOrderInfo to pick the zero-amount path.
            int totalmoney = price * 100;
            DebugLog.debug("基础服务手表购买支付：totalmoney" + totalmoney);
            finalPaymentRmb = totalmoney;


            // Buyer type is 2 here; the server's prepay data arrives in onWeChatPayOrderInfo.
            payPresenter.payWeChatRenewOrder(wearUserId, goodsId, buyerType, 1, price * 100, name, phone,
                    region + " " + detail, provinceId, cityId, districtId, 0, totalmoney, "", "", 0);

        }
    }


    /**
     * Code 200 stores the order id, then either runs the Alipay SDK or opens the success page; any
     * other code goes to handleLogout and is shown as a toast.
     */
    @Override
    public void onAlipayOrderInfo(APayOrderInfoCallbackBean backbean) {
        dismissLoading();
        if (backbean.getCode() == 200) {
            final APayOrderInfoCallbackBean bean = backbean;
            orderNumber = bean.getData().getOrderFormId();
            DebugLog.debug("支付宝支付回调111");
            DebugLog.debug("后台返的orderInfo：" + bean.getData().getOrderInfo());
            DebugLog.debug("mFinalPaymentRMB：" + finalPaymentRmb);
            // The SDK runs only when orderInfo is non-empty and the amount is non-zero; otherwise
            // the success page opens at once without a status report.
            if (!TextUtils.isEmpty(bean.getData().getOrderInfo()) && finalPaymentRmb != 0) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(ShoppingDownOrderUrineTestActivity.this);
                        // 调用支付接口，获取支付结果
                        Map<String, String> result = alipay.payV2(bean.getData().getOrderInfo(), true);
                        // The message comes from Android's pool, and what 2101 is the code
                        // payHandler switches on.
                        Message message = Message.obtain();
                        message.what = 2101;
                        message.obj = result;
                        payHandler.sendMessage(message);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                // payV2 blocks until the user leaves the Alipay screen, so it runs on its own
                // thread and hands its result back through payHandler.
                payThread.start();
            } else {
                //点击前往支付后，若金额为“0元”，则后台直接反馈支付成功
                goToSuccessPage();
                DebugLog.debug("支付宝--0元支付--后台反馈直接成功");
            }
        } else {
            handleLogout(backbean.getCode(), backbean.getMsg());
            showToast2(backbean.getMsg());
        }
    }

    /**
     * Code 200 stores the order number. Unlike the Alipay path, only a zero amount decides the
     * shortcut, and a launched payment reports back later through PayResultReceiver.
     */
    @Override
    public void onWeChatPayOrderInfo(final WeChatPayOrderInfoCallbackBean backbean) {
        dismissLoading();
        if (backbean.getCode() == 200) {
            DebugLog.debug("微信支付回调111------");
            final WeChatPayOrderInfoCallbackBean bean = backbean;
            orderNumber = bean.getOrderNumber();
            DebugLog.debug("微信支付回调222------");
            DebugLog.debug("后台返的orderInfo：" + bean.getOrderInfo());
            DebugLog.debug("mFinalPaymentRMB：" + finalPaymentRmb);
            if (finalPaymentRmb == 0) {
                //点击前往支付后，若金额为“0元”，则后台直接反馈支付成功
                goToSuccessPage();
                DebugLog.debug("微信--0元支付--后台反馈直接成功");
            } else {
                //微信逻辑
                SharedPrefUtil.putUserString("weChat_pay_page", "weChatPay_rechargeVip");
                // Just before this thread starts, weChatPay_rechargeVip is saved under
                // weChat_pay_page. The PayReq is filled from the server's prepay response and sent
                // through the wxApi registered in initData.
                new Thread() {
                    @Override
                    public void run() {
                        PayReq request = new PayReq();//调起微信APP的对象
                        //请求app_id
                        request.appId = "YOUR_WECHAT_APP_ID";
                        //请求商户号
                        request.partnerId = "YOUR_WECHAT_PARTNER_ID";
                        //返回的支付id
                        request.prepayId = bean.getPrepayid();
                        // Copied unchanged from the server response, like the nonce, timestamp and
                        // signature below it.
                        request.packageValue = bean.getPackageValue();
                        //随机字符串
                        request.nonceStr = bean.getNoncestr();
                        //时间戳
                        request.timeStamp = bean.getTimestamp();
                        //签名
                        request.sign = bean.getSign();
                        // sendReq only launches WeChat; the payment result arrives as the
                        // weChatPay_rechargeVip broadcast handled by PayResultReceiver.
                        wxApi.sendReq(request);
                    }
                }.start();
            }

        } else {
            // handleLogout gets every non-200 code along with the server message, which is also
            // shown as a toast.
            handleLogout(backbean.getCode(), backbean.getMessage());
            showToast2(backbean.getMessage());
        }
    }


}
