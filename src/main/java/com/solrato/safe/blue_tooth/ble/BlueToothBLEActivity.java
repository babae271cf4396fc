/*
 * Lists nearby Bluetooth devices and opens an RFCOMM connection to the one the user taps. Devices
 * come from two sources: a low-energy scan started when the screen opens, and classic discovery
 * started by the search button and reported through a broadcast receiver. Both feed the shared
 * devices list that the RecyclerView adapter draws. Scanning waits on location permissions:
 * startBleScan stops and sets permissionPending, onResume then requests the permissions, and the
 * result either restarts the scan or offers the app settings screen, whose return goes back
 * through onResume.
 */
package com.solrato.safe.blue_tooth.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.bluetooth.adapter.BondedDeviceAdapter;
import com.solrato.safe.bluetooth.listener.DeviceClickListener;
import com.solrato.safe.lite.R;

import app.log.DebugLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.ConfirmPromptDialog3;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.DialogToggleListener;

/**
 * The activity itself is the click listener for the buttons, the callback for the permission
 * dialog and the row-click listener handed to the device adapter.
 */
public class BlueToothBLEActivity extends BaseActivity implements View.OnClickListener, DialogToggleListener, DeviceClickListener {

    /**
     * Bluetooth service, UUID unique identification
     */
    protected static UUID serviceUuid = UUID.fromString("21577B7B-8BA0-2258-4529-1EAF9721ADF6");
    private Button openButton;
    private Button discoveryButton;
    private Button sendMsgButton;
    private RecyclerView deviceList;
    private CustomLinearLayoutManager layoutManager;
    private BondedDeviceAdapter deviceAdapter;
    private BluetoothAdapter bluetoothAdapter;
    private ConfirmPromptDialog3 permissionDialog;
    /**
     * Location permissions checked before scanning on Android 6.0 and later.
     */
    protected String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Set when startBleScan stops for missing permissions or after the settings screen is opened,
     * so that the next onResume requests them; cleared once a result for request code 1010
     * arrives.
     */
    private boolean permissionPending;
    private ArrayList<String> pendingPermissions;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    /**
     * Holds the socket from the most recent row click; the connect thread reads this field rather
     * than a local copy.
     */
    private BluetoothSocket socket;

