/*
 * Exposes audio playback and waveform extraction to React Native under the name D11AudioWaveform.
 * Each ReactMethod passes its options map and promise straight to the same AudioPlayerManager,
 * created with the module's context, so all player state lives there.
 */
package com.app.dream11.react

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.garmeza.react.bridge.D11AudioWaveformModule
import o.AudioPlayerManager

/**
 * The waveform audio module: a recorded clip's players and its waveform, on its own o.AudioPlayerManager (the
 * platform's MediaPlayer and decoder), whose every call resolves or rejects the promise.
 */
class D11AudioWaveform(context: ReactApplicationContext) : D11AudioWaveformModule(context) {
    /**
     * One manager per module instance, shared by every method below.
     */
    private val manager = AudioPlayerManager(context)

    override fun getName() = NAME

    /**
     * These methods return nothing to JavaScript directly; the caller learns the outcome only
     * through the promise the manager receives.
     */
    @ReactMethod override fun preparePlayer(options: ReadableMap, promise: Promise) = manager.preparePlayer(options, promise)
    @ReactMethod override fun startPlayer(options: ReadableMap, promise: Promise) = manager.startPlayer(options, promise)
    @ReactMethod override fun pausePlayer(options: ReadableMap, promise: Promise) = manager.pausePlayer(options, promise)
    @ReactMethod override fun stopPlayer(options: ReadableMap, promise: Promise) = manager.stopPlayer(options, promise)
    @ReactMethod override fun seekToPlayer(options: ReadableMap, promise: Promise) = manager.seekToPlayer(options, promise)
    @ReactMethod override fun setVolume(options: ReadableMap, promise: Promise) = manager.setVolume(options, promise)
    @ReactMethod override fun setPlaybackSpeed(options: ReadableMap, promise: Promise) = manager.setPlaybackSpeed(options, promise)
    @ReactMethod override fun getDuration(options: ReadableMap, promise: Promise) = manager.getDuration(options, promise)
    @ReactMethod override fun releasePlayer(options: ReadableMap, promise: Promise) = manager.releasePlayer(options, promise)
    @ReactMethod override fun extractWaveformData(options: ReadableMap, promise: Promise) = manager.extractWaveformData(options, promise)

    companion object {
        // getName returns this, so JavaScript finds the module under this exact string, and
        // renaming it breaks that lookup.
        const val NAME = "D11AudioWaveform"
    }
}
