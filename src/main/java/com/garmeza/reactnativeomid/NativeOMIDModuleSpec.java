/*
 * Declares the native side of the OM module that React Native's JavaScript calls. It covers
 * activation and log level, then per-session calls keyed by a session id string for starting,
 * finishing, ad loading, impressions, media playback progress and player state. It also covers
 * user interaction and friendly-obstruction views, plus injecting a script into HTML. Every method
 * except setLogLevel answers through a Promise, and every body is left to a subclass.
 */
package com.garmeza.reactnativeomid;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * The OM module's spec, as React Native's codegen writes it from the module's JavaScript interface: its name and the
 * methods that the JavaScript calls.
 */
public abstract class NativeOMIDModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * The name JavaScript looks the module up by; getName returns it, so changing it breaks the
   * lookup.
   */
  public static final String NAME = "ReactNativeOmid";

  public NativeOMIDModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public @NonNull String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void setLogLevel(String level);

  @ReactMethod
  public abstract void activate(String partnerName, String partnerVersion, Promise promise);

  @ReactMethod
  public abstract void isActivated(Promise promise);

  @ReactMethod
  public abstract void createSession(ReadableMap config, Promise promise);

  /**
   * View tags arrive as double because JavaScript numbers cross the bridge as doubles.
   */
  @ReactMethod
  public abstract void registerAdView(String sessionId, double viewTag, Promise promise);

  @ReactMethod
  public abstract void start(String sessionId, Promise promise);

  @ReactMethod
  public abstract void finish(String sessionId, Promise promise);

  @ReactMethod
  public abstract void loaded(String sessionId, ReadableMap vastProperties, Promise promise);

  @ReactMethod
  public abstract void impressionOccurred(String sessionId, Promise promise);

  /**
   * Duration and volume also arrive as double, the bridge's type for every JavaScript number.
   */
  @ReactMethod
  public abstract void mediaStart(String sessionId, double duration, double volume, Promise promise);

  /**
   * The quartile, midpoint and complete calls mark playback progress points of the session's
   * media.
   */
  @ReactMethod
  public abstract void firstQuartile(String sessionId, Promise promise);

  @ReactMethod
  public abstract void midpoint(String sessionId, Promise promise);

  @ReactMethod
  public abstract void thirdQuartile(String sessionId, Promise promise);

  @ReactMethod
  public abstract void complete(String sessionId, Promise promise);

  @ReactMethod
  public abstract void pause(String sessionId, Promise promise);

  @ReactMethod
  public abstract void resume(String sessionId, Promise promise);

  @ReactMethod
  public abstract void skipped(String sessionId, Promise promise);

  @ReactMethod
  public abstract void volumeChange(String sessionId, double volume, Promise promise);

  @ReactMethod
  public abstract void playerStateChange(String sessionId, String state, Promise promise);

  @ReactMethod
  public abstract void bufferStart(String sessionId, Promise promise);

  @ReactMethod
  public abstract void bufferFinish(String sessionId, Promise promise);

  @ReactMethod
  public abstract void adUserInteraction(String sessionId, String interactionType, Promise promise);

  /**
   * purpose and reason are passed as strings; the view is again named by its numeric tag.
   */
  @ReactMethod
  public abstract void addFriendlyObstruction(String sessionId, double viewTag, String purpose, String reason, Promise promise);

  @ReactMethod
  public abstract void removeFriendlyObstruction(String sessionId, double viewTag, Promise promise);

  @ReactMethod
  public abstract void removeAllFriendlyObstructions(String sessionId, Promise promise);

  /**
   * Works on the HTML text passed in rather than on a session.
   */
  @ReactMethod
  public abstract void injectScriptIntoHtml(String html, Promise promise);

  @ReactMethod
  public abstract void getSessionState(String sessionId, Promise promise);
}
