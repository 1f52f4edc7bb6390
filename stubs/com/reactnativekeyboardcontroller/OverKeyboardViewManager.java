// Stand-in for react-native-keyboard-controller's over-keyboard view manager (com.reactnativekeyboardcontroller), which no registry serves: its view is a plain container
// that holds the React children it is given.
package com.reactnativekeyboardcontroller;

import android.widget.FrameLayout;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class OverKeyboardViewManager extends ViewGroupManager<FrameLayout> {
  @Override
  public String getName() {
    return "OverKeyboardView";
  }

  @Override
  protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
    return new FrameLayout(reactContext);
  }
}
