package com.app.dream11.chat.reaction

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import java.io.Serializable

/** Opens the sheet of all reactions of a message: the reactions and who gave them, and the message's channel. */
class ChatReactionViewAllBottomSheetFlowState(
    val reactionModelList: List<ChatReactionModel>,
    val messageId: Long,
    val isDMChannel: Boolean,
    val channelUrl: String,
    val senderId: String,
) : FlowState(FlowStates.REACTION_HOLDER), Serializable
