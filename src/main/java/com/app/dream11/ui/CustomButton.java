/*
 * Sets a button's typeface from XML. The two-argument constructor takes a font name from attribute
 * 0, or else maps the style number in attribute 1 to a regular, medium or bold font string, and
 * falls back to regular. applyFont then loads it through TypefaceCache, which is skipped in the
 * layout editor.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.app.dream11.R;

import o.TypefaceCache;

public class CustomButton extends AppCompatButton {
   String fontName;

   public CustomButton(Context context, AttributeSet attributeSet, int i) {
      super(context, attributeSet, i);
      this.applyFont();
   }

   public CustomButton(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomButton);

      try {
         this.fontName = typedArray.getString(0);
         // A literal "null" string counts as unset. Style 1 sets regular and falls through to the
         // break, while 0 or any other number leaves the name null for the check after recycling.
         if(this.fontName == null || this.fontName.equalsIgnoreCase("null")) {
            int fontStyle = typedArray.getInt(1, 0);
            switch(fontStyle) {
            case 1:
               this.fontName = context.getString(R.string.D11Font_Regular);
            default:
               break;
            case 2:
               this.fontName = context.getString(R.string.D11Font_Medium);
               break;
            case 3:
               this.fontName = context.getString(R.string.D11Font_Bold);
            }
         }
      } finally {
         typedArray.recycle();
      }

      if(this.fontName == null || this.fontName.equalsIgnoreCase("null")) {
         this.fontName = context.getString(R.string.D11Font_Regular);
      }

      this.applyFont();
   }

   public CustomButton(Context context) {
      super(context);
      this.applyFont();
   }

   private void applyFont() {
      if(!this.isInEditMode()) {
         this.setTypeface(TypefaceCache.get(this.getContext(), this.fontName));
      }

   }
}
