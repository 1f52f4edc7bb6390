package com.app.dream11.chat.reaction

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import java.io.Serializable

/** A page of the reactions sheet: the reactions it lists with who gave them, the message and its channel. */
class ChatReactionUserListingFlowState(
    val reactions: List<ChatReactionModel>,
    val messageId: Long,
    val channelUrl: String,
    val senderId: String,
    val isDMChannel: Boolean,
) : FlowState(FlowStates.REACTION_HOLDER), Serializable {
    val isDM: Boolean get() = isDMChannel
}
