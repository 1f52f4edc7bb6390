package com.amazonaws.ivs.broadcast;

/**
 * {@link LocalStageStream} defines a media stream pushed to other participants in the
 * stage, and a {@link LocalAudioStage} is a {@link LocalStageStream} which used for transporting audio.
 * {@link StageVideoConfiguration} and {@link StageAudioConfiguration} define the video and audio configuration of this
 * stage stream.
 * <p>
 */

public abstract class LocalStageStream extends StageStream {

    /**
     * Starts as a default object, so the getter never returns null. For an audio stream the setter
     * ignores calls, so this default is kept.
     */
    private StageVideoConfiguration videoConfiguration = new StageVideoConfiguration();
    /**
     * Starts as a default object, so the getter never returns null. For a video stream the setter
     * ignores calls, so this default is kept.
     */
    private StageAudioConfiguration audioConfiguration = new StageAudioConfiguration();

    public LocalStageStream(Device device, StageVideoConfiguration videoConfig, StageAudioConfiguration audioConfig, Type streamType) {
        // No participant info is passed for a local stream.
        super(device, null, streamType);
        // Both setters run for every stream, but each one acts only on its own stream type, so the
        // other call does nothing.
        setVideoConfiguration(videoConfig);
        setAudioConfiguration(audioConfig);
    }

    public LocalStageStream(Device device, StageVideoConfiguration videoConfig, Type streamType) {
        // A null audio configuration becomes a default StageAudioConfiguration in the setter.
        this(device, videoConfig, null, streamType);
    }

    /**
     * Provides an override for settings applied by {@link StageConfiguration#setVideoConfiguration}.
     * Assigning a null value will use the configuration provided by the {@link StageConfiguration#setVideoConfiguration}.
     * This setting only applies to the Type of Video stages.
     * @param configuration
     */
    public void setVideoConfiguration(StageVideoConfiguration configuration) {
        // On a non-video stream the call does nothing; the argument is neither stored nor sent.
        if (getStreamType() == Type.VIDEO) {
            if (configuration != null) {
                videoConfiguration = configuration;
            } else {
                // Null is replaced with a new default object instead of being stored.
                videoConfiguration = new StageVideoConfiguration();
            }
            final long handle = getHandle();
            // With no native handle (0), the configuration is only kept in the field.
            if (handle != 0) {
                setVideoConfigurationImpl(handle, videoConfiguration);
            }
        }
    }

    /**
     * Gets the currently set {@link StageVideoConfiguration}. If none has been set, an empty StageVideoConfiguration
     * object will be returned
     * @return
     */
    public StageVideoConfiguration getVideoConfiguration() {
        return videoConfiguration;
    }


    /** Provides an override for settings applied by {@link StageConfiguration#setAudioConfiguration}.
     * Assigning a null value will use the configuration provided by the {@link StageConfiguration#setAudioConfiguration}.
     * This setting only applies to the Type of Audio stages.
     * @param configuration
     */
    public void setAudioConfiguration(StageAudioConfiguration configuration) {
        // On a non-audio stream the call does nothing; the argument is neither stored nor sent.
        if (getStreamType() == Type.AUDIO) {
            if (configuration != null) {
                audioConfiguration = configuration;
            } else {
                // Null is replaced with a new default object instead of being stored.
                audioConfiguration = new StageAudioConfiguration();
            }
            final long handle = getHandle();
            // With no native handle (0), the configuration is only kept in the field.
            if (handle != 0) {
                setAudioConfigurationImpl(handle, audioConfiguration);
            }
        }
    }

    /**
     * Gets the currently set {@link StageAudioConfiguration}. If none has been set, an empty StageAudioConfiguration
     * object will be returned
     * @return
     */
    public StageAudioConfiguration getAudioConfiguration() {
        return audioConfiguration;
    }

    /**
     * Mutes the current stream. Muted streams result in blank video frames
     * if the stream is of {@link StageStream.Type#VIDEO} and muted audio streams
     * result in silence.
     * @param muted boolean indicating whether the stream is muted or not
     */
    public abstract void setMuted(boolean muted);

    private native void setAudioConfigurationImpl(long audioConfigurationHandle, StageAudioConfiguration audioConfiguration);
    private native void setVideoConfigurationImpl(long videoConfigurationHandle, StageVideoConfiguration videoConfiguration);
}
