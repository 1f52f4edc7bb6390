// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

import android.util.Log;

/** The configuration types that the stage's configuration classes use. */
public class BroadcastConfiguration {
    public enum LogLevel {
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARNING(Log.WARN),
        ERROR(Log.ERROR);

        private final int systemLogLevel;

        LogLevel(int systemLogLevel) {
            this.systemLogLevel = systemLogLevel;
        }

        /** The same level on Android's log. */
        public int systemLogLevel() {
            return systemLogLevel;
        }
    }

    /** The sample rates of audio devices. */
    public enum AudioSampleRate {
        RATE_8000(8000),
        RATE_16000(16000),
        RATE_22050(22050),
        RATE_44100(44100),
        RATE_48000(48000);

        final int value;

        AudioSampleRate(int value) {
            this.value = value;
        }
    }

    /** A width and height (or x and y). */
    public static class Vec2 {
        public final float x;
        public final float y;

        public Vec2(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /** The mixer's settings; its slots are bound by name. */
    public static class Mixer {
    }
}
