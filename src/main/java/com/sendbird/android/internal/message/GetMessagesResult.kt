package com.sendbird.android.internal.message

import com.sendbird.android.message.BaseMessage

/**
 * Represents the result of a message retrieval operation.
 *
 * @property messages The list of messages retrieved.
 * @property hasNext Indicates whether there are more messages available to fetch.
 * @property isContinuous Indicates whether the retrieved messages are continuous.
 */
data class GetMessagesResult(
    val messages: List<BaseMessage>,
    val hasNext: Boolean? = null,
    val isContinuous: Boolean? = null
) {
    /**
     * Prints only the message count, not message contents; unset flags print as "null".
     */
    override fun toString(): String {
        return "messages: ${messages.size}, hasNext: ${hasNext}, isContinuous: $isContinuous"
    }
}
