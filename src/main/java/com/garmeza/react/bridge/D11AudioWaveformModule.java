/*
 * Declares the native side of an audio waveform bridge as an abstract React Native module, and
 * subclasses supply every operation. Each of its ten operations is exposed to JavaScript through
 * @ReactMethod, takes an options map and reports back through a Promise. Together they cover
 * preparing and releasing a player, playback control, seeking, volume and speed, duration lookup
 * and waveform extraction.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public abstract class D11AudioWaveformModule extends ReactContextBaseJavaModule {
    @ReactMethod
    public abstract void setPlaybackSpeed(ReadableMap options, Promise promise);

    @ReactMethod
    public abstract void extractWaveformData(ReadableMap options, Promise promise);

    @ReactMethod
    public abstract void getDuration(ReadableMap options, Promise promise);

    @ReactMethod
    public abstract void preparePlayer(ReadableMap options, Promise promise);

    @ReactMethod
    public abstract void releasePlayer(ReadableMap options, Promise promise);

    @ReactMethod
    public abstract void seekToPlayer(ReadableMap options, Promise promise);

    @ReactMethod
    public abstract void pausePlayer(ReadableMap options, Promise promise);

    @ReactMethod
    public abstract void setVolume(ReadableMap options, Promise promise);

    @ReactMethod
    public abstract void startPlayer(ReadableMap options, Promise promise);

    @ReactMethod
    public abstract void stopPlayer(ReadableMap options, Promise promise);

    /**
     * Subclasses must pass the application context up so that the base module can reach it.
     */
    public D11AudioWaveformModule(ReactApplicationContext context) {
        super(context);
    }
}
