/*
 * Fetches version information for the home page through MainRequestPresenter and receives the
 * reply through MainDataListener. A valid reply has its version code and name written to system
 * preferences before VersionCallback is told. Any other reply goes to the error callback, and
 * nothing is stored.
 */
package solrato.presenter.main;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import app.callback.main.VersionCallback;
import app.listener.main.MainDataListener;
import app.presenter.main.MainRequestPresenter;
import solrato.entitybean.device.DeviceListCallbackBean;
import solrato.entitybean.main.BannerCallbackBean;
import solrato.entitybean.main.VersionInfoCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 主页面版本信息：请求最新版本，保存其版本号（下次进入主页时比对），交给VersionCallback
 */
public class HomePresenter implements MainDataListener {
    private Context context;
    private VersionCallback callback;
    private MainRequestPresenter request;

    public HomePresenter(Context context, VersionCallback callback) {
        this.context = context;
        this.callback = callback;
        request = new MainRequestPresenter(this);
    }

    public void requestVersionInfo(int phoneType) {
        // The installed version name is read from system preferences, while the phone is read from
        // user preferences.
        request.requestAppVersionInfo(phoneType, SharedPrefUtil.getUserString("phone"), SharedPrefUtil.getSystemString("appVersionName"));
    }

    @Override
    public void onVersionInfoLoaded(VersionInfoCallbackBean bean) {
        // Example: a code of 200 with a null version still goes to onVersionError with code 200,
        // and the stored new version values keep their earlier contents.
        if (bean.getCode() != 200 || bean.getData() == null || bean.getData().getVersion() == null) {
            callback.onVersionError(bean.getCode(), bean.getMsg());
            return;
        }
        // Both values are written before the callback runs, so a callback that reads these
        // preferences already sees the new version.
        SharedPrefUtil.putSystemInt("newVersionCode", bean.getData().getVersion().getVersionCode());
        SharedPrefUtil.putSystemString("newVersionName", bean.getData().getVersion().getVersionName());
        callback.onVersionInfo(bean.getCode(), bean.getMsg(), bean.getData().getVersion());
    }

    @Override
    public void onBitmapLoaded(BitmapDrawable bitmap) {
        // The bitmap is passed through exactly as received.
        callback.onIconLoaded(bitmap);
    }

    @Override
    public void onDeviceListLoaded(DeviceListCallbackBean bean) {
    }

    @Override
    public void onBannerLoaded(BannerCallbackBean bean) {
    }
}
