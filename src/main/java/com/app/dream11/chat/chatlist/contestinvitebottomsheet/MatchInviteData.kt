package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import com.app.dream11.contest.ContestItemVM

/** One match's section of the contest-invite sheet: its invite count, its contest cards, its header and view-all row. */
class MatchInviteData(
    val contestCount: Int?,
    val edges: List<ContestItemVM>,
    val roundDetails: RoundDetails,
    val viewAllVM: ChatContestInviteViewAllVM,
)
