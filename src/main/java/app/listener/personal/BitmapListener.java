package app.listener.personal;

import android.graphics.Bitmap;

/**
 * Single-method callback handed a decoded android.graphics.Bitmap once it is available.
 */
public interface BitmapListener {
    void onBitmapReceived(Bitmap bitmap);
}
