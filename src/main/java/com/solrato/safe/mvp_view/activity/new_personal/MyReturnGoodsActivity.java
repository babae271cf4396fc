/*
 * Lets the user apply for a return on one order, whose id comes from the intent extra "orderId".
 * onCreate sets up the title and views, then initData creates the reason list, its adapter and
 * RefundPresenter and requests the reasons, which arrive in onRefundReasonLoaded. Tapping a reason
 * goes through onRefundReasonSelected, which keeps at most one reason selected. Submit checks the
 * optional text and the chosen reason before calling applyRefund, and onRefundActionDone closes
 * the screen on code 200.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.newpersonal.RefundReasonCallback;
import app.log.DebugLog;
import app.order.RefundPresenter;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.personal.adapter.RefundReasonAdapter;
import com.solrato.safe.task.listener.RefundReasonListener;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.shadow.ShadowDrawable;

/**
 * 我的订单-申请退货界面
 */
public class MyReturnGoodsActivity extends BaseActivity implements View.OnClickListener, RefundReasonListener, RefundReasonCallback {

    //退货申请Presenter
    private RefundPresenter presenter;


    private Button submitButton;          //提交订单
    private EditText reasonEditText;      //输入原因
    private LinearLayout returnLayout;    //退货内容布局
    private String orderId;                 //订单id


    RefundReasonAdapter reasonAdapter;     //退款原因列表适配器
    /**
     * Filled only by onRefundReasonLoaded and rewritten in place by onRefundReasonSelected; each
     * change is followed by notifyDataSetChanged on reasonAdapter, which was built with this list.
     */
    private List<RefundReasonCallBackBean.DataBean.RefundReasonListBean> reasonList;
    private RecyclerView recyclerView;                //原因列表视图
    /**
     * Set from the selected reason at submit time and sent to applyRefund.
     */
    private int refundReasonId;                 //原因id
    /**
     * Stays null until submit finds a selected reason; submit is refused while it is empty.
     */
    private String reasonName;                 //原因
    private String inputContent;                 //输入内容


    //初始化view
    private void initViews() {
        orderId = getIntent().getStringExtra("orderId");
        reasonEditText = findViewById(R.id.et_returngoods);

        submitButton = findViewById(R.id.btn_return_goods_submission);
        submitButton.setOnClickListener(this);

        returnLayout = findViewById(R.id.ll_retrun_goods);

        //设置阴影
        ShadowDrawable.setShadow(returnLayout, Color.parseColor("#FFFFFF"),
                DensityUtil.dp(8),
                Color.parseColor("#66B0C2FF"),
                DensityUtil.dp(6), 0, 0);

        recyclerView = findViewById(R.id.return_goods_recyclerView);        //原因列表视图

    }

    /**
     * 初始化titleBar
     */
    private void initTitleBar() {
        centerTitleText.setText("申请退货");
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String s, Object o) {

    }

    /**
     * 接受响应
     *
     * @param notDataResponseBeanCallBack 退货申请结果
     */
    @Override
    public void onRefundActionDone(NotDataResponseBean notDataResponseBeanCallBack) {
        // Dismisses the indicator shown in onClick before checking the result.
        dismissLoading();
        if (notDataResponseBeanCallBack.getCode() == 200) {
            // On success, 1 is stored under the key "ShoppingOrderDetailActivity" in shared
            // preferences before the screen closes with the close animation.
            SharedPrefUtil.putSystemInt("ShoppingOrderDetailActivity", 1);
            finish();
            overridePendingTransition(R.anim.retain, R.anim.activity_close);
        } else {
            showToast2(notDataResponseBeanCallBack.getMsg());
        }
    }

    /**
     * 原因列表 item点击监听
     *
     * @param refundReasonListBean 点击的原因
     * @param position             点击的位置
     */
    @Override
    public void onRefundReasonSelected(RefundReasonCallBackBean.DataBean.RefundReasonListBean refundReasonListBean, int position) {
        // Tapping flips the tapped reason's selection and rebuilds every other row as a new
        // unselected bean carrying only name and id, so at most one reason is selected. Tapping
        // the selected reason again leaves none selected. With three reasons and a tap on position
        // 1, rows 0 and 2 become fresh unselected beans and row 1 toggles.
        for (int i = 0; i < reasonList.size(); i++) {
            if (i == position) {
                if (refundReasonListBean.isSelection()) {
                    refundReasonListBean.setSelection(false);
                } else {
                    refundReasonListBean.setSelection(true);
                }
                reasonList.set(i, refundReasonListBean);
            } else {
                RefundReasonCallBackBean.DataBean.RefundReasonListBean dataBean = new RefundReasonCallBackBean.DataBean.RefundReasonListBean();
                dataBean.setReasonName(reasonList.get(i).getReasonName());
                dataBean.setId(reasonList.get(i).getId());
                dataBean.setSelection(false);
                reasonList.set(i, dataBean);
            }
        }
        reasonAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_return_goods_submission) {        //提交申请
            // The free text is optional. It is checked with isPrintableText only when non-empty,
            // and an empty string is still passed to applyRefund.
            inputContent = reasonEditText.getText().toString().trim();
            if(!TextUtils.isEmpty(inputContent)){
                if(!RegexValidator.isPrintableText(inputContent)){
                    showToast2("输入内容不合法");
                    return;
                }
            }

            // Takes the name and id of the selected row, which onRefundReasonSelected keeps to at
            // most one.
            for (int i = 0; i < reasonList.size(); i++) {
                if (reasonList.get(i).isSelection()) {
                    reasonName = reasonList.get(i).getReasonName();
                    refundReasonId = reasonList.get(i).getId();
                }
            }

            // An empty reasonName means no reason has been picked, so no request is sent.
            if(TextUtils.isEmpty(reasonName)){
                showToast2("请选择原因");
                return;
            }
            showLoading();
            presenter.applyRefund(orderId, refundReasonId, inputContent);

        } else if (id == R.id.IncludeTitle_iv_Left) {        //返回键
            onBackPressed();
        }
    }

    /**
     * 初始化 退款原因列表
     */
    void initData() {
        // This layout manager refuses vertical scrolling, so the list does not scroll on its own.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(mLayoutManager);

        reasonList = new ArrayList<>();
        reasonAdapter = new RefundReasonAdapter(reasonList, this, this);
        recyclerView.setAdapter(reasonAdapter);
        // The presenter is created after the list and adapter exist, so onRefundReasonLoaded has
        // somewhere to add rows.
        presenter = new RefundPresenter(this, this);
        DebugLog.debug("申请退货请求数据------------------------");
        presenter.loadRefundReasons();      //请求退款原因列表
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_returngoods);
        bindViews();        //控件初始化
        initTitleBar();     //标题初始化
        initViews();        //View初始化
        initData();         //数据初始化
        //设置状态栏与导航栏
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();

    }

    /**
     * 获取退款原因
     *
     * @param refundReasonCallBackBean 退款原因列表
     */
    @Override
    public void onRefundReasonLoaded(RefundReasonCallBackBean refundReasonCallBackBean) {
        // On success, a null or empty list adds nothing; a non-200 code shows the server message
        // instead.
        if (refundReasonCallBackBean.getCode() == 200) {
            if (refundReasonCallBackBean.getData().getRefundReasonList() != null) {
                if (refundReasonCallBackBean.getData().getRefundReasonList().size() > 0) {
                    reasonList.addAll(refundReasonCallBackBean.getData().getRefundReasonList());
                    reasonAdapter.notifyDataSetChanged();
                }
            }

        } else {
            showToast2(refundReasonCallBackBean.getMsg());
        }

    }
}
