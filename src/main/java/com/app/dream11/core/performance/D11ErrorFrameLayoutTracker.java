/*
 * Error frame layout with draw tracking. Once per attach, onDraw calls ViewTracker.onFirstDraw
 * when the tracking id is non-blank, and every frame is reported to the ViewDrawTracker bound to
 * this view. After construction, only the description label (through
 * setPerformanceDescriptionLabel) and the first-draw flag can change. The load instance id, source
 * and event name stay empty, and enableTracker stays false.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.app.dream11.R;
import com.app.dream11.core.ui.D11ErrorFrameLayout;

import o.KotlinChecks;
import o.PerformanceLabelledView;
import o.ViewDrawTracker;
import o.ViewTracker;
import kotlin.text.StringsKt;

/**
 * Error frame layout that hands its four values to the tracker on every draw. The view must be
 * inflated with an AttributeSet for viewTracker to exist.
 */
public final class D11ErrorFrameLayoutTracker extends D11ErrorFrameLayout implements ViewDrawTracker.TrackedView, PerformanceLabelledView {
  private boolean enableTracker;
  private String eventName;
  private boolean flag = true;
  private String loadInstanceId;
  private String performanceDescriptionLabel;
  private String source;
  private ViewDrawTracker tracker;
  private ViewTracker viewTracker;

  /**
   * Builds no viewTracker, so a view made this way never calls onFirstDraw; only the per-frame
   * report runs.
   */
  public D11ErrorFrameLayoutTracker(Context context) {
    super(context);
    KotlinChecks.checkNotNullParameter(context, "context");
    this.loadInstanceId = "";
    this.source = "";
    this.eventName = "";
    this.performanceDescriptionLabel = "";
    this.tracker = new ViewDrawTracker();
    this.tracker.setTrackedView((ViewDrawTracker.TrackedView) this);
  }

  public D11ErrorFrameLayoutTracker(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    KotlinChecks.checkNotNullParameter(context, "context");
    KotlinChecks.checkNotNullParameter(attributeSet, "attr");
    this.loadInstanceId = "";
    this.source = "";
    this.eventName = "";
    this.performanceDescriptionLabel = "";
    this.viewTracker = new ViewTracker();
    this.tracker = new ViewDrawTracker();
    ViewDrawTracker drawTracker = tracker;
    drawTracker.setTrackedView((ViewDrawTracker.TrackedView) this);
    // Hands the PerformanceTrackerViewAttr attribute values to viewTracker during inflation.
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PerformanceTrackerViewAttr);
    KotlinChecks.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026rformanceTrackerViewAttr)");
    ViewTracker setenabled = viewTracker;
    if (setenabled != null) {
      setenabled.readAttributes(typedArray);
    }
    // Clears the will-not-draw flag so onDraw runs for this view and each frame gets reported.
    setWillNotDraw(false);
  }

  /**
   * Passing true re-arms the onFirstDraw check for the next frame; false holds it off until the
   * next attach.
   */
  public final void setFlag(boolean z) {
    this.flag = z;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Each attach re-arms the first-draw check, so a re-attached view reports it again.
    this.flag = true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    KotlinChecks.checkNotNullParameter(canvas, "c");
    super.onDraw(canvas);
    // With a blank or missing tracking id the flag stays set, and the check repeats every frame
    // until a usable id appears.
    if (this.flag) {
      ViewTracker setenabled = this.viewTracker;
      String label;
      boolean z = false;
      // Needs a non-null label for which BlankChecks.isBlank is false.
      if (setenabled != null && (label = setenabled.getTrackingId()) != null
          && !StringsKt.isBlank(label)) {
        z = true;
      }
      if (z) {
        ViewTracker setenabled2 = this.viewTracker;
        if (setenabled2 != null) {
          setenabled2.onFirstDraw();
        }
        // Keeps viewTracker.onFirstDraw from repeating on later frames.
        this.flag = false;
      }
    }
    ViewDrawTracker drawTracker = this.tracker;
    if (drawTracker == null) {
      KotlinChecks.checkNotNull("d11PerformanceTracker");
      drawTracker = null;
    }
    // Reported on every frame, whether or not the first-draw block ran.
    drawTracker.onViewDrawn(this.performanceDescriptionLabel, this.loadInstanceId, this.source, this.eventName);
  }

  @Override
  public boolean isTrackingEnabled() {
    return this.enableTracker;
  }

  @Override
  public void setPerformanceDescriptionLabel(String str) {
    KotlinChecks.checkNotNullParameter(str, "desc");
    this.performanceDescriptionLabel = str;
  }
}
