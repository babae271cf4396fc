/*
 * Shows a short toast through the application context; a null context or null or empty text shows
 * nothing, and show only delegates.
 */
package solrato.utilpackage;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts; an empty text shows nothing.
 */
public class ToastUtil {

    public static void showToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The application context lets the toast outlive an activity that finishes right after the
        // call.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }
}
