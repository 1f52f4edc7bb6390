/*
 * Material text input field with an optional extra length filter and a cursor that moves to the
 * end on every setText. Both attribute constructors turn the filter on only when attribute 0
 * equals 1 and then call applyMaxLengthFilter; the one-argument constructor adds nothing.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.dream11.R;
import com.google.android.material.textfield.TextInputEditText;

import o.MaxLengthFilter;

public class CustomTextInputEditText extends TextInputEditText {
   boolean maxLengthEnabled = false;

   public CustomTextInputEditText(Context context) {
      super(context);
   }

   public CustomTextInputEditText(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextInputEditText);

      try {
         boolean enabled = false;
         // An absent attribute reads as 0, so the filter stays off unless the XML sets it to
         // exactly 1.
         if(typedArray.getInt(0, 0) == 1) {
            enabled = true;
         }

         this.maxLengthEnabled = enabled;
      } finally {
         typedArray.recycle();
      }

      this.applyMaxLengthFilter();
   }

   public CustomTextInputEditText(Context context, AttributeSet attributeSet, int i) {
      super(context, attributeSet, i);
      boolean defaultEnabled = false;
      this.maxLengthEnabled = false;
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextInputEditText);

      try {
         boolean enabled = defaultEnabled;
         if(typedArray.getInt(0, 0) == 1) {
            enabled = true;
         }

         this.maxLengthEnabled = enabled;
      } finally {
         typedArray.recycle();
      }

      this.applyMaxLengthFilter();
   }

   public void setText(CharSequence text, TextView.BufferType type) {
      super.setText(text, type);
      try {
         // Placing the cursor after the last character keeps typing at the end; a null text makes
         // length() throw, and that exception is only printed.
         this.setSelection(text.length());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // Appends a MaxLengthFilter filter built from the last LengthFilter's max
   private void applyMaxLengthFilter() {
      if(this.maxLengthEnabled) {
         try {
            Integer maxLength = null;
            // For example, [LengthFilter(8)] becomes [LengthFilter(8), MaxLengthFilter(8)]. With
            // no LengthFilter, the new filter gets null.
            InputFilter[] filters = new InputFilter[this.getFilters().length + 1];
            int index = 0;
            InputFilter[] currentFilters = this.getFilters();
            int count = currentFilters.length;

            // Each LengthFilter overwrites maxLength, so with several the last one's max wins,
            // e.g. [LengthFilter(20), A, LengthFilter(5)] ends with 5.
            for(int i = 0; i < count; ++i) {
               InputFilter filter = currentFilters[i];
               filters[index] = filter;
               Integer nextMax;
               if(filter instanceof InputFilter.LengthFilter) {
                  nextMax = Integer.valueOf(((InputFilter.LengthFilter)filter).getMax());
               } else {
                  nextMax = maxLength;
               }

               ++index;
               maxLength = nextMax;
            }

            // index now equals the old filter count, the last free slot of the one-longer array.
            filters[index] = new MaxLengthFilter(maxLength);
            this.setFilters(filters);
         } catch (Exception e) {
            // On failure setFilters is never reached, so the original filters stay in place.
            e.printStackTrace();
         }
      }

   }
}
