package o

import com.app.dream11.chat.helpers.ChannelUrlParam
import com.app.dream11.chat.helpers.ChatAnalyticsEvent
import com.app.dream11.chat.helpers.MessageIdParam
import com.app.dream11.chat.helpers.ReactionIdParam
import com.app.dream11.chat.helpers.SenderIdParam
import com.app.dream11.chat.helpers.execute

/** The reactions sheet's analytics: which channel, message, sender and reaction an event is about. */
class ChannelInfo(val channelUrl: String)

class MessageInfo(val messageId: Long)

class SenderInfo(val senderId: Long)

class ReactionKeyInfo(val reactionKey: String)

/** The sheet of all reactions of a message opened. */
class ReactionViewAllLoadedEvent(channelInfo: ChannelInfo, messageInfo: MessageInfo, senderInfo: SenderInfo) :
    ChatAnalyticsEvent(
        "reaction_view_all_loaded",
        "channelUrl" to ChannelUrlParam(channelInfo.channelUrl),
        "messageId" to MessageIdParam(messageInfo.messageId),
        "senderId" to SenderIdParam(senderInfo.senderId),
    )

/** A reaction's tab of that sheet was chosen. */
class ReactionTabSelectedEvent(channelInfo: ChannelInfo, messageInfo: MessageInfo, reactionKeyInfo: ReactionKeyInfo, senderInfo: SenderInfo) :
    ChatAnalyticsEvent(
        "reaction_tab_selected",
        "channelUrl" to ChannelUrlParam(channelInfo.channelUrl),
        "messageId" to MessageIdParam(messageInfo.messageId),
        "reactionId" to ReactionIdParam(reactionKeyInfo.reactionKey),
        "senderId" to SenderIdParam(senderInfo.senderId),
    )

/** Runs analytics work off the caller's path (the chat's analytics executor). */
object Dispatcher {
    @JvmStatic
    fun dispatch(block: () -> Unit) = execute(block)
}

/** The text as a number, or null when it is none. */
fun String.asLong(): Long? = toLongOrNull()
