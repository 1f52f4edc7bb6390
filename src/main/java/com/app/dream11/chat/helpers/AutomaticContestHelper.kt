/*
 * Decides from a chat channel whether the automatic contest feature applies, and builds the two
 * contest-type entries offered for it; a null channel fails every check.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.R
import com.app.dream11.chat.interfaces.IChatChannel

class AutomaticContestHelper {

    fun isGroupChannel(channel: IChatChannel?): Boolean? {
        return channel?.isGroupChannel
    }

    fun isGroupAdmin(channel: IChatChannel?): Boolean? {
        return channel?.isUserOperator
    }

    private fun getMemberCount(channel: IChatChannel?): Int {
        return channel?.getMemberCount() ?: 1
    }

    /**
     * Comparing with true turns null answers into false, and a group channel run by the user with
     * only one member still returns false.
     */
    fun shouldStartAutomaticContestFeature(channel: IChatChannel?): Boolean {
        return isGroupChannel(channel) == true &&
                isGroupAdmin(channel) == true &&
                getMemberCount(channel) > 1
    }

    fun showContestTypePopup(
        resourceProvider: ResourceProvider,
        drawInfo: DrawInfo? = null,
        showLeaderboard: Boolean = false
    ): ArrayList<ContestTypeItem> {
        val contestTypes = arrayListOf<ContestTypeItem>()
        // Only the second entry carries the caller's showLeaderboard flag; this one always passes
        // false.
        contestTypes.add(
            ContestTypeItem(
                36,
                resourceProvider.string(R.string.create_a_contest),
                R.drawable.ic_private_contest, showLeaderboard = false, drawInfo = drawInfo
            )
        )
        contestTypes.add(
            ContestTypeItem(
                35,
                resourceProvider.string(R.string.start_group_leaderboard_contest),
                R.drawable.ic_group_leaderboard, showLeaderboard = showLeaderboard,
                drawInfo = drawInfo
            )
        )
        return contestTypes
    }

    fun shouldShowNotification(groupId: String, channel: IChatChannel?): Boolean {
        // True only when the channel URL exists and differs from groupId; a null channel or URL
        // gives false.
        return channel?.channelUrl?.let { it != groupId }
            ?: false
    }
}
