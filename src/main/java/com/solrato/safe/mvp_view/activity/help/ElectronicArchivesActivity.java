/*
 * Shows a person's electronic archives as a strip of title tabs, each backed by one fragment, plus
 * a urine-test bar offering purchase or device management. onCreate wires the views, then
 * readIntentData starts two async requests: the titles, answered in onElectronic, and the
 * urine-service settings, answered in onUrineField. onElectronic fills titleList, picks the
 * default selection and calls initFragments; grid clicks then go through selectTab and
 * switchFragment, which lazily build, cache and hide or show one fragment per tab in a single
 * container. currentTab and the fragment caches are shared by selectTab, initFragments and
 * onResume, and a broadcast receiver lets another screen close this one.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.bluetooth.BluetoothDeviceActivity;
import com.solrato.safe.mvp_view.activity.shop.ValueaddedserviceActivity;
import com.solrato.safe.health.adapter.ElectronicTitleAdapter;
import com.solrato.safe.health.adapter.ElectronicTypeAdapter;
import com.solrato.safe.archives.listener.PositionCallback;

import app.help.callback.ElectronicListener;
import app.help.callback.UrineFieldListener;
import app.log.DebugLog;
import app.presenter.ElectronicPresenter;
import app.presenter.UrinePresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.ElectronicBean;
import solrato.entitybean.help.UrineFieldBean;
import solrato.utilpackage.SharedPrefUtil;
import solrato.view.dialog.DialogType;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * Description:电子档案管理界面
 */
public class ElectronicArchivesActivity extends BaseActivity implements View.OnClickListener, PositionCallback, UrineFieldListener, ElectronicListener {

    private FrameLayout fragmentContainer;
    /**
     * The fragment now visible in the container; switchFragment hides it before showing the next
     * one, and initFragments sets it first.
     */
    private Fragment currentFragment;
    /**
     * Per-tab fragment caches, each built at most once by initFragments, selectTab or onResume and
     * then reused, so a tab keeps its state while hidden.
     */
    private LaboratoryFragment basicFragmentCache;
    private ImageReportFragment bloodReportFragmentCache;
    private PregnantArchivesFragment pregnancyFragmentCache;
    private FragmentManager fragmentManager;
    private ElectronicPresenter electronicPresenter;
    private UrinePresenter urinePresenter;
    //标题位置
    private int currentTab = 2;
    /**
     * Shared as the same list object with both title adapters, so onElectronic clearing and
     * refilling it in place is what they display; each entry supplies the cid handed to its tab's
     * fragment.
     */
    private List<ElectronicBean.DataBean.ErecordTypeBean> titleList;
    private String userName, nickName;
    private String wearUserId;
    //尿检设置
    private LinearLayout urineLayout;//尿检控件
    private TextView urineTitleView, urineAnalysisView; //是否开通智能尿常规和设备是否已添加
    private int isUrinalysis;//是否开通智能尿常规服务，0：否，1：是
    private String urinalysisDetectionEntrance;// 智能尿常规设置入口,1:是0:否
    private String urinalysisBuyEntrance;// 智能尿常规购买入口,1:是0:否
    private GridViewForScrollView titleGrid;//电子化验单标题
    private ElectronicTypeAdapter titleAdapter;//电子化验单标题适配器
    private RecyclerView recyclerView;//电子档案标题
    private ElectronicTitleAdapter titleListAdapter;
    /**
     * Registered in onCreate and paired with unregisterReceiver in onDestroy.
     */
    private ElectronicArchivesActivity.DestroyReceiver destroyReceiver;
    private String interrogationMark;
    private int interrogationId;
    private boolean isPregnantVersion;
    private int currentCid;  //电子档案当前类型Id

