/*
 * Serializes a JSON configuration object once, at construction, and keeps only the string, so
 * later edits to the object do not change the payload.
 */
package com.sendbird.android.config;

import com.google.gson.JsonObject;

public final class UIKitConfiguration {
    private final String jsonPayload;

    public UIKitConfiguration(JsonObject obj) {
        String jsonPayload = obj.toString();
        this.jsonPayload = jsonPayload;
    }

    public final String getJsonPayload() {
        return this.jsonPayload;
    }

    public String toString() {
        return "UIKitConfiguration(jsonPayload='" + this.jsonPayload + "')";
    }
}
