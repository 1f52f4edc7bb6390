// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

/** The kind of a JavaScript value. */
public enum ReadableType {
  Null, Boolean, Number, String, Map, Array
}
