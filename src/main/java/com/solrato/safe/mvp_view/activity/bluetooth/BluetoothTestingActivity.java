/*
 * Runs one urine test on a Bluetooth LE device whose MAC address and wear user id arrive as intent
 * extras. onCreate builds the views and reads the extras and command frames. initBluetooth then
 * registers state and bond listeners and enables notifications on one service and characteristic.
 * The text of startTestingText doubles as the test state: 开始检测 makes a tap write
 * startTestingCommand, 取消检测 makes it write cancelTestingCommand, and showStartState and
 * showCancelState switch between them. Each notification goes to handleTestData, which reads a
 * status from two bytes and either uploads the whole frame through the presenter or shows a dialog
 * message; the upload reply lands in onBluetoothConnectFailed.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.help.LaboratoryStatisticsActivity;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;

import app.bluetooth2.BluetoothDataPresenter;
import app.callback.bluetooth.BluetoothDeviceCallback;
import app.log.DebugLog;
import gif.loader.ImageLoader;

import java.util.UUID;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;
import solrato.view.dialog.BluetoothCommonDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.BooleanListener;

/***********************************尿常规*****************************************/
public class BluetoothTestingActivity extends BaseActivity implements View.OnClickListener, BooleanListener, BluetoothDeviceCallback {
    private RelativeLayout videoHelpLayout;            //尿检服务--蓝牙检测-操作视频播放的点击布局
    private ImageView prepareImage;                    //尿常规--蓝牙测试-蓝牙检测前的图片布局
    private ImageView testingImage;                    //尿常规--蓝牙测试-蓝牙检测中的图片布局
    private TextView detectingText;                    //尿常规--蓝牙测试-检测时蓝牙设备的文本布局
    private RelativeLayout startTestingLayout;        //尿检服务--开始/取消检测的按钮点击布局
    private TextView startTestingText;                //尿检服务--设备工作状态下的文本布局
    /**
     * These arrays are filled in readIntentExtras, and startTesting and cancelTesting write them
     * to the characteristic below.
     */
    private byte[] startTestingCommand;               //开始测试的指令
    private byte[] cancelTestingCommand;              //取消检测的指令
    private byte[] stopNotifyCommand;                 //通知关闭的指令

    /**
     * notify, write and unnotify all use this one service and characteristic pair, parsed with
     * UUID.fromString at each call.
     */
    private String serviceUuid = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private String characteristicUuid = "0000ffe1-0000-1000-8000-00805f9b34fb";
    /**
     * Only the notify response in initBluetooth writes this flag: true on code 0, false on code
     * -1. onClick refuses the start button while it is false.
     */
    private boolean notifyEnabled;                         //通知是否开启

    private String deviceMac;                              //检测页面传来的MAC地址
    private String wearUserId;                             //检测页面传来的wearUserID

    private String urineHelpUrl;                           //蓝牙设备帮助链接视频跳转页面
    /**
     * 是否需要弹框的标识
     */
    private int isUrinalysis = 0;
    /**
     * Both URLs come from the launching intent and are only forwarded to
     * LaboratoryStatisticsActivity after an upload reply with code 200.
     */
    private String diseaseStaticsUrl;
    private String laboratoryDetailsUrl;

    //提交尿检数据到后台
    private BluetoothDataPresenter presenter;
    private BluetoothClient bluetoothClient;
    private BluetoothDevice bluetoothDevice;
    private BluetoothCommonDialog tipDialog;

