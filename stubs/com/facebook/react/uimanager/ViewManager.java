// Stand-in for React Native (com.facebook.react.uimanager), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.uimanager;

import android.view.View;

/** Makes the native views that the JavaScript names. */
public abstract class ViewManager<T extends View, C> {
  public abstract String getName();

  protected abstract T createViewInstance(ThemedReactContext reactContext);

  public T createView(ThemedReactContext reactContext) {
    return createViewInstance(reactContext);
  }

  public void onDropViewInstance(T view) {}
}
