package com.amazonaws.ivs.broadcast;

import com.amazonaws.ivs.broadcast.BroadcastConfiguration.Vec2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Setters validate before assigning, so a rejected value leaves the previous one in place. The
 * Modified flags are set only by the matching setters, never by the defaults.
 */
public class StageVideoConfiguration {
    static final int DEFAULT_MAX_BITRATE = 600000;
    static final int DEFAULT_MIN_BITRATE = 150000;
    static final int DEFAULT_FPS = 15;
    static final int DEFAULT_WIDTH = 360;
    static final int DEFAULT_HEIGHT = 640;
    private static final int MIN_BITRATE = 50000;
    private static final int MAX_BITRATE = 2500000;
    private static final int MIN_FRAME_RATE = 10;
    private static final int MAX_FRAME_RATE = 30;

    private static final int MIN_SIZE_DIMENSION = 160;
    private static final int MAX_SIZE_DIMENSION = 1280;
    /**
     * 921600 is 1280 * 720. So 1280x720 passes, while 1280x1280 fails even though both sides are
     * within [160, 1280]. The default 360x640 is 230,400 pixels.
     */
    private static final int MAX_PIXELS = 921600;

    private DegradationPreference degradationPreference = DegradationPreference.BALANCED;
    private int maxBitrate = DEFAULT_MAX_BITRATE;
    private int minBitrate = DEFAULT_MIN_BITRATE;
    private Vec2 size = new Vec2(DEFAULT_WIDTH, DEFAULT_HEIGHT);
    private int targetFramerate = DEFAULT_FPS;
    private boolean useMinBitrate = false;
    private Codec codecPreference = Codec.AVC_CB;
    private int appCameraCaptureFps = 0;
    private Vec2 appCameraCaptureSize = null;
    private boolean isSizeModified = false;
    private boolean isMaxBitrateModified = false;
    private boolean isTargetFramerateModified = false;

    public StageVideoConfiguration() { }

    public StageVideoConfiguration(StageVideoConfiguration other) {
        degradationPreference = other.degradationPreference;
        codecPreference = other.codecPreference;
        maxBitrate = other.maxBitrate;
        minBitrate = other.minBitrate;
        // The size Vec2 is shared with the source, not copied. Simulcast, however, is rebuilt
        // layer by layer.
        size = other.size;
        targetFramerate = other.targetFramerate;
        useMinBitrate = other.useMinBitrate;
        simulcast = new Simulcast(other.simulcast);
        appCameraCaptureFps = other.appCameraCaptureFps;
        appCameraCaptureSize = other.appCameraCaptureSize;
        isSizeModified = other.isSizeModified;
        isMaxBitrateModified = other.isMaxBitrateModified;
        isTargetFramerateModified = other.isTargetFramerateModified;
    }

    public DegradationPreference getDegradationPreference() {
        return degradationPreference;
    }

    public void setDegradationPreference(DegradationPreference preference) {
        this.degradationPreference = preference;
    }

    List<StageVideoConfiguration.Codec> getSupportedCodecs() {
        // Arrays.asList returns a new fixed-size list on each call.
        return Arrays.asList(Codec.AVC_CB, Codec.AVC_MAIN, Codec.HEVC);
    }

    /**
     * Simulcast configuration, referred to collectively as a ladder, for up to 3 layers.
     */
    public Simulcast simulcast = new Simulcast();

    public int getMaxBitrate() {
        return maxBitrate;
    }

    /**
     * Max bitrate for sending the stream to the {@link Stage}.
     * Valid range is [50000, 2500000] (50kbps-2.5mbps).
     * @param bitrateBps the bitrate to be set, in bits-per-second
     */
    public void setMaxBitrate(int bitrateBps) {
        if (bitrateBps > MAX_BITRATE || bitrateBps < MIN_BITRATE) {
            throw new IllegalArgumentException("bitrate provided (" + bitrateBps + ") must be between 50k and 2,500k");
        }

        this.maxBitrate = bitrateBps;
        isMaxBitrateModified = true;
    }

    public int getMinBitrate() {
        return minBitrate;
    }

