/*
 * loadData reads the three ids from the flow, posts event 1, and runs the query off the main
 * thread. Back on the main thread it posts 5 first, then exactly one of 3, 4 or 6. Only a card
 * that arrives without errors is stored in pageVM.data. showRows rebuilds every row from that
 * stored card and selectedType, so selectType can filter again without another request.
 */
package common

import android.content.Context
import android.util.Log
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.playerinfo.PlayerInfoQuery
import com.app.dream11.model.ErrorModel
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The presenter of the player-info screen. Its flow (PLAYER_INFO) names the player and the match ("playerId",
 * "tourId", "roundId"); it loads the player's card from the backend (PlayerInfoQuery) and shows it as rows: the
 * player in the match, his batting and bowling statistics, his recent matches. Its view events: 1 loading, 5 loaded,
 * 6 no error to show, 3 the error the backend answered, 4 the card could not be had.
 */
class PlayerInfoPresenter(
    private val graphQlService: GraphQlService,
    private val context: Context,
    private val itemBinding: ItemBinding<Any>,
) : BasePresenter<PlayerInfoVM>() {

    override fun initializeVM(): PlayerInfoVM = PlayerInfoVM(itemBinding)

    fun loadData() {
        // Without a flow, no request is made and no event is posted.
        val flow = flowState ?: return
        // A missing id defaults to 0 and is still sent. The query takes tourId, roundId and
        // playerId in that order.
        val query = PlayerInfoQuery(flow.getInt("tourId", 0), flow.getInt("roundId", 0), flow.getInt("playerId", 0))
        postLegacyViewEvent(DataViewEvent(1))
        compositeDisposable.add(graphQlService.observable(graphQlService.query(query))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                postLegacyViewEvent(DataViewEvent(5))
                val info = response.data?.playerInfo
                when {
                    // Errors take priority over data. A response with both errors and a card shows
                    // the first error's message and leaves the earlier card and rows in place.
                    response.hasErrors() ->
                        postLegacyViewEvent(DataViewEvent(3, ErrorModel(response.errors?.firstOrNull()?.message)))
                    info == null -> postLegacyViewEvent(DataViewEvent(4))
                    else -> {
                        postLegacyViewEvent(DataViewEvent(6))
                        pageVM.data.set(info)
                        showRows()
                    }
                }
            }, {
                postLegacyViewEvent(DataViewEvent(5))
                // A failed request posts 5 and then 4, with no error message.
                postLegacyViewEvent(DataViewEvent(4))
            }))
    }

    /** Shows the batting or the bowling statistics only ("batting", "bowling"), or both ("all"). */
    fun selectType(type: String) {
        // Before a card is loaded, showRows returns at once. The stored type is applied when
        // loadData later succeeds.
        pageVM.selectedType.set(type)
        showRows()
    }

    private fun showRows() {
        val info = pageVM.data.get() ?: return
        val type = pageVM.selectedType.get()
        val rows = ArrayList<Any>()
        val player = info.player
        // This row is always shown, whatever the type. A missing value stays null in its pair.
        rows.add(CombinedStatsItem(context.getString(R.string.player_info_in_match), listOf(
            context.getString(R.string.player_info_points) to player.points?.let { CreateTeamController.formatCredits(it) },
            context.getString(R.string.player_info_credits) to player.credits?.let { CreateTeamController.formatCredits(it) },
            context.getString(R.string.player_info_selected_by) to player.selectedByPercent?.let { "$it%" },
        )))
        // "batting" hides the bowling section and "bowling" hides the batting section. Any other
        // value, including "all", shows both. For example, "bowling" with both lists present adds
        // only the bowling section.
        if (type != TYPE_BOWLING && !info.battingStats.isNullOrEmpty()) {
            // Each section is preceded by its own divider, so the first row is never followed by
            // two dividers in a row.
            rows.add(StatsDividerItem)
            rows.add(BattingStatsItem(context.getString(R.string.player_info_batting), info.battingStats.orEmpty().map { it.label to it.value }))
        }
        if (type != TYPE_BATTING && !info.bowlingStats.isNullOrEmpty()) {
            rows.add(StatsDividerItem)
            rows.add(BowlingStatsItem(context.getString(R.string.player_info_bowling), info.bowlingStats.orEmpty().map { it.label to it.value }))
        }
        val recent = info.recentMatches.orEmpty()
        if (recent.isNotEmpty()) {
            rows.add(StatsDividerItem)
            rows.add(RecentStatsItem(context.getString(R.string.player_info_recent_matches)))
            recent.forEach { match ->
                val title = listOfNotNull(context.getString(R.string.player_info_versus, match.opponent), match.date).joinToString(" · ")
                val points = context.getString(R.string.player_info_points) to match.points?.let { CreateTeamController.formatCredits(it) }
                // A match can give two rows, one for batting and one for bowling, each repeating
                // the title and points. A match with neither runs nor wickets adds no row, but the
                // section header still shows.
                if (type != TYPE_BOWLING && match.runs != null) {
                    rows.add(RecentBattingStatsItem(title, listOf(points, context.getString(R.string.player_info_runs) to match.runs.toString())))
                }
                if (type != TYPE_BATTING && match.wickets != null) {
                    rows.add(RecentBowlingStatsItem(title, listOf(points, context.getString(R.string.player_info_wickets) to match.wickets.toString())))
                }
            }
        }
        // The rows are replaced by clearing and then adding, so observers of items see two
        // changes.
        pageVM.items.clear()
        pageVM.items.addAll(rows)
    }

    /** An error the screen showed, for the screen's log. */
    fun handleError(message: String?) {
        // The message is only logged; nothing on the page changes.
        Log.w(TAG, "player info error: $message")
    }

    /** The screen closed (how: e.g. "Closed"). */
    fun onClose(reason: String) {
        // The reason is only logged.
        Log.i(TAG, "player info $reason")
    }

    companion object {
        const val TYPE_ALL = "all"
        const val TYPE_BATTING = "batting"
        const val TYPE_BOWLING = "bowling"
        private const val TAG = "PlayerInfo"
    }
}
