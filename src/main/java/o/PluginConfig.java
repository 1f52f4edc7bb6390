package o;

import com.google.gson.JsonElement;

import java.util.HashMap;

/**
 * The experiments plugin's config: who hears the fetch it makes when made (if fetchOnInit), the experiments'
 * default variables (an experiment's name to its variables), its HTTP settings (null: the plugger's), and whether it
 * fetches again when the app comes to the foreground.
 */
public final class PluginConfig {
    final ExperimentCallback callback;
    final HashMap<String, JsonElement> defaultValues;
    final PluggerHttpConfig httpConfig;
    final boolean fetchOnInit;
    final boolean refreshOnForeground;

    private PluginConfig(Builder builder) {
        callback = builder.callback;
        defaultValues = builder.defaultValues == null ? new HashMap<>() : builder.defaultValues;
        httpConfig = builder.httpConfig;
        fetchOnInit = builder.fetchOnInit;
        refreshOnForeground = builder.refreshOnForeground;
    }

    public static final class Builder {
        private final ExperimentCallback callback;
        private HashMap<String, JsonElement> defaultValues;
        private PluggerHttpConfig httpConfig;
        private boolean fetchOnInit = true;
        private boolean refreshOnForeground;

        public Builder(ExperimentCallback callback) {
            this.callback = callback;
        }

        public Builder defaultValues(HashMap<String, JsonElement> defaultValues) {
            this.defaultValues = defaultValues;
            return this;
        }

        public Builder httpConfig(PluggerHttpConfig httpConfig) {
            this.httpConfig = httpConfig;
            return this;
        }

        public Builder fetchOnInit(boolean fetchOnInit) {
            this.fetchOnInit = fetchOnInit;
            return this;
        }

        public Builder refreshOnForeground(boolean refreshOnForeground) {
            this.refreshOnForeground = refreshOnForeground;
            return this;
        }

        public PluginConfig build() {
            return new PluginConfig(this);
        }
    }
}