    /**
     * Set the minimum bitrate for the video stream. Default value is 150000.
     * Valid range is [50000, 2500000] (50kbps-2.5mbps).
     * @param bitrateBps the bitrate to be set, in bits-per-second
     */
    public void setMinBitrate(int bitrateBps) {
        // This checks only the fixed range, independently of maxBitrate.
        if (bitrateBps > MAX_BITRATE || bitrateBps < MIN_BITRATE) {
            throw new IllegalArgumentException("bitrate provided (" + bitrateBps + ") must be between 50k and 2,500k");
        }

        this.minBitrate = bitrateBps;
    }

    public int getTargetFramerate() {
        return targetFramerate;
    }

    /**
     * Max video framerate for the stream to the {@link Stage}.
     * Valid range is [10, 30].
     * @param framerate the framerate to be set
     */
    public void setTargetFramerate(int framerate) {
        if (framerate > MAX_FRAME_RATE || framerate < MIN_FRAME_RATE) {
            throw new IllegalArgumentException("framerate provided (" + framerate + ") must be between 10 and 30");
        }

        this.targetFramerate = framerate;
        isTargetFramerateModified = true;
    }

    public Vec2 getSize() {
        return size;
    }

    /**
     * Size for sending the stream to the {@link Stage}.
     * Valid range for width and height is [160, 1280], and total pixels cannot exceed 921600.
     * @param size the size to be set
     */
    public void setSize(Vec2 size) {
        if (size.x < MIN_SIZE_DIMENSION || size.x > MAX_SIZE_DIMENSION ||
                size.y < MIN_SIZE_DIMENSION || size.y > MAX_SIZE_DIMENSION ||
                (size.x * size.y) > MAX_PIXELS) {
            throw new IllegalArgumentException("width (" + size.x + ") and height (" + size.y
                    + ") must be within 160 and 1280, max pixels cannot exceed 921,600");
        }

        this.size = size;
        isSizeModified = true;
    }

    public boolean isUsingMinBitrate() {
        return useMinBitrate;
    }

    /**
     * Whether to use the {@link #setMinBitrate} bitrate.
     * @param useMin if true, use minBitrate
     */
    public void useMinBitrate(boolean useMin) {
        this.useMinBitrate = useMin;
    }

    /**
     * Set the capture configuration for the camera to be used.
     * @param cameraCaptureFpsIn the frame per second (FPS) applications choose to operate camera capture at. Supported range is [10, 30] FPS.
     * An unsupported FPS throws an {@link IllegalArgumentException}. Passing in 0 means not set.
     * @param cameraCaptureSize the intended size applications operate the camera capture at, and Vec2 parameters define the width and height.
     * Supported range is [640, 1920] for the width and [360, 1080] for the height. Passing in null for size means not set.
     */
    public void setCameraCaptureQuality(int cameraCaptureFpsIn, Vec2 cameraCaptureSize) {
        // Only positive values are range-checked. 0 means "not set".
        if (cameraCaptureFpsIn > 0 && (cameraCaptureFpsIn < MIN_FRAME_RATE || cameraCaptureFpsIn > MAX_FRAME_RATE))
            throw new IllegalArgumentException("FPS provided (" + cameraCaptureFpsIn + ") must be between 10 and 30");

        // Both arguments are validated before either field is assigned, so a failure leaves the
        // earlier FPS and size unchanged.
        if (cameraCaptureSize != null) {
            if (cameraCaptureSize.x < 640 || cameraCaptureSize.x > 1920)
                throw new IllegalArgumentException("width provided for camera capture (" + cameraCaptureSize.x + ") must be between 640 and 1920");

            if (cameraCaptureSize.y < 360 || cameraCaptureSize.y > 1080)
                throw new IllegalArgumentException("height provided for camera capture (" + cameraCaptureSize.y + ") must be between 360 and 1080");
        }

        appCameraCaptureFps = cameraCaptureFpsIn;
        appCameraCaptureSize = cameraCaptureSize;
    }

    public int getCameraCaptureQualityFps() {
        return appCameraCaptureFps;
    }

