/*
 * Country picker. It asks ForeignCountryPresenter for the list, and onForeignCountry refills the
 * shared countries list that the adapter holds and refreshes it. The Save button stays hidden
 * until a load succeeds. Save scans the list for the entry flagged as selected and returns its id
 * and name to the caller with RESULT_OK. If nothing is selected, it returns RESULT_OK with empty
 * strings. In onCreate, initPresenter must precede initData, which uses the presenter, and
 * findViews must precede initRecyclerView, which uses the found view.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.family.ForeignCountryAdapter;

import app.family.callback.ForeignCountryListener;
import app.family.presenter.ForeignCountryPresenter;
import app.log.AppLog;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.family.ForeignCountryCallBack;
import solrato.view.dialog.DialogType;

/**
 * 国家选择的页面
 */
public class ForeignCountryActivity extends BaseActivity implements View.OnClickListener, ForeignCountryListener {
    /**
     * 国家
     */
    private List<ForeignCountryCallBack.DataBean.CountriesBean> countries = new ArrayList<>();
    /**
     * List view that initRecyclerView binds to the countries list.
     */
    private RecyclerView countryList;

    private ForeignCountryAdapter countryAdapter;

    private ForeignCountryPresenter countryPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foreign_country);
        bindViews();
        initTitleBar();
        initPresenter();
        findViews();
        initRecyclerView();
        initData();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 获取选中的国家名称
     */

    private String getSelectedCountryName(List<ForeignCountryCallBack.DataBean.CountriesBean> countries) {
        String countryName = "";
        int n = countries.size();
        if (n > 0) {
            //取出选中数据中的国家名称
            for (ForeignCountryCallBack.DataBean.CountriesBean countryBean : countries) {
                if (countryBean.isCountryState()) {
                    countryName = countryBean.getName();
                }
            }

        }
        return countryName;
    }

    private void findViews() {
        countryList = findView(R.id.foreignCountry_RecyclerView);
    }

    /**
     * Same scan as getSelectedCountryName, but returns the id, with -1 meaning no entry is
     * selected.
     */
    private int getSelectedCountryId(List<ForeignCountryCallBack.DataBean.CountriesBean> countries) {
        int countryId = -1;
        int n = countries.size();
        if (n > 0) {
            for (ForeignCountryCallBack.DataBean.CountriesBean countryBean : countries) {
                if (countryBean.isCountryState()) {
                    countryId = countryBean.getId();
                }
            }
        }
        return countryId;
    }

    private void initPresenter() {
        countryPresenter = new ForeignCountryPresenter(this, this);
    }

    /**
     * 初始化数据，加载国家
     */
    private void initData() {
        countryPresenter.loadForeignCountries();
    }


    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("国家");
        rightOneText.setText("保存");
        // Hidden until onForeignCountry succeeds, so Save cannot be pressed before any countries
        // have loaded.
        rightOneText.setVisibility(View.GONE);
        rightOneText.setOnClickListener(this);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        countryList.setLayoutManager(new LinearLayoutManager(ForeignCountryActivity.this));
        // The adapter gets this same list instance, so the callback must change the list in place
        // with clear and addAll rather than assign a new list to the field.
        countryAdapter = new ForeignCountryAdapter(ForeignCountryActivity.this, countries);
        countryList.setAdapter(countryAdapter);
    }

    @Override
    public void onForeignCountry(ForeignCountryCallBack callBackBean) {
        // On a non-200 code, the list is left untouched and Save stays hidden.
        if (callBackBean.getCode() != 200) {
            handleLogout(callBackBean.getCode(), callBackBean.getMsg());
            showToast2(callBackBean.getMsg());
        } else {
            // Clearing first keeps a repeated load from duplicating rows.
            countries.clear();
            rightOneText.setVisibility(View.VISIBLE);
            List<ForeignCountryCallBack.DataBean.CountriesBean> countriesBeans = callBackBean.getData().getCountries();
            countries.addAll(countriesBeans);
            countryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne:
                int countryId = getSelectedCountryId(countries);
                String countryName = getSelectedCountryName(countries);
                AppLog.logDebug("CountryId", countryId + "");
                // A result counts as a choice only when both an id other than -1 and a non-empty
                // name were found.
                if (countryId != -1 && !TextUtils.isEmpty(countryName)) {
                    Intent intent = new Intent();
                    intent.putExtra("CountryId", countryId);
                    intent.putExtra("Country", countryName);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // With no selection the screen still ends with RESULT_OK, and both keys hold
                    // empty strings, so the caller sees a cleared choice rather than a cancel.
                    Intent intent = new Intent();
                    intent.putExtra("CountryId", "");
                    intent.putExtra("Country", "");
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ForeignCountryActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ForeignCountryActivity.class.getSimpleName());
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String dialogAction, Object data) {

    }
}
