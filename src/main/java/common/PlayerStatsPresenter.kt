package common

import androidx.databinding.ObservableBoolean
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.PlayerStatsQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import io.reactivex.schedulers.Schedulers

/**
 * The statistics of a match's players (newmycontests' PlayerStatsFragment): the match of its flow (roundID, the site,
 * isPlaying: only the players in the line-ups) from the backend (PlayerStatsQuery), as a table: a column per
 * statistic (named as the first player's are) after the players' column, a row per player. The screen is told the
 * columns (2), the rows (1), the progress (3 and 4) and, once loaded, that its pull to refresh is over (7).
 */
class PlayerStatsPresenter(private val graphQlService: GraphQlService) : BasePresenter<PlayerStatsVM>() {
    private val vm = PlayerStatsVM()
    private var loading = false

    override fun initializeVM(): PlayerStatsVM = vm

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        refresh()
    }

    /** The table again from the backend (unless it is on its way). */
    fun refresh() {
        val flow = flowState ?: return
        if (loading) return
        loading = true
        postLegacyViewEvent(ViewEvent(SHOW_PROGRESS))
        val site = flow.wlsSlug ?: DreamApplication.getInstance().appComponent.activeGameConfig?.wlsSlug.orEmpty()
        val query = PlayerStatsQuery(site, flow.getInt("roundID"), flow.getExtra("isPlaying") == true)
        compositeDisposable.add(graphQlService.observable(graphQlService.query(query))
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.main())
            .subscribe({ response ->
                val players = response.data?.match?.players
                if (players == null) onLoadFailed(ErrorModel(response.errors?.firstOrNull()?.message)) else showTable(players)
            }, { onLoadFailed(it) }))
    }

    fun onRetry() = refresh()

    /** The page came into view: told to analytics. */
    fun onVisible() {
        DreamApplication.getInstance().appComponent.analytics.eventTracker
            .track(NewEvents("PlayerStatsViewed").addProperty("roundId", flowState?.getInt("roundID")))
    }

    private fun showTable(players: List<PlayerStatsQuery.Player>) {
        val statNames = players.firstOrNull()?.stats.orEmpty().map { it.name }
        val headers = listOf(PlayerStatsHeader(PLAYERS_COLUMN)) + statNames.map { PlayerStatsHeader(it) }
        val rows = players.map { player ->
            val values = player.stats.orEmpty().associate { it.name to it.value }
            PlayerStatsTableRow(player.name, statNames.map { it to values[it] })
        }
        vm.isEmpty.set(rows.isEmpty())
        postLegacyViewEvent(ViewEvent(SHOW_HEADERS, headers))
        postLegacyViewEvent(ViewEvent(SHOW_ROWS, rows))
        loaded()
    }

    private fun onLoadFailed(throwable: Throwable) {
        postError(throwable)
        loaded()
    }

    private fun loaded() {
        loading = false
        postLegacyViewEvent(ViewEvent(HIDE_PROGRESS))
        postViewEvent(DataViewEvent(REFRESH_DONE))
    }

    companion object {
        const val SHOW_ROWS = 1
        const val SHOW_HEADERS = 2
        const val SHOW_PROGRESS = 3
        const val HIDE_PROGRESS = 4
        const val REFRESH_DONE = 7
        const val PLAYERS_COLUMN = "Players"
    }
}

/** The player-stats page: whether the match has no players to show. */
class PlayerStatsVM {
    val isEmpty = ObservableBoolean(false)
}

/** A column of the player-stats table: its title. */
class PlayerStatsHeader(val title: String)

/** A player's row of the table: his name (the title) and his value under each column (the column, the value). */
class PlayerStatsTableRow(override val title: String, override val stats: List<Pair<String?, String?>>) : PlayerStatsRow

/** The screen's retry (its error's Try again). */
interface RetryListener {
    fun onRetry()
}

/** Told when a row of the table is scrolled sideways (the row's id, its offset). */
interface RowScrollListener {
    fun onScroll(id: Int, deltaX: Int, deltaY: Int)
}

/** A page of a pager that is told when it is selected. */
interface SelectablePage {
    fun onPageSelected()
}

/** A page that shows its rows in a list. */
interface RecyclerViewPage {
    fun getRecyclerView(): androidx.recyclerview.widget.RecyclerView?
}

/** A parent page that is asked for one of its pages again (by its number). */
interface ParentFragmentInterface {
    fun requestPage(page: Int)
}
