/*
 * Applies fetched opponent information to a one-to-one chat window. On a first load it records a
 * chat-opened event that carries the relation status. It then fills the toolbar subtitle and
 * head-to-head data, hides the input bar and bottom CTA, and stores the connection status and user
 * guid on the presenter. Last, it either passes the relation status to handleUI or disables the
 * bottom area.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.R
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.viewmodels.OneToOneChatVM
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery

import kotlin.jvm.internal.Lambda

internal class FetchRelationShipStatusSuccessHandler(
    private val isRefresh: Boolean,
    private val presenter: OneToOneChatWindowPresenter,
    private val chatChannel: IOneToOneChatChannel,
    private val oneToOneChatVM: OneToOneChatVM
) : Lambda<Unit>(1),
    (GetOpponentInformationForChatWindowQuery.Data) -> Unit {
    override fun invoke(it: GetOpponentInformationForChatWindowQuery.Data) {
        // Refresh calls skip analytics, so the opened event is tracked only on non-refresh
        // fetches.
        if (!isRefresh) {
            val chatEventHelper = presenter.getChatEventHelper()
            val sourceNameFromFlowState = presenter.getSourceNameFromFlowState()
            val userStatus =
                presenter.getUserStatus(chatChannel, it.user.relationStatus)
            val contestIdFlowState = presenter.getContestIdFlowState()
            // The second argument is left at its default value.
            chatEventHelper.trackChatOpenedEvent(
                sourceNameFromFlowState,
                hasProfilePic = presenter.hasProfilePic(chatChannel.channelProfileUrl),
                contestId = contestIdFlowState,
                status = userStatus
            )
        }
        // Only a positive total is formatted, for example 120 fills skill_score with "120"; a
        // null, zero or negative score uses empty_skill_score instead.
        val subtitle =
            if (it.user.skillScoreTotal?.totalScore != null && it.user.skillScoreTotal.totalScore > 0) {
                presenter.getResourceProvider().getString(
                    R.string.skill_score,
                    it.user.skillScoreTotal.totalScore.toString()
                )
            } else {
                presenter.getResourceProvider().getString(R.string.empty_skill_score)
            }
        oneToOneChatVM.chatToolbarVM.subtitle.set(subtitle)
        oneToOneChatVM.shouldShowChatInputbar.set(false)
        presenter.updateH2HData(oneToOneChatVM, it.user.headToHeadScore)
        // The nullable cast lets the CTA step be skipped when pageVM is null.
        val bottomCTAvm = presenter.pageVM as OneToOneChatVM?
        bottomCTAvm?.shouldShowBottomCTA?.set(false)
        // Both fields are set before handleUI runs below.
        presenter.connectionStatus = it.user.relationStatus
        presenter.userGuid = it.user.userGuid
        // When the relation status is null, handleUI is not called and the bottom area is disabled
        // instead.
        it.user.relationStatus?.let { relationStatus ->
            presenter.handleUI(
                chatChannel,
                relationStatus
            )
        } ?: presenter.disableBottom()
    }
}
