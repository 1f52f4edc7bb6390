/*
 * Gives a showcase target the centre of a View in window coordinates, taking the View directly or
 * finding it by id in an Activity.
 */
package com.app.dream11.spotlight.targets;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

public class ViewTarget implements Target {
  private final View mView;

  public ViewTarget(View view) {
    this.mView = view;
  }

  public ViewTarget(int viewId, Activity activity) {
    // The lookup runs once, here, so the view must already be in the Activity's layout when the
    // target is built.
    this.mView = activity.findViewById(viewId);
  }

  @Override
  public Point getPoint() {
    int[] location = new int[2];
    mView.getLocationInWindow(location);
    return new Point(
        location[0] + mView.getWidth() / 2,
        location[1] + mView.getHeight() / 2);
  }
}
