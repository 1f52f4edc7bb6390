package o;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Asks every backend call for a JSON answer. Its State gives the device's headers and the session's token. */
public class JsonAcceptInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Accept") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Accept", "application/json").build());
    }

    /** The headers that describe this device and session, read from the device and its store at each call. */
    public static final class State {
        static final String AUTH_HEADER = "auth-token";
        private final AppDevice device;

        public State(AppDevice device) {
            this.device = device;
        }

        public Map<String, String> deviceHeaders() {
            D11Storage storage = device.getPreferences().getStorage();
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("device-id", device.getDeviceId());
            headers.put("app-version", String.valueOf(device.getAppVersion()));
            headers.put("platform", "android");
            headers.put("experiment-token", storage.getString(D11Storage.EXPERIMENT_TOKEN, null));
            return headers;
        }

        /** The auth header and the session's access token (empty when nobody is signed in). */
        public Pair<String, String> authHeader() {
            String token = device.getPreferences().getStorage().getString("access_token", "");
            return new Pair<>(AUTH_HEADER, token == null ? "" : token);
        }
    }
}
