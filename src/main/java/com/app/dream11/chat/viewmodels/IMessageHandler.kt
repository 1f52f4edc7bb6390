/*
 * Declares the callbacks that a chat message's views raise into their window. Each one stands for
 * one user action or one load result, and passes the message's VM or model along with what the
 * window needs to act on it.
 */
package com.app.dream11.chat.viewmodels

import android.view.MotionEvent
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.reaction.ChatReactionItemVM
import com.app.dream11.core.service.graphql.api.type.MatchStatus

/** What a message in the chat window asks of its window when the user acts on it. */
interface IMessageHandler {
    fun onLinkClicked(url: String)
    fun onLinkLongClicked(url: String)
    fun onContestJoinRequested(contestCard: ChatContestCard)
    /**
     * The contest card and the GL contest card take the same arguments, so the window can treat
     * the two taps differently.
     */
    fun onContestCardClicked(contestCard: ChatContestCard, matchStatus: MatchStatus)
    fun onGlContestCardClicked(contestCard: ChatContestCard, matchStatus: MatchStatus)
    /**
     * A long press and a double tap carry the raw MotionEvent along with the message's VM.
     */
    fun onMessageLongClicked(messageVM: ChatMessageVM, event: MotionEvent)
    fun onMessageDoubleTapped(messageVM: ChatMessageVM, event: MotionEvent)
    fun onStrInfoIconClicked(contestId: String, toolTipMessage: String)
    fun onAdminMessageCTAClicked(url: String, type: String?)
    /**
     * This callback and trackTeamCardLoaded report that something loaded, rather than a tap.
     */
    fun onGIFLoadingResponse(mediaId: String, throwable: Throwable?)
    fun onChatImageClicked(url: String, message: IMessage)
    fun trackTeamCardLoaded(message: IMessage, isSentBySelf: Boolean)
    fun onTeamShareCardClicked(message: IMessage, formattedDate: String, isSentBySelf: Boolean)
    fun onGetSharedTeamClicked(message: IMessage, source: String)
    fun onReplyMessageClicked(customType: String?, replyMessage: ReplyMessage)
    fun onGifPlayToggle(gifState: String, contestId: String?, source: String?)
    fun onMessageReactionClicked(chatMessage: ChatMessageVM, selectedReactionVM: ChatReactionItemVM)
    fun openReactionBottomSheet(vm: ChatMessageVM)
}
