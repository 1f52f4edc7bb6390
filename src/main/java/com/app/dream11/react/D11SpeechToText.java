/*
 * React Native module that turns speech into text for JavaScript. It checks and requests the
 * RECORD_AUDIO permission, checks whether a recogniser is available, and starts and stops a
 * SpeechRecognizerHelper in en-US. Permission requests and listening share one resultPromise slot.
 * The permission callback, onSpeechResults and onError each settle the stored promise and clear
 * the slot, so a stored promise is settled at most once. startListening rejects unless the
 * permission is granted and the helper reports availability, so callers run requestAuthorization
 * and initialiseSpeechRecoginition first.
 */
package com.app.dream11.react;

import android.app.Activity;
import android.content.Context;
import android.speech.SpeechRecognizer;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garmeza.react.bridge.D11SpeechToTextModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import o.NullChecks;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import o.SpeechRecognizerHelper;
import kotlin.Unit;

public final class D11SpeechToText extends D11SpeechToTextModule implements SpeechRecognizerHelper.Listener, PermissionListener {
  /**
   * This request code is passed to requestPermissions, and onRequestPermissionsResult settles the
   * promise only for this code.
   */
  private static final int AUDIO_PERMISSION_REQUEST_CODE = 200;
  
  public static final Companion Companion = new Companion((byte) 0);
  
  private static final String ERROR_ACTIVITY_NULL = "ERROR_ACTIVITY_NULL";
  
  private static final String ERROR_AUDIO_SPEECH_PERMISSION = "ERROR_AUDIO_SPEECH_PERMISSION";
  
  private static final String ERROR_DENY = "ERROR_DENY";
  
  private static final String ERROR_PERMANENT_DENY = "ERROR_PERMANENT_DENY";
  
  private static final String ERROR_SPEECH_RECOGNITION_NOT_AVAILABLE = "ERROR_SPEECH_RECOGNITION_NOT_AVAILABLE";
  
  public static final String NAME = "D11SpeechToText";
  
  private final ReactApplicationContext reactContext;
  
  private Promise resultPromise;
  
  private SpeechRecognizerHelper speechRecognizerHelper;
  
  public final String getName() {
    return "D11SpeechToText";
  }
  
  public final void initialize() {
    super.initialize();
  }
  
  public final void invalidate() {
    super.invalidate();
    // React Native calls this when the module is torn down, and it releases the recogniser.
    this.speechRecognizerHelper.destroy();
  }
  
  private final boolean hasAudioPermission() {
    return (ContextCompat.checkSelfPermission((Context)this.reactContext, "android.permission.RECORD_AUDIO") == 0);
  }
  
  private final boolean isSpeechRecognitionAvailable() {
    return this.speechRecognizerHelper.isAvailable();
  }
  
  private final boolean isNecessaryPermissionsAvailable() {
    return (hasAudioPermission() && isSpeechRecognitionAvailable());
  }
  
  @ReactMethod
  public final void checkAudioPermission(Promise paramPromise) {
    NullChecks.checkParameter(paramPromise, "");
    // This only reads the current grant and never prompts the user.
    if (hasAudioPermission()) {
      paramPromise.resolve(Boolean.valueOf(true));
      return;
    } 
    paramPromise.resolve(Boolean.valueOf(false));
  }
  
  private final void resolveAudioPermission(Promise paramPromise) {
    // The promise is stored before the request so that the later permission callback can settle
    // it.
    this.resultPromise = paramPromise;
    String str = "android.permission.RECORD_AUDIO";
    Activity activity = this.reactContext.getCurrentActivity();
    // The current activity is cast to PermissionAwareActivity without a check, so it must
    // implement that interface.
    if (activity != null) {
      ((PermissionAwareActivity)activity).requestPermissions(new String[] { str }, 200, this);
    } else {
      paramPromise.reject("ERROR_ACTIVITY_NULL", "Activity is null!!");
      this.resultPromise = null;
    } 
  }
  
  @ReactMethod
  public final void destroy() {
    // A pending promise is dropped here without being resolved or rejected.
    this.speechRecognizerHelper.destroy();
    this.resultPromise = null;
  }
  
