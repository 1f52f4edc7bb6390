/*
 * Interpolates each edge of a Rect linearly for property animations, writing into one
 * caller-supplied Rect instead of creating a new one per frame.
 */
package app;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * A {@link TypeEvaluator} to animate between two {@link Rect} objects.
 */
public class RectEvaluator implements TypeEvaluator {

    private final Rect reusableRect;

    public RectEvaluator(Rect reusableRect) {
        this.reusableRect = reusableRect;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolateRect(fraction, (Rect) startValue, (Rect) endValue);
    }

    public Rect interpolateRect(float fraction, Rect startRect, Rect endRect) {
        int left = startRect.left + (int) ((endRect.left - startRect.left) * fraction);
        int top = startRect.top + (int) ((endRect.top - startRect.top) * fraction);
        int right = startRect.right + (int) ((endRect.right - startRect.right) * fraction);
        int bottom = startRect.bottom + (int) ((endRect.bottom - startRect.bottom) * fraction);
        // The same Rect is returned on every call, so a caller that keeps a result must copy it
        // before the next evaluate. Example: left moving from 0 to 100 at fraction 0.25 gives 0 +
        // (int) 25.0 = 25, and the cast truncates any fraction of a pixel.
        reusableRect.set(left, top, right, bottom);
        return reusableRect;
    }
}
