/*
 * Draws one filled circle and pulses it with a repeating scale-and-fade animation.
 * prepareAnimations builds the animation set and stores it; startAt, cancelAndReset and hasStarted
 * all read that stored set, so prepareAnimations must run first or those calls end in an
 * exception. The view measures itself from the radius alone, with a little extra width so
 * neighbouring dots in a row do not touch.
 */
package com.garmeza.design.button.loadingbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import o.KotlinChecks;
import com.alralin.commons.ExtensionsKt;

public final class DotView extends View {
  private AnimationSet animationSet;
  /**
   * Added to the measured width only; since the circle is centered, this leaves half of it as
   * space on each side.
   */
  private final int extraWidth;
  private final Paint paint = new Paint();
  /**
   * In pixels, as it goes straight to drawCircle; the constructor replaces this default.
   */
  private float radius = 12.0f;

  public DotView(Context context, float radius, int color) {
    super(context);
    KotlinChecks.checkNotNullParameter(context, "context");
    this.extraWidth = ExtensionsKt.getDp(4);
    this.radius = radius;
    setPaintColor(color);
  }

  private final void setPaintColor(int color) {
    this.paint.setColor(color);
  }

  /**
   * Nothing is re-measured or redrawn here, so the new radius shows only at the next measure and
   * draw pass.
   */
  public final void setRadius(float radius) {
    this.radius = radius;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    KotlinChecks.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    int width = getWidth();
    int height = getHeight();
    int paddingLeft = getPaddingLeft();
    int paddingRight = getPaddingRight();
    int paddingTop = getPaddingTop();
    int paddingBottom = getPaddingBottom();
    // Centers the circle in the area inside the padding; with width 33 and no padding, integer
    // division gives x = 16.
    canvas.drawCircle((float) (((width - (paddingRight + paddingLeft)) / 2) + paddingLeft), (float) (((height - (paddingBottom + paddingTop)) / 2) + paddingTop), this.radius, this.paint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The result of super.onMeasure is discarded, so the parent's constraints do not limit the
    // size; radius 12 gives 24 px tall and 24 plus extraWidth wide.
    int diameter = (int) (this.radius * 2.0f);
    setMeasuredDimension(diameter + this.extraWidth, diameter);
  }

  public final void prepareAnimations(long duration) {
    // Grows from half to full size; pivot type 1 with 0.5 scales about the view's own center.
    ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, 1, 0.5f, 1, 0.5f);
    // Count -1 repeats without end and mode 2 reverses each repeat, so the dot grows, then
    // shrinks, and so on.
    scaleAnimation.setRepeatCount(-1);
    scaleAnimation.setRepeatMode(2);
    Animation wrap = scaleAnimation;
    // Fades between 30% and full opacity, repeating back and forth in step with the scale.
    Animation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
    alphaAnimation.setRepeatCount(-1);
    alphaAnimation.setRepeatMode(2);
    AnimationSet animationSet2 = new AnimationSet(true);
    animationSet2.addAnimation(wrap);
    animationSet2.addAnimation(alphaAnimation);
    // Setting the duration on the set applies it to both child animations, keeping them in step.
    animationSet2.setDuration(duration);
    // Keeps the last frame applied after the animation ends.
    animationSet2.setFillAfter(true);
    this.animationSet = animationSet2;
  }

  /**
   * setAnimation with a preset start time, rather than startAnimation, lets the caller stagger
   * several dots against one clock.
   */
  public final void startAt(long startTime) {
    AnimationSet animationSet2 = this.animationSet;
    AnimationSet animationSet3 = null;
    if (animationSet2 == null) {
      KotlinChecks.checkNotNull("scaleUpAnimationSet");
      animationSet2 = null;
    }
    animationSet2.setStartTime(startTime);
    AnimationSet animationSet4 = this.animationSet;
    if (animationSet4 == null) {
      KotlinChecks.checkNotNull("scaleUpAnimationSet");
    } else {
      animationSet3 = animationSet4;
    }
    setAnimation(animationSet3);
  }

  public final void cancelAndReset() {
    AnimationSet animationSet2 = this.animationSet;
    Animation animation = null;
    if (animationSet2 == null) {
      KotlinChecks.checkNotNull("scaleUpAnimationSet");
      animationSet2 = null;
    }
    // Reset after cancel returns the set to its initial state so startAt can run it again.
    animationSet2.cancel();
    AnimationSet animationSet3 = this.animationSet;
    if (animationSet3 == null) {
      KotlinChecks.checkNotNull("scaleUpAnimationSet");
    } else {
      animation = animationSet3;
    }
    animation.reset();
  }

  public final boolean hasStarted() {
    AnimationSet animationSet2 = this.animationSet;
    if (animationSet2 == null) {
      KotlinChecks.checkNotNull("scaleUpAnimationSet");
      animationSet2 = null;
    }
    return animationSet2.hasStarted();
  }
}
