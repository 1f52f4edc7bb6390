/*
 * Wraps a chat user message together with an optional team-share card, a sharing flag and a
 * function that maps a card to a query stream, and can build a reply preview of itself whose text
 * depends on whether the card has a caption.
 */
package com.app.dream11.chat.dynamiccard.teamshare

import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.ITextMessage
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.models.ReplyMessageSender
import com.app.dream11.chat.models.TextMessage
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.sendbird.android.message.UserMessage
import io.reactivex.Observable
import kotlin.Function1

/**
 * The third TextMessage argument is always null here, and queryObservable is only stored; nothing
 * in this class calls it.
 */
class TeamShareCardMessage(
    message: UserMessage,
    sender: IChatUser,
    replyMessage: ReplyMessage?,
    val teamShareCard: TeamShareCardModel?,
    val isTeamShareEnabled: Boolean = false,
    val queryObservable: Function1<TeamShareCardModel, Observable<DynamicTeamShareChatCardQuery.Data>>
) : TextMessage(
    message,
    sender,
    null,
    replyMessage
),
    ITextMessage {
    override fun convertToReplyMessage(): ReplyMessage? {
        try {
            // Without a sender, no reply preview is produced.
            if (sender == null) return null
            val caption = teamShareCard?.caption ?: ""
            // Cards without a caption are described by their team code and the sharer's team name
            val text = if (caption.isEmpty()) {
                // For example, a card with uniCode "ABC" shared by team "Tigers" gives "ABC | Team
                // shared by Tigers".
                val uniCode = teamShareCard?.uniCode ?: ""
                "$uniCode | Team shared by ${sender?.teamName ?: ""}"
            } else {
                // With a caption, the preview uses the message text rather than the caption
                // itself.
                message
            }
            // The sender's id and team name fall back to empty strings, while the encrypted
            // metadata and picture pass through unchanged.
            return ReplyMessage(
                1,
                customType,
                text,
                null,
                messageId,
                messageTimestamp,
                ReplyMessageSender(
                    sender?.userId ?: "",
                    sender?.teamName ?: "",
                    sender?.encryptedMetaData, sender?.encryptedProfilePic
                ),
                null,
                null
            )
        } catch (e: Exception) {
            // Any exception while building the reply gives null instead of propagating.
            return null
        }
    }
}
