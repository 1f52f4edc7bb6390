// Stand-in for Stream Video's in-call manager module (com.streamvideo.reactnative.callmanager), which no registry serves. Nothing in the app calls it but its
// package; it registers under its name so the package answers, and does no work of its own.
package com.streamvideo.reactnative.callmanager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class StreamInCallManagerModule extends ReactContextBaseJavaModule {
  public StreamInCallManagerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "StreamInCallManager";
  }
}
