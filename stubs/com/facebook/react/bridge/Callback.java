// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

/** A function handed between native code and the JavaScript: called with its arguments. */
public interface Callback {
  void invoke(Object... args);
}
