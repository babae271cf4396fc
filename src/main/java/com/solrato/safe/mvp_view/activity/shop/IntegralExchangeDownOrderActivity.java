/*
 * Shows the order confirmation for a credits exchange, built from the intent extras sent by the
 * beneficiary picker, and submits it. initData reads those extras into fields, fills the views
 * that initViews found, and creates the presenter and the success dialog. The purchase-notice icon
 * and text flip agreed, and the payment row calls submitOrder, which refuses to send anything
 * until agreed is true. The presenter reports back through onOrderSucceeded, which shows either
 * the server message or the success dialog. Leaving through the back key or onTimeout sets two
 * shared-preference flags that the two earlier exchange screens read in onResume to finish
 * themselves.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.callback.shop2.OrderCallback;
import app.presenter2.CreditsPresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ExchangeSuccessDialog;
import solrato.view.dialog.callback.TimeoutListener;

/**
 * Description:积分兑换确认下单页面
 */

public class IntegralExchangeDownOrderActivity extends BaseActivity implements View.OnClickListener, OrderCallback, TimeoutListener {
    private TextView titleText, infoText, priceText, rightText, deviceNumberText, needsText, singlePriceText;
    private ImageView needsIcon, goodsImage;
  private RelativeLayout paymentLayout;
  private CreditsPresenter orderPresenter;
  private ExchangeSuccessDialog orderSuccessDialog;

  /**
   * Each is filled once from intent extras in initData; wearUserId and specsId are the two values
   * sent with the order request.
   */
  private String goodsImg, goodsName, userName, wearUserId, deviceId, specsId;
  private int serviceDays, integralCount;

  private boolean agreed = false;//是否同意购买须知，默认false

  private void submitOrder() {
    // The guard keeps the request from going out until the toggle in onClick has set agreed; the
    // loading dialog is shown only once the request is actually sent, and onOrderSucceeded
    // dismisses it.
    if (!agreed) {
      showToast("请勾选购买须知");
      return;
    }
    showLoading();
    orderPresenter.requestCredits(wearUserId, specsId);
  }

  @Override
  public void onOrderSucceeded(NotDataResponseBean bean) {
    dismissLoading();
    // Only code 200 counts as success, so this callback handles failures as well: any other code
    // shows the server message and passes the code and message to handleLogout.
    if (bean.getCode() != 200) {
      // 失败提示
      showToast(bean.getMsg());
      handleLogout(bean.getCode(), bean.getMsg());
    } else {
      //弹出兑换成功弹框
      orderSuccessDialog.showDialog();
    }
  }

  /**
   * 初始化页面数据
   */
  private void initData() {
    // getIntExtra falls back to 0 when an extra is missing, so the page would then read 0 days and
    // 0 credits.
    serviceDays = getIntent().getIntExtra("serviceDays", 0);
    integralCount = getIntent().getIntExtra("integralCount", 0);
    goodsImg = getIntent().getStringExtra("goodsImg");
    goodsName = getIntent().getStringExtra("goodsName");
    userName = getIntent().getStringExtra("userName");
    wearUserId = getIntent().getStringExtra("wearUserId");
    deviceId = getIntent().getStringExtra("deviceId");
    specsId = getIntent().getStringExtra("specsId");

    // 商品图标
    Glide.with(this).load(goodsImg).asBitmap().into(goodsImage);
    // 商品名称
    titleText.setText(goodsName);
    // 信息：服务期天数
    infoText.setText(serviceDays + "天服务期");
    // 价格：兑换价值
    priceText.setText(integralCount + "积分");
    // 右侧信息：受益人姓名
    rightText.setText(userName);
    // 设备号
    deviceNumberText.setText(deviceId);
    // 合计积分
    singlePriceText.setText(integralCount + "积分");
    // 购买须知
    String next = "\n";
    String title = "兑换须知";
    String agreementText = "1.我已知晓兑换本服务后，将自动在原服务期结束后延长" + serviceDays + "天；\n" +
            "2.本服务适用于1年期/2年期/3年期星禾预警手表；\n" +
            "3.本产品仅用于延长服务期，不包含手表硬件质保；\n" +
            "4.兑换完成后，立即生效，不可退换。";
    SpannableString spannableString = new SpannableString(title + next + agreementText);
    // The span from 0 to 4 covers exactly the four characters of title and stops before the
    // newline, so only the heading takes the #333333 colour; changing the title text means
    // changing the end index.
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    needsText.setText(spannableString);
    // The presenter and the dialog get this activity as callback and timeout listener; they are
    // created after the views are filled, and submitOrder relies on orderPresenter already
    // existing.
    orderPresenter = new CreditsPresenter(this, this);
    orderSuccessDialog = new ExchangeSuccessDialog(this, this);
  }

