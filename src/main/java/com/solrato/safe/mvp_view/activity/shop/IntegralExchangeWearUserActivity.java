/*
 * Lists the beneficiaries who can receive a chosen credits product and forwards the one the user
 * picks to the order confirmation screen. It receives the product, spec, days, credits, image and
 * name as intent extras, asks the presenter for the list by goodsId, and
 * onIntegralExchangeWearUserLoaded switches between three mutually exclusive states: the list, the
 * network-error panel, or the empty panel. A row tap arrives in onPositionChanged, which copies
 * the received extras plus the chosen user's name, id and device into a new intent. onResume
 * closes this screen once the order screen has set its finish flag.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.mvp_view.adapter.shop.ExchangePersonAdapter;
import com.solrato.safe.mvp_view.adapter.shop.listener.PositionListener;

import app.callback.shop2.IntegralExchangeWearUserCallback;
import app.presenter2.IntegralExchangeWearUserPresenter;
import app.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.shop.IntegralExchangeWearUserCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

/**
 * Description:兑换积分-选择受益人页面
 */
public class IntegralExchangeWearUserActivity extends BaseActivity implements View.OnClickListener, IntegralExchangeWearUserCallback, PositionListener {
  private TextView refreshText, networkSettingText;
  private LinearLayout noNetLayout, notWearLayout;
  private IntegralExchangeWearUserPresenter wearUserPresenter; // 逻辑处理对象
  private RecyclerView wearUserRecyclerView;
  /**
   * This list is handed to the adapter and is only cleared and refilled in place, never
   * reassigned; positions passed to onPositionChanged are looked up in it.
   */
  private List<IntegralExchangeWearUserCallbackBean.DataBean.WearUserListBean> wearUsers = new ArrayList<>();
  private ExchangePersonAdapter wearUserAdapter;

  private String goodsId, specsId, goodsImg, goodsName;
  private int serviceDays, integralCount;

  /**
   * 根据商品id获取受益人列表回调
   *
   * @param bean
   */
  @Override
  public void onIntegralExchangeWearUserLoaded(IntegralExchangeWearUserCallbackBean bean) {
    dismissLoading();
    // Any code other than 200 is shown as the network-error state: the list and the empty panel
    // are hidden and the error panel is shown, together with the server message and the
    // handleLogout check.
    if (bean.getCode() != 200) {
      //隐藏列表，显示暂无网络界面
      wearUserRecyclerView.setVisibility(View.GONE);
      noNetLayout.setVisibility(View.VISIBLE);
      notWearLayout.setVisibility(View.GONE);
      // 失败提示
      showToast(bean.getMsg());
      handleLogout(bean.getCode(), bean.getMsg());
    } else {
      // 成功提示处理
      wearUsers.clear();
      // Clearing first means a refresh replaces the rows instead of appending to them.
      wearUsers.addAll(bean.getData().getWearUserList());
      //显示列表，隐藏暂无网络界面
      wearUserRecyclerView.setVisibility(View.VISIBLE);
      noNetLayout.setVisibility(View.GONE);
      notWearLayout.setVisibility(View.GONE);
      DebugLog.debug("数据大小----------------------" + wearUsers.size());
      // A successful but empty response switches to the empty panel, overriding the list
      // visibility set just above; with size 0 the list is hidden and notWearLayout appears with a
      // prompt to bind a wearer.
      if (wearUsers.size() > 0) {
        wearUserAdapter.notifyDataSetChanged();
      } else {
        //无佩戴人
        wearUserRecyclerView.setVisibility(View.GONE);
        notWearLayout.setVisibility(View.VISIBLE);
        noNetLayout.setVisibility(View.GONE);
        showToast("还没有佩戴人，快去绑定吧");
      }
    }
  }

  /**
   * 初始化数据
   */
  void initData() {
    // 初始化逻辑处理对象
    wearUserPresenter = new IntegralExchangeWearUserPresenter(this, this);
    // The RecyclerView is looked up here, not in initViews, and it must be found before
    // initRecyclerView configures it.
    wearUserRecyclerView = findView(R.id.Assurer_RecyclerView);

    goodsId = getIntent().getStringExtra("goodsId");
    specsId = getIntent().getStringExtra("specsId");
    // serviceDays is read before initRecyclerView runs because the adapter is built with this
    // value; a missing int extra gives 0.
    serviceDays = getIntent().getIntExtra("serviceDays", 0);
    integralCount = getIntent().getIntExtra("integralCount", 0);
    goodsImg = getIntent().getStringExtra("goodsImg");
    goodsName = getIntent().getStringExtra("goodsName");

    // 初始化列表
    initRecyclerView();
    // 打开加载弹框
    showLoading();
    //根据商品id获取受益人列表
    wearUserPresenter.requestExchangeWearUser(goodsId);
  }

