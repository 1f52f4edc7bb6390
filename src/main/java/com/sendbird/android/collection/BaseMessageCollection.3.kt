package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.internal.caching.sync.MessageSyncLoopParams
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.caching.sync.MessageSyncTargetTsParams
import com.sendbird.android.internal.caching.sync.MessageSyncTrigger
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.stats.LocalCacheEvent
import com.sendbird.android.internal.stats.LocalCacheEventMeasuredOn
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState
import java.util.Comparator
import java.util.concurrent.Executors

@Suppress("FunctionName")
internal abstract class BaseMessageCollection<T : BaseChannel> : BaseCollection() {

    protected var _channel: T
        private set

    @Volatile
    private var _hasPrevious = true

    @Volatile
    protected var _hasNext: Boolean = false
    protected val params: MessageListParams

    private var _baseChannelMessageCollectionHandler: BaseMessageCollectionHandler<T, *, *>? = null

    protected val cachedMessages: SortedMessageList
    private val repository: MessageRepository

    /**
     * Ascending by createdAt, negated when params.reverse is set. For createdAt 100 vs 200 this
     * gives a negative result normally and a positive one in reverse. Equal timestamps compare as
     * 0.
     */
    val comparator = Comparator<BaseMessage> { a: BaseMessage, b: BaseMessage ->
        a.createdAt.compareTo(b.createdAt)
            .let { if (params.reverse) -it else it }
    }

    /**
     * Each worker is a single-thread executor, so its tasks run one at a time in submission order.
     * Gap filling and huge-gap detection have their own queues and do not wait behind this one.
     */
    protected val worker = Executors.newSingleThreadExecutor().cancelable { returnTaskOnShutdown }
    private val fillNextGapWorker = Executors.newSingleThreadExecutor().cancelable { returnTaskOnShutdown }
    private val fillPreviousGapWorker = Executors.newSingleThreadExecutor().cancelable { returnTaskOnShutdown }
    private val hugeGapDetectWorker = Executors.newSingleThreadExecutor().cancelable { returnTaskOnShutdown }

    @Throws(SendbirdException::class)
    private fun throwIfNotInitializeStarted() {
        // Only DISPOSED and CREATED throw. Every other lifecycle state passes.
        when (collectionLifecycle) {
            CollectionLifecycle.DISPOSED -> throw SendbirdException("Collection has been disposed.", 800600)
            CollectionLifecycle.CREATED -> throw SendbirdException("Collection has not been initialized.", 800100)
            else -> return
        }
    }

    private fun applyParentMessageAndNotify(childMessage: BaseMessage) {
        Logger.dev("messageId: ${childMessage.messageId}, parentMessageId: ${childMessage.parentMessageId}")
        // The cache lookup runs on the worker, off the caller's thread. The notification fires
        // even when no parent is found, leaving the child unchanged.
        worker.submitIfEnabled {
            // Look up the parent in memory first, then fall back to the local cache.
            var parentMessage = cachedMessages[childMessage.parentMessageId]
            Logger.dev("parent from mem: ${parentMessage?.message}")
            if (parentMessage == null && context.useLocalCache) {
                parentMessage = channelManager.channelCacheManager
                    .loadMessage(childMessage.channelUrl, childMessage.parentMessageId)
                Logger.dev("parent from db: ${parentMessage?.message}")
            }
            if (parentMessage != null) {
                childMessage.applyParentMessage(parentMessage)
            }
            runOnThreadOption {
                notifyParentMessageApplied(childMessage)
            }
        }
    }

    @Override
    override fun dispose() {
        Logger.i(">> ${getClassName()}::dispose()")
        cleanUp(false)
    }

    @Override
    override fun cleanUp(withSync: Boolean) {
        // Held under lifecycleLock so cleanup cannot interleave with other lifecycle transitions.
        synchronized(lifecycleLock) {
            // Read before super.cleanUp, so the post-dispose jobs see the state from when cleanup
            // began.
            val hasBeenInitialized = collectionLifecycle.initializeDone()
            Logger.dev(">> ${getClassName()}::cleanUp($withSync). hasBeenInitialized: $hasBeenInitialized")
            super.cleanUp(withSync)
            stopTimeoutScheduler()
            _baseChannelMessageCollectionHandler = null

            // shutdownNow also drops tasks still queued on these workers.
            worker.shutdownNow()
            fillNextGapWorker.shutdownNow()
            fillPreviousGapWorker.shutdownNow()
            hugeGapDetectWorker.shutdownNow()

            repository.dispose()

            _hasPrevious = false
            _hasNext = false
            // With withSync, the chunk sync and the last-accessed update below are skipped.
            if (withSync) {
                return
            }

            // A fresh executor is needed because the collection's own workers were shut down
            // above. shutdown() lets the submitted task finish and then ends the thread.
            val service = Executors.newSingleThreadExecutor()
            service.submitIfEnabled {
                runPostDisposeJobs(hasBeenInitialized)
                channelManager.channelCacheManager
                    .updateMessageCollectionLastAccessedAt(channelUrl = _channel.url)
            }
            service.shutdown()
        }
    }