  /**
   * 初始化页面UI
   */
  private void initViews() {
    goodsImage = (ImageView) findViewById(R.id.iv_watchrenew_imageicon);
    titleText = (TextView) findViewById(R.id.tv_watchrenew_title);
    infoText = (TextView) findViewById(R.id.tv_watchrenew_info);
    priceText = (TextView) findViewById(R.id.tv_watchrenew_price);
    rightText = (TextView) findViewById(R.id.tv_watchrenew_right);
    // setFakeBoldText makes the paint draw simulated bold for the beneficiary name and the device
    // number without changing the typeface.
    rightText.getPaint().setFakeBoldText(true);
    deviceNumberText = (TextView) findViewById(R.id.tv_watchrenew_devicenumber);
    deviceNumberText.getPaint().setFakeBoldText(true);
    needsIcon = (ImageView) findViewById(R.id.iv_purchase_needs);
    // The icon and the text both lead to the same case in onClick, so tapping either one toggles
    // the agreement.
    needsIcon.setOnClickListener(this);
    needsText = (TextView) findViewById(R.id.tv_purchase_needs);
    needsText.setOnClickListener(this);
    singlePriceText = (TextView) findViewById(R.id.tv_all_singleprice);
    paymentLayout = (RelativeLayout) findViewById(R.id.rel_payment);
    paymentLayout.setOnClickListener(this);
  }

  /**
   * 初始化标题栏
   */
  void initTitleBar() {
    leftImage.setVisibility(View.VISIBLE);
    leftImage.setOnClickListener(this);
    centerTitleText.setText("确认订单");
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.IncludeTitle_iv_Left://返回按钮
        onBackPressed();
        break;
      case R.id.iv_purchase_needs:
      case R.id.tv_purchase_needs:
        // Each tap inverts agreed and swaps the icon to match, keeping the image and the flag in
        // step.
        if (agreed) {
          agreed = false;
          needsIcon.setImageResource(R.mipmap.vip_unselected);
        } else {
          agreed = true;
          needsIcon.setImageResource(R.mipmap.vip_selected);
        }
        break;
      case R.id.rel_payment:
        //提交订单
        submitOrder();
        break;
      default://不做处理
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 设置页面
    setContentView(R.layout.activity_exchange_downorder);
    // bindViews runs before initTitleBar, which uses the title views. initViews runs before
    // initData, which writes into the views it finds.
    bindViews();
    // 初始化标题栏
    initTitleBar();
    // 初始化页面UI
    initViews();
    // 初始化页面数据
    initData();
    // 沉浸式状态栏
    immersionBar.fitsSystemWindows(true)
            .statusBarColor(R.color.hinttext_color_white)
            .navigationBarColor(R.color.hinttext_color_white)
            .statusBarDarkFont(true)
            .init();
  }

  /**
   * 监听返回键点击
   *
   * @param keyCode 键code
   * @param event   事件event
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Both flags are set to 1 before finishing; as the back stack resumes
    // IntegralExchangeWearUserActivity and then IntegralExchangeWebView, each one sees its flag in
    // onResume, resets it to 0 and finishes.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      //让IntegralExchangeWearUserActivity页面finish掉
      SharedPrefUtil.putInt("finish_IntegralExchangeWearUserActivity", 1);
      //让IntegralExchangeWebView页面finish掉
      SharedPrefUtil.putInt("finish_IntegralExchangeWebView", 1);
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }

/**
 * 弹窗提示框监听*
 */
  @Override
  public void onDialogAction2(DialogType type, String name, Object content) {

  }

  /**
   * 关闭前序页面并结束当前页面
   */
  @Override
  public void onTimeout() {
    //让IntegralExchangeWearUserActivity页面finish掉
    SharedPrefUtil.putInt("finish_IntegralExchangeWearUserActivity", 1);
    //让IntegralExchangeWebView页面finish掉
    SharedPrefUtil.putInt("finish_IntegralExchangeWebView", 1);
    // Finishing comes after the flags are written because the earlier screens only read them when
    // they resume, and that happens once this screen is gone.
    finish();
  }
}
