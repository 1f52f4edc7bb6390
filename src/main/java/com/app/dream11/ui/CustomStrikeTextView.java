/*
 * Draws a horizontal line across the middle of a text view after the text. The constructors read
 * the font name from the CustomTextView attributes, defaulting to regular. They read a strike
 * color resource id from the CustomStrikeTextView attributes, defaulting to primary red. onDraw
 * resolves that id to a color each time it draws.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.dream11.R;

import o.TypefaceCache;

public class CustomStrikeTextView extends AppCompatTextView {
   String fontName;
   /**
    * Holds a color resource id, not a color value, which onDraw passes to getResources().getColor.
    */
   int strikeColor;

   public CustomStrikeTextView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextView);
      this.fontName = typedArray.getString(6);
      // Only an explicit font name is read; there is no style-number fallback as in
      // CustomTextView.
      if(this.fontName == null || this.fontName.equalsIgnoreCase("null")) {
         this.fontName = context.getString(R.string.D11Font_Regular);
      }

      try {
         TypedArray strikeArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomStrikeTextView);
         // getResourceId gives the referenced resource id; a literal color value in XML yields the
         // primary red default instead.
         this.strikeColor = strikeArray.getResourceId(0, R.color.primary_red);
         strikeArray.recycle();
      } catch (Exception e) {
         e.printStackTrace();
      }

      typedArray.recycle();
      this.applyFont();
   }

   public CustomStrikeTextView(Context context, AttributeSet attributeSet, int i) {
      super(context, attributeSet, i);
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextView);
      this.fontName = typedArray.getString(6);
      if(this.fontName == null || this.fontName.equalsIgnoreCase("null")) {
         this.fontName = context.getString(R.string.D11Font_Regular);
      }

      try {
         TypedArray strikeArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomStrikeTextView);
         this.strikeColor = strikeArray.getResourceId(0, R.color.primary_red);
         strikeArray.recycle();
      } catch (Exception e) {
         e.printStackTrace();
      }

      typedArray.recycle();
      this.applyFont();
   }

   public CustomStrikeTextView(Context context) {
      super(context);
      this.strikeColor = R.color.primary_red;
      this.applyFont();
   }

   protected void onDraw(Canvas canvas) {
      Paint paint = new Paint();
      paint.setColor(this.getResources().getColor(this.strikeColor));
      paint.setStyle(Paint.Style.FILL);
      paint.setStrikeThruText(true);
      paint.setStrokeWidth(5.0F);
      paint.setFlags(Paint.ANTI_ALIAS_FLAG);
      // The text is drawn first, so the line ends up over it.
      super.onDraw(canvas);

      this.getWidth();
      this.getHeight();
      // The line runs from x 20 to the full measured width at half the height, 5 pixels thick; a
      // 300x40 view gets a line from (20,20) to (300,20).
      canvas.drawLine(20.0F, (float)(this.getMeasuredHeight()/2), (float)this.getMeasuredWidth(), (float)(this.getMeasuredHeight()/2), paint);
   }

   private void applyFont() {
      if(!this.isInEditMode()) {
         Typeface typeFace = TypefaceCache.get(this.getContext(), this.fontName);
         try {
            this.setTypeface(typeFace);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }
}
