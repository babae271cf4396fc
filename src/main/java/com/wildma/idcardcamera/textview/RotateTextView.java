/*
 * TextView that draws its text rotated by a set number of degrees and measures itself square,
 * using its measured width for both sides. When inflated from XML, the angle comes from the
 * degrees styleable attribute, defaulting to 0; setDegrees can change it later.
 */
package com.wildma.idcardcamera.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.solrato.safe.lite.R;

public class RotateTextView extends TextView {

  //旋转角度
  private static final int DEFAULT_DEGREES = 0;

  private int degrees;

  /**
   * This constructor neither centres the gravity nor reads attributes, so degrees stays 0 until
   * setDegrees is called.
   */
  public RotateTextView(Context context) {
    super(context, null);
  }

  public RotateTextView(Context context, AttributeSet attrs) {
    super(context, attrs, android.R.attr.textViewStyle);

    this.setGravity(Gravity.CENTER);

    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RotateTextView);
    degrees = ta.getInteger(R.styleable.RotateTextView_degrees, DEFAULT_DEGREES);
    // Recycling returns the TypedArray to the framework pool once the value has been read.
    ta.recycle();

  }

  @Override
  protected void onDraw(Canvas canvas) {
    // save/restore bracket the translate and rotate so they do not leak into later drawing on this
    // canvas.
    canvas.save();
    canvas.translate(this.getCompoundPaddingLeft(), this.getExtendedPaddingTop());
    // Pivot is the horizontal centre at a fixed y of 100 px; for a 300 px wide view that is (150,
    // 100).
    canvas.rotate(degrees, this.getWidth() / 2f, 100f);
    super.onDraw(canvas);

    canvas.restore();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Height is replaced by the measured width, so a view measured 200 wide becomes 200 by 200.
    this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredWidth());
  }

  public void setDegrees(int degrees) {
    // No redraw is requested here, so the new angle shows the next time the view is drawn.
    this.degrees = degrees;
  }
}
