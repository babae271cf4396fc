package app.listener.personal;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Single-method callback handed an ArrayList of Bitmaps, all delivered in one call.
 */
public interface ImagesListener {
    void onImagesLoaded(ArrayList<Bitmap> list);
}
