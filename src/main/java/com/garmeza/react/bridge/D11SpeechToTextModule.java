/*
 * Declares a speech-to-text module that JS can call through the React Native bridge, for use as a
 * base class. Setup, availability, permission and start calls report back through promises;
 * concrete subclasses supply every body.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public abstract class D11SpeechToTextModule extends ReactContextBaseJavaModule {
   @ReactMethod
   public abstract void initialiseSpeechRecoginition(Promise promise);

   @ReactMethod
   public abstract void isSpeechRecognitionAvailable(Promise promise);

   @ReactMethod
   public abstract void requestAuthorization(Promise promise);

   @ReactMethod
   public abstract void checkAudioPermission(Promise promise);

   @ReactMethod
   public abstract void startListening(Promise promise);

   /**
    * stopListening and destroy take no promise, so JS gets no result or error back from them.
    */
   @ReactMethod
   public abstract void stopListening();

   @ReactMethod
   public abstract void destroy();

   public D11SpeechToTextModule(ReactApplicationContext reactContext) {
      super(reactContext);
   }
}
