// Stand-in for React Native (com.facebook.react.views.text), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.views.text;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

/** The view manager of React's Text; the app's text views extend it to take the text props too. */
public class ReactTextViewManager extends ViewManager<ReactTextView, Object> {
  @Override
  public String getName() {
    return "RCTText";
  }

  @Override
  protected ReactTextView createViewInstance(ThemedReactContext reactContext) {
    return new ReactTextView(reactContext);
  }
}
