// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

/** A JavaScript object made on the native side (kept as a Java map, as JavaOnlyMap). */
public class WritableNativeMap extends JavaOnlyMap {
}
