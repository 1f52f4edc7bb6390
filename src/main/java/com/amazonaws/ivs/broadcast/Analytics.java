/*
 * Passes device analytics events to native code through static JNI methods. Callers make one setup
 * call with an Android Context, then report audio trace samples as source and parameter strings,
 * and codec discovery results giving a codec's name, MIME type, size, bitrate, frame rate,
 * instance limit and capabilities.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Device analytics.
 */
class Analytics {
    private static final AtomicBoolean isSetup = new AtomicBoolean(false);

    private native static void nativeEmitAudioTraceSample(String source, String parameters);

    private native static void nativeEmitCodecDiscoveryResult(String codecName, String mime, String category, String type, int width, int height, int bitrate, float framerate, int maxInstances, boolean isHardwareAccelerated, boolean isEncoder, String formats);

    private native static void nativeSetup(Context context);

    /**
     * Set up the Android device analytics module.
     */
    static void setup(Context context) {
        // getAndSet flips the flag atomically, so only the first caller reaches nativeSetup, even
        // under concurrent calls. Later calls return with no effect, even if they pass a different
        // Context.
        if (!isSetup.getAndSet(true)) {
            nativeSetup(context);
        }
    }

    static void emitAudioTraceSample(String source, String parameters) {
        nativeEmitAudioTraceSample(source, parameters);
    }

    static void emitCodecDiscoveryResult(String codecName, String mime, String category, String type, int width, int height, int bitrate, float framerate, int maxInstances, boolean isHardwareAccelerated, boolean isEncoder, String formats) {
        nativeEmitCodecDiscoveryResult(codecName, mime, category, type, width, height, bitrate, framerate, maxInstances, isHardwareAccelerated, isEncoder, formats);
    }
}
