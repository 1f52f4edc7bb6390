// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

/** Makes the JavaScript values that the native side sends. */
public class Arguments {
  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }

  public static WritableArray createArray() {
    return JavaOnlyArray.of();
  }

  /** A native array (here of strings) as a JavaScript array. */
  public static WritableArray fromArray(Object array) {
    return JavaOnlyArray.of((Object[]) array);
  }

  /** A native map's data as a JavaScript object (nested maps and lists too), a WritableNativeMap as React Native makes. */
  public static WritableMap makeNativeMap(java.util.Map<String, Object> map) {
    return JavaOnlyMap.fill(new WritableNativeMap(), map);
  }
}
