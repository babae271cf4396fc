/*
 * Shows a credits product page in a WebView and drives the exchange from there. initData builds
 * the page address from the goodsId extra, loads it, and requests the product's specs.
 * onIntegralSku stores the result, checks whether the user's credits cover spec 0 and, if they do,
 * picks the highest affordable spec index as the default. Tapping the service row opens the spec
 * dialog with that default, or the notice dialog when nothing is affordable, and onItemPicked
 * starts the beneficiary screen with the chosen spec's data. Sharing builds a link from the same
 * address plus the stored invitation code, and onResume closes the page once the order screen has
 * set its finish flag.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.MyTaskCenterActivity;

import app.log.DebugLog;
import app.help.callback.IntegralSkuListener;
import app.presenter2.IntegralExchangeSkuPresenter;

import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.ExchangeGearDialog;
import solrato.view.dialog.GainIntegralDialog;
import solrato.view.dialog.ShareDialog;
import solrato.view.dialog.callback.FinishListener;
import solrato.view.dialog.callback.SelectionListener;
import solrato.view.dialog.callback.SharePlatformListener;

/**
 * Description:积分商品详情页面
 */
public class IntegralExchangeWebView extends BaseActivity implements View.OnClickListener, IntegralSkuListener, SelectionListener, FinishListener, SharePlatformListener {
  // 标题栏标题,加载进度条
  private TextView titleView;
  private ProgressBar progressBar;
  private ImageView backButton;
  private LinearLayout serviceLayout;// 基本服务地区
  private RelativeLayout shareLayout;
  // 页面标题
  private String title;//传递过来的标题
  private WebView webView;//打开的页面
  private String goodsId, pageUrl;
  private String shareTitle, shareDescription;
  private String shareImageUrl;
  /**
   * This stays null until a successful sku response; onItemPicked and the spec dialog read the
   * specs and product info from it.
   */
  private IntegralExchangeShopSkuCallbackBean.DataBean goodsData;
  /**
   * canExchange stays false until onIntegralSku finds enough credits, so a tap that comes before
   * the response arrives opens the notice dialog.
   */
  private boolean canExchange = false;
  /**
   * The value -1 means no recommendation; it is set only inside the affordable branch of
   * onIntegralSku.
   */
  private int recommendedSpecIndex = -1;
  private ShareDialog shareDialog;//积分分享弹框
  private GainIntegralDialog noticeDialog;
  private ExchangeGearDialog specDialog;
  private IntegralExchangeSkuPresenter skuPresenter;

  /**
   * 初始化数据,通过intent获取页面的标题和商品id，请求商品档位并加载网页
   */
  private void initData() {
    // 页面标题
    title = getIntent().getStringExtra("title");
    goodsId = getIntent().getStringExtra("goodsId");
    // The address is kept in a field because onPlatformSelected appends the share parameters to
    // it.
    pageUrl = "https://app.shop.example/system/userWeb/index.html#/integral-shop?goodsId=" + goodsId;
    // 标题栏设置文字
    titleView.setText(title);
    // The share dialog is created here rather than in initViews, which is why the share tap in
    // onClick checks it for null.
    shareDialog = new ShareDialog(this.context, this);
    // 打开加载弹框
    showLoading();
    // The sku request and the page load run side by side; the loading dialog shown just before is
    // dismissed only by onIntegralSku, not when the page finishes loading.
    skuPresenter.requestExchangeSku(goodsId);
    // 加载网页
    isRootActivity(pageUrl);
  }

  /**
   * 初始化VIew
   */
  private void initViews() {
    backButton = findView(R.id.IncludeTitle_iv_Left);//返回
    backButton.setOnClickListener(this);

    titleView = findView(R.id.IncludeTitle_tv_CenterTitle);//标题

    shareLayout = findView(R.id.rel_share);
    shareLayout.setOnClickListener(this);

    progressBar = findView(R.id.CycleReportActivity_pb_WebProgressBar);//进度条
    webView = (WebView) findViewById(R.id.webview_id);//展示网页
    webView.setBackgroundColor(Color.TRANSPARENT);
    serviceLayout = (LinearLayout) findViewById(R.id.ll_basic_services);// 基本服务地区
    serviceLayout.setOnClickListener(this);

    noticeDialog = new GainIntegralDialog(this, this);
    specDialog = new ExchangeGearDialog(this, this);
    // The dialogs and the presenter are built here because initData calls skuPresenter straight
    // away, so onCreate must call initViews first.
    skuPresenter = new IntegralExchangeSkuPresenter(this, this);
  }