  public final boolean onRequestPermissionsResult(int paramInt, String[] paramArrayOfString, int[] paramArrayOfint) {
    NullChecks.checkParameter(paramArrayOfString, "");
    NullChecks.checkParameter(paramArrayOfint, "");
    boolean bool = false;
    if (paramInt == 200) {
      // An empty results array, as when the request is interrupted, counts as a denial, just like
      // a non-zero first result.
      if (paramArrayOfint.length == 0 || paramArrayOfint[0] != 0) {
        Activity activity = getCurrentActivity();
        NullChecks.checkNotNull(activity);
        // After a denial, a false rationale means the system will not show the dialog again (for
        // example, the user chose "Don't ask again"), which gives ERROR_PERMANENT_DENY; a true
        // rationale gives ERROR_DENY.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.RECORD_AUDIO")) {
          Promise promise = this.resultPromise;
          if (promise != null)
            promise.reject("ERROR_PERMANENT_DENY", "User has permanently denied to give permission"); 
        } else {
          Promise promise = this.resultPromise;
          if (promise != null)
            promise.reject("ERROR_DENY", "User has denied to give permission"); 
        } 
      } else {
        Promise promise = this.resultPromise;
        // The method returns true only when the permission was granted for code 200.
        bool = true;
        if (promise != null)
          promise.resolve(Boolean.valueOf(true)); 
      } 
    } 
    this.resultPromise = null;
    return bool;
  }
  
  @ReactMethod
  public final void initialiseSpeechRecoginition(Promise paramPromise) {
    NullChecks.checkParameter(paramPromise, "");
    if (this.speechRecognizerHelper == null)
      this.speechRecognizerHelper = new SpeechRecognizerHelper((Context)this.reactContext, this); 
    // Availability is reported asynchronously. This promise is not stored in resultPromise, so
    // only this callback settles it, and the callback returns Unit because the helper takes a
    // Kotlin function.
    this.speechRecognizerHelper.checkAvailability(available -> {
      if ((Boolean) available) {
        paramPromise.resolve(Boolean.valueOf(true));
      } else {
        paramPromise.reject("ERROR_SPEECH_RECOGNITION_NOT_AVAILABLE", "Speech Recognition not available");
      } 
      return Unit.INSTANCE;
    });
  }
  
  @ReactMethod
  public final void isSpeechRecognitionAvailable(Promise paramPromise) {
    NullChecks.checkParameter(paramPromise, "");
    // This uses the platform's static check, which may differ from the helper's isAvailable that
    // startListening relies on.
    if (SpeechRecognizer.isRecognitionAvailable((Context)this.reactContext)) {
      paramPromise.resolve(Boolean.valueOf(true));
    } else {
      paramPromise.resolve(Boolean.valueOf(false));
    } 
  }
  
  public final void onError(int paramInt, String paramString) {
    NullChecks.checkParameter(paramString, "");
    Promise promise = this.resultPromise;
    // The numeric error code becomes the string rejection code; for example, 3 becomes "3".
    if (promise != null)
      promise.reject(String.valueOf(paramInt), paramString); 
    this.resultPromise = null;
  }
  
  @ReactMethod
  public final void requestAuthorization(Promise paramPromise) {
    NullChecks.checkParameter(paramPromise, "");
    // If the permission is already granted, this resolves true at once without touching
    // resultPromise.
    if (hasAudioPermission()) {
      paramPromise.resolve(Boolean.valueOf(true));
      return;
    } 
    resolveAudioPermission(paramPromise);
  }
  
  @ReactMethod
  public final void startListening(Promise paramPromise) {
    NullChecks.checkParameter(paramPromise, "");
    if (!isNecessaryPermissionsAvailable()) {
      paramPromise.reject("ERROR_AUDIO_SPEECH_PERMISSION", "Either Audio or Speech permission is not available");
      return;
    } 
    // The promise is stored before listening starts so that onSpeechResults or onError can settle
    // it; a promise still waiting from an earlier call is replaced without being settled.
    this.resultPromise = paramPromise;
    this.speechRecognizerHelper.startListening("en-US");
  }
  
  @ReactMethod
  public final void stopListening() {
    this.speechRecognizerHelper.stopListening();
  }
  
  public D11SpeechToText(ReactApplicationContext paramReactApplicationContext) {
    super(paramReactApplicationContext);
    NullChecks.checkParameter(paramReactApplicationContext, "");
    this.reactContext = paramReactApplicationContext;
    // The helper is created eagerly with this module as its listener, so invalidate, destroy and
    // stopListening can use it even if initialiseSpeechRecoginition was never called.
    this.speechRecognizerHelper = new SpeechRecognizerHelper((Context)paramReactApplicationContext, this);
  }
  
  public final void onSpeechResults(String paramString) {
    NullChecks.checkParameter(paramString, "");
    Promise promise = this.resultPromise;
    if (promise != null)
      promise.resolve(paramString); 
    this.resultPromise = null;
  }
  
  public static final class Companion {
    private Companion() {}

    public Companion(byte b) {
      this();
    }
  }
}
