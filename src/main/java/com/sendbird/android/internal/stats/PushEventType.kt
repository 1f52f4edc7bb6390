/*
 * Names push event kinds; from matches case-insensitively and yields null for null or unknown
 * input.
 */
package com.sendbird.android.internal.stats

internal enum class PushEventType(
    val value: String
) {
    DELIVERED("DELIVERED"),
    CLICKED("CLICKED");

    companion object {
        internal fun from(value: String?): PushEventType? =
            values().find { it.value.equals(value, ignoreCase = true) }
    }
}
