/*
 * Parses a message's review state from JSON and writes it back. It holds a status and optional
 * details of the original message. A status that is missing or not recognised falls back to
 * IN_REVIEW, so getStatus never returns null. toJson writes the same keys that the constructor
 * reads.
 */
package com.sendbird.android.message;

import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

public final class MessageReviewInfo {
    private final MessageReviewStatus status;
    private final OriginalMessageInfo originalMessageInfo;

    public MessageReviewInfo(JsonObject jsonObject) {
        MessageReviewStatus reviewStatus;
        String stringOrNull = JsonObjectExtensionsKt.getStringOrNull(jsonObject, "status");
        // If the status is absent, or from$sendbird_release returns null for it, IN_REVIEW is used
        // instead.
        if (stringOrNull == null || (reviewStatus = MessageReviewStatus.Companion.from$sendbird_release(stringOrNull)) == null) {
            reviewStatus = MessageReviewStatus.IN_REVIEW;
        }
        this.status = reviewStatus;
        // The nested object is optional; when it is absent, originalMessageInfo stays null.
        JsonElement jsonObjectOrNull = JsonObjectExtensionsKt.getJsonObjectOrNull(jsonObject, "original_message_info");
        OriginalMessageInfo originalMessageInfo = null;
        if (jsonObjectOrNull != null) {
            JsonObject asJsonObject = jsonObjectOrNull.getAsJsonObject();
            originalMessageInfo = new OriginalMessageInfo(asJsonObject);
        }
        this.originalMessageInfo = originalMessageInfo;
    }

    public final MessageReviewStatus getStatus() {
        return this.status;
    }

    public final OriginalMessageInfo getOriginalMessageInfo() {
        return this.originalMessageInfo;
    }

    /**
     * An unknown input status is written back as IN_REVIEW's value, because only the resolved
     * status is kept. original_message_info is omitted when it is null.
     */
    public final JsonObject toJson$sendbird_release() {
        JsonObject jsonObject = new JsonObject();
        JsonObjectExtensionsKt.addIfNonNull(jsonObject, "status", this.status.getValue());
        OriginalMessageInfo originalMessageInfo = this.originalMessageInfo;
        if (originalMessageInfo != null) {
            JsonObjectExtensionsKt.addIfNonNull(jsonObject, "original_message_info", originalMessageInfo.toJson$sendbird_release());
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return "MessageReviewInfo(status=" + this.status + ", originalMessageInfo=" + this.originalMessageInfo + ')';
    }
}
