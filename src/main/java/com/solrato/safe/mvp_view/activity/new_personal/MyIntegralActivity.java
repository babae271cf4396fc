/*
 * Shows the user's points balance, with links to recharge, withdrawal, common problems and the
 * points record. onCreate binds the views and the title bar and creates the presenter. Each
 * onResume shows a loading indicator and asks PersonalCenterPresenter for the personal center
 * data. onPersonalCenterLoaded stores the credits and the two web links that the click handlers
 * use. When the screen was opened with comefrom set to "InquiryActivity", it also writes the
 * credits to shared preferences.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;

import app.callback.personal.PersonalCenterCallback;
import app.log.DebugLog;
import app.account.presenter.PersonalCenterPresenter;

import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;

public class MyIntegralActivity extends BaseActivity implements View.OnClickListener, PersonalCenterCallback {

    private PersonalCenterPresenter presenter;
    private TextView integralNumberText;//我的积分数量
    private Button rechargeButton;//充值
    private TextView cashWithdrawalText;//提现
    private TextView commonProblemText;//常见问题
    private String creditsRuleUrl;//积分规则跳转H5链接
    private String creditsRecordsUrl;//积分明细跳转H5链接
    private String comeFrom;//上个页面请求
    /**
     * Stays 0 until the first successful load; the withdrawal screen receives whatever value is
     * held at click time.
     */
    private int credits;


    public void initPresenter() {
        presenter = new PersonalCenterPresenter(this, this);
    }

    @Override
    public void onDialogAction2(DialogType requestMessage, String responseString, Object responseData) {
    }

    /**
     * 填充布局View对象时回调
     *
     * @param savedInstanceState
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        bindViews();
        // setupTitleBar uses the inherited title-bar views, so it runs after bindViews.
        setupTitleBar();
        bindPageViews();
        // The presenter must exist before onResume, which follows onCreate and calls it.
        initPresenter();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true)
                .init();
    }

    /**
     * 初始化控件
     */
    private void bindPageViews() {
        comeFrom = getIntent().getStringExtra("comefrom");
        integralNumberText = findView(R.id.tv_integral_number);
        rechargeButton = findView(R.id.btn_recharge);
        rechargeButton.setOnClickListener(this);
        cashWithdrawalText = findView(R.id.tv_cash_withdrawal);
        cashWithdrawalText.setOnClickListener(this);
        commonProblemText = findView(R.id.tv_integral_common_problem);
        commonProblemText.setOnClickListener(this);
    }

    /**
     * 标题栏
     */
    private void setupTitleBar() {
        // 设置后退图标及点击效果
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        // 设置标题文件
        centerTitleText.setText("我的积分");

        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setOnClickListener(this);
        rightOneText.setText("积分明细");
    }

    /**
     * 获取个人中心数据成功
     *
     * @param responseBean
     */
    @Override
    public void onPersonalCenterLoaded(PersonalCenterCallbackBean responseBean) {
        dismissLoading();
        if (responseBean.getCode() == 200) {
            credits = responseBean.getData().getCredits();
            if (!TextUtils.isEmpty(comeFrom)) {
                if ("InquiryActivity".equals(comeFrom)) {
                    // Only when the screen was opened from "InquiryActivity" are the credits also
                    // stored, under the key "credits".
                    SharedPrefUtil.putSystemInt("credits", credits);
                }
            }
            //58.积分数量
            integralNumberText.setText(responseBean.getData().getCredits() + "");
            //63.积分规则跳转H5链接
            creditsRuleUrl = responseBean.getData().getCreditsRule();
            //64.积分明细跳转H5链接
            creditsRecordsUrl = responseBean.getData().getCreditsRecords();
            DebugLog.debug("-------111--------" + creditsRuleUrl);
            DebugLog.debug("-------222--------" + creditsRecordsUrl);
        } else {
            // On failure the stored credits and links keep their last values.
            showToast2(responseBean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.btn_recharge://充值
                navigateTo(RechargeIntegralActivity.class);
                break;

            case R.id.tv_cash_withdrawal://提现
                intent = new Intent(this, CashwithdrawalActivity.class);
                // Passes the credits held from the last successful load.
                intent.putExtra("credits", credits);
                startActivity(intent);
                break;
            case R.id.tv_integral_common_problem://常见问题
                Intent webIntent = new Intent(context, UserHelpWebView.class);
                webIntent.putExtra("title", "常见问题");
                // Opens the rule link from the last successful load under the title shown above
                // it.
                webIntent.putExtra("url", creditsRuleUrl);
                startActivity(webIntent);
                break;

            case R.id.IncludeTitle_tv_RightOne://积分明细
                // The record page opens only after a load has supplied its link.
                if (TextUtils.isEmpty(creditsRecordsUrl)) {
                    break;
                }
                intent = new Intent(this, MyintegralWebview.class);
                // The stored phone number is appended as a query, giving the record link followed
                // by "?phoneNum=" and the number.
                intent.putExtra("url", creditsRecordsUrl + "?" + "phoneNum=" + SharedPrefUtil.getUserString("phone"));
                startActivity(intent);
                break;
            default:

                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page timing started in onResume.
        MobclickAgent.onPageEnd(MyIntegralActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新我的积分数
        showLoading();
        // Runs on every resume, so the balance is fetched again after returning from recharge or
        // withdrawal; the indicator is closed in onPersonalCenterLoaded.
        presenter.requestPersonalCenter();
        MobclickAgent.onPageStart(MyIntegralActivity.class.getSimpleName());
    }
}
