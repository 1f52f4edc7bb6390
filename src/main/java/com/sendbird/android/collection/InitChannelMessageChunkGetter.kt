/*
 * Stateless function object that returns the given group channel's message chunk as is, with the
 * same body as ChannelMessageChunkGetter.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal object InitChannelMessageChunkGetter : (GroupChannel) -> MessageChunk {
    override fun invoke(channel: GroupChannel): MessageChunk = channel.messageChunk
}
