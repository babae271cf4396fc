/*
 * A frame layout that inflates its content and slides an overlay view horizontally across it in an
 * endless loop. initView runs from every constructor and builds the animator, and startAnimation
 * and stopAnimation drive it.
 */
package solrato.view.bgarefresh;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.log.DebugLog;

import com.solrato.safe.lite.R;

/**
 * description:刷新时循环平移遮罩的动画控件
 */

public class RefreshAnimation extends FrameLayout {

    private ObjectAnimator animator;
    private View contentView;

    public RefreshAnimation(Context context) {
        super(context);
        initView();
    }

    public RefreshAnimation(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RefreshAnimation(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void startAnimation() {
        if (animator != null && animator.isRunning()) {
            DebugLog.debug("正在运行");
            return;
        }
        DebugLog.debug("动画启动");
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            // end() jumps the overlay to its final position rather than leaving it mid-slide.
            animator.end();
        }
    }

    public void initView() {
        contentView = View.inflate(getContext(), R.layout.custome_layout, this);
        // Both specs of 0 mean UNSPECIFIED, so the content is measured at its own size, and
        // getMeasuredWidth gives the slide distance before any layout pass.
        measure(0, 0);
        animator = ObjectAnimator.ofFloat(contentView.findViewById(R.id.view_mengban), "translationX", 0, getMeasuredWidth());

        animator.setDuration(1000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
    }
}
