package o

import com.app.dream11.core.service.graphql.api.type.ChannelCustomType

/** What came of sending a message to a chat: the chat, its kind, and the error when the send failed. */
data class SendMessageResult(
    val channelUrl: String?,
    val channelCustomType: ChannelCustomType,
    val error: Throwable?,
)
