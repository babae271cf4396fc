/*
 * Widens letter spacing by putting a no-break space between each pair of characters and scaling
 * each inserted space horizontally by (spacing + 1) / 10. setText and setSpacing both store their
 * input and rebuild the displayed spannable. getText returns the stored text without the inserted
 * spaces.
 */
package solrato.view.textview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShangshabanChangeTextSpaceView extends TextView {
    private float spacing = Defaults.DEFAULT_SPACING; //设置字符间隔
    private CharSequence text; //设置文字

    /**
     * 创建新的对象
     */
    public ShangshabanChangeTextSpaceView(Context context) {
        super(context);
    }

    /**
     * 使用资源文件，创建新的对象
     */
    public ShangshabanChangeTextSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 使用资源文件，创建新的对象
     */
    public ShangshabanChangeTextSpaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 应用该间隔
     */
    private void applySpacing() {
        // With null text, the text currently shown is left as it is.
        if (text == null) return;

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(text.charAt(i));
            if (i + 1 < text.length()) {
                // A no-break space stops line wrapping from breaking at the inserted gaps.
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        //缩放插入的空格，以修改间隔
        if (builder.toString().length() > 1) {
            for (int i = 1; i < builder.toString().length(); i = i + 2) {
                finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        //通过super设置文本内容
        super.setText(finalText, BufferType.SPANNABLE);
    }

    /**
     * 返回该间隔
     */
    public float getSpacing() {
        return spacing;
    }

    @Override
    public CharSequence getText() {
        // Returns the text as set, not the spaced text passed to super.
        return text;
    }

    /**
     * 设置新间隔
     */
    public void setSpacing(float spacing) {
        this.spacing = spacing;
        this.applySpacing();
    }

    /**
     * 设置文本
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        this.text = text;
        this.applySpacing();
    }

    /**
     * 默认设置
     */
    public class Defaults {
        public static final float DEFAULT_SPACING = 0.0F;
    }
}
