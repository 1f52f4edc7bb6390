/*
 * Holds the state of the group window's leaderboard band: a growing list of rank rows, whether the
 * entry band is visible, and an observable slot for the view event handler. The getters return
 * these objects themselves rather than copies, so callers change and observe them in place.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.core.service.graphql.api.type.RankChange
import common.ResourceProvider
import common.ViewEventHandler
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** The group window's leaderboard band: one row per tour rank of the user in the group, and its entry. */
class GroupLeaderboardVM(val resourceProvider: ResourceProvider, val interaction: GroupLeaderboardInteraction) {
    /**
     * Rows are kept in the order they are added, with no check for duplicates.
     */
    private val leaderboard = ArrayList<UserGlRankVm>()
    /**
     * Starts hidden, and this class never changes it; callers set it through the getter.
     */
    private val entryPointBandVisibility = ObservableBoolean(false)
    private val taggedViewEventHandler = ObservableField<ViewEventHandler>()
    /**
     * Binds each row to LAYOUT_ROW under the binding variable id BR_ROW.
     */
    private val rowItemBinding = ItemBinding.of<UserGlRankVm>(BR_ROW, LAYOUT_ROW)

    /**
     * Returns the live list, so rows added later also appear through it.
     */
    fun addLeaderboardItem(item: UserGlRankVm) {
        leaderboard.add(item)
    }

    fun getLeaderboard(): List<UserGlRankVm> = leaderboard

    fun getLeaderboardEntryPointBandVisibility(): ObservableBoolean = entryPointBandVisibility

    fun getTaggedViewEventHandler(): ObservableField<ViewEventHandler> = taggedViewEventHandler

    fun getLeaderboardRowItemBinding(): ItemBinding<UserGlRankVm> = rowItemBinding

    interface GroupLeaderboardInteraction {
        fun openGroupLeaderboard(
            source: String,
            tourId: Int,
            totalParticipant: Int? = null,
            sportImageUrl: String? = null,
            rankChange: RankChange? = null,
            position: String,
            rank: Int,
            rsId: Int?,
        ): Boolean
    }

    private companion object {
        const val BR_ROW = 93
        val LAYOUT_ROW = com.app.dream11.R.layout.adapter_group_leaderboard_row
    }
}
