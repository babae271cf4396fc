package app.callback.personal;

import android.graphics.Bitmap;

/**
 * 通用Bitmap回调接口 用于返回操作结果为Bitmap的回调
 */
public interface BitmapCallback {
    /**
     * 单个Bitmap回调
     * 
     * @param bitmap Bitmap对象
     */
    void onBitmapLoaded(Bitmap bitmap);
}
