/*
 * Draws a list of strings as a vertical wheel: each visible row is placed on a half circle and
 * squashed toward the edges, drawn dark inside the band between two divider lines and gray outside
 * it. Items longer than 20 characters are drawn as two lines. Touch moves change scrollPosition
 * directly. On release, startScrolling schedules a WheelViewScrollTask with the snap distance
 * every 10 ms on a single-thread scheduler. drawItems recomputes currentItem from scrollPosition
 * and selectedIndex on each frame, and getCurrentItem returns the last drawn value. Row height,
 * arc length and radius all come from onMeasure, which setItemsAndSelect triggers again through
 * requestLayout.
 */
package solrato.view.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.view.picker.listener.ItemSelectedListener;
import solrato.utilpackage.DensityUtil;

public class WheelView extends View {

    //自定义滚轮view时用到
    public float rowHeight;
    /**
     * Nine slots are drawn, and their eight gaps span half the wheel's circumference; slot 4 is
     * the centre.
     */
    private int visibleCount = 9;//显示条目个数
    /**
     * Distance passed to the next scroll task. ACTION_UP sets it from the tapped row, and a drag
     * or fling replaces it with the distance to the nearest row.
     */
    private int snapOffset = 0;
    /**
     * itemHeight is double the measured text height and textHalfHeight half of it, both set by
     * measureItems.
     */
    private int totalHeight, viewWidth, textHalfHeight, itemHeight, maxTextWidth;
    /**
     * dividerTop and dividerBottom are written by drawDividers each frame and read by drawItems
     * right after.
     */
    private int wheelHeight, arcLength, radius, dividerTop, dividerBottom;

    /**
     * Becomes false on the first ACTION_DOWN and is never set back here; until then scrollOffset
     * stays 0.
     */
    private boolean isIdle;

    /**
     * The item at scrollPosition 0; item k lies at (k - selectedIndex) * rowHeight pixels.
     */
    public int selectedIndex;
    private int normalCenterX, selectedCenterX;
    private Paint normalPaint, selectedPaint, dividerPaint;
    private static final float LINE_SPACING = 1.4f;
    /**
     * Extra vertical shrink for gray text.
     */
    private static final float SHRINK_RATIO = 0.8f;
    private ArrayList<String> dataList;

    /**
     * Set by drawItems on each frame, so it lags scrollPosition until the next draw.
     */
    private int currentItem;

    /**
     * Presses released within 120 ms of this time count as clicks.
     */
    private long touchDownTime;
    /**
     * Raw screen Y of the previous event, used to compute the per-move delta.
     */
    private float lastTouchY;

    ItemSelectedListener itemSelectedListener;

    /**
     * Static and shared, so each instance's initPaints writes 16sp in pixels here.
     */
    private static int TEXT_SIZE ;

    private static final int SELECTED_TEXT_COLOR = 0xFF2A2A2A;//字体数字颜色
    private static final int NORMAL_TEXT_COLOR = 0xFFA8A8A8;//字体灰色
    private static final int DIVIDER_COLOR = 0xC0E5E5E5;//分割线

