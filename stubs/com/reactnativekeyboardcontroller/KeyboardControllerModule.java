// Stand-in for react-native-keyboard-controller's module (com.reactnativekeyboardcontroller), which no registry serves. Nothing in the app calls it but its
// package; it registers under its name so the package answers, and does no work of its own.
package com.reactnativekeyboardcontroller;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class KeyboardControllerModule extends ReactContextBaseJavaModule {
  public KeyboardControllerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "KeyboardController";
  }
}
