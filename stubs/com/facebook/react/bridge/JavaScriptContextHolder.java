// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

/** The pointer to the JavaScript runtime, for modules that install native (JSI) bindings; 0: no runtime here. */
public class JavaScriptContextHolder {
  public long get() {
    return 0L;
  }
}
