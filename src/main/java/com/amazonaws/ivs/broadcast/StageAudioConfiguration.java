package com.amazonaws.ivs.broadcast;

/**
 * Defaults are 64000 bps, mono, with noise suppression on. Setters that validate throw before
 * assigning, so a rejected value leaves the previous one in place.
 */
public class StageAudioConfiguration {
    private static final int MIN_BITRATE = 12000;
    private static final int MAX_BITRATE = 128000;
    private int maxBitrate = 64000;
    private boolean stereo = false;
    private boolean enableNoiseSuppression = true;

    public int getMaxBitrate() {
        return maxBitrate;
    }

    /**
     * Max bitrate for sending the stream to the {@link Stage}.
     * Valid range is [12000, 128000] (12kbps-128kbps).
     * @param maxBitrate the maxBitrate to be set, in bits-per-second
     */
    public void setMaxBitrate(int maxBitrate) {
        // The bounds are inclusive, so 12000 and 128000 are accepted and 11999 is rejected.
        if (maxBitrate > MAX_BITRATE || maxBitrate < MIN_BITRATE) {
            throw new IllegalArgumentException("bitrate provided (" + maxBitrate + ") must be between 12k and 128k");
        }

        this.maxBitrate = maxBitrate;
    }

    public boolean isStereo() {
        return stereo;
    }

    /**
     * set mono/stereo for the audio being sent.
     * @param stereo if true, audio will be stereo, if false audio will be mono
     */
    public void setStereo(boolean stereo) {
        this.stereo = stereo;
    }

    public boolean isNoiseSuppressionEnabled() {
        return enableNoiseSuppression;
    }

    public void enableNoiseSuppression(boolean enable) {
        this.enableNoiseSuppression = enable;
    }
}
