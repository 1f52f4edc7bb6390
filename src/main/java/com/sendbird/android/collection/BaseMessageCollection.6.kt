package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.stats.LocalCacheEvent
import com.sendbird.android.internal.stats.LocalCacheEventMeasuredOn
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageListParams
import java.util.concurrent.atomic.AtomicReference

abstract class BaseMessageCollection<T : BaseChannel> : BaseCollection() {
    private lateinit var _channel: T

    private val params: MessageListParams

    private val repository: MessageRepository

    private val cachedMessages: SortedMessageList

    private val worker: CancelableExecutorService

    @Volatile
    private var _hasNext: Boolean = false

    @Volatile
    private var _hasPrevious: Boolean = false

    internal var isDirtyHasPrevious: Boolean = false

    private val oldestSyncedTs: AtomicLongEx

    private val latestSyncedTs: AtomicLongEx

    private val comparator: Comparator<BaseMessage>

    fun getFailedMessages(): List<BaseMessage> {
        // Until initialization starts, this returns an empty list instead of reading the cache.
        if (!collectionLifecycle.initializeStarted()) {
            Logger.w("Collection is not initialized.")
            return emptyList()
        }
        // Only failed messages that match params are kept, ordered by the collection's comparator.
        return channelManager.channelCacheManager.loadFailedMessages(_channel)
            .filter { params.belongsTo(it) }
            .sortedWith(comparator)
    }

    fun loadNext(handler: BaseMessagesHandler) {
        Logger.d(">> ${getClassName()}::loadNext(). hasNext: $_hasNext, isLive: ${isLive()}")
        // The background load runs only while live with pages left. Otherwise the handler is
        // answered at once according to the lifecycle.
        if (hasNext && isLive()) {
            worker.submitIfEnabled { loadNextInBackground(this, handler) }
        } else {
            handler.runOnThreadOption {
                // Before initialization finishes, the error code is 800100, and after disposal it
                // is 800600. Any other state just has nothing to load and gets an empty list.
                when (collectionLifecycle) {
                    CollectionLifecycle.CREATED,
                    CollectionLifecycle.INITIALIZE_STARTED,
                    CollectionLifecycle.INITIALIZED_CACHE ->
                        it.onResult(
                            null,
                            SendbirdException(
                                "Collection has not been initialized.",
                                800100
                            )
                        )
                    CollectionLifecycle.DISPOSED -> it.onResult(
                        null,
                        SendbirdException(
                            "Collection has been disposed.",
                            800600
                        )
                    )
                    else -> it.onResult(emptyList(), null)
                }
            }
        }
    }

