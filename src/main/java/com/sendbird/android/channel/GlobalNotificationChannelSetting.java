/*
 * Wraps a JSON object and exposes it as a string. The object is kept by reference and serialized
 * again on each getJsonPayload call, so later changes to it show up in the payload.
 */
package com.sendbird.android.channel;

import com.google.gson.JsonObject;

public final class GlobalNotificationChannelSetting {
    private final JsonObject obj;

    public GlobalNotificationChannelSetting(JsonObject obj) {
        this.obj = obj;
    }

    public final String getJsonPayload() {
        String jsonPayload = this.obj.toString();
        return jsonPayload;
    }

    public String toString() {
        return "GlobalNotificationChannelSetting(jsonPayload='" + this.getJsonPayload() + "')";
    }
}
