package com.sendbird.android.internal

import com.sendbird.android.SendbirdChat
import java.util.concurrent.TimeUnit

/**
 * Kotlin code cannot compile a call to setStatCollectorConfiguration, because its deprecation
 * level is ERROR. Its arguments are ignored either way.
 */
object SendbirdStatistics {
    /**
     * This feature sets the SDK's internal statistics collection system.
     *
     * When this feature is turned on, the SDK collects and sends statistics to Sendbird server.
     * Specifically, Sendbird Chat SDK (the package com.sendbird) gathers statistical data for features such as establishing/maintaining WebSocket connections, sending/receiving ACK messages, and obtaining the status of user connections.
     * No personal information is included in the data; it is only information related to the operation of the SDK.
     * For reference, Sendbird Chat SDK obtains user-set nicknames or user-made text as data, but such message content is not subject to internal statistics.
     */
    @Suppress("UNUSED_PARAMETER")
    @Deprecated("Do not use this function", level = DeprecationLevel.ERROR, replaceWith = ReplaceWith("emptyMap()"))
    fun setStatCollectorConfiguration(
        count: Int = 100,
        interval: Long = TimeUnit.HOURS.toMillis(3),
        size: Int = 1000,
        limit: Int = 10
    ) {
        // no-op
    }

    @JvmStatic
    fun appendStat(type: String, data: Map<String, Any>): Boolean =
        SendbirdChat.sendbirdChatMain.appendStat(type, data)
}
