package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import common.ChallengeCtaComponent

/**
 * The create-a-contest button of the contest-invite pages: where it shows (the source), for which channel (a group,
 * or the other user of a one-to-one chat), what it reports back (callback) and what a tap does (onClick).
 */
class ContestInviteChallengeCtaVM(
    val source: String,
    val isGroupChannel: Boolean,
    val userId: Int?,
    val callback: ChallengeCtaComponent.Callback,
    val onClick: () -> Unit,
)
