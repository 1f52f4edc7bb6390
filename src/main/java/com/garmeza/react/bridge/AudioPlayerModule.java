/*
 * Declares an audio player module that JS can call through the React Native bridge, for use as a
 * base class. Every operation takes an options map and settles a promise; this class gives no
 * bodies, so a concrete subclass decides what the options hold and how each promise resolves.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public abstract class AudioPlayerModule extends ReactContextBaseJavaModule {
   @ReactMethod
   public abstract void extractWaveformData(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void startPlayer(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void pausePlayer(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void preparePlayer(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void releasePlayer(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void seekToPlayer(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void setPlaybackSpeed(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void setVolume(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void stopPlayer(ReadableMap options, Promise promise);

   @ReactMethod
   public abstract void getDuration(ReadableMap options, Promise promise);

   /**
    * The base module keeps this context, and subclasses can read it with
    * getReactApplicationContext.
    */
   public AudioPlayerModule(ReactApplicationContext reactContext) {
      super(reactContext);
   }
}
