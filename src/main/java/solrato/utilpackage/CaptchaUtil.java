/*
 * Keeps one shared generator whose code field always belongs to the latest bitmap, so a check
 * against getCode() has to follow the createBitmap or getBitmap call whose image was shown.
 */
package solrato.utilpackage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The picture captcha shown after three SMS code requests: a random four-character code drawn on a
 * bitmap with noise lines. getCode() returns the code of the last bitmap made.
 */
public class CaptchaUtil {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static CaptchaUtil instance;
    private final Random random = new Random();
    private String code;

    public static synchronized CaptchaUtil getInstance() {
        if (instance == null) {
            instance = new CaptchaUtil();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text size is 48 px and the baseline is at 56 px; letters start at x 15, 60, 105 and 150,
        // so all four fit within the 200 px width.
        paint.setTextSize(HEIGHT * 0.6f);
        for (int i = 0; i < code.length(); i++) {
            // Each channel stays below 150, so the letters are darker than the 238 grey
            // background; the noise lines use channel values up to 254.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            canvas.drawText(String.valueOf(code.charAt(i)), 15 + i * 45, HEIGHT * 0.7f, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            paint.setColor(Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /**
     * Makes a new code on each call, replacing the one getCode() returns.
     */
    public Bitmap getBitmap() {
        return createBitmap();
    }

    public String getCode() {
        return code;
    }
}
