/*
 * Builds an outlined secondary button styled entirely in code: 12sp regular font, a border
 * drawable, dark grey centered text, no elevation, the same padding as the primary button and a
 * 20sp line height on API 28 and later. Unlike the primary button it leaves text case unchanged.
 * The short constructors pass a mask so the four-argument one supplies defaults, and all of them
 * end in the three-argument constructor.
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

public final class SecondaryButton extends AppCompatButton {
  public SecondaryButton(Context context) {
    // Mask 6 makes attrs null and defStyleAttr 0.
    this(context, null, 0, 6);
  }

  public SecondaryButton(Context context, AttributeSet attrs) {
    // Mask 4 keeps attrs and replaces only defStyleAttr with 0.
    this(context, attrs, 0, 4);
  }

  public SecondaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
    // Runs before the setters below, so these code values win over matching XML attributes.
    super(context, attrs, defStyleAttr);
    KotlinChecks.checkNotNullParameter(context, "context");
    // Scaled pixels, so 12 follows the font scale.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
    String string = context.getString(R.string.D11Font_Regular);
    KotlinChecks.checkNotNullExpressionValue(string, "context.getString(R.string.D11Font_Regular)");
    setTypeface(TypefaceCache.get(context, string));
    setBackground(ContextCompat.getDrawable(context, R.drawable.secondary_button_border));
    setElevation(0.0f);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // The int cast truncates: at a scaled density of 2.625, 20sp is 52.5 px and becomes 52.
      setLineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0f,
        context.getResources().getDisplayMetrics()));
    }
    // 12dp horizontal and 10dp vertical padding.
    setPadding(ExtensionsKt.getDp(12), ExtensionsKt.getDp(10),
      ExtensionsKt.getDp(12), ExtensionsKt.getDp(10));
    setTextColor(Color.parseColor("#282828"));
    setGravity(Gravity.CENTER);
  }

  // Default-arguments constructor: bits in the mask select defaults for attrs and defStyleAttr.
  public SecondaryButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
    this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
  }
}
