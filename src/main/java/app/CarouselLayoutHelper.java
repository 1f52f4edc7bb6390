/*
 * Projects carousel geometry onto one axis of a CarouselLayoutManager. createForOrientation
 * returns an anonymous subclass that moves children along x for orientation 0 and along y for
 * orientation 1. Every bound and size is read from the manager on each call, so results follow its
 * current padding and dimensions. Callers place a child with layoutChild, trim RectFs with
 * adjustOverlap and clampToEdges, then shift the view with offsetChild.
 */
package app;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

/* Orientation-specific bounds and child layout for a carousel. */
public abstract class CarouselLayoutHelper {
    /**
     * Holds 0 or 1, the same value passed to createForOrientation.
     */
    public final int orientation;

    public abstract void adjustOverlap(RectF rectF, RectF rectF2, RectF rectF3);

    public abstract void clampToEdges(RectF rectF, RectF rectF2, RectF rectF3);

    public abstract RectF createBounds(float f, float f2, float f3, float f4);

    public abstract int getCrossAxisEnd();

    public abstract int getCrossAxisStart();

    public abstract int getEndBound();

    public abstract int getLayoutStart();

    public abstract int getStartBound();

    public abstract void layoutChild(View view, int i, int i2);

    public abstract void offsetChild(View view, Rect rect, float f, float f2);

    abstract int getChildSize(View view);

    /**
     * The byte argument is ignored; both factories use this constructor to set orientation.
     */
    CarouselLayoutHelper(int i, byte b) {
        this(i);
    }

    private CarouselLayoutHelper(int i) {
        this.orientation = i;
    }

