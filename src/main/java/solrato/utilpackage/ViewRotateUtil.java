/*
 * Flips a view in two halves with ObjectAnimator on rotationY and swaps which of two views is
 * visible in between. setup stores the views and direction in static fields and builds a forward
 * and a reverse first-half animator. start plays the one chosen by mode, and its end listener
 * hides one view, shows the other and plays the 500 ms second half. setup must run before start,
 * and only the views and animators from the latest setup are kept.
 */
package solrato.utilpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 控件翻转动画
 */
public class ViewRotateUtil {
    private static ObjectAnimator forwardAnimator;
    private static ObjectAnimator reverseAnimator;

    //正向
    private final static int POSITIVE = 1;

    //需要翻转的视图
    private static View rotateView;
    //正面视图
    private static View frontView;
    //反面视图
    private static View backView;

    private static int mode;

    /**
     * 创建动画
     * @param r 待翻转的视图
     * @param f 前视图
     * @param b 背视图
     * @param direction 为1时正向翻转，否则反向
     */
    public static void setup(View r,View f,View b,int direction){
        rotateView = r;
        frontView = f;
        backView = b;

        // A value of 1 selects the forward flip in start; any other value selects the reverse
        // flip.
        ViewRotateUtil.mode = direction;

        //正向
        forwardAnimator = ObjectAnimator.ofFloat(rotateView,"rotationY",0,90);
        // Forward: turning from 0 to 90 brings the view edge-on over 500 ms, after which the back
        // view is shown.
        forwardAnimator.setDuration(500);
        forwardAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.d("main--rotate1--End","旋转：结束");
                // The listeners read the static fields when they run, so a setup call made during
                // the first half changes which views get swapped.
                frontView.setVisibility(View.GONE);
                backView.setVisibility(View.VISIBLE);
                // 270 looks the same as -90, so the view continues from edge-on to flat at 360,
                // which looks the same as 0; a full flip takes 1000 ms.
                ObjectAnimator secondHalfAnimator = ObjectAnimator.ofFloat(rotateView,"rotationY",270,360);
                secondHalfAnimator.setDuration(500);
                secondHalfAnimator.setInterpolator(new DecelerateInterpolator());
                secondHalfAnimator.start();
            }
        });

        //反向
        reverseAnimator = ObjectAnimator.ofFloat(rotateView,"rotationY",360,270);
        // Reverse: 360 to 270 is the forward turn played backwards and also ends with the view
        // edge-on.
        reverseAnimator.setDuration(500);
        reverseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.d("main--rotate1--End","旋转：结束");
                frontView.setVisibility(View.VISIBLE);
                backView.setVisibility(View.GONE);
                // 90 to 0 brings the front view back to flat and leaves the rotation at 0.
                ObjectAnimator secondHalfAnimator = ObjectAnimator.ofFloat(rotateView,"rotationY",90,0);
                secondHalfAnimator.setDuration(500);
                secondHalfAnimator.setInterpolator(new DecelerateInterpolator());
                secondHalfAnimator.start();
            }
        });
    }

    /**
     * 启动动画
     */
    public static void start(){
        if (mode==POSITIVE){
            // Plays only the first half; the end listener set up in setup starts the second half.
            forwardAnimator.start();
        }else{
            reverseAnimator.start();
        }
    }
}
