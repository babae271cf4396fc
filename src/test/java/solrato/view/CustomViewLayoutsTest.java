/*
 * Scans the layout sources for a custom view tag, then inflates each matching layout into a fresh
 * FrameLayout on one activity, measures it at 1080 pixels wide, lays it out and draws it into a
 * bitmap. Failures are collected instead of stopping the loop, then reported together at the end,
 * and the number of layouts checked is pinned.
 */
package solrato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app that names one of the custom views (solrato.view.*) inflates in a
 * screen, measures at a phone's width and draws.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewLayoutsTest {

    @Test
    public void everyLayoutWithACustomViewInflatesMeasuresAndDraws() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // A relative path, so the test needs the module directory as its working directory.
        File[] files = new File("src/main/res/layout").listFiles();
        List<String> failed = new ArrayList<>();
        int checked = 0;
        for (File file : files) {
            // Layouts with no custom view tag are skipped and not counted.
            if (!new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("<solrato.view.")) {
                continue;
            }
            String name = file.getName().replace(".xml", "");
            checked++;
            try {
                FrameLayout parent = new FrameLayout(screen);
                // A fresh content view for each layout, so views from the layout before do not
                // remain.
                screen.setContentView(parent);
                // Inflating against the parent without attaching resolves the XML layout params
                // for a FrameLayout before addView.
                View view = LayoutInflater.from(screen).inflate(screen.getResources().getIdentifier(name, "layout", screen.getPackageName()), parent, false);
                parent.addView(view);
                // Width is exactly 1080; height may be anything up to 1920.
                parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                // At least 1 pixel high, because createBitmap rejects a zero height.
                parent.layout(0, 0, 1080, Math.max(1, parent.getMeasuredHeight()));
                assertTrue(name + " has no size", view.getMeasuredWidth() > 0);
                Bitmap bitmap = Bitmap.createBitmap(1080, Math.max(1, parent.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
                parent.draw(new Canvas(bitmap));
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                String[] lines = trace.toString().split("\n");
                StringBuilder at = new StringBuilder(name + ": " + lines[0]);
                // From the first 40 trace lines, keeps only the causes and frames inside the
                // custom views.
                for (int i = 1; i < Math.min(lines.length, 40); i++) {
                    if (lines[i].contains("Caused by") || lines[i].contains("solrato.view")) {
                        at.append("\n   ").append(lines[i].trim());
                    }
                }
                failed.add(at.toString());
            }
        }
        // 54 layouts must contain a custom view, so adding or removing one changes this count.
        assertEquals(54, checked);
        // The joined report becomes the failure message, one entry per layout.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
