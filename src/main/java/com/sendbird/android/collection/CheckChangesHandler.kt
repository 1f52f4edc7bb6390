/*
 * Reacts to a refreshed group channel. When the current user is JOINED, it refreshes the
 * collection, requests changelogs and checks for a huge gap; otherwise it passes a deletion
 * notifier to runOnThreadOption.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.user.MemberState

internal class CheckChangesHandler(
    private val collection: BaseMessageCollection,
) : (GroupChannel) -> Unit {

    override fun invoke(groupChannel: GroupChannel) {
        Logger.dev(
            ">> ${collection.className}::checkChanges(), " +
                "memberState: ${groupChannel.myMemberState}, " +
                "unsafe: ${collection.isDirtyHasPrevious}"
        )

        // Any member state other than JOINED takes the deletion branch below.
        if (groupChannel.myMemberState == MemberState.JOINED) {
            collection.refreshChannel(CollectionEventSource.CHANNEL_CHANGELOG, EventDetail.ChannelChangelogs)
            collection.requestChangeLogs()
            collection.internalCheckHugeGapAndFillGap()

            // A has-previous flag marked as unsafe is confirmed only after the refresh, changelog
            // and gap requests above have been made.
            if (collection.isDirtyHasPrevious) {
                collection.confirmHasPrevious()
            }
        } else {
            // Delete was occurred or not joined
            runOnThreadOption(
                clazz = collection,
                executeBlock = CheckChangesDeleteNotifier(collection, groupChannel)
            )
        }
    }
}
