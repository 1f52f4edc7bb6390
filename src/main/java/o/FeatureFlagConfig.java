package o;

import java.util.HashMap;

/**
 * The feature-flag plugin's config: who hears the first fetch, its HTTP settings (null: the plugger's), the least
 * time in seconds between two fetches, whether it fetches when made and when the app comes to the foreground, and
 * the flags' default values (a flag's key to its map, whose "value" is the default).
 */
public final class FeatureFlagConfig {
    final FeatureFlagFetchCallback callback;
    final PluggerHttpConfig httpConfig;
    final long fetchInterval;
    final boolean fetchOnInit;
    final HashMap<String, HashMap<String, Object>> defaultValues;
    final boolean fetchOnForeground;

    private FeatureFlagConfig(Builder builder) {
        callback = builder.callback;
        httpConfig = builder.httpConfig;
        fetchInterval = builder.fetchInterval;
        fetchOnInit = builder.fetchOnInit;
        defaultValues = builder.defaultValues == null ? new HashMap<>() : builder.defaultValues;
        fetchOnForeground = builder.fetchOnForeground;
    }

    /** Builds the config. */
    public static final class Builder {
        private final FeatureFlagFetchCallback callback;
        private PluggerHttpConfig httpConfig;
        private long fetchInterval;
        private boolean fetchOnInit = true;
        private HashMap<String, HashMap<String, Object>> defaultValues;
        private boolean fetchOnForeground;

        public Builder(FeatureFlagFetchCallback callback) {
            this.callback = callback;
        }

        public Builder httpConfig(PluggerHttpConfig httpConfig) {
            this.httpConfig = httpConfig;
            return this;
        }

        public Builder fetchInterval(long fetchInterval) {
            this.fetchInterval = fetchInterval;
            return this;
        }

        public Builder fetchOnInit(boolean fetchOnInit) {
            this.fetchOnInit = fetchOnInit;
            return this;
        }

        public Builder defaultValues(HashMap<String, HashMap<String, Object>> defaultValues) {
            this.defaultValues = defaultValues;
            return this;
        }

        public Builder fetchOnForeground(boolean fetchOnForeground) {
            this.fetchOnForeground = fetchOnForeground;
            return this;
        }

        public FeatureFlagConfig build() {
            return new FeatureFlagConfig(this);
        }
    }
}
