/*
 * Supplies the left-side variant for ViewOffsetDelegate: outer width is measured width plus left
 * margin. Both offset calls negate the amount, so an offset of 40 yields translationX -40.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

// Offsets a view toward the left by translating it horizontally.
public final class LeftViewOffsetDelegate extends ViewOffsetDelegate {
    @Override
    int getSpan() {
        return 2;
    }

    @Override
    int getStartIndex() {
        return 0;
    }

    @Override
    <V extends View> int getOuterWidth(V view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        // The right margin is not counted; only the left margin adds to the width.
        return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
    }

    @Override
    <V extends View> ViewPropertyAnimator animateOffset(V view, int i) {
        return view.animate().translationX(-i);
    }

    @Override
    <V extends View> void setOffset(V view, int i) {
        view.setTranslationX(-i);
    }
}
