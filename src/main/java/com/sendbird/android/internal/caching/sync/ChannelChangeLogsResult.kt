/*
 * Turns a channel change-log response into a result and applies it to the channel cache along the
 * way. Updated channels are created or refreshed in the cache, and deleted URLs are removed from
 * it, so the cache already reflects the response when the result is returned.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

internal data class ChannelChangeLogsResult(
    val updatedChannels: List<GroupChannel>,
    val deletedChannelUrls: List<String>,
    val hasMore: Boolean,
    val token: String?,
) {
    companion object {
        @Throws(SendbirdException::class)
        fun newInstance(channelManager: ChannelManager, jsonObject: JsonObject): ChannelChangeLogsResult {
            val ts = jsonObject.getLongOrNull("ts")
            val updatedJsonObjects = jsonObject.getAsJsonObjectList("updated", emptyList())
            // The response-level "ts" is added to every updated channel object before the channels
            // are created. When "ts" is absent, the objects are used as received.
            ts?.let {
                updatedJsonObjects.forEach { jsonObject ->
                    jsonObject.addProperty("ts", it)
                }
            }

            // Channels are created with forceUpdate on and auto-remove off. Any non-group result
            // is dropped by the cast, so updatedChannels can be shorter than "updated".
            val updatedChannels = channelManager.channelCacheManager
                .createChannels(ChannelType.GROUP, updatedJsonObjects, enableAutoRemove = false, forceUpdate = true)
                .mapNotNull { it as? GroupChannel }

            val deletedChannelUrls = jsonObject.getAsStringList("deleted", emptyList()).also {
                channelManager.channelCacheManager.deleteChannels(it)
            }

            // A missing "has_more" means no further page, and token is null when "next" is absent.
            val hasMore = jsonObject.getBooleanOrDefault("has_more", false)
            val token = jsonObject.getStringOrNull("next")

            return ChannelChangeLogsResult(updatedChannels, deletedChannelUrls, hasMore, token)
        }
    }
}
