/*
 * Runs a list of animators at once in an AnimatorSet, padded by a silent animator as long as the
 * latest-ending child.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorSetPadding {
    public static void playTogetherPadded(AnimatorSet animatorSet, List<Animator> animators) {
        long maxDuration = 0;

        for (int i = 0, n = animators.size(); i < n; i++) {
            Animator anim = animators.get(i);
            // A child ends at delay plus duration, so children with 100+200 and 0+250 give 300.
            maxDuration = Math.max(maxDuration, anim.getStartDelay() + anim.getDuration());
        }

        // A no-op animator spanning the longest child keeps the set running that long.
        final ValueAnimator paddingAnim = ValueAnimator.ofInt(0, 0);
        paddingAnim.setDuration(maxDuration);
        // The caller's list gains the padding animator at index 0, so that list must be mutable.
        animators.add(0, paddingAnim);
        animatorSet.playTogether(animators);
    }
}
