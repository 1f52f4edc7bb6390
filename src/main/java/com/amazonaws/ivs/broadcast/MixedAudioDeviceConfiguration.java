package com.amazonaws.ivs.broadcast;

public class MixedAudioDeviceConfiguration {

    private int channels = 2; // defaults to stereo

    /**
     * The number of audio channels enabled by the device. One channel for mono, two channels
     * for stereo. Mono will downmix audio being output to stereo device.
     * <p>
     * Default is 2. Must be 1 or 2.
     */
    public int getChannels() {
        return channels;
    }

    public MixedAudioDeviceConfiguration setChannels(int channels) throws BroadcastException {
        // Valid range is 1 to 2 inclusive. Other values throw IllegalArgumentException and keep
        // the old setting.
        if (channels > 2 || channels < 1)
            throw new IllegalArgumentException("Audio channels provided (" + channels + ") must be 1 or 2");

        this.channels = channels;
        return this;
    }
}
