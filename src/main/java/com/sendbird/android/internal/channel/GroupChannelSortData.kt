/*
 * Copies a GroupChannel's creation time, last message, name and URL into an immutable value;
 * from() builds it, and the data-class equality compares only these four fields.
 */
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage

internal data class GroupChannelSortData(
    val createdAt: Long,
    val lastMessage: BaseMessage?,
    val name: String,
    val url: String,
) {
    /**
     * Replaces the generated string so that the last message appears in summarized form, or as
     * null when there is none.
     */
    override fun toString(): String {
        return "GroupChannelSortData(" +
            "createdAt=$createdAt, " +
            "lastMessage=${lastMessage?.summarizedToString()}, " +
            "name='$name', " +
            "url='$url')"
    }

    companion object {
        fun from(groupChannel: GroupChannel): GroupChannelSortData {
            return with(groupChannel) {
                GroupChannelSortData(
                    createdAt = createdAt,
                    lastMessage = lastMessage,
                    name = name,
                    url = url,
                )
            }
        }
    }
}
