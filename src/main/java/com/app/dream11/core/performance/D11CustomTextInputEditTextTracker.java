package com.app.dream11.core.performance;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.app.dream11.ui.CustomTextInputEditText;

import o.AutoCompleteTextViewBindingAdapter;
import o.MediaSessionCompat$MediaSessionImplApi29;
import o.createFwkMediaSession;

/**
 * Text input that hands its four values to the tracker on every draw. Unlike the layout trackers
 * it has no viewTracker and no one-time label step.
 */
public final class D11CustomTextInputEditTextTracker extends CustomTextInputEditText
    implements createFwkMediaSession.values, MediaSessionCompat$MediaSessionImplApi29 {

  private boolean enableTracker;
  private String eventName;
  private String loadInstanceId;
  private String performanceDescriptionLabel;
  private String source;
  private createFwkMediaSession tracker;

  /**
   * Registers this view with its own tracker, as the AttributeSet constructor does.
   */
  public D11CustomTextInputEditTextTracker(Context context) {
    super(context);
    AutoCompleteTextViewBindingAdapter.Instrument(context, "context");
    this.loadInstanceId = "";
    this.source = "";
    this.eventName = "";
    this.performanceDescriptionLabel = "";
    this.tracker = new createFwkMediaSession();
    this.tracker.valueOf((createFwkMediaSession.values) this);
  }

  /**
   * Registers this view with its own tracker so the tracker can call back through
   * createFwkMediaSession.values.
   */
  public D11CustomTextInputEditTextTracker(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    AutoCompleteTextViewBindingAdapter.Instrument(context, "context");
    AutoCompleteTextViewBindingAdapter.Instrument(attributeSet, "attrs");
    this.loadInstanceId = "";
    this.source = "";
    this.eventName = "";
    this.performanceDescriptionLabel = "";
    this.tracker = new createFwkMediaSession();
    createFwkMediaSession createfwkmediasession = tracker;
    createfwkmediasession.valueOf((createFwkMediaSession.values) this);
  }

  @Override
  public boolean InstrumentAction() {
    return this.enableTracker;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    AutoCompleteTextViewBindingAdapter.Instrument(canvas, "canvas");
    // A text view draws itself, so onDraw runs without a setWillNotDraw call.
    super.onDraw(canvas);
    createFwkMediaSession createfwkmediasession = this.tracker;
    if (createfwkmediasession == null) {
      AutoCompleteTextViewBindingAdapter.Instrument("d11PerformanceTracker");
      createfwkmediasession = null;
    }
    createfwkmediasession.Instrument(this.performanceDescriptionLabel, this.loadInstanceId, this.source, this.eventName);
  }

  @Override
  public void setPerformanceDescriptionLabel(String str) {
    AutoCompleteTextViewBindingAdapter.Instrument((Object) str, "desc");
    this.performanceDescriptionLabel = str;
  }
}
