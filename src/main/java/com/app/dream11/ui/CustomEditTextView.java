/*
 * Adds an XML-chosen font, an optional extra length filter and a keyboard-back callback to an edit
 * text. The attribute constructors resolve the font the same way: attribute 1 names a font, else
 * attribute 2 picks regular, medium or bold, else regular. Attribute 0 equal to 1 turns on the
 * extra filter. Each attribute constructor calls applyMaxLengthFilter before applyTypeface.
 * onKeyPreIme reports a released back key to the listener set through setKeyListener or the static
 * helper.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.dream11.R;

import o.KeyboardBackListener;
import o.MaxLengthFilter;
import o.TypefaceCache;

public class CustomEditTextView extends AppCompatEditText {
   /**
    * Stays null in the one-argument constructor, so applyTypeface then asks TypefaceCache for a
    * null name.
    */
   String fontName;
   boolean maxLengthEnabled = false;
   private KeyboardBackListener keyListener;

   public CustomEditTextView(Context context) {
      super(context);
      this.applyTypeface();
   }

   public CustomEditTextView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomEditTextView);

      try {
         this.fontName = typedArray.getString(1);
         if(this.fontName == null || this.fontName.equalsIgnoreCase("null")) {
            int fontStyle = typedArray.getInt(2, 0);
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

         boolean enabled = false;
         // Only the value 1 enables the filter; 0, the default when the attribute is absent, or
         // any other number leaves it off.
         if(typedArray.getInt(0, 0) == 1) {
            enabled = true;
         }

         this.maxLengthEnabled = enabled;
      } finally {
         typedArray.recycle();
      }

      if(this.fontName == null || this.fontName.equalsIgnoreCase("null")) {
         this.fontName = context.getString(R.string.D11Font_Regular);
      }

      this.applyMaxLengthFilter();
      this.applyTypeface();
   }

   public CustomEditTextView(Context context, AttributeSet attributeSet, int i) {
      super(context, attributeSet, i);
      boolean defaultEnabled = false;
      this.maxLengthEnabled = false;
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomEditTextView);

      try {
         this.fontName = typedArray.getString(1);
         if(this.fontName == null || this.fontName.equalsIgnoreCase("null")) {
            int fontStyle = typedArray.getInt(2, 0);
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

         boolean enabled = defaultEnabled;
         if(typedArray.getInt(0, 0) == 1) {
            enabled = true;
         }

         this.maxLengthEnabled = enabled;
      } finally {
         // Here the regular fallback sits in the finally block, so it runs before recycling even
         // if reading an attribute throws.
         if(this.fontName == null || this.fontName.equalsIgnoreCase("null")) {
            this.fontName = context.getString(R.string.D11Font_Regular);
         }

         typedArray.recycle();
      }

      this.applyMaxLengthFilter();
      this.applyTypeface();
   }

   private void applyTypeface() {
      // isInEditMode is true inside layout editors, where the custom font is not loaded.
      if(!this.isInEditMode()) {
         Typeface typeface = TypefaceCache.get(this.getContext(), this.fontName);

         try {
            this.setTypeface(typeface);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   // Appends a MaxLengthFilter filter built from the last LengthFilter's max
   private void applyMaxLengthFilter() {
      if(this.maxLengthEnabled) {
         try {
            Integer maxLength = null;
            // The new array is one slot longer than the current filters; after the loop index
            // equals their count, so the added filter lands in the last slot.
            InputFilter[] filters = new InputFilter[this.getFilters().length + 1];
            int index = 0;
            InputFilter[] currentFilters = this.getFilters();
            int count = currentFilters.length;

            for(int i = 0; i < count; ++i) {
               InputFilter filter = currentFilters[i];
               filters[index] = filter;
               Integer nextMax;
               if(filter instanceof InputFilter.LengthFilter) {
                  nextMax = Integer.valueOf(((InputFilter.LengthFilter)filter).getMax());
               } else {
                  // Filters that are not LengthFilters keep the previous value, so with no
                  // LengthFilter at all the new filter is built with null.
                  nextMax = maxLength;
               }

               ++index;
               maxLength = nextMax;
            }

            // For example, [A, LengthFilter(10)] becomes [A, LengthFilter(10),
            // MaxLengthFilter(10)].
            filters[index] = new MaxLengthFilter(maxLength);
            this.setFilters(filters);
         } catch (Exception e) {
            // Any failure leaves the existing filters in place, since setFilters is the last step
            // in the try.
            e.printStackTrace();
         }
      }

   }

   public boolean onKeyPreIme(int keyCode, KeyEvent event) {
      // Only ACTION_UP counts, so the listener fires once, on release.
      if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
         if(this.keyListener != null) {
            this.keyListener.onKeyboardBackClick();
         }

         // Returning false leaves the event unconsumed, so the back press still gets its normal
         // handling after the listener runs. A back key press-down goes to the superclass.
         return false;
      } else {
         return super.onKeyPreIme(keyCode, event);
      }
   }

   public void setKeyListener(KeyboardBackListener listener) {
      // Stores one listener; a later call replaces it and null stops the callbacks.
      this.keyListener = listener;
   }

   public static void setOnEditTextListener(CustomEditTextView customEditTextView, KeyboardBackListener listener) {
      if(customEditTextView != null) {
         customEditTextView.setKeyListener(listener);
      }

   }

}
