/*
 * Declares how a showcase highlight is drawn: drawShowcase renders it into a Bitmap buffer at x, y
 * and a scale, drawToCanvas puts that buffer onto a Canvas, and erase clears it.
 */
package com.app.dream11.spotlight.interfaces;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface ShowcaseDrawer {
  void drawShowcase(Bitmap buffer, float x, float y, float scaleMultiplier);

  void drawToCanvas(Canvas canvas, Bitmap bitmapBuffer);

  void erase(Bitmap bitmapBuffer);

  float getBlockedRadius();

  int getShowcaseHeight();

  int getShowcaseWidth();

  void setBackgroundColour(int backgroundColor);

  void setShowcaseColour(int color);
}
