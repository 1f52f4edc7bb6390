// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast.net;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

/** An HTTP request of the SDK: method, URL, headers and body; it can be cancelled while it runs. */
public class Request {
    public enum Method {
        GET,
        POST,
        PUT,
        DELETE,
    }

    private final Object lock = new Object();
    private final Method method;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final ByteBuffer content;
    private boolean cancelled;
    private Runnable cancellable;

    public Request(Method method, String url, ByteBuffer content) {
        this.method = method;
        this.url = url;
        this.content = content;
    }

    public Method getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public ByteBuffer getContent() {
        return content;
    }

    Object lock() {
        return lock;
    }

    boolean isCancelled() {
        return cancelled;
    }

    void setCancellable(Runnable cancellable) {
        this.cancellable = cancellable;
    }
}
