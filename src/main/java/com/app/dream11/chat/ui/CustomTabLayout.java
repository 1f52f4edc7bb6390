/*
 * Tab layout that puts one custom typeface on the text of each tab added through addTab(Tab). The
 * font name is resolved once in the constructor, from an explicit font attribute or else a weight
 * attribute, then loaded into a Typeface that addTab sets on the tab's TextViews.
 */
package com.app.dream11.chat.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.R;
import com.google.android.material.tabs.TabLayout;

import o.FontLoader;

public class CustomTabLayout extends TabLayout {
  String font;
  private Typeface mTypeface;

  public CustomTabLayout(Context context) {
    super(context);
    this.mTypeface = FontLoader.load(getContext(), this.font);
  }

  public CustomTabLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTabLayout);
    try {
      this.font = obtainStyledAttributes.getString(1);
      // The literal string "null" counts as unset, just like a missing value.
      if (this.font == null || this.font.equalsIgnoreCase("null")) {
        // fall back to the font weight attribute
        int i2 = obtainStyledAttributes.getInt(0, 0);
        // Weight 1 maps to regular, 2 to medium and 3 to bold; any other value, including the
        // default 0, leaves the font unset.
        if (i2 != 1) {
          if (i2 != 2) {
            if (i2 == 3) {
              this.font = context.getString(R.string.D11Font_Bold);
            }
          } else {
            this.font = context.getString(R.string.D11Font_Medium);
          }
        } else {
          this.font = context.getString(R.string.D11Font_Regular);
        }
      }
    } finally {
      // Recycling in finally returns the typed array even if reading an attribute throws.
      obtainStyledAttributes.recycle();
    }
    // Final fallback, so an unknown weight still ends with the regular font.
    if (this.font == null || this.font.equalsIgnoreCase("null")) {
      this.font = context.getString(R.string.D11Font_Regular);
    }
    this.mTypeface = FontLoader.load(getContext(), this.font);
  }

  @Override
  public void addTab(TabLayout.Tab tab) {
    super.addTab(tab);
    // Reaches the new tab's view as the child at its position inside the first child; this relies
    // on super.addTab having already inserted it.
    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(tab.getPosition());
    int childCount = viewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View childAt = viewGroup.getChildAt(i);
      if (childAt instanceof TextView) {
        ((TextView) childAt).setTypeface(this.mTypeface);
      }
    }
  }
}
