/*
 * Pages through feed channels from the server, one request per page, using a continuation token.
 * next() rejects overlapping calls and exhausted queries, then runs nextBlocking() on a new thread
 * and reports to the handler. nextBlocking() sends the current token, limit and includeEmpty,
 * keeps the returned token, and turns each channel object into a FeedChannel through the channel
 * cache. toJson() and copy() carry the token and hasNext so a query can resume where it stopped.
 */
package com.sendbird.android.channel.query

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdQueryInProgressException
import com.sendbird.android.handler.FeedChannelsCallbackHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.query.channel.GetFeedChannelListRequest
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.params.FeedChannelListQueryParams
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject

import kotlin.concurrent.thread

public class FeedChannelListQuery internal constructor(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
    internal val params: FeedChannelListQueryParams
) {

    /**
     * An empty token asks for the first page; each successful page replaces it with the server's
     * "next" value.
     */
    internal var token: String = ""

    public var hasNext: Boolean = true
        internal set
    public val limit: Int = params.limit

    public val includeEmpty: Boolean = params.includeEmpty

    /**
     * Reads take the same monitor that next() holds while it checks and sets this flag.
     */
    public var isLoading: Boolean = false
        get() = synchronized(this) { field }
        private set

    internal fun toJson(): JsonElement {
        return JsonObject().apply {
            addProperty("token", token)
            addProperty("has_next", hasNext)
            add("params", params.toJson())
        }
    }

    /**
     * Params are copied, while token and hasNext are carried over, so the copy fetches the same
     * next page as this query.
     */
    internal fun copy(params: FeedChannelListQueryParams = this.params): FeedChannelListQuery {
        return FeedChannelListQuery(context, channelManager, params.copy())
            .also {
                it.token = token
                it.hasNext = hasNext
            }
    }

    public fun next(handler: FeedChannelsCallbackHandler) {
        synchronized(this) {
            // A call made while a page is loading fails at once with
            // SendbirdQueryInProgressException and is not queued.
            if (isLoading) {
                runOnThreadOption(handler) { callback ->
                    val error = SendbirdQueryInProgressException().apply { Logger.w(message) }
                    callback.onResult(null, error)
                }
                return
            }

            // Once the last page has been read, callers get an empty list and no request is sent.
            if (!hasNext) {
                runOnThreadOption(handler) { callback -> callback.onResult(emptyList(), null) }
                return
            }

            // This is set inside the lock before the thread starts, so a second next() sees it.
            isLoading = true
            thread {
                val list = try {
                    // The flag is cleared before the callback runs, so the handler may call next()
                    // again.
                    nextBlocking().also { isLoading = false }
                } catch (e: SendbirdException) {
                    isLoading = false
                    runOnThreadOption(handler) { callback ->
                        callback.onResult(null, e)
                    }
                    return@thread
                }

                runOnThreadOption(handler) { callback ->
                    callback.onResult(list, null)
                }
            }
        }
    }

    internal fun nextBlocking(): MutableList<FeedChannel> {
        Logger.dev(">> FeedChannelListQuery::nextBlocking()")

        // get() blocks the calling thread until the response arrives.
        val response = context.requestQueue.send(
            GetFeedChannelListRequest(
                token,
                limit,
                includeEmpty,
                context.currentUser,
            )
        ).get()

        return when (response) {
            is Response.Success -> {
                val result = response.value
                // A missing or empty "next" marks the last page, so hasNext becomes false and the
                // stored token is cleared to "".
                val token = result.getStringOrDefault("next", default = "")
                if (token.isEmpty()) hasNext = false

                this.token = token

                val timestamp = result.getLongOrNull("ts")
                // The response-level "ts" is added to each channel object, and only when it is
                // present.
                val channels = result.getAsJsonObjectList("channels", emptyList()).onEach {
                    it.addIfNonNull("ts", timestamp)
                }

                // Results that are not FeedChannel instances are dropped by filterIsInstance.
                channelManager.channelCacheManager
                    .createChannels(ChannelType.FEED, channels, false, true)
                    .filterIsInstance<FeedChannel>().toMutableList()
            }

            is Response.Failure -> throw response.e
        }
    }

    public fun belongsTo(channel: FeedChannel): Boolean {
        // When includeEmpty is false, only channels that have a last message match.
        return if (includeEmpty || channel.lastMessage != null) true else {
            Logger.dev("++ Channel's empty state doesn't match")
            false
        }
    }
}
