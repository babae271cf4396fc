/*
 * Screen that turns Bluetooth on, scans for nearby devices, lists them, bonds with a tapped device
 * and then opens an RFCOMM socket to it. On creation it sets up the views and checks location
 * permission on Android 6.0+, which device discovery needs there. Missing permission is requested
 * from onResume, and a refusal opens a dialog that offers the app settings screen. A broadcast
 * receiver collects found devices into the shared devices list, and the adapter shows them once
 * discovery ends. Tapping an item starts bonding and remembers that device; when the receiver sees
 * it become bonded, connectWithDelay connects on a background thread. onDestroy unregisters the
 * receiver and closes the socket.
 */
package com.solrato.safe.blue_tooth.bl;

import android.Manifest;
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
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.bluetooth.adapter.BondedDeviceAdapter;
import com.solrato.safe.bluetooth.listener.DeviceClickListener;
import com.solrato.safe.lite.R;

import app.log.DebugLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.ConfirmPromptDialog3;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.DialogToggleListener;

public class BlueToothActivity extends BaseActivity implements View.OnClickListener, DialogToggleListener, DeviceClickListener {

    private RecyclerView recyclerDevices;

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothSocket socket;

    /**
     * This is the device most recently sent a bond request. The bond receiver connects only when
     * the bonded device equals it, and the connect threads call methods on it, so it must be set
     * before a connection starts.
     */
    private BluetoothDevice selectedDevice;
    private Button openButton, discoveryButton, sendButton;
    //设备数据适配器
    private BondedDeviceAdapter deviceAdapter;

    //数据列表
    private List<BluetoothDevice> devices = new ArrayList<>();

    private CustomLinearLayoutManager layoutManager;

    private ConnectedThread chatThread;

    /**
     * These are the current socket's streams. connectWithDelay's thread writes them and resets
     * both to null when its attempt throws.
     */
    OutputStream outputStream;
    InputStream inputStream;

    /**
     * True while location permission still has to be requested. onResume requests permissions
     * whenever this is set, and openAppSettings sets it so that returning from the settings screen
     * asks again.
     */
    private boolean shouldAccessSettingsForWhat;
    private ArrayList<String> permissionsToRequest;
    private ConfirmPromptDialog3 confirmPromptDialog;

    //广播接收器是否已注册
    private boolean receiverRegistered;

    //定位权限
    protected String[] permissions_blue =
            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    //SPP服务UUID
    protected static UUID SPP_UUID = UUID.fromString("21577B7B-8BA0-2258-4529-1EAF9721ADF6");

    /**
     * 广播监听蓝牙设备搜索结果
     */
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each action is tested by its own if block rather than else-if, so one broadcast can
            // match more than one block. A null action is ignored.
            String action = intent.getAction();
            DebugLog.debug("蓝牙onReceive：" + action);
            if (action == null) {
                return;
            }
            //发现设备
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // BluetoothDevice equality compares hardware addresses, so a device reported
                // several times in one scan is added only once. Devices with a null or empty name
                // are never listed.
                if (!devices.contains(device) && !TextUtils.isEmpty(device.getName())) {
                    devices.add(device);
                }
                int flag = -1;
                switch (action) {
                    //搜索结束的广播
                    case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                        flag = 3;
                        break;
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        flag = 2;
                        break;
                    //绑定状态改变的广播
                    case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                        flag = 1;
                        break;
                    //发现设备的广播
                    case BluetoothDevice.ACTION_FOUND:
                        flag = 0;
                        break;
                }

