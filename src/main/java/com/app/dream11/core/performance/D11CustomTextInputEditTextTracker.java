/*
 * Text input field that reports every onDraw to its own ViewDrawTracker, passing the description
 * label, load instance id, source and event name. Only the label can be changed after
 * construction, so the other three strings reach the tracker as empty strings. There is no setter
 * for enableTracker, so isTrackingEnabled returns false.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.app.dream11.ui.CustomTextInputEditText;

import o.KotlinChecks;
import o.PerformanceLabelledView;
import o.ViewDrawTracker;

public final class D11CustomTextInputEditTextTracker extends CustomTextInputEditText
    implements ViewDrawTracker.TrackedView, PerformanceLabelledView {

  /**
   * No code here assigns this, so it keeps its default of false.
   */
  private boolean enableTracker;
  private String eventName;
  private String loadInstanceId;
  private String performanceDescriptionLabel;
  private String source;
  private ViewDrawTracker tracker;

  /**
   * Registers this view with its own tracker, as the AttributeSet constructor does.
   */
  public D11CustomTextInputEditTextTracker(Context context) {
    super(context);
    KotlinChecks.checkNotNullParameter(context, "context");
    this.loadInstanceId = "";
    this.source = "";
    this.eventName = "";
    this.performanceDescriptionLabel = "";
    this.tracker = new ViewDrawTracker();
    this.tracker.setTrackedView((ViewDrawTracker.TrackedView) this);
  }

  /**
   * Registers this view with its own tracker so the tracker can call back through
   * ViewDrawTracker.TrackedView.
   */
  public D11CustomTextInputEditTextTracker(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    KotlinChecks.checkNotNullParameter(context, "context");
    KotlinChecks.checkNotNullParameter(attributeSet, "attrs");
    this.loadInstanceId = "";
    this.source = "";
    this.eventName = "";
    this.performanceDescriptionLabel = "";
    this.tracker = new ViewDrawTracker();
    ViewDrawTracker drawTracker = tracker;
    drawTracker.setTrackedView((ViewDrawTracker.TrackedView) this);
  }

  @Override
  public boolean isTrackingEnabled() {
    return this.enableTracker;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    KotlinChecks.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    // Unlike the layout trackers, there is no first-draw check; each frame is reported the same
    // way.
    ViewDrawTracker drawTracker = this.tracker;
    if (drawTracker == null) {
      KotlinChecks.checkNotNull("d11PerformanceTracker");
      drawTracker = null;
    }
    drawTracker.onViewDrawn(this.performanceDescriptionLabel, this.loadInstanceId, this.source, this.eventName);
  }

  @Override
  public void setPerformanceDescriptionLabel(String str) {
    KotlinChecks.checkNotNullParameter((Object) str, "desc");
    this.performanceDescriptionLabel = str;
  }
}
