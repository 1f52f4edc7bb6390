package o;

import com.app.dream11.model.ClientConfigResponse;
import com.app.dream11.model.ErrorModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The experiment services of the service graph (ServiceModule): the experiments' variables, by experiment (group)
 * and key, as the backend's client configuration (GET /configData) gives them to this device.
 */
public class getIcon {
    private final removeOnActiveChangeListener device;
    private final IResultReceiver$Stub httpClient;
    private final Experiments experiments = new Experiments();

    public getIcon(removeOnActiveChangeListener device, IResultReceiver$Stub httpClient) {
        this.device = device;
        this.httpClient = httpClient;
    }

    /** The experiment client. */
    public Experiments InstrumentAction() {
        return experiments;
    }

    /** Reads the experiments' variables; they are fetched once and again when a caller asks for fresh ones. */
    public final class Experiments {
        private ClientConfigResponse config;

        /** A variable's value as text; empty when the configuration has none (or can't be had). */
        public synchronized String Instrument(String group, String key, boolean fresh) {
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
    }
}
