/*
 * Shows a watch's reported position on an AMap 2D map next to the phone's own position, and lets
 * the user refresh the watch position or open driving directions in an external map app. The first
 * watch coordinates come from the intent extras. requestAddress reverse-geocodes them,
 * onRegeocodeSearched turns the answer into a title and snippet, and showDeviceMarker draws the
 * watch marker and centers the camera on it. Each onResume starts a one-shot phone fix, which
 * onLocationChanged stores and draws, and asks HealthDetailPresenter for the latest watch
 * position; onHealthOperation receives that reply and runs the same geocode-and-draw path again. A
 * refresh is allowed at most once per five minutes per device, sends a request through
 * DeviceSettingPresenter, and starts a 60-second countdown that fetches the watch position again
 * when it ends.
 */
package com.solrato.safe.mvp_view.activity.health;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.lite.R;
import com.solrato.safe.utils.LocationUtils;

import app.log.DebugLog;
import app.device.callback.DeviceNotDataListener;
import app.help.callback.HealthDetailListener;
import app.device.presenter.DeviceSettingPresenter;
import app.presenter.HealthDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.health.CompleteTaskEarnCreditCallbackBean;
import solrato.entitybean.health.CreditsTaskIsCopletedCallbackBean;
import solrato.entitybean.help.HealthDetailBean;
import solrato.entitybean.help.HealthisOpenCloseLocationBean;
import solrato.utilpackage.NetworkUtil;
import solrato.utilpackage.SharedPrefUtil;
import solrato.utilpackage.ToastUtil;
import solrato.view.dialog.ChooseMapDialog;
import solrato.view.dialog.ConfirmPromptDialog3;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.callback.DialogToggleListener;
import solrato.view.dialog.callback.MapChooseListener;

/**
 * 描述：用户定位地址及导航页面
 */
