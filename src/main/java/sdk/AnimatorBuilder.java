/*
 * Wraps one ValueAnimator that runs from 0 to 1, or from 1 to 0 when reversed, and configures it
 * through chained setters that each return the builder. Update listeners are attached to the
 * animator at once. The end listener is only stored, and is wired in by build(), so
 * setOnEndListener must be called before build() for an end callback to exist.
 */
package sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class AnimatorBuilder {
    public interface OnUpdateListener {
        void onUpdate(float value);
    }

    public interface OnEndListener {
        void onEnd();
    }

    public final ValueAnimator animator;
    public OnEndListener endListener;

    public AnimatorBuilder() {
        this(false);
    }

    /**
     * Only the direction changes: with reverse true, update callbacks see values falling from 1
     * toward 0 instead of rising from 0.
     */
    public AnimatorBuilder(boolean reverse) {
        if (reverse) {
            animator = ValueAnimator.ofFloat(1, 0);
        } else {
            animator = ValueAnimator.ofFloat(0, 1);
        }
    }

    /**
     * Each call adds another listener rather than replacing one. The float cast holds because both
     * constructors create the animator with ofFloat.
     */
    public AnimatorBuilder setUpdateListener(final OnUpdateListener listener) {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                listener.onUpdate(value);
            }
        });

        return this;
    }

    /**
     * Takes effect only when build() runs.
     */
    public AnimatorBuilder setOnEndListener(OnEndListener listener) {
        this.endListener = listener;
        return this;
    }

    public AnimatorBuilder setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public AnimatorBuilder setStartDelay(long delay) {
        animator.setStartDelay(delay);
        return this;
    }

    public AnimatorBuilder setRepeatCount(int count) {
        animator.setRepeatCount(count);

        return this;
    }

    public AnimatorBuilder setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    /**
     * The adapter reads the endListener field when the animation ends, so a listener set after
     * build() is the one that gets called.
     */
    public ValueAnimator build() {
        if (this.endListener != null) {
            this.animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    endListener.onEnd();
                }
            });
        }

        return animator;
    }
}
