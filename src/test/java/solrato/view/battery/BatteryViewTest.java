/*
 * Renders a BatteryView into a 30px-wide bitmap and reads single pixels to check where it drew.
 * Each draw uses a fresh activity and view, measured and laid out at an exact size before drawing.
 * A pixel counts as drawn when its alpha is non-zero, or when it equals the theme colour. The
 * tests check two things: that the body fills in proportion to the level, and that the head's
 * position follows the view's height.
 */
package solrato.view.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Canvas calls write real pixels into the bitmap; the pixel assertions
 * depend on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatteryViewTest {

    /**
     * 12px is the height the fill test reads its pixels at.
     */
    private Bitmap draw(int percent) {
        return draw(percent, 12);
    }

    /**
     * Measuring with EXACTLY specs forces the view to 30 x height, and layout then gives it those
     * bounds; without layout the view has zero size.
     */
    private Bitmap draw(int percent, int height) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BatteryView view = new BatteryView(activity);
        view.setElectricity(percent);
        view.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 30, height);
        // A new ARGB_8888 bitmap starts fully transparent, so any pixel the view leaves untouched
        // reads alpha 0.
        Bitmap bitmap = Bitmap.createBitmap(30, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void fillsTheBodyInProportionToTheLevel() {
        int theme = Color.parseColor("#1e88e5");
        Bitmap half = draw(50);
        // At 50 the pixel at x 5 is filled and x 16 is still empty. At 100, x 16 is filled too.
        assertEquals(theme, half.getPixel(5, 7));
        assertEquals(0, Color.alpha(half.getPixel(16, 7)));
        assertEquals(theme, draw(100).getPixel(16, 7));
    }

    @Test
    public void theHeadSitsBesideTheBodyInATallView() {
        // A 40px view puts the 10px body at its bottom (y 30-39); the head is beside its middle.
        Bitmap tall = draw(50, 40);
        // Near the bottom (y 36) x 23 is painted; near the top (y 6) it stays transparent.
        assertNotEquals(0, Color.alpha(tall.getPixel(23, 36)));
        assertEquals(0, Color.alpha(tall.getPixel(23, 6)));
    }
}
