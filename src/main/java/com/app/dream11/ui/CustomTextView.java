/*
 * Sets a text view's typeface from a font name resolved from XML or passed in, and offers static
 * helpers that set a font, a relative time or day-header text. The attribute constructor reads
 * attribute 6 as a font name, else maps style number 1, 2 or 3 in attribute 1, else falls back to
 * regular. It then loads the font through applyFont.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.dream11.R;

import java.util.Date;

import o.TypefaceCache;
import o.RelativeDateFormatter;
import o.UiHelpers;

public class CustomTextView extends AppCompatTextView {
   protected String fontName;

   public CustomTextView(Context context, AttributeSet attributeSet) {
      // The two-argument form delegates with a fixed default style attribute, and the one-argument
      // form passes a null attribute set into it, so all three share one font path.
      this(context, attributeSet, 16842884);
   }

   public CustomTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      // This first call runs before fontName is read, with whatever the field holds then; the call
      // at the end applies the resolved font.
      this.applyFont();
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextView);

      try {
         this.fontName = typedArray.getString(6);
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

   public CustomTextView(Context context) {
      this(context, (AttributeSet)null);
   }

   public CustomTextView(Context context, String tempFontName) {
      super(context);
      this.fontName = tempFontName;
      this.applyFont();
   }

   public static void setTypeface(CustomTextView customTextView, String fontName) {
      // Empty or null names are ignored, leaving the current font.
      if (customTextView != null && fontName != null && !fontName.isEmpty()) {
         customTextView.fontName = fontName;
         customTextView.applyFont();
      }
   }

   public static void setRelativeTime(CustomTextView customTextView, Date date) {
      if(customTextView != null && date != null) {
         customTextView.setText(UiHelpers.relativeTimeSpan(date.getTime(), customTextView.getContext()));
      }

   }


   public static void setDateHeader(CustomTextView customTextView, Long date) {
      // Both arguments must be non-null; a null date throws when unboxed.
      customTextView.setText(RelativeDateFormatter.formatDayHeader(date.longValue(), customTextView.getContext().getString(R.string.today), customTextView.getContext().getString(R.string.yesterday)));
   }

   private void applyFont() {
      if(!this.isInEditMode()) {
         Typeface typeface = TypefaceCache.get(this.getContext(), this.fontName);
         try {
            this.setTypeface(typeface);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }
}
