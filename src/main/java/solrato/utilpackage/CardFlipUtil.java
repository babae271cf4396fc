/*
 * Plays two-stage card flips. A view turns until it is edge-on, the front and back views swap
 * visibility, and a second turn brings the view back to face the user. flip runs the first half
 * with Rotate3dAnimation; when it ends, FlipListener posts a FlipRunnable to the same view, which
 * swaps visibility and runs the decelerating second half. rotateSwap does the same with
 * ObjectAnimator on two separate views. All state is static and shared, so setViews must be called
 * before either path, and only one flip is tracked at a time.
 */
package solrato.utilpackage;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * 卡片翻转工具类
 */
public class CardFlipUtil {
    //先定义视图容器当前为：正面为0，反面为1
    private static int state;
    //需要翻转的视图
    private static View flipView;
    //正面视图
    private static View frontView;
    //反面视图
    private static View backView;
    //赋值
    public static void setViews(View frontView,View backView,int state){
        // Stored statically so the listener and runnable, which run later, can reach the views
        // without holding references of their own; state is read only by rotateSwap.
        CardFlipUtil.frontView = frontView;
        CardFlipUtil.backView = backView;
        CardFlipUtil.state = state;
    }

    /**
     * 翻转效果
     * @param view
     * @param direction
     * @param start
     * @param end
     */
    public static void flip(View view,int direction,float start,float end){
        // Kept in a static field because FlipRunnable, created later by the listener, measures and
        // animates this same view.
        flipView = view;
        // The pivot is the view's centre; a view not yet laid out has width and height 0, which
        // puts the pivot at its top-left corner.
        float centerX = view.getWidth()/2.0f;
        float centerY = flipView.getHeight()/2.0f;
        Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(start,end,centerX,centerY,310.0f,true);
        rotate3dAnimation.setDuration(500);
        rotate3dAnimation.setFillAfter(false);
        rotate3dAnimation.setInterpolator(new AccelerateInterpolator());
        // The listener carries direction through to FlipRunnable, which picks the second half's
        // angles and the visible view from it.
        rotate3dAnimation.setAnimationListener(new FlipListener(direction,true));
        flipView.startAnimation(rotate3dAnimation);
    }

    /**
     * 翻转的后半段
     */
    private static class FlipRunnable implements Runnable{
        /**
         * Any value above -1 (0, 1, ...) shows the back view; -1 or below shows the front view.
         */
        private int direction;
        @Override
        public void run() {
            float centerX = flipView.getWidth()/2.0f;
            float centerY = flipView.getHeight()/2.0f;
            Rotate3dAnimation rotate3dAnimation = null;
            // Forward: 270 looks the same as -90, so the view continues from edge-on to flat at
            // 360. Reverse: 90 to 0 goes from edge-on back to flat.
            if (direction>-1) {
                rotate3dAnimation = new Rotate3dAnimation(270, 360, centerX, centerY, 310.0f, false);
                // Visibility is swapped before the second half starts, while the view is still
                // edge-on, so the change is not seen.
                frontView.setVisibility(View.GONE);
                backView.setVisibility(View.VISIBLE);
            }else {
                rotate3dAnimation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f, false);
                frontView.setVisibility(View.VISIBLE);
                backView.setVisibility(View.GONE);
            }
            rotate3dAnimation.setDuration(500);
            rotate3dAnimation.setFillAfter(false);
            rotate3dAnimation.setInterpolator(new DecelerateInterpolator());
            flipView.startAnimation(rotate3dAnimation);
        }
        public FlipRunnable(int direction){
            this.direction = direction;
        }
    }

    /**
     * 动画监听
     */
    private static class FlipListener implements Animation.AnimationListener {
        private  int position;
        private boolean forward;
        public FlipListener(int position,boolean forward){
            this.forward = forward;
            this.position = position;
        }

        @Override
        public void onAnimationStart(Animation animation) {}

        @Override
        public void onAnimationEnd(Animation animation) {
            // Posting defers the second half until after this callback returns, rather than
            // starting a new animation from inside it.
            flipView.post(new FlipRunnable(position));//等动画结束后
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

    }

    /**
     * 旋转切换
     *
     * @param out 需要隐藏的view
     * @param in  需要显示的view
     */
    public static void rotateSwap(final View out,final View in, final long duration) {
        // out turns from flat to edge-on; in starts edge-on from the other side (-90), turns to
        // flat and overshoots past 0 before settling.
        final ObjectAnimator outAnimator = ObjectAnimator.ofFloat(out, "rotationY", 0,90);
        final ObjectAnimator inAnimator = ObjectAnimator.ofFloat(in, "rotationY", -90, 0);
        inAnimator.setInterpolator(new OvershootInterpolator(2.0f));
        outAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs only after out is edge-on. state 0 shows frontView, 1 shows backView, and
                // any other value leaves both as they are; setViews must have set both views
                // first.
                out.setVisibility(View.GONE);
                if (state==0){
                    //当前为正面，显示正面视图
                    frontView.setVisibility(View.VISIBLE);
                    backView.setVisibility(View.GONE);
                }else if (state==1){
                    frontView.setVisibility(View.GONE);
                    backView.setVisibility(View.VISIBLE);
                }
                // in is started and made visible only here, so the two halves play one after
                // another, each lasting duration milliseconds.
                inAnimator.setDuration(duration).start();
                in.setVisibility(View.VISIBLE);
                }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        outAnimator.setDuration(duration).start();
    }
}