    /**
     * These helpers take the collection explicitly and run on worker.
     */
    private companion object {
        private fun loadNextInBackground(
            collection: BaseMessageCollection<*>,
            handler: BaseMessagesHandler
        ) {
            val exception = AtomicReference<SendbirdException>()
            val result = AtomicReference<LoadResult>()
            try {
                collection.throwIfNotLive()
                // hasNext is checked again here because it may change between submitting the task
                // and running it.
                if (!collection.hasNext) {
                    // No more pages gives an empty result with no error, not a failure.
                    result.set(LoadResult())
                    return
                }

                val latestMessage = collection.cachedMessages.getLatestMessage()
                // With no cached message, MIN_VALUE makes hasNoGap true. Otherwise the newest
                // cached message must not be past latestSyncedTs. For example, createdAt 1000 with
                // synced 1200 has no gap, but createdAt 1300 does.
                val hasNoGap = (latestMessage?.createdAt ?: Long.MIN_VALUE) <=
                        collection.latestSyncedTs.get()
                // An empty cache anchors the load at the synced bound instead.
                val ts = latestMessage?.createdAt ?: collection.latestSyncedTs.get()
                Logger.d(">> ${collection.getClassName()}::loadNext(). latestMessage: ${latestMessage?.messageId}, hasNoGap: $hasNoGap, ts: $ts")

                val loadResult = collection.repository.loadNext(ts, hasNext = collection._hasNext)
                run {
                    collection.appendLocalCacheEventStat(
                        LocalCacheEventMeasuredOn.LOAD_NEXT,
                        if (loadResult.isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS
                    )
                    // A miss that extended the chunk is recorded as a fetch as well as a miss.
                    if (!loadResult.isCacheHit && loadResult.isChunkExtended) {
                        collection.appendLocalCacheEventStat(
                            LocalCacheEventMeasuredOn.LOAD_NEXT,
                            LocalCacheEvent.CACHE_FETCH
                        )
                    }
                }

                val messagesResult = loadResult.messagesResult
                val oldMessages = collection.cachedMessages.insertAllIfNotExist(messagesResult.messages)
                val finalMessages = collection.excludeLocalUpdatedMessages(
                    oldMessages,
                    loadResult.upsertResults
                )
                result.set(
                    LoadResult(
                        messages = finalMessages,
                        sentMessages = loadResult.upsertResults.filterMapToSentMessages()
                    )
                )
                val source = loadResult.source

                // The anchor ts is passed so the page size is measured against it rather than the
                // raw result size.
                val messageCount = collection.params.countExceptSameTsMessages(messagesResult.messages, ts)
                Logger.dev(">> ${collection.getClassName()}::loadNext() result: $messagesResult. params size: ${collection.params.nextResultSize}, count : $messageCount")

                val prevHasNext = collection._hasNext
                // A hasNext from the result wins. Without one, a full page means more may follow:
                // with nextResultSize 20, a count of 20 gives true and 19 gives false.
                collection._hasNext = messagesResult.hasNext
                    ?: run {
                        Logger.d("manual hasNext")
                        (messageCount >= collection.params.nextResultSize)
                    }
                Logger.d(">> ${collection.getClassName()}::loadNext(). source: $source, messages: $messagesResult, messageCount: $messageCount, prevHasNext: $prevHasNext, hasNext: ${collection._hasNext}")

                // Once nothing more is to be loaded, append the cached messages up to the end
                if (prevHasNext && !collection._hasNext) {
                    // This is read after this page's insert, so the cache tail starts after the
                    // newest message just loaded.
                    val lastTs = collection.cachedMessages.getLatestMessage()?.createdAt
                    if (lastTs != null) {
                        val list = collection.repository.loadNextFromCacheUntilEnd(lastTs)
                        val listToConcat = collection.cachedMessages.insertAllIfNotExist(list)
                        if (listToConcat.isNotEmpty()) {
                            // result was already set above on this path, so get() is non-null
                            // here.
                            result.get().messages.addAll(listToConcat)
                        }
                        Logger.d("-- list size = ${listToConcat.size}")
                    }
                }

                Logger.d("source=$source, hasNoGap=$hasNoGap")

                // latestSyncedTs moves only when the load was continuous and started with no gap.
                // setIfBigger keeps it from ever moving backwards.
                if (source.isContinuous && hasNoGap) {
                    collection.cachedMessages.getLatestMessage()
                        ?.let { message -> collection.latestSyncedTs.setIfBigger(message.createdAt) }
                }
                Logger.d("cached latest=${collection.cachedMessages.getLatestMessage()?.createdAt}, syncedLatest=${collection.latestSyncedTs.get()}")
            } catch (e: Exception) {
                exception.set(SendbirdException(e))
                return
            } finally {
                // This runs on every path, including the early return for no next page and the
                // exception path, so the handler always gets exactly one callback.
                collection.runOnThreadOption(LoadNextCallback(exception, collection, handler, result))
            }
        }

        private fun loadPreviousInBackground(
            collection: BaseMessageCollection<*>,
            handler: BaseMessagesHandler
        ) {
            val exception = AtomicReference<SendbirdException>()
            val result = AtomicReference<LoadResult>()
            try {
                collection.throwIfNotLive()

                // A false hasPrevious taken from a non-continuous source is marked dirty. It is
                // re-checked here before the load gives up.
                if (!collection.hasPrevious && collection.isDirtyHasPrevious) {
                    collection.confirmHasPrevious()
                }
                if (!collection.hasPrevious) {
                    result.set(LoadResult())
                    return
                }

                val oldestMessage = collection.cachedMessages.getOldestMessage()
                // This mirrors loadNext. With no cached message, MAX_VALUE makes hasNoGap true,
                // and otherwise the oldest cached message must not be older than oldestSyncedTs.
                val hasNoGap = (oldestMessage?.createdAt ?: Long.MAX_VALUE) >=
                        collection.oldestSyncedTs.get()
                val ts = oldestMessage?.createdAt ?: collection.oldestSyncedTs.get()
                Logger.d(">> ${collection.getClassName()}::loadPrevious(). oldestMessage: ${oldestMessage?.messageId}, hasNoGap: $hasNoGap, ts: $ts")

                val loadResult = collection.repository.loadPrevious(ts)
                val messagesResult = loadResult.messagesResult
                val source = loadResult.source

                val messageCount = collection.params.countExceptSameTsMessages(messagesResult.messages, ts)
                Logger.dev(">> ${collection.getClassName()}::loadPrevious(). params size: ${collection.params.previousResultSize}, count : $messageCount")

                val prevHasPrevious = collection._hasPrevious
                // Unlike loadNext, there is no hasPrevious from the result to use, so only the
                // page count decides.
                collection._hasPrevious = messageCount >= collection.params.previousResultSize

                Logger.d(">> ${collection.getClassName()}::loadPrevious(). source: $source, messages: ${messagesResult.messages.size}, messageCount: $messageCount, hasPrevious: ${collection._hasPrevious}")

                // Remove if an updated info exists
                val oldMessages = collection.cachedMessages.insertAllIfNotExist(messagesResult.messages)
                val listToConcat = collection.excludeLocalUpdatedMessages(
                    oldMessages,
                    loadResult.upsertResults
                )
                result.set(
                    LoadResult(
                        messages = listToConcat,
                        sentMessages = loadResult.upsertResults.filterMapToSentMessages()
                    )
                )

                collection.appendLocalCacheEventStat(
                    LocalCacheEventMeasuredOn.LOAD_PREV,
                    if (loadResult.isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS
                )
                if (!loadResult.isCacheHit && loadResult.isChunkExtended) {
                    collection.appendLocalCacheEventStat(
                        LocalCacheEventMeasuredOn.LOAD_PREV,
                        LocalCacheEvent.CACHE_FETCH
                    )
                }

                // A page that ends hasPrevious without a continuous source is not trusted. The
                // dirty flag lets loadPrevious (see the check in loadPrevious) try again.
                if (prevHasPrevious && !collection._hasPrevious && !source.isContinuous) {
                    collection.isDirtyHasPrevious = true
                }

                Logger.d("source=$source, hasNoGap=$hasNoGap")

                // setIfSmaller keeps oldestSyncedTs from moving forwards.
                if (source.isContinuous && hasNoGap) {
                    collection.cachedMessages.getOldestMessage()
                        ?.let { message -> collection.oldestSyncedTs.setIfSmaller(message.createdAt) }
                }
            } catch (e: Exception) {
                exception.set(SendbirdException(e))
                return
            } finally {
                collection.runOnThreadOption(LoadPreviousCallback(exception, collection, handler, result))
            }
        }
    }

    fun loadPrevious(handler: BaseMessagesHandler) {
        Logger.d(">> ${getClassName()}::loadPrevious(). hasPrevious: $_hasPrevious, unsafe: $isDirtyHasPrevious, isLive: ${isLive()}")
        // A dirty flag lets the load run even when hasPrevious is false, so the background step
        // can confirm it.
        if ((hasPrevious || isDirtyHasPrevious) && isLive()) {
            worker.submitIfEnabled { loadPreviousInBackground(this, handler) }
        } else {
            handler.runOnThreadOption {
                when (collectionLifecycle) {
                    CollectionLifecycle.CREATED,
                    CollectionLifecycle.INITIALIZE_STARTED,
                    CollectionLifecycle.INITIALIZED_CACHE ->
                        it.onResult(
                            null,
                            SendbirdException(
                                "Collection has not been initialized.",
                                800100
                            )
                        )
                    CollectionLifecycle.DISPOSED -> it.onResult(
                        null,
                        SendbirdException(
                            "Collection has been disposed.",
                            800600
                        )
                    )
                    else -> it.onResult(emptyList(), null)
                }
            }
        }
    }

}
