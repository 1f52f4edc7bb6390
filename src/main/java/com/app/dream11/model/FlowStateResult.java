package com.app.dream11.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What a flow hands back to the screen that started it for a result: whether it succeeded, a message, and extras.
 */
public class FlowStateResult implements Serializable {
    private final boolean success;
    private String message;
    private final HashMap<String, Serializable> extras = new HashMap<>();

    public FlowStateResult(boolean success) {
        this.success = success;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final HashMap<String, Serializable> getExtras() {
        return extras;
    }

    public final void putExtra(String key, Serializable value) {
        extras.put(key, value);
    }

    public final Serializable getExtra(String key) {
        return extras.get(key);
    }
}
