/*
 * Maps push session key topic strings to enum constants, matching incoming text
 * case-insensitively.
 */
package com.sendbird.android.internal.push

internal enum class PushSessionKeyTopic(
    internal val value: String
) {
    DELIVERY_RECEIPT("delivery_receipt"),
    PUSH_ACKNOWLEDGEMENT("push_acknowledgement");

    companion object {
        /**
         * Returns null when no constant's value matches, so unknown topics yield no constant
         * instead of throwing.
         */
        fun from(value: String): PushSessionKeyTopic? =
            PushSessionKeyTopic.values().find { it.value.equals(other = value, ignoreCase = true) }
    }
}
