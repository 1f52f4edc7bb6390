package com.app.dream11.chat.chatlist.contestinvitebottomsheet

/**
 * The view-all row under a match's invites in the contest-invite sheet: its text, and a tap that opens all the match's
 * invites of the channel (the match, the other user of a one-to-one chat, his team name, the invite count).
 */
class ChatContestInviteViewAllVM(
    val roundId: Int?,
    val userId: Int?,
    val teamName: String,
    val showInviteText: String,
    val contestCount: Int?,
    private val onViewAllClicked: (Int?, Int?, String, Int?) -> Unit,
) {
    fun onViewAllClick() = onViewAllClicked(roundId, userId, teamName, contestCount)
}