    /**
     * Single thread that runs the scroll tasks; it is shut down on detach and recreated on attach.
     */
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> taskFuture;
    /**
     * Pixels scrolled from selectedIndex, positive toward later items. It is package-private, so
     * other classes in the package can move it.
     */
    int scrollPosition;
    Handler handler;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        handler = new WheelViewMessageHandler(this);
        isIdle = true;
        initPaints();

    }

    private void initPaints() {
        TEXT_SIZE = DensityUtil.sp2px(getContext(),16.0f);
        normalPaint = new Paint();
        normalPaint.setAntiAlias(true);//抗锯齿
        normalPaint.setDither(true);//抗抖动
        normalPaint.setTextAlign(Paint.Align.CENTER);//居中
        normalPaint.setColor(NORMAL_TEXT_COLOR);
        normalPaint.setTextSize(TEXT_SIZE);//文字大小
        normalPaint.setStyle(Paint.Style.FILL);

        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setDither(true);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        // Selected text is 10% wider than gray text.
        selectedPaint.setTextScaleX(1.1f);
        selectedPaint.setColor(SELECTED_TEXT_COLOR);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextSize(TEXT_SIZE);


        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(DIVIDER_COLOR);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setStrokeWidth(DensityUtil.dip2px(getContext(),.7f));

    }

    /**
     * maxTextWidth takes the widest item. rect is reused, so the row metrics come from the last
     * item's bounds: a last item 20 px tall gives itemHeight 40, textHalfHeight 10 and rowHeight
     * 56. A null list changes nothing, and an empty list sets all three to 0.
     */
    private void measureItems() {
        if (dataList == null) return;
        Rect rect = new Rect();
        for (int i = 0; i < dataList.size(); i++) {
            String item = dataList.get(i);
            selectedPaint.getTextBounds(item, 0, item.length(), rect);
            maxTextWidth = rect.width() > maxTextWidth ? rect.width() : maxTextWidth;
        }
        itemHeight = rect.height() * 2;//单个item的高度,比文字高度大一点
        textHalfHeight = rect.height() / 2;
        rowHeight = itemHeight * LINE_SPACING;//条目间距
    }

    public void setData(ArrayList<String> dataList) {
        setItemsAndSelect(dataList, 0);
    }

    /**
     * Resets the scroll and centres the wheel on position, keeping the list by reference.
     * drawItems clamps currentItem if position falls outside the list.
     */
    public void setItemsAndSelect(ArrayList<String> dataList, int position) {
        scrollPosition = 0;
        this.dataList = dataList;
        selectedIndex = position;
        currentItem = position;
        // requestLayout makes onMeasure run again, so the row metrics and wheel height follow the
        // new list.
        requestLayout();
        invalidate();
    }


    /**
     * Does nothing without a listener; otherwise the notifier runs 200 ms after the post.
     */
    protected final void notifyItemSelected() {
        if (itemSelectedListener != null)
            postDelayed(new WheelViewItemSelectedNotifier(this), 200L);
    }

    /**
     * Returns the value from the most recent drawItems.
     */
    public final int getCurrentItem() {
        return currentItem;
    }
    public int getItemsCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public final void setOnItemSelectedListener(ItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    /**
     * drawDividers must come first, since it sets the divider positions that drawItems tests
     * against.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDividers(canvas);
        drawItems(canvas);
    }

    /**
     * Ignores heightMeasureSpec and sizes the view to the diameter of a circle whose half
     * circumference is eight row gaps. With rowHeight 56, arcLength is 448, wheelHeight is
     * (int)(896 / π) = 285 and radius is 142.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        measureItems();

        arcLength = (int) (visibleCount * rowHeight - rowHeight);
        wheelHeight = (int) (2 * arcLength / Math.PI);//由半周长换算成直径
        totalHeight = wheelHeight;
        radius = wheelHeight / 2;

        setMeasuredDimension(viewWidth, wheelHeight);
    }

    /**
     * Consumes every event so the rest of the gesture arrives here, and redraws after each one.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Dragging up gives a positive delta and moves toward later items. Assigning into
                // the int drops the fraction.
                float deltaY = lastTouchY - event.getRawY();
                lastTouchY = event.getRawY();
                scrollPosition += deltaY;
                // top centres item 0 and bottom centres the last item. With selectedIndex 3 and
                // rowHeight 56, top is -168.
                float top = -selectedIndex * rowHeight;
                float bottom = (dataList.size() - 1 - selectedIndex) * rowHeight;
                // An overshoot of more than one row past a limit makes the previous position the
                // limit, undoing the step; a smaller overshoot is clamped to the limit. Example: a
                // previous position of -150 and deltaY -80 give -230, which is more than a row
                // past -168, so scrollPosition returns to -150.
                if (scrollPosition + rowHeight < top) {
                    top = scrollPosition - deltaY;
                } else if (scrollPosition - rowHeight > bottom) {
                    bottom = scrollPosition - deltaY;
                }

                if (scrollPosition < top)
                    scrollPosition = (int) top;
                else if (scrollPosition > bottom)
                    scrollPosition = (int) bottom;
                break;
            case MotionEvent.ACTION_UP:
                // The touch height becomes the arc length from the wheel's top: 0 at the top and
                // π/2 · radius at the middle. With radius 142 and rowHeight 56, a touch at the
                // middle gives wheelY ≈ 223 and zoomIndex 4, so snapOffset only removes the
                // partial row.
                float touchY= event.getY();
                double wheelY= Math.acos((radius-touchY)/radius)*radius;//用余弦定理计算出点击点的弧长
                // The double modulo gives a remainder in [0, rowHeight) even for negative
                // positions: -20 gives 36 when rowHeight is 56.
                float mOffset = (float) ((scrollPosition % rowHeight + rowHeight) % rowHeight);//竖直方向上的长度
                int zoomIndex = (int) ((wheelY+rowHeight/2)/rowHeight);//点击的是第几个数字
                // A tap at the top slot gives zoomIndex 0 and a snapOffset of -224 - mOffset, four
                // rows back.
                snapOffset=(int) ((zoomIndex-visibleCount/2)*rowHeight-mOffset);//落到中间时，下一个应该移动的位置
                // Presses held over 120 ms snap to the nearest row; shorter ones keep the
                // tapped-row snapOffset.
                if ((System.currentTimeMillis() - touchDownTime) > 120) {
                    startScrolling(ACTION.DAGGLE);//拖动行为
                }
                else {
                    startScrolling(ACTION.CLICK);//点击行为
                }
                break;

            case MotionEvent.ACTION_DOWN:
                // From here on drawItems follows scrollOffset.
                isIdle = false;
                touchDownTime = System.currentTimeMillis();
                lastTouchY = event.getRawY();
                break;
        }

        invalidate();
        return true;
    }

    /**
     * The band is one row tall and centred: a height of 285 with rowHeight 56 gives 114 and 170.
     */
    private void drawDividers(Canvas canvas) {
        //动态设置分隔线的位置

        dividerTop = (int) ((totalHeight - rowHeight) / 2f);
        dividerBottom = (int) (dividerTop + rowHeight);
        canvas.drawLine(0, dividerTop, viewWidth, dividerTop, dividerPaint);
        canvas.drawLine(0, dividerBottom, viewWidth, dividerBottom, dividerPaint);

    }

    /**
     * Returns the list itself, not a copy.
     */
    public ArrayList<String> getmDataList() {
        return dataList;
    }
    /**
     * Replaces the list without resetting scrollPosition or selectedIndex and without requesting
     * layout or a redraw.
     */
    public void setmDataList(ArrayList<String> list){
        dataList = list;
    }
    /**
     * Any text gets half the view width as x, which Paint.Align.CENTER turns into horizontal
     * centring; a width of 1080 gives 540.
     */
    private void updateSelectedCenterX(String selected) {
        Rect rect = new Rect();
        selectedPaint.getTextBounds(selected, 0, selected.length(), rect);
        selectedCenterX = (int) (viewWidth * 0.5f);
    }

    private void updateNormalCenterX(String normal) {
        Rect rect = new Rect();
        normalPaint.getTextBounds(normal, 0, normal.length(), rect);
        normalCenterX = (int) (viewWidth * 0.5f);
    }

    /**
     * CLICK uses the snapOffset from touch release, while DAGGLE and FLING compute the nearest-row
     * distance.
     */
    public enum ACTION {CLICK, FLING, DAGGLE}//ACTION代表的过程
    /**
     * Stops the running task so that only one runs, then starts a new one immediately and every 10
     * ms. With rowHeight 56, a position of 130 has a remainder of 18 and snaps by -18 to 112,
     * while -20 has a remainder of 36 and snaps by 20 to 0.
     */
    public void startScrolling(ACTION action) {
        stopScrolling();
        switch (action) {
            case DAGGLE://拖动行为
            case FLING:
                float modulus = (float) ((scrollPosition % rowHeight + rowHeight) % rowHeight);
                snapOffset = (int) modulus;
                if (snapOffset > rowHeight / 2.0f)
                    snapOffset = (int) (rowHeight - snapOffset);
                else
                    snapOffset = -snapOffset;
        }
        taskFuture = scheduler.scheduleWithFixedDelay(new WheelViewScrollTask(this,snapOffset),
                0, 10, TimeUnit.MILLISECONDS);
    }
    /**
     * cancel(true) interrupts a run in progress, and clearing the field lets the next call skip
     * the cancel.
     */
    public void stopScrolling() {
        if (taskFuture != null && !taskFuture.isCancelled()) {
            taskFuture.cancel(true);
            taskFuture = null;
        }
    }

    /**
     * Replaces a scheduler that an earlier detach shut down.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scheduler.isShutdown())
            scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * Cancels the task first, then shutdownNow drops queued work.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopScrolling();
        scheduler.shutdownNow();
        super.onDetachedFromWindow();
    }

    /**
     * Signed remainder of scrollPosition within its row; it stays 0 until the first touch.
     */
    private int scrollOffset;

    /**
     * Fills the slots from currentItem and positions each one on the wheel. Each item is drawn
     * dark, gray or split at a divider; an item fully inside the band also sets currentItem.
     */
    private void drawItems(Canvas canvas) {
        if (dataList == null) return;
        String selectedText, centerText;
        String[] visibleTexts = new String[visibleCount];
        // Both values truncate toward zero: 130 with rowHeight 56 gives 2 rows and an offset of
        // 18, and -20 gives 0 rows and -20.
        int rowsScrolled = (int) (scrollPosition / rowHeight);//scrollPosition是竖着的position
        currentItem = selectedIndex + rowsScrolled;
        if (currentItem < 0)
            currentItem = 0;
        else if (currentItem > dataList.size() - 1)
            currentItem = dataList.size() - 1;

        if (!isIdle)
            scrollOffset = (int) (scrollPosition % rowHeight);

        for (int a = 0; a < visibleTexts.length; a++) {
            // Slot a shows item currentItem - 4 + a; indices outside the list become empty
            // strings, so near the ends some slots are blank.
            int temp = currentItem - (visibleCount / 2 - a);
            if (temp < 0 || temp > dataList.size() - 1)
                visibleTexts[a] = "";
            else visibleTexts[a] = dataList.get(temp);
        }

        for (int i = 0; i < visibleTexts.length; i++) {
            canvas.save();
            // Slot i sits at angle i·π/8, shifted back by scrollOffset. Slots at angle 0 or π and
            // beyond are skipped, which with no offset excludes slots 0 and 8.
            double rad = (rowHeight * i - scrollOffset) * Math.PI / arcLength;//弧度
            double degree = (float) (90 - rad / Math.PI * 180);//余弦定理求弧长=n*PI*radius/180,此步骤为求n
            if (degree >= 90 || degree <= -90) {
                // Balances the save for a skipped slot.
                canvas.restore();
            } else {
                selectedText = visibleTexts[i];
                updateSelectedCenterX(selectedText);
                updateNormalCenterX(selectedText);
                // Subtracts half the squashed item height from the circle point's height. Slot 4
                // at π/2, with radius 142 and itemHeight 40, gives 122, so the item spans 122–162
                // inside the 114–170 band.
                float translateY = (float) (radius - Math.cos(rad) * radius - (Math.sin(rad) * itemHeight / 2d));//知弧长与余弦定理求平移量
                canvas.translate(0.0f, translateY);//每个文字不同的平移量
                // Rows near the wheel's edges are squashed by sin(rad). Later clips and text
                // positions are in this transformed space.
                canvas.scale(1.0f, (float) Math.sin(rad));//余弦定理比例缩放
                // Top divider crossing: gray above the line, dark below it, each half clipped.
                if (translateY <= dividerTop && itemHeight + translateY >= dividerTop) {
                    canvas.save();
                    canvas.clipRect(0, 0, viewWidth, dividerTop - translateY);
                    // Scales compose, so gray text here is scaled vertically by 0.8 · sin²(rad),
                    // which is 0.648 when sin is 0.9.
                    canvas.scale(1.0f, (float) Math.sin(rad) * SHRINK_RATIO);
                    // Text over 20 characters is split after the 20th character, with the first
                    // part on baseline itemHeight / 2 and the rest on itemHeight. A 26-character
                    // item becomes 20 and 6 characters.
                    if (selectedText.length()<=20){
                        canvas.drawText(selectedText, normalCenterX, itemHeight - textHalfHeight, normalPaint);
                    }else {//将两行字体，拆成两个单行进行展示
                        canvas.drawText(selectedText.substring(0,20), normalCenterX, itemHeight/2, normalPaint);
                        canvas.drawText(selectedText.substring(20,selectedText.length()), normalCenterX, itemHeight, normalPaint);
                    }


                    canvas.restore();
                    canvas.save();
                    canvas.clipRect(0, dividerTop - translateY, viewWidth, (int) (rowHeight));
                    canvas.scale(1.0f, (float) Math.sin(rad) * 1);

                    if (selectedText.length()<=20){
                        canvas.drawText(selectedText, selectedCenterX, itemHeight - textHalfHeight, selectedPaint);
                    }else {
                        canvas.drawText(selectedText.substring(0,20), selectedCenterX, itemHeight/2, selectedPaint);
                        canvas.drawText(selectedText.substring(20,selectedText.length()), selectedCenterX, itemHeight, selectedPaint);
                    }

                    canvas.restore();
                } else if (translateY <= dividerBottom && itemHeight + translateY >= dividerBottom) {
                    canvas.save();
                    canvas.clipRect(0, 0, viewWidth, dividerBottom - translateY);
                    canvas.scale(1.0f, (float) Math.sin(rad) * 1);
                    if (selectedText.length()<=20){
                        canvas.drawText(selectedText, selectedCenterX, itemHeight - textHalfHeight, selectedPaint);
                    }else {
                        canvas.drawText(selectedText.substring(0,20), selectedCenterX, itemHeight/2, selectedPaint);
                        canvas.drawText(selectedText.substring(20,selectedText.length()), selectedCenterX, itemHeight, selectedPaint);
                    }
                    canvas.restore();

                    canvas.save();
                    canvas.clipRect(0, dividerBottom - translateY, viewWidth, (int) (rowHeight));
                    canvas.scale(1.0f, (float) Math.sin(rad) * SHRINK_RATIO);
                    if (selectedText.length()<=20){
                        canvas.drawText(selectedText, normalCenterX, itemHeight - textHalfHeight, normalPaint);
                    }else {
                        // selectedCenterX and normalCenterX both hold viewWidth / 2, so this x
                        // matches the gray one.
                        canvas.drawText(selectedText.substring(0,20), selectedCenterX, itemHeight/2, normalPaint);
                        canvas.drawText(selectedText.substring(20,selectedText.length()), selectedCenterX, itemHeight, normalPaint);
                    }
                    canvas.restore();
                } else if (translateY >= dividerTop && translateY + itemHeight <= dividerBottom) {
                    // This clip has no inner save; the slot's closing restore removes it.
                    canvas.clipRect(0, 0, viewWidth, rowHeight);
                    if (selectedText.length()<=20){
                        canvas.drawText(selectedText, selectedCenterX, itemHeight - textHalfHeight, selectedPaint);
                    }else {
                        canvas.drawText(selectedText.substring(0,20), selectedCenterX, itemHeight/2, selectedPaint);
                        canvas.drawText(selectedText.substring(20,selectedText.length()), selectedCenterX, itemHeight, selectedPaint);
                    }
                    centerText = visibleTexts[i];
                    int idx = dataList.indexOf(centerText);
                    if (idx != -1)
                        currentItem = idx;
                } else {
                    // Everywhere else the item is drawn gray with the extra shrink.
                    canvas.save();
                    canvas.clipRect(0, 0, viewWidth, rowHeight);
                    canvas.scale(1.0f, (float) Math.sin(rad) * SHRINK_RATIO);
                    if (selectedText.length()<=20){
                        canvas.drawText(selectedText, normalCenterX, itemHeight - textHalfHeight, normalPaint);
                    }else {
                        canvas.drawText(selectedText.substring(0,20), normalCenterX, itemHeight/2, normalPaint);
                        canvas.drawText(selectedText.substring(20,selectedText.length()), normalCenterX, itemHeight, normalPaint);
                    }

                    canvas.restore();
                }
                // Closes the slot's save, clearing its translate, scale and clip.
                canvas.restore();
            }
        }


    }


}
