package ui.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animates a value of a view from a start to an end value over a duration.
 */
public abstract class ViewAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final View targetView;
    public final int startValue;
    public final int endValue;
    public final ValueAnimator animator;

    /**
     * The duration is in milliseconds; a null interpolator keeps ValueAnimator's default.
     */
    public ViewAnimator(View targetView, int duration, int startValue, int endValue, TimeInterpolator interpolator) {
        this.targetView = targetView;
        this.startValue = startValue;
        this.endValue = endValue;
        this.animator = ValueAnimator.ofInt(startValue, endValue);
        this.animator.setDuration(duration);
        if (interpolator != null) {
            this.animator.setInterpolator(interpolator);
        }
        // This object receives every frame's value, so each subclass applies it in
        // onAnimationUpdate.
        this.animator.addUpdateListener(this);
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }

    /**
     * Ends the animation at its end value.
     */
    public void end() {
        // Jumps to the end value and sends a last update, whereas cancel stops at the current
        // value.
        animator.end();
    }
}
