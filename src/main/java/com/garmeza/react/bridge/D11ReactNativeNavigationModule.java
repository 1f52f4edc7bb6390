/*
 * Declares an abstract React Native module through which JavaScript starts a named flow with a map
 * of Serializable values, or reports a back press. Subclasses supply both behaviours.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.Serializable;
import java.util.Map;

public abstract class D11ReactNativeNavigationModule extends ReactContextBaseJavaModule {

  @ReactMethod
  public abstract void startFlow(String flowName, Map<String, ? extends Serializable> data);

  @ReactMethod
  public abstract void handleBackPress();

  public D11ReactNativeNavigationModule(ReactApplicationContext context) {
    super(context);
  }
}
