// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

/** A native module that the JavaScript reaches by its name. */
public interface NativeModule {
  String getName();

  default void initialize() {}

  default void invalidate() {}
}
