/*
 * Reports whether the soft keyboard is up, using window insets on API 30 and later and
 * InputMethodManager.isActive on older releases, and toggles it.
 */
package solrato.utilpackage;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘：是否弹出、切换显示
 */
public class KeyboardUtil {

    public static boolean isSoftInputActive(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            // Insets are null while the decor view is not attached, and that case is reported as
            // not visible.
            return insets != null && insets.isVisible(WindowInsets.Type.ime());
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Here isActive reports whether some view is active in the input method, not whether the
        // keyboard is shown.
        return imm != null && imm.isActive();
    }

    public static void toggleSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard if it is shown, otherwise shows it with SHOW_FORCED.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
