/*
 * Scans for nearby Bluetooth LE devices, lists the named ones, and on a tap connects to the chosen
 * device and opens BluetoothTestingActivity with the device MAC and the wearer and URL extras this
 * screen received in its Intent. onResume queries the Bluetooth service for the prompt flag and,
 * on API M and above, checks permissions; when nothing is missing and Bluetooth is on, it starts a
 * scan. Scan results gather in searchResults, the list also handed to SearchDeviceAdapter, and the
 * adapter is refreshed when a scan starts and stops. Three listeners registered on BluetoothClient
 * drive the screen: the state listener rescans or hides the list, the bond listener only logs, and
 * the connect-status listener navigates or rescans.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.bluetooth.adapter.SearchDeviceAdapter;
import com.solrato.safe.bluetooth.listener.DeviceClickListener;
import com.solrato.safe.lite.R;

import app.log.DebugLog;
import app.bluetooth2.BluetoothServicePresenter;
import app.callback.bluetooth.BluetoothServiceQueryCallback;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.BluetoothCommonDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.BooleanListener;

public class SearchBluetoothActivity extends BaseActivity implements DeviceClickListener, View.OnClickListener, BooleanListener, BluetoothServiceQueryCallback {
    private boolean isBluetoothOpen;
    private BluetoothAdapter bluetoothAdapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private ImageView bluetoothSwitchIcon;
    private TextView nearbyEquipmentText;
    private SearchDeviceAdapter deviceAdapter;
    private BluetoothClient bluetoothClient;
    /**
     * Filled only from onDeviceFounded and emptied in onSearchStarted; onItemClick reads it by
     * position, so its order is the order devices were first found.
     */
    private List<SearchResult> searchResults = new ArrayList<>();
    /**
     * Name and MAC of the device last tapped; the connect-failure message uses the name, and
     * onDestroy uses the MAC to unregister the connect-status listener.
     */
    private String selectedDeviceName;
    private String selectedMacAddress;
    private BluetoothCommonDialog tipDialog;

    /**
     * 使用SDK 判断蓝牙是否开启
     */
    private final BluetoothStateListener bluetoothStateListener = new BluetoothStateListener() {

        @Override
        public void onBluetoothStateChanged(boolean isOpen) {
            // Reached when the Bluetooth switch toggles, including through onClick; turning on
            // starts a new scan, and turning off hides the list and the nearby-devices label until
            // a later scan finds a device.
            if (isOpen) {
                bluetoothSwitchIcon.setBackgroundResource(R.mipmap.open_bluetooth);
                DebugLog.debug("----------------------蓝牙已开启,搜索设备");
                showLoading();
                startSearch();
            } else {
                dismissLoading();
                bluetoothSwitchIcon.setBackgroundResource(R.mipmap.close_bluetooth);
                DebugLog.debug("--------------------------蓝牙关闭：隐藏底部布局");
                recyclerView.setVisibility(View.GONE);
                nearbyEquipmentText.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 判断蓝牙是否连接
     */
    private boolean isConnected;

    /**
     * 注册事件监听，判断是否配对
     */
    private final BluetoothBondListener bondListener = new BluetoothBondListener() {
        @Override
        public void onBondStateChanged(String mac, int status) {
            DebugLog.debug("状态码" + status + "配对设备：" + mac);
            // Each bond state only produces a log line; pairing changes do not affect the list or
            // the connection flow.
            switch (status) {
                case BluetoothDevice.BOND_NONE:
                    DebugLog.debug("--------------------------------------------没有配对");
                    break;
                case BluetoothDevice.BOND_BONDING:
                    DebugLog.debug("--------------------------------------------结合配对");
                    break;
                case BluetoothDevice.BOND_BONDED:
                    DebugLog.debug("----------------------------------------------粘结配对");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 开始搜索
     */
    private void startSearch() {
        // One LE scan request is built per call; each scan start clears the previous results in
        // onSearchStarted.
        SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(2000, 1).build();
        bluetoothClient.search(request, new SearchResponse() {
            @Override
            public void onDeviceFounded(SearchResult result) {
                Beacon beacon = new Beacon(result.scanRecord);
                // A result is kept only if its name is non-empty, is not already in the list and
                // does not contain "NULL"; a device reported twice in one scan is therefore added
                // once, as far as contains() matches it.
                if (!TextUtils.isEmpty(result.getName()) && !searchResults.contains(result) && !result.getName().contains("NULL")) {
                    DebugLog.debug("----------------------------地址：" + result.getAddress() + "-----------名称：" + result.getName());
                    searchResults.add(result);
                }
                //判断地址中设备数量
                if (searchResults.size() > 0) {
                    // The list and label become visible once at least one device is kept; they are
                    // hidden again only when Bluetooth turns off or is found off.
                    nearbyEquipmentText.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                //名称有效时打印解析数据
                if (!result.getName().contains("NULL")) {
                    DebugLog.debug("解析数据：" + String.format("beacon for %s\n%s\n%s", "名称：" + result.getName(), "地址:" + result.getAddress(), "信标：" + beacon.toString()));
                }

            }

            @Override
            public void onSearchStopped() {
                dismissLoading();
                // refreshData() runs only here and in onSearchStarted(), not after each add in
                // onDeviceFounded(), so kept results reach the adapter in bulk when onSearchStopped() runs.
                deviceAdapter.refreshData();
                DebugLog.debug("------停止搜索");
                // A scan that ends with no kept device shows a hint to check how the urinalysis
                // device is connected.
                if(searchResults.size()==0){
                    showToast2("暂无设备，请检查尿检设备连接方式");
                }

            }

            @Override
            public void onSearchStarted() {
                // Clearing here, then refreshing, empties the visible list before the new scan's
                // results arrive.
                searchResults.clear();
                deviceAdapter.refreshData();
                DebugLog.debug("------开始搜索蓝牙设备");
            }

            @Override
            public void onSearchCanceled() {
                dismissLoading();
                DebugLog.debug("------搜索取消");
            }
        });
    }

    /**
     * 判断重试的次数
     */
    int retryCount = 0;

    /**
     * Location, storage and phone-state permissions checked by checkPermissions on each onResume.
     */
    protected String[] requiredPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * 当前未授权的权限
     */
    private ArrayList<String> unAuthPermissions;
    /**
     * 佩戴用户ID
     */
    private String wearUserId;
    /**
     * 是否需要弹框
     */
    private int isUrinalysis;
    private BluetoothServicePresenter presenter;
    private String urineHelpUrl;
    private String diseaseStaticsUrl;
    private String laboratoryDetailsUrl;

    /**
     * 刷新控件
     */
    private BGARefreshLayout refreshLayout;
    private final BleConnectStatusListener bleConnectListener = new BleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            // Status 16 marks the device connected and opens the testing screen with the same
            // extras as the direct path in onItemClick; status 32 marks it disconnected and starts
            // a fresh scan, so the list refills after the link drops.
            if (status == 16) {
                dismissLoading();
                isConnected = true;
                DebugLog.debug("通知监听：设备已连接-----------------------------：" + mac);
                Intent intent = new Intent(SearchBluetoothActivity.this, BluetoothTestingActivity.class);
                intent.putExtra("mac", mac);
                intent.putExtra("wearUserID", wearUserId);
                intent.putExtra("isUrinalysis", isUrinalysis);
                intent.putExtra("diseaseStaticsUrl", diseaseStaticsUrl);
                intent.putExtra("laboratoryDetailsUrl", laboratoryDetailsUrl);
                intent.putExtra("urineHelp", urineHelpUrl);
                startActivity(intent);
            } else if (status == 32) {
                dismissLoading();
                isConnected = false;
                DebugLog.debug("--------搜索页面----------通知监听--------------------设备已断开");
                startSearch();
            }
        }
    };


    @Override
    public void onItemClick(int pos) {
        showLoading();
        // pos indexes searchResults directly, so it must lie within the list's current bounds.
        SearchResult result = searchResults.get(pos);
        selectedDeviceName = result.getName();
        selectedMacAddress = result.getAddress();
        // Registering before reading the status and connecting lets the status-16 callback open
        // the testing screen once a connect started below succeeds.
        bluetoothClient.registerConnectStatusListener(selectedMacAddress, bleConnectListener);
        int connectStatus = bluetoothClient.getConnectStatus(selectedMacAddress);
        // A status of -1 only dismisses the loading view and logs; no connection is tried.
        if (connectStatus != -1) {
            // 按设备当前的连接状态处理，只有状态0时发起连接
            switch (connectStatus) {
                // Status 2 opens the testing screen at once without a new connect call; statuses 3
                // and 1 only dismiss loading.
                case 2:
                    DebugLog.debug("设备已连接1");
                    dismissLoading();
                    Intent intent = new Intent(this, BluetoothTestingActivity.class);
                    intent.putExtra("mac", selectedMacAddress);
                    intent.putExtra("wearUserID", wearUserId);
                    intent.putExtra("isUrinalysis", isUrinalysis);
                    intent.putExtra("diseaseStaticsUrl", diseaseStaticsUrl);
                    intent.putExtra("laboratoryDetailsUrl", laboratoryDetailsUrl);
                    intent.putExtra("urineHelp", urineHelpUrl);
                    startActivity(intent);
                    break;
                case 3:
                    dismissLoading();
                    DebugLog.debug("设备断开连接1");
                    break;
                case 1:
                    dismissLoading();
                    DebugLog.debug("设备已连接2");
                    break;
                case 0:
                    DebugLog.debug("设备已断开连接2");
                    // One retry with 10-second timeouts for both connecting and service discovery,
                    // so a failing attempt reports back after roughly these limits.
                    BleConnectOptions options = new BleConnectOptions.Builder().setConnectRetry(1).setConnectTimeout(10000).setServiceDiscoverRetry(1).setServiceDiscoverTimeout(10000).build();
                    bluetoothClient.connect(selectedMacAddress, options, new BleConnectResponse() {
                        @Override
                        public void onResponse(int status, BleGattProfile profile) {
                            dismissLoading();
                            DebugLog.debug("连接响应码------------------------：" + status);
                            // Any non-zero status shows the failure dialog naming the tapped
                            // device; the dialog's result callbacks below are empty, so nothing
                            // follows from closing it.
                            if (status != 0) {
                                tipDialog.showMessage(true, "连接失败", "无法与\"" + selectedDeviceName + "\"连接，可能原因如下：\n" +
                                        "1.该设备蓝牙已关闭，或不在通信范围内（10米）;\n2.该设备已经与其他设备连接，请断开后重试。", false);
                                return;
                            }
                            // On success the services are only logged; navigation to the testing
                            // screen comes from bleConnectListener, not from this response.
                            List<BleGattService> list = profile.getServices();
                            for (int i = 0; i < list.size(); i++) {
                                DebugLog.debug("参数：" + list.get(i).getUUID());

                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        } else {
            dismissLoading();
            DebugLog.debug("状态未知");
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //退出该页面
                onBackPressed();
                break;
            case R.id.iv_openandclose_bluetooth:
                // Only asks the client to switch Bluetooth; the icon and scan update later through
                // bluetoothStateListener.
                if (bluetoothClient.isBluetoothOpened()) {
                    bluetoothClient.closeBluetooth();
                } else {
                    bluetoothClient.openBluetooth();
                }
                break;

            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchblue);
        // Views are created before initBluetoothClient registers its listeners, because the state
        // listener touches bluetoothSwitchIcon, recyclerView and nearbyEquipmentText; presenter is
        // created in initData, before onResume uses it.
        bindViews();
        initBluetoothAdapter();
        initTitleBar();
        initView();
        initBluetoothClient();
        initData();
        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .statusBarDarkFont(true)
                .init();

    }

    /**
     * Reads the wearer ID and the three URLs passed in the Intent; they are forwarded unchanged to
     * BluetoothTestingActivity on connection.
     */
    private void initData() {
        presenter = new BluetoothServicePresenter(this, this);
        wearUserId = getIntent().getStringExtra("wearUserID");
        urineHelpUrl = getIntent().getStringExtra("urineHelp");
        diseaseStaticsUrl = getIntent().getStringExtra("diseaseStaticsUrl");
        laboratoryDetailsUrl = getIntent().getStringExtra("laboratoryDetailsUrl");
        DebugLog.debug("搜索页面:wearUserID：" + wearUserId);
        DebugLog.debug("地址一：" + diseaseStaticsUrl);
        DebugLog.debug("地址二：" + laboratoryDetailsUrl);
    }

    private void initBluetoothAdapter() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A missing adapter only shows a toast; setup continues and the Bluetooth client is still
        // created.
        if (bluetoothAdapter == null) {
            showToast2("设备不支持蓝牙功能");
        }
    }

    private void initBluetoothClient() {
        bluetoothClient = new BluetoothClient(this);
        bluetoothClient.registerBluetoothStateListener(bluetoothStateListener);
        bluetoothClient.registerBluetoothBondListener(bondListener);
    }

    private void initView() {
        tipDialog = new BluetoothCommonDialog(this, this);
        recyclerView = findViewById(R.id.recycler_bluetoothdevice);
        layoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same list instance that the scan callbacks fill, and onItemClick
        // resolves taps against it.
        deviceAdapter = new SearchDeviceAdapter(this, searchResults, this);
        recyclerView.setAdapter(deviceAdapter);
        recyclerView.setHasFixedSize(true);
        nearbyEquipmentText = findViewById(R.id.nearby_equipment);
        bluetoothSwitchIcon = findViewById(R.id.iv_openandclose_bluetooth);
        bluetoothSwitchIcon.setOnClickListener(this);
    }

    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("搜索设备");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        bluetoothClient.unregisterBluetoothStateListener(bluetoothStateListener);
        bluetoothClient.unregisterBluetoothBondListener(bondListener);
        // Unregisters only the listener for the last tapped MAC, which is null if no device was
        // tapped.
        bluetoothClient.unregisterConnectStatusListener(selectedMacAddress, bleConnectListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.debug("----------------------------------检查尿检服务判断是否需要弹框");
        // This runs on every return to the screen. Coming back from BluetoothTestingActivity
        // re-queries the service and, with all permissions granted and isBluetoothOpened() true,
        // starts a fresh scan.
        presenter.queryBluetoothService(wearUserId);
        // Below API M this branch is skipped, so on those versions a scan starts only from
        // bluetoothStateListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 动态申请权限
            checkPermissions(requiredPermissions);
        }
    }

    @Override
    public void onBooleanResult(Boolean aBoolean) {

    }

    @Override
    public void onDialogAction2(DialogType dialogType, String result, Object data) {

    }

    // 申请权限
    private void checkPermissions(String[] neededPermissions) {
        // The list is created once and cleared on each call, so it holds only the permissions
        // missing at this check.
        if (unAuthPermissions == null) {
            unAuthPermissions = new ArrayList<String>();
        }
        unAuthPermissions.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : neededPermissions) {
                // A permission counts as missing if it is not granted or if the system reports
                // that a rationale should be shown.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    unAuthPermissions.add(permission);
                }
            }
            for (int i = 0; i < unAuthPermissions.size(); i++) {
                DebugLog.error("unAuthPermission:" + unAuthPermissions.get(i));
            }
            if (unAuthPermissions.size() > 0) {
                // When a request is made, this method neither starts a scan nor updates the
                // Bluetooth icon.
                ActivityCompat.requestPermissions(this, unAuthPermissions.toArray(new String[unAuthPermissions.size()]), 1010);
            } else {
                //获取当前蓝牙开启状态
                if (bluetoothClient.isBluetoothOpened()) {
                    DebugLog.debug("----------------------初始化：蓝牙处于开启状态,搜索设备");
                    bluetoothSwitchIcon.setBackgroundResource(R.mipmap.open_bluetooth);
                    isBluetoothOpen = true;
                    showLoading();
                    startSearch();
                } else {
                    bluetoothSwitchIcon.setBackgroundResource(R.mipmap.close_bluetooth);
                    isBluetoothOpen = false;
                    DebugLog.debug("--------------蓝牙未开启");
                    recyclerView.setVisibility(View.GONE);
                    nearbyEquipmentText.setVisibility(View.GONE);

                }
            }
        }
    }


    @Override
    public void onBluetoothServiceQuery(BluetoothServiceQueryCallBean bean) {
        // Code 200 stores the prompt flag for the next connection, 101 is passed to handleLogout
        // with its message, and any other code shows the server message as a toast.
        if (bean.getCode() == 200) {
            isUrinalysis = bean.getData().getIsPrompt();
            DebugLog.debug("是否需要弹框:" + isUrinalysis);
        } else if (bean.getCode() == 101) {
            handleLogout(bean.getCode(), bean.getMsg());
        } else {
            showToast2(bean.getMsg());
        }

    }
}
