package com.solrato.safe.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A frame of a screen or dialog as the phone's 320 x 470 display draws it: measured, laid out and
 * drawn into a picture kept as target/screens/NAME.png (a real picture under GraphicsMode NATIVE).
 */
public final class Frames {
    private Frames() {
    }

    /** Draws the activity's window; returns its decor view. */
    public static View draw(Activity screen, String name) {
        return draw(screen.getWindow().getDecorView(), View.MeasureSpec.EXACTLY, name);
    }

    /** Draws the dialog's window, as high as its content up to the screen's height. */
    public static View draw(Dialog dialog, String name) {
        return draw(dialog.getWindow().getDecorView(), View.MeasureSpec.AT_MOST, name);
    }

    private static View draw(View decor, int heightMode, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, heightMode));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        Bitmap picture = Bitmap.createBitmap(320, Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return decor;
    }

    /** Each control drawn with a click of its own shows a word, but for pictures (an image's placeholder shape). */
    public static void assertEachControlShowsAWord(View root) {
        List<String> bare = new ArrayList<>();
        collectBare(root, bare);
        assertTrue("controls without a word: " + bare, bare.isEmpty());
    }

    private static void collectBare(View view, List<String> bare) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        boolean picture = view instanceof ImageView || view.getClass() == View.class;
        if (view.hasOnClickListeners() && !picture && !showsAWord(view)) {
            bare.add(view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectBare(((ViewGroup) view).getChildAt(i), bare);
            }
        }
    }

    private static boolean showsAWord(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence word = text.getText().length() > 0 ? text.getText() : text.getHint();
            return word != null && word.toString().trim().length() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && showsAWord(child)) {
                    return true;
                }
            }
        }
        return false;
    }
}
