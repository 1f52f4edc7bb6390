package com.sendbird.android.template

/**
 * A data class that holds message template(s).
 *
 * @property hasMore Specifies whether there are more results available.
 * @property token A token to represent the current message template state.
 * @property templates A list of message template(s).
 */
data class MessageTemplatesResult(
    val hasMore: Boolean,
    val token: String?,
    val templates: List<MessageTemplate>
)
