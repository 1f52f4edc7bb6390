/*
 * Reports each draw of this layout to a ViewDrawTracker, passing the load id, source, event name
 * and description label as they stand at that draw. Each constructor creates the tracker and
 * registers this view with it as its TrackedView, so the tracker can read isTrackingEnabled back
 * from the view. Callers set the labels and the tracking flag through the setters before or
 * between draws.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import o.KotlinChecks;
import o.PerformanceLabelledView;
import o.ViewDrawTracker;

/**
 * Layout that forwards each draw to a ViewDrawTracker tracker, tagged with the load id,
 * source, event name and description label set on it.
 */
public final class D11RelativeLayoutTracker extends RelativeLayout implements ViewDrawTracker.TrackedView,
        PerformanceLabelledView {
    /**
     * Read by the tracker through isTrackingEnabled(); false until setEnableTracker(true) is
     * called.
     */
    private boolean enableTracker;
    /**
     * The label fields start as empty strings and the setters reject null, so onViewDrawn never
     * receives a null label even if a setter is never called.
     */
    private String loadInstanceId = "";
    private String source = "";
    private String eventName = "";
    private String performanceDescriptionLabel = "";
    private ViewDrawTracker performanceTracker;

    public D11RelativeLayoutTracker(Context context) {
        super(context);
        KotlinChecks.checkNotNullParameter(context, "context");
        this.performanceTracker = new ViewDrawTracker();
        this.performanceTracker.setTrackedView((ViewDrawTracker.TrackedView) this);
    }

    public D11RelativeLayoutTracker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        KotlinChecks.checkNotNullParameter(context, "context");
        KotlinChecks.checkNotNullParameter(attributeSet, "attr");
        // Creates the tracker and registers this view as its values callback.
        ViewDrawTracker tracker = new ViewDrawTracker();
        this.performanceTracker = tracker;
        tracker.setTrackedView((ViewDrawTracker.TrackedView) this);
        // ViewGroups are flagged by default to skip onDraw; clearing the flag lets onDraw run and
        // report draws for this layout.
        setWillNotDraw(false);
    }

    public final void setLoadInstanceId(String str) {
        KotlinChecks.checkNotNullParameter(str, "<set-?>");
        this.loadInstanceId = str;
    }

    public final void setSource(String str) {
        KotlinChecks.checkNotNullParameter(str, "<set-?>");
        this.source = str;
    }

    public final void setEventName(String str) {
        KotlinChecks.checkNotNullParameter(str, "<set-?>");
        this.eventName = str;
    }

    public final void setEnableTracker(boolean enableTracker) {
        this.enableTracker = enableTracker;
    }

    @Override // o.ViewDrawTracker.TrackedView
    public boolean isTrackingEnabled() {
        return this.enableTracker;
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        KotlinChecks.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        ViewDrawTracker tracker = this.performanceTracker;
        if (tracker == null) {
            KotlinChecks.checkNotNull("d11PerformanceTracker");
            tracker = null;
        }
        // Each draw is forwarded whatever enableTracker holds; the flag reaches the tracker only
        // through isTrackingEnabled. The fields are read at draw time, so a setter called after
        // one draw changes only later reports.
        tracker.onViewDrawn(this.performanceDescriptionLabel, this.loadInstanceId, this.source, this.eventName);
    }

    @Override // o.PerformanceLabelledView
    public void setPerformanceDescriptionLabel(String desc) {
        KotlinChecks.checkNotNullParameter(desc, "desc");
        this.performanceDescriptionLabel = desc;
    }
}
