package com.app.dream11.chat.reaction

import com.app.dream11.chat.helpers.ChannelUrlParam
import com.app.dream11.chat.helpers.ChatAnalyticsEvent
import com.app.dream11.chat.helpers.ErrorCodeParam
import com.app.dream11.chat.helpers.EventParam
import com.app.dream11.chat.helpers.MessageIdParam
import com.app.dream11.chat.helpers.ReactionIdParam
import com.app.dream11.chat.helpers.SenderIdParam
import com.app.dream11.chat.helpers.execute
import com.app.dream11.model.FlowState
import common.MappedError

/** An error as a screen shows it (its message and what to do about it). */
typealias UiErrorModel = MappedError

/** What a reaction row's Message button asks of its screen: a warning or an error, the loader, the chat to open. */
interface ViewActionReceiver {
    fun showWarning(message: String)
    fun showError(errorModel: UiErrorModel)
    fun showProgressBar(showProgressBar: Boolean)
    fun openDMChat(options: FlowState)
    fun openMessageRequestForm(options: FlowState)
}

/** The reactions list's analytics: the page of a reaction's users failed to load. */
class ChannelId(value: String) : EventParam(value)
class ErrorCode(value: Int) : EventParam(value)
class ErrorMessage(value: String) : EventParam(value)
class DmFlag(value: Boolean) : EventParam(value)
class MessageId(value: Long) : EventParam(value)
class ReactionKey(value: String) : EventParam(value)
class SenderOccupationId(value: Long) : EventParam(value)

class ChatReactionTabLoadFailed(
    channelId: ChannelId, errorCode: ErrorCode, errorMessage: ErrorMessage, dmFlag: DmFlag,
    messageId: MessageId, reactionKey: ReactionKey, senderId: SenderOccupationId,
) : ChatAnalyticsEvent(
    "reaction_tab_load_failed",
    "channelUrl" to channelId, "errorCode" to errorCode, "errorMessage" to errorMessage, "isDM" to dmFlag,
    "messageId" to messageId, "reactionKey" to reactionKey, "senderId" to senderId,
)

/** Runs analytics work off the caller's path. */
fun runTracking(block: () -> Unit) = execute(block)
