// Stand-in for the React Native Google sign-in module (com.reactnativegooglesignin), which no registry serves.
// A sign-in service is not rebuilt here: the module keeps the JavaScript's configuration and answers as it does on a
// device without Google Play services (no sign-in, no signed-in user).
package com.reactnativegooglesignin;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class RNGoogleSigninModule extends ReactContextBaseJavaModule {
  static final String PLAY_SERVICES_NOT_AVAILABLE = "PLAY_SERVICES_NOT_AVAILABLE";
  private ReadableMap configuration;

  public RNGoogleSigninModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNGoogleSignin";
  }

  @ReactMethod
  public void configure(ReadableMap config, Promise promise) {
    configuration = config;
    promise.resolve(null);
  }

  @ReactMethod
  public void playServicesAvailable(boolean showPlayServicesUpdateDialog, Promise promise) {
    promise.reject(PLAY_SERVICES_NOT_AVAILABLE, "Google Play services are not available");
  }

  @ReactMethod
  public void signIn(ReadableMap options, Promise promise) {
    if (configuration == null) {
      promise.reject("SIGN_IN_REQUIRED", "signIn called before configure");
      return;
    }
    promise.reject(PLAY_SERVICES_NOT_AVAILABLE, "Google Play services are not available");
  }

  @ReactMethod
  public void signInSilently(Promise promise) {
    promise.reject("SIGN_IN_REQUIRED", "No user is signed in");
  }

  @ReactMethod
  public void signOut(Promise promise) {
    promise.resolve(null);
  }

  @ReactMethod
  public void revokeAccess(Promise promise) {
    promise.resolve(null);
  }
}
