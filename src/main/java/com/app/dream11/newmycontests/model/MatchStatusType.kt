package com.app.dream11.newmycontests.model

import com.app.dream11.core.service.graphql.api.type.MatchStatus

/** A tab of the user's matches: the statuses its matches are in. */
enum class MatchStatusType(val statuses: List<MatchStatus>) {
    Fixture(listOf(MatchStatus.NOT_STARTED, MatchStatus.UP_COMING)),
    Live(listOf(MatchStatus.IN_PROGRESS, MatchStatus.WAITING_FOR_REVIEW)),
    Completed(listOf(MatchStatus.COMPLETED, MatchStatus.ABANDONED)),
}

/**
 * A page of the user's match cards: whether it replaces the cards shown (a refresh), whether more pages follow, and the
 * background the carousel shows them over.
 */
class MatchesListVm(val matches: List<CardVm>, val isRefresh: Boolean, val isPaginationEnable: Boolean, val url: String? = null)
