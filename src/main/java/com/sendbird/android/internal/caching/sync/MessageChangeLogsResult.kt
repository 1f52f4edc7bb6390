/*
 * Turns a message change-log JSON response into updated messages, deleted message ids, paging
 * fields and the newest change timestamp. newInstance feeds both lists into one AtomicLongEx. As a
 * result, latestUpdatedTs covers edits and deletions together and stays 0 when both lists are
 * empty.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.shadow.com.google.gson.JsonObject
import kotlin.math.max

internal data class MessageChangeLogsResult(
    val updatedMessages: List<BaseMessage>,
    val deletedMessageIds: List<Long>,
    val hasMore: Boolean,
    val token: String,
    val latestUpdatedTs: Long,
) {
    companion object {
        fun newInstance(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
            jsonObject: JsonObject
        ): MessageChangeLogsResult {
            val latestUpdatedTs = AtomicLongEx(0L)

            // Entries that MessageFactory cannot build are dropped. Each kept message offers
            // max(createdAt, updatedAt); for example, created 100 and updated 250 gives 250.
            val updatedMessages = jsonObject.getAsJsonObjectList("updated", emptyList()).run {
                map {
                    MessageFactory.createMessage(context, channelManager, it, channel.url, channel.channelType)
                }.filterNotNull().also { messages ->
                    messages.forEach { message ->
                        latestUpdatedTs.setIfBigger(max(message.createdAt, message.updatedAt))
                    }
                }
            }

            // Deletions feed deleted_at into the same timestamp, so a deleted_at of 300 raises the
            // 250 above to 300. Entries without message_id are left out of the id list.
            val deletedMessageIds = jsonObject.getAsJsonObjectList("deleted", emptyList()).run {
                forEach { deletedMessage ->
                    deletedMessage.getLongOrNull("deleted_at")?.let {
                        latestUpdatedTs.setIfBigger(it)
                    }
                }
                mapNotNull { it.getLongOrNull("message_id") }
            }

            // A missing has_more reads as false, and a missing next gives an empty token.
            return MessageChangeLogsResult(
                updatedMessages,
                deletedMessageIds,
                jsonObject.getBooleanOrDefault("has_more", false),
                jsonObject.getStringOrDefault("next", ""),
                latestUpdatedTs.get()
            )
        }
    }
}
