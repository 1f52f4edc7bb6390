/*
 * Builds a filled call-to-action button whose whole look is set in code rather than taken from XML
 * styles: 14sp medium font, the primary background drawable, centered white all-caps text, no
 * elevation, fixed padding and a 20sp line height where the platform supports it. Every
 * constructor ends in the three-argument one, which applies these settings after the superclass
 * has read any attributes.
 */
package com.garmeza.design.button;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.garmeza.design.R;

import o.KotlinChecks;
import com.alralin.commons.ExtensionsKt;
import o.TypefaceCache;

public final class PrimaryButton extends AppCompatButton {
  public PrimaryButton(Context context) {
    // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr fall back to null and 0.
    this(context, null, 0, 6);
  }

  public PrimaryButton(Context context, AttributeSet attrs) {
    // Mask 4 sets only bit 4: the caller's attrs pass through and defStyleAttr becomes 0.
    this(context, attrs, 0, 4);
  }

  public PrimaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
    // The superclass applies XML attributes first, so every setter below overrides whatever the
    // layout set for the same property.
    super(context, attrs, defStyleAttr);
    KotlinChecks.checkNotNullParameter(context, "context");
    // Scaled pixels, so the size follows the user's font scale.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
    String string = context.getString(R.string.D11Font_Medium);
    KotlinChecks.checkNotNullExpressionValue(string, "context.getString(R.string.D11Font_Medium)");
    setTypeface(TypefaceCache.get(context, string));
    setBackground(ContextCompat.getDrawable(context, R.drawable.primary_background));
    setGravity(Gravity.CENTER);
    setElevation(0.0f);
    // setLineHeight exists only from API 28, so older devices keep the default line spacing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // 20sp is turned into pixels and rounded; at a scaled density of 2.625 that is 52.5, which
      // rounds to 53 px.
      setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0f,
        getResources().getDisplayMetrics())));
    }
    // 12dp left and right, 10dp top and bottom.
    setPadding(ExtensionsKt.getDp(12), ExtensionsKt.getDp(10),
      ExtensionsKt.getDp(12), ExtensionsKt.getDp(10));
    setTextColor(Color.parseColor("#FFFFFF"));
    setAllCaps(true);
  }

  // Default-arguments constructor: bits in the mask select defaults for attrs and defStyleAttr.
  public PrimaryButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
    this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
  }
}
