/*
 * Builds animators that reveal a Revealable view in a circle. createRevealAnimator pairs two
 * animators: one moves the view's stored RevealInfo toward the target, the other is the platform
 * circular reveal starting from the current radius. The caller must therefore set a RevealInfo
 * first. createRevealListener returns a listener whose callbacks do nothing.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularReveal {
    public static Animator createRevealAnimator(Revealable view, float finalCx, float finalCy, float finalRadius) {
        ObjectAnimator evaluatorAnimator = ObjectAnimator.ofObject(view, Revealable.RevealProperties.REVEAL_INFO, Revealable.Evaluators.REVEAL_INFO, new Revealable.RevealInfo(finalCx, finalCy, finalRadius));
        // Read after the target animator is built, and its radius becomes the start radius of the
        // platform reveal.
        Revealable.RevealInfo initialReveal = view.getRevealInfo();
        if (initialReveal != null) {
            // The platform call takes integer centres, so the coordinates are truncated, e.g. 12.7
            // becomes 12.
            Animator circularEndAnimator = ViewAnimationUtils.createCircularReveal((View) view, (int) finalCx, (int) finalCy, initialReveal.radius, finalRadius);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(evaluatorAnimator, circularEndAnimator);
            return animatorSet;
        }
        throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
    }

    public static Animator.AnimatorListener createRevealListener(Revealable view) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }
        };
    }
}
