/*
 * Draws progress as a slanted bar. The view paints a background slant, and a child SlantView
 * inflated on top is stroked with a gradient and widened to the progress share of the measured
 * width. The constructor reads attributes before init, since init uses the colour and angle they
 * set. setProgress posts applyProgress, which derives the width, sets the child's paint and angle,
 * and animates its layout width.
 */
package com.app.dream11.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.app.dream11.R;

public class DreamSlantProgressbar extends SlantView {
    /**
     * Static, so one 200 ms duration serves every instance.
     */
    private static int animationDuration = 200;
    private int angle;
    private int bgColor;
    private ValueAnimator animator = null;
    private Paint strokePaint = new Paint(1);
    private Paint bgPaint = new Paint(1);
    private int startColor;
    private int endColor;
    private SlantView progressView = null;

    private void init(Context context) {
        // Inflated without attaching, so the child keeps the layout params from its own layout
        // file before it is added.
        this.progressView = (SlantView) LayoutInflater.from(context).inflate(R.layout.component_dream_slant_progressbar, this, false);
        addView(this.progressView);
        this.bgPaint.setColor(this.bgColor);
        setAngle(this.angle);
        setPaint(this.bgPaint);
    }

    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DreamSlantProgressbar);
        try {
            // Each colour falls back to its resource when the attribute is absent; the angle
            // defaults to 0.
            this.startColor = obtainStyledAttributes.getColor(2, ContextCompat.getColor(context, R.color.lightning_yellow));
            this.endColor = obtainStyledAttributes.getColor(1, ContextCompat.getColor(context, R.color.letsplay_red));
            this.bgColor = obtainStyledAttributes.getColor(0, ContextCompat.getColor(context, R.color.new_bg_color));
            this.angle = obtainStyledAttributes.getInteger(3, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    private void applyProgress(int i) {
        int width = toWidth(i);
        applyShader(width, i);
        applyAngle();
        animateTo(width);
    }

    public DreamSlantProgressbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
        init(context);
    }

    public static void setProgress(DreamSlantProgressbar dreamSlantProgressbar, int i) {
        if (dreamSlantProgressbar != null) {
            dreamSlantProgressbar.setProgress(i);
        }
    }

    // Posted so the measured width is known when the progress is applied.
    public void setProgress(int i) {
        post(() -> applyProgress(i));
    }

    private void applyShader(int i, int i2) {
        Shader createGradient = createGradient(i, i2);
        this.strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.slanted_progressbar_stroke_width));
        this.strokePaint.setShader(createGradient);
        this.progressView.setPaint(this.strokePaint);
    }

    private void applyAngle() {
        this.progressView.setAngle(this.angle);
    }

    private int toWidth(int i) {
        // Progress is a percentage: a 300 px bar at 45 gives 300 × 45 / 100 = 135 px.
        return (getMeasuredWidth() * i) / 100;
    }

    public int colorAt(float f) {
        // 50 gives the colour halfway between the start and end colours.
        return ((Integer) new ArgbEvaluator().evaluate(f / 100.0f, Integer.valueOf(this.startColor), Integer.valueOf(this.endColor))).intValue();
    }

    private Shader createGradient(int i, int i2) {
        // With height 40 and width 135, the gradient runs from (20, 20) to (67, 67), clamps beyond
        // that, and ends at colorAt(progress), so the full end colour appears only at 100.
        return new LinearGradient((float) (getMeasuredHeight() / 2), (float) (getMeasuredHeight() / 2), (float) (i / 2), (float) (i / 2), this.startColor, colorAt((float) i2), Shader.TileMode.CLAMP);
    }

    private void animateTo(int i) {
        // Each call animates up from 0, not from the current width.
        this.animator = ValueAnimator.ofInt(0, i);
        this.animator.setDuration((long) animationDuration);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                DreamSlantProgressbar.this.setWidth(((Integer) valueAnimator.getAnimatedValue()).intValue());
            }
        });
        this.animator.start();
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    private void setWidth(int i) {
        ViewGroup.LayoutParams layoutParams = this.progressView.getLayoutParams();
        layoutParams.width = i;
        this.progressView.setLayoutParams(layoutParams);
    }
}
