package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Builder defaults are a null range, null axes, no features and an empty name.
 */
public final class FlingSpec {
    private final TimeRange range;
    private final List<Feature> features;
    private final FlingAxes axes;
    private final String name;

    static {
        new Builder().build();
    }

    FlingSpec(TimeRange r, List<Feature> fl, FlingAxes o, String n) {
        this.range = r;
        this.features = fl;
        this.axes = o;
        this.name = n;
    }

    /**
     * Method to convert from this object to a byte array.
     *
     * @return the byte array representation of an instance of this class.
     */
    public byte[] toBytes() {
        // Encoding is delegated entirely to FlingSpecEncoder.
        return FlingSpecEncoder.encode(this);
    }

    /**
     * @return builder of these objects.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * @return the time range.
     */
    public TimeRange range() {
        return range;
    }

    /**
     * @return the features.
     */
    public List<Feature> features() {
        // An unmodifiable view; add or remove throws UnsupportedOperationException.
        return features;
    }

    /**
     * @return the axes.
     */
    public FlingAxes axes() {
        return axes;
    }

    /**
     * @return the name.
     */
    public String name() {
        return name;
    }

    public static final class Builder {
        private TimeRange range;
        private List<Feature> features;
        private FlingAxes axes;
        private String name;


        /**
         * Package-private; callers outside the package use builder().
         */
        Builder() {
            range = null;
            features = new ArrayList<>();
            axes = null;
            name = "";
        }

        /**
         * @return the built object.
         */
        public FlingSpec build() {
            // unmodifiableList wraps a copy of the builder's list. A later addFeature on the
            // same builder does not show in specs already built.
            return new FlingSpec(range,
                    Collections.unmodifiableList(new ArrayList<>(features)),
                    axes,
                    name
            );
        }

        /**
         * @param r the value to set.
         * @return this.
         */
        public Builder range(TimeRange r) {
            this.range = r;
            return this;
        }


        /**
         * @param v the value to add.
         * @return this.
         */
        public Builder addFeature(Feature v) {
            // Keeps insertion order; duplicates are kept.
            features.add(v);
            return this;
        }

        /**
         * @param o the value to set.
         * @return this.
         */
        public Builder axes(FlingAxes o) {
            this.axes = o;
            return this;
        }

        /**
         * @param n the value to set.
         * @return this.
         */
        public Builder name(String n) {
            this.name = n;
            return this;
        }
    }
}
