package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.LoadSource
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.network.commands.api.channel.feed.GetFeedChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.open.GetOpenChannelRequest
import com.sendbird.android.internal.stats.LocalCacheEvent
import com.sendbird.android.internal.stats.LocalCacheEventMeasuredOn
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageListParams

sealed class BaseMessageCollection<T : BaseChannel>(
    builder: MessageCollectionCreateParamsBuilder,
    channelService: ChannelService
) : BaseCollection(channelService) {
    internal var lastSyncedToken: String? = null
    internal var isDirtyHasPrevious: Boolean = false

    private var _channel: T? = null
    private lateinit var params: MessageListParams
    private lateinit var messageManager: MessageManager
    private lateinit var repository: MessageRepository

    internal lateinit var cachedMessages: SortedMessageList
        private set

    private lateinit var fillNextGapWorker: CancelableExecutorService
    private lateinit var fillPreviousGapWorker: CancelableExecutorService

    /**
     * Written from the gap workers and read from other threads, so it is volatile.
     */
    @Volatile
    private var _hasNext: Boolean = false

    @Volatile
    private var _hasPrevious: Boolean = false

    private lateinit var oldestSyncedTs: AtomicLongEx

    private lateinit var latestSyncedTs: AtomicLongEx

    internal fun confirmHasPrevious() {
        val log = "confirmHasPrevious(). hasPrevious: $_hasPrevious, isUnsafe: $isDirtyHasPrevious, cachedMessages.oldestMessage=${cachedMessages.oldestMessage?.summarizedToString()}"
        Logger.dev(log)
        // Only a false hasPrevious that is marked dirty needs checking; a true value or a
        // confirmed false is kept as is.
        if (_hasPrevious || !isDirtyHasPrevious) return

        // With an empty cache there is no timestamp to check against, so the flag stays dirty.
        val oldestCachedMessage: BaseMessage = cachedMessages.oldestMessage ?: return

        val channel: T = _channel!!
        val latestChannel = try {
            val channelManager = channelManager
            val channelType = channel.channelType
            val channelUrl = channel.url
            if (channelUrl.isEmpty()) {
                SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.").also {
                    Logger.w(it.message)
                    throw it
                }
            }
            val cachedChannel = channelManager.channelCacheManager.getChannelFromCache(channelUrl)
            if (cachedChannel != null && !cachedChannel.isDirty) {
                Logger.dev("fetching channel from cache: ${cachedChannel.url}")
                cachedChannel
            } else {
                val request = when (channelType) {
                    ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, true)
                    ChannelType.OPEN -> GetOpenChannelRequest(channelUrl, true)
                    ChannelType.FEED -> GetFeedChannelRequest(channelUrl, true)
                }
                Logger.dev("fetching channel from api: $channelUrl")
                when (val response = channelManager.requestQueue.send(request).get()) {
                    is Response.Success -> {
                        Logger.dev("return from remote")
                        channelManager.channelCacheManager.createChannel(
                            channelType,
                            response.value,
                            false,
                            true
                        ) as T
                    }

                    is Response.Failure -> {
                        // A dirty cached channel is preferred over failing; with nothing cached
                        // the failure is thrown and caught below, which makes the whole check a
                        // no-op.
                        if (cachedChannel == null) throw response.e
                        Logger.dev("remote failed. return dirty cache ${cachedChannel.url}")
                        cachedChannel
                    }
                }
            }
        } catch (e: SendbirdException) {
            Logger.dev("get channel failed: $e")
            null
        }
        if (latestChannel == null) return
        // Asks for the single message strictly older than the oldest cached one: one result means
        // hasPrevious is true, none means false.
        val messageParams = params.clone().apply {
            previousResultSize = 1
            nextResultSize = 0
            isInclusive = false
        }
        val hasPrevious = try {
            messageManager.getMessagesBlocking(
                latestChannel,
                Either.Right(oldestCachedMessage.createdAt),
                messageParams,
            ).messages.firstOrNull() != null
        } catch (e: SendbirdException) {
            Logger.dev("confirmHasPrevious() api exception. $e")
            return
        } catch (t: Throwable) {
            Logger.dev("confirmHasPrevious() exception. $t")
            return
        }
        // The dirty flag is cleared only after a successful check; every early return above leaves
        // it set, so a later call tries again.
        _hasPrevious = hasPrevious
        isDirtyHasPrevious = false
        Logger.dev("confirmHasPrevious() done. hasPrevious=$_hasPrevious")
    }

    override fun requestChangeLogs() {
        Logger.d(">> ${getClassName()}::requestChangeLogs()")
        // Changelogs are applied only while the collection is live.
        if (!isLive) {
            return
        }
        repository.requestMessageChangeLogs(object : TokenDataSource {
            override val token: String?
                get() = lastSyncedToken
            // With no token, changelogs start from the oldest cached message, or from the context
            // base timestamp when the cache is empty.
            override fun getDefaultTimestamp(): Long? {
                cachedMessages.oldestMessage.let {
                    if (it != null) {
                        Logger.dev("oldestMessage=${it.messageId}, ts=${it.createdAt}")
                        return it.createdAt
                    }
                }
                Logger.dev("changelogBaseTs=${context.changelogBaseTs}")
                return context.changelogBaseTs
            }

            // Clearing the token makes the getter return null, so the default timestamp above is
            // used next.
            override fun invalidateToken() {
                lastSyncedToken = null
            }
        }) { result ->
            if (result is Either.Left) {
                result.value.apply {
                    // The token is stored before the cache is touched, so the next request
                    // continues from this result.
                    lastSyncedToken = token

                    val upsertResults = upsertMessagesToCache(
                        CollectionEventSource.MESSAGE_CHANGELOG,
                        updatedMessages
                    )

                    // Deletions are merged into the same upsert result so the listener gets one
                    // combined notification.
                    upsertResults.addDeletedMessages(
                        cachedMessages.removeAllByMessageId(deletedMessageIds)
                    )

                    notifyCacheUpsertResults(upsertResults)
                }
            }
        }
    }

    internal fun fillNextGap(isPrefetch: Boolean, oldestTs: Long, targetTs: Long) {
        Logger.d(">> ${getClassName()}::fillNextGap(). isPrefetch: $isPrefetch, oldestTs=$oldestTs, targetTs=$targetTs, hasNext: $_hasNext")
        // Checked again here to skip the log-free path quickly; submitIfEnabled still guards the
        // actual submit.
        if (!fillNextGapWorker.isEnabled) {
            return
        }
        // Captured once before submitting, so a hasNext change during the loop does not switch a
        // prefetch into a full gap fill.
        val prefetchOnce = isPrefetch && _hasNext
        fillNextGapWorker.submitIfEnabled {
            var requestKey = oldestTs

            try {
                do {
                    val gotLatestSyncedTs = mutableListOf<BaseMessage>()
                    val upsertResults = mutableListOf<MessageUpsertResult>()
                    val loadSize =
                        if (prefetchOnce) params.nextResultSize else 100

                    val result = repository.loadNext(
                        requestKey,
                        loadSize,
                        _hasNext
                    )

                    val messages = result.messagesResult
                    Logger.d(">> ${getClassName()}::fillNextGap(). fillNextGap source: ${result.source}, continuous: ${result.source.isContinuous}, size: ${result.messagesResult}")

                    // A source that is not continuous ends the whole task, not just this page, so
                    // no later page is stitched onto a gap.
                    if (!result.source.isContinuous) {
                        Logger.d(">> ${getClassName()}::fillNextGap() not continuous. stopping.")
                        return@submitIfEnabled
                    }

                    if (result.source == LoadSource.Api) {
                        appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                    }

                    val nextMessages = result.messagesResult.messages

                    gotLatestSyncedTs.addAll(excludeLocalUpdatedMessages(nextMessages, result.upsertResults))
                    upsertResults.addAll(result.upsertResults)

                    // A server-provided hasNext wins; without one, a true hasNext is worked out
                    // from params and the messages that share the request timestamp.
                    val resultHasNext = messages.hasNext
                    if (resultHasNext != null) {
                        _hasNext = resultHasNext
                    } else if (_hasNext) {
                        Logger.d("manual hasNext in fillNextGap")
                        params.countExceptSameTsMessages(nextMessages, requestKey)
                    }

                    // The next page starts at the newest timestamp gathered; latestSyncedTs only
                    // ever moves forward.
                    requestKey = getLatestTsIfSorted(gotLatestSyncedTs)
                    latestSyncedTs.setIfBigger(requestKey)

                    val shouldLoadMore =
                        !prefetchOnce && shouldFillMore(gotLatestSyncedTs, loadSize, targetTs)

                    Logger.d("fillNextGap. prefetchOnce: $prefetchOnce baseTs: $requestKey, targetTs: $targetTs, shouldLoadMore: $shouldLoadMore")
                    // Only newly inserted messages that were not updated locally are reported as
                    // added; upserts that turned into sent messages are reported as updated below.
                    cachedMessages.insertAllIfNotExist(gotLatestSyncedTs)
                        .let { excludeLocalUpdatedMessages(it, upsertResults) }
                        .also { nonSelfCreatedMessages ->
                            if (nonSelfCreatedMessages.isNotEmpty()) {
                                runOnThreadOption(this@BaseMessageCollection) { collection ->
                                    collection.notifyMessagesAdded(nonSelfCreatedMessages)
                                }
                            }
                        }
                    upsertResults.filterMapToSentMessages().also { sentMessages ->
                        if (sentMessages.isNotEmpty()) {
                            runOnThreadOption(this@BaseMessageCollection) { collection ->
                                collection.notifyMessagesUpdated(sentMessages)
                            }
                        }
                    }
                } while (shouldLoadMore)
            } catch (e: Exception) {
                Logger.dev(e)
            }
        }
    }

    private fun fillPreviousGap(oldestTs: Long, latestTs: Long) {
        Logger.d(">> ${getClassName()}::fillPreviousGap(). oldestTs=$oldestTs, latestTs=$latestTs")
        if (!fillPreviousGapWorker.isEnabled) {
            return
        }

        // Equal bounds leave no gap to fill.
        if (oldestTs == latestTs) {
            Logger.d(">> ${getClassName()}::fillPreviousGap(). oldestTs is same as latestTs. stopping.")
            return
        }

        fillPreviousGapWorker.submitIfEnabled {
            // Pages backwards from latestTs toward oldestTs in steps of 100.
            var requestKey = latestTs
            try {
                do {
                    val gotOldestSyncedTs = mutableListOf<BaseMessage>()
                    val upsertResults = mutableListOf<MessageUpsertResult>()
                    val result = repository.loadPrevious(requestKey, 100)
                    val messages = result.messagesResult
                    Logger.d(">> ${getClassName()}::fillPreviousGap(). fillPreviousGap source: ${result.source}, continuous: ${result.source.isContinuous}, size: ${result.messagesResult}")

                    if (!result.source.isContinuous) {
                        Logger.d(">> ${getClassName()}::fillPreviousGap() not continuous. stopping.")
                        return@submitIfEnabled
                    }

                    if (result.source == LoadSource.Api) {
                        appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                    }

                    val prevMessages = result.messagesResult.messages
                    gotOldestSyncedTs += prevMessages
                    upsertResults += result.upsertResults
                    var shouldLoadMore = shouldFillMore(gotOldestSyncedTs, 100, oldestTs)

                    if (!shouldLoadMore && _hasPrevious) {
                        // Only at the end of the backward fill, and only while hasPrevious is
                        // still true: a full page of 100 suggests older messages remain, e.g. 100
                        // gives true and 37 gives false.
                        _hasPrevious = messages.messages.size >= 100
                        Logger.d("hasPrevious: $_hasPrevious, prevSize: ${messages.messages.size}, param size: ${params.previousResultSize}")
                    }

                    // An empty page leaves requestKey and oldestSyncedTs unchanged; oldestSyncedTs
                    // only ever moves back.
                    if (gotOldestSyncedTs.isNotEmpty()) {
                        requestKey = getOldestTsIfSorted(gotOldestSyncedTs)
                        oldestSyncedTs.setIfSmaller(requestKey)
                    }

                    cachedMessages.insertAllIfNotExist(gotOldestSyncedTs)
                        .let { excludeLocalUpdatedMessages(it, upsertResults) }
                        .also { prevNonSelfCreatedMessages ->
                            if (prevNonSelfCreatedMessages.isNotEmpty()) {
                                runOnThreadOption(this@BaseMessageCollection) { collection ->
                                    collection.notifyMessagesAdded(prevNonSelfCreatedMessages)
                                }
                            }
                        }
                    upsertResults.filterMapToSentMessages().also { sentMessages ->
                        if (sentMessages.isNotEmpty()) {
                            runOnThreadOption(this@BaseMessageCollection) { collection ->
                                collection.notifyMessagesUpdated(sentMessages)
                            }
                        }
                    }
                } while (shouldLoadMore)
            } catch (e: Exception) {
                Logger.dev(e)
            }
        }
    }

}
