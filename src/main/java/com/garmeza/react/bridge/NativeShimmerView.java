/*
 * Provides a shimmer layout whose look is set through two builders. Callers adjust the shimmer
 * highlight builder and the shape appearance builder returned by the getters, then call
 * applyBackground to turn them into a Material shape background and the active shimmer. Edits made
 * after that call take effect only on the next applyBackground.
 */
package com.garmeza.react.bridge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class NativeShimmerView extends ShimmerFrameLayout {
  private final Shimmer.ColorHighlightBuilder shimmerBuilder;
  private final ShapeAppearanceModel.Builder shapeBuilder;

  public final Shimmer.ColorHighlightBuilder getShimmerBuilder() {
    return this.shimmerBuilder;
  }

  public final ShapeAppearanceModel.Builder getShapeBuilder() {
    return this.shapeBuilder;
  }

  public final void applyBackground() {
    Drawable backgroundDrawable = new MaterialShapeDrawable(this.shapeBuilder.build());
    ViewCompat.setBackground((View) this, backgroundDrawable);
    setShimmer(this.shimmerBuilder.build());
  }

  public NativeShimmerView(Context context) {
    super(context);
    // Tilt starts at zero, so the highlight sweep has no slant unless a caller changes it.
    Shimmer.ColorHighlightBuilder tilt = new Shimmer.ColorHighlightBuilder()
            .setTilt(0.0f);
    this.shimmerBuilder = tilt;
    ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel().toBuilder();
    this.shapeBuilder = builder;
  }
}
