// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

import java.nio.ByteBuffer;

/** A device that gives audio. */
public abstract class AudioDevice extends Device {
    /** The sample format of an audio device's buffers. */
    public enum Format {
        INT16,
        FLOAT32,
    }

    /** Gets the gain and volume of the device's audio. */
    public interface StatsCallback {
        void op(float gain, float volume);
    }

    abstract void configure(int sampleRate, BroadcastConfiguration.AudioSampleRate sampleType, Format format);

    public abstract void setGain(Float gain);

    public abstract int appendBuffer(ByteBuffer buffer, long timestamp, long statsID);

    public abstract void setStatsCallback(StatsCallback statsCallback);
}