  /**
   * 设置WebView属性，加载网页
   *
   * @param url
   */
  private void isRootActivity(String url) {
    // 输出加载的网址
    DebugLog.debug("加载的网络地址**" + url);
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);//启用或禁止JavaScript脚本在webview中运行
    settings.setDomStorageEnabled(true);
    settings.setSupportZoom(false);//不支持缩放
    // 调整页面字体大小，100%固定比例显示
    settings.setTextZoom(100);
    //并解决在 WebView 加载链接时，依然使用外部应用打开链接的问题
    webView.setWebViewClient(new WebViewClient());

    // 监听网页加载进度
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden and nothing here shows it again, so later navigations inside
        // the page load without a visible bar; any other value only updates the progress.
        if (newProgress == 100) {
          //如果网页在加载中，progressBar进度条显示，如果加载完成，progressBar进度条消失
          progressBar.setVisibility(View.GONE);//加载完网页进度条消失
        } else {
          progressBar.setProgress(newProgress);//更新进度
        }
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
      }
    });
    //设置loadUrl
    webView.loadUrl(url);
  }


  @Override
  public void onFinish() {
    //打开任务中心页面
    navigateTo(MyTaskCenterActivity.class);
  }

  @Override
  public void onClear() {
    // The spec dialog is closed before the notice dialog is shown, so the two are not open at
    // once.
    specDialog.dismiss();
    noticeDialog.showDialog();
  }

  /**
   * 设置点击监听
   * IncludeTitle_iv_Left ：返回按钮
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.IncludeTitle_iv_Left://返回
        onBackPressed();
        break;
      //基本服务点击
      case R.id.ll_basic_services:
        // canExchange and recommendedSpecIndex both come from onIntegralSku; the spec dialog
        // receives the stored goodsData and the suggested index.
        if (canExchange) {
          specDialog.showDialog(goodsData, recommendedSpecIndex);
        } else {
          noticeDialog.showDialog();
        }
        break;
      case R.id.rel_share:
        // The null check covers shareDialog being made only in initData, and isShowing keeps a
        // second tap from showing it again.
        if (shareDialog != null && !shareDialog.isShowing()) {
          shareDialog.show();
        }
        break;
    }
  }


  /**
   * 创建时
   *
   * @param bundle
   */
  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.webview_integral_exchange);//设置页面
    initViews();//初始化控件
    initData();  //网络请求

    //沉浸式状态栏
    immersionBar.fitsSystemWindows(true)
        .statusBarColor(R.color.hinttext_color_white)
        .navigationBarColor(R.color.hinttext_color_white)
        .statusBarDarkFont(true)
        .init();
  }


  /**
   * 友盟统计*
   */
  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(IntegralExchangeWebView.class.getSimpleName());
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(IntegralExchangeWebView.class.getSimpleName());

    // The flag is reset to 0 before finishing, as on the beneficiary screen, so it closes this
    // page only once.
    if (SharedPrefUtil.getInt("finish_IntegralExchangeWebView") == 1) {
      //finish掉 IntegralExchangeWebView页面
      SharedPrefUtil.putInt("finish_IntegralExchangeWebView", 0);
      finish();
    }

  }

  /**
   * 选中档位后的回调，此时跳转受益人选择页面
   *
   * @param position 选中档位位置
   */
  @Override
  public void onItemPicked(int position) {
    // position indexes getCreditsGoodsSpecs, the same list that onIntegralSku searched; the
    // goodsId sent on comes from the chosen spec, not from this screen's intent extra.
    DebugLog.debug("选中档位的属性id：" + goodsData.getCreditsGoodsSpecs().get(position).getId());
    Intent intent = new Intent(this, IntegralExchangeWearUserActivity.class);
    intent.putExtra("goodsId", goodsData.getCreditsGoodsSpecs().get(position).getGoodsId());
    intent.putExtra("specsId", goodsData.getCreditsGoodsSpecs().get(position).getId());
    intent.putExtra("serviceDays", goodsData.getCreditsGoodsSpecs().get(position).getGoodsSpecsDays());
    intent.putExtra("integralCount", goodsData.getCreditsGoodsSpecs().get(position).getGoodsPledge());
    intent.putExtra("goodsImg", goodsData.getCreditsGoods().getGoodsHeaderImg());
    intent.putExtra("goodsName", goodsData.getCreditsGoods().getGoodsName());
    startActivity(intent);
  }

  /**
   * 分享平台分享回调
   *
   * @param platform 分享平台
   */
  @Override
  public void onPlatformSelected(ShareDialog.SharePlatformType platform) {
    // Example: a pageUrl ending in goodsId=G becomes ...goodsId=G&share=0&inviteCode=C, where C is
    // the stored invitationCode.
    UMWeb web = new UMWeb(pageUrl + "&share=" + 0 + "&" + "inviteCode=" + SharedPrefUtil.getString("invitationCode"));
    // shareTitle, shareDescription and shareImageUrl stay null until a successful sku response
    // fills them.
    web.setThumb(new UMImage(this, shareImageUrl));//缩略图
    web.setTitle(shareTitle);//标题
    web.setDescription(shareDescription);//描述
    if (platform == ShareDialog.SharePlatformType.SINA) {
      new ShareAction(IntegralExchangeWebView.this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).share();
    } else if (platform == ShareDialog.SharePlatformType.WE_CHAT_FRIEND) {
      // The two chat-friend targets and the QQ target check that their app is installed before
      // sharing and show a toast otherwise; the SINA target shares without that check.
      if (isWeChatInstalled(IntegralExchangeWebView.this)) {
        new ShareAction(IntegralExchangeWebView.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
      } else {
        // 没有安装微信,提示安装
        showToast("尚未安装微信，请安装后分享");
      }
    } else if (platform == ShareDialog.SharePlatformType.WE_CHAT_FRIEND_COTERIE) {
      if (isWeChatInstalled(IntegralExchangeWebView.this)) {
        new ShareAction(IntegralExchangeWebView.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
      } else {
        // 没有安装微信,提示安装
        showToast("尚未安装微信，请安装后分享");
      }
    } else if (platform == ShareDialog.SharePlatformType.QQ_FRIEND) {
      DebugLog.debug("QQ分享回调111111");
      if (isQQInstalled(IntegralExchangeWebView.this)) {
        new ShareAction(IntegralExchangeWebView.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();
      } else {
        // 没有安装QQ,提示安装
        showToast("尚未安装QQ，请安装后分享");
      }

    }
  }

/**
 * 积分商品兑换对应的Sku回调*
 */
  @Override
  public void onIntegralSku(IntegralExchangeShopSkuCallbackBean bean) {
    dismissLoading();
    // A code other than 200 leaves goodsData, canExchange and recommendedSpecIndex unchanged and
    // passes the code and message to handleLogout.
    if (bean.getCode() != 200) {
      //请求失败
      // 失败提示
      showToast(bean.getMsg());
      handleLogout(bean.getCode(), bean.getMsg());
    } else {
      goodsData = bean.getData();
      shareTitle = bean.getData().getCreditsGoods().getGoodsName();//商品名
      shareDescription = bean.getData().getCreditsGoods().getGoodsInfo();//商品信息描述
      shareImageUrl = bean.getData().getCreditsGoods().getGoodsHeaderImg();//缩略图
      DebugLog.debug("当前拥有积分：" + bean.getData().getCredits());
      // Only spec 0 decides canExchange: the exchange opens if the credits cover its pledge. The
      // loop then walks from the last index down and stops at the first pledge the credits cover.
      // Example: 500 credits with pledges 100, 300 and 800 passes the check; i=2 needs 800 and is
      // skipped, i=1 needs 300 and is chosen, so recommendedSpecIndex becomes 1.
      if (goodsData.getCredits() >= goodsData.getCreditsGoodsSpecs().get(0).getGoodsPledge()) {
        canExchange = true;
        // 从高到低查找当前积分可兑换的最高档位
        for (int i = goodsData.getCreditsGoodsSpecs().size() - 1; i >= 0; i--) {
          DebugLog.debug("档位 " + i + " 所需积分值" + goodsData.getCreditsGoodsSpecs().get(i).getGoodsPledge());
          if (goodsData.getCredits() >= goodsData.getCreditsGoodsSpecs().get(i).getGoodsPledge()) {
            recommendedSpecIndex = i;
            break;
          }
        }
        DebugLog.debug("兑换推荐档位：" + recommendedSpecIndex);
      } else {
        canExchange = false;
      }
    }
  }

  @Override
  public void onDialogAction2(DialogType type, String name, Object content) {

  }

}