    /**
     * Any value other than 0 or 1, such as 2 or -1, throws IllegalArgumentException.
     */
    public static CarouselLayoutHelper createForOrientation(CarouselLayoutManager carouselLayoutManager, int i) {
        if (i == 0) {
            return createVertical(carouselLayoutManager);
        }
        if (i == 1) {
            return createHorizontal(carouselLayoutManager);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    private static CarouselLayoutHelper createHorizontal(final CarouselLayoutManager carouselLayoutManager) {
        return new CarouselLayoutHelper(1, (byte) 0) {
            // Left padding is the fixed x where layoutChild puts every child's left edge.
            public final int getStartBound() {
                return carouselLayoutManager.getPaddingLeft();
            }

            public final int getLayoutStart() {
                return getCrossAxisStart();
            }

            public final int getEndBound() {
                return carouselLayoutManager.getWidth() - carouselLayoutManager.getPaddingRight();
            }

            public final int getCrossAxisStart() {
                return 0;
            }

            public final int getCrossAxisEnd() {
                return carouselLayoutManager.getHeight();
            }

            public final int getChildSize(View view) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Width includes decorations and both horizontal margins, so it is the full space
                // layoutChild reserves.
                return carouselLayoutManager.getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
            }

            public final void layoutChild(View view, int i, int i2) {
                // i and i2 become top and bottom; with left padding 16 and child size 200 the
                // child spans x 16 to 216.
                int startBound = getStartBound();
                carouselLayoutManager.layoutDecoratedWithMargins(view, startBound, i, startBound + getChildSize(view), i2);
            }

            // Gives (0, f3, f2, f - f3) and ignores f4; f=500, f2=300, f3=20 yields left 0, top
            // 20, right 300, bottom 480.
            public final RectF createBounds(float f, float f2, float f3, float f4) {
                return new RectF(0.0f, f3, f2, f - f3);
            }

            // If rectF2 starts above rectF3.top and reaches past it, the overhang is added to both
            // rectF.top and rectF2.top.
            public final void adjustOverlap(RectF rectF, RectF rectF2, RectF rectF3) {
                if (rectF2.top < rectF3.top && rectF2.bottom > rectF3.top) {
                    float f = rectF3.top - rectF2.top;
                    rectF.top += f;
                    rectF2.top += f;
                }
                // The bottom overhang is cut from both rects, and max stops bottom passing top:
                // rectF2 10..120 against rectF3.bottom 100 gives f2=20 and rectF2.bottom 100.
                if (rectF2.bottom > rectF3.bottom && rectF2.top < rectF3.bottom) {
                    float f2 = rectF2.bottom - rectF3.bottom;
                    rectF.bottom = Math.max(rectF.bottom - f2, rectF.top);
                    rectF2.bottom = Math.max(rectF2.bottom - f2, rectF2.top);
                }
            }

            public final void clampToEdges(RectF rectF, RectF rectF2, RectF rectF3) {
                // When rectF2 ends at or above rectF3.top, rectF's bottom is floored then reduced
                // by one (50.7 becomes 49.0), and top is capped so the height never goes negative.
                if (rectF2.bottom <= rectF3.top) {
                    rectF.bottom = ((float) Math.floor(rectF.bottom)) - 1.0f;
                    rectF.top = Math.min(rectF.top, rectF.bottom);
                }
                // Mirror case: top is ceiled plus one (30.2 becomes 32.0) and bottom is lifted to
                // at least top.
                if (rectF2.top >= rectF3.bottom) {
                    rectF.top = ((float) Math.ceil(rectF.top)) + 1.0f;
                    rectF.bottom = Math.max(rectF.top, rectF.bottom);
                }
            }

            public final void offsetChild(View view, Rect rect, float f, float f2) {
                // Shifts by f2 - (f + rect.top), truncated toward zero: f=100, rect.top=10,
                // f2=150.9 moves the view 40 pixels.
                view.offsetTopAndBottom((int) (f2 - (f + rect.top)));
            }
        };
    }

    private static CarouselLayoutHelper createVertical(final CarouselLayoutManager carouselLayoutManager) {
        return new CarouselLayoutHelper(0, (byte) 0) {
            public final int getStartBound() {
                // Start is 0 and end is the full width, so padding applies only on the cross axis.
                return 0;
            }

            public final int getLayoutStart() {
                // When the manager's extraCallbackWithResult() is true, layout begins at the width
                // instead of 0.
                if (carouselLayoutManager.extraCallbackWithResult()) {
                    return getEndBound();
                }
                return getStartBound();
            }

            public final int getEndBound() {
                return carouselLayoutManager.getWidth();
            }

            public final int getCrossAxisStart() {
                return carouselLayoutManager.getPaddingTop();
            }

            public final int getCrossAxisEnd() {
                return carouselLayoutManager.getHeight() - carouselLayoutManager.getPaddingBottom();
            }

            public final int getChildSize(View view) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return carouselLayoutManager.getDecoratedMeasuredHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin;
            }

            public final void layoutChild(View view, int i, int i2) {
                int crossAxisStart = getCrossAxisStart();
                // i and i2 become left and right; the top sits at top padding and the bottom adds
                // the child size.
                carouselLayoutManager.layoutDecoratedWithMargins(view, i, crossAxisStart, i2, crossAxisStart + getChildSize(view));
            }

            public final RectF createBounds(float f, float f2, float f3, float f4) {
                // Gives (f4, 0, f2 - f4, f) and ignores f3; f=400, f2=300, f4=10 yields left 10,
                // top 0, right 290, bottom 400.
                return new RectF(f4, 0.0f, f2 - f4, f);
            }

            // Like the top/bottom helper, the left overhang here moves rectF2.left, not
            // rectF3.left.
            public final void adjustOverlap(RectF rectF, RectF rectF2, RectF rectF3) {
                if (rectF2.left < rectF3.left && rectF2.right > rectF3.left) {
                    float f = rectF3.left - rectF2.left;
                    rectF.left += f;
                    rectF2.left += f;
                }
                // The right overhang is trimmed from both rects, with max keeping right at or past
                // left.
                if (rectF2.right > rectF3.right && rectF2.left < rectF3.right) {
                    float f2 = rectF2.right - rectF3.right;
                    rectF.right = Math.max(rectF.right - f2, rectF.left);
                    rectF2.right = Math.max(rectF2.right - f2, rectF2.left);
                }
            }

            public final void clampToEdges(RectF rectF, RectF rectF2, RectF rectF3) {
                // Same clamping on the x axis: right is floored minus one, left ceiled plus one,
                // each keeping the width non-negative.
                if (rectF2.right <= rectF3.left) {
                    rectF.right = ((float) Math.floor(rectF.right)) - 1.0f;
                    rectF.left = Math.min(rectF.left, rectF.right);
                }
                if (rectF2.left >= rectF3.right) {
                    rectF.left = ((float) Math.ceil(rectF.left)) + 1.0f;
                    rectF.right = Math.max(rectF.left, rectF.right);
                }
            }

            public final void offsetChild(View view, Rect rect, float f, float f2) {
                view.offsetLeftAndRight((int) (f2 - (f + rect.left)));
            }
        };
    }
}
