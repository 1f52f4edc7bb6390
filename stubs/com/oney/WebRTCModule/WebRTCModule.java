// Stand-in for react-native-webrtc's module (com.oney.WebRTCModule), which no registry serves. Nothing in the app calls it but its
// package; it registers under its name so the package answers, and does no work of its own.
package com.oney.WebRTCModule;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class WebRTCModule extends ReactContextBaseJavaModule {
  public WebRTCModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "WebRTCModule";
  }
}
