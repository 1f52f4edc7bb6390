/*
 * Declares an abstract React Native module that passes named events, each with a string-keyed map
 * of Serializable values, between JavaScript and native code. Subclasses implement sending, a
 * handler that returns a String, and a codegen variant, and all three are exposed through
 * @ReactMethod.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.Serializable;
import java.util.Map;

public abstract class D11ReactNativeEventModule extends ReactContextBaseJavaModule {

  @ReactMethod
  public abstract void sendEvent(String eventName, Map<String, ? extends Serializable> data);

  @ReactMethod
  public abstract String onEvent(String name, Map<String, ? extends Serializable> data);

  @ReactMethod
  public abstract void sendCodegenEvent(String name, Map<String, ? extends Serializable> data);

  public D11ReactNativeEventModule(ReactApplicationContext context) {
    super(context);
  }
}
