package com.amazonaws.ivs.broadcast;

/**
 * Configuration to adjust the minimum buffering delay of the jitter buffer.
 * A higher minimum delay gives a larger reserve of playable audio to hide latency variance
 * on unstable connections, at the cost of a higher total latency.
 */
public class JitterBufferConfiguration {
    /**
     * Starts as a fresh DEFAULT preset, so getMinDelay never returns null unless null is set.
     */
    private JitterBufferDelay minDelay = JitterBufferDelay.DEFAULT();

    public JitterBufferDelay getMinDelay() {
        return minDelay;
    }

    public void setMinDelay(JitterBufferDelay delay) {
        // Only CUSTOM values are range checked; presets and null are stored as given. The range is
        // inclusive: 0 and 10000 pass, while -1 and 10001 throw and leave minDelay unchanged.
        if (delay instanceof CustomJitterBufferDelay) {
            CustomJitterBufferDelay customDelayInMs = (CustomJitterBufferDelay)delay;
            if (customDelayInMs.delayInMS > MAX_JITTER_BUFFER_MIN_DELAY || customDelayInMs.delayInMS < MIN_JITTER_BUFFER_MIN_DELAY)
                throw new IllegalArgumentException("minDelay provided ("+ customDelayInMs.delayInMS + ") must be between "+ MIN_JITTER_BUFFER_MIN_DELAY +" and "+ MAX_JITTER_BUFFER_MIN_DELAY/1000 +"k");
        }
        minDelay = delay;
    }

    /**
     * Milliseconds. The error message prints it divided by 1000 with a "k" suffix, so it reads
     * 10k.
     */
    private static final int MAX_JITTER_BUFFER_MIN_DELAY = 10000; // 10k (ms) or 10 seconds
    private static final int MIN_JITTER_BUFFER_MIN_DELAY = 0;

    public static final class CustomJitterBufferDelay extends JitterBufferDelay {
        public final int delayInMS;

        /**
         * Package-private, so callers outside the package use CUSTOM(int). No range check here; an
         * out-of-range value fails only when passed to setMinDelay.
         */
        CustomJitterBufferDelay(int delayInMS) {
            super(JitterBufferMinDelayPreset.CUSTOM);
            this.delayInMS = delayInMS;
        }
    }

    public static class JitterBufferDelay {

        protected final JitterBufferMinDelayPreset preset;

        /**
         * Each factory returns a new instance, so two DEFAULT() results are not the same object.
         * Compare presets, not references.
         */
        public static final JitterBufferDelay DEFAULT() {
            return new JitterBufferDelay(JitterBufferMinDelayPreset.DEFAULT);
        }

        public static final JitterBufferDelay LOW() {
            return new JitterBufferDelay(JitterBufferMinDelayPreset.LOW);
        }

        public static final JitterBufferDelay MEDIUM() {
            return new JitterBufferDelay(JitterBufferMinDelayPreset.MEDIUM);
        }

        public static final JitterBufferDelay HIGH() {
            return new JitterBufferDelay(JitterBufferMinDelayPreset.HIGH);
        }

        public static final CustomJitterBufferDelay CUSTOM(int delayInMS) {
            return new CustomJitterBufferDelay(delayInMS);
        }

        JitterBufferDelay(JitterBufferMinDelayPreset preset) {
            this.preset = preset;
        }

        /**
         * Presets for the minimum buffering delay, or CUSTOM for a custom value.
         */
        protected enum JitterBufferMinDelayPreset {
            /**
             * Each constant keeps an explicit number, so reordering the constants does not change
             * value.
             */
            DEFAULT(0),
            LOW(1),
            MEDIUM(2),
            HIGH(3),
            /**
             * Set the minimum delay with a custom numerical value from 0ms to 10000ms
             */
            CUSTOM(4);

            public final int value;
            JitterBufferMinDelayPreset(int value) {
                this.value = value;
            }
        }
    }
}
