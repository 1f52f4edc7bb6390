// Stand-in for React Native (com.facebook.react.modules.core), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.modules.core;

/** Runs the platform's back when the JavaScript does not take it. */
public interface DefaultHardwareBackBtnHandler {
  void invokeDefaultOnBackPressed();
}
