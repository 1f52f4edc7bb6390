/*
 * Serializes one local-cache event measurement as a stat record. LocalCacheEventStat holds the
 * channel, the starting point, where the measurement was taken, the event, the maximum DB size,
 * the message init policy, whether the local cache is on and an optional collection id. toJson
 * takes the JSON built by DefaultStat and adds a nested "data" object. That object uses snake_case
 * keys, and enum values are written as their lowercased constant names.
 */
package com.sendbird.android.internal.stats

import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.annotations.SerializedName

internal data class LocalCacheEventStat(
    @SerializedName("channelUrl")
    private val channelUrl: String,

    @SerializedName("startingPoint")
    private val startingPoint: Long,

    @SerializedName("measuredOn")
    internal val measuredOn: LocalCacheEventMeasuredOn,

    @SerializedName("event")
    internal val event: LocalCacheEvent,

    @SerializedName("maxDbSize")
    private val maxDbSize: Long,

    @SerializedName("messageInitPolicy")
    private val messageInitPolicy: MessageCollectionInitPolicy?,

    @SerializedName("useLocalCache")
    private val useLocalCache: Boolean,

    @SerializedName("collectionId")
    private val collectionId: String? = null
) : DefaultStat(StatType.FEATURE_LOCAL_CACHE_EVENT) {
    /**
     * The fields go under a nested "data" object instead of sitting at the top level with the base
     * stat's properties.
     */
    override fun toJson(): JsonObject {
        return super.toJson().apply {
            add("data", JsonObject().apply {
                addProperty("channel_url", channelUrl)
                addProperty("starting_point", startingPoint)
                // Enum names are lowercased, so a constant named FOO_BAR is written as "foo_bar".
                addProperty("measured_on", measuredOn.name.lowercase())
                addProperty("event", event.name.lowercase())
                addProperty("max_db_size", maxDbSize)
                // Unlike the other fields, these two are optional and go through addIfNonNull
                // rather than addProperty.
                addIfNonNull("message_init_policy", messageInitPolicy?.name?.lowercase())
                addProperty("use_local_cache", useLocalCache)
                addIfNonNull("collection_id", collectionId)
            })
        }
    }
}
