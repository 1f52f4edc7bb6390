// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

/** Walks a JavaScript object's keys. */
public interface ReadableMapKeySetIterator {
  boolean hasNextKey();

  String nextKey();
}
