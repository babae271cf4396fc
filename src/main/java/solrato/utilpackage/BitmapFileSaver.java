package solrato.utilpackage;

import android.os.Environment;

/**
 * 图片文件存储：外部存储是否可用。
 */
public class BitmapFileSaver {
    public static boolean isSdCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
