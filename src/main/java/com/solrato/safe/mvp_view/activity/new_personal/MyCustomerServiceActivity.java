/*
 * Runs the customer-service help screen. onCreate builds the views and asks
 * CustomerServicePresenter for the screen data. onCustomerLoaded then fills the hot-search hint,
 * the first common-question category (at most 8 questions) in the RecyclerView, and the category
 * grid. Grid, list and button taps open MyCustomerListActivity, and question taps open
 * MyUserHelpWebView. Each of them passes along questionInfoUrl from the last successful load. The
 * static setupHotQuestionList wires any ListView to at most three questions and reads the same
 * static URL when an item is clicked. onResume and onPause bracket the page for MobclickAgent
 * analytics.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.CustomerCategoryGridAdapter;
import com.solrato.safe.mvp_view.adapter.personal.CustomerProblemAdapter;
import com.solrato.safe.mvp_view.adapter.personal.MyCustomerServiceAdapter;
import com.solrato.safe.mvp_view.adapter.personal.ProblemStringAdapter;
import com.solrato.safe.mvp_view.adapter.personal.listener.OftenCustomerListener;

import app.log.DebugLog;
import app.callback.personal.MyCustomerCallback;
import app.account.presenter.CustomerServicePresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.personal.MyCustomerCallbackBean;
import solrato.entitybean.personal.MyCustomerListCallbackBean;
import solrato.utilpackage.ToastUtil;
import solrato.utilpackage.NetworkUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.WebPageDialog;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * 描述:客服帮助ui实现
 */
public class MyCustomerServiceActivity extends BaseActivity implements View.OnClickListener, MyCustomerCallback, OftenCustomerListener {

    private ImageView iv_back;
    private CustomerCategoryGridAdapter classificationAdapter;//分类问题适配
    /**
     * Static, so it is shared by every instance and readable from the static setupHotQuestionList.
     * It stays null until the first successful onCustomerLoaded, so a tap before then passes a
     * null "questionInfoUrl" extra.
     */
    private static String questionInfoUrl;//问题详情
    private TextView tvCommon;// 常见

    private TextView tv_customerservice;//搜索问题
    private RecyclerView recy_customerservice;//常见问题

    private RelativeLayout rel_common;//常见问题换一批
    private RelativeLayout rel_customerservice;//搜索问题
    private RelativeLayout rel_callphone;//拨打客服电话

    /**
     * Null until a successful load, and it may come back empty. The "change batch" click checks
     * for both before it reads element 0.
     */
    private List<MyCustomerCallbackBean.DataBean.OftenListBean> oftenList;
    private ProblemStringAdapter commonQuestionAdapter;
    /**
     * Static; each setupHotQuestionList call replaces it with the adapter for the ListView it was
     * given.
     */
    private static CustomerProblemAdapter hotQuestionAdapter;
    private List moreQuestionData = new ArrayList();


    private ListView listviewMoreQuestionType;

    private MyCustomerServiceAdapter recyclerAdapter;

    private CustomerServicePresenter presenter;
    private GridViewForScrollView gvClassification;//分类问题

    /**
     * This same list instance is handed to classificationAdapter, so entries added in
     * onCustomerLoaded reach the grid through notifyDataSetChanged; assigning a new list here
     * would leave the adapter on the old one.
     */
    private List<MyCustomerCallbackBean.DataBean.OrdinaryListBean> ordinaryList = new ArrayList<>();

