/*
 * Holds the creation time and id of an original message, read from the "ts" and "id" keys and
 * written back under the same keys. A missing key gives 0, so the object always has numeric
 * values.
 */
package com.sendbird.android.message;

import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

public final class OriginalMessageInfo {
    private final long createdAt;
    private final long messageId;

    public OriginalMessageInfo(JsonObject jsonObject) {
        // Absent keys default to 0, so callers cannot tell a missing id from an id of 0.
        this.createdAt = JsonObjectExtensionsKt.getLongOrDefault(jsonObject, "ts", 0L);
        this.messageId = JsonObjectExtensionsKt.getLongOrDefault(jsonObject, "id", 0L);
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final long getMessageId() {
        return this.messageId;
    }

    public final JsonObject toJson$sendbird_release() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ts", Long.valueOf(this.createdAt));
        jsonObject.addProperty("id", Long.valueOf(this.messageId));
        return jsonObject;
    }

    @Override
    public String toString() {
        return "OriginalMessageInfo(createdAt=" + this.createdAt + ", messageId=" + this.messageId + ')';
    }
}
