// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

/** An SDK error: where it came from, its kind and code, and what happened. */
public class BroadcastException extends RuntimeException {
    private final String source;
    private final ErrorType error;
    private final int code;
    private final String detail;

    public BroadcastException(String source, ErrorType error, int code, String detail, boolean fatal) {
        super(detail);
        this.source = source;
        this.error = error;
        this.code = code;
        this.detail = detail;
    }

    public String getSource() {
        return source;
    }

    public ErrorType getError() {
        return error;
    }

    public int getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }
}
