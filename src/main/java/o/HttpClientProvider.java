/*
 * A singleton that hands out one process-wide OkHttpClient, created on the first getClient call.
 */
package o;

import okhttp3.OkHttpClient;

public class HttpClientProvider {

    public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    private OkHttpClient client;

    private HttpClientProvider() {
    }

    /**
     * Lazily creates the shared http client.
     */
    public synchronized OkHttpClient getClient() {
        // Because the method is synchronized, concurrent first calls create just one client, and
        // every later call returns that client.
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
