/*
 * Sets up animations for children being added to or removed from a container. An appearing child
 * fades in while scaling from 0 past 1.2 back to 1. A disappearing child fades out. Siblings
 * shifted by the change animate their bounds while fading. getInstance returns one shared
 * instance. Each createLayoutTransition call builds a new transition whose animators all take the
 * duration field.
 */
package solrato.view.Labels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * @功能：view水平添加移除动画
 */
public class TransitionAnimations {
    /**
     * Milliseconds, applied to the two change animators and to the whole transition.
     */
    private long duration = 200L;


    /**
     * Private so that only the holder below creates an instance; the holder class is loaded, and
     * the instance made, on the first getInstance call.
     */
    private TransitionAnimations(){}

    private static final class SingletonHolder {
        private final static TransitionAnimations instance = new TransitionAnimations();
    }

    public static TransitionAnimations getInstance(){
        return SingletonHolder.instance;
    }

    public LayoutTransition createLayoutTransition() {
        LayoutTransition lt = new LayoutTransition();
        // Each shifted sibling starts its change animation 30 ms after the previous one, so
        // neighbours move in a ripple rather than all at once.
        lt.setStagger(LayoutTransition.CHANGE_APPEARING, 30);
        lt.setStagger(LayoutTransition.CHANGE_DISAPPEARING, 30);
        lt.setAnimator(LayoutTransition.APPEARING, createEnterAnimator());
        lt.setAnimator(LayoutTransition.DISAPPEARING, createExitAnimator());

        // The same four bound holders feed both the add and the remove animator; only their alpha
        // holders differ.
        PropertyValuesHolder pvhLeft = PropertyValuesHolder.ofInt("left", 0, 1);
        PropertyValuesHolder pvhTop = PropertyValuesHolder.ofInt("top", 0,  1);
        PropertyValuesHolder pvhRight = PropertyValuesHolder.ofInt("right", 0,  1);
        PropertyValuesHolder pvhBottom = PropertyValuesHolder.ofInt("bottom", 0,  1);
        lt.setAnimator(LayoutTransition.CHANGE_APPEARING, createAddAnimator(pvhLeft, pvhTop, pvhRight, pvhBottom));
        lt.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, createRemoveAnimator(pvhLeft, pvhTop, pvhRight, pvhBottom));
        // Called after the animators are set, so this duration overrides theirs for every
        // transition type.
        lt.setDuration(duration);
        return lt;
    }

    private ObjectAnimator createEnterAnimator() {
        return ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("alpha", 0f, 0.5f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1.2f, 1f));
    }

    private ObjectAnimator createExitAnimator() {
        // With a single value each, scaleX and scaleY animate from the current scale to 1.2 while
        // alpha falls from 1 to 0.
        return ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("alpha", 1f, 0.5f, 0f),
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
    }

    private ObjectAnimator createRemoveAnimator(PropertyValuesHolder pvhLeft, PropertyValuesHolder pvhTop, PropertyValuesHolder pvhRight, PropertyValuesHolder pvhBottom) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this, pvhLeft, pvhTop, pvhRight, pvhBottom, PropertyValuesHolder.ofFloat("alpha", 1f, 0f)).setDuration(duration);
        // The remove animator fades a sibling that stays in the layout from 1 to 0, so alpha is
        // restored to 1 here or the sibling would remain invisible.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View view = (View) ((ObjectAnimator) animation).getTarget();
                view.setAlpha(1f);
            }
        });
        return animator;
    }

    private ObjectAnimator createAddAnimator(PropertyValuesHolder pvhLeft, PropertyValuesHolder pvhTop, PropertyValuesHolder pvhRight, PropertyValuesHolder pvhBottom) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this, pvhLeft, pvhTop, pvhRight, pvhBottom, PropertyValuesHolder.ofFloat("alpha", 0f, 1f)).setDuration(duration);
        // onAnimationEnd also runs when the animation is cancelled, so the sibling ends fully
        // opaque even if the fade in is cut short.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View view = (View) ((ObjectAnimator) animation).getTarget();
                view.setAlpha(1f);
            }
        });
        return animator;
    }
}
