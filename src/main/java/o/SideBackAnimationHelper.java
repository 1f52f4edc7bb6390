/*
 * Scales a side-anchored view as a back gesture proceeds, then either slides it away or springs it
 * back. A gesture starts with startBackProgress, and each move goes through onBackProgressed into
 * applyProgress. It ends in animateDismiss or cancelBackProgress. Children of a ViewGroup get
 * counter-scales so their content keeps equal scale on both axes.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.BackEventCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class SideBackAnimationHelper extends BackAnimationHelper<View> {

    // Horizontal offsets used to compute the change in scale.
    private final float startOffset;
    private final float endOffset;
    // Vertical offset used to compute the change in scale.
    private final float yOffset;

    /**
     * getDimension returns pixels as floats, so the ratios computed later are fractions of the
     * view's pixel size.
     */
    public SideBackAnimationHelper(View view) {
        super(view);

        Resources resources = view.getResources();
        startOffset = resources.getDimension(ResourceIds.dimen.backStartOffset);
        endOffset = resources.getDimension(ResourceIds.dimen.backEndOffset);
        yOffset = resources.getDimension(ResourceIds.dimen.backYOffset);
    }

    public void startBackProgress(@NonNull BackEventCompat backEvent) {
        super.onStartBack(backEvent);
    }

    public void onBackProgressed(@NonNull BackEventCompat backEvent, int gravity) {
        // A null result from onUpdateBack ends the call before any scaling.
        if (super.onUpdateBack(backEvent) == null) {
            return;
        }

        boolean fromLeft = backEvent.getSwipeEdge() == BackEventCompat.EDGE_LEFT;
        applyProgress(backEvent.getProgress(), fromLeft, gravity);
    }


    public void applyProgress(float progress, boolean fromLeft, int gravity) {
        progress = interpolateProgress(progress);

        boolean leftGravity = hasGravity(gravity, Gravity.LEFT);
        // This is true when the swipe starts on the side the view is anchored to. In that case the
        // view grows by endOffset; otherwise it shrinks by startOffset.
        boolean backInSourceBounds = fromLeft == leftGravity;

        int sourceWidth = view.getWidth();
        int sourceHeight = view.getHeight();

        // Before layout the size is zero, and returning here avoids dividing the offsets by it.
        if (sourceWidth <= 0 || sourceHeight <= 0) {
            return;
        }

        float progressWidth = startOffset / sourceWidth;
        float progressEndWidth = endOffset / sourceWidth;
        float progressHeight = yOffset / sourceHeight;

        // Outer shrinks, inner scales to fill back
        view.setPivotX(leftGravity ? 0 : view.getWidth());

        // Example: a width of 400 px and an endOffset of 8 px give a progressEndWidth of 0.02. At
        // interpolated progress 1 with the swipe in bounds, scaleX is then 1.02, and the height
        // shrinks by yOffset over sourceHeight in the same way.
        float scaleXDelta =
            LerpUtils.lerp(
                0f, backInSourceBounds ? progressEndWidth : -progressWidth, progress);
        float scaleX = scaleXDelta + 1f;
        float scaleY =
            1f
                - LerpUtils.lerp(
                    0f, progressHeight, progress);
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
            return;
        }
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        // If the view is a ViewGroup, move each child's pivot to the
        // container's origin and rescale the child against the
        // container's scaling.
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // For left gravity the expression reduces to view width minus child left, which is
                // the container's right edge in the child's coordinates.
                child.setPivotX(leftGravity ? view.getWidth() - child.getRight() + child.getWidth() : -child.getLeft());
                child.setPivotY(-child.getTop());
                // Children undo the horizontal growth, and Y is chosen so that the child scale
                // times the container scale matches on both axes. For example, with scaleX 1.02,
                // scaleY 0.95 and childScaleX 0.98, childScaleY is about 1.052.
                float childScaleX = backInSourceBounds ? 1f - scaleXDelta : 1f;
                float childScaleY = scaleY != 0 ? scaleX / scaleY * childScaleX : 1f;

                if (Float.isNaN(childScaleX) || Float.isNaN(childScaleY)) {
                    continue;
                }
                child.setScaleX(childScaleX);
                child.setScaleY(childScaleY);
            }
        }
    }

    public void animateDismiss(
        @NonNull BackEventCompat backEvent,
        int gravity,
        @Nullable Animator.AnimatorListener animatorListener,
        @Nullable ValueAnimator.AnimatorUpdateListener updateListener) {
        boolean fromLeft = backEvent.getSwipeEdge() == BackEventCompat.EDGE_LEFT;
        boolean backInDestBounds = hasGravity(gravity, Gravity.LEFT);

        // Slide the view out past its own scaled width and side margin.
        float destination = view.getWidth() * view.getScaleX();
        destination += getMarginForSide(backInDestBounds);

        ObjectAnimator animator =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, backInDestBounds ? -destination : destination);
        if (updateListener != null) {
            animator.addUpdateListener(updateListener);
        }
        animator.setInterpolator(new FastOutSlowInInterpolator());
        // The duration is interpolated between the inherited start and end durations by how far
        // the gesture had progressed.
        animator.setDuration(
            LerpUtils.lerpInt(
                dismissDurationStart,
                dismissDurationEnd,
                backEvent.getProgress()));
        // This reset listener is registered before the caller's listener. It clears the slide
        // offset and reapplies zero progress to the scales.
        animator.addListener(
            new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setTranslationX(0);
                    applyProgress(0, fromLeft, gravity);
                }
            });
            if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        animator.start();
    }

    public void cancelBackProgress() {
        if (super.onEndBack() == null) {
            return;
        }
        // Container scales return to 1 over the inherited cancel duration, and each child's Y
        // scale is animated back in the same set.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1f));
            }
        }
        animatorSet.setDuration(cancelDuration);
        animatorSet.start();
    }

    private boolean hasGravity(int gravity, int flag) {
        // Relative START and END gravity is resolved to LEFT or RIGHT for the view's layout
        // direction before the flag is tested.
        return (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & flag) == flag;
    }

    private int getMarginForSide(boolean fromLeft) {
        int margin = 0;
        // Views without margin layout params contribute no margin.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            margin = fromLeft ? marginParams.leftMargin : marginParams.rightMargin;
        }
        return margin;
    }
}
