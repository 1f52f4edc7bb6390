package com.amazonaws.ivs.broadcast;

public class MixedImageDeviceConfiguration {

    /**
     * 720 by 1280 gives a portrait HD canvas.
     */
    private BroadcastConfiguration.Vec2 size = new BroadcastConfiguration.Vec2(720, 1280); // defaults to portrait HD

    /**
     * The intrinsic size of the composition of devices.
     * <p>
     * The value defaults to HD portrait.
     */
    public BroadcastConfiguration.Vec2 getSize() {
        return size;
    }

    public MixedImageDeviceConfiguration setSize(BroadcastConfiguration.Vec2 size) {
        // Not validated; any size, including null, is stored as given.
        this.size = size;
        return this;
    }

    /**
     * Off by default, giving RGB output; true switches the composition surface to RGBA.
     */
    private boolean enableTransparency = false;

    /**
     * For composition surface only, enable transparency by setting the pixel format to RGBA. By
     * default the pixel format is RGB which helps to reduce the memory bandwidth.
     * <p>
     * Default is false.
     */
    public boolean isTransparencyEnabled() {
        return enableTransparency;
    }

    public MixedImageDeviceConfiguration setEnableTransparency(boolean enableTransparency) {
        this.enableTransparency = enableTransparency;
        return this;
    }

    private int targetFramerate = 30;

    /**
     * The target framerate of the underlying mixer. This can be configured independent of the
     * stream configuration, and can be configured within the range of 10 to 60fps inclusive.
     * <p>
     * Default is 30. Must be between 10 and 60.
     */
    public int getTargetFramerate() {
        return targetFramerate;
    }

    public MixedImageDeviceConfiguration setTargetFramerate(int targetFramerate) throws BroadcastException {
        // Range is 10 to 60 inclusive. For example, 9 or 61 throws IllegalArgumentException and
        // keeps the old framerate.
        if (targetFramerate < 10 || targetFramerate > 60)
            throw new IllegalArgumentException("targetFramerate provided (" + targetFramerate + ") must be between 10 and 60");

        this.targetFramerate = targetFramerate;
        return this;
    }
}
