/*
 * Applies one animated float value to several views on every animation frame. A listener holds a
 * fixed view array and an updater, and on each update calls the updater once per view in array
 * order. The static factories build listeners whose updater reads the animator's current value as
 * a float and writes it to alpha, to both scale axes, or to X or Y translation.
 */
package o;

import android.view.View;

/**
 * Convenience class to link view property changes with the animation progress.
 * Assumes a {@link android.animation.ValueAnimator} with explicit float values.
 */
public class MultiViewUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener {

  /**
   * Runs once per view on each frame and gets the animator so it can read the current value.
   */
  interface ViewUpdater {
    void update(android.animation.ValueAnimator animator, View view);
  }

  private final View[] views;
  private final ViewUpdater updater;

  public MultiViewUpdateListener(ViewUpdater updater, View... views) {
    this.updater = updater;
    this.views = views;
  }

  @Override
  public void onAnimationUpdate(android.animation.ValueAnimator animation) {
    for (View v : views) {
      updater.update(animation, v);
    }
  }

  public static MultiViewUpdateListener alpha(View... views) {
    return new MultiViewUpdateListener((animation, view) -> applyAlpha(animation, view), views);
  }

  private static void applyAlpha(android.animation.ValueAnimator animation, View view) {
    // The cast throws if the current value is not a Float, for example when the animator produces
    // ints.
    float alpha = (float) animation.getAnimatedValue();
    view.setAlpha(alpha);
  }

  public static MultiViewUpdateListener scale(View... views) {
    return new MultiViewUpdateListener((animation, view) -> applyScale(animation, view), views);
  }

  private static void applyScale(android.animation.ValueAnimator animation, View view) {
    float scale = (float) animation.getAnimatedValue();
    // Both axes get the same value, so 0.5 halves the view's width and height.
    view.setScaleX(scale);
    view.setScaleY(scale);
  }

  public static MultiViewUpdateListener translationX(View... views) {
    return new MultiViewUpdateListener(
        (animation, view) -> applyTranslationX(animation, view), views);
  }

  private static void applyTranslationX(android.animation.ValueAnimator animation, View view) {
    float translationX = (float) animation.getAnimatedValue();
    view.setTranslationX(translationX);
  }

  public static MultiViewUpdateListener translationY(View... views) {
    return new MultiViewUpdateListener(
        (animation, view) -> applyTranslationY(animation, view), views);
  }

  private static void applyTranslationY(android.animation.ValueAnimator animation, View view) {
    float translationY = (float) animation.getAnimatedValue();
    view.setTranslationY(translationY);
  }
}
