package com.sendbird.android.message

import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * It is feedback of a message.
 *
 * @param id The feedback id.
 * @param rating The [FeedbackRating] of the feedback.
 * @param comment The comment of a user who left a feedback.
 */
public data class Feedback internal constructor(
    val id: Long,
    val rating: FeedbackRating,
    val comment: String?
) {
    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("id", id)
            // Writes rating as its string value, the same string FeedbackRating.from parses back
            // in create.
            addProperty("rating", rating.value)
            addIfNonNull("comment", comment)
        }
    }

    internal companion object {
        /**
         * Returns null when id or rating is absent or rating is not a known value. A missing
         * comment is allowed and stays null.
         */
        fun create(obj: JsonObject): Feedback? {
            val id = obj.getLongOrNull("id") ?: return null
            val rating = obj.getStringOrNull("rating")?.let { FeedbackRating.from(it) } ?: return null
            val comment = obj.getStringOrNull("comment")
            return Feedback(id, rating, comment)
        }
    }
}