    /**
     * 点击标题切换显示的fragment
     */
    private void selectTab(int position) {
        // Marks only the clicked title as selected, so the grid highlights one entry at a time.
        for (int i = 0; i < titleList.size(); i++) {
            if (i == position) {
                titleList.get(i).setSelected(true);
            } else {
                titleList.get(i).setSelected(false);
            }
        }
        titleAdapter.notifyDataSetChanged();
        // Only positions 0, 1 and 2 map to fragments; any other position still moves the highlight
        // but leaves currentTab and the shown fragment as they were.
        switch (position) {
            case 0:
                currentTab = 0;
                // The cid is read from titleList only when the fragment is first built; later
                // clicks reuse the cached instance and do not refresh currentCid.
                if (basicFragmentCache == null) {
                    currentCid = titleList.get(currentTab).getCid();
                    basicFragmentCache = LaboratoryFragment.newInstance(currentCid, wearUserId, userName, interrogationMark, interrogationId);
                }
                switchFragment(basicFragmentCache);
                // The urine bar belongs to tab 0 only: without the service it appears as a buy-now
                // button when the buy entrance is "1", with the service as a device-management
                // button when the detection entrance is "1", and otherwise it is hidden. These
                // values are set in onUrineField.
                if (isUrinalysis == 0) {//0：尚未开通
                    if ("1".equals(urinalysisBuyEntrance)) {
                        urineLayout.setVisibility(View.VISIBLE);
                        urineAnalysisView.setText("立即购买");
                    } else {
                        urineLayout.setVisibility(View.GONE);
                    }

                } else {
                    if (urinalysisDetectionEntrance.equals("1")) {
                        urineLayout.setVisibility(View.VISIBLE);
                        urineAnalysisView.setText("设备管理");
                    } else {
                        urineLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case 1://影像报告
                DebugLog.debug("点击影像报告--------------------------------------");
                currentTab = 1;
                if (bloodReportFragmentCache == null) {
                    currentCid = titleList.get(1).getCid();
                    bloodReportFragmentCache = ImageReportFragment.newInstance(currentCid, wearUserId, userName, interrogationMark, interrogationId);
                }
                switchFragment(bloodReportFragmentCache);
                // Every tab other than 0 hides the urine bar.
                urineLayout.setVisibility(View.GONE);
                break;
            case 2://孕检档案
                currentTab = 2;
                if (pregnancyFragmentCache == null) {
                    currentCid = titleList.get(currentTab).getCid();
                    DebugLog.debug("孕检档案点击--------------------------------------" + currentCid);
                    pregnancyFragmentCache = PregnantArchivesFragment.newInstance(currentCid, wearUserId, userName, interrogationMark, interrogationId);
                }
                switchFragment(pregnancyFragmentCache);
                urineLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 切换fragment
     */
    private void switchFragment(Fragment target) {
        // Expects initFragments to have run, because fragmentManager is only assigned there.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // With no current fragment nothing is committed and only the reference moves. Otherwise
        // the previous fragment is hidden, not removed; a target added before is shown, a new one
        // is added under its class name as tag. If target is already current, hiding then showing
        // it in one transaction leaves it visible.
        if (currentFragment != null) {
            if (target.isAdded()) {
                transaction.hide(currentFragment).show(target).commit();
            } else {
                transaction.hide(currentFragment).add(R.id.fram_electronica_framelayout, target, target.getClass().getName()).commit();
            }
        }
        currentFragment = target;
    }

    private void readIntentData() {
        isPregnantVersion = getIntent().getBooleanExtra("isPregnantVersion", false);
        interrogationMark = getIntent().getStringExtra("Interrogation_mark");
        interrogationId = getIntent().getIntExtra("Interrogation_id", 0);
        DebugLog.debug("问诊流程传递参数：" + interrogationMark);
        DebugLog.debug("问诊流程传递参数：" + interrogationId);
        userName = getIntent().getStringExtra("userName");
        wearUserId = getIntent().getStringExtra("wearUserId");
        DebugLog.debug("userId------**********" + wearUserId);
        DebugLog.debug("userName------**********" + userName);

        electronicPresenter = new ElectronicPresenter(this, this);
        urinePresenter = new UrinePresenter(this, this);
        // The pregnancy and standard versions fetch their titles through different presenter
        // calls; both answers arrive in onElectronic.
        if (isPregnantVersion) {
            electronicPresenter.requestElectronicDelete();//获取电子档案标题(孕期版)
        } else {
            electronicPresenter.requestElectronicList();//获取电子档案标题(智能版)
        }
        // The loading indicator is dismissed in onUrineField, not when the titles arrive.
        showLoading();
        urinePresenter.requestUrineFields(wearUserId);// 查询智能尿常规是否开通
    }


    /**
     * Runs only after the titles arrive, because each fragment needs a cid from titleList. The
     * pregnancy version starts on the title at index 2 when there are more than two titles;
     * otherwise it starts on index 0.
     */
    private void initFragments() {
        DebugLog.debug("初始化------------------------------------");
        // fragmentManager is first assigned here, which is why switchFragment can only work once
        // the titles have arrived.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // In the pregnancy branch currentTab keeps its initial 2, matching the fragment shown; the
        // other branch sets it to 0 explicitly.
        if (isPregnantVersion && titleList.size() > 2) {
            pregnancyFragmentCache = PregnantArchivesFragment.newInstance(titleList.get(2).getCid(), wearUserId, userName, interrogationMark, interrogationId);
            // Added directly without hiding anything, since the container holds no fragment yet.
            transaction.add(R.id.fram_electronica_framelayout, pregnancyFragmentCache, pregnancyFragmentCache.getClass().getName()).commit();
            currentFragment = pregnancyFragmentCache;
        } else {
            currentTab = 0;
            basicFragmentCache = LaboratoryFragment.newInstance(titleList.get(0).getCid(), wearUserId, userName, interrogationMark, interrogationId);
            transaction.add(R.id.fram_electronica_framelayout, basicFragmentCache, basicFragmentCache.getClass().getName()).commit();
            currentFragment = basicFragmentCache;
        }
    }

    /**
     * 注册销毁电子档案活动广播
     */
    private void registerDestroyReceiver() {
        destroyReceiver = new ElectronicArchivesActivity.DestroyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("destroyElectronicArchivesActivity");
        registerReceiver(destroyReceiver, intentFilter);
    }

    /**
     * 广播，结束电子档案活动
     */
    private class DestroyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the action the filter registers closes the screen; any other action falls
            // through to the empty default.
            switch (intent.getAction()) {
                case "destroyElectronicArchivesActivity":
                    DebugLog.debug("电子档案收到广播-------------------------------------------电子档案首页关闭");
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 初始化界面控件
     */
    private void initViews() {
        urineLayout = (LinearLayout) findViewById(R.id.ll_urine);
        urineTitleView = (TextView) findViewById(R.id.tv_urineTitle);
        urineTitleView.getPaint().setFakeBoldText(true);
        urineAnalysisView = (TextView) findViewById(R.id.tv_urineAnalysis);
        urineAnalysisView.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recy_electronicarchives);
        fragmentContainer = (FrameLayout) findViewById(R.id.fram_electronica_framelayout);
        // Created here, before readIntentData starts the requests, because the grid adapter below
        // holds this same list and onElectronic refills it in place.
        titleList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        titleGrid = (GridViewForScrollView) findViewById(R.id.gv_testsheet_title);
        titleGrid.setGravity(Gravity.CENTER);
        titleGrid.setVerticalSpacing(40);
        titleGrid.setHorizontalSpacing(5);
        // A transparent selector removes the grid's press highlight; the visible selection comes
        // from the selected flags that selectTab and onElectronic set.
        titleGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        titleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DebugLog.debug("点击下标：" + position);
                selectTab(position);
            }
        });

        titleAdapter = new ElectronicTypeAdapter(context, titleList, R.layout.item_electronic_title_grid);
        titleGrid.setAdapter(titleAdapter);
    }

    private void initTitle() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        // The nickname extra becomes the screen title, followed by a fixed suffix.
        nickName = getIntent().getStringExtra("nickName");
        centerTitleText.setText(nickName + "的电子化验单");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://标题返回按钮
                onBackPressed();
                break;
            case R.id.tv_urineAnalysis://立即购买，设备管理
                // Without a network the click shows a toast and opens nothing.
                if (!hasNetwork()) {
                    showToast2(getResources().getString(R.string.network_connect_error));
                    return;
                }
                // The target matches the label the button was given in selectTab or onUrineField:
                // no service opens the value-added service screen, otherwise the Bluetooth device
                // screen.
                if (isUrinalysis == 0) {//0：尚未开通
                    startActivity(new Intent(this, ValueaddedserviceActivity.class));//增值服务界面
                } else {
                    startActivity(new Intent(this, BluetoothDeviceActivity.class));//蓝牙设备管理
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electron);
        // Order matters: the views must exist before readIntentData starts requests whose
        // callbacks write to them, and initViews creates titleList, which onElectronic fills.
        bindViews();
        initTitle();
        initViews();
        readIntentData();
        registerDestroyReceiver();
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(destroyReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume for page analytics.
        MobclickAgent.onPageEnd(ElectronicArchivesActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Stored values 1 and 2 both ask for a refresh; the flag is reset to 0 first so the
        // refresh happens once per setting. The refresh re-shows the current tab's fragment
        // through switchFragment, building it first if that tab has none cached.
        if (SharedPrefUtil.getSystemInt("ElectronicArchivesIdentifySuccess") == 1 || SharedPrefUtil.getSystemInt("ElectronicArchivesIdentifySuccess") == 2) {
            //刷新电子档案
            SharedPrefUtil.putSystemInt("ElectronicArchivesIdentifySuccess", 0);
            if (currentTab == 0) {
                if (basicFragmentCache == null) {
                    currentCid = titleList.get(currentTab).getCid();
                    basicFragmentCache = LaboratoryFragment.newInstance(currentCid, wearUserId, userName, interrogationMark, interrogationId);
                }
                switchFragment(basicFragmentCache);

            } else if (currentTab == 1) {//影像报告
                if (bloodReportFragmentCache == null) {
                    currentCid = titleList.get(currentTab).getCid();
                    bloodReportFragmentCache = ImageReportFragment.newInstance(currentCid, wearUserId, userName, interrogationMark, interrogationId);
                }
                switchFragment(bloodReportFragmentCache);

            } else if (currentTab == 2) {//孕检档案
                if (pregnancyFragmentCache == null) {
                    currentCid = titleList.get(currentTab).getCid();
                    pregnancyFragmentCache = PregnantArchivesFragment.newInstance(currentCid, wearUserId, userName, interrogationMark, interrogationId);
                }
                switchFragment(pregnancyFragmentCache);
            }

        } else {
            DebugLog.debug("首次进来不请求数据");
        }

        MobclickAgent.onPageStart(ElectronicArchivesActivity.class.getSimpleName());

    }

    /**
     * 电子档案类型
     */
    @Override
    public void onElectronic(int code, String data, ElectronicBean bean) {
        // Only code 200 counts as success; any other code goes to handleLogout.
        if (code == 200) {
            DebugLog.debug("电子档案标题--请求成功++++" + bean.getData().getErecordType().size());
            titleList.clear();
            titleList.addAll(bean.getData().getErecordType());
            // More than two titles give a three-column grid with the third preselected, otherwise
            // two columns with the first preselected. Example: three titles give three columns and
            // index 2 selected; one title gives two columns and index 0 selected; an empty list
            // selects nothing.
            if (titleList.size() > 2) {
                titleGrid.setNumColumns(3);
                titleList.get(2).setSelected(true);//设置标题默认选中
            } else {
                if (!titleList.isEmpty()) titleList.get(0).setSelected(true);//设置标题默认选中
                titleGrid.setNumColumns(2);
            }
            titleAdapter.notifyDataSetChanged();

            for (int i = 0; i < titleList.size(); i++) {
                DebugLog.debug("标题ID：" + titleList.get(i).getCid());
            }
            // initFragments reads titleList at index 0 or 2, so it runs only when at least one
            // title exists; with none, neither the title strip nor any fragment is set up.
            if (titleList != null && titleList.size() > 0) {
                // The title strip gets the same list and this activity as its position callback,
                // whose onPositionSelected does nothing.
                titleListAdapter = new ElectronicTitleAdapter(this, titleList, this);//电子档案标题
                recyclerView.setAdapter(titleListAdapter);
                initFragments();//初始化fragment
            }
        } else {
            handleLogout(code, data);
        }
    }

    @Override
    public void onPositionSelected(int position) {
    }

    @Override
    public void onUrineField(UrineFieldBean bean) {
        // Dismisses the indicator shown in readIntentData on success and failure alike.
        dismissLoading();
        if (bean.getCode() != 200) {
            showToast2(bean.getMsg());
            handleLogout(bean.getCode(), bean.getMsg());
        } else {
            // The three settings are stored before the pregnancy check, so selectTab can apply
            // them to tab 0 in either version.
            isUrinalysis = bean.getData().getIsUrinalysis();
            urinalysisBuyEntrance = bean.getData().getUrinalysisBuyEntrance();
            urinalysisDetectionEntrance = bean.getData().getUrinalysisDetectionEntrance();
            DebugLog.debug("*************：" + urinalysisBuyEntrance);
            DebugLog.debug("££££££££££££££" + urinalysisDetectionEntrance);
            // The pregnancy version returns here and leaves the urine bar's visibility untouched.
            if (isPregnantVersion) {
                return;
            }
            // Applies the same rule as selectTab's tab 0 branch, because the standard version
            // starts on tab 0.
            if (isUrinalysis == 0) {//0：尚未开通
                if (urinalysisBuyEntrance.equals("1")) {
                    urineLayout.setVisibility(View.VISIBLE);
                    urineAnalysisView.setText("立即购买");
                } else {
                    urineLayout.setVisibility(View.GONE);
                }
            } else {
                if (urinalysisDetectionEntrance.equals("1")) {
                    urineLayout.setVisibility(View.VISIBLE);
                    urineAnalysisView.setText("设备管理");
                } else {
                    urineLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String selectContent, Object o) {

    }

}
