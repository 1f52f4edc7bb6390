/*
 * Declares the animations a showcase needs: moving its target to a Point, and fading a View in or
 * out over a given duration, with each animation reporting progress through a listener.
 */
package com.app.dream11.spotlight.interfaces;

import android.graphics.Point;
import android.view.View;

import com.app.dream11.spotlight.ShowcaseView;

public interface AnimationFactory {
  void animateTargetToPoint(ShowcaseView showcaseView, Point point, AnimationListener listener);

  void fadeInView(View viewToFade, long duration, AnimationStartListener listener);

  void fadeOutView(View viewToFade, long duration, AnimationEndListener listener);

  interface AnimationStartListener {
    void onAnimationStart();
  }

  interface AnimationEndListener {
    void onAnimationEnd();
  }

  /**
   * The only listener with both callbacks; animateTargetToPoint takes it, while each fade takes a
   * single-callback listener.
   */
  interface AnimationListener {
    void onAnimationEnd();

    void onAnimationStart();
  }
}
