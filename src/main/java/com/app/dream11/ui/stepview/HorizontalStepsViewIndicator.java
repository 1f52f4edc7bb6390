/*
 * Draws a horizontal row of step circles joined by lines, then tells a listener after each draw so
 * labels can be placed under the circles. The owner sets the step count, colours and icons, then
 * the completing position. onSizeChanged spreads the circle centres across the width between the
 * paddings, and onDraw paints the lines and then the icons from those centres.
 * getCircleCenterPositions hands out the same list that onSizeChanged clears and refills, so its
 * contents change whenever the view is resized or the centres are rebuilt.
 */
package com.app.dream11.ui.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The step view's line of steps: one circle a step, evenly spaced, joined by lines; the steps before the completing
 * position are done (their icon and line in the completed colour), the one at it needs attention (in a play-offs
 * step line, the one at it is done too), the rest are pending. After each draw the step view places its labels under
 * the circles (OnDrawListener).
 */
public class HorizontalStepsViewIndicator extends View {
    /**
     * Called at the end of every onDraw, once circles and lines are painted and the centre
     * positions match the current size.
     */
    public interface OnDrawListener {
        void drawLabels();
    }

    /**
     * Eight density-independent pixels: with a density of 2 this is 16 px, so each circle is 32 px
     * across.
     */
    private final float circleRadius = 8 * getResources().getDisplayMetrics().density;
    private final Paint completedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint uncompletedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> circleCenterPositions = new ArrayList<>();
    private OnDrawListener onDrawListener;
    /**
     * Changing it only requests layout; onDraw rebuilds the centres when the list no longer holds
     * this many entries.
     */
    private int stepNum;
    private int completingPosition;
    private boolean playOffs;
    private Drawable defaultIcon;
    private Drawable completeIcon;
    private Drawable attentionIcon;

    public HorizontalStepsViewIndicator(Context context) {
        this(context, null);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        completedPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        uncompletedPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnDrawListener(OnDrawListener onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
        requestLayout();
    }

    /**
     * The single-argument form also clears the play-offs flag, so calling it undoes an earlier
     * play-offs setting.
     */
    public void setComplectingPosition(int completingPosition) {
        setComplectingPosition(completingPosition, false);
    }

    public void setComplectingPosition(int completingPosition, boolean playOffs) {
        this.completingPosition = completingPosition;
        this.playOffs = playOffs;
        invalidate();
    }

    /**
     * Neither this nor the other colour and icon setters invalidate; their changes show on the
     * next draw.
     */
    public void setUnCompletedLineColor(int color) {
        uncompletedPaint.setColor(color);
    }

    public void setCompletedLineColor(int color) {
        completedPaint.setColor(color);
    }

    public void setDefaultIcon(Drawable defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public void setCompleteIcon(Drawable completeIcon) {
        this.completeIcon = completeIcon;
    }

    public void setAttentionIcon(Drawable attentionIcon) {
        this.attentionIcon = attentionIcon;
    }

    public List<Float> getCircleCenterPositions() {
        return circleCenterPositions;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the circle diameter plus vertical padding, and resolveSize lets an exact or
        // at-most spec override it; the width takes what the parent offers.
        int height = (int) (circleRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        circleCenterPositions.clear();
        // Example: width 300, no padding and radius 16 give start 16 and end 284; three steps then
        // sit at 16, 150 and 284.
        float start = getPaddingLeft() + circleRadius;
        float end = width - getPaddingRight() - circleRadius;
        for (int i = 0; i < stepNum; i++) {
            // With one step the divisor would be zero and the first centre NaN, so a single circle
            // is put at the start instead.
            circleCenterPositions.add(stepNum == 1 ? start : start + (end - start) * i / (stepNum - 1));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A step-count change that does not resize the view never reaches onSizeChanged, so the
        // centres are rebuilt here from the current size.
        if (circleCenterPositions.size() != stepNum) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
        float centerY = getHeight() / 2f;
        for (int i = 0; i + 1 < circleCenterPositions.size(); i++) {
            Paint paint = i < completingPosition ? completedPaint : uncompletedPaint;
            canvas.drawLine(circleCenterPositions.get(i) + circleRadius, centerY,
                    circleCenterPositions.get(i + 1) - circleRadius, centerY, paint);
        }
        for (int i = 0; i < circleCenterPositions.size(); i++) {
            boolean done = i < completingPosition || (playOffs && i == completingPosition);
            // In the same example, circles 0 and 1 get the complete icon, circle 2 the attention
            // icon (or complete in play-offs) and circle 3 the default; a null icon leaves its
            // circle blank.
            Drawable icon = done ? completeIcon : i == completingPosition ? attentionIcon : defaultIcon;
            if (icon != null) {
                float x = circleCenterPositions.get(i);
                icon.setBounds((int) (x - circleRadius), (int) (centerY - circleRadius), (int) (x + circleRadius), (int) (centerY + circleRadius));
                icon.draw(canvas);
            }
        }
        if (onDrawListener != null) {
            onDrawListener.drawLabels();
        }
    }
}
