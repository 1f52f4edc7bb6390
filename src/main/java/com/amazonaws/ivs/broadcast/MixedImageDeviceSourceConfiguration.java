package com.amazonaws.ivs.broadcast;

import com.amazonaws.ivs.broadcast.BroadcastConfiguration.AspectMode;
import com.amazonaws.ivs.broadcast.BroadcastConfiguration.Vec2;
import com.amazonaws.ivs.broadcast.BroadcastConfiguration.Vec4;

/**
 * Chainable settings, since every setter returns this. Objects are stored and returned as given,
 * not copied. Only setAlpha validates its input.
 */
public class MixedImageDeviceSourceConfiguration {
    private AspectMode aspect = AspectMode.FIT;
    private Vec2 position = new Vec2(0f, 0f);
    /**
     * The default size is 720 wide by 1280 tall.
     */
    private Vec2 size = new Vec2(720f, 1280f);
    private float alpha = 1.0f;
    private int zIndex = 0;
    private Vec4 fillColor = new Vec4(0f, 0f, 0f, 0f);

    public MixedImageDeviceSourceConfiguration() {
    }

    /***
     * Gets the aspect mode used when drawing into the size.
     * @return current AspectMode
     */

    public AspectMode getAspect() {
        return aspect;
    }

    /***
     * Sets the aspect mode used when drawing into the size. Default: {@link AspectMode#FIT}
     */

    public MixedImageDeviceSourceConfiguration setAspect(AspectMode aspect) {
        this.aspect = aspect;
        return this;
    }

    /***
     * Gets the current position that is used by the compositor,
     * @return current position used by the compositor
     */
    public Vec2 getPosition() {
        return position;
    }

    /***
     * Sets the position that is used by the compositor. Default: (0x, 0y).
     * @param position Position in the video mixer
     */
    public MixedImageDeviceSourceConfiguration setPosition(Vec2 position) {
        this.position = position;
        return this;
    }

    /***
     * Gets the current size that is used by the compositor,
     * @return current size used by the compositor.
     */
    public Vec2 getSize() {
        return size;
    }

    /***
     * Sets the size that is used by the compositor. Default: (720, 1280)
     * @param size Size of the source as it will appear in the target.
     */
    public MixedImageDeviceSourceConfiguration setSize(Vec2 size) {
        this.size = size;
        return this;
    }

    /***
     * Gets the current alpha that is used by the compositor,
     * @return current alpha used by the compositor
     */
    public float getAlpha() {
        return alpha;
    }

    /***
     * Sets the alpha that is used by the compositor. Default: 1.0
     * 0 equals 100% transparent, and 1 equals 100% opaque
     * @param alpha value : [0,1]
     * @throws IllegalArgumentException if alpha is outside [0,1]
     */
    public MixedImageDeviceSourceConfiguration setAlpha(float alpha) throws BroadcastException {
        // Both bounds are inclusive, so 0 and 1 are accepted while 1.01 throws. When it throws,
        // the previous alpha is kept.
        if (alpha < 0 || alpha > 1) {
            throw new IllegalArgumentException("alpha provided (" + alpha + ") must be between 0 and 1");
        }
        this.alpha = alpha;
        return this;
    }

    /***
     * Gets the zIndex to use when the foreground slots overlap,
     */
    public int getZIndex() { return zIndex; }

    /***
     * Sets the zIndex to use when the foreground slots overlap.
     * @param zIndex default: 0
     */
    public MixedImageDeviceSourceConfiguration setZIndex(int zIndex) {
        // There is no range check, so negative values are stored as given.
        this.zIndex = zIndex;
        return this;
    }

    /***
     * Gets the color which fills the empty area,
     */
    public Vec4 getFillColor() { return fillColor; }

    /***
     * Sets the color which fills the empty area,
     * @param fillColor Color value for the empty area on the background.
     */
    public MixedImageDeviceSourceConfiguration setFillColor(Vec4 fillColor) {
        // The value is stored without any check, unlike alpha.
        this.fillColor = fillColor;
        return this;
    }
}
