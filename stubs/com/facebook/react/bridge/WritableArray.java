// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

/** A JavaScript array that the native side fills and sends. */
public interface WritableArray extends ReadableArray {
  void pushString(String value);

  void pushDouble(double value);

  void pushMap(ReadableMap value);
}
