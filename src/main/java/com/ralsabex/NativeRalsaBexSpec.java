/*
 * Abstract React Native TurboModule spec exposed to JavaScript as RalsaBex, leaving every method
 * body to a subclass. initialize answers asynchronously through a Promise. All other methods are
 * blocking synchronous calls, so the JavaScript caller waits for the returned value.
 */
package com.ralsabex;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeRalsaBexSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "RalsaBex";

  public NativeRalsaBexSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public @NonNull String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void initialize(ReadableMap options, Promise promise);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean setContext(ReadableMap context);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract String getStringValue(String flagKey, String defaultValue);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean getBooleanValue(String flagKey, boolean defaultValue);

  /**
   * Returns double because the bridge carries JavaScript numbers as doubles; an integer flag such
   * as 3 arrives as 3.0.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract double getIntegerValue(String flagKey, double fallback);

  /**
   * The fallback arrives as a read-only ReadableMap, while the result must be a WritableMap built
   * for return.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableMap getObjectValue(String flagKey, ReadableMap fallback);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract double getDoubleValue(String flagKey, double fallback);

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract double multiply(double a, double b);
}
