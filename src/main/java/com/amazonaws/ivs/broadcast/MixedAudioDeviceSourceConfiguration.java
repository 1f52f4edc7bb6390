package com.amazonaws.ivs.broadcast;

public class MixedAudioDeviceSourceConfiguration {

    private float gain = 1.0f;

    /**
     * The gain to apply to the audio sample buffers. Used to adjust volume levels. Must be between
     * 0 and 2.
     * <p>
     * Default is 1.
     */
    public float getGain() {
        return gain;
    }

    public MixedAudioDeviceSourceConfiguration setGain(float gain) throws BroadcastException {
        // Range is 0 to 2 inclusive; 0 and 2 are accepted. 1 leaves the level unchanged. A
        // rejected value keeps the old gain.
        if (gain < 0.0f || gain > 2.0f)
            throw new IllegalArgumentException("Gain provided (" + gain + ") must be between 0 and 2");

        this.gain = gain;
        return this;
    }
}
