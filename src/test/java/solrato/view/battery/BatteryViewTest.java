package solrato.view.battery;

import static org.junit.Assert.assertEquals;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatteryViewTest {

    private Bitmap draw(int percent) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BatteryView view = new BatteryView(activity);
        view.setElectricity(percent);
        view.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(12, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 30, 12);
        Bitmap bitmap = Bitmap.createBitmap(30, 12, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void fillsTheBodyInProportionToTheLevel() {
        int theme = Color.parseColor("#1e88e5");
        Bitmap half = draw(50);
        assertEquals(theme, half.getPixel(5, 7));
        assertEquals(0, Color.alpha(half.getPixel(16, 7)));
        assertEquals(theme, draw(100).getPixel(16, 7));
    }
}
