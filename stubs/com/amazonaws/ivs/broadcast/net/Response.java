// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast.net;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/** An HTTP answer: status, final URL, headers, and the reader of its body, run on the client's executor. */
public class Response {
    private final int status;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private ExecutorService executor;
    private InputStreamConsumer consumer;

    Response(int status, String url) {
        this.status = status;
        this.url = url;
    }

    void setHeader(String name, String value) {
        headers.put(name, value);
    }

    void setConsumer(ExecutorService executor, InputStreamConsumer consumer) {
        this.executor = executor;
        this.consumer = consumer;
    }
}
