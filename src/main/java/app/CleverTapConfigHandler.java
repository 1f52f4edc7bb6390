/*
 * Reads selected keys from a server JSON response and passes them on. The "g" key becomes a new
 * device ID in the DeviceIdStore, while "_i" and "_j" are read as longs and handed, with the
 * context, to the ValueStore. Each key has its own try block, so a failure on one key does not
 * stop the others from being applied.
 */
package app;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

import org.json.JSONObject;

public class CleverTapConfigHandler extends ResponseHandler {

    private final CleverTapInstanceConfig config;
    private final Logger logger;
    private final DeviceIdStore deviceIdStore;
    private final ValueStore callback;

    public CleverTapConfigHandler(CleverTapInstanceConfig config, DeviceIdStore deviceIdStore, ValueStore callback) {
        this.config = config;
        // The logger comes from the config once, at construction, and is reused for every
        // response.
        this.logger = config.onActivityLayout();
        this.deviceIdStore = deviceIdStore;
        this.callback = callback;
    }

    @Override
    public void processResponse(JSONObject response, String traceId, Context context) {
        try {
            if (response.has("g")) {
                String newDeviceId = response.getString("g");
                deviceIdStore.setDeviceId(newDeviceId);
                logger.verbose(config.invokeSuspend(), "Got a new device ID: " + newDeviceId);
            }
        } catch (Throwable ignored) {
            config.invokeSuspend();
            Logger.logError();
        }

        try {
            if (response.has("_i")) {
                long iValue = response.getLong("_i");
                callback.setI(context, iValue);
            }
        } catch (Throwable ignored) {
        }

        try {
            if (response.has("_j")) {
                long jValue = response.getLong("_j");
                callback.setJ(context, jValue);
            }
        } catch (Throwable ignored) {
        }
    }
}
