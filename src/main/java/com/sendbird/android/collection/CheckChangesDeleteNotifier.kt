/*
 * Callback that ignores its argument and tells the stored collection its channel was deleted, with
 * the channel changelog as the source and the stored channel's URL.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel

internal class CheckChangesDeleteNotifier(
    private val collection: BaseMessageCollection,
    private val groupChannel: GroupChannel,
) : (BaseMessageCollection) -> Unit {
    override fun invoke(it: BaseMessageCollection) {
        collection.notifyChannelDeleted(
            source = CollectionEventSource.CHANNEL_CHANGELOG,
            eventDetail = EventDetail.ChannelChangelogs,
            channelUrl = groupChannel.url,
        )
    }
}
