package com.sendbird.android.template

/**
 * A data class that represents a message template object.
 *
 * @property template The message template represented as a String.
 */
data class MessageTemplate(
    val template: String
)
