package g.h.f.b.h;

import android.view.View;

import java.util.Date;

/** Stand-in for Android-PickerView's OnTimeSelectListener (named by its obfuscated name): the date chosen. */
public interface g_2 {
    void a(Date date, View v);
}
