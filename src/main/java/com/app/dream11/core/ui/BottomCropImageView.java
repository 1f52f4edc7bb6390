/*
 * Image view that scales its drawable to cover the padded content area while keeping its aspect
 * ratio, pinning the image's top-left corner so any overflow is cut off on the right or bottom.
 * Every constructor switches to MATRIX scale type, and the matrix is recomputed from
 * onSizeChanged, setFrame and onLayout, so it follows each size or layout change.
 */
package com.app.dream11.core.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.LinkedHashMap;
import java.util.Map;

import o.NullChecks;

public final class BottomCropImageView extends AppCompatImageView {

    public Map<Integer, View> viewCache = new LinkedHashMap();


    public BottomCropImageView(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "context");
        setMatrixScaleType();
    }

    public BottomCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkNotNullParameter(context, "context");
        setMatrixScaleType();
    }

    public BottomCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NullChecks.checkNotNullParameter(context, "context");
        setMatrixScaleType();
    }

    private void setMatrixScaleType() {
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageMatrix(w, h);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Uses the size from before the new frame is applied; onSizeChanged and onLayout then
        // recompute with the new size.
        updateImageMatrix(getWidth(), getHeight());
        return super.setFrame(l, t, r, b);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateImageMatrix(getWidth(), getHeight());
    }

    public void updateImageMatrix(int outerWidth, int outerHeight) {
        try {
            // With no drawable there is nothing to scale, so the matrix is left unchanged.
            if (getDrawable() != null) {
                Matrix matrix = getImageMatrix();
                int viewWidth = outerWidth - getPaddingLeft() - getPaddingRight();
                int viewHeight = outerHeight - getPaddingTop() - getPaddingBottom();
                int originalImageWidth = getDrawable().getIntrinsicWidth();
                int originalImageHeight = getDrawable().getIntrinsicHeight();
                float scale;
                // Compares aspect ratios by cross-multiplying: a relatively wider image fills the
                // height and loses its right side, otherwise the width is filled and the bottom is
                // lost. For a 1000x500 image in a 300x300 area, 300000 > 150000, so scale is
                // 300/500 = 0.6 and the image draws at 600x300 with 300px cut off the right.
                if (originalImageWidth * viewHeight > originalImageHeight * viewWidth) {
                    scale = viewHeight / (float) originalImageHeight;
                } else {
                    scale = viewWidth / (float) originalImageWidth;
                }
                // FILL maps both x and y by the chosen scale.
                matrix.setRectToRect(new RectF(0, 0, viewWidth / scale, viewHeight / scale), new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.FILL);
                // Both rects start at 0,0, so the matrix has no translation and the image's
                // top-left corner stays at the content area's top-left.
                setImageMatrix(matrix);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
