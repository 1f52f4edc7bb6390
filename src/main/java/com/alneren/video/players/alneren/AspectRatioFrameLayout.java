/*
 * Resizes a FrameLayout so its box keeps a set width-to-height ratio, after first letting the
 * parent measure it normally. setAspectRatio and setResizeMode store a new value and request a
 * layout only when the value changes. onMeasure reads both to pick which side to correct, then
 * measures the children again at that exact size.
 */
package com.alneren.video.players.alneren;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A {@link FrameLayout} which adjusts its dimensions to maintain a specified aspect ratio.
 */
public class AspectRatioFrameLayout
  extends FrameLayout
{
  /**
   * Width divided by height; 0 means no ratio is known, so onMeasure keeps the normal measurement.
   */
  private float aspectRatio;
  private int resizeMode;
  
  public AspectRatioFrameLayout(Context context)
  {
    this(context, null);
  }
  
  public AspectRatioFrameLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.resizeMode = 0;
  }
  
  public float getAspectRatio()
  {
    return this.aspectRatio;
  }
  
  public int getResizeMode()
  {
    return this.resizeMode;
  }
  
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (this.aspectRatio == 0.0F) {
      return;
    }
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    float measuredWidth = width;
    float measuredHeight = height;
    // Relative gap between the wanted and measured ratios: for 1000x500 with ratio 1.5, 1.5 / 2 -
    // 1 = -0.25, so the box is too wide.
    float deformation = this.aspectRatio / (measuredWidth / measuredHeight) - 1.0F;
    // Small differences from the requested ratio are tolerated
    if (Math.abs(deformation) <= 0.01F) {
      return;
    }
    switch (this.resizeMode)
    {
    case 1: 
      height = (int)(measuredWidth / this.aspectRatio);
      break;
    case 2: 
      width = (int)(measuredHeight * this.aspectRatio);
      break;
    case 3: 
      break;
    // Fills the box while keeping the ratio, letting one side grow past it: for 1000x500 at 1.5,
    // scaledWidth 750 is too narrow, so scale 1.333 gives 1000x666.
    case 4: 
    {
      int scaledWidth = (int)(this.aspectRatio * measuredHeight);
      if (scaledWidth < width)
      {
        float scaledWidthF = scaledWidth;
        float scale = measuredWidth / scaledWidthF;
        width = (int)(scaledWidthF * scale);
        height = (int)(measuredHeight * scale);
      }
      else
      {
        width = scaledWidth;
      }
      break;
    }
    // Shrinks whichever side is too long: a negative deformation, as in 1000x500 at 1.5, narrows
    // the width to 750 and keeps height 500.
    default: 
      if (deformation > 0.0F) {
        height = (int)(measuredWidth / this.aspectRatio);
      } else {
        width = (int)(measuredHeight * this.aspectRatio);
      }
      break;
    }
    // Children are measured at exactly the corrected size.
    super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
  }
  
  public void setAspectRatio(float aspectRatio)
  {
    if (this.aspectRatio != aspectRatio)
    {
      this.aspectRatio = aspectRatio;
      requestLayout();
    }
  }
  
  public void setResizeMode(int resizeMode)
  {
    if (this.resizeMode != resizeMode)
    {
      this.resizeMode = resizeMode;
      requestLayout();
    }
  }
}
