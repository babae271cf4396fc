/*
 * Shows a service introduction page in a WebView and offers a shortcut to buy one specific
 * service. onCreate runs initView, then initData, then updateNetworkState, and that order matters:
 * initData writes into titleText and reads the url extra, and updateNetworkState loads that url.
 * initData also starts a value-added service request through the presenter, and the presenter
 * answers asynchronously in onValueAddedServiceLoaded. That callback fills goodsList and
 * useDueTime. The purchase-experience click then searches goodsList for a fixed goods id and
 * passes that item to openShoppingPage, which forwards its fields to ShoppingWebView.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.shop.ShoppingWebView;

import app.callback.shop2.ValueAddedServiceCallback;
import app.log.DebugLog;
import app.presenter2.ValueAddedServicePresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.realm.bean.ValueaddedServicebean;
import solrato.view.dialog.DialogType;

public class ServiceIntroductionWebView extends BaseActivity implements View.OnClickListener, ValueAddedServiceCallback {
    /**
     * 返回键
     */
    private ImageView backImage;
    /**
     * 标题
     */
    private TextView titleText;
    /**
     * 进度条
     */
    private ProgressBar progressBar;
    /**
     * 获取服务信息数据
     */
    private ValueAddedServicePresenter presenter;
    /**
     * 获取标题名称
     */
    private String title;
    /**
     * 获取服务地址
     */
    private String url;
    /**
     * 无网络提示
     */
    private LinearLayout noNetworkLayout;
    /**
     * WebView加载
     */
    private WebView webView;

    /**
     * 如何购买体验卡
     */
    private TextView purchaseExperienceText;
    /**
     * 呼叫客服
     */
    private LinearLayout callPhoneLayout;
    /**
     * 商品列表数据
     */
    private List<ValueaddedServicebean.DataBean.GoodsBean> goodsList = new ArrayList<>();
    /**
     * 来源
     */
    private int source = 0;
    /**
     * 跳转购买商品页面的对应商品图
     */
    private String picUrl = "";
    /**
     * 服务有效期
     */
    private String useDueTime;


    /**
     * 更新网络状态
     */
    private void updateNetworkState() {
        // With no connection, only the no-network layout is shown and no page load starts; this
        // method is called only from onCreate, so nothing here reloads the page later.
        if (!hasNetwork()) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // The WebView settings and clients are set up again before every loadUrl that comes
            // through here.
            isRootActivity(url);
        }

    }


    /**
     * 初始化数据
     */
    private void initData() {
        // This activity is both the context and the callback, so results come back later through
        // onValueAddedServiceLoaded; until then goodsList stays empty.
        presenter = new ValueAddedServicePresenter(this, this);
        presenter.loadValueAddedServices();
        title = getIntent().getStringExtra("title");
        // Appends a fixed suffix, so a "title" extra of "X" shows "X功能介绍"; a missing extra makes
        // string concatenation show "null功能介绍".
        titleText.setText(title + "功能介绍");
        url = getIntent().getStringExtra("url");
    }


    /**
     * 初始化控件数据
     */
    private void initView() {
        backImage = (ImageView) findViewById(R.id.Title_iv_Left_service);
        backImage.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.Title_tv_CenterTitle_service);
        progressBar = (ProgressBar) findViewById(R.id.service_webview_pb);
        webView = (WebView) findViewById(R.id.service_webview);
        noNetworkLayout = (LinearLayout) findViewById(R.id.service_webview_nonte_lin);

        callPhoneLayout = (LinearLayout) findViewById(R.id.ll_call_phone);
        callPhoneLayout.setOnClickListener(this);
        purchaseExperienceText = (TextView) findViewById(R.id.tv_purchase_experience);
        purchaseExperienceText.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.serviceintroduct_webview);
        // initView must come first because initData sets text on titleText, and initData must
        // precede updateNetworkState because it supplies url.
        initView();
        initData();
        updateNetworkState();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    private void isRootActivity(String url) {
        DebugLog.d("加载的网络地址**" + url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reaches 100 and is made visible again only by
                // updateNetworkState.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Title_iv_Left_service:
                onBackPressed();
                break;
            case R.id.ll_call_phone: //呼叫客服
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"));
                // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

            case R.id.tv_purchase_experience: //如何购买体验卡

                // If the service list has not arrived yet or came back with a non-200 status, the
                // list is empty and the click does nothing.
                if (goodsList != null && goodsList.size() > 0) {
                    //服务列表数据
                    for (int i = 0; i < goodsList.size(); i++) {
                        // Only the first goods item whose id equals the constant is opened; the
                        // return skips the break and ends the search.
                        if ("S0244C".equals(goodsList.get(i).getId())) {
                            //跳转
                            openShoppingPage(goodsList.get(i));
                            return;
                        }

                    }
                }
                break;
        }

    }

    /**
     * 跳转购买商品页面
     */
    private void openShoppingPage(ValueaddedServicebean.DataBean.GoodsBean gb) {
        // Connectivity is checked again at click time because it may have changed since the page
        // loaded.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        //商城商品信息
        DebugLog.d("点击条目跳购买商品页面。。。。。。" + gb.getId());

        Intent webIntent = new Intent(ServiceIntroductionWebView.this,
                ShoppingWebView.class);
        webIntent.putExtra("goodsId", gb.getId());
        webIntent.putExtra("goodsPledge", gb.getGoodsPledge());
        webIntent.putExtra("shoppingTitle", gb.getGoodsName());
        webIntent.putExtra("valuead_info", gb.getGoodsInfo());
        webIntent.putExtra("isSMARTISAN", false);
        // useDueTime is still null unless a 200 response has already arrived.
        webIntent.putExtra("useDueTime", useDueTime);
        webIntent.putExtra("isSelectionBeneficiaries", true);
        webIntent.putExtra("goodsAppIncer", gb.getGoodsAppIncer());
        webIntent.putExtra("isDeviceType", 1);

        webIntent.putExtra("goodsHeaderImg", gb.getGoodsHeaderImg()); //商品图片
        webIntent.putExtra("goodsName", gb.getGoodsName()); //商品名称
        webIntent.putExtra("goodsInfo", gb.getGoodsInfo()); //商品简介
        // source stays 0 and picUrl stays empty, since nothing in this class reassigns them.
        webIntent.putExtra("source", source); //来源
        webIntent.putExtra("picUrl", picUrl); //跳转购买商品页面的对应商品图
        startActivity(webIntent);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String dialogId, Object object) {

    }

    /**
     * 增值服务加载成功
     *
     * @param status             返回码
     * @param message            返回信息
     * @param valuedServicebeans 返回增值服务数据
     */
    @Override
    public void onValueAddedServiceLoaded(int status, String message, ValueaddedServicebean valuedServicebeans) {
        // Any other status leaves goodsList and useDueTime as they were.
        if (status == 200) {
            useDueTime = valuedServicebeans.getData().getUseDueTime();
            DebugLog.d("返回数据大小" + valuedServicebeans.getData().getGoods().size());
            // Clearing before addAll makes a repeated callback replace the list instead of
            // duplicating entries.
            goodsList.clear();
            if (valuedServicebeans.getData().getGoods().size() > 0) {
                goodsList.addAll(valuedServicebeans.getData().getGoods());
                DebugLog.d("商数据-------------" + goodsList.size());
            }
            for (int i = 0; i < goodsList.size(); i++) {
                DebugLog.d("服务ID：" + goodsList.get(i).getId());
            }

        }
    }
}
