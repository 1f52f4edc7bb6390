/*
 * A LinearLayout that lets its first child be pinch-zoomed between 1x and 4x and dragged while
 * zoomed in. initDetector installs a ZoomTouchListener built around a ScaleGestureDetector that
 * uses this view as its callback. handleTouch, public through dispatchTouch, tracks the drag mode
 * and finger offsets and feeds each event to the detector, whose onScale callback changes scale.
 * It then clamps the translation and writes scale and translation onto the child. All gesture
 * state lives in the shared instance fields.
 */
package com.app.dream11.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;

import o.KotlinChecks;
import o.ZoomTouchListener;

public final class ZoomView extends LinearLayout implements ScaleGestureDetector.OnScaleGestureListener {
    private Mode mode = Mode.NONE;
    /**
     * lastTranslate holds the translation at the end of the previous drag, and start holds finger
     * position minus translation, so finger position minus start gives the new translation.
     */
    private float lastTranslateX;
    private float lastTranslateY;
    private float translateX;
    private float translateY;
    private float startX;
    private float startY;
    private float scale = 1.0f;
    private float previousScaleFactor;

    public ZoomView(Context context) {
        super(context);
        initDetector(context);
    }

    public ZoomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initDetector(context);
    }

    public ZoomView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initDetector(context);
    }

    enum Mode {
        NONE,
        DRAG,
        ZOOM
    }

    public final void initDetector(Context context) {
        // With a null context the detector stays null, so pinch scaling never happens and scale
        // stays at 1.
        ScaleGestureDetector scaleGestureDetector = null;
        if (context != null) {
            scaleGestureDetector = new ScaleGestureDetector(context, this);
        }
        setOnTouchListener(new ZoomTouchListener(this, scaleGestureDetector));
    }

    private static final boolean handleTouch(ZoomView zoomView, ScaleGestureDetector scaleGestureDetector, MotionEvent motionEvent) {
        KotlinChecks.checkNotNullParameter(zoomView, "this$0");
        // The mask drops the pointer index, so multi-touch events compare by action.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN) {
            if (zoomView.scale > 1.0f) {
                zoomView.mode = Mode.DRAG;
                // Example: with lastTranslateX 40 and the finger down at x=100, startX is 60, so a
                // move to x=130 gives translateX 70.
                zoomView.startX = motionEvent.getX() - zoomView.lastTranslateX;
                zoomView.startY = motionEvent.getY() - zoomView.lastTranslateY;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            zoomView.mode = Mode.NONE;
            zoomView.lastTranslateX = zoomView.translateX;
            zoomView.lastTranslateY = zoomView.translateY;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (zoomView.mode == Mode.DRAG) {
                zoomView.translateX = motionEvent.getX() - zoomView.startX;
                zoomView.translateY = motionEvent.getY() - zoomView.startY;
            }
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            zoomView.mode = Mode.ZOOM;
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            zoomView.mode = Mode.DRAG;
            // When two pointers are down, the one that stays is index 1 if index 0 lifts, else
            // index 0; re-basing start on it lets dragging continue from the current translation
            // without a jump.
            int remaining = motionEvent.getActionIndex() == 0 ? 1 : 0;
            zoomView.startX = motionEvent.getX(remaining) - zoomView.translateX;
            zoomView.startY = motionEvent.getY(remaining) - zoomView.translateY;
        }
        if (scaleGestureDetector != null) {
            scaleGestureDetector.onTouchEvent(motionEvent);
        }
        // While dragging or zooming, the parent is told not to intercept touches, and the
        // translation is clamped before the transform is applied.
        if ((zoomView.mode == Mode.DRAG && zoomView.scale >= 1.0f) || zoomView.mode == Mode.ZOOM) {
            zoomView.getParent().requestDisallowInterceptTouchEvent(true);
            // The bound is half the extra size that scaling adds: for width 400 at scale 2, (400 -
            // 200) / 2 * 2 = 200, so translateX stays within -200..200; at scale 1 the bound is 0.
            float width = (((float) zoomView.getContentView().getWidth()) - (((float) zoomView.getContentView().getWidth()) / zoomView.scale)) / ((float) 2) * zoomView.scale;
            float height = (((float) zoomView.getContentView().getHeight()) - (((float) zoomView.getContentView().getHeight()) / zoomView.scale)) / ((float) 2) * zoomView.scale;
            zoomView.translateX = Math.min(Math.max(zoomView.translateX, -width), width);
            zoomView.translateY = Math.min(Math.max(zoomView.translateY, -height), height);
            zoomView.applyTransform();
        }
        return true;
    }

    // Entry point used by the touch listener.
    public static boolean dispatchTouch(ZoomView zoomView, ScaleGestureDetector scaleGestureDetector, MotionEvent motionEvent) {
        return handleTouch(zoomView, scaleGestureDetector, motionEvent);
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        KotlinChecks.checkNotNullParameter(scaleGestureDetector, "scaleDetector");
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // A factor is applied on the first step or when its sign matches the last accepted one;
        // otherwise previousScaleFactor resets to 0, so the next factor is accepted.
        if (this.previousScaleFactor == 0.0f || Math.signum(scaleFactor) == Math.signum(this.previousScaleFactor)) {
            this.scale *= scaleFactor;
            // Example: scale 3.5 times factor 1.5 is 5.25, clamped to 4; scale 1.0 times 0.8 is
            // raised back to 1.
            this.scale = Math.max(1.0f, Math.min(this.scale, 4.0f));
            this.previousScaleFactor = scaleFactor;
        } else {
            this.previousScaleFactor = 0.0f;
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        KotlinChecks.checkNotNullParameter(scaleGestureDetector, "scaleDetector");
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        KotlinChecks.checkNotNullParameter(scaleGestureDetector, "scaleDetector");
    }

    private final void applyTransform() {
        getContentView().setScaleX(this.scale);
        getContentView().setScaleY(this.scale);
        getContentView().setTranslationX(this.translateX);
        getContentView().setTranslationY(this.translateY);
    }

    private final View getContentView() {
        View childAt = getChildAt(0);
        KotlinChecks.checkNotNullExpressionValue(childAt, "getChildAt(0)");
        return childAt;
    }
}
