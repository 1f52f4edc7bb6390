package com.amazonaws.ivs.player;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the player's JSON configuration, keyed by Group, and the registered features that device
 * config is later applied to.
 */
class Configuration {

    /**
     * This is the JSON definition that will encompass all of the internal player features
     * and how they can be configured
     *
     * IVSFeature should be registered in the features arraylist so that it is updated based on received
     * device config
     */
    enum Group {
        ADAPTIVE_BITRATE("adaptiveBitrate"),
        ANALYTICS("analytics"),
        EXPERIMENT("experiments"),
        MEDIA("media");

        final String key;

        Group(String key) {
            this.key = key;
        }
    }

    static final String KEY_RESOLUTION_FILTER_MODE = "resolutionFilterMode";
    static final String KEY_SURFACE_SIZE_FILTER_ENABLED = "surfaceSizeFilterEnabled";
    static final String KEY_USE_SOURCE_GROUP_BUFFER_REPLACEMENT = "useSourceGroupBufferReplacement";
    static final String KEY_CODEC = "codecConfigs";

    static final String VALUE_ASPECT_RATIO = "aspectRatio";

    // Actual configuration being held
    private final JSONObject configuration = new JSONObject();
    // List of player features
    private final ArrayList<IVSFeature<?>> features = new ArrayList<>();

    // Experiments object for experiment-dependent features
    private Experiments experiments;


    Configuration() {
        loadDefaults();
    }

    protected void registerFeature(IVSFeature<?> feature) {
        // Experiments are applied only if overrideWith(Experiments) ran before this call, and
        // features registered earlier are not revisited. The feature joins the list either way.
        if (experiments != null) {
            try {
                feature.overrideWith(experiments);
                // Records the experiment's metadata under the experiments group, keyed by the enum
                // name. The cast relies on loadDefaults having created that group as an object.
                if (feature instanceof Experimental) {
                    Experiments.Experiment experiment = ((Experimental)feature).getDescription();
                    ((JSONObject) configuration.get(Group.EXPERIMENT.key))
                            .put(experiment.name(), fillExperimentData(experiment));
                }
                // SuperResolution features also record the ANDROID_GPU experiment.
                if (feature instanceof SuperResolution) {
                    ((JSONObject) configuration.get(Group.EXPERIMENT.key))
                            .put(Experiments.Experiment.ANDROID_GPU.name(), fillExperimentData(Experiments.Experiment.ANDROID_GPU));
                }
            } catch (JSONException e) {
                // On failure the feature is still registered, possibly with only part of its
                // experiment data applied.
                Logging.w("Failed to update feature with experiments", e);
            }
        }
        // Add feature to global list once updated
        features.add(feature);
    }

    /**
     * Every group is created here, because getBoolean, getString and registerFeature look these
     * objects up rather than creating them.
     */
    void loadDefaults() {
        try {
            JSONObject adaptiveBitrateJson = new JSONObject();
            adaptiveBitrateJson.put(KEY_USE_SOURCE_GROUP_BUFFER_REPLACEMENT, true);
            adaptiveBitrateJson.put(KEY_SURFACE_SIZE_FILTER_ENABLED, false);
            configuration.put(Group.ADAPTIVE_BITRATE.key, adaptiveBitrateJson);

            JSONObject analyticsJson = new JSONObject();
            configuration.put(Group.ANALYTICS.key, analyticsJson);

            JSONObject mediaJson = new JSONObject();
            JSONArray codecJson = new JSONArray();
            mediaJson.put(KEY_CODEC, codecJson);
            configuration.put(Group.MEDIA.key, mediaJson);

            JSONObject experimentJson = new JSONObject();
            configuration.put(Group.EXPERIMENT.key, experimentJson);

        } catch (JSONException e) {
            Logging.w("Failed to load default configurations", e);
        }
    }

    /**
     * Overrides current configuration with session data.
     */
    void overrideWith(SessionConfig sessionConfig) {
        try {
            // Session values are laid over the defaults: scalars replace, and nested objects merge
            // key by key.
            merge(sessionConfig.get(), configuration);
        } catch (JSONException e) {
            Logging.w("Failed to update configurations with session data", e);
        }
    }

    void overrideWith(Experiments experiments) {
        this.experiments = experiments;
    }

    /**
     * Override configuration with data received from Device Config.
     */
    void overrideWith(DeviceConfigPropertyHolder cfg) {
        try {
            for (IVSFeature<?> feature : features) {
                // Get the payload for the current feature
                JSONObject payload = feature.overrideWithPayload(cfg);
                // overrideWithPayload runs for every feature, but only enabled features write into
                // the configuration. A disabled feature leaves any existing entry untouched.
                if (feature.isEnabled) {
                    // If feature was enabled, create its configuration entry if it doesn't exist
                    if (!configuration.has(feature.key)) {
                        configuration.put(feature.key, new JSONObject());
                    }
                    // Merge in the active configuration with the payload
                    merge(payload, configuration.getJSONObject(feature.key));
                }
            }
        } catch (JSONException e) {
            // One failure stops the loop, so features after the failing one keep their previous
            // configuration.
            Logging.w("Failed to update configurations from device config", e);
        }
    }

    String getString(Group parentKey, String childKey) {
        if (configuration.has(parentKey.key)) {
            return configuration.optJSONObject(parentKey.key).optString(childKey, null);
        }
        return null;
    }

    /**
     * Gets the configuration value based on the key.
     *
     * If the key or parent key is not found, default will be false.
     *
     * @param parentKey parent key with child properties
     * @param childKey specific property
     * @return value or false if not found
     */
    boolean getBoolean(Group parentKey, String childKey) {
        if (configuration.has(parentKey.key)) {
            // A missing group or child gives false.
            return configuration.optJSONObject(parentKey.key).optBoolean(childKey);
        }
        return false;
    }

    @Override
    public String toString() {
        return configuration.toString();
    }

    private JSONObject fillExperimentData(Experiments.Experiment experiment) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", experiment.id);
        // experiments must be set here; the only caller reaches this under its null check.
        obj.put("assignment", experiments.getAssignedGroup(experiment));
        obj.put("version", experiments.getVersion(experiment));
        obj.put("type", experiments.getType(experiment));
        return obj;
    }

    /**
     * Merges json from override into toUpdate; values from override replace existing ones,
     * nested objects are merged recursively.
     * @param override configuration to apply as an override
     * @param toUpdate configuration to be updated
     */
    private void merge(JSONObject override, JSONObject toUpdate) throws JSONException {
        Iterator<String> keys = override.keys();
        while(keys.hasNext()) {
            String key = keys.next();
            Object value = override.get(key);

            // Example: override {"a":{"b":1}} onto {"a":{"c":2}} gives {"a":{"b":1,"c":2}}. Arrays
            // and scalars replace the old value whole. An existing non-object under a key whose
            // override is an object makes getJSONObject throw.
            if (!toUpdate.has(key)) {
                toUpdate.put(key, value);
            } else {
                if (value instanceof JSONObject) {
                    merge((JSONObject) value, toUpdate.getJSONObject(key));
                } else {
                    toUpdate.put(key, value);
                }
            }
        }
    }
}
