/*
 * Draws a row of five star bitmaps for a fractional rating. Whole filled stars come first, then
 * empty stars, then a cropped filled star over the partly filled slot. Both bitmaps are decoded
 * once in the constructor, and their size plus a fixed spacing drive both onMeasure and onDraw.
 * setRating stores any float and requests a redraw, and onDraw clamps it to the 0 to 5 range.
 */
package solrato.view.star;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrato.safe.lite.R;

public class ViewStar extends View {
    //图标的个数
    public final static int STAR_COUNT = 5;
    //星星的宽度
    int starWidth;
    //星星的高度
    int starHeight;
    //星星之间的间隔
    int starSpacing;
    //星星等级
    float rating = 2.5f;
    //画笔
    Paint paint;
    //已经选中的星星
    Bitmap filledStarBitmap;
    //没选中的星星
    Bitmap emptyStarBitmap;

    public ViewStar(@NonNull Context context) {
        this(context, null);
    }

    public ViewStar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewStar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ActionBar);
        attributes.recycle();
        init();
    }

    /**
     * 初始化画笔、选中和未选中的图片
     */
    private void init() {
        paint = new Paint();
        filledStarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rating_star_yellow);
        emptyStarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rating_star);
        // Every slot, the partial crop and onMeasure use the filled bitmap's size, so the empty
        // image is drawn at the same step width. The gap between stars is a fixed 5 px.
        starWidth = filledStarBitmap.getWidth();
        starHeight = filledStarBitmap.getHeight();
        starSpacing = 5;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float tmpRating;
        // The clamped value only sets how many whole filled stars to draw and whether to stop
        // early. The partial-star remainder further down still uses the unclamped rating.
        if (rating < 0) {
            tmpRating = 0;
        } else if (rating > STAR_COUNT) {
            tmpRating = STAR_COUNT;
        } else {
            tmpRating = rating;
        }
        int i;
        int left = 0;
        // Rating 3.7 gives filledCount 3, so filled stars go at x 0, w+5 and 2(w+5), and empty
        // stars fill slots 3 and 4. The remainder 0.7 then crops (int)(w*0.7) px of the filled
        // star into slot 3.
        int filledCount = (int) tmpRating;
        //画选中的
        for (i = 0; i < filledCount; i++) {
            canvas.drawBitmap(filledStarBitmap, left, 0, paint);
            left += starWidth + starSpacing;
        }
        // At exactly five, every slot is already filled, so no empty or partial star is drawn.
        if (tmpRating == STAR_COUNT) {
            return;
        }
        //画未选中的
        for (i = filledCount; i < STAR_COUNT; i++) {
            canvas.drawBitmap(emptyStarBitmap, left, 0, paint);
            left += starWidth + starSpacing;
        }

        //画中间的截取
        float remainder = rating - filledCount;
        // A negative rating gives a negative remainder, so no partial star is drawn. The crop is
        // painted after the empty stars, so it covers the left part of the empty star in the same
        // slot.
        if (remainder > 0) {
            int filledWidth = (int) (starWidth * remainder);
            int filledHeight = filledStarBitmap.getHeight();
            if (filledWidth > 0) {
                Bitmap bitmap = Bitmap.createBitmap(filledStarBitmap, 0, 0, filledWidth, filledHeight);
                canvas.drawBitmap(bitmap, filledCount * (starWidth + starSpacing), 0, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Spacing is counted after each of the five stars, including the last one. With 40 px
        // stars this gives 5*40 + 5*5 = 225 px, plus left and right padding. Drawing itself starts
        // at the view's top-left corner.
        int width = starWidth * STAR_COUNT + starSpacing * STAR_COUNT + getPaddingLeft() + getPaddingRight();
        int height = starHeight + getPaddingTop() + getPaddingBottom();
        int finalWidth = width;
        int finalHeight = height;
        // Only an EXACTLY spec replaces the content size. AT_MOST and UNSPECIFIED both keep the
        // computed size, even when it is larger than an AT_MOST limit.
        if (widthMode == MeasureSpec.EXACTLY) {
            finalWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            finalHeight = heightSize;
        }
        //调用该方法，确定view的宽和高
        setMeasuredDimension(finalWidth, finalHeight);
    }

    /**
     * 设置星级
     */
    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    /**
     * 修改未选中星星图片的方法
     */
    public void setEmptyStarResource(int selectedImage, int unselectedImage) {
        // Only the second argument is decoded. The slot width and the measured size still come
        // from the filled bitmap.
        emptyStarBitmap = BitmapFactory.decodeResource(getResources(), unselectedImage);
        invalidate();
    }
}