    /**
     * Paired with onPageStart in onResume, so the analytics page time covers only the span the
     * screen is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //MobclickAgent
        MobclickAgent.onPageEnd(MyCustomerServiceActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //MobclickAgent
        MobclickAgent.onPageStart(MyCustomerServiceActivity.class.getSimpleName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_customerservice);
        // initView has to run first: initData attaches the adapter to recy_customerservice, which
        // initView looks up.
        initView();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.customerservice_status_color).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    /**
     * 功能描述:初始化组件
     *
     */
    private void initView() {
        gvClassification = (GridViewForScrollView) findViewById(R.id.gv_classification);
        // Four categories per row. The spacings are in pixels, and the transparent selector hides
        // the press highlight on tapped cells.
        gvClassification.setNumColumns(4);
        gvClassification.setGravity(Gravity.CENTER);
        gvClassification.setVerticalSpacing(40);
        gvClassification.setHorizontalSpacing(1);
        gvClassification.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The position indexes ordinaryList, the same list the grid shows. The network check comes
        // first, so nothing opens while offline.
        gvClassification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                    return;
                }
                Intent intent = new Intent(MyCustomerServiceActivity.this, MyCustomerListActivity.class);
                intent.putExtra("questionInfoUrl", questionInfoUrl);
                intent.putExtra("isOrdinary", 1);//分类已知问题
                intent.putExtra("categoryName", ordinaryList.get(position).getCategoryName());//分类名称
                intent.putExtra("Categoryid", ordinaryList.get(position).getId());//分类ID
                startActivity(intent);
                DebugLog.e("点击了第" + position + "个标签---" + ordinaryList.get(position).getCategoryName() + "ID=" + ordinaryList.get(position).getId());
            }
        });
        // Created over the still-empty ordinaryList; the grid shows nothing until onCustomerLoaded
        // adds categories.
        classificationAdapter = new CustomerCategoryGridAdapter(context, ordinaryList, R.layout.item_problem_classification);
        gvClassification.setAdapter(classificationAdapter);


        rel_common = (RelativeLayout) findViewById(R.id.rel_common);
        rel_common.setOnClickListener(this);
        tvCommon = findViewById(R.id.tv_customer_category_common);

        iv_back = findViewById(R.id.Title_iv_Left);
        iv_back.setOnClickListener(this);
        tv_customerservice = (TextView) findViewById(R.id.tv_customerservice);//搜索问题
        rel_customerservice = (RelativeLayout) findViewById(R.id.rel_customerservice);
        rel_customerservice.setOnClickListener(this);//搜索问题 点击事件
        rel_callphone = (RelativeLayout) findViewById(R.id.rel_mycustomer_callphone);
        rel_callphone.setOnClickListener(this);//拨打电话点击事件
        recy_customerservice = (RecyclerView) findViewById(R.id.recy_mycustomer);

        // With a fixed size and nested scrolling off, the list is laid out at full height and
        // scrolls with its parent rather than on its own.
        recy_customerservice.setHasFixedSize(true);//item高度是否修复
        recy_customerservice.setNestedScrollingEnabled(false);
        listviewMoreQuestionType = (ListView) findViewById(R.id.listview_custom_moreQuestionType);
        commonQuestionAdapter = new ProblemStringAdapter(this, moreQuestionData);
        listviewMoreQuestionType.setAdapter(commonQuestionAdapter);
        listviewMoreQuestionType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                    return;
                }
                Intent intent = new Intent(MyCustomerServiceActivity.this, MyCustomerListActivity.class);
                intent.putExtra("questionInfoUrl", questionInfoUrl);
                intent.putExtra("isOrdinary", 1);//分类已知问题
                intent.putExtra("categoryName", ordinaryList.get(position).getCategoryName());//分类名称
                intent.putExtra("Categoryid", ordinaryList.get(position).getId());//分类ID
                startActivity(intent);
                DebugLog.e("点击了第" + position + "个标签---" + ordinaryList.get(position).getCategoryName() + "ID=" + ordinaryList.get(position).getId());
            }
        });
    }


    /**
     * 功能描述:初始化数据
     *
     */
    private void initData() {
        // The loading view is dismissed at the end of onCustomerLoaded on both the success and the
        // failure path.
        showLoading();
        //实例化 回调
        presenter = new CustomerServicePresenter(context, this);
        presenter.requestCustomerService();//我的客服

        // Passing this as the OftenCustomerListener routes taps on the common-question rows back
        // to onOftenCustomerSelected.
        recyclerAdapter = new MyCustomerServiceAdapter(context, this);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);//layoutManager
        recy_customerservice.setLayoutManager(linearLayoutManager);
        recy_customerservice.setAdapter(recyclerAdapter);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Title_iv_Left://返回
                onBackPressed();
                break;
            case R.id.rel_common://常见问题换一批
                if (oftenList == null || oftenList.isEmpty()) {
                    break;
                }
                // isOrdinary 0 marks the common-question list; the category taps send 1. The first
                // oftenList entry supplies the category name and ID.
                Intent intent = new Intent(this, MyCustomerListActivity.class);
                intent.putExtra("questionInfoUrl", questionInfoUrl);
                intent.putExtra("isOrdinary", 0);//常见问题
                intent.putExtra("categoryName", oftenList.get(0).getCategoryName());//常见问题分类名称
                intent.putExtra("Categoryid", oftenList.get(0).getId());//常见问题分类ID
                startActivity(intent);//常见问题跳转列表
                break;
            case R.id.rel_customerservice://搜索问题
                navigateTo(MyCustomerServiceSearchActivity.class);
                break;
            case R.id.rel_mycustomer_callphone://拨打客服电话
                //调用系统拨打电话界面
                Intent phone_intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));// 400客服电话
                phone_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phone_intent);
                break;
        }
    }


    /**
     * 给近期热点问题设置适配器
     *
     * @param hotQuestionList 热点问题列表
     */
    public static void setupHotQuestionList(ListView hotQuestionList, Context context, final List<MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean> queList) {
        //判断问题标签
        if (queList.size() > 3) {
            // Caps the list at 3 entries. For example, 5 questions show positions 0 to 2, so click
            // position still indexes queList directly. subList is a view over queList, not a
            // copy.
            hotQuestionAdapter = new CustomerProblemAdapter(context, queList.subList(0, 3));
        } else {
            // Three or fewer questions are shown as given.
            hotQuestionAdapter = new CustomerProblemAdapter(context, queList);//常见问题适配
        }
        hotQuestionList.setAdapter(hotQuestionAdapter);

        // questionInfoUrl is read when the item is clicked, not when the listener is set. A load
        // that finishes later therefore changes the URL that is sent.
        hotQuestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                //跳转详情页面
                if (!NetworkUtil.isNetworkConnected(view.getContext())) {
                    ToastUtil.showToast(view.getContext(), "当前网络不可用，请检查网络设置");
                    return;
                }
                // Read on each click, so the stored phone number is the current one when the
                // detail page opens.
                String phone = SharedPrefUtil.getUserString("phone");

                // The same extras are built in onOftenCustomerSelected; "type" 0 marks the
                // customer-service page as the caller.
                Intent intent = new Intent(view.getContext(), MyUserHelpWebView.class);
                intent.putExtra("url", questionInfoUrl);
                intent.putExtra("userTitle", "问题详情");
                intent.putExtra("questionId", queList.get(position).getId());//问题内容ID
                intent.putExtra("ServiceSearchphoneNum", phone);//手机号码
                intent.putExtra("type", 0);//发起Intent的页面类型 客服问题 0 or 搜索问题 1
                intent.putExtra("shareTitle", queList.get(position).getSharePojo().getShareTitle());//分享标题
                intent.putExtra("shareInfo", queList.get(position).getSharePojo().getShareInfo());//分享文本
                intent.putExtra("shareIcon", queList.get(position).getSharePojo().getShareIcon());  //分享图标点击跳转路径
                intent.putExtra("shareStatisticContent", queList.get(position).getTitle());//分享列表点击跳转内容统计
                view.getContext().startActivity(intent);
            }
        });
    }


    @Override
    public void onCustomerLoaded(int code, String throwable, MyCustomerCallbackBean bean) {
        // 200 is the only code taken as success; anything else goes to handleLogout and a toast
        // with the returned message.
        if (code == 200) {
            // Cleared before refilling, so a reload does not stack questions on the old ones.
            recyclerAdapter.clearItems();//我的客服-----1
            tv_customerservice.setText("大家正在搜：" + bean.getData().getHotSearch());//大家正在搜事
            oftenList = bean.getData().getOftenList();//常见问题
            if (oftenList != null && oftenList.size() > 0) {
                DebugLog.e("我的客服----常见问题数据大小----" + oftenList.size() + ":文案：" + oftenList.get(0).getCategoryName());
                tvCommon.setText(oftenList.get(0).getCategoryName());
                // Only the first often category is shown. For example, 12 questions give
                // subList(0, 8), rows 0 to 7; 8 or fewer are shown whole.
                if (oftenList.get(0).getQueList().size() > 8) {//常见问题数据有8条以上截取前八条
                    recyclerAdapter.setItems(oftenList.get(0).getQueList().subList(0, 8));
                } else {
                    recyclerAdapter.setItems(oftenList.get(0).getQueList());
                }
            }

            // Stored in the static field that all detail and list launches read.
            questionInfoUrl = bean.getData().getQuestionInfoUrl();//问题详情链接
            // Appended to the list the grid adapter holds; the notify below makes the grid redraw
            // with it.
            ordinaryList.addAll(bean.getData().getOrdinaryList());//分类问题
            DebugLog.e("--------问题分类数据：" + ordinaryList.size());
            // 更新数据刷新列表
            classificationAdapter.notifyDataSetChanged();
            DebugLog.e("我的客服----ULR----" + bean.getData().getQuestionInfoUrl());
        } else {
            handleLogout(code, throwable);
            showToast2(throwable);
        }
        // Runs after either branch, so the loading view set in initData always goes away once the
        // callback arrives.
        dismissLoading();
    }

    /**
     * Left empty; this screen acts only on onCustomerLoaded.
     */
    @Override
    public void onDialogAction2(DialogType dialogType, String str, Object object) {

    }

    @Override
    public void onCustomerListLoaded(int code, String throwable, MyCustomerListCallbackBean bean) {

    }

    private static WebPageDialog dialog;

    /**
     * Called by MyCustomerServiceAdapter when a common question is tapped. It builds the same
     * detail launch as setupHotQuestionList, but from the bean itself rather than from a list
     * position.
     */
    @Override
    public void onOftenCustomerSelected(MyCustomerCallbackBean.DataBean.OftenListBean.QueListBean customerListener) {

        // Stops here while offline, so no detail page opens without a connection.
        if (!hasNetwork()) {
            showToast2(getResources().getString(R.string.network_connect_error));
            return;
        }
        String phone = SharedPrefUtil.getUserString("phone");

        Intent intent = new Intent(this, MyUserHelpWebView.class);
        intent.putExtra("url", questionInfoUrl);
        intent.putExtra("userTitle", "问题详情");
        intent.putExtra("questionId", customerListener.getId());//问题内容ID
        intent.putExtra("ServiceSearchphoneNum", phone);//手机号码
        intent.putExtra("type", 0);//发起Intent的页面类型 客服问题 0 or 搜索问题 1
        intent.putExtra("shareTitle", customerListener.getSharePojo().getShareTitle());//分享标题
        intent.putExtra("shareInfo", customerListener.getSharePojo().getShareInfo());//分享文本
        intent.putExtra("shareIcon", customerListener.getSharePojo().getShareIcon());  //分享图标点击跳转路径
        intent.putExtra("shareStatisticContent", customerListener.getTitle());//分享列表点击跳转内容统计
        startActivity(intent);
    }
}
