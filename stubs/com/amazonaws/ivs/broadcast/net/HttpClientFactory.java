// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast.net;

import android.content.Context;

/** Makes the SDK's HTTP client: the one over OkHttp. */
public final class HttpClientFactory {
    private HttpClientFactory() {}

    public static HttpClient create(Context context) {
        return new OkHttpClient();
    }
}
