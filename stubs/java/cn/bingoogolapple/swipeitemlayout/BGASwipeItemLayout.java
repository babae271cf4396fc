package cn.bingoogolapple.swipeitemlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Stand-in for BGASwipeItemLayout (the library is not served): the last child lies over the first;
 * a left swipe slides it aside to show the first (a delete button, say). The delegate hears
 * onBGASwipeItemLayoutStartOpen when a swipe starts, onBGASwipeItemLayoutOpened when the row is
 * open and onBGASwipeItemLayoutClosed when it is closed; close() closes at once, closeWithAnim()
 * slides it shut.
 */
public class BGASwipeItemLayout extends RelativeLayout {

    public interface BGASwipeItemLayoutDelegate {
        /** Closed. */
        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout layout);

        /** Opened. */
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout layout);

        /** A swipe to open has started. */
        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout layout);
    }

    private final int touchSlop;
    private BGASwipeItemLayoutDelegate delegate;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    private boolean open;

    public BGASwipeItemLayout(Context context) {
        this(context, null);
    }

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void close() {
        View top = topView();
        if (top != null) {
            top.animate().cancel();
            top.setTranslationX(0);
        }
        setOpen(false);
    }

    public void closeWithAnim() {
        View top = topView();
        if (top != null) {
            top.animate().translationX(0).setDuration(200).start();
        }
        setOpen(false);
    }

    private void openWithAnim() {
        View top = topView();
        if (top != null) {
            top.animate().translationX(-menuWidth()).setDuration(200).start();
        }
        setOpen(true);
    }

    private void setOpen(boolean opened) {
        boolean changed = open != opened;
        open = opened;
        if (changed && delegate != null) {
            if (opened) {
                delegate.onBGASwipeItemLayoutOpened(this);
            } else {
                delegate.onBGASwipeItemLayoutClosed(this);
            }
        }
    }

    private View topView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
            View top = topView();
            startTranslation = top != null ? top.getTranslationX() : 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            if (!open && delegate != null) {
                delegate.onBGASwipeItemLayoutStartOpen(this);
            }
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = topView();
        if (top == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only a leftward swipe is possible here, since the translation is clamped between
                // minus the first child's width and 0. The library can be set to swipe right as
                // well.
                float translation = Math.max(-menuWidth(), Math.min(0, startTranslation + ev.getX() - downX));
                top.setTranslationX(translation);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && -top.getTranslationX() > menuWidth() / 2f) {
                    openWithAnim();
                } else {
                    closeWithAnim();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
