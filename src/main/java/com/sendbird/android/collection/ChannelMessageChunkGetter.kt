/*
 * Stateless function object that returns the given group channel's message chunk as is.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal object ChannelMessageChunkGetter : (GroupChannel) -> MessageChunk {
    override fun invoke(channel: GroupChannel): MessageChunk = channel.messageChunk
}
