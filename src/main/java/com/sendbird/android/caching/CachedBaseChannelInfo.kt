package com.sendbird.android.caching

import com.sendbird.android.channel.BaseChannel

/**
 * Represents information about a locally cached channel.
 *
 * @property channel Local cached channel.
 * @property cachedMessageCount Number of messages cached for the channel.
 */
public data class CachedBaseChannelInfo internal constructor(public val channel: BaseChannel, public val cachedMessageCount: Int) {

    /**
     * Prints only the channel URL rather than the whole channel, keeping the string short.
     */
    override fun toString(): String = "CachedBaseChannelInfo(channel=${channel.url}, cachedMessageCount=$cachedMessageCount)"
}