    public Vec2 getCameraCaptureQualitySize() {
        return appCameraCaptureSize;
    }

    public boolean isSizeModified() {
        return isSizeModified;
    }

    public boolean isTargetFramerateModified() {
        return isTargetFramerateModified;
    }

    /**
     * Degradation preference for {@link StageVideoConfiguration}.
     * {@link #MAINTAIN_FRAMERATE} prefers to degrade resolution before sacrificing framerate
     * {@link #MAINTAIN_RESOLUTION} prefers to degrade framerate before sacrificing resolution
     * {@link #BALANCED} balances the weights between framerate and resolution (default)
     */
    public enum DegradationPreference {
        /**
         * value starts at 1, so it differs from ordinal(). Use value where the numeric code is
         * needed.
         */
        MAINTAIN_FRAMERATE(1),
        MAINTAIN_RESOLUTION(2),
        BALANCED(3);

        public final int value;

        DegradationPreference(int val) {
            this.value = val;
        }
    }

    enum Codec {
        AVC_CB(1),
        AVC_MAIN(2),
        HEVC(3);

        public final int value;

        Codec(final int val) {
            this.value = val;
        }
    }

    public static class Simulcast {
        // Defaults to no layers, with simulcast disabled.
        private Layer[] layers = new Layer[0];
        private boolean enable = false;

        Simulcast() {}

        Simulcast(Simulcast other) {
            enable = other.enable;
            layers = new Layer[other.layers.length];
            for (int i = 0; i < other.layers.length; i++) {
                layers[i] = new Layer(other.layers[i]);
            }
        }

        public boolean isEnabled() {
            return enable;
        }

        /**
         * If this is true, then simulcast will be enabled. Simulcast allows sending multiple layers of quality of the
         * local video encoding to the stage.
         * @param enable if simulcast is enabled
         */
        public void setEnabled(boolean enable) {
            this.enable = enable;
        }

        /**
         * @return the layers of simulcast set in the current policy. Often these are represented as ladders.
         */
        public List<Layer> getLayers() {
            // The list is backed by the internal array. Its size cannot change, but set() replaces
            // entries in the array itself.
            return Arrays.asList(layers);
        }

        /**
         * Set up to 3 layers of video for simulcast. Layer configurations must be unique.
         * @param layers the layers to be set for simulcast
         */
        public void setLayers(List<Layer> layers) {
            // A null list throws a NullPointerException here. An empty list is accepted and clears
            // all layers.
            if (layers.size() > 3) {
                throw new IllegalArgumentException("the number of layers provided must be 3 or less");
            } else if (new HashSet<>(layers).size() != layers.size()) {
                throw new IllegalArgumentException("Each layer must be unique");
            }

            for (Layer layer : layers) {
                // These checks catch layers whose fields were never set. Fresh layers hold 0 for
                // maxBitrate, size and targetFramerate, which the setters never allow. minBitrate
                // is not checked, so an unset -1 is accepted.
                if (layer.maxBitrate <= 0) {
                    throw new IllegalArgumentException("maxBitrate must be set on each layer");
                } else if (layer.size.x <= 0 || layer.size.y <= 0) {
                    throw new IllegalArgumentException("size must be set on each layer");
                } else if (layer.targetFramerate <= 0) {
                    throw new IllegalArgumentException("targetFramerate must be set on each layer");
                }
            }

            // The array is assigned only after every layer passes, so a rejected list leaves the
            // previous layers in place. Layer objects are stored by reference, not copied.
            this.layers = layers.toArray(new Layer[layers.size()]);
        }

        /**
         * Holds the configuration for a single layer of a simulcast ladder
         */
        public static class Layer {
            private int maxBitrate = 0;
            private Vec2 size = new Vec2(0, 0);
            private float targetFramerate = 0;
            /**
             * -1 marks a minimum bitrate that was never set. The setter only accepts values of
             * 50000 or more.
             */
            private int minBitrate = -1;
            private Codec codecPreference = Codec.AVC_CB;

            public Layer() {}

