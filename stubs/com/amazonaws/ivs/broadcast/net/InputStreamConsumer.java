// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast.net;

import java.io.IOException;
import java.io.InputStream;

/** Reads a response's body for its request. */
public class InputStreamConsumer {
    /** Opens the body of a response with the given status. */
    public interface Provider {
        InputStream getInputStream(int code) throws IOException;
    }

    private final Request request;
    private final Provider provider;

    InputStreamConsumer(Request request, Provider provider) {
        this.request = request;
        this.provider = provider;
    }
}
