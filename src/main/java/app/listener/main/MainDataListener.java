/*
 * Callback contract handing an implementer four independent results, each through its own method:
 * device-list, banner and version-info beans, plus a ready BitmapDrawable.
 */
package app.listener.main;

import android.graphics.drawable.BitmapDrawable;

import solrato.entitybean.device.DeviceListCallbackBean;
import solrato.entitybean.main.BannerCallbackBean;
import solrato.entitybean.main.VersionInfoCallbackBean;

public interface MainDataListener {
    void onDeviceListLoaded(DeviceListCallbackBean bean);
    void onBannerLoaded(BannerCallbackBean bean);
    void onBitmapLoaded(BitmapDrawable bitmap);
    void onVersionInfoLoaded(VersionInfoCallbackBean bean);
}