public class DeviceLocationActivity extends BaseActivity
        implements View.OnClickListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener,
        DialogToggleListener, MapChooseListener, HealthDetailListener, DeviceNotDataListener {
    /**
     * Option object built once in initLocationClient and handed to locationClient; it makes every
     * startLocation produce a single fresh fix.
     */
    public AMapLocationClientOption locationOption = null;
    /**
     * Watch coordinates: first read from the intent, then replaced by each accepted server reply;
     * requestAddress, showDeviceMarker, the recenter button and navigation all read these two
     * fields.
     */
    private double longitude; // 经度
    private double latitude; // 纬度
    /**
     * Time text of the watch position, shown as given with no parsing.
     */
    private String locationTime;
    private TextView lastLocationTimeView;
    /**
     * Taken from the intent extras; used as the presenter argument and as the SharedPrefUtil key
     * that stores the last refresh time.
     */
    private String deviceId;
    /**
     * Phone coordinates; they stay 0 until onLocationChanged gets a successful fix, and onClick
     * and onMapChosen treat 0 as no fix yet.
     */
    private double currentLongitude; // 手机当前经度
    private double currentLatitude;// 手机当前纬度
    private AMapLocationClient locationClient = null;
    /**
     * 高德地图显示
     */
    private MapView mapView; // 高德地图容器
    private AMap aMap = null;
    /**
     * Kept so the previous phone marker can be removed before a new one is added, leaving one
     * phone marker on the map.
     */
    private Marker locationMarker;  // 为了部分清除覆盖物
    /**
     * Same rule for the watch marker: removed in showDeviceMarker before the replacement is added.
     */
    private Marker mWristLocationMarker;  // 手表位置，再次显示前清除
    private HealthDetailPresenter locationPresenter;
    private DeviceSettingPresenter refreshPresenter;
    private ChooseMapDialog chooseMapDialog;//选择地图 dialog
    // 尚未授权的权限列表
    private ArrayList<String> deniedPermissions;
    // 权限确认弹框
    private ConfirmPromptDialog3 permissionDialog;
    /**
     * Decremented once per handler tick and put back to 60 when it reaches zero, so the next
     * refresh counts down from 60 again.
     */
    private int countdownSeconds = 60; // 倒计时秒数
    /**
     * Click time in milliseconds; compared with the stored time of the last refresh and then saved
     * as the new one.
     */
    private long refreshClickTime;  // 最近一次点击“刷新”的时间
    /**
     * Set when a refresh is accepted; onHealthOperation reads it to decide whether to show the
     * refresh-result toast.
     */
    private boolean isRefreshing = false;   // 是否正在执行刷新操作
    /**
     * Watch position captured at the refresh click, so the later reply can be compared with it to
     * tell whether the position changed.
     */
    private double lastRefreshLatitude;  //最近一次刷新的纬度
    private double lastRefreshLongitude;  //最近一次刷新的经度
    /**
     * Drives the refresh countdown with message 101. refreshDeviceLocation sends the first message
     * immediately, which takes the count from 60 to 59 and shows it. Each later tick repeats one
     * second apart until the count hits 0, about 59 seconds after the click. Then the watch
     * position is fetched and the count is reset. onDestroy removes pending messages so the loop
     * stops.
     */
    protected Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 101) {
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    lastLocationTimeView.setText("设备正在重新定位，需要" + countdownSeconds + "");
                    // Re-arms the same message one second later; this self-posting is what keeps
                    // the countdown running.
                    countdownHandler.sendEmptyMessageDelayed(101, 1000);
                } else {
                    // Countdown finished: fetch the watch position once and reset the counter; no
                    // further message is posted, so the loop ends here.
                    requestDeviceLocation(deviceId);
                    countdownSeconds = 60;
                }
            }
        }
    };
    /**
     * Requested together with request code 1010. verifyPermissions counts any denial as failure,
     * so a denied storage or phone-state permission also brings up the permission dialog.
     */
    protected String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * Keeps onResume from requesting permissions again once the first permission round has
     * finished. Both the result callback and the all-granted branch of requestLocationPermissions
     * clear it.
     */
    private boolean permissionCheckPending = true;

    /**
     * @see：检查GPS是否开启
     */
    private boolean checkGpsEnabled() {
        // Returns true when the GPS provider is on. Otherwise it opens the system location
        // settings with request code 1011 and returns false. onActivityResult only forwards to
        // super, so the user has to tap navigation again after coming back.
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // 判断GPS模块是否开启，如果没有则开启
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            DebugLog.error("");
            return true;
        } else {
            Intent locationService = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(locationService, 1011);
            return false;
        }
    }

    /**
     * 加载传递过来的地址数据
     */
    private void loadLocationFromIntent() {
        // 获取intent传递过来的数据
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras; lat and lng read as 0.0 when absent, and 0 is later
        // treated as "no position".
        latitude = bundle.getDouble("lat");
        longitude = bundle.getDouble("lng");
        locationTime = bundle.getString("time");

        // An empty or missing time gets the "not obtained" text instead of an empty suffix.
        if (TextUtils.isEmpty(locationTime)) {
            lastLocationTimeView.setText("用户位置最近更新时间：未获取到时间");
        } else {
            lastLocationTimeView.setText("用户位置最近更新时间：" + locationTime);
        }
        deviceId = bundle.getString("deviceId");

        // 获取手表经纬度对应的位置信息
        requestAddress();
    }

    /** Asks for the address of the watch's latitude and longitude; onRegeocodeSearched gets it. */
    private void requestAddress() {
        // A new GeocodeSearch is built on each call and reports to this activity. The query uses a
        // 200 search radius, and "autonavi" marks the point as AMap coordinates. The result
        // arrives asynchronously in onRegeocodeSearched, so the marker appears only after that
        // reply.
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude); // gps坐标点
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        geocoderSearch.setOnGeocodeSearchListener(this); // 设置监听器
        geocoderSearch.getFromLocationAsyn(query);// 异步查询
    }

    private void initLocationClient() {
        // Must run before onResume, which calls startLocation on this client without a null check.
        locationClient = new AMapLocationClient(this);
        locationOption = new AMapLocationClientOption();
        locationClient.setLocationListener(this);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode with the cache disabled: each startLocation call yields a single new fix
        // to onLocationChanged, and then the client stops.
        locationOption.setOnceLocation(true);
        locationOption.setLocationCacheEnable(false);
        locationClient.setLocationOption(locationOption);
    }

    /**
     * Binds click handlers for all six buttons and creates both dialogs. lastLocationTimeView must
     * be bound here before loadLocationFromIntent and the countdown write to it.
     */
    private void initViews() {
        // 返回
        findViewById(R.id.DeviceLocationActivity_iv_Left).setOnClickListener(this);
        // 手表和用户位置刷新
        findViewById(R.id.DeviceLocationActivity_iv_refresh).setOnClickListener(this);
        // 更新时间
        lastLocationTimeView = (TextView) findViewById(R.id.textView_lastLocation_time);
        // 导航
        findViewById(R.id.DeviceLocationActivity_iv_Navigation).setOnClickListener(this);
        // 放大地图
        findViewById(R.id.DeviceLocationActivity_iv_ZoomInMap).setOnClickListener(this);
        // 缩小地图
        findViewById(R.id.DeviceLocationActivity_iv_ZoomOutMap).setOnClickListener(this);
        // 定位到手表中心
        findViewById(R.id.DeviceLocationActivity_iv_GetDevicePosition).setOnClickListener(this);

        // Both dialogs report back to this activity: the permission dialog through onDialogToggle
        // and the map chooser through onMapChosen.
        permissionDialog = new ConfirmPromptDialog3(this, this);
        // 地图选择弹窗
        chooseMapDialog = new ChooseMapDialog(this, this);
    }

    @Override
    protected boolean hasNetwork() {
        // Checked before each presenter request and when a reply comes back with code 100.
        return NetworkUtil.isNetworkConnected(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 地理编码查询回调（未使用）
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id of the buttons registered in initViews.
        switch (v.getId()) {
            case R.id.DeviceLocationActivity_iv_Left:  // 返回
                onBackPressed();
                break;
            case R.id.DeviceLocationActivity_iv_Navigation: //用户位置导航
                // Navigation needs GPS on and a phone fix. If there is no fix yet, another
                // one-shot fix is started and the user must tap again once it arrives.
                if (!checkGpsEnabled()) {
                    LocationUtils.showLocationTip(this, "");
                    break;
                }
                if (currentLatitude != 0 && currentLongitude != 0) {
                    showMapChooser();
                } else {
                    LocationUtils.showLocationTip(this, "");
                    //启动定位
                    locationClient.startLocation();
                }
                break;
            case R.id.DeviceLocationActivity_iv_ZoomInMap: // 放大地图
                // Zooms by one level around the current center.
                aMap.animateCamera(CameraUpdateFactory.zoomIn()); // 放大1级
                break;
            case R.id.DeviceLocationActivity_iv_ZoomOutMap: // 缩小地图
                aMap.animateCamera(CameraUpdateFactory.zoomOut()); // 缩小1级
                break;
            case R.id.DeviceLocationActivity_iv_refresh: // 手表和用户位置刷新
                // Throttle: a refresh goes ahead only when more than 300000 ms have passed since
                // the time stored for this device. Example: a last refresh at T and a click at T+4
                // min gives 240000, so the toast is shown. A click at T+6 min gives 360000, so the
                // refresh runs and T+6 min is stored.
                refreshClickTime = System.currentTimeMillis();
                long lastRefreshTime = SharedPrefUtil.getSystemLong(deviceId);
                if (refreshClickTime - lastRefreshTime > 5 * 60 * 1000) {
                    // Snapshot taken before the refresh so onHealthOperation can compare the new
                    // position with it.
                    lastRefreshLatitude = latitude;
                    lastRefreshLongitude = longitude;
                    isRefreshing = true;
                    refreshDeviceLocation(deviceId);
                    SharedPrefUtil.putSystemLong(deviceId, refreshClickTime);
                } else {
                    this.showToast2("刷新过于频繁，请稍后重试");
                }
                break;
            case R.id.DeviceLocationActivity_iv_GetDevicePosition: // 定位到手表中心
                // Recenters on the watch without changing the zoom level.
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views first, then the map, then the location client, and only then
        // loadLocationFromIntent, whose geocode reply draws on aMap and which writes to
        // lastLocationTimeView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_location);
        initViews();
        //初始化地图
        initMap(savedInstanceState);
        initLocationClient();

        // 加载传递过来的地址数据
        loadLocationFromIntent();
        // The presenters are created here, and their first request is made in onResume, which runs
        // after onCreate.
        locationPresenter = new HealthDetailPresenter(this, this);
        refreshPresenter = new DeviceSettingPresenter(this, this);


        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color
                .hinttext_color_white).statusBarDarkFont(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown tick so requestDeviceLocation cannot run after the activity
        // is gone.
        countdownHandler.removeCallbacksAndMessages(null);
        //销毁地图体
        mapView.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Null results are ignored. Only error code 0 updates the phone coordinates and redraws
        // the phone marker; other codes are only logged, and the previous coordinates stay.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                currentLatitude = aMapLocation.getLatitude();
                currentLongitude = aMapLocation.getLongitude();
                DebugLog.error("lat:" + currentLatitude + "     lng:" + currentLongitude);
                //设置一个图标
                MarkerOptions option = new MarkerOptions();
                option.position(new LatLng(currentLatitude, currentLongitude));
                option.draggable(false);
                // The icon bitmap is decoded from resources again on every fix.
                option.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_phone)));
                //先清除覆盖物，再添加
                if (locationMarker != null) {
                    // Removing the old marker keeps a single phone marker on the map.
                    locationMarker.remove();
                }
                //向地图添加Marker覆盖物
                locationMarker = aMap.addMarker(option);

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses an open map chooser so it is not left over the paused screen, and pauses the
        // map view in step with the activity.
        MobclickAgent.onPageEnd(DeviceLocationActivity.class.getSimpleName());
        if (chooseMapDialog != null && chooseMapDialog.isShowing()) {
            chooseMapDialog.dismiss();
        }
        mapView.onPause();
        MobclickAgent.onPageEnd(DeviceLocationActivity.class.getSimpleName());

    }

    /**
     * @see：权限的回调申请权限的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1010 is the request code used in requestLocationPermissions.
        switch (requestCode) {
            case 1010:
                //调用verifyPermissions判断所有权限是否都被允许
                boolean hasGrantedLocationPermission = verifyPermissions(grantResults);
                //当前有定位权限
                if (!hasGrantedLocationPermission) {
                    // On any denial, shows the dialog whose confirm toggle opens this app's
                    // settings page through onDialogToggle and openAppSettings.
                    permissionDialog.showConfirm(DialogType.CONFIM_DIALOG, "需要添加定位存储权限，方可使用！", "", "");
                } else {
                    locationClient.startLocation();
                }
                // Cleared whatever the outcome, so onResume does not prompt again during this
                // activity's life.
                permissionCheckPending = false;
                break;
        }
    }

    @Override
    protected void onResume() {
        // Each resume, including a return from settings or a map app, starts a new phone fix and
        // fetches the watch position again.
        super.onResume();
        MobclickAgent.onPageStart(DeviceLocationActivity.class.getSimpleName());
        mapView.onResume();
        // 监测用户当前是否拥有位置权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionCheckPending) {
            requestLocationPermissions(locationPermissions);
        }
        DebugLog.error("");
        locationClient.startLocation();
        // The reply comes back through onHealthOperation, which also hides the loading indicator
        // shown by this request.
        requestDeviceLocation(deviceId);
        MobclickAgent.onPageStart(DeviceLocationActivity.class.getSimpleName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map restore its state when initMap passes the saved bundle to mapView.onCreate.
        mapView.onSaveInstanceState(outState);//保存地图当前的状态
    }

    @Override
    public void onHealthOperation(int code, String message, String result, String result1, String result2) {
        DebugLog.error("" + code + "message" + message);
        DebugLog.error("latitude:" + result + ",longitude:" + result1 + ",time:" + result2);
        dismissLoading();
        switch (code) {
            case 100:
                if (!hasNetwork()) {  //判断网络情况
                    showToast2(getResources().getString(R.string.network_connect_error));
                }
                break;
            case 200: // 成功
                // A latitude or longitude at or below zero is treated as missing and the old
                // position is kept. Double.parseDouble throws on a null or non-numeric string, and
                // nothing here catches it.
                if (Double.parseDouble(result) <= 0 || Double.parseDouble(result1) <= 0) {
                    showToast2("未获取到设备当前位置，请稍后再试！");
                    return;
                }
                // New position accepted; requestAddress then redraws the watch marker
                // asynchronously, and the time text is updated right after.
                latitude = Double.parseDouble(result);
                longitude = Double.parseDouble(result1);
                locationTime = result2;
                DebugLog.debug("" + latitude);
                DebugLog.debug("" + longitude);
                DebugLog.debug("" + locationTime);
                // 获取手表经纬度对应的位置信息
                requestAddress();

                if (TextUtils.isEmpty(locationTime)) {
                    lastLocationTimeView.setText("用户位置最近更新时间：未获取到时间");
                } else {
                    lastLocationTimeView.setText("用户位置最近更新时间：" + locationTime);
                }
                // Exact double comparison with the snapshot from the refresh click chooses between
                // the two toasts.
                if (isRefreshing) {
                    if (latitude == lastRefreshLatitude && longitude == lastRefreshLongitude) {
                        this.showToast2("");
                    } else {
                        this.showToast2("");
                    }
                }
                break;
            default:
                showToast2(message);
                handleLogout(code, message);
                break;
        }
    }

    @Override
    public void onCompleteTaskCredit(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {

    }

    @Override
    public void onCompleteTaskCreditUpdate(CompleteTaskEarnCreditCallbackBean completeTaskEarnCreditCallbackBean) {

    }

    @Override
    public void onCreditsTaskCompleted(CreditsTaskIsCopletedCallbackBean creditsTaskIsCopletedCallbackBean) {

    }

    /**
     * 用户健康首页的内容回调
     */
    @Override
    public void onHealthDetail(int code, String message, HealthDetailBean healthCueDataBean, int refreshTimeLimit, String deviceId, String watchDate, int currentDate, int calculation) {
    }

    @Override
    public void onHealthLocationSwitch(HealthisOpenCloseLocationBean healthisOpenCloseLocationBean) {

    }

    @Override
    public void onDeviceNotData(NotDataResponseBean notDataResponseBean) {
        // Hides the loading indicator; the response code has no further effect here.
        dismissLoading();
        if (notDataResponseBean.getCode() != 100) {
        }
    }

    /**
     * 判断指定包名的应用是否存在
     *
     * @param pkg 包名
     * @return 是否存在
     */
    private boolean isAppInstalled(Context context, String pkg) {
        // A null or empty package name gives false. GET_UNINSTALLED_PACKAGES also matches apps
        // removed but with data kept, and NameNotFoundException means the package is absent.
        if (pkg != null && !"".equals(pkg)) {
            try {
                context.getPackageManager().getApplicationInfo(pkg, PackageManager.GET_UNINSTALLED_PACKAGES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 在地图上显示手表位置及地址信息
     */
    private void showDeviceMarker(String title, String mSnippet) {
        // Places the marker at the latitude and longitude fields, not at a parameter. It replaces
        // the previous watch marker, opens its info window with the title and snippet, and moves
        // the camera there at the current zoom.
        MarkerOptions option = new MarkerOptions();
        option.position(new LatLng(latitude, longitude));
        option.draggable(false);
        option.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_bracelet)));
        if (mWristLocationMarker != null) {
            mWristLocationMarker.remove();
        }
        mWristLocationMarker = aMap.addMarker(option);
        //点击弹出内容
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(mSnippet)) {
            title = "";
            mSnippet = "";
        }
        mWristLocationMarker.setTitle(title);
        mWristLocationMarker.setSnippet(mSnippet);
        // Opens the info window immediately, so the address shows without a tap.
        mWristLocationMarker.showInfoWindow();
        // 将地图中心移到手表位置
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
    }

    /**
     * @see：初始化地图
     */
    private void initMap(Bundle savedInstanceState) {
        // 获取地图控件引用
        mapView = (MapView) findViewById(R.id.DeviceLocationActivity_mv_Map);
        //在activity执行oncreate时执行map.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        // getMap is valid only after mapView.onCreate. The start zoom is 20 and the my-location
        // layer is on, but the built-in location and zoom buttons are hidden because the layout's
        // own buttons handle those actions.
        aMap = mapView.getMap();
        // 默认地图大小
        aMap.moveCamera(CameraUpdateFactory.zoomTo(20));
        //打开当前位置显示在地图
        aMap.setMyLocationEnabled(true);
        //定位按钮
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        settings.setZoomControlsEnabled(false);
    }

    /**
     * @param application 应用上下文
     * @param packageName 应用包名
     * @return 是否安装
     * @see： 判断指定应用是否安装
     */
    public boolean isPackageInstalled(Context application, String packageName) {

        // Collects the names of all installed packages and checks whether the given name is among
        // them; a null package list gives false.
        PackageManager pm = application.getPackageManager();

        //获取系统中安装的应用包的信息
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                packageNames.add(packageInfo.packageName);
            }
        }
        return packageNames.contains(packageName);
    }

    @Override
    public void onDialogToggle(DialogType type, boolean isToggleOn, Object object) {
        // Only the confirm toggle acts; it opens the app details settings page so the user can
        // grant the permissions there.
        if (isToggleOn) {
            // 开启应用权限管理界面
            openAppSettings();
        }
    }

    @Override
    public void onDialogAction2(DialogType dialogType, String lng, Object lat) {

    }

    /**
     * 逆地理编码查询回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 is handled as success. The title is province, city, district and
        // township joined together. The snippet is the formatted address with everything up to and
        // including the title's last three characters cut off. Example: title "ABCDEFG" gives
        // "EFG", and "ABCDEFG Road 12" becomes " Road 12". If that tail is not found, the whole
        // formatted address is kept.
        DebugLog.error("rCode=" + rCode);
        if (rCode == 1000) {
            RegeocodeAddress geocodeAddress = result.getRegeocodeAddress();
            if (result != null && geocodeAddress != null
                    && geocodeAddress.getFormatAddress() != null) {
                String town = geocodeAddress.getProvince().concat(geocodeAddress.getCity()).concat(geocodeAddress.getDistrict()); // 获取省市县区或街道
                town = town.concat(geocodeAddress.getTownship());  // 添加门牌号
                String mSnippet = geocodeAddress.getFormatAddress() + "";
                // 截取市县区及门牌号之后的地址作为摘要
                String townEnd = town.substring(Math.max(town.length() - 3, 0), town.length());
                int startIndex = mSnippet.indexOf(townEnd);
                mSnippet = startIndex < 0 ? mSnippet : mSnippet.substring(startIndex + townEnd.length(), mSnippet.length());
                // 获取标题和摘要展示在点击弹出视图中
                String title = town;
                DebugLog.error("title=" + title + "     snippet=" + mSnippet);
                // 地图显示手表位置
                showDeviceMarker(title, mSnippet);
            }
        } else {
            // Any non-1000 code is passed to LocationUtils to report the error, and no marker is
            // drawn.
            LocationUtils.showGeocodeError(this, rCode);
        }
    }

    /**
     * @param permissions 请求的权限
     * @see：申请尚未授权的权限
     */
    private void requestLocationPermissions(String[] permissions) {
        //添加权限
        if (deniedPermissions == null) {
            // The list is cleared and rebuilt on every call, so a permission granted since the
            // last check is not asked for again.
            deniedPermissions = new ArrayList<>();
        }
        //根据实际情况清空或添加元素
        deniedPermissions.clear();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                // A permission is added when it is not granted, or when the system says a
                // rationale should be shown, which happens after an earlier denial.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
                        //检查是否需要向用户说明权限用途
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    //添加一个权限到列表，以便后续一次性发起申请
                    deniedPermissions.add(permission);
                }
            }

            for (int i = 0; i < deniedPermissions.size(); i++) {
                //显示需要申请的权限
                DebugLog.error("unAuthPermission:" + deniedPermissions.get(i));
            }
            //动态申请权限
            if (deniedPermissions.size() > 0) {
                // All missing permissions are requested in one batch under code 1010, and the
                // result arrives in onRequestPermissionsResult. With nothing missing, the pending
                // flag is cleared and location starts here.
                ActivityCompat.requestPermissions(this,
                        deniedPermissions.toArray(new String[deniedPermissions.size()]),
                        1010);
            } else {
                permissionCheckPending = false;
                locationClient.startLocation();
            }
        }
    }

    /**
     * 检查用户权限是否同意
     *
     * @param grantResults
     * @return
     */
    private boolean verifyPermissions(int[] grantResults) {
        //循环判断所有权限是否已被允许
        for (int result : grantResults) {
            //只要有一个被拒绝，则返回false
            DebugLog.error("验证权限verifyPermissions   result:" + result);
            // Returns false at the first result that is not granted; an empty array yields true.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        //如果循环没有返回false,则表示所有权限均已被允许
        return true;
    }

    /**
     * @see：显示地图选择弹框
     */
    private void showMapChooser() {
        // getMapAppType is called up to three times here, and each call scans the installed
        // packages again. A type other than 4 opens the chooser with the options for that type.
        DebugLog.error("isjuldemapis" + getMapAppType());
        if (getMapAppType() != 4) {
            chooseMapDialog.showMapOptions(getMapAppType());
        } else {
            ToastUtil.showToast(this, "未检测到地图应用（高德,百度）");
        }
    }

    /**
     * @see：获取应用类型
     */
    private int getMapAppType() {
        // Maps the two installs to 1 (Baidu only), 2 (AMap only), 3 (both) or 4 (neither).
        boolean isHaveGaode = isPackageInstalled(this, "com.autonavi.minimap");
        boolean isHaveBaidu = isPackageInstalled(this, "com.baidu.BaiduMap");
        DebugLog.error("isHaveBaiduisHaveBaidu" + isHaveBaidu + "isHaveGaode" + isHaveGaode);
        int chooseMapType = 4;//1为仅百度，2为仅高德，3为两者都有，4为都没有
        if (isHaveBaidu && !isHaveGaode) {
            chooseMapType = 1;
        } else if (isHaveGaode && !isHaveBaidu) {
            chooseMapType = 2;
        } else if (!isHaveBaidu && !isHaveGaode) {
            chooseMapType = 4;
        } else {
            chooseMapType = 3;
        }

        return chooseMapType;
    }

    /**
     * @see：开启应用设置界面
     */
    private void openAppSettings() {
        //开启应用权限管理界面
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 选择地图后的回调
     */
    @Override
    public void onMapChosen(ChooseMapDialog.MapChooseType mapChooseType) {

        // Both the phone and the watch positions must be nonzero before any route is built.
        if (currentLatitude == 0 || currentLongitude == 0 ||
                latitude == 0 || longitude == 0) {  // 经纬度信息为0
            ToastUtil.showToast(DeviceLocationActivity.this, "");
            return;
        }
        // 判断是否选择了百度地图
        if (mapChooseType == ChooseMapDialog.MapChooseType.BAIDU_MAP) {
            // 百度地图
            //从手机位置到设备位置
            String url = "baidumap://map/direction?origin=" + currentLatitude + "," + currentLongitude
                    + "&destination=" + latitude + "," + longitude + "&mode=driving";
            // Baidu Map route from the phone (origin) to the watch (destination) in driving mode,
            // with each point given as latitude then longitude.
            isRootActivity(url);
        } else if (mapChooseType == ChooseMapDialog.MapChooseType.GAODE_MAP) {
            // 高德地图
            String url = "amapuri://route/plan/?slat=" + currentLatitude + "&slon=" + currentLongitude + "&sname=起点" + "&dlat="
                    + latitude + "&dlon=" + longitude + "&dname=终点" + "&dev=1&t=0";
            // AMap route with the phone as start (slat/slon) and the watch as destination
            // (dlat/dlon).
            isRootActivity(url);
        }
    }

    /**
     * @see：通过URI打开外部地图应用
     */
    private void isRootActivity(String uri) {
        // The intent carries only the URI, so the app that opens it is chosen by the URI scheme.
        Intent intent = new Intent();
        intent.setData(Uri.parse(uri));
        startActivity(intent);

    }

    /**
     * Without network it shows a toast and returns. Otherwise it shows the loading indicator and
     * asks the presenter; the reply arrives in onHealthOperation, which hides the indicator.
     */
    private void requestDeviceLocation(String deviceId) {
        if (!hasNetwork()) { // 判断网络
            showToast2("");
            return;
        }
        DebugLog.debug("" + deviceId);
        showLoading();
        locationPresenter.requestTaskCompletion(deviceId);
    }


    /**
     * Without network nothing is sent and no countdown starts. Otherwise it sends the refresh
     * through refreshPresenter and starts the countdown at once; the watch position is fetched
     * only when the countdown ends.
     */
    private void refreshDeviceLocation(String deviceId) {
        if (!hasNetwork()) { // 判断网络
            showToast2("");
            return;
        }
        refreshPresenter.saveDeviceSetting(deviceId);
        countdownHandler.sendEmptyMessage(101);
    }
}
