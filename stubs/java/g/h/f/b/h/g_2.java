package g.h.f.b.h;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's time-selected listener (the library is not served; the code
 * names it only by an obfuscated name): called with the date the user chose.
 */
public interface g_2 {
    void a(Date date, View v);
}