    // Creates or extends the channel's message chunk up to the latest cached message.
    private fun runPostDisposeJobs(hasBeenInitialized: Boolean) {
        Logger.d(">> ${getClassName()}::runPostDisposeJobs($hasBeenInitialized)")
        // Nothing to sync without the local cache, or if the collection never finished
        // initializing.
        if (!context.useLocalCache || !hasBeenInitialized) return

        Logger.d(
            "Message count: ${cachedMessages.size}, " +
                "Oldest message: ${cachedMessages.oldestMessage?.summarizedToString()}, " +
                "latest message: ${cachedMessages.latestMessage?.summarizedToString()}"
        )
        // An empty in-memory list means there is no timestamp to sync to.
        val latestMessageTs = cachedMessages.latestMessage?.createdAt ?: return
        var channel: BaseChannel? =
            try {
                channelManager.getChannel(_channel.channelType, _channel.url)
            } catch (e: SendbirdException) {
                Logger.dev("get channel failed: $e")
                null
            }
        if (channel == null) return

        val chunk = channel.eitherGroupOrFeed { it.messageChunk }
        Logger.d("Previous chunk: $chunk. latest messages ts : $latestMessageTs")
        // With no chunk, one is created from the latest message. With an existing chunk, it is
        // extended only when the latest message is newer than chunk.latestTs. For example, a chunk
        // ending at 500 and a latest message at 800 extends it to 800.
        if (chunk == null) {
            Logger.d("Didn't have chunk. create new chunk from $latestMessageTs")
            runBackSync(
                MessageSyncLoopParams(
                    channel,
                    MessageSyncTrigger.DISPOSE,
                    latestMessageTs
                )
            )
        } else if (latestMessageTs > chunk.latestTs) {
            Logger.d("Extend chunk to $latestMessageTs")
            runBackSync(
                MessageSyncTargetTsParams(
                    channel,
                    MessageSyncTrigger.DISPOSE,
                    startTs = -1,
                    endTs = latestMessageTs
                )
            )
        }
    }

    private fun runBackSync(params: MessageSyncParams) {
        Logger.d("runBackSync: $params")
        channelManager.channelCacheManager.messageSyncManager.run(params) {
            appendLocalCacheEventStat(LocalCacheEventMeasuredOn.BACK_SYNC, LocalCacheEvent.CACHE_FETCH)
        }
    }

    val succeededMessages: List<BaseMessage>
        get() {
            // Returns an empty list before initialization instead of throwing.
            if (!collectionLifecycle.initializeCache()) {
                Logger.w("Collection is not initialized.")
                return emptyList()
            }

            return cachedMessages.copyToList()
        }

    protected fun isCurrentChannel(channelUrl: String) = channelUrl == _channel.url

    protected fun checkChanges() {
        // Non-live collections do not check for channel changes.
        if (!isLive) return

        worker.submitIfEnabled {
            val latestChannel = try {
                channelManager.getChannel(_channel.channelType, _channel.url)
            } catch (e: SendbirdException) {
                Logger.dev("get channel failed: $e")
                null
            }
            latestChannel?.eitherGroupOrFeed { checkChangesHandler(it) }
        }
    }

    internal fun refreshChannel(source: CollectionEventSource, detail: EventDetail) {
        Logger.d("refreshChannel. $source")
        try {
            _channel = refreshChannelByApi()
        } catch (e: SendbirdException) {
            Logger.dev(">> ${getClassName()}::refreshChannel(). e: ${e.code}")
            // These two error codes are reported as channel deletion. Any other failure returns
            // and keeps the previous _channel.
            if (e.code == 400108 || e.code == 400201) {
                notifyChannelDeleted(source, detail, _channel.url)
            }
            return
        }

        _channel.eitherGroupOrFeed {
            // No membership is treated as deletion, and no update notification follows.
            if (it.myMemberState == MemberState.NONE) {
                notifyChannelDeleted(source, detail, it.url)
                return@eitherGroupOrFeed
            }

            notifyChannelUpdated(source, detail)
            if (it.myMutedState == MutedState.MUTED) {
                checkMutedInfo(MutedState.MUTED)
            }
        }
    }

    override fun onMessageAdded(collectionEventSource: CollectionEventSource, channel: BaseChannel, message: BaseMessage) {
        Logger.i(
            ">> ${getClassName()}::onMessageAdded($collectionEventSource, ${channel.url}, " +
                "${message.summarizedToString()}). currentChannel: ${_channel.url}, hasNext: $_hasNext"
        )
        // Events for other channels are ignored, and nothing is added while _hasNext is true.
        if (!isCurrentChannel(channel.url) || _hasNext) return

        upsertMessagesToCache(collectionEventSource, listOf(message)).apply {
            notifyCacheUpsertResults(this)
        }
    }

}
