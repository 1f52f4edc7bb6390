/*
 * Wraps a native audio handle as an AudioDevice that cannot take audio from Java: configure, open
 * and setRotation do nothing, and appendBuffer throws. Gain reaches native code only while the
 * source is valid, and validLock keeps setGain and invalidate from interleaving. Stats arrive in
 * onStats, which posts to the main looper and reads the current callback there under
 * statsCallbackLock, so a callback cleared before the task runs is not called.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

class ParticipantAudioSource extends AudioDevice {

    private long handle;
    private boolean valid;
    private final String tag;
    private final Descriptor descriptor;
    private StatsCallback statsCallback;

    private final Object statsCallbackLock = new Object();
    private final Object validLock = new Object();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is accepted but not stored. valid starts true and only invalidate clears it.
     */
    private ParticipantAudioSource(Descriptor deviceDescriptor, Context context, String tag, long handle) {
        descriptor = deviceDescriptor;
        this.tag = tag;
        this.handle = handle;
        this.valid = true;
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    void configure(int sampleRate, BroadcastConfiguration.AudioSampleRate sampleType, Format format) {
        // no-op
    }

    @Override
    void open() {
        // no-op
    }

    @Override
    void setRotation(float rotation) {
        // no-op
    }

    @Override
    public void setGain(Float gain) {
        synchronized (validLock) {
            if (valid) {
                setGainImpl(handle, gain);
            }
        }
    }

    @Override
    public int appendBuffer(ByteBuffer buffer, long timestamp, long statsID) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("appendBuffer is not supported for participant audio sources.");
    }

    @Override
    public void setStatsCallback(@Nullable StatsCallback statsCallback) {
        synchronized (statsCallbackLock) {
            this.statsCallback = statsCallback;
            // The hint tells native code whether stats are wanted at all, and it is updated under
            // the same lock as the field.
            setStatsCallbackHint(handle, statsCallback != null);
        }
    }

    private void onStats(float gain, float volume) {
        // gain and volume are captured when the stats arrive, but the callback is looked up when
        // the posted task runs.
        mainHandler.post(() -> {
            synchronized (statsCallbackLock) {
                if (statsCallback != null) {
                    statsCallback.op(gain, volume);
                }
            }
        });
    }

    public String getTag() { return tag; }

    public boolean isValid() {
        synchronized (validLock) {
            return valid;
        }
    }

    void invalidate() {
        synchronized (validLock) {
            valid = false;
        }
    }

    long getHandle() {
        return handle;
    }

    private native void setGainImpl(long handle, float gain);
    private native void setStatsCallbackHint(long handle, boolean enabled);
}
