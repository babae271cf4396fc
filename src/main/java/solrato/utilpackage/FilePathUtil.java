package solrato.utilpackage;

import android.os.Environment;

import java.io.File;

/**
 * Folders the app writes to on external storage.
 */
public class FilePathUtil {

    public static File getCrashDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "safe/crash");
        dir.mkdirs();
        return dir;
    }
}
