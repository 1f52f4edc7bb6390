/*
 * Holds the display state for one group leaderboard rank row in chat and turns taps into calls on
 * a Handler supplied by the caller. The caller fills the mutable fields, often with the helper
 * functions that map a rank, a RankChange or a row position to text and drawables through the
 * resource provider. The three click lambdas forward to the Handler.
 */
package com.app.dream11.chat.viewmodels

import android.graphics.drawable.Drawable
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery
import com.app.dream11.core.service.graphql.api.type.RankChange
import common.ResourceProvider as TransportControlsApi23
import o.UiHelpers

/**
 * The position parameter is not stored as a field; only the band click lambda captures it and
 * passes it to the handler.
 */
class UserGlRankVm(val handler: Handler,
                   val resourceProvider: TransportControlsApi23,
                   var type: TYPE,
                   val totalItems: Int,
                   val maxVisibleItems: Int,
                   position: Int) {

    /**
     * Reading rank or tourName before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rank: String
    var data: GlRanksQuery.GlRank? = null
    var rankArrowColor: Int = resourceProvider.getColor(R.color.d11_color_icon__neutralLightest)
    var backgroundShape: Drawable? = null
    var potStatusVisibility = false
    var glBandIcon: Int? = null
    var glPotAmount: String? = null
    var glPotDesc: String? = null
    var rankArrowVisibility = false
    var rankArrow: Drawable? = null
    lateinit var tourName : String
    var showIncentivisation = false
    var showWinningsPot = false
    var sportIcon: String? = null

    /**
     * Does nothing while data is null, so a tap before data is set is dropped.
     */
    val onEntryPointBandClicked: () -> Unit = {
        data?.let {
            handler.onGroupLeaderboardRequested(source = "chat_window_band",
                    gleaderboardRank = it.rank, leaderboardStatus = "active",
                    tourId =  it.tourId, rankChange = it.rankChange, position = position, rsId = it.rsId)
        }
    }

    val onViewAllClicked: () -> Unit = {
        handler.startMultiTour(Handler.ViewALLSource.VIEW_ALL)
    }

    val onEmptyStateClicked: () -> Unit = {
        handler.startMultiTour(Handler.ViewALLSource.EMPTY_STATE)
    }

    interface Handler {
        fun onGroupLeaderboardRequested(source: String, gleaderboardRank: Int?,
                                        leaderboardStatus: String, tourId: Int,
                                        rankChange: RankChange?, position: Int, rsId: Int?)

        fun startMultiTour(source: ViewALLSource)

        enum class ViewALLSource {
            PODIUM, VIEW_ALL, EMPTY_STATE
        }
    }

    enum class TYPE {
        TYPE_ITEM, TYPE_VIEW_ALL, TYPE_EMPTY, TYPE_SINGLE_ITEM
    }

    fun getTourName(tourId: Int?, tourName: String): String {
        // A null tourId wraps the name in the gl_leaderboard_tour_name format string; any other id
        // returns the name unchanged.
        return if (tourId == null) resourceProvider.getString(R.string.gl_leaderboard_tour_name, tourName)
        else tourName
    }

    fun getRank(gRank: Int?): String {
        // A null rank gives an empty string; otherwise the hash string is prefixed to the
        // Indian-formatted number.
        return gRank?.let { return "${resourceProvider.getString(R.string.hash)}${UiHelpers.formatIndianNumber(it)}" }
                ?: ""
    }

    fun getRankArrowVisibility(rankChange: RankChange?) = rankChange != null && rankChange != RankChange.NONE

    /**
     * Only INC gives 0 degrees; DEC, NONE and null all give 180.
     */
    fun getRankArrowAngle(rankChange: RankChange?) =
            if (rankChange == RankChange.INC) 0 else 180

    /**
     * NONE and null fall through to the rectangle drawable.
     */
    fun getRankArrow(rankChange: RankChange?): Drawable =
            when (rankChange) {
                RankChange.INC -> resourceProvider.getDrawable(R.drawable.ic_vector_up)
                RankChange.DEC -> resourceProvider.getDrawable(R.drawable.ic_vector_down)
                else -> resourceProvider.getDrawable(R.drawable.ic_rectangle)
            }

    /**
     * Position 0 gets the drawable named odd item and position 1 the one named even item.
     */
    fun getBackgroundResource(position: Int): Drawable =
            if (position % 2 == 0) resourceProvider.getDrawable(R.drawable.background_group_leaderboard_odd_item)
            else resourceProvider.getDrawable(R.drawable.background_group_leaderboard_even_item)

    /**
     * Returns a direction code, not a colour resource: 1 for INC, -1 for DEC, and 0 for NONE, null
     * rankChange or null data.
     */
    fun getArrowColor(): Int = when (data?.rankChange) {
        RankChange.INC -> 1
        RankChange.DEC -> -1
        else -> 0
    }

    fun getViewAllText(): String {
        // totalItems is the only format argument.
        return resourceProvider.getString(R.string.gl_leaderboard_rank_view_all, totalItems)
    }
}
