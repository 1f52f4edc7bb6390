/*
 * Tab row with counts that reports to two trackers when drawn. On the first draw after each
 * attach, ViewTracker gets onFirstDraw once its tracking id is non-blank. On every draw,
 * ViewDrawTracker gets the description label, load instance, source and event name set through the
 * setters. The setters only store values, so they should be called before the row draws if the
 * first reports are to carry them.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.app.dream11.R;
import com.app.dream11.ui.creatteamcomponent.TabLayoutWithCount;

import o.KotlinChecks;
import o.PerformanceLabelledView;
import o.ViewDrawTracker;
import o.ViewTracker;
import kotlin.text.StringsKt;

/**
 * The tab row with counts (TabLayoutWithCount) that hands its values to the performance tracker on every draw, as
 * D11FrameLayoutTracker does: the event it loads under, its load instance and source (the contest home's tabs).
 */
public final class D11TabLayoutTrackerWithCount extends TabLayoutWithCount implements ViewDrawTracker.TrackedView, PerformanceLabelledView {
  /**
   * Reported through isTrackingEnabled; false until setEnableTracker(true).
   */
  private boolean enableTracker;
  private String eventName = "";
  /**
   * True until the first draw with a non-blank tracking id, so onFirstDraw fires once per attach.
   */
  private boolean flag = true;
  private String loadInstanceId = "";
  private String performanceDescriptionLabel = "";
  private String source = "";
  private ViewDrawTracker tracker;
  private ViewTracker viewTracker;

  /**
   * With this constructor both trackers stay null, so onDraw only draws the row.
   */
  public D11TabLayoutTrackerWithCount(Context context) {
    super(context);
  }

  public D11TabLayoutTrackerWithCount(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.viewTracker = new ViewTracker();
    this.tracker = new ViewDrawTracker();
    // The draw tracker calls back into this view through TrackedView, for example to ask
    // isTrackingEnabled.
    tracker.setTrackedView((ViewDrawTracker.TrackedView) this);
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PerformanceTrackerViewAttr);
    viewTracker.readAttributes(typedArray);
    // A ViewGroup skips onDraw by default, so without this neither tracker would ever be called.
    setWillNotDraw(false);
  }

  public final void setEventName(String eventName) {
    this.eventName = eventName;
  }

  public final void setEnableTracker(boolean enableTracker) {
    this.enableTracker = enableTracker;
  }

  public final void setLoadInstanceId(String loadInstanceId) {
    this.loadInstanceId = loadInstanceId;
  }

  public final void setSource(String source) {
    this.source = source;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Re-attaching arms the first-draw report again, so a view reused after detaching reports once
    // more.
    this.flag = true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // A blank or missing tracking id keeps flag true, so the report is retried on later draws
    // until an id is set.
    if (this.flag && this.viewTracker != null) {
      String label = this.viewTracker.getTrackingId();
      if (label != null && !StringsKt.isBlank(label)) {
        this.viewTracker.onFirstDraw();
        this.flag = false;
      }
    }
    if (this.tracker != null) {
      // Called on every draw, not just the first, with the values as they stand at that moment.
      this.tracker.onViewDrawn(this.performanceDescriptionLabel, this.loadInstanceId, this.source, this.eventName);
    }
  }

  @Override
  public boolean isTrackingEnabled() {
    return this.enableTracker;
  }

  @Override
  public void setPerformanceDescriptionLabel(String str) {
    // Rejects null before storing, so the label passed to the draw tracker is never null.
    KotlinChecks.checkNotNullParameter(str, "desc");
    this.performanceDescriptionLabel = str;
  }
}
