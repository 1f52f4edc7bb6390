// Stand-in for React Native (com.facebook.react.views.view), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.views.view;

import android.content.Context;
import android.view.ViewGroup;

/** React's plain container view: its children keep the frames the host gives them. */
public class ReactViewGroup extends ViewGroup {
  public ReactViewGroup(Context context) {
    super(context);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}
}
