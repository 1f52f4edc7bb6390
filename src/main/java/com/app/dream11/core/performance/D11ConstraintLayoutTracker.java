/*
 * Tracks when this constraint layout is drawn, in two ways. Every onDraw reports the description
 * label, load instance id, source and event name to a ViewDrawTracker that holds this view as its
 * TrackedView. Once per attach, if the ViewTracker returns a non-blank tracking id, onDraw also
 * calls its onFirstDraw. Data-binding adapters fill source, event name, load instance id and the
 * enable switch from layout attributes, and isTrackingEnabled reports that switch back through the
 * TrackedView interface.
 */
package com.app.dream11.core.performance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.app.dream11.R;

import o.KotlinChecks;
import o.PerformanceLabelledView;
import o.ViewDrawTracker;
import o.ViewTracker;
import kotlin.text.StringsKt;

/**
 * Layout that hands its label, load instance id, source and event name to the tracker on every
 * draw. The view must be inflated with an AttributeSet for viewTracker to exist.
 */
public final class D11ConstraintLayoutTracker extends ConstraintLayout
    implements ViewDrawTracker.TrackedView, PerformanceLabelledView {

  /**
   * False until set through setEnableTracker or the enableTracker binding; isTrackingEnabled
   * returns it.
   */
  private boolean enableTracker;
  private String eventName;
  /**
   * Arms the once-per-attach onFirstDraw call; it is true at construction and on each attach, and
   * cleared after the call fires.
   */
  private boolean flag = true;
  /**
   * These strings start empty and never become null, since the setters reject null and the binding
   * adapters skip it.
   */
  private String loadInstanceId;
  private String performanceDescriptionLabel;
  private String source;
  private ViewDrawTracker tracker;
  private ViewTracker viewTracker;

  /**
   * This constructor creates the tracker but no viewTracker; only the AttributeSet constructor
   * sets that up.
   */
  public D11ConstraintLayoutTracker(Context context) {
    super(context);
    KotlinChecks.checkNotNullParameter(context, "context");
    this.loadInstanceId = "";
    this.source = "";
    this.eventName = "";
    this.performanceDescriptionLabel = "";
    this.tracker = new ViewDrawTracker();
    this.tracker.setTrackedView((ViewDrawTracker.TrackedView) this);
  }

  public D11ConstraintLayoutTracker(Context context, AttributeSet attributeSet) {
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
    // Hands the attribute values declared in PerformanceTrackerViewAttr to viewTracker while the
    // layout is inflated.
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PerformanceTrackerViewAttr);
    KotlinChecks.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026rformanceTrackerViewAttr)");
    ViewTracker setenabled = viewTracker;
    if (setenabled != null) {
      setenabled.readAttributes(typedArray);
    }
    // A ViewGroup skips its own onDraw by default; without this call no draw would be reported.
    setWillNotDraw(false);
  }

  /**
   * Passing true re-arms the onFirstDraw check for the next frame; false stops it until the next
   * attach.
   */
  public final void setFlag(boolean z) {
    this.flag = z;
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

  public final void setEnableTracker(boolean z) {
    this.enableTracker = z;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Re-arming here makes a view that is detached and attached again report its first draw once
    // more.
    this.flag = true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    KotlinChecks.checkNotNullParameter(canvas, "c");
    super.onDraw(canvas);
    // Example: after attach with tracking id "home", frame 1 calls onFirstDraw and clears flag,
    // and frame 2 skips this block. With a blank id such as " ", flag stays true and the check
    // runs again every frame until the id is non-blank.
    if (this.flag) {
      ViewTracker setenabled = this.viewTracker;
      String label;
      boolean z = false;
      // Proceeds only when viewTracker returns a non-null label for which
      // BlankChecks.isBlank is false.
      if (setenabled != null && (label = setenabled.getTrackingId()) != null
          && !StringsKt.isBlank(label)) {
        z = true;
      }
      if (z) {
        ViewTracker setenabled2 = this.viewTracker;
        if (setenabled2 != null) {
          setenabled2.onFirstDraw();
        }
        // Clearing the flag keeps viewTracker.onFirstDraw from running on later frames until the next
        // attach or setFlag(true).
        this.flag = false;
      }
    }
    // Runs on every frame, whatever flag or enableTracker hold; the four strings are passed in the
    // order label, load instance id, source, event name.
    ViewDrawTracker drawTracker = this.tracker;
    if (drawTracker == null) {
      KotlinChecks.checkNotNull("d11PerformanceTracker");
      drawTracker = null;
    }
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

  /**
   * Each static adapter here only forwards to the same-named method in BindingAdapters, so both
   * carry the same attribute name.
   */
  @BindingAdapter("source")
  public static final void bindSource(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, String str) {
    BindingAdapters.bindSource(d11ConstraintLayoutTracker, str);
  }

  @BindingAdapter("eventName")
  public static final void bindEventName(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, String str) {
    BindingAdapters.bindEventName(d11ConstraintLayoutTracker, str);
  }

  @BindingAdapter("enableTracker")
  public static final void bindEnableTracker(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, boolean z) {
    BindingAdapters.bindEnableTracker(d11ConstraintLayoutTracker, z);
  }

  @BindingAdapter("loadInstanceId")
  public static final void bindLoadInstanceId(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, String str) {
    BindingAdapters.bindLoadInstanceId(d11ConstraintLayoutTracker, str);
  }

  /**
   * A null string from binding leaves the current value in place, and that value starts empty;
   * setEnableTracker takes the boolean as it is.
   */
  public static final class BindingAdapters {

    @BindingAdapter(value = "enableTracker")
    public static final void bindEnableTracker(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, boolean z) {
      KotlinChecks.checkNotNullParameter(d11ConstraintLayoutTracker, "view");
      d11ConstraintLayoutTracker.setEnableTracker(z);
    }

    @BindingAdapter(value = {"source"})
    public static final void bindSource(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, String str) {
      KotlinChecks.checkNotNullParameter(d11ConstraintLayoutTracker, "view");
      if (str != null) {
        d11ConstraintLayoutTracker.setSource(str);
      }
    }

    @BindingAdapter(value = {"eventName"})
    public static final void bindEventName(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, String str) {
      KotlinChecks.checkNotNullParameter(d11ConstraintLayoutTracker, "view");
      if (str != null) {
        d11ConstraintLayoutTracker.setEventName(str);
      }
    }

    @BindingAdapter(value = {"loadInstanceId"})
    public static final void bindLoadInstanceId(D11ConstraintLayoutTracker d11ConstraintLayoutTracker, String str) {
      KotlinChecks.checkNotNullParameter(d11ConstraintLayoutTracker, "view");
      if (str != null) {
        d11ConstraintLayoutTracker.setLoadInstanceId(str);
      }
    }
  }
}