            /**
             * The copy shares the same size Vec2 instance as the source.
             */
            Layer(Layer other) {
                maxBitrate = other.maxBitrate;
                minBitrate = other.minBitrate;
                size = other.size;
                targetFramerate = other.targetFramerate;
                codecPreference = other.codecPreference;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof Layer)) {
                    return false;
                }

                final Layer other = (Layer) obj;
                return this.maxBitrate == other.maxBitrate && this.minBitrate == other.minBitrate && this.size.x == other.size.x && this.size.y == other.size.y && this.targetFramerate == other.targetFramerate;
            }

            @Override
            public int hashCode() {
                return Objects.hash(maxBitrate, minBitrate, size.x, size.y, targetFramerate);
            }

            public int getMaxBitrate() {
                return maxBitrate;
            }

            /**
             * Set the upper bound bitrate for the layer, such as 500000 for 500kbps
             * Valid range is [50000, 2500000] (50kbps-2.5mbps).
             * @param maxBitrate the maxBitrate to be set
             */
            public void setMaxBitrate(int maxBitrate) {
                if (maxBitrate > MAX_BITRATE || maxBitrate < MIN_BITRATE) {
                    throw new IllegalArgumentException("bitrate provided (" + maxBitrate + ") must be between 50k and 2,500k");
                }

                this.maxBitrate = maxBitrate;
            }

            public int getMinBitrate() {
                return minBitrate;
            }

            /**
             * Set the lower bound bitrate for the layer, such as 150000 for 150kbps.
             * Valid range is [50000, 2500000] (50kbps-2.5mbps).
             * @param minBitrate the minBitrate to be set
             */
            public void setMinBitrate(int minBitrate) {
                if (minBitrate > MAX_BITRATE || minBitrate < MIN_BITRATE) {
                    throw new IllegalArgumentException("bitrate provided (" + minBitrate + ") must be between 50k and 2,500k");
                }

                this.minBitrate = minBitrate;
            }

            public float getTargetFramerate() {
                return targetFramerate;
            }

            /**
             * Set the framerate for the layer, in range [10, 30].
             * @param targetFramerate the targetFramerate to be set
             */
            public void setTargetFramerate(float targetFramerate) {
                // The float is compared against integer bounds, so values from 10.0 to 30.0
                // inclusive pass, including fractions such as 12.5.
                if (targetFramerate > MAX_FRAME_RATE || targetFramerate < MIN_FRAME_RATE) {
                    throw new IllegalArgumentException("framerate provided (" + targetFramerate + ") must be between 10 and 30");
                }

                this.targetFramerate = targetFramerate;
            }

            public Vec2 getSize() {
                return size;
            }

            /**
             * Set the target size for the layer.
             * @param width the width to be set
             * @param height the height to be set
             */
            public void setSize(int width, int height) {
                setSize(new Vec2(width, height));
            }

            /**
             * Set the target size for the layer.
             * @param size the size to be set
             */
            public void setSize(Vec2 size) {
                if (size.x < MIN_SIZE_DIMENSION || size.x > MAX_SIZE_DIMENSION ||
                        size.y < MIN_SIZE_DIMENSION || size.y > MAX_SIZE_DIMENSION ||
                        (size.x * size.y) > MAX_PIXELS) {
                    throw new IllegalArgumentException("width (" + size.x + ") and height (" + size.y
                            + ") must be within 160 and 1280, max pixels cannot exceed 921,600");
                }

                this.size = size;
            }

            /** Notes the codec being used by this layer. */
            void setCodecPreference(Codec codecPreference) {
                this.codecPreference = codecPreference;
            }

            /**
             * The builder works on a copy, so this layer is unchanged. Whatever the builder
             * returns is the result.
             */
            public Layer changing(Builder<Layer> b) {
                Layer result = new Layer(this);
                return b.op(result);
            }

            /**
             * The builder starts from an unset layer, and its return value is what is returned.
             * The builder must return the layer, as the presets do.
             */
            public static Layer with(Builder<Layer> b) {
                Layer result = new Layer();
                return b.op(result);
            }
        }
    }
}
