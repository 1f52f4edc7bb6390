// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

import java.util.Map;

/** Base of the native modules; the JavaScript calls their @ReactMethod methods. */
public abstract class BaseJavaModule implements NativeModule {
  public Map<String, Object> getConstants() {
    return null;
  }

  @Override
  public void initialize() {}

  @Override
  public void invalidate() {}

  /** The React instance is going away. */
  public void onCatalystInstanceDestroy() {}
}
