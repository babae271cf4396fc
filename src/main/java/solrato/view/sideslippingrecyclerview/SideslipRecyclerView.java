/*
 * Lets a user drag one list item sideways to reveal up to maxSlideDistance pixels past its right
 * edge, then snaps it fully open or shut. onInterceptTouchEvent picks the item under the finger on
 * each down. onTouchEvent scrolls that item's content while the move is mostly horizontal, and on
 * release a Scroller settles it, stepped frame by frame through computeScroll. deleteButtonState
 * carries the item through 0 (shut), 2 (opening), 3 (open) and 1 (closing), and a down while it is
 * 3 closes the open item and consumes the gesture. sideslipView is the single item all of these
 * act on.
 */
package solrato.view.sideslippingrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.log.AppLog;

import solrato.utilpackage.DensityUtil;

/**
 * 侧滑控件
 */
public class SideslipRecyclerView extends RecyclerView {

    /**
     * Drives the release animation in pixels with a linear interpolator; its position is applied
     * to sideslipView in computeScroll.
     */
    private Scroller scroller;
    private Context context;
    /**
     * Item being dragged or settled; set on each down unless an open item is being closed, and
     * null when the down lands on no child.
     */
    private View sideslipView;
    private VelocityTracker velocityTracker;
    private int lastX;
    private int lastY;
    private int maxSlideDistance;
    /**
     * 0 shut, 1 closing, 2 opening, 3 open; computeScroll turns 1 into 0 and 2 into 3 when a
     * settle ends.
     */
    private int deleteButtonState;

    private boolean isHorizontalMoving;
    private boolean isDragging;
    /**
     * True from the start of a release animation until computeScroll has seen it finish.
     */
    private boolean isSettling;

    public SideslipRecyclerView(Context context) {
        this(context, null);
    }

    public SideslipRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideslipRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        scroller = new Scroller(context, new LinearInterpolator());
        velocityTracker = VelocityTracker.obtain();
        maxSlideDistance = DensityUtil.dp2px(context, 70);//左滑时显示的“删除”按钮宽度
    }

    /**
     * 关闭删除按钮(如果打开)
     */
    public void closeSlide() {
        sideslipView.scrollTo(0, 0);
        invalidate();
        deleteButtonState = 0;
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, each frame moves the item to the scroller's current offset and
        // invalidates to get another computeScroll call.
        if (scroller.computeScrollOffset()) {
            sideslipView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        } else if (isSettling) {
            isSettling = false;
            if (deleteButtonState == 1) deleteButtonState = 0;
            if (deleteButtonState == 2) deleteButtonState = 3;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        // 1 is RecyclerView.SCROLL_STATE_DRAGGING.
        isDragging = state == 1;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The tracker is released with the view; onTouchEvent obtains a new one if the view is
        // used again.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppLog.logDebug(" ");
                AppLog.logDebug("onInterceptTouchEvent   ACTION_DOWN      mDeleteBtnState=" + deleteButtonState);
                lastX = x;
                lastY = y;
                View childView = findChildViewUnder(x, y);
                // A settle still running is ended at its final position first, so its item and
                // state are done before the slide target can change.
                if (isSettling) {
                    scroller.abortAnimation();
                    sideslipView.scrollTo(scroller.getFinalX(), 0);
                    // With the scroller aborted, computeScrollOffset returns false, so this call
                    // takes the settle-ending branch and resolves the state before the check
                    // below.
                    computeScroll();
                }
                // Returning true claims the rest of the gesture for this view, and sideslipView
                // keeps pointing at the item just closed.
                if (deleteButtonState == 3) {
                    sideslipView.scrollTo(0, 0);
                    invalidate();
                    deleteButtonState = 0;
                    return true;
                } else {
                    sideslipView = childView;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                AppLog.logDebug("onInterceptTouchEvent   ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                AppLog.logDebug("onInterceptTouchEvent   ACTION_UP");
                //滑动距离过小时拦截抬起事件
                if (Math.abs(lastX - x) < 5 || Math.abs(lastY - y) < 5)
                    return true;
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Needed after onDetachedFromWindow recycled and cleared the tracker.
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(e);
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppLog.logDebug("onTouchEvent    下");
                break;
            case MotionEvent.ACTION_MOVE:
                AppLog.logDebug("onTouchEvent    移");
                // dx is positive when the finger moves left, which scrolls the item's content left
                // and reveals its right side.
                int dx = lastX - x;
                int dy = lastY - y;
                if (sideslipView == null) break;
                int sideslipViewScrollX = sideslipView.getScrollX();
                // Only a mostly horizontal move slides the item; other moves fall through to the
                // list via super below.
                if (Math.abs(dx) > Math.abs(dy)) {
                    isHorizontalMoving = true;
                    // Clamps the scroll to 0..maxSlideDistance; e.g. scrollX 200 and dx 15 with
                    // maxSlideDistance 210 gives 215, so the item is pinned at 210 and the event
                    // is consumed without reaching the list.
                    if (sideslipViewScrollX + dx <= 0) {
                        sideslipView.scrollTo(0, 0);
                        return true;
                    } else if (sideslipViewScrollX + dx >= maxSlideDistance) {
                        sideslipView.scrollTo(maxSlideDistance, 0);
                        return true;
                    }
                    sideslipView.scrollBy(dx, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                AppLog.logDebug("onTouchEvent    上");
                isHorizontalMoving = false;
                if (sideslipView == null) {
                    velocityTracker.clear();
                    break;
                }
                // 1000 makes velocities pixels per second; a negative x velocity means the finger
                // was moving left.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                int startX = sideslipView.getScrollX();
                int dis = 0;

                //根据滑动速度决定是弹回还是弹出;速度判定没成功再根据滑动距离判断
                if (Math.abs(xVelocity) > 100 && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    if (xVelocity <= -100) {
                        dis = maxSlideDistance - startX;
                        deleteButtonState = 2;
                    } else if (xVelocity > 100) {
                        dis = -startX;
                        deleteButtonState = 1;
                    }
                } else {
                    // A slow release opens past the halfway point; e.g. with maxSlideDistance 210
                    // and startX 120, 120 >= 105 so dis is 90 and the item animates to 210.
                    if (startX >= maxSlideDistance / 2) {
                        dis = maxSlideDistance - startX;
                        deleteButtonState = 2;
                    } else if (startX >= maxSlideDistance / 2) {
                        dis = 0;
                    } else {
                        dis = -startX;
                        deleteButtonState = 1;
                    }
                }

                // dis is the offset from startX to 0 or maxSlideDistance, run over 300 ms;
                // invalidate starts the computeScroll frames.
                scroller.startScroll(startX, 0, dis, 0, 300);
                isSettling = true;
                invalidate();

                // Clearing here starts the next gesture with an empty history.
                velocityTracker.clear();
                AppLog.logDebug("mDeleteBtnState=" + deleteButtonState);
                break;
        }

        // Each event that reaches here updates lastX and lastY so the next move's dx is
        // incremental; moves that return early at the clamp above skip this.
        lastX = x;
        lastY = y;
        return super.onTouchEvent(e);
    }
}
