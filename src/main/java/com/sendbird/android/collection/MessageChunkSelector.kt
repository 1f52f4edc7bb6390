/*
 * Picks a group channel's message chunk, for use where a channel-to-chunk function is expected.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal object MessageChunkSelector : (GroupChannel) -> MessageChunk {
    override fun invoke(it: GroupChannel): MessageChunk {
        return it.messageChunk
    }
}
