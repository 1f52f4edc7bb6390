// Stand-in for Stream Video's React Native module (com.streamvideo.reactnative), which no registry serves. Nothing in the app calls it but its
// package; it registers under its name so the package answers, and does no work of its own.
package com.streamvideo.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class StreamVideoReactNativeModule extends ReactContextBaseJavaModule {
  public StreamVideoReactNativeModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "StreamVideoReactNative";
  }
}
