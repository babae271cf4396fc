/*
 * Shows the home tab: it binds three shortcut icons and a list of service introductions, then asks
 * HomePresenter for the home data as soon as the view is initialised. The presenter answers
 * through onHomeData, which refills the shared introductions list, saves the upgrade flag to
 * shared preferences and decides whether the upgrade icon is shown. Taps on the icons open a
 * self-diagnosis screen in guest mode, a fixed web page or the upgrade flow. Taps on a list row
 * come back from HealthyAdapter through onIntroductionSelected and open that entry's route in a
 * web view.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.base.BaseFragment2;
import com.solrato.safe.home.adapter.HealthyAdapter;
import com.solrato.safe.introduction.callback.IntroductionCallback;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.new_personal.ServiceIntroductionWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import app.log.DebugLog;
import app.callback.home2.HomeFragmentCallback;
import app.home.HomePresenter;
import app.widget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.HomeFragmentCallBackBean;
import solrato.utilpackage.AppUpgradeUtil;
import solrato.utilpackage.SharedPrefUtil;


public class HomeFragment extends BaseFragment2 implements HomeFragmentCallback, IntroductionCallback, View.OnClickListener {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private HealthyAdapter adapter;
    /**
     * Handed to HealthyAdapter in bindViews as the same instance, so onHomeData changes it in
     * place and then notifies the adapter; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<HomeFragmentCallBackBean.DataBean.IntroductionBean> introductions = new ArrayList<>();
    private ImageView touristDiagnosisIcon, aboutAndunIcon, uploadIcon;
    private HomePresenter dataLoader;
    /**
     * Last upgrade flag from the server, mirrored into shared preferences under
     * "isVersionupgrade".
     */
    private boolean upgradeVersion;

    private void loadHomeData() {
        // Runs before the request is made; the presenter reports its result later through this
        // fragment's HomeFragmentCallback methods.
        dismissLoadingDialog();
        // Built fresh on each call with this fragment as the callback, so it replaces any earlier
        // presenter.
        dataLoader = new HomePresenter(getContext(), this);
        dataLoader.requestHomeData();
    }

    private void bindViews() {
        toolbar = findView(R.id.toolbar_home);
        touristDiagnosisIcon = findView(R.id.home_iv_tourist_diagnosis);
        touristDiagnosisIcon.setOnClickListener(this);
        aboutAndunIcon = findView(R.id.home_iv_about_andun);
        aboutAndunIcon.setOnClickListener(this);
        uploadIcon = findView(R.id.home_iv_upload);
        uploadIcon.setOnClickListener(this);

        // The adapter needs the introductions list and this fragment (as IntroductionCallback) at
        // construction, so both must exist before the RecyclerView is wired up.
        recyclerView = findView(R.id.my_noscroll_recyclerview_home);
        // The value 15 is passed to SpaceItemDecoration as the spacing between list items.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(15);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new HealthyAdapter(getContext(), introductions, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


    }


    /**
     * Stores the tab position under "index" and the lazy-load switch under
     * "intent_boolean_lazyLoad" in the arguments bundle, so they come back after the system
     * recreates the fragment.
     */
    public static HomeFragment newInstance(int tab, boolean lazyLoad) {
        Bundle args = new Bundle();
        args.putInt("index", tab);
        args.putBoolean("intent_boolean_lazyLoad", lazyLoad);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        DebugLog.debug("initImmersionBar-----------------PersonalFragment---------------------调用");
        // Uses the immersionBar set up by the base call above and makes room for the status bar
        // above the toolbar, so the toolbar has to be bound by then.
        immersionBar.titleBar(toolbar).init();
        // Turns on dark status-bar text for the host activity, with 0.2 passed as the alpha
        // argument.
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // The layout must be set before bindViews looks up views, and views must be bound before
        // loadHomeData, because the response handler changes uploadIcon and the adapter.
        setContentLayout(R.layout.fragment_home);
        bindViews();
        loadHomeData();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.home_iv_tourist_diagnosis:
                intent = new Intent(getActivity(), SelfDiagnosisActivity.class);
                // The guest entry passes an empty wearer id and a fixed display name instead of a
                // real user.
                intent.putExtra("wearUserId", "");
                intent.putExtra("userName", "游客");
                this.startActivity(intent);
                break;
            case R.id.home_iv_about_andun:
                intent = new Intent(getActivity(), PublicWebView.class);
                intent.putExtra("url", "https://app.health.example/health-system/userWeb/index.html?#/basics-about");
                intent.putExtra("title","关于示例健康");
                startActivity(intent);


                break;
            case R.id.home_iv_upload:
                // The upgrade flow is opened with the host activity.
                AppUpgradeUtil.openUpgrade(getActivity());
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHomeData(HomeFragmentCallBackBean homeFragmentCallBackBean) {
        dismissLoadingDialog();
        DebugLog.debug("首页数据请求成功");
        // Only code 200 updates the screen; any other code shows the server's message as a toast
        // and leaves the list and icons as they were.
        if (homeFragmentCallBackBean.getCode() == 200) {

            upgradeVersion = homeFragmentCallBackBean.getData().isUpgradeVersion();
            DebugLog.debug("升级入口是否显示：" + upgradeVersion);
            // Saved so other screens can read whether the upgrade entry is on without asking the
            // server again.
            SharedPrefUtil.putBoolean("isVersionupgrade", upgradeVersion);

            // An empty or null introduction list keeps the rows already shown instead of clearing
            // them.
            if (homeFragmentCallBackBean.getData().getIntroduction() != null && homeFragmentCallBackBean.getData().getIntroduction().size() > 0) {
                introductions.clear();
                introductions.addAll(homeFragmentCallBackBean.getData().getIntroduction());
                adapter.notifyDataSetChanged();
            }
            if (upgradeVersion) {
                uploadIcon.setVisibility(View.VISIBLE);
            } else {
                uploadIcon.setVisibility(View.GONE);
                // With the upload icon hidden, the about icon is given full width and margins of
                // 30 px left and right and 15 px top and bottom, so it fills the row.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(30,15,30,15);

                aboutAndunIcon.setLayoutParams(layoutParams);
            }
        } else {
            showToast(homeFragmentCallBackBean.getMsg());
        }
    }

    @Override
    public void onIntroductionSelected(HomeFragmentCallBackBean.DataBean.IntroductionBean introductionBean) {

        // Each entry's route becomes the page URL and its name becomes the page title.
        Intent intent = new Intent(getContext(), ServiceIntroductionWebView.class);
        intent.putExtra("url", introductionBean.getRoute());
        intent.putExtra("title", introductionBean.getName());
        startActivity(intent);
    }
}
