/*
 * Lists the urine devices returned by BluetoothDataPresenter and hands a tapped device on to
 * SearchBluetoothActivity. onCreate sets up the title bar and the RecyclerView, and
 * initRecyclerView then shows the loading indicator and asks the presenter for the settings. The
 * reply arrives in onBluetoothDevice. It stores three URLs from the response in fields and refills
 * the shared deviceList in place. onUrineDeviceSelected reads those fields, so they are still null
 * if no code 200 reply has arrived before the tap.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth2.BluetoothDataPresenter;
import app.callback.bluetooth.BluetoothDeviceCallback;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.adapter.personal.listener.UrineDeviceClickListener;
import com.solrato.safe.mvp_view.adapter.publictools.ItemSpacingDecoration;
import com.solrato.safe.pager.urine.UrineDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;

/**
 * Of the implemented callbacks, onBGARefreshLayoutBeginRefreshing, onBluetoothDeviceFailed,
 * onBluetoothConnectFailed and onDialogAction2 have empty bodies in this class.
 */
public class BluetoothDeviceActivity extends BaseActivity implements UrineDeviceClickListener, View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, BluetoothDeviceCallback {
    private RecyclerView recyclerView;
    private CustomLinearLayoutManager layoutManager;
    private BGARefreshLayout refreshLayout;
    private UrineDeviceAdapter deviceAdapter;
    /**
     * 尿常规设备列表
     */
    List<BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean> deviceList;
    Handler refreshHandler = new Handler();
    private BluetoothDataPresenter presenter;
    /**
     * These three are set together from a code 200 reply in onBluetoothDevice and forwarded as
     * extras when a device is tapped.
     */
    private String urineHelpUrl;
    private String diseaseStaticsUrl;
    private String laboratoryDetailsUrl;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
        }
    }

    /**
     * 结束刷新
     */
    private void finishRefreshDelayed() {
        // endRefreshing runs 1000 ms after this post, not at once.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluetooth_device);

        bindViews();

        initTitleBar();

        initRecyclerView();

        /*设置状态栏的颜色*/
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }


    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("设备管理");
    }

    private void initRecyclerView() {
        // The activity is passed for both constructor arguments and implements
        // BluetoothDeviceCallback, whose onBluetoothDevice handles the settings reply.
        presenter = new BluetoothDataPresenter(this, this);
        //获取控件
        recyclerView = (RecyclerView) findViewById(R.id.bluetooth_eecyclerview_id);
        //添加边距
        recyclerView.addItemDecoration(new ItemSpacingDecoration(20, 0, 10, 10));
        //设置布局管理器
        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        //设置固定大小
        recyclerView.setHasFixedSize(true);
        // onBluetoothDevice clears and refills this same list object and then calls
        // notifyDataSetChanged, so the adapter built from it is kept rather than rebuilt.
        deviceList = new ArrayList<>();
        deviceAdapter = new UrineDeviceAdapter(deviceList, this, this);
        recyclerView.setAdapter(deviceAdapter);
        // The indicator goes up before the request, and dismissLoading is the first call in
        // onBluetoothDevice, whatever the reply code.
        showLoading();
        presenter.queryBluetoothSettings();
    }

    @Override
    public void onBluetoothDevice(BluetoothDeviceCallbackBean bluetoothBean) {
        dismissLoading();
        // Code 200 is treated as success. Any other code only toasts the reply's message and
        // leaves the URLs and the list as they were.
        if (bluetoothBean.getCode() == 200) {
            urineHelpUrl = bluetoothBean.getData().getUrineHelp();
            diseaseStaticsUrl = bluetoothBean.getData().getDiseaseStaticsUrl();
            laboratoryDetailsUrl = bluetoothBean.getData().getLaboratoryDetailsUrl();
            // A null or empty device list skips the refill, so rows from an earlier reply stay on
            // screen. On the first load the list simply stays empty.
            if (bluetoothBean.getData().getUrineDeviceList() != null && bluetoothBean.getData().getUrineDeviceList().size() > 0) {
                // Clearing before addAll makes each non-empty reply replace the rows instead of
                // appending to them. For example, two replies of 3 devices each show 3 rows, not
                // 6.
                deviceList.clear();
                deviceList.addAll(bluetoothBean.getData().getUrineDeviceList());
                deviceAdapter.notifyDataSetChanged();
            }
        } else {
            showToast2(bluetoothBean.getMsg());
        }
    }

    @Override
    public void onBluetoothDeviceFailed(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onUrineDeviceSelected(BluetoothDeviceCallbackBean.DataBean.UrineDeviceListBean urineDeviceBean) {
        //查找设备
        Intent intentCD = new Intent(this, SearchBluetoothActivity.class);
        // The tapped bean supplies the wear user id. The three URLs come from the last code 200
        // reply and are null if none has arrived.
        intentCD.putExtra("wearUserID", urineDeviceBean.getWearUserId());
        //获取病患统计URL
        intentCD.putExtra("diseaseStaticsUrl", diseaseStaticsUrl);
        //获取化验单详情
        intentCD.putExtra("laboratoryDetailsUrl", laboratoryDetailsUrl);
        //获取帮助URL
        intentCD.putExtra("urineHelp", urineHelpUrl);
        startActivity(intentCD);
    }


    @Override
    public void onBluetoothConnectFailed(NotDataResponseBean notDataResponseBean) {

    }


    /*********************************************下拉刷新********************************************/

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false starts no load-more.
        return false;
    }

    @Override
    public void onDialogAction2(DialogType type, String Message, Object object) {

    }

}
