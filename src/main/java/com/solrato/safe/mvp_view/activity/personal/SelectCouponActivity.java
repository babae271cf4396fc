/*
 * Lets the user pick coupons for one goods item and hands the chosen IDs back to the caller
 * through setResult. Intent extras seed the first presenter.selectCouponList request. Each tap
 * then rebuilds the comma-separated discountCouponId and asks again. onMyChoiceCoupon rebuilds
 * availableCouponList with the available coupons first and the unavailable ones after them,
 * converted to the same bean type, and marks the coupons whose IDs appear in discountCouponId.
 * Confirm works out the credits-sharing and other-discount-sharing flags from the selected coupons
 * and finishes.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.SelectCouponAdapter;
import com.solrato.safe.mvp_view.adapter.personal.listener.AvailableCouponListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.log.DebugLog;
import app.callback.coupon.MyCouponCallback;
import coupon2.MyCouponPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.MyChoiceCouponCallbackBean;
import solrato.entitybean.personal.MyCouponCallbackBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * 选择优惠券页面
 */
public class SelectCouponActivity extends BaseActivity implements View.OnClickListener, AvailableCouponListener, MyCouponCallback {
    private Button confirmButton;//确定按钮
    private LinearLayout noCouponLayout;//无优惠券布局
    private SwipeMenuRecyclerView couponRecyclerView;//优惠券列表
    private CustomLinearLayoutManager couponLayoutManager;//列表弹性效果
    private SelectCouponAdapter couponAdapter;//适配器
    private MyCouponPresenter couponPresenter;//Presenter

    //优惠卷ID
    private String discountCouponId;
    //是否和积分共用、是否和老用户优惠共用，操作计数
    private String isCreditsShare, isOtherDiscountShare;
    /**
     * Incremented on each coupon tap and only ever logged.
     */
    private int operationCount;
    //intent传递过来的参数
    private String goodsId;//商品ID
    /**
     * Passed unchanged to every selectCouponList call, with 0 when the extra is absent.
     */
    private int creditsSelected = 0;
    private int isDiscounts;
    //可用的优惠券数组
    private List<MyChoiceCouponCallbackBean.DataBean.AvailableCouponListBean> availableCouponList = new ArrayList<>();
    //不可用的优惠券数组
    private List<MyChoiceCouponCallbackBean.DataBean.NotAvailableCouponListBean> notAvailableCouponList = new ArrayList<>();

    /**
     * The number of entries at the front of availableCouponList that are truly available. Entries
     * from this index on are converted unavailable coupons. Both counts reach the adapter through
     * updateCounts.
     */
    private int availableCount;//可用的数量
    private int notAvailableCount;//不可用的数量
    /**
     * 设置提示框界面显示大小
     */
    public static void setDialogWindowParams(Dialog window, Context context) {
        // Centers the dialog's window at full width and a fixed height of 1000, which
        // WindowManager.LayoutParams reads as pixels.
        WindowManager.LayoutParams lp = window.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = 1000;
        window.getWindow().setAttributes(lp);
    }

