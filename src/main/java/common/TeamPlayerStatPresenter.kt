/*
 * Fetches a round's score cards through the GraphQL service on an IO thread and handles the answer
 * on the main thread. It maps the answer into PlayerScoreCard models and passes them to the
 * attached callback. loadPlayerStats attaches the callback, and detachView drops it and disposes
 * pending requests, so answers after detaching reach no one. Both result paths call hideLoading
 * before reporting. PlayerStatsPagerAdapter then turns each card into a page.
 */
package common

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.playerpoints.PlayerScoreCardsQuery
import com.app.dream11.model.PlayerScoreCard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the score cards of a round's players (PlayerScoreCardsQuery) for the player-stat screen, which it tells
 * while it loads, and what came (the cards, in the order of the ids asked) or what failed.
 */
class TeamPlayerStatPresenter(private val graphQlService: GraphQlService) {
    interface ViewCallback {
        fun onStatsLoaded(list: List<PlayerScoreCard>)
        fun onStatsError(error: Throwable)
        fun showLoading()
        fun hideLoading()
    }

    private var view: ViewCallback? = null
    private val disposables = CompositeDisposable()

    fun loadPlayerStats(view: ViewCallback, roundId: Long, playerIds: List<Int>?) {
        // The callbacks read this.view rather than the parameter, so detachView can cut them off.
        // A later call replaces the view, and an earlier request that is still running then
        // reports to the newest view.
        this.view = view
        val ids = playerIds.orEmpty()
        view.showLoading()
        // roundId is narrowed with toInt, so an id outside the Int range wraps.
        disposables.add(graphQlService.observable(graphQlService.query(PlayerScoreCardsQuery(roundId.toInt(), ids)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                this.view?.hideLoading()
                val cards = response.data?.playerScoreCards
                if (cards == null) {
                    // When no cards come back, the error carries the first GraphQL error's
                    // message, which is null if the answer has no errors.
                    this.view?.onStatsError(IllegalStateException(response.errors?.firstOrNull()?.message))
                    return@subscribe
                }
                val byId = cards.associateBy { it.playerId }
                // Example: ids [7, 3, 9] with cards returned for 3 and 7 give the order 7, 3, and
                // 9 is dropped. With no ids, the backend's order is kept.
                val ordered = if (ids.isEmpty()) cards else ids.mapNotNull { byId[it] }
                this.view?.onStatsLoaded(ordered.map { card ->
                    PlayerScoreCard(card.playerId, card.name, card.teamShortName, card.typeName, card.points,
                        ArrayList(card.stats.orEmpty().map { PlayerScoreCard.Stat(it.label, it.value, it.points) }))
                })
            }, {
                this.view?.hideLoading()
                this.view?.onStatsError(it)
            }))
    }

    fun detachView() {
        view = null
        // clear disposes pending subscriptions but keeps the composite usable, so loadPlayerStats
        // can run again afterwards.
        disposables.clear()
    }
}

/** The player-stat screen's pages: a page per score card. */
class PlayerStatsPagerAdapter(fragmentManager: androidx.fragment.app.FragmentManager, private val cards: List<PlayerScoreCard>) :
    androidx.fragment.app.FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = cards.size

    override fun getItem(position: Int): androidx.fragment.app.Fragment =
        com.app.dream11.playerpoints.PreviewPlayerStatsFragment.newInstance(cards[position])
}
