/*
 * React Native module that exposes audio playback operations to JavaScript under the name
 * AudioPlayerModule. Each bridged method checks that its options map and promise are non-null,
 * then hands both unchanged to one AudioPlayerManager built in the constructor from the React
 * context. The module keeps no player state of its own and never settles a promise itself, so
 * player behaviour, call ordering and promise resolution are all decided by the manager.
 */
package com.app.dream11.react;

import com.garmeza.react.bridge.AudioPlayerModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import o.AudioPlayerManager;
import o.NullChecks;

public final class AudioPlayerModuleImpl extends AudioPlayerModule {
  public static final Companion Companion = new Companion((byte) 0);
  
  /**
   * This must match the string returned by getName, which React Native uses to register the module
   * for JavaScript; getName returns its own literal, so both must be changed together.
   */
  public static final String NAME = "AudioPlayerModule";
  
  /**
   * There is one manager per module instance, and every bridged call goes to this same object.
   */
  private final AudioPlayerManager audioPlayerManager;
  
  public final String getName() {
    return "AudioPlayerModule";
  }
  
  @ReactMethod
  public final void extractWaveformData(ReadableMap paramReadableMap, Promise paramPromise) {
    NullChecks.checkParameter(paramReadableMap, "");
    NullChecks.checkParameter(paramPromise, "");
    this.audioPlayerManager.extractWaveformData(paramReadableMap, paramPromise);
  }
  
  public AudioPlayerModuleImpl(ReactApplicationContext paramReactApplicationContext) {
    super(paramReactApplicationContext);
    NullChecks.checkParameter(paramReactApplicationContext, "");
    // The manager receives the React application context, not the current activity.
    this.audioPlayerManager = new AudioPlayerManager(paramReactApplicationContext);
  }
  
  @ReactMethod
  public final void preparePlayer(ReadableMap paramReadableMap, Promise paramPromise) {
    NullChecks.checkParameter(paramReadableMap, "");
    NullChecks.checkParameter(paramPromise, "");
    // Nothing here requires preparePlayer to run before startPlayer or the other methods; any such
    // ordering is enforced, if at all, by the manager.
    this.audioPlayerManager.preparePlayer(paramReadableMap, paramPromise);
  }
  
  @ReactMethod
  public final void releasePlayer(ReadableMap paramReadableMap, Promise paramPromise) {
    NullChecks.checkParameter(paramReadableMap, "");
    NullChecks.checkParameter(paramPromise, "");
    this.audioPlayerManager.releasePlayer(paramReadableMap, paramPromise);
  }
  
  @ReactMethod
  public final void startPlayer(ReadableMap paramReadableMap, Promise paramPromise) {
    NullChecks.checkParameter(paramReadableMap, "");
    NullChecks.checkParameter(paramPromise, "");
    this.audioPlayerManager.startPlayer(paramReadableMap, paramPromise);
  }
  
  @ReactMethod
  public final void setVolume(ReadableMap paramReadableMap, Promise paramPromise) {
    NullChecks.checkParameter(paramReadableMap, "");
    NullChecks.checkParameter(paramPromise, "");
    this.audioPlayerManager.setVolume(paramReadableMap, paramPromise);
  }
  
  @ReactMethod
  public final void stopPlayer(ReadableMap paramReadableMap, Promise paramPromise) {
    NullChecks.checkParameter(paramReadableMap, "");
    NullChecks.checkParameter(paramPromise, "");
    this.audioPlayerManager.stopPlayer(paramReadableMap, paramPromise);
  }
  
  @ReactMethod
  public final void pausePlayer(ReadableMap paramReadableMap, Promise paramPromise) {
    NullChecks.checkParameter(paramReadableMap, "");
    NullChecks.checkParameter(paramPromise, "");
    this.audioPlayerManager.pausePlayer(paramReadableMap, paramPromise);
  }
  
  @ReactMethod
  public final void seekToPlayer(ReadableMap paramReadableMap, Promise paramPromise) {
    NullChecks.checkParameter(paramReadableMap, "");
    NullChecks.checkParameter(paramPromise, "");
    this.audioPlayerManager.seekToPlayer(paramReadableMap, paramPromise);
  }
  
  @ReactMethod
  public final void getDuration(ReadableMap paramReadableMap, Promise paramPromise) {
    NullChecks.checkParameter(paramReadableMap, "");
    NullChecks.checkParameter(paramPromise, "");
    this.audioPlayerManager.getDuration(paramReadableMap, paramPromise);
  }
  
  @ReactMethod
  public final void setPlaybackSpeed(ReadableMap paramReadableMap, Promise paramPromise) {
    NullChecks.checkParameter(paramReadableMap, "");
    NullChecks.checkParameter(paramPromise, "");
    this.audioPlayerManager.setPlaybackSpeed(paramReadableMap, paramPromise);
  }
  
  /**
   * Companion carries no state, and the static field holds its only instance.
   */
  public static final class Companion {
    private Companion() {}

    public Companion(byte b) {
      this();
    }
  }
}
