/*
 * Maps a text label, ignoring case, to one of three config kinds, or to null when none matches.
 */
package com.sendbird.android.internal.stats

internal enum class StatConfigType(val value: String) {
    DEFAULT("default"),
    DAILY("daily"),
    REALTIME("realtime");

    companion object {
        internal fun from(text: String?) =
            values().find { it.value.equals(text, ignoreCase = true) }
    }
}