    /**
     * Bluetooth being switched off resets the button to the start state, so the label never claims
     * a test is running on a dead link.
     */
    private final BluetoothStateListener bluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean isOpen) {
            // Turning Bluetooth on only logs. The button state is not changed, and notifyEnabled
            // keeps its last value.
            if (isOpen) {
                DebugLog.debug("检测页面:蓝牙已开启");
            } else {
                showStartState();
                showToast2("蓝牙已断开，请重新连接");
            }

        }
    };

    /**
     * Renders each byte as two upper-case hex digits separated by single spaces. After the
     * trailing space is trimmed, n bytes give 3n-1 characters; for example, {4, -1} gives "04 FF".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte into 0..255, so -1 becomes 255 and prints as
            // ff instead of a sign-extended ffffffff.
            String strHex = Integer.toHexString(bytes[i] & 0xFF);
            // Values below 16 give one digit and are padded; for example, 4 gives "4" and is
            // appended as "04".
            sb.append(strHex.length() == 1 ? "0" + strHex : strHex);
            sb.append(" ");
        }
        return sb.toString().toUpperCase().trim();
    }

    // 通知回调，可获取到接收的数据，byte[] value就是底层返回的数据
    private void handleTestData(byte[] value) {

            String Value = bytesToHex(value);

            DebugLog.debug("字符集长度" + Value.length());
            // Byte k of the frame starts at character 3k, so substring(15, 20) reads bytes 5 and 6
            // (zero-based) as "XX YY". A frame therefore needs at least 7 bytes, that is 3*7-1 =
            // 20 characters, and shorter ones are ignored.
            if (Value.length() < 20) {
                return;
            }
            //获取第六个和第七个字节
            String status = Value.substring(15, 20);
            DebugLog.debug("截取后的字符串" + status);
            // Statuses are compared against the upper-case text from bytesToHex. A status that
            // matches none of the branches does nothing.
            if ("04 00".equals(status)) {
                showStartState();
                DebugLog.debug("有测试数据，请求后台接口");
                showLoading();
                // On this status the button is reset first, and the full hex frame, spaces
                // included, is uploaded with wearUserId. Loading stays up until
                // onBluetoothConnectFailed dismisses it.
                presenter.uploadBluetoothData(wearUserId, Value);
            } else if ("04 FF".equals(status)) {
                // Statuses 04 FF, 07 0A and 07 0C reset the button to the start state before
                // showing their message.
                showStartState();
                tipDialog.showMessage(false, " ", "无测试数据", false);
            } else if ("07 0A".equals(status)) {
                showStartState();
                tipDialog.showMessage(false, " ", "未放试纸条", false);
            } else if ("07 0C".equals(status)) {
                showStartState();
                tipDialog.showMessage(false, " ", "测试过程中试纸条滑动", false);
            } else if ("07 06".equals(status)) {
                // From here on, each branch shows its message but leaves the button label, images
                // and click states as they were.
                tipDialog.showMessage(false, " ", "触摸参数错误，请进行屏幕校准", false);
            } else if ("07 07".equals(status)) {
                tipDialog.showMessage(false, " ", "请检查设备是否卡住", false);
            } else if ("07 08".equals(status)) {
                tipDialog.showMessage(false, " ", "请检查设备是否卡住", false);
            } else if ("07 09".equals(status)) {
                tipDialog.showMessage(false, " ", "屏幕校准失败", false);
            } else if ("07 09".equals(status)) {
                tipDialog.showMessage(false, " ", "屏幕校准失败", false);
            } else if ("07 0B".equals(status)) {
                tipDialog.showMessage(false, " ", "试纸条放反", false);
            } else if ("07 25".equals(status)) {
                tipDialog.showMessage(false, " ", "存储数据已达900条", false);
            } else if ("07 26".equals(status)) {
                tipDialog.showMessage(false, " ", "存储已满", false);
            } else if ("07 27".equals(status)) {
                tipDialog.showMessage(false, " ", "数据读取错误", false);
            } else if ("07 28".equals(status)) {
                tipDialog.showMessage(false, " ", "数据存储错误", false);
            } else if ("07 28".equals(status)) {
                tipDialog.showMessage(false, " ", "数据有偏差，请检测", false);
            } else if ("07 29".equals(status)) {
                tipDialog.showMessage(false, " ", "数据有偏差，请检测", false);
            }
    }


    @Override
    public void onBluetoothDeviceFailed(NotDataResponseBean notDataResponseBean) {
        // On code 200 the confirmation flag is cleared, so later taps on the start button skip the
        // dialog and write the start command directly.
        if (notDataResponseBean.getCode() == 200) {
            isUrinalysis = 0;
            startTesting();
        } else {
            showToast2(notDataResponseBean.getMsg());
        }
    }


    @Override
    public void onBooleanResult(Boolean result) {
        // Only a true result sends the request. False leaves the button on 开始检测 with no command
        // written.
        if (result) {
            DebugLog.debug("尿检服务开始计算数据请求");
            presenter.uploadBluetoothDataItem(wearUserId);
        }
    }

    /**
     * 取消检测
     */
    private void cancelTesting() {
        // Only code 0 switches the view back to the start state. Code -1 is just logged, so the
        // label keeps reading 取消检测.
        bluetoothClient.write(deviceMac, UUID.fromString(serviceUuid),
                UUID.fromString(characteristicUuid), cancelTestingCommand, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                DebugLog.debug("取消测试返回状态码：" + code);
                if (code == 0) {
                    DebugLog.debug("-------------------取消检测成功");
                    showStartState();
                } else if (code == -1) {
                    DebugLog.debug("-------------------取消检测失败");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Notifications on the same characteristic are turned off, and the response is only logged
        // on code 0.
        super.onDestroy();
        //关闭通知
        bluetoothClient.unnotify(deviceMac, UUID.fromString(serviceUuid),
                UUID.fromString(characteristicUuid), new BleUnnotifyResponse() {
                    @Override
                    public void onResponse(int code) {
                        if (code == 0) {
                            DebugLog.debug("通知关闭成功");
                        }
                    }
                });
    }

    //开启检测
    private void startTesting() {
        // The view switches to the cancel state only when the write reports code 0. Code -1 shows
        // a toast, and other codes leave the view unchanged.
        bluetoothClient.write(deviceMac, UUID.fromString(serviceUuid),
                UUID.fromString(characteristicUuid), startTestingCommand,
                new BleWriteResponse() {

                    @Override
                    public void onResponse(int code) {
                        DebugLog.debug("开始测试返回状态码：" + code);
                        if (code == 0) {
                            DebugLog.debug("开始测试---成功");
                            showCancelState();
                        } else if (code == -1) {
                            showToast2("开始检测失败，请查看蓝牙是否已连接");
                        }
                    }
                });
    }

    @Override
    public void onBluetoothDevice(BluetoothDeviceCallbackBean bluetoothBean) {

    }

    // 检测数据上传结果：成功时跳转到化验统计页面
    @Override
    public void onBluetoothConnectFailed(NotDataResponseBean notDataResponseBean) {
        // The loading shown in handleTestData is dismissed before the reply code is checked. Code
        // 200 opens LaboratoryStatisticsActivity with the forwarded URLs, and 201 shows the
        // message in tipDialog. Any other code shows a toast and passes the code and message to
        // handleLogout.
        dismissLoading();
        if (notDataResponseBean.getCode() == 200) {
            DebugLog.debug("-------------蓝牙：识别成功，跳转电子病历");
            Intent intentStatistics = new Intent(this, LaboratoryStatisticsActivity.class);
            intentStatistics.putExtra("wearUserId", wearUserId);
            intentStatistics.putExtra("url", diseaseStaticsUrl);
            intentStatistics.putExtra("allURl", laboratoryDetailsUrl);
            intentStatistics.putExtra("erecordSubject", 10001);
            intentStatistics.putExtra("title", "尿常规");
            intentStatistics.putExtra("showviewall", true);
            intentStatistics.putExtra("cid", 1);
            intentStatistics.putExtra("showUploadIdentify", false);
            startActivity(intentStatistics);
        } else if (notDataResponseBean.getCode() == 201) {
            tipDialog.showMessage(false, " ", notDataResponseBean.getMsg(), false);
        } else {
            showToast2(notDataResponseBean.getMsg());
            handleLogout(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //当正在测试时，点击返回取消检测指令
                if ("取消检测".equals(startTestingText.getText().toString())) {
                    // The cancel write is asynchronous, and onBackPressed runs right after it
                    // without waiting for its response.
                    cancelTesting();
                }
                onBackPressed();
                break;
            case R.id.rel_view_video:             //跳转到功能使用说明书的界面
                // A repeated tap that isFastDoubleClick recognises for this id is dropped before
                // the help page opens.
                if (isFastDoubleClick(R.id.rel_view_video)) {
                    break;
                }
                Intent intentHelp = new Intent(this, UserHelpWebView.class);
                intentHelp.putExtra("url", urineHelpUrl);
                intentHelp.putExtra("title", "详情");
                startActivity(intentHelp);

                break;
            case R.id.rel_start_testing:      //两种标识： 开始检测   取消检测
                // The tap is refused when bluetoothClient.isBluetoothOpened() is false, and also
                // until the notify callback has reported code 0. Without notifications, results
                // from the device could not be received.
                if (!bluetoothClient.isBluetoothOpened()) {
                    showToast2("蓝牙已断开，请重新连接");
                    return;
                } else if (!notifyEnabled) {
                    showToast2("蓝牙已断开，请重新连接");
                    return;
                }

                //展示开始检测时，需要弹框则先弹框提示，否则直接开始检测
                if ("开始检测".equals(startTestingText.getText().toString())) {

                    // Flag value 1 shows the notice in tipDialog instead of writing a command.
                    // This activity is the dialog's BooleanListener, so onBooleanResult handles
                    // the answer. Any other value writes the start command at once.
                    if (isUrinalysis == 1) {
                        tipDialog.showMessage(false, " ", "开始检测之后，您可以通过APP在一年之内，查看到检测数据信息。", true);
                    } else {
                        startTesting();
                    }


                } else if ("取消检测".equals(startTestingText.getText().toString())) {
                    // When the label reads 取消检测, the tap sends the cancel command. The label
                    // changes back only when that write succeeds.
                    cancelTesting();
                }
                break;
        }
    }

    // 开始测试---》显示取消测试。按钮不可点击
    private void showCancelState() {
        // Switches to the running look: the animated image replaces the prepare image, the label
        // becomes 取消检测, and the help layout and rightOneText stop taking clicks.
        prepareImage.setVisibility(View.GONE);
        testingImage.setVisibility(View.VISIBLE);
        startTestingText.setText("取消检测");
        detectingText.setVisibility(View.VISIBLE);
        videoHelpLayout.setClickable(false);
        rightOneText.setClickable(false);
    }

    //结束测试---》显示开始测试按钮可以点击
    private void showStartState() {
        // This is the inverse of showCancelState. It is called when Bluetooth is switched off,
        // when a cancel succeeds, and on the statuses that end a test.
        prepareImage.setVisibility(View.VISIBLE);
        testingImage.setVisibility(View.GONE);
        startTestingText.setText("开始检测");
        detectingText.setVisibility(View.GONE);
        videoHelpLayout.setClickable(true);
        rightOneText.setClickable(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetoothtesting);
        bindViews();
        initViews();
        initTitleBar();
        // readIntentExtras must come before initBluetooth, whose notify call uses deviceMac.
        // initViews has already created tipDialog and presenter, which notification handling
        // needs.
        readIntentExtras();
        // 连接设备
        initBluetooth();

        /*设置状态栏的颜色*/
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).statusBarDarkFont(true).init();
    }

    /**
     * 连接蓝牙
     */
    private void initBluetooth() {
        bluetoothClient = new BluetoothClient(this);
        // Both listeners are registered before notifications are requested, so Bluetooth being
        // switched off and bond changes are seen from the start.
        bluetoothClient.registerBluetoothStateListener(bluetoothStateListener);
        bluetoothClient.registerBluetoothBondListener(bondListener);
        //监听蓝牙通知
        bluetoothClient.notify(deviceMac, UUID.fromString(serviceUuid),
                UUID.fromString(characteristicUuid), new BleNotifyResponse() {
                    // 开启蓝牙通知之后，蓝牙设备会把数据推送上来
                    @Override
                    public void onNotify(UUID service, UUID character, byte[] value) {
                        // Every push is logged in hex and then parsed by handleTestData, which
                        // treats one push as one complete frame.
                        DebugLog.debug("回调数据1：" + service.toString());
                        DebugLog.debug("回调数据2：" + character.toString());
                        DebugLog.debug("回调数据3：" + bytesToHex(value));

                        handleTestData(value);
                    }

                    @Override
                    public void onResponse(int code) {
                        DebugLog.debug("通知回调码：" + code);
                        // Until this callback reports code 0, taps on the start button only show a
                        // toast.
                        if (code == 0) {
                            DebugLog.debug("通知已打开");
                            notifyEnabled = true;
                        } else if (code == -1) {
                            notifyEnabled = false;
                            showToast2("蓝牙已断开，请重新连接");
                        }
                    }
                });
    }


    /**
     * Only logs bond changes; pairing state does not affect notifyEnabled or the button.
     */
    private final BluetoothBondListener bondListener = new BluetoothBondListener() {
        @Override
        public void onBondStateChanged(String mac, int state) {
            DebugLog.debug("状态码" + state + "配对设备：" + mac);
            if (state == BluetoothDevice.BOND_NONE) {
                DebugLog.debug("--------------没有配对");
            } else if (state == BluetoothDevice.BOND_BONDING) {
                DebugLog.debug("--------------结合配对");
            } else if (state == BluetoothDevice.BOND_BONDED) {
                DebugLog.debug("--------------粘结配对");
            }
        }
    };


    private void readIntentExtras() {
        // Extra keys differ in case, for example "wearUserID" read here versus "wearUserId" sent
        // to LaboratoryStatisticsActivity, so each must match its sender or reader exactly.
        deviceMac = getIntent().getStringExtra("mac");//获取mac地址
        wearUserId = getIntent().getStringExtra("wearUserID"); //获取wearUserID
        //获取上一个界面，是否需要弹框的标识
        isUrinalysis = getIntent().getIntExtra("isUrinalysis", 0);
        urineHelpUrl = getIntent().getStringExtra("urineHelp"); //跳转到视频帮助界面所需的链接
        diseaseStaticsUrl = getIntent().getStringExtra("diseaseStaticsUrl"); //通过病患得到统计URL
        laboratoryDetailsUrl = getIntent().getStringExtra("laboratoryDetailsUrl"); //获取化验单详情
        DebugLog.debug("传递过来的mac地址:" + deviceMac);
        DebugLog.debug("传递过来的wearUserID:" + wearUserId);
        DebugLog.debug("帮助链接视屏urineHelp:" + urineHelpUrl);
        DebugLog.debug("是否需要弹框:" + isUrinalysis);

        DebugLog.debug("地址一:" + diseaseStaticsUrl);

        DebugLog.debug("地址二:" + laboratoryDetailsUrl);

        bluetoothDevice = BluetoothUtils.getRemoteDevice(deviceMac);
        //设置开始测试命令
        startTestingCommand = new byte[8];
        // Fixed frame written by startTesting; the cancel frame below matches it except at indexes
        // 5 and 7.
        startTestingCommand[0] = -109;
        startTestingCommand[1] = -114;
        startTestingCommand[2] = 5;
        startTestingCommand[3] = 0;
        startTestingCommand[4] = 8;
        startTestingCommand[5] = 11;
        startTestingCommand[6] = 0;
        startTestingCommand[7] = 24;
        //设置取消测试命令
        cancelTestingCommand = new byte[8];
        cancelTestingCommand[0] = -109;
        cancelTestingCommand[1] = -114;
        cancelTestingCommand[2] = 5;
        cancelTestingCommand[3] = 0;
        cancelTestingCommand[4] = 8;
        cancelTestingCommand[5] = -18;
        cancelTestingCommand[6] = 0;
        cancelTestingCommand[7] = -5;
        //设置关闭通知命令
        stopNotifyCommand = new byte[7];
        stopNotifyCommand[0] = -109;
        stopNotifyCommand[1] = -114;
        stopNotifyCommand[2] = 4;
        stopNotifyCommand[3] = 0;
        stopNotifyCommand[4] = 8;
        stopNotifyCommand[5] = 4;
        stopNotifyCommand[6] = 24;
    }

    private void initViews() {
        // Creates the presenter and tipDialog, both used by notification handling, before onCreate
        // calls initBluetooth.
        presenter = new BluetoothDataPresenter(this, this);
        //检测结果弹框
        tipDialog = new BluetoothCommonDialog(this, this);
        //跳转至功能说明书的视频帮助界面
        videoHelpLayout = (RelativeLayout) findViewById(R.id.rel_view_video);
        videoHelpLayout.setOnClickListener(this);
        //显示生成对应的布局
        prepareImage = (ImageView) findViewById(R.id.iv_prepare_fortesting);
        // The animated drawable is loaded once here. showCancelState and showStartState only
        // toggle visibility between this image and prepareImage.
        testingImage = (ImageView) findViewById(R.id.iv_bluetooth_testing);
        //加载动态图片
        ImageLoader.getInstance().with(context).load(R.drawable.bluetoothtesting).into(testingImage);

        detectingText = (TextView) findViewById(R.id.tv_detecting);
        //点击事件布局
        startTestingText = (TextView) findViewById(R.id.tv_start_testing);
        //开始测试按钮
        startTestingLayout = (RelativeLayout) findViewById(R.id.rel_start_testing);
        // The same onClick handles this layout, the help layout and the title's back image,
        // switching on the view id.
        startTestingLayout.setOnClickListener(this);


    }

    /**
     * 初始化title
     */
    private void initTitleBar() {
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        centerTitleText.setText("检测");
    }

    @Override
    public void onDialogAction2(DialogType type, String Message, Object object) {

    }
}
