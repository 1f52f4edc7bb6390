package com.sendbird.android.channel

import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * Represents a notification category that can be used to filter notifications for users in channels.
 *
 * @property id The unique identifier of the notification category.
 * @property name The name of the notification category.
 * @property isDefault Indicates whether this is the default category.
 * @property customType The custom type of the notification category.
 */
public class NotificationCategory internal constructor(json: JsonObject) {
    /**
     * Missing keys fall back to 0, an empty name and false, so parsing never fails on absent
     * fields.
     */
    public val id: Long = json.getLongOrDefault("id", 0L)
    public val name: String = json.getStringOrDefault("name", "")
    public val isDefault: Boolean = json.getBooleanOrDefault("is_default", false)

    /**
     * The default category maps to the wildcard "*". Any other category maps to its id, so id 12
     * gives "12". Computed once, on first access.
     */
    public val customType: String by lazy {
        if (isDefault) return@lazy "*"

        return@lazy id.toString()
    }

    /**
     * customType is not written; it is derived again from id and is_default.
     */
    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("id", id)
        addProperty("name", name)
        addProperty("is_default", isDefault)
    }

    override fun toString(): String =
        "NotificationFilter(id='${id}', name='$name', isDefault=$isDefault, customType=$customType)"
}