    //定义蓝牙扫描的回调函数，是一个接口，必须实现，当搜索到蓝牙之后就会调用这个函数
    @RequiresApi(api = 18)
    private void createLeScanCallback() {
        // Called for every advertisement received while the low-energy scan runs, so the same
        // device is reported many times.
        leScanCallback = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
                // The callback does not run on the main thread, so the list and adapter are only
                // touched inside runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //更新ui
                        if (!devices.contains(device) && !TextUtils.isEmpty(device.getName())) {
                            // Only named devices not yet listed are added; contains uses
                            // BluetoothDevice equality, which compares addresses, so one device
                            // advertising repeatedly appears once.
                            devices.add(device);
                            deviceAdapter.refreshDevices();
                        }

                    }
                });

            }
        };
    }

    private BluetoothDevice bluetoothDevice;

    /**
     * 启动蓝牙BLE扫描
     */
    @RequiresApi(api = 18)
    private void startBleScan() {
        // Below Android 6.0 the location permissions are not checked here. If any is still
        // missing, the scan is skipped and onResume requests the permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionPending = needsPermissionRequest(permissions);
            if (permissionPending) {
                return;
            }
        }
        // Devices without low-energy support get a toast and no scan.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            DebugLog.debug("=======开始进来=======,检查当前手机不支持蓝牙ble");
            showToast2("检查当前手机不支持蓝牙ble");
            return;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // The only place bluetoothAdapter is assigned, so the open and search buttons see null
        // until a scan attempt gets this far.
        bluetoothAdapter = bluetoothManager.getAdapter();

        if (bluetoothAdapter == null) {
            showToast2("此设备不支持蓝牙");
            return;
        }
        // Turns the radio on without asking the user when it is off.
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
        // A new callback is built on each call before the scan starts, so stopLeScan in onDestroy
        // gets the instance that was last registered.
        createLeScanCallback();

        // startLeScan is called from a separate thread instead of the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                bluetoothAdapter.startLeScan(leScanCallback);
            }
        }).start();

    }

    /**
     * Shared by the scan callback, the broadcast receiver and the adapter, which is built around
     * this same list in initViews. Changes show only after refreshDevices.
     */
    private List<BluetoothDevice> devices = new ArrayList<>();


    /**
     * Collects devices from classic discovery started by the search button.
     */
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            DebugLog.debug("蓝牙onReceive：" + action);
            // Actions are compared with equals on this value, so a null action is dropped first.
            if (action == null) return;
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // Found devices are added without redrawing; the list is refreshed once, when
                // discovery finishes.
                if (!devices.contains(device) && !TextUtils.isEmpty(device.getName())) {
                    devices.add(device);
                }

                switch (action) {
                    case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                        //搜索蓝牙结束
                        DebugLog.debug("蓝牙 bluetooth discovery finished");
                        break;
                    case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                        DebugLog.debug("蓝牙 BOND_STATE_CHANGED device name: " + device.getName() + " address: " + device.getAddress());
                        DebugLog.debug("蓝牙 BOND_STATE_CHANGED device bond state : " + device.getBondState());
                        break;
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        DebugLog.debug("蓝牙 BOND_STATE_CHANGED device name: " + device.getName() + " address: " + device.getAddress());
                        DebugLog.debug("蓝牙 BOND_STATE_CHANGED device bond state : " + device.getBondState());
                        DebugLog.debug("蓝牙 bluetooth discovery finished");
                        break;
                    case BluetoothDevice.ACTION_FOUND:
                        DebugLog.debug("蓝牙 device name: " + device.getName() + " address: " + device.getAddress());
                        DebugLog.debug("蓝牙 device bond state : " + device.getBondState());
                        break;
                    default:
                        break;
                }
            }

            // Ends the search started in onClick: dismissLoading is called and the collected
            // devices are drawn.
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                //搜索蓝牙结束
                dismissLoading();
                DebugLog.debug("搜索到蓝牙设备数量：" + devices.size());
                deviceAdapter.refreshDevices();
            }

        }
    };

    /**
     * 注册蓝牙接收器
     */
    private void registerBluetoothReceiver() {
        // Found devices, bond changes, adapter state changes and the end of discovery are
        // delivered to bluetoothReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(bluetoothReceiver, intentFilter);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        openButton = findView(R.id.btn_blueTooth_open);
        openButton.setOnClickListener(this);
        discoveryButton = findView(R.id.btn_blueTooth_discovery);
        discoveryButton.setOnClickListener(this);
        sendMsgButton = findView(R.id.btn_blueTooth_sendMsg);
        sendMsgButton.setOnClickListener(this);
        deviceList = findView(R.id.recycler_blueToothDevice);
        layoutManager = new CustomLinearLayoutManager(this);
        deviceList.setLayoutManager(layoutManager);
        // The adapter gets the activity's own devices list, so adding to or clearing that list
        // changes what it shows after refreshDevices.
        deviceAdapter = new BondedDeviceAdapter(this, devices, this);
        deviceList.setAdapter(deviceAdapter);
        deviceList.setHasFixedSize(true);
        permissionDialog = new ConfirmPromptDialog3(context, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_tooth_ble);
        //绑定控件
        bindViews();
        initTitleBar();
        initViews();
        // After initViews: the receiver redraws deviceAdapter.
        registerBluetoothReceiver();

        // Called last because the scan callback uses deviceAdapter, which initViews creates.
        startBleScan();
    }


    /**
     * 初始化titleBar
     */
    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("蓝牙BLE");
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A non-null adapter means startBleScan reached createLeScanCallback, so a callback exists
        // to pass to stopLeScan. Any classic discovery still running is cancelled too.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
            bluetoothAdapter.cancelDiscovery();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onItemClick(int position) {
        DebugLog.debug("连接设备：" + devices.get(position).getName() + "  " + devices.get(position).getAddress());



        //用远程服务器创建安全套接字创建连接
        BluetoothDevice device = devices.get(position);
        // Fixed service UUID used to look up the RFCOMM channel on the tapped device.
        UUID uuid = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");

        try {
            socket = device.createRfcommSocketToServiceRecord(uuid);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // connect blocks until it succeeds or fails, so it runs off the main thread.
        Thread connectThread = new Thread() {
            @Override
            public void run() {
                try {
                    socket.connect();
                } catch (IOException e) {
                    try {
                        // On a failed connect the socket is closed; an error while closing is
                        // ignored.
                        socket.close();
                    } catch (IOException e2) {
                        // Unable to close socket during connection failure
                    }
                }
            }
        };
        connectThread.start();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left://返回

                onBackPressed();
                break;

            case R.id.btn_blueTooth_discovery://搜索设备


                // Discovery needs an adapter that startBleScan has obtained and that is switched
                // on.
                if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                    showToast2("蓝牙未开启");
                    return;
                }
                // Results from an earlier search or scan are cleared and the empty list drawn
                // before discovery starts.
                devices.clear();
                deviceAdapter.refreshDevices();
                showSearching();
                bluetoothAdapter.startDiscovery();


                break;
            case R.id.btn_blueTooth_open://开启蓝牙
                // Does nothing when the adapter is null, for example while permissions are still
                // pending.
                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.enable();
                }
                break;
            case R.id.btn_blueTooth_sendMsg:


                break;
            default:
        }
    }

    /**
     * Determine whether the necessary permissions still need to be requested
     */
    private boolean needsPermissionRequest(String[] permissions) {
        for (String permission : permissions) {
            // A permission counts as needed when it is not granted or when
            // shouldShowRequestPermissionRationale returns true. With both granted and no
            // rationale due, the loop ends and false is returned.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }

        return false;
    }

    private void requestPermissions(String[] androidPermissions) {
        // The pending list is reused between calls and refilled with only the permissions still
        // needed.
        if (pendingPermissions == null) pendingPermissions = new ArrayList<>();
        else pendingPermissions.clear();
        for (String perm : androidPermissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                pendingPermissions.add(perm);
            }
        }
        // The 1010 request code is matched in onRequestPermissionsResult. When nothing is left to
        // request, the scan starts at once.
        if (pendingPermissions.size() > 0) {
            ActivityCompat.requestPermissions(this, pendingPermissions.toArray(new String[pendingPermissions.size()]), 1010);
        } else {
            startBleScan();
        }
    }

    /**
     * handle the result after user grant the permissions
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Denial shows the dialog, whose answer comes back through onDialogToggle; a full grant
        // restarts the scan.
        if (requestCode == 1010) {
            boolean isGrant = allPermissionsGranted(grantResults);
            if (!isGrant) {
                permissionDialog.showConfirm(DialogType.CONFIM_DIALOG, "需要授权定位权限，以为您提供服务！", "设置", "取消");
            } else {
                startBleScan();
            }
            // Cleared after either outcome so that the next onResume does not request again.
            permissionPending = false;
        }
    }


    private boolean allPermissionsGranted(int[] grantResults) {
        boolean isGrant = true;
        // Returns false at the first denied entry; an empty results array leaves isGrant true.
        for (int grant : grantResults) {
            DebugLog.error("验证权限verifyPermissions   result:" + grant);
            if (grant != PackageManager.PERMISSION_GRANTED) {
                //获取所需的权限失败
                return false;
            }
        }
        return isGrant;
    }

    /**
     * respond the onResume process, check whether the permission is granted
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reached after onCreate when startBleScan stopped for permissions, and on return from
            // the settings screen.
            if (permissionPending) {
                requestPermissions(permissions);
            }
        }
    }

    @Override
    public void onDialogToggle(DialogType dialogType, boolean action, Object obj) {
        // True opens the app settings; false requests the permissions again.
        if (action) {
            openAppSettings();
        } else {
            requestPermissions(permissions);
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String action, Object data) {

    }

    /**
     * Open app settings in android phone
     */
    private void openAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        // Marks the permissions as pending so that onResume checks them again when the user
        // returns from settings.
        permissionPending = true;
    }
}
