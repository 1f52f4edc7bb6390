package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.channel.feed.GetFeedChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.open.GetOpenChannelRequest
import com.sendbird.android.internal.stats.LocalCacheEvent
import com.sendbird.android.internal.stats.LocalCacheEventMeasuredOn
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageListParams

import java.util.concurrent.atomic.AtomicReference

abstract class BaseMessageCollection<T : BaseChannel>(
    channel: T,
    private val params: MessageListParams,
    private val startingPoint: Long,
    private val repository: MessageRepository
) : BaseCollection() {
    internal var isDirtyHasPrevious: Boolean = false

    private var _channel: T = channel

    private val cachedMessages: SortedMessageList = SortedMessageList(params.reverse)

    @Volatile
    private var _hasNext: Boolean = false

    @Volatile
    private var _hasPrevious: Boolean = false

    private val oldestSyncedTs: AtomicLongEx = AtomicLongEx(startingPoint)

    private val latestSyncedTs: AtomicLongEx = AtomicLongEx(startingPoint)

    private val comparator: Comparator<BaseMessage> = compareBy { it.createdAt }

    private fun runInitialize(
        handler: MessageCollectionInitHandler?,
        initPolicy: MessageCollectionInitPolicy
    ) {
        // A second call after the cache stage only replays the current in-memory snapshot to the
        // handler. It skips both the cache load and the API load.
        if (collectionLifecycle.initializeCache()) {
            runOnThreadOption(handler) {
                it.onCacheResult(this.cachedMessages.copyToList(), null)
            }
            return
        }
        val sp = startingPoint
        _hasPrevious = true
        // Only a starting point of Long.MAX_VALUE (start from latest) begins with no newer
        // messages. Any other point assumes more may follow.
        _hasNext = sp != Long.MAX_VALUE
        cachedMessages.clear()
        val cacheError = AtomicReference<SendbirdException?>()
        // This local shadows the field. It keeps the raw cache load for the hit/miss comparison,
        // while this.cachedMessages is the sorted list.
        var cachedMessages: List<BaseMessage> = emptyList()
        try {
            try {
                if (isDisposed) {
                    throw SendbirdException("Collection has been disposed.", 800600)
                }
                cachedMessages = repository.loadPreviousAndNextFromCache(sp, false).messages
                Logger.dev("initialize::cachedList size: ${cachedMessages.size}")
                this.cachedMessages.addAll(cachedMessages)
            } catch (e: Exception) {
                Logger.w(e)
                cacheError.set(
                    SendbirdException(e)
                )
            }
        } finally {
            // The finally block ensures the cache stage is always marked done and onCacheResult
            // always fires. On error the list is null and the error is set.
            collectionLifecycle = CollectionLifecycle.INITIALIZED_CACHE
            runOnThreadOption(this) {
                handler?.onCacheResult(
                    if (cacheError.get() == null) this.cachedMessages.copyToList() else null,
                    cacheError.get()
                )
            }
        }

        val loadResult = AtomicReference<LoadResult?>()
        val apiError = AtomicReference<SendbirdException?>()

        // This is called from the outer finally, so onApiResult fires even after the early returns
        // for an empty list or a failed API with no cache.
        fun finishInitialize() {
            collectionLifecycle = CollectionLifecycle.INITIALIZED
            refreshChannel(
                CollectionEventSource.CHANNEL_REFRESH,
                EventDetail.ChannelRefresh
            )
            requestChangeLogs()
            runOnThreadOption(this) {
                handler?.onApiResult(loadResult.get()?.messages, apiError.get())
            }
        }
        try {
            try {
                if (isDisposed) {
                    throw SendbirdException("Collection has been disposed.", 800600)
                }
                val result = repository.loadPreviousAndNextWithoutCache(sp, _hasNext)
                val messagesResult = result.messagesResult
                Logger.d("initialize::api result: ${messagesResult.messages}, policy: $initPolicy")

                val cachedIds = cachedMessages.mapTo(LinkedHashSet()) { it.messageId }
                val apiResultIds = messagesResult.messages.mapTo(LinkedHashSet()) { it.messageId }
                // LinkedHashSet equality ignores order, so the same IDs in a different order still
                // count as a cache hit.
                val isCacheHit = (cachedIds == apiResultIds)
                appendLocalCacheEventStat(
                    LocalCacheEventMeasuredOn.INITIAL_LOAD,
                    if (isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS
                )

                when (initPolicy) {
                    MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API -> {
                        // Clearing here drops the cached messages, so every API message is
                        // reinserted and only API results remain.
                        this.cachedMessages.clear()
                        appendLocalCacheEventStat(LocalCacheEventMeasuredOn.INITIAL_LOAD, LocalCacheEvent.CACHE_FETCH)
                    }

                    else -> {}
                }
                val list = excludeLocalUpdatedMessages(
                    this.cachedMessages.insertAllIfNotExist(messagesResult.messages),
                    result.upsertResults
                )
                loadResult.set(
                    LoadResult(
                        list,
                        result.upsertResults.filterMapToSentMessages()
                    )
                )

                Logger.dev("params size: [${params.previousResultSize},${params.nextResultSize}]")
                Logger.d("count before/after: [${this.cachedMessages.getCountBefore(sp, false)} / ${this.cachedMessages.getCountAfter(sp, false)}]")
                // hasPrevious and hasNext follow the message counts around the starting point,
                // unless the API reports hasNext itself.
                _hasPrevious = this.cachedMessages.getCountBefore(sp, false) >= params.previousResultSize
                val after = this.cachedMessages.getCountAfter(sp, false)
                // The hasNext reported by the API wins. Only when it is null do the counts decide,
                // e.g. nextResultSize 20 with 20 messages after sp gives true.
                _hasNext = messagesResult.hasNext ?: run {
                    Logger.d("manual hasNext")
                    after >= params.nextResultSize
                }
                Logger.d("++ hasPrevious=$_hasPrevious, hasNext=$_hasNext")

                // With nothing newer on the server, newer messages left in the local cache are
                // appended too. An empty list reads from createdAt 0.
                if (!_hasNext) {
                    val record = repository.loadNextFromCacheUntilEnd(
                        this.cachedMessages.latestMessage?.createdAt ?: 0L
                    )
                    val nextCache = this.cachedMessages.insertAllIfNotExist(record)
                    if (nextCache.isNotEmpty()) {
                        // loadResult was set just above, so it is non-null here.
                        loadResult.get()!!.messages.addAll(nextCache)
                    }
                    Logger.d("-- list size = ${nextCache.size}")
                }

                // On an empty result both synced timestamps stay at startingPoint.
                if (this.cachedMessages.size() == 0) {
                    return
                }

                this.cachedMessages.oldestMessage?.let {
                    oldestSyncedTs.set(it.createdAt)
                }
                this.cachedMessages.latestMessage?.let {
                    latestSyncedTs.set(it.createdAt)
                }
            } catch (_e: Exception) {
                Logger.d("Failed from api: ${_e.message}")
                // An API failure with nothing cached has nothing to fall back on, so only the
                // error is reported.
                if (this.cachedMessages.size() <= 0) {
                    // if cachedMessages is empty, report error & return
                    apiError.set(SendbirdException(_e))
                    return
                }
                // else, continue initializing with what we have cached
                val cachedMessages = this.cachedMessages.copyToList()
                val channel = try {
                    val channelType = _channel.channelType
                    val url = _channel.url
                    if (url.isEmpty()) {
                        SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                            .also { Logger.w(it.message) }
                            .let { throw it }
                    }
                    // A dirty cached channel is still returned when the remote request fails.
                    // Without any cache, the failure is rethrown and caught below as a null
                    // channel.
                    val cache = channelManager.channelCacheManager.getChannelFromCache(url)
                    if (cache == null || cache.isDirty) {
                        val req: GetRequest = when (channelType) {
                            ChannelType.OPEN -> GetOpenChannelRequest(url, true)
                            ChannelType.GROUP -> GetGroupChannelRequest(url, true)
                            ChannelType.FEED -> GetFeedChannelRequest(url, true)
                        }
                        Logger.dev("fetching channel from api: $url")
                        when (val res = channelManager.requestQueue.send(req).get()) {
                            is Response.Failure -> {
                                if (cache == null) {
                                    throw res.e
                                }
                                Logger.dev("remote failed. return dirty cache ${cache.url}")
                                cache
                            }

                            is Response.Success -> {
                                Logger.dev("return from remote")
                                channelManager.channelCacheManager.createChannel(channelType, res.value, false, true)
                            }
                        }
                    } else {
                        cache.also {
                            Logger.dev("fetching channel from cache: ${it.url}")
                        }
                    }
                } catch (e: SendbirdException) {
                    Logger.dev("get channel failed: $e")
                    null
                }
                val chunk: MessageChunk? = channel?.let {
                    it.eitherGroupOrFeed { groupChannel -> groupChannel.messageChunk }
                }
                // The synced range widens to the whole cached list only when the channel's message
                // chunk covers those messages. Otherwise it collapses to one endpoint for sp
                // MAX_VALUE or 0, and stays at startingPoint for any other sp.
                if (chunk?.contains(cachedMessages) == true) {
                    Logger.dev("expanding syncedTs")
                    this.cachedMessages.oldestMessage?.let {
                        oldestSyncedTs.set(it.createdAt)
                    }
                    this.cachedMessages.latestMessage?.let {
                        latestSyncedTs.set(it.createdAt)
                    }
                } else {
                    if (sp == Long.MAX_VALUE) {
                        // start from latest
                        Logger.dev("setting syncedTs to latest message[${this.cachedMessages.latestMessage?.createdAt}]. (sp=Long.MAX_VALUE)")
                        this.cachedMessages.latestMessage?.let {
                            latestSyncedTs.set(it.createdAt)
                            oldestSyncedTs.set(it.createdAt)
                        }
                    } else if (sp == 0L) {
                        // start from oldest
                        Logger.dev("setting syncedTs to oldest message[${this.cachedMessages.oldestMessage?.createdAt}]. (sp=0)")
                        this.cachedMessages.oldestMessage?.let {
                            latestSyncedTs.set(it.createdAt)
                            oldestSyncedTs.set(it.createdAt)
                        }
                    }
                    // hasPrevious may never have been recomputed from the API, so a false value is
                    // flagged as unreliable.
                    if (!_hasPrevious) {
                        isDirtyHasPrevious = true
                    }
                }
                // The error is still reported even though initialization continues with cached
                // data.
                apiError.set(SendbirdException(_e))
            }
        } finally {
            finishInitialize()
        }
    }

    /**
     * Returns an empty list before initialization starts. Results are filtered by params and
     * always sorted by ascending createdAt, whatever params.reverse is.
     */
    fun getPendingMessages(): List<BaseMessage> {
        if (!collectionLifecycle.initializeStarted()) {
            Logger.w("Collection is not initialized.")
            return emptyList()
        }
        return channelManager.channelCacheManager.loadPendingMessages(_channel)
            .filter { params.belongsTo(it) }
            .sortedWith(comparator)
    }
}
