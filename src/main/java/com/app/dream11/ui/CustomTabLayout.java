/*
 * Applies one font to the titles of a tab layout. The constructors resolve a font name from
 * attribute 1, defaulting to regular, and applyFont loads it once into the typeface field. addTab
 * then sets that typeface on each text view inside the new tab's view.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.R;
import com.google.android.material.tabs.TabLayout;

import o.TypefaceCache;

public class CustomTabLayout extends TabLayout {
   String fontName;
   private Typeface typeface;

   public CustomTabLayout(Context context) {
      super(context);
      this.applyFont();
   }

   public CustomTabLayout(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTabLayout);
      this.fontName = typedArray.getString(1);
      if(this.fontName == null || this.fontName.equalsIgnoreCase("null")) {
         this.fontName = context.getString(R.string.D11Font_Regular);
      }

      typedArray.recycle();
      this.applyFont();
   }

   public CustomTabLayout(Context context, AttributeSet attributeSet, int i) {
      super(context, attributeSet, i);
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTabLayout);
      this.fontName = typedArray.getString(1);
      if(this.fontName == null || this.fontName.equalsIgnoreCase("null")) {
         this.fontName = context.getString(R.string.D11Font_Regular);
      }

      typedArray.recycle();
      this.applyFont();
   }

   /**
    * The typeface is only stored here and takes effect when addTab applies it; in the one-argument
    * constructor fontName is still null at this point.
    */
   private void applyFont() {
      this.typeface = TypefaceCache.get(this.getContext(), this.fontName);
   }

   public void addTab(TabLayout.Tab tab) {
      super.addTab(tab);
      // Relies on the tab strip being child 0 and the new tab's view sitting at its position index
      // in that strip; only direct children of the tab view are scanned.
      ViewGroup strip = (ViewGroup)this.getChildAt(0);
      ViewGroup tabView = (ViewGroup)strip.getChildAt(tab.getPosition());
      int childCount = tabView.getChildCount();

      for(int i = 0; i < childCount; ++i) {
         View child = tabView.getChildAt(i);
         if(child instanceof TextView) {
            ((TextView)child).setTypeface(this.typeface, Typeface.NORMAL);
         }
      }
   }
}
