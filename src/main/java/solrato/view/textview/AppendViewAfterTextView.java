/*
 * A FrameLayout that holds a TextView and an ImageView and places the icon right after the end of
 * the text's last line. setText registers the view as a global layout listener, and once layout
 * has run, adjustIconPosition reads the TextView's Layout and sets the icon's margins. When the
 * last line has no room for the icon, the last two characters are moved onto a new line and
 * setText is called again, so positioning happens on the next layout. The icon's LayoutParams
 * object is kept in a field so that margin changes move it.
 */
package solrato.view.textview;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import gif.loader.ImageLoader;

import app.log.DebugLog;
import com.solrato.safe.lite.R;

import solrato.utilpackage.DensityUtil;

/**
 * 在文字最后一行末尾追加图标的布局
 */

public class AppendViewAfterTextView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    private Context context;
    private TextView textView;
    private TextView specialTextView;
    private ImageView iconView;
    private FrameLayout.LayoutParams layoutParams;
    private int gapWidth;  //imageView与textView之间的距离
    private String text;


    public AppendViewAfterTextView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }




    public AppendViewAfterTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public AppendViewAfterTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // gapWidth is used only in the room check in adjustIconPosition. The horizontal offset
        // actually applied to the icon is a fixed 10 px.
        gapWidth = DensityUtil.dip2px(context, 10.0F);
        textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        specialTextView = new TextView(getContext());
        iconView = new ImageView(getContext());
        layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconView.setLayoutParams(layoutParams);
        // The text spans the full width, and the icon starts at 80x80 px. addView without params
        // keeps the layoutParams set just above, so the field and iconView.getLayoutParams() are
        // the same object.
        addView(textView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(iconView);
        iconView.getLayoutParams().width = 80;
        iconView.getLayoutParams().height = 80;
    }

    /**
     * 当有新的text文字设置进来的时候，把图标放到最后一行文字的后面
     */
    private void adjustIconPosition() {
        Layout layout = textView.getLayout();
        // Layout is null until the TextView has been laid out, so nothing is positioned before
        // then.
        if (layout == null) {
            return;
        }
        int lineCount = layout.getLineCount();
        // 获取最后一行宽度，这里使用像素值
        float lastLineWidth = layout.getLineWidth(lineCount - 1);
        // 获取最后一行最后一个字，这里使用索引值
        int lastLineEnd = layout.getLineEnd(lineCount - 1);
        // 如果最后一行宽度加上图标和间隔宽度大于textview宽度，则采用下面节点
        if ((lastLineWidth + iconView.getMeasuredWidth() + gapWidth - (getWidth() - getPaddingRight() - getPaddingLeft())) > 0) {
            DebugLog.debug("------------------------最后一行显示不下");
            // 文字长度大于2才能截取最后两个字符，并且只在已有多行时才换行
            if (this.text.length() > 2 && lineCount > 1) {
                //把最后两个字符换到新的一行，和imageView显示在同一行
                this.text = String.valueOf(this.text.subSequence(0, this.text.length() - 2)) + "\n" + this.text.subSequence(this.text.length() - 2, this.text.length());
                setText(this.text);
                DebugLog.debug("------------------------分两个字符到imageView那一行，更协调");
                return;
            }
        }
        /**
         * 计算图标应该显示的位置
         */
        int lineHeight = layout.getHeight() / layout.getLineCount(); //每行的高度
        float lastCharRight = layout.getSecondaryHorizontal(lastLineEnd); //得到该索引处字符在行中的水平像素值。
        int x = (int) lastCharRight;
        layoutParams.leftMargin = (x + 10);                                        //设置imageView距离textView左边的距离
        // The icon is vertically centred on the last line. With layout height 120, lineHeight 40,
        // icon height 80 and no bottom padding, the top margin is 120 - 20 - 40 + 6 = 66.
        layoutParams.topMargin = layout.getHeight() - textView.getPaddingBottom() - lineHeight / 2 - iconView.getHeight() / 2 + 6;
        iconView.setLayoutParams(layoutParams);
    }

    /**
     * 布局完成后调整图标位置
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onGlobalLayout() {
        adjustIconPosition();
        // The listener is removed after positioning so that later layouts do not run
        // adjustIconPosition again.
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * 设置将要显示的字符内容
     */
    public void setText(String newText) {
        text = newText;
        textView.setText(text);
        textView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * 设置字符大小
     */
    public void setTextSize(int sp) {
        textView.setTextSize(sp);
    }

    /**
     * 设置字符颜色
     */
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * 设置specialTextView的文字
     */
    public void setSpecialViewText(String str) {
        specialTextView.setText(str);
    }

    /**
     * 设置显示图片的宽高，单位是像素
     */
    public void setIconSize(int w, int h) {
        // Removing and re-adding the icon requests a new layout with the new size and puts the
        // icon last in child order.
        removeView(iconView);
        iconView.getLayoutParams().width = w;
        iconView.getLayoutParams().height = h;
        addView(iconView);
    }

    /**
     * 设置iconView的背景图片
     */
    public void setImageViewbackground(int backImag) {
        // Codes 1, 2, 3 and 0 each load a drawable into the icon, -1 hides it, and any other value
        // does nothing. Loading an image does not undo an earlier GONE.
        if (backImag == 1)
            ImageLoader.getInstance().with(context).load(R.drawable.more_healthy).into(iconView);
        else if (backImag == 2)
            ImageLoader.getInstance().with(context).load(R.drawable.more_subhealth).into(iconView);
        else if (backImag == 3)
            ImageLoader.getInstance().with(context).load(R.drawable.more_disease).into(iconView);
        else if (backImag == 0)
            ImageLoader.getInstance().with(context).load(R.drawable.more_other).into(iconView);
        else if (backImag == -1)
            iconView.setVisibility(GONE);
    }


}
