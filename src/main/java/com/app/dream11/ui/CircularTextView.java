/*
 * Paints a ring and a filled disc behind a CustomTextView's text. onSizeChanged sets the diameter
 * and radius. onDraw draws the ring, then a smaller fill circle over it, then the text. The
 * setters and static helpers only change the shared colors and width.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.app.dream11.R;

public class CircularTextView extends CustomTextView {
   Paint fillPaint = new Paint();
   Paint strokePaint = new Paint();
   int radius = 0;
   int size = 0;
   int solidColor = 0;
   int strokeColor = 0;
   private float borderWidth;

   public CircularTextView(Context context) {
      super(context);
   }

   public CircularTextView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CircularTextView);

      try {
         // Index 1 is the ring color, 2 the width (default 5) and 0 the fill color; the other
         // constructors leave both colors and the width at 0.
         this.strokeColor = typedArray.getColor(1, this.getResources().getColor(R.color.white));
         this.borderWidth = typedArray.getFloat(2, 5.0F);
         this.solidColor = typedArray.getColor(0, this.getResources().getColor(R.color.pinkish_grey_two));
      } catch (Exception e) {
         ;
      } finally {
         typedArray.recycle();
      }

   }

   public CircularTextView(Context context, AttributeSet attributeSet, int i) {
      super(context, attributeSet, i);
   }

   public void onDraw(Canvas canvas) {
      this.fillPaint.setColor(this.solidColor);
      this.fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
      this.strokePaint.setColor(this.strokeColor);
      this.strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
      // With size 100 the radius is 50; a border width of 5 leaves a fill radius of 45, so a
      // 5-pixel band of ring color shows around the fill.
      float center = (float)(this.size >> 1);
      canvas.drawCircle(center, center, (float)this.radius, this.strokePaint);
      float innerCenter = (float)(this.size >> 1);
      canvas.drawCircle(innerCenter, innerCenter, (float)this.radius - this.borderWidth, this.fillPaint);
      super.onDraw(canvas);
   }

   protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      // The larger side wins, so a 120x80 view gets radius 60 centered at (60,60), which runs past
      // the shorter side.
      this.size = Math.max(height, width);
      this.radius = this.size / 2;
   }

   public void setBorderWidth(float f) {
      this.borderWidth = f;
      this.requestLayout();
      this.invalidate();
   }

   public void setStrokeWidth(int i) {
      // Converts dp to pixels, e.g. 2 at density 3 gives 6, but unlike setBorderWidth it requests
      // no redraw.
      this.borderWidth = (float)i * this.getContext().getResources().getDisplayMetrics().density;
   }

   public void setStrokeColor(int i) {
      this.strokeColor = i;
   }

   public void setSolidColor(int t) {
      this.solidColor = t;
   }

   public static void setBgColor(CircularTextView circularTextView, String s) {
      if(circularTextView != null && s != null) {
         circularTextView.setSolidColor(Color.parseColor(s));
      }

   }

   public static void setBgColorInt(CircularTextView circularTextView, int i) {
      if(circularTextView != null) {
         circularTextView.setSolidColor(i);
      }

   }

   public static void setStrokeColor(CircularTextView circularTextView, int t) {
      if(circularTextView != null) {
         circularTextView.setStrokeColor(t);
      }

   }
}
