/*
 * Declares a recorder module that JS can call through the React Native bridge, for use as a base
 * class. The recording operations take an options map and a promise, and the permission checks
 * take only a promise; concrete subclasses supply every body.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public abstract class D11AudioRecorderModule extends ReactContextBaseJavaModule {
   @ReactMethod
   public abstract void initRecorder(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void getDecibels(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void startRecording(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void stopRecording(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void deleteRecording(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void pauseRecording(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void resumeRecording(ReadableMap options, Promise promise);

   /**
    * The permission methods take no options, so JS calls them with a promise alone.
    */
   @ReactMethod
   public abstract void checkPermission(Promise promise);

   @ReactMethod
   public abstract void getPermission(Promise promise);

   /**
    * The base module keeps the React application context for subclasses to use.
    */
   public D11AudioRecorderModule(ReactApplicationContext reactContext) {
      super(reactContext);
   }
}
