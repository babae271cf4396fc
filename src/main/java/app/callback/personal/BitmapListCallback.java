package app.callback.personal;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * 批量Bitmap操作回调接口 用于返回批量操作结果为Bitmap列表的回调
 */
public interface BitmapListCallback {
    /**
     * 批量Bitmap回调
     * 
     * @param bitmaps Bitmap对象列表
     */
    void onBitmapsLoaded(ArrayList<Bitmap> bitmaps);
}
