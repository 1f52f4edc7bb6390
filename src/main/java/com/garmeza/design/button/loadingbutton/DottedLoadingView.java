/*
 * Shows a centered horizontal row of pulsing dots as a loading indicator. The constructor reads
 * the dot count (capped at 10), color and size from XML attributes; setupDots then adds one
 * DotView per dot and prepares each dot's animation with a shared cycle length. startAnimations
 * starts the dots one after another at fixed offsets, so the pulse travels along the row, and
 * stopAnimations cancels them. Attach, detach, visibility and focus callbacks start or stop the
 * dots, and wasAnimating carries a running state across a detach so it resumes on reattach.
 */
package com.garmeza.design.button.loadingbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.garmeza.design.R;

import java.util.ArrayList;
import java.util.List;

import o.KotlinChecks;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import com.alralin.commons.ExtensionsKt;

public final class DottedLoadingView extends LinearLayout {
  private final long cycleDuration;
  private final ArrayList<DotView> dots;
  private int dotsCount = 3;
  private long dotDelay;
  private boolean wasAnimating;

  public enum DotSize {
    SMALL(0),
    MEDIUM(1);

    private final int value;

    private DotSize(int value) {
      this.value = value;
    }

    public final int getValue() {
      return this.value;
    }
  }

  public DottedLoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.dots = new ArrayList<>();
    KotlinChecks.checkNotNullParameter(context, "context");
    KotlinChecks.checkNotNullParameter(attrs, "attrs");
    // Computed while dotsCount still holds its default 3, so cycleDuration is 600 ms and dotDelay
    // 200 ms whatever count the attribute sets.
    this.cycleDuration = (long) 200 * ((long) this.dotsCount);
    this.dotDelay = this.cycleDuration / ((long) this.dotsCount);
    setElevation(0.0f);
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DottedLoadingView, 0, 0);
    try {
      // Only an upper bound applies: a value of 0 or less creates no dots.
      this.dotsCount = RangesKt.coerceAtMost(typedArray.getInt(R.styleable.DottedLoadingView_dotsCount, 3), 10);
      int color = typedArray.getColor(R.styleable.DottedLoadingView_dotsColor, ContextCompat.getColor(context, R.color.d11_color_bg__positiveMedium));
      // The attribute is used as an index into values(): 0 gives SMALL, 1 gives MEDIUM, and any
      // other value is out of range and throws.
      setupDots(color, DotSize.values()[typedArray.getInt(R.styleable.DottedLoadingView_dotSize, DotSize.MEDIUM.getValue())]);
    } finally {
      // In finally so the TypedArray is recycled even when reading an attribute throws.
      typedArray.recycle();
    }
  }

  private final void setupDots(int color, DotSize dotSize) {
    setOrientation(LinearLayout.HORIZONTAL);
    setGravity(Gravity.CENTER);
    setBackground(ContextCompat.getDrawable(getContext(), R.drawable.loading_button_selector));
    int count = this.dotsCount;
    for (int index = 0; index < count; index++) {
      Context context = getContext();
      KotlinChecks.checkNotNullExpressionValue(context, "this.context");
      // Radius of 6dp for MEDIUM and 4dp for SMALL, converted to pixels.
      DotView dotView = new DotView(context, ExtensionsKt.getDp(dotSize == DotSize.MEDIUM ? 6 : 4), color);
      this.dots.add(dotView);
      addView(dotView);
    }
    for (DotView dot : this.dots) {
      dot.prepareAnimations(this.cycleDuration);
    }
  }

  /**
   * Dot i starts at now plus i times dotDelay, for example 0, 200 and 400 ms with three dots. Any
   * exception ends the loop quietly and leaves wasAnimating unchanged.
   */
  public final void startAnimations() {
    try {
      long offset = 0;
      for (DotView dot : this.dots) {
        dot.startAt(AnimationUtils.currentAnimationTimeMillis() + offset);
        offset += this.dotDelay;
      }
      this.wasAnimating = true;
    } catch (Exception e) {
    }
  }

  public final void stopAnimations() {
    try {
      for (DotView dot : this.dots) {
        dot.cancelAndReset();
      }
    } catch (Exception e) {
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Restarts only when a detach happened mid-animation, then clears the flag that
    // startAnimations just set.
    if (this.wasAnimating) {
      startAnimations();
      this.wasAnimating = false;
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The first dot's state stands for the whole row; with no dots this records false.
    DotView dotView = (DotView) CollectionsKt.firstOrNull((List) this.dots);
    boolean animating = false;
    if (dotView != null) {
      animating = dotView.hasStarted();
    }
    this.wasAnimating = animating;
    // Runs after the state is recorded, since cancelling could change what hasStarted reports.
    stopAnimations();
  }

  @Override
  protected void onVisibilityChanged(View view, int visibility) {
    KotlinChecks.checkNotNullParameter(view, "changedView");
    super.onVisibilityChanged(view, visibility);
    // 0 is View.VISIBLE; INVISIBLE or GONE stops the dots.
    if (visibility == 0) {
      startAnimations();
    } else {
      stopAnimations();
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    if (hasWindowFocus) {
      startAnimations();
    } else {
      stopAnimations();
    }
  }
}
