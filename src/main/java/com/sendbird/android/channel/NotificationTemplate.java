/*
 * Holds a notification template as a JSON object by reference and returns it as a freshly
 * serialized string on each getJsonPayload or toString call.
 */
package com.sendbird.android.channel;

import com.google.gson.JsonObject;

public final class NotificationTemplate {
    private final JsonObject obj;

    public NotificationTemplate(JsonObject obj) {
        this.obj = obj;
    }

    public final String getJsonPayload() {
        String jsonPayload = this.obj.toString();
        return jsonPayload;
    }

    public String toString() {
        return "NotificationTemplate(jsonPayload='" + this.getJsonPayload() + "')";
    }
}
