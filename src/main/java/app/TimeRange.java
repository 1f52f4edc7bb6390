package app;

/**
 * Nothing checks that start is at most end.
 */
public final class TimeRange {
    private final long start;
    private final long end;

    static {
        new Builder().build();
    }

    TimeRange(long s, long e) {
        this.start = s;
        this.end = e;
    }

    /**
     * @return builder of these objects.
     */
    public static Builder builder() {
        return new Builder();
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }


    public static final class Builder {
        private long start;
        private long end;

        /**
         * Unset bounds give the range 0 to 0.
         */
        Builder() {
            start = 0L;
            end = 0L;
        }

        /**
         * @return the built object.
         */
        public TimeRange build() {
            return new TimeRange(start, end);
        }

        /**
         * @param s the value to set.
         * @return this.
         */
        public Builder start(long s) {
            this.start = s;
            return this;
        }

        /**
         * @param e the value to set.
         * @return this.
         */
        public Builder end(long e) {
            this.end = e;
            return this;
        }
    }
}