    /**
     * 加载传递过来的参数
     * **/
    private void loadIntentAndCoupons() {
        // This value is only a starting value, because confirm always overwrites it.
        isCreditsShare = getIntent().getStringExtra("isCreditsShare");
        creditsSelected = getIntent().getIntExtra("creditsSelected", 0);
        goodsId = getIntent().getStringExtra("mGoodsId");
        isDiscounts = getIntent().getIntExtra("mIsDiscounts", 0);
        // discountCouponId was already read in initViews, which runs first, so the first request
        // carries the selection the caller passed in.
        DebugLog.debug("获取到的优惠券ID："+ discountCouponId);
        DebugLog.debug("记录页面操作："+ operationCount);
        DebugLog.debug("记录页面操作："+ isDiscounts);

        couponPresenter = new MyCouponPresenter(this, this);
        showLoading();
        // The same four arguments are sent again after every tap, with discountCouponId changed
        // each time.
        couponPresenter.selectCouponList(creditsSelected, goodsId, isDiscounts, discountCouponId);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        centerTitleText.setText("优惠券");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        confirmButton = (Button) findViewById(R.id.btn_select_coupon);//确定按钮
        confirmButton.setOnClickListener(this::onClick);
        noCouponLayout = findViewById(R.id.no_coupon_layout_select);//无优惠卷布局
        couponRecyclerView = findViewById(R.id.coupon_select_swipmenurecyclerview);
        //初始化Adapter
        discountCouponId = getIntent().getStringExtra("discountCouponId");
        // The two counts are ints passed by value and are still 0 here. Real counts reach the
        // adapter later through updateCounts.
        couponAdapter = new SelectCouponAdapter( this, this, availableCouponList, availableCount, notAvailableCount);
        //初始化列表
        couponLayoutManager = new CustomLinearLayoutManager(this);
        couponRecyclerView.setLayoutManager(couponLayoutManager);//列表弹性效果
        couponRecyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 0, 0));//设置间隔
        couponRecyclerView.setItemAnimator(new DefaultItemAnimator());//添加动画
        couponRecyclerView.setAdapter(couponAdapter);//设置适配器
    }

    /**
     * 点击事件监听
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                onBackPressed();
                break;
            case R.id.btn_select_coupon://确定
                for (int i = 0; i < availableCouponList.size(); i++) {
                    DebugLog.debug("是否和积分共用："+availableCouponList.get(i).getIsCreditsShare()
                            +"老用户共用"+availableCouponList.get(i).getIsOtherDiscountShare());
                }
                // Joins the IDs of the checked coupons. For example, checked IDs 5 and 9 give
                // "5,9," and trimming the last comma gives "5,9". If nothing is checked, the
                // result is null.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < availableCouponList.size(); i++) {
                    if (availableCouponList.get(i).isIsavailable()) {
                        buffer.append(availableCouponList.get(i).getId());
                        buffer.append(",");
                    }
                }
                if(buffer.length()>0){
                    discountCouponId = buffer.substring(0,buffer.length()-1);
                }else{
                    discountCouponId = null;
                }

                //获取积分和其他优惠共用的数据
                //用于获取选择中的优惠券id
                if(!TextUtils.isEmpty(discountCouponId)) {
                    StringBuffer buffer1 = new StringBuffer();//判断是否和积分共用
                    StringBuffer buffer2 = new StringBuffer();//判断和老用户优惠共用
                    for (int i = 0; i < availableCouponList.size(); i++) {
                        // Wrapping both sides in commas matches whole IDs only. ",15," does not
                        // contain ",5,", while ",5,9," does.
                        if ((","+discountCouponId+",").contains(","+availableCouponList.get(i).getId()+",")) {

                            buffer1.append(availableCouponList.get(i).getIsCreditsShare());
                            buffer1.append(",");

                            buffer2.append(availableCouponList.get(i).getIsOtherDiscountShare());
                            buffer2.append(",");
                        }
                    }
                    // At least one coupon matched here, so buffer1 is not empty and the trim
                    // cannot fail. One "0" among the flags makes the combined flag "0". For
                    // example, flags "1,0" give "0".
                    if(buffer1.substring(0,buffer1.length()-1).contains("0")){
                        isCreditsShare = "0";
                    }else{
                        isCreditsShare = "1";
                    }
                    if(buffer2.substring(0,buffer2.length()-1).contains("0")){
                        isOtherDiscountShare = "0";
                    }else {
                        isOtherDiscountShare = "1";
                    }
                }else{
                    isCreditsShare = null;
                    isOtherDiscountShare = null;
                }

                DebugLog.debug("选择中的优惠券ID:" + discountCouponId);
                DebugLog.debug("是否和积分共用:" + isCreditsShare);
                DebugLog.debug("是否和老用户优惠共用:" + isOtherDiscountShare);
                Intent intent = new Intent();
                intent.putExtra("discountCouponId", discountCouponId);
                intent.putExtra("isCreditsShare", isCreditsShare);
                intent.putExtra("isOtherDiscountShare", isOtherDiscountShare);

                // Returns RESULT_OK with all three extras. All three are null when no coupon is
                // checked.
                setResult(RESULT_OK, intent);
                finish();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        setContentView(R.layout.activity_select_my_coupon);
        //初始化控件并绑定监听器
        bindViews();
        initViews();
        //加载intent传递过来的参数、加载可用和不可用的优惠券
        loadIntentAndCoupons();
        //设置状态栏
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true).init();
    }

    //选择优惠券
    @Override
    public void onAvailableCouponSelected(MyChoiceCouponCallbackBean.DataBean.AvailableCouponListBean couponBean, int couponPosition) {
        operationCount++;
        for (int i = 0; i < availableCouponList.size(); i++) {
            // The tapped row flips its own flag. Every other row is rebuilt from the previous
            // discountCouponId, so the new selection is the old one with this single change.
            if (i == couponPosition) {
                if (couponBean.isIsavailable()) {
                    availableCouponList.get(i).setIsavailable(false);
                } else {
                    availableCouponList.get(i).setIsavailable(true);
                }
            } else {//其他优惠券按之前选中的ID设置
                if (TextUtils.isEmpty(discountCouponId)) {
                    availableCouponList.get(i).setIsavailable(false);
                } else {
                    if ((","+discountCouponId+",").contains(","+availableCouponList.get(i).getId()+",")) {
                        DebugLog.debug( "之前就选中了，现在依然选中"+availableCouponList.get(i).getId());
                        availableCouponList.get(i).setIsavailable(true);
                    } else {
                        availableCouponList.get(i).setIsavailable(false);
                    }
                }
            }
        }
        // Joins the new selection exactly as confirm does, storing null when nothing remains
        // checked.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < availableCouponList.size(); i++) {
            if (availableCouponList.get(i).isIsavailable()) {
                buffer.append(availableCouponList.get(i).getId());
                buffer.append(",");
            }
        }
        if(buffer.length() > 0){
            discountCouponId = buffer.substring(0,buffer.length()-1);
        }else {
            discountCouponId = null;
        }
        DebugLog.debug("选择完后的优惠券ID："+ discountCouponId);
        // Asks the server again with the new selection, and the answer re-marks the rows in
        // onMyChoiceCoupon.
        couponPresenter.selectCouponList(creditsSelected, goodsId, isDiscounts, discountCouponId);
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String entranceType, Object mObject) {

    }

    @Override
    public void onMyCoupon(MyCouponCallbackBean myCouponCallbackBean) {

    }

    @Override
    public void onMyChoiceCoupon(MyChoiceCouponCallbackBean myChoiceCouponCallbackBean) {
        //关闭弹窗
        dismissLoading();
        //获取优惠券列表
        if (myChoiceCouponCallbackBean.getCode() == 200) {
            // When both lists are empty, it shows the empty state and hides the confirm button, so
            // nothing can be returned.
            if (myChoiceCouponCallbackBean.getData().getAvailableCouponList().size() == 0 && myChoiceCouponCallbackBean.getData().getNotAvailableCouponList().size() == 0) {
                //没有可用和不可用优惠券
                noCouponLayout.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.GONE);
                couponRecyclerView.setVisibility(View.GONE);
            } else {
                noCouponLayout.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
                couponRecyclerView.setVisibility(View.VISIBLE);
                // The list is cleared on every response; available entries are added when it has some.
                availableCouponList.clear();
                availableCount = 0;
                if (myChoiceCouponCallbackBean.getData().getAvailableCouponList().size( ) > 0) {
                    //添加可用优惠券
                    availableCouponList.clear();
                    availableCouponList.addAll(myChoiceCouponCallbackBean.getData().getAvailableCouponList());

                    //选择优惠券后针对优惠券ID的处理
                    if(!TextUtils.isEmpty(discountCouponId)){
                        for (int i = 0; i < availableCouponList.size(); i++) {
                            // Only turns flags on. Rows whose ID is not in the selection keep
                            // whatever flag the server sent.
                            if((","+discountCouponId+",").contains(","+String.valueOf(availableCouponList.get(i).getId())+",")){
                                availableCouponList.get(i).setIsavailable(true);
                            }
                        }
                    }
                    // Taken before the unavailable coupons are appended, so it marks where they
                    // begin in the shared list.
                    availableCount = myChoiceCouponCallbackBean.getData().getAvailableCouponList().size();
                }
                notAvailableCount = 0;
                if(myChoiceCouponCallbackBean.getData().getNotAvailableCouponList().size( ) > 0){
                    notAvailableCouponList.clear();
                    notAvailableCouponList.addAll(myChoiceCouponCallbackBean.getData().getNotAvailableCouponList());
                    notAvailableCount = notAvailableCouponList.size();
                    for (int i = 0; i < notAvailableCouponList.size(); i++) {
                        // Copies each unavailable coupon field by field into the available bean
                        // type. That way one adapter list can hold both kinds, with these rows
                        // placed after index availableCount.
                        MyChoiceCouponCallbackBean.DataBean.AvailableCouponListBean availableCouponListBean = new MyChoiceCouponCallbackBean.DataBean.AvailableCouponListBean();
                        availableCouponListBean.setAmount(notAvailableCouponList.get(i).getAmount());
                        availableCouponListBean.setEndTime(notAvailableCouponList.get(i).getEndTime());
                        availableCouponListBean.setFullMinusMoney(notAvailableCouponList.get(i).getFullMinusMoney());
                        availableCouponListBean.setId(notAvailableCouponList.get(i).getId());
                        availableCouponListBean.setIsCreditsShare(notAvailableCouponList.get(i).getIsCreditsShare());
                        availableCouponListBean.setName(notAvailableCouponList.get(i).getName());
                        availableCouponListBean.setRemark(notAvailableCouponList.get(i).getRemark());
                        availableCouponListBean.setStartTime(notAvailableCouponList.get(i).getStartTime());
                        availableCouponListBean.setState(notAvailableCouponList.get(i).getState());
                        availableCouponListBean.setType(notAvailableCouponList.get(i).getType());
                        availableCouponListBean.setUnusableCause(notAvailableCouponList.get(i).getUnusableCause());
                        availableCouponListBean.setUpperLimit(notAvailableCouponList.get(i).getUpperLimit());
                        availableCouponListBean.setIsavailable(notAvailableCouponList.get(i).isIsavailable());
                        availableCouponListBean.setIsShare(notAvailableCouponList.get(i).getIsShare());
                        availableCouponList.add(availableCouponListBean);
                    }
                }
                // Gives the adapter the split between the two groups before the full redraw.
                couponAdapter.updateCounts(availableCount, notAvailableCount,0);
                couponAdapter.notifyDataSetChanged();
            }
        } else {
            // A non-200 code leaves the current list and views as they were, and passes the code
            // and message to the base class and to a toast.
            handleLogout(myChoiceCouponCallbackBean.getCode(), myChoiceCouponCallbackBean.getMsg());
            showToast2(myChoiceCouponCallbackBean.getMsg());
        }
    }
}