                switch (flag) {
                    case 0:
                        DebugLog.debug("蓝牙 device name: " + device.getName() + " address: " + device.getAddress());
                        DebugLog.debug("蓝牙 device bond state : " + device.getBondState());
                        break;
                    case 1:
                        DebugLog.debug("蓝牙 BOND_STATE_CHANGED device name: " + device.getName() + " address: " + device.getAddress());
                        DebugLog.debug("蓝牙 BOND_STATE_CHANGED device bond state : " + device.getBondState());
                        break;
                    case 2:
                        DebugLog.debug("蓝牙 BOND_STATE_CHANGED device name: " + device.getName() + " address: " + device.getAddress());
                        DebugLog.debug("蓝牙 BOND_STATE_CHANGED device bond state : " + device.getBondState());
                        DebugLog.debug("蓝牙 bluetooth discovery finished");
                        break;
                    case 3:
                        DebugLog.debug("蓝牙 bluetooth discovery finished");
                        break;
                }
            }

            //绑定完成后连接
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice bondDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only the device chosen in onItemClick triggers a connection, and only once its
                // state reaches BOND_BONDED. Intermediate BOND_BONDING broadcasts are ignored.
                if (bondDevice != null && bondDevice.equals(selectedDevice)
                        && bondDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                    connectWithDelay();
                }
            }

            //搜索结束
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                //数据更新
                dismissLoading();
                DebugLog.debug("搜索到蓝牙设备数量：" + devices.size());
                // The adapter's view is refreshed only here, after discovery finishes, so devices
                // found during a scan all appear together at the end. dismissLoading closes the
                // indicator opened by showSearching in onClick.
                deviceAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 检查蓝牙是否可用
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void checkBluetooth() {
        // On 6.0+ this returns early while location permission is missing. The request itself
        // comes later from onResume, and the granted path calls this method again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0
            //Android6.0需要动态获取定位权限
            shouldAccessSettingsForWhat = shouldRequestPermissions(permissions_blue);
            if (shouldAccessSettingsForWhat) {
                return;
            }
        }

        //判断是否支持蓝牙BLE设备
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            DebugLog.debug("=======开始进来=======,检查当前手机不支持蓝牙");
            showToast2("检查当前手机不支持蓝牙");
        } else {

            //蓝牙适配器
            bluetoothAdapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();

            // A missing adapter only produces a toast; the receiver is still registered. The click
            // handlers check bluetoothAdapter for null on their own.
            if (bluetoothAdapter == null) {
                showToast2("此设备不支持蓝牙");
            }

            //注册蓝牙广播
            registerBluetoothReceiver();
        }
    }


    /**
     * 注册 BroadcastReceiver
     */
    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();

        //找到设备的广播
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        //设备状态改变的广播
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

        // 注册广播接收器，接收并处理搜索结果
        this.registerReceiver(bluetoothReceiver, filter);
        // onDestroy reads this flag and unregisters the receiver only when it is set.
        receiverRegistered = true;
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        openButton = findView(R.id.btn_blueTooth_open);
        openButton.setOnClickListener(this);

        discoveryButton = findView(R.id.btn_blueTooth_discovery);
        discoveryButton.setOnClickListener(this);

        sendButton = findView(R.id.btn_blueTooth_sendMsg);
        sendButton.setOnClickListener(this);

        recyclerDevices = findView(R.id.recycler_blueToothDevice);

        //线性布局
        layoutManager = new CustomLinearLayoutManager(this);
        //给RecyclerView设置布局管理器
        recyclerDevices.setLayoutManager(layoutManager);

        // The adapter receives the same list object the receiver fills, so the screen updates by
        // changing that list and then calling notifyDataSetChanged. This activity also serves as
        // the item click listener.
        deviceAdapter = new BondedDeviceAdapter(this, devices, this);
        recyclerDevices.setAdapter(deviceAdapter);
        recyclerDevices.setHasFixedSize(true);

        // The dialog reports its button choice back to onDialogToggle on this activity.
        confirmPromptDialog = new ConfirmPromptDialog3(context, this);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        // leftImage and centerTitleText are not declared in this class and come from the base
        // class. onCreate calls bindViews before this method runs.
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("蓝牙");
    }


    /**
     * 跳转权限设置界面
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        // Setting the flag here makes onResume request the permissions again when the user comes
        // back from the settings screen.
        shouldAccessSettingsForWhat = true;
    }


    //输出收到的消息
    private static Handler messageHandler = new Handler() {
        // Overriding dispatchMessage instead of handleMessage means every message, whatever its
        // what code, is cast to a String from obj and logged. The no-argument Handler is bound to
        // the looper of the thread that initializes this class.
        public void dispatchMessage(android.os.Message msg) {
            String string = (String) msg.obj;
            DebugLog.debug("消息：" + string);
        }
    };

    /**
     * 通过handler发送消息
     */
    public static void isRootActivity(String str) {
        // Background threads such as ConnectedThread use this to report status text, which is only
        // logged on the handler's thread. The handler never examines the what value 1001.
        android.os.Message message = messageHandler.obtainMessage();
        message.what = 1001;
        message.obj = str;
        messageHandler.sendMessage(message);
    }


    /**
     * 开启子线程连接设备
     */
    public void connectSocket() {
        // connect blocks until the link is up or fails, so it runs on a new thread. Discovery is
        // cancelled first because a running scan slows connections. Any failure is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //判断当前是否搜索蓝牙
                    if (bluetoothAdapter.isDiscovering()) {
                        //取消搜索
                        bluetoothAdapter.cancelDiscovery();
                    }
                    //创建返回到已配对设备的 BluetoothSocket 的通道。
                    Method m = selectedDevice.getClass().getMethod("createRfcommSocket", int.class);
                    // createRfcommSocket(int) is not public API, so it is looked up by reflection.
                    // The argument 1 opens RFCOMM channel 1 directly, with no service lookup by
                    // UUID. If the method is missing, the exception ends up in the catch below.
                    socket = (BluetoothSocket) m.invoke(selectedDevice, 1);

                    //连接
                    socket.connect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    @Override
    @SuppressLint("NewApi")
    public void onItemClick(int position) {
        DebugLog.debug("连接设备：" + devices.get(position).getName() + "  " + devices.get(position).getAddress());
        //选择列表中item中某一个设备 取得某一个子项的数据信息
        BluetoothDevice device = devices.get(position);
        // createBond only starts bonding and returns whether that start succeeded. The outcome
        // arrives later as ACTION_BOND_STATE_CHANGED in the receiver, which then connects. On
        // false, selectedDevice is cleared so a later bond event cannot connect to the wrong
        // device.
        boolean result = device.createBond();// 设备绑定
        DebugLog.debug("绑定结果：" + result);
        if (result) {
            showToast2("正在绑定");
            selectedDevice = device;
            DebugLog.debug("绑定设备的UUID：" + selectedDevice.getUuids());
        } else {
            showToast2("绑定失败");
            selectedDevice = null;
        }
    }

    /**
     * On its own thread this stops discovery, drops any earlier socket, creates an RFCOMM socket
     * on channel 1, and waits 500 ms. It then starts connect on a further thread and reads the
     * socket's streams without waiting for that thread. An exception on the outer thread clears
     * both streams and shows a toast.
     */
    public void connectWithDelay() {
        Thread t1 = new Thread() {
            public void run() {
                try {
                    //判断当前是否搜索蓝牙
                    if (bluetoothAdapter.isDiscovering()) {
                        //取消搜索
                        bluetoothAdapter.cancelDiscovery();
                    }
                    //创建返回到已配对设备的 BluetoothSocket 的通道。
                    Method m = selectedDevice.getClass().getMethod("createRfcommSocket", int.class);
                    // The old socket is closed before the field is overwritten, so a repeated bond
                    // event does not leave the previous connection open.
                    closeSocket();
                    socket = (BluetoothSocket) m.invoke(selectedDevice, 1);

                    sleep(500);//initial delay before connect starts

                    Thread t1 = new Thread() {
                        public void run() {
                            try {
                                socket.connect();
                            } catch (IOException e) {
                                e.printStackTrace();
                                DebugLog.debug("connect连接失败");
                                showToast2("connect连接失败");
                            }
                        }
                    };
                    //start connect method in a separated thread
                    t1.start();

                    outputStream = socket.getOutputStream(); //CONNECTION OBJECT FOR SEND
                    inputStream = socket.getInputStream(); //CONNECTION OBJECT FOR READ
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    outputStream = null;
                    inputStream = null;
                    // Toasts must be shown on the main thread, hence runOnUiThread from this
                    // worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast2("连接失败");
                        }
                    });
                }
            }
        };
        t1.start();
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Nulling the field makes later calls, such as the one in onDestroy, do nothing. A
            // close error is only printed.
            socket = null;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left://左侧按钮 返回
                onBackPressed();
                break;
            case R.id.btn_blueTooth_open://设备未打开 点击打开
                //判断当前蓝牙设备是否开启
                if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.enable();
                }
                break;
            case R.id.btn_blueTooth_discovery://点击搜索
                //判断当前蓝牙设备是否开启
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                    //重新搜索 清空数据
                    devices.clear();
                    // Clearing the list and refreshing before startDiscovery empties the screen
                    // for the new scan. The loading indicator shown next stays up until the
                    // receiver sees discovery finish.
                    deviceAdapter.notifyDataSetChanged();
                    showSearching();
                    //开启搜索
                    bluetoothAdapter.startDiscovery();
                } else {
                    showToast2("蓝牙未开启");
                }
                break;
            case R.id.btn_blueTooth_sendMsg://连接设备成功后 执行发送数据
                // This sends a fixed test string through chatThread.
                sendChatMessage("这是发送的msg");

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_tooth);
        bindViews();
        initTitle();
        initViews();
        // checkBluetooth runs last because it may register the receiver, and the receiver's
        // callbacks use deviceAdapter, which initViews creates.
        checkBluetooth();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is checked because unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        if (bluetoothReceiver != null && receiverRegistered) {
            unregisterReceiver(bluetoothReceiver);
            receiverRegistered = false;
        }
        closeSocket();


    }

    @Override
    public void onDialogAction2(DialogType dialogType, String tag, Object result) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // 1010 is the request code that requestPermissions below passes to the system.
        if (requestCode == 1010) {
            //检查是否赋予了权限
            if (!verifyPermissions(grantResults)) {
                // If any permission was refused the dialog opens, and onDialogToggle handles the
                // user's answer.
                confirmPromptDialog.showConfirm(DialogType.CONFIM_DIALOG, "需要授权定位权限，以为您提供服务！", "设置", "取消");
            } else {
                //赋予了定位权限
                checkBluetooth();
            }
            // The flag is cleared after either branch so the onResume that follows the system
            // permission dialog does not ask again straight away. On the granted path
            // checkBluetooth has already run by this point.
            shouldAccessSettingsForWhat = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions are requested here rather than in onCreate, so the request appears once the
        // screen is showing. It repeats on every resume while the flag stays set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldAccessSettingsForWhat) {
                requestPermissions(permissions_blue);
            }
        }
    }

    /**
     * 判断是否需要申请权限
     */
    private boolean shouldRequestPermissions(String[] permissions) {
        // Returns true at the first permission that is not granted or that the system wants a
        // rationale shown for; an empty array gives false. Example: with coarse granted and fine
        // denied, it returns true on the second entry.
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED ||
                    androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onDialogToggle(DialogType dialogType, boolean isOK, Object result) {
        // Confirming opens the app settings screen, while cancelling asks the system for the
        // permissions again immediately.
        if (isOK) {
            openAppSettings();
        } else {
            //不需要前往设置界面，解释为什么申请权限
            requestPermissions(permissions_blue);
        }
    }



    /**
     * 使用 ActivityCompat.requestPermissions() 和 onRequestPermissionsResult
     */
    private void requestPermissions(String[] permissions) {
        // The list is reused between calls and emptied first so that entries from an earlier call
        // are not requested again.
        if (permissionsToRequest == null) {
            permissionsToRequest = new ArrayList<>();
        } else {
            permissionsToRequest.clear();
        }
        for (String permission : permissions) {
            //检查是否已经拥有权限
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED ||
                    androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                permissionsToRequest.add(permission);
            }
        }
        //申请没有赋予的权限
        if (permissionsToRequest.size() > 0) {
            androidx.core.app.ActivityCompat.requestPermissions(this, permissionsToRequest
                    .toArray(new String[permissionsToRequest.size()]), 1010);
        } else {
            //赋予了定位权限

            checkBluetooth();
        }
    }

    /**
     * 校验授权权限结果
     *
     * @param grantResults
     * @return true 权限赋予成功
     */
    private boolean verifyPermissions(int[] grantResults) {
        // Every result must be PERMISSION_GRANTED. An empty array, which the system delivers when
        // a request is cancelled, counts as granted here.
        for (int result : grantResults) {
            DebugLog.error("验证权限verifyPermissions   result:" + result);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }



    //发送消息
    private void sendChatMessage(String message) {
        // With no chatThread the call returns without sending or reporting anything.
        if (chatThread != null) {
            chatThread.sendMessage(message);
        }
    }

}
