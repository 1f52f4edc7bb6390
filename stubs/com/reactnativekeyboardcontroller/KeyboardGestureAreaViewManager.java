// Stand-in for react-native-keyboard-controller's gesture-area view manager (com.reactnativekeyboardcontroller), which no registry serves: its view is a plain container
// that holds the React children it is given.
package com.reactnativekeyboardcontroller;

import android.widget.FrameLayout;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class KeyboardGestureAreaViewManager extends ViewGroupManager<FrameLayout> {
  @Override
  public String getName() {
    return "KeyboardGestureArea";
  }

  @Override
  protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
    return new FrameLayout(reactContext);
  }
}
