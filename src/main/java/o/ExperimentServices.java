package o;

import com.app.dream11.model.ClientConfigResponse;
import com.app.dream11.model.ErrorModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The experiment services of the service graph (ServiceModule): the experiments' variables, by experiment (group)
 * and key, as the backend's client configuration (GET /configData) gives them to this device.
 */
public class ExperimentServices {
    private final AppDevice device;
    private final AppHttpClient httpClient;
    private final Experiments experiments = new Experiments();

    public ExperimentServices(AppDevice device, AppHttpClient httpClient) {
        this.device = device;
        this.httpClient = httpClient;
    }

    /** The experiment client. */
    public Experiments experiments() {
        return experiments;
    }

    /** Reads the experiments' variables; they are fetched once and again when a caller asks for fresh ones. */
    public final class Experiments {
        private ClientConfigResponse config;

        /** A variable's value as text; empty when the configuration has none (or can't be had). */
        public synchronized String getString(String group, String key, boolean fresh) {
            if (config == null || fresh) {
                Map<String, Object> params = new HashMap<>();
                params.put("deviceId", device.getDeviceId());
                params.put("appVersion", device.getAppVersion());
                try {
                    config = httpClient.execute(httpClient.rest().getClientConfigData(params));
                } catch (ErrorModel e) {
                    return "";
                }
            }
            Map<String, String> variables = config == null ? null : config.get(group);
            String value = variables == null ? null : variables.get(key);
            return value == null ? "" : value;
        }

        /** A variable's value as text. */
        public String getString(String group, String key) {
            return getString(group, key, false);
        }

        /** A variable's value as a flag (false when it has none). */
        public boolean getBoolean(String group, String key) {
            return Boolean.parseBoolean(getString(group, key, false));
        }

        /** A variable's value as a number (0 when it has none or it is not a number). */
        public double getDouble(String group, String key) {
            try {
                return Double.parseDouble(getString(group, key, false));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** All the variables of an experiment (none when the configuration has none). */
        public synchronized Map<String, String> getVariables(String group) {
            getString(group, "", false);
            Map<String, String> variables = config == null ? null : config.get(group);
            return variables == null ? new HashMap<>() : variables;
        }

        /**
         * The experiments that this device is in: each experiment (group) of the configuration with its variables as
         * JSON. The configuration names no API path or variant for an experiment, so those stay unset.
         */
        public synchronized ExperimentList experimentResponse() {
            getString("", "", false);
            ExperimentList list = new ExperimentList();
            if (config != null) {
                for (Map.Entry<String, ? extends Map<String, ? extends String>> entry : config.entrySet()) {
                    list.experiments.add(new Experiment(entry.getKey(), new JSONObject(entry.getValue()).toString(), null, null));
                }
            }
            return list;
        }
    }

    /** The experiments that this device is in. */
    public static final class ExperimentList {
        public final List<Experiment> experiments = new ArrayList<>();

        public List<Experiment> getExperiments() {
            return experiments;
        }
    }

    /** An experiment: its id, its variables (a JSON object), the API path it applies to and its variant. */
    public static final class Experiment {
        private final String experimentId;
        private final String variables;
        private final String apiPath;
        private final String variantName;

        public Experiment(String experimentId, String variables, String apiPath, String variantName) {
            this.experimentId = experimentId;
            this.variables = variables;
            this.apiPath = apiPath;
            this.variantName = variantName;
        }

        public String getExperimentId() {
            return experimentId;
        }

        public String getVariables() {
            return variables;
        }

        public String getApiPath() {
            return apiPath;
        }

        public String getVariantName() {
            return variantName;
        }
    }
}
