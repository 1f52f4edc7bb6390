/*
 * Defines a fixed ladder of portrait simulcast layers, from 160x284 up to 720x1280, each at 15 fps
 * with a rising bitrate window. Each preset is built once at class load by Layer.with, which hands
 * a new Layer to the lambda and keeps whatever the lambda returns. Every setter's range check
 * therefore runs then, so an out-of-range value here would fail class initialization.
 */
package com.amazonaws.ivs.broadcast;

/**
 * Contains a list of {@link Stage}-related presets, generally for simulcast.
 */
public abstract class StagePresets {
    /**
     * These presets are shared, mutable Layer objects. To get a variant, use changing(), which
     * copies the layer before applying the builder, so the shared preset keeps its values.
     */
    public static final class SimulcastLocalLayer {
        /**
         * Every preset has a different size, so equals tells them apart and setLayers' uniqueness
         * check accepts any mix of up to three of them.
         */
        public static final StageVideoConfiguration.Simulcast.Layer DEFAULT_160 = StageVideoConfiguration.Simulcast.Layer.with(layer -> {
            layer.setMaxBitrate(120000);
            layer.setMinBitrate(60000);
            layer.setSize(new BroadcastConfiguration.Vec2(160, 284));
            layer.setTargetFramerate(15);

            return layer;
        });

        public static final StageVideoConfiguration.Simulcast.Layer DEFAULT_180 = StageVideoConfiguration.Simulcast.Layer.with(layer -> {
            layer.setMaxBitrate(150000);
            layer.setMinBitrate(60000);
            layer.setSize(new BroadcastConfiguration.Vec2(180, 320));
            layer.setTargetFramerate(15);

            return layer;
        });

        public static final StageVideoConfiguration.Simulcast.Layer DEFAULT_270 = StageVideoConfiguration.Simulcast.Layer.with(layer -> {
            layer.setMaxBitrate(350000);
            layer.setMinBitrate(100000);
            layer.setSize(new BroadcastConfiguration.Vec2(270, 480));
            layer.setTargetFramerate(15);

            return layer;
        });

        public static final StageVideoConfiguration.Simulcast.Layer DEFAULT_360 = StageVideoConfiguration.Simulcast.Layer.with(layer -> {
            layer.setMaxBitrate(600000);
            layer.setMinBitrate(150000);
            layer.setSize(new BroadcastConfiguration.Vec2(360, 640));
            layer.setTargetFramerate(15);

            return layer;
        });

        public static final StageVideoConfiguration.Simulcast.Layer DEFAULT_480 = StageVideoConfiguration.Simulcast.Layer.with(layer -> {
            layer.setMaxBitrate(1100000);
            layer.setMinBitrate(250000);
            layer.setSize(new BroadcastConfiguration.Vec2(480, 854));
            layer.setTargetFramerate(15);

            return layer;
        });

        public static final StageVideoConfiguration.Simulcast.Layer DEFAULT_540 = StageVideoConfiguration.Simulcast.Layer.with(layer -> {
            layer.setMaxBitrate(1400000);
            layer.setMinBitrate(300000);
            layer.setSize(new BroadcastConfiguration.Vec2(540, 960));
            layer.setTargetFramerate(15);

            return layer;
        });

        /**
         * 720x1280 is 921600 pixels, exactly the per-layer cap, and passes because setSize only
         * rejects counts above it. Its 2500000 max bitrate is also the highest value setMaxBitrate
         * allows.
         */
        public static final StageVideoConfiguration.Simulcast.Layer DEFAULT_720 = StageVideoConfiguration.Simulcast.Layer.with(layer -> {
            layer.setMaxBitrate(2500000);
            layer.setMinBitrate(900000);
            layer.setSize(new BroadcastConfiguration.Vec2(720, 1280));
            layer.setTargetFramerate(15);

            return layer;
        });
    }
}