  /**
   * 初始化页面UI
   */
  void initViews() {
    // 显示返回按钮
    leftImage.setVisibility(View.VISIBLE);
    // 返回按钮点击监听
    leftImage.setOnClickListener(this);
    // 刷新按钮
    refreshText = findView(R.id.Refresh_text);
    refreshText.setOnClickListener(this);
    // 去设置
    networkSettingText = findView(R.id.networkSetting_text);
    networkSettingText.setOnClickListener(this);
    //网络错误页面
    noNetLayout = findView(R.id.No_net_lin);
    // 佩戴人为空
    notWearLayout = findView(R.id.Not_wear_Lin);
    // 标题栏标题设置为 选择受益人
    centerTitleText.setText("选择受益人");
  }

  /**
   * 初始化RecyclerVIew
   */
  void initRecyclerView() {
    wearUserRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    wearUserRecyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 24, 24));
    // The adapter gets the shared wearUsers list, the service days and this activity as its
    // PositionListener argument.
    wearUserAdapter = new ExchangePersonAdapter(this, wearUsers, serviceDays, this);
    wearUserRecyclerView.setAdapter(wearUserAdapter);
  }

  /**
   * RecyclerView点击事件
   *
   * @param position
   */
  @Override
  public void onPositionChanged(int position) {
    DebugLog.debug("选中佩戴人：" + wearUsers.get(position).getUsername() + " , " + wearUsers.get(position).getWearUserId());
    //打开订单确认页面
    Intent intent = new Intent(this, IntegralExchangeDownOrderActivity.class);
    // goodsId is not passed on, because the order screen needs only specsId and the chosen
    // wearUserId for its request.
    intent.putExtra("integralCount", integralCount);
    intent.putExtra("serviceDays", serviceDays);
    intent.putExtra("goodsImg", goodsImg);
    intent.putExtra("goodsName", goodsName);
    intent.putExtra("userName", wearUsers.get(position).getUsername());
    intent.putExtra("wearUserId", wearUsers.get(position).getWearUserId());
    intent.putExtra("deviceId", wearUsers.get(position).getDeviceId());
    intent.putExtra("specsId", specsId);
    startActivity(intent);
  }

  /**
   * 点击事件
   *
   * @param v
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.IncludeTitle_iv_Left://返回按钮
        onBackPressed();
        break;
      case R.id.Refresh_text://刷新按钮
        // Refresh repeats the first request with the same goodsId; the result goes through
        // onIntegralExchangeWearUserLoaded again, which hides whichever panel no longer applies.
        showLoading();
        wearUserPresenter.requestExchangeWearUser(goodsId);
        break;
      case R.id.networkSetting_text://去设置按钮
        navigateTo(NetworkSettingPromptActivity.class);
        break;
    }
  }

  /**
   * 页面创建调用
   *
   * @param bundle
   */
  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    //绑定页面
    setContentView(R.layout.activity_integral_exchange_wearuser);
    // initViews runs before initData because the result handler for the request started in
    // initData uses noNetLayout and notWearLayout, which initViews finds.
    bindViews();
    // 初始化页面UI
    initViews();
    //初始化数据
    initData();
    //沉浸式状态栏
    immersionBar.fitsSystemWindows(true)
        .statusBarColor(R.color.hinttext_color_white)
        .navigationBarColor(R.color.hinttext_color_white)
        .statusBarDarkFont(true)
        .init();
  }


/**
 *
 * 友盟统计*
 */
  @Override
  protected void onPause() {
    super.onPause();
    // onPageEnd here and onPageStart in onResume bracket the time the screen is visible, keyed by
    // the simple class name.
    MobclickAgent.onPageEnd(IntegralExchangeWearUserActivity.class.getSimpleName());
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(IntegralExchangeWearUserActivity.class.getSimpleName());

    // The order screen sets this flag to 1 on back or timeout; resetting it to 0 before finishing
    // keeps a later visit to this screen from closing at once.
    if (SharedPrefUtil.getInt("finish_IntegralExchangeWearUserActivity") == 1) {
      //关闭 IntegralExchangeWearUserActivity页面
      SharedPrefUtil.putInt("finish_IntegralExchangeWearUserActivity", 0);
      finish();
    }
  }

/**
 * 弹窗提示框监听*
 */
  @Override
  public void onDialogAction2(DialogType type, String name, Object content) {

  }

}
