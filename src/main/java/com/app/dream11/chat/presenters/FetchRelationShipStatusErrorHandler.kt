/*
 * Reports a failed opponent-information fetch for a one-to-one chat window. On a first load it
 * still records a chat-opened event, without a user status because none was fetched. On every call
 * it then posts the mapped error, updates the ellipsis and disables the bottom area.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IOneToOneChatChannel

import kotlin.jvm.internal.Lambda

internal class FetchRelationShipStatusErrorHandler(
    private val isRefresh: Boolean,
    private val presenter: OneToOneChatWindowPresenter,
    private val chatChannel: IOneToOneChatChannel
) : Lambda<Unit>(
    1
), (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (!isRefresh) {
            val chatEventHelper = presenter.getChatEventHelper()
            val sourceNameFromFlowState = presenter.getSourceNameFromFlowState()
            val contestIdFlowState = presenter.getContestIdFlowState()
            // The second argument and the user status are left at their default values.
            chatEventHelper.trackChatOpenedEvent(
                sourceNameFromFlowState,
                hasProfilePic = presenter.hasProfilePic(
                    chatChannel.channelProfileUrl
                ),
                contestId = contestIdFlowState
            )
        }
        // mapError converts the raw throwable into the form that postError takes.
        presenter.postError(presenter.getLeagueListingFeature().mapError(throwable))
        presenter.updateEllipseVisiblity()
        presenter.disableBottom()
    }
}
