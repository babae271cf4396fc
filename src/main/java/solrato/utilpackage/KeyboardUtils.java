/*
 * Shows and hides the soft keyboard for the activity's focused view, falling back to the decor
 * view when nothing has focus. Visibility is judged by how much of the root view's height the
 * visible window frame leaves uncovered. hideSoftKeyboard and isKeyboardHidden only delegate.
 */
package solrato.utilpackage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的显示、隐藏与状态。
 */
public class KeyboardUtils {

    public static void showSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        // Focus is requested first because showSoftInput acts on the view that holds focus.
        view.requestFocus();
        manager(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        // Hiding needs only the window token, so any view in the window serves.
        manager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    /** 可见区域比窗口矮出四分之一以上时视为键盘弹出 */
    public static boolean isSoftInputVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int height = decor.getRootView().getHeight();
        // Example: a root height of 2000 and a visible bottom of 1400 leave 600 covered, which is
        // more than 500, so the keyboard counts as visible. A zero height before layout counts as
        // hidden.
        return height > 0 && height - visible.bottom > height / 4;
    }

    public static boolean isKeyboardHidden(Activity activity) {
        return !isSoftInputVisible(activity);
    }

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
