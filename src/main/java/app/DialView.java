package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A dial with a hand that follows touch. Mode 2 draws the hand on a circle scaled to 66% of the
 * radius.
 */
class DialView extends View {
    /**
     * Cancelling this animator ends it at its target value (see the cancel listener). Every frame
     * goes through updateRotation with animated = true.
     */
    private final ValueAnimator animator = new ValueAnimator();

    public interface OnRotateListener {
        void onRotate(float degrees, boolean animated);
    }

    public interface OnActionUpListener {
        void onAngleChanged(float degrees, boolean isActionMoveEvent);
    }

    private final List<OnRotateListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint();
    private double angleRadians;
    private float downX;
    private float downY;
    private int circleRadius;
    private float rotationDegrees;
    private final float centerRadius;
    private final int dotRadius;
    private final RectF arcBounds = new RectF();
    private final int touchSlop;
    private final int lineWidth;
    private boolean isDragging;
    private boolean hasMoved;
    private int mode = 1;
    private final int animationDuration;
    private final TimeInterpolator interpolator;
    private boolean animateOnTouchUp;
    private OnActionUpListener onActionUpListener;
    private boolean autoMode;

    public DialView(Context context) {
        this(context, null);
    }

    public DialView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.dialViewStyle);
    }

    public DialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.DialView, defStyle, R.style.Widget_DialView);
        animationDuration = ThemeAttrs.resolveInteger(context, R.attr.motionDuration, 200);
        interpolator =
                ThemeAttrs.resolveInterpolator(
                        context,
                        R.attr.motionEasing,
                        Interpolators.DEFAULT);
        circleRadius = styledAttrs.getDimensionPixelSize(R.styleable.DialView_circleRadius, 0);
        dotRadius = styledAttrs.getDimensionPixelSize(R.styleable.DialView_dotRadius, 0);

        Resources resources = getResources();
        lineWidth = resources.getDimensionPixelSize(R.dimen.dial_line_width);
        centerRadius = resources.getDimensionPixelSize(R.dimen.dial_center_radius);

        int color = styledAttrs.getColor(R.styleable.DialView_dialColor, 0);
        paint.setAntiAlias(true);
        paint.setColor(color);

        // The view has no size yet, so the dot bounds are placed around the origin. onLayout
        // recomputes them once the size is known.
        setHandRotation(0);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Do not allow accessibility service focus on this element
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);

        styledAttrs.recycle();

        initAnimator();
    }

    private void initAnimator() {
        final ValueAnimator.AnimatorUpdateListener updateListener =
                animator -> updateRotation((Float) animator.getAnimatedValue(), true /* animate */);
        animator.addUpdateListener(updateListener);
        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animator) {
                        // Make sure we end at the final value.
                        animator.end();
                    }
                });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reapplying the current angle recomputes the dot bounds for the new size. This is skipped
        // while animating, because every frame recomputes them anyway.
        if (!animator.isRunning()) {
            setHandRotation(getHandRotation());
        }
    }

    /** Sets the hand rotation to the provided degrees with no animation. */
    public void setHandRotation(float degrees) {
        setHandRotation(degrees, false /* animate */);
    }

    /** Sets the hand rotation to the provided degrees with optional animation. */
    public void setHandRotation(float degrees, boolean animate) {
        // Cancelling first snaps any running animation to its target. The next range therefore
        // starts from that target, not from a midway angle.
        animator.cancel();

        if (!animate) {
            updateRotation(degrees, false /* animate */);
            return;
        }

        final Pair<Float, Float> values = computeAnimationRange(degrees);
        animator.setFloatValues(values.first, values.second);
        animator.setDuration(animationDuration);
        animator.setInterpolator(interpolator);
        animator.start();
    }

    /**
     * Returns the starting and ending angle values for the rotation animation. Ensures that the
     * shortest path is taken between the start and end values.
     */
    private Pair<Float, Float> computeAnimationRange(float newRotation) {
        // Example: from 350 to 10 the difference is 340, so the range becomes 350 to 370.
        // updateRotation's % 360 maps 370 back to 10, which gives a 20 degree turn instead of 340.
        float current = getHandRotation();
        if (Math.abs(current - newRotation) > 180) {
            // Adjust the start and end values by +/- 360 degrees to stay under the 180 degree
            // difference limit. This ensures that rotation always uses the shortest path rather
            // than going all the way around the circle.
            if (current > 180 && newRotation < 180) {
                newRotation += 360;
            }
            if (current < 180 && newRotation > 180) {
                // Example: from 10 to 350, the range becomes 370 to 350.
                current += 360;
            }
        }

        return new Pair<>(current, newRotation);
    }

    // Helper method that simplifies recalculating several values that must be computed when
    // the rotation changes.
    private void updateRotation(float newRotation, boolean animated) {
        // Java's % keeps the sign, so only non-negative input ends up in [0, 360).
        rotationDegrees = newRotation % 360;
        // Subtracting 90 makes 0 degrees point to twelve o'clock, because screen y grows downward.
        angleRadians = Math.toRadians(rotationDegrees - 90);

        final int height = getHeight() / 2;
        final int width = getWidth() / 2;

        final float radius = getScaledRadius(mode);
        final float xEnd = width + radius * (float) Math.cos(angleRadians);
        final float yEnd = height + radius * (float) Math.sin(angleRadians);
        // A square of side 2 * dotRadius around the dot center, exposed through getArcBounds.
        arcBounds.set(xEnd - dotRadius, yEnd - dotRadius, xEnd + dotRadius, yEnd + dotRadius);

        // Alert all listeners of the potentially new rotation value and whether it should be
        // animated.
        for (OnRotateListener listener : listeners) {
            // Called on every animation frame as well as on direct sets.
            listener.onRotate(rotationDegrees, animated);
        }
        invalidate();
    }

    public void setAnimateOnTouchUp(boolean animateOnTouchUp) {
        this.animateOnTouchUp = animateOnTouchUp;
    }

    public void addOnRotateListener(OnRotateListener listener) {
        listeners.add(listener);
    }

    public void setOnActionUpListener(OnActionUpListener onActionUpListener) {
        this.onActionUpListener = onActionUpListener;
    }

    public float getHandRotation() {
        return rotationDegrees;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDial(canvas);
    }

    private void drawDial(Canvas canvas) {
        final int height = getHeight() / 2;
        final int width = getWidth() / 2;
        // Reads circleRadius and mode here, so setCircleRadius and setMode take effect on the next
        // draw. The dot bounds only change on the next rotation update.
        final int radius = getScaledRadius(mode);

        // Draw the selection dot centered on the circle.
        final float cX = width + radius * (float) Math.cos(angleRadians);
        final float cY = height + radius * (float) Math.sin(angleRadians);
        paint.setStrokeWidth(0);
        canvas.drawCircle(cX, cY, dotRadius, paint);

        // Draw a line from the center to the inner edge of the dot.
        final int lineEndX = width + (int) ((radius - dotRadius) * Math.cos(angleRadians));
        // The line stops dotRadius short of the dot center, at the dot's inner edge.
        final int lineEndY = height + (int) ((radius - dotRadius) * Math.sin(angleRadians));
        paint.setStrokeWidth(lineWidth);
        canvas.drawLine(width, height, lineEndX, lineEndY, paint);

        // Draw a small circle in the center that masks the end of the selection line.
        canvas.drawCircle(width, height, centerRadius, paint);
    }

    public RectF getArcBounds() {
        return arcBounds;
    }

    public int getDotRadius() {
        return dotRadius;
    }

    public void setCircleRadius(int newRadius) {
        circleRadius = newRadius;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean moved = false;
        boolean first = false;
        boolean up = false;

        final int eventAction = event.getActionMasked();
        final float eventX = event.getX();
        final float eventY = event.getY();

        // A drag counts as such once it exceeds the touch slop.
        switch (eventAction) {
            // A new gesture resets hasMoved. On ACTION_DOWN a changed angle only marks the gesture
            // as moved. The hand turns on the following move or up event.
            case MotionEvent.ACTION_DOWN:
                downX = eventX;
                downY = eventY;
                isDragging = true;
                hasMoved = false;
                first = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                final int deltaX = (int) (eventX - downX);
                final int deltaY = (int) (eventY - downY);
                // The squared pixel distance from the down point is compared directly against
                // touchSlop. The deltas are truncated to int first.
                isDragging = (deltaX * deltaX) + (deltaY * deltaY) > touchSlop;
                // Holds hasMoved as it was before this event's handleTouch result is merged in.
                moved = hasMoved;
                up = eventAction == MotionEvent.ACTION_UP;
                if (autoMode) {
                    updateMode(eventX, eventY);
                }
                break;
        }

        // Keep track of any invocations of handleTouch that return true.
        hasMoved |= handleTouch(eventX, eventY, moved, first, up);
        // hasMoved stays true once any event in the gesture changed the rotation. The up listener
        // therefore fires even if the final up event itself changed nothing.
        if (hasMoved && up && onActionUpListener != null) {
            onActionUpListener.onAngleChanged(getAngleFromPoint(eventX, eventY), isDragging);
        }

        // Always consuming the event, including ACTION_DOWN, keeps the later move and up events of
        // the gesture coming to this view.
        return true;
    }

    private void updateMode(float eventX, float eventY) {
        final float distance =
                GeometryUtils.distance(
                        getWidth() / 2, getHeight() / 2, eventX, eventY);
        final int fuzz = ViewUtils.dpToPx(getContext(), 12);
        // A touch within the inner radius plus 12dp of slack selects mode 2. Anything farther out
        // selects mode 1.
        mode = distance <= getScaledRadius(2) + fuzz ? 2 : 1;
    }

    // Updates the dial rotation in response to a touch event.
    private boolean handleTouch(
            float downX, float downY, boolean moved, boolean first, boolean up) {
        final int degrees = getAngleFromPoint(downX, downY);
        final boolean rotationChanged = getHandRotation() != degrees;
        // Ignore the event if the rotation did not change and the finger has not moved.
        if (first && rotationChanged) {
            // Only an up event may animate. Move events always set the angle directly.
            return true;
        } else if (rotationChanged || moved) {
            // Animate a rotating motion only if enabled and the finger was lifted.
            setHandRotation(degrees, animateOnTouchUp && up);
            return true;
        }
        return false;
    }

    private int getAngleFromPoint(float downX, float downY) {
        int width = getWidth() / 2;
        int height = getHeight() / 2;
        // atan2 yields -180 to 180 degrees, with 0 at three o'clock.
        int degrees = (int) Math.toDegrees(Math.atan2(downY - height, downX - width));

        // Offset all values by 90 degrees for a set of 0 - 360 that starts from twelve o'clock.
        degrees += 90;
        // Results fall in [0, 360). Example: straight up is -90 + 90 = 0, and upper-left is -135 +
        // 90 + 360 = 315.
        if (degrees < 0) {
            degrees += 360;
        }
        return degrees;
    }

    int getMode() {
        return mode;
    }

    void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    void setAutoMode(boolean autoMode) {
        if (this.autoMode && !autoMode) {
            // Turning auto mode off returns the dial to mode 1.
            this.mode = 1;
        }
        this.autoMode = autoMode;
        invalidate();
    }

    private int getScaledRadius(int mode) {
        // Example: a circleRadius of 100 gives 66 in mode 2.
        return mode == 2 ? Math.round(circleRadius * 0.66F) : circleRadius;
    }
}
