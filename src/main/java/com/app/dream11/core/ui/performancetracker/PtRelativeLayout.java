/*
 * RelativeLayout that reports to a PerformanceTracker the first time it draws with a usable
 * tracking id after each attachment to a window. The tracker is created and fed from the
 * PerformanceTrackerViewAttr styleable only in the attribute constructor; the context-only
 * constructor leaves it null, and such a view never reports. The flag starts true, is set again in
 * onAttachedToWindow, and is cleared after onDrawn.
 */
package com.app.dream11.core.ui.performancetracker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import common.PerformanceTrackable;
import common.PerformanceTracker;
import common.ResourceTable;
import o.NonParcelField;
import o.deprecatedIds;

public final class PtRelativeLayout extends RelativeLayout implements PerformanceTrackable {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public PtRelativeLayout(final Context context) {
        super(context);
        NonParcelField.ah$a(context, "context");
    }

    /**
     * Null for views built with the context-only constructor.
     */
    private PerformanceTracker tracker;

    public PtRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        NonParcelField.ah$a(context, "context");
        NonParcelField.ah$a(attrs, "attr");

        tracker = new PerformanceTracker();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceTable.styleable.PerformanceTrackerViewAttr);
        NonParcelField.toString(typedArray, "context.obtainStyledAttr\u2026rformanceTrackerViewAttr)");
        PerformanceTracker currentTracker = tracker;
        if (currentTracker != null) {
            currentTracker.readAttributes(typedArray);
        }
    }


    /**
     * Whether a report is still pending for this attachment; setFlag lets callers suppress it or
     * ask for another report.
     */
    private boolean flag = true;

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-arming on attach means each time the layout is added to a window it reports its first
        // draw again.
        flag = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Counts the draw only with a tracker, a non-null tracking id, and deprecatedIds.ag$a
        // returning false for that id; failing any of these leaves the flag set so the following
        // draw is checked too.
        if (flag) {
            PerformanceTracker currentTracker = tracker;
            boolean shouldTrack = false;
            if (currentTracker != null) {
                String trackingId = currentTracker.getTrackingId();
                if (trackingId != null) {
                    if (!deprecatedIds.ag$a((CharSequence) trackingId)) {
                        shouldTrack = true;
                    }
                }
            }
            if (shouldTrack) {
                PerformanceTracker drawnTracker = tracker;
                if (drawnTracker != null) {
                    drawnTracker.onDrawn();
                }
                // Cleared so redraws later in the same attachment do not call onDrawn again.
                flag = false;
            }
        }
    }

    @Override
    public PerformanceTracker getTracker() {
        return tracker;
    }
}
