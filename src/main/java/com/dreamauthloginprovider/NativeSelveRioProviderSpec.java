package com.dreamauthloginprovider;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * The sign-in provider module's spec, as React Native's codegen writes it from the module's JavaScript interface:
 * its name and the methods that the JavaScript calls.
 */
public abstract class NativeSelveRioProviderSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "SelveRioProvider";

  public NativeSelveRioProviderSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public @NonNull String getName() {
    return NAME;
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract double multiply(double a, double b);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract double add(double a, double b);

  @ReactMethod
  public abstract void handleRedirect(String uri, String refreshToken, String baseUrl, String providerApp, Promise promise);
}
