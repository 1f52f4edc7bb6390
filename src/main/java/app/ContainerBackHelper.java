/*
 * Drives the predictive-back animation of a container view, shrinking it toward its bottom edge by
 * at most two dimension-resource offsets as the gesture progresses. onBackStarted and
 * onBackProgressed pass each event through the base helper, and progress reaches applyProgress
 * only when the helper's update result is non-null. A cancelled gesture animates the scales back
 * to 1. A committed one slides the view down and then resets it. resetState runs a fixed-duration
 * reset. Children of a ViewGroup are counter-scaled so their contents keep their proportions.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.BackEventCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ContainerBackHelper extends BackAnimationHelper<View> {

    /**
     * Largest shrink in pixels for width and height at full progress, read once from dimension
     * resources.
     */
    private final float maxXOffset;
    private final float maxYOffset;

    public ContainerBackHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxXOffset = resources
                .getDimension(R.dimen.max_x_offset);
        this.maxYOffset = resources
                .getDimension(R.dimen.max_y_offset);
    }

    public void onBackStarted(BackEventCompat backEvent) {
        super.onStartBackProgress(backEvent);
    }

    public void onBackProgressed(BackEventCompat backEvent) {
        if (super.onUpdateBackProgress(backEvent) == null) {
            return;
        }
        applyProgress(backEvent.getProgress());
    }

    public void applyProgress(float progress) {
        // The base helper's easing is applied first, so the shrink follows the eased curve rather
        // than the raw gesture progress.
        float easedProgress = interpolateProgress(progress);
        float width = this.view.getWidth();
        float height = this.view.getHeight();
        // Views not yet laid out are skipped, since the divisions below would otherwise be by
        // zero.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Converts pixel offsets into scale fractions. For example, a 24px offset on a 480px-wide
        // view gives 0.05, so at full eased progress scaleX is 0.95.
        float maxShrinkX = this.maxXOffset / width;
        float maxShrinkY = this.maxYOffset / height;
        float shrinkX = LerpUtils.lerp(0.0f, maxShrinkX, easedProgress);
        float shrinkY = LerpUtils.lerp(0.0f, maxShrinkY, easedProgress);
        float scaleX = 1.0f - shrinkX;
        float scaleY = 1.0f - shrinkY;
        // Leaves the view untouched rather than applying a NaN scale.
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
            return;
        }
        this.view.setScaleX(scaleX);
        // Pivoting on the bottom edge keeps that edge fixed while the top moves down.
        this.view.setPivotY(height);
        this.view.setScaleY(scaleY);
        View view = this.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // The pivot sits at the container's top edge in the child's own coordinates.
                // Worked case: scaleX 0.95 and scaleY 0.9 give a child scaleY of about 1.056, so
                // the child's net vertical scale is 0.9 × 1.056 ≈ 0.95.
                childAt.setPivotY(-childAt.getTop());
                // Children take the container's horizontal scale on both axes so they are not stretched
                childAt.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
            }
        }
    }

    /**
     * The duration is interpolated between the base helper's start and end durations by how far
     * the gesture got before cancelling. The caller's listener, if there is one, is attached
     * before start.
     */
    public void animateBackCancelled(BackEventCompat backEvent,
                                     Animator.AnimatorListener animatorListener) {
        Animator resetAnimator = createResetAnimator();
        resetAnimator
                .setDuration(LerpUtils.lerpDuration(
                        startDuration,
                        endDuration,
                        backEvent.getProgress()));
        if (animatorListener != null) {
            resetAnimator.addListener(animatorListener);
        }
        resetAnimator.start();
    }

    public void animateBackCommitted(
            BackEventCompat backEvent, Animator.AnimatorListener animatorListener) {
        // The slide distance is the view's shrunken on-screen height, which moves its scaled top
        // exactly to the original bottom edge.
        float height = this.view.getHeight();
        float scaleY = this.view.getScaleY();
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this.view,
                View.TRANSLATION_Y, height * scaleY);
        translationAnimator.setInterpolator(new FastOutSlowInInterpolator());
        translationAnimator
                .setDuration(LerpUtils.lerpDuration(
                        startDuration,
                        endDuration,
                        backEvent.getProgress()));
        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // This listener is added before the caller's. Once the view has slid away, it
                // clears the translation and restores all scales to 1 so the view is back in its
                // resting state.
                ContainerBackHelper.this.view.setTranslationY(0.0f);
                ContainerBackHelper.this.applyProgress(0.0f);
            }
        });
        if (animatorListener != null) {
            translationAnimator.addListener(animatorListener);
        }
        translationAnimator.start();
    }

    public void resetState() {
        if (super.onHandleBackInvoked() == null) {
            return;
        }
        Animator resetAnimator = createResetAnimator();
        // Uses the base helper's fixed cancelDuration, because no back event progress is available
        // here.
        resetAnimator
                .setDuration(cancelDuration);
        resetAnimator.start();
    }

    /**
     * One set restores the container's scaleX and scaleY and each child's counter-scaleY to 1
     * together, using the same interpolator. Children's scaleX is never changed, so it is not
     * animated.
     */
    private Animator createResetAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0f),
                ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0f));
        View view = this.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        return animatorSet;
    }
}
