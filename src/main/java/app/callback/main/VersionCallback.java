package app.callback.main;

import android.graphics.drawable.BitmapDrawable;

import solrato.entitybean.main.VersionInfoCallbackBean;

/** 版本更新回调接口 */
public interface VersionCallback {
    
    /**
     * 版本信息回调
     */
    void onVersionInfo(int statusCode, String messageInfo, VersionInfoCallbackBean.DataBean.VersionBean version);
    
    /**
     * 图标加载完成回调
     */
    void onIconLoaded(BitmapDrawable iconDrawable);
    
    /**
     * 版本信息错误回调
     */
    void onVersionError(int statusCode, String messageInfo);
}
