/*
 * Holds a template list as a JSON object by reference. getJsonPayload serializes it anew on every
 * call, and toString embeds that string in quotes.
 */
package com.sendbird.android.channel;

import com.google.gson.JsonObject;

public final class NotificationTemplateList {
    private final JsonObject obj;

    public NotificationTemplateList(JsonObject obj) {
        this.obj = obj;
    }

    public final String getJsonPayload() {
        String jsonPayload = this.obj.toString();
        return jsonPayload;
    }

    public String toString() {
        return "NotificationTemplateList(jsonPayload='" + this.getJsonPayload() + "')";
    }
}
