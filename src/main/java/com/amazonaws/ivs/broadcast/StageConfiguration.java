package com.amazonaws.ivs.broadcast;

import android.system.Os;

public class StageConfiguration {
    public BroadcastConfiguration.Mixer mixer = new BroadcastConfiguration.Mixer();
    private BroadcastConfiguration.Vec2 mixerCanvasSize = new BroadcastConfiguration.Vec2(720.f, 1280.f);

    // Overridden by the IVS_FORCE_NODE environment variable.
    private String forceNode = "";

    // Overridden by the IVS_FORCE_PROTOCOL environment variable.
    private String forceProtocol = "";

    /**
     * Configuration for video being sent to the {@link Stage}
     */
    public StageVideoConfiguration videoConfiguration = new StageVideoConfiguration();

    /**
     * Configuration for audio being sent to the {@link Stage}
     */
    public StageAudioConfiguration audioConfiguration = new StageAudioConfiguration();

    public StageConfiguration() {
        // The environment is read once, at construction. If a variable is absent, its field stays
        // an empty string.
        String node = Os.getenv("IVS_FORCE_NODE");
        if (node != null) { forceNode = node; }

        String protocol = Os.getenv("IVS_FORCE_PROTOCOL");
        if (protocol != null) { forceProtocol = protocol; }
    }

    /**
     * Get the size of the final mixed image sent to the {@link Stage}
     * @return the current mixer canvas size
     */
    public BroadcastConfiguration.Vec2 getMixerCanvasSize() {
        // This returns the stored instance itself, not a copy.
        return mixerCanvasSize;
    }

    public void setMixerCanvasSize(int width, int height) {
        setMixerCanvasSize(new BroadcastConfiguration.Vec2(width, height));
    }

    /**
     * Set the size of the final mixed image sent to the {@link Stage}.
     * Defaults to 720x1280.
     * @param size the size of the canvas to be set
     */
    public void setMixerCanvasSize(BroadcastConfiguration.Vec2 size) {
        // Each side must be in [160, 1920] and the area at most 1080 * 1920 = 2,073,600. So
        // 1080x1920 passes, while 1920x1920 fails even though both sides are in range.
        if (size.x < 160.f || size.x > 1920.f || size.y < 160.f || size.y > 1920.f || (size.x * size.y) > (1080 * 1920)) {
            throw new IllegalArgumentException("Size width (" + size.x + ") and height (" + size.y
                    + ") must be between 160 and 1920, and total pixels must be fewer than 2,073,600");
        }

        mixerCanvasSize = size;
    }
}
