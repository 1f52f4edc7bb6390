/*
 * Maintains an in-memory, sorted window of one channel's succeeded messages around a starting
 * timestamp and keeps that window current. Initialization fills the window from the local cache
 * first, then from the API. After that, real-time events, local send-state changes, changelogs and
 * gap fills are merged through upsertMessagesToCache or direct inserts and passed to the
 * registered handler by the notify methods. The shared state is the window, the
 * hasPrevious/hasNext flags and the oldest/latest synced timestamps, which bound the range known
 * to match the server. initialize must run before loads or failed-message removal can succeed, and
 * dispose shuts the workers down.
 */
package com.sendbird.android.collection

import android.util.Log
import com.sendbird.android.SortOrder
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.collection.CollectionEventSource.EVENT_CHANNEL_CHANGED
import com.sendbird.android.collection.CollectionEventSource.EVENT_MESSAGE_SENT
import com.sendbird.android.collection.CollectionEventSource.EVENT_MESSAGE_UPDATED
import com.sendbird.android.collection.CollectionEventSource.EVENT_REACTION_UPDATED
import com.sendbird.android.collection.CollectionEventSource.EVENT_THREAD_INFO_UPDATED
import com.sendbird.android.collection.CollectionEventSource.LOCAL_MESSAGE_CANCELED
import com.sendbird.android.collection.CollectionEventSource.LOCAL_MESSAGE_FAILED
import com.sendbird.android.collection.CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED
import com.sendbird.android.collection.CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED
import com.sendbird.android.collection.CollectionLifecycle.CREATED
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.caching.MessageUpsertResult.UpsertType.FAILED_TO_PENDING
import com.sendbird.android.internal.caching.MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED
import com.sendbird.android.internal.caching.MessageUpsertResult.UpsertType.PENDING_CREATED
import com.sendbird.android.internal.caching.MessageUpsertResult.UpsertType.PENDING_TO_FAILED
import com.sendbird.android.internal.caching.MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED
import com.sendbird.android.internal.caching.MessageUpsertResult.UpsertType.TRANSLATED
import com.sendbird.android.internal.caching.sync.MessageSyncLoopParams
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.caching.sync.MessageSyncTargetTsParams
import com.sendbird.android.internal.caching.sync.MessageSyncTrigger
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalGroupChannelHandler
import com.sendbird.android.internal.channel.MutedInfoResult
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.LoadSource
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.channel.feed.GetFeedChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.open.GetOpenChannelRequest
import com.sendbird.android.internal.stats.LocalCacheEvent
import com.sendbird.android.internal.stats.LocalCacheEventMeasuredOn
import com.sendbird.android.internal.stats.LocalCacheEventStat
import com.sendbird.android.internal.stats.LocalCacheStat
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TimeoutScheduler
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ReplyType
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.params.GapCheckParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.RestrictionInfo
import java.util.Comparator
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.math.min
import o.TsRange

/**
 * Reads only the first and last elements, so the result is right only for a collection already
 * sorted by createdAt. Taking the smaller of the two makes both ascending and descending order
 * work: first 900 and last 300 give 300. An empty collection gives Long.MAX_VALUE, which a
 * following setIfSmaller on a synced timestamp does not lower anything to.
 */
internal fun getOldestTsIfSorted(messages: Collection<BaseMessage>): Long {
    Logger.dev("getOldestTs(). size: ${messages.size}")
    if (messages.isEmpty()) {
        return Long.MAX_VALUE
    }

    messages.let { Pair(it.first(), it.last()) }.run {
        Logger.dev("getOldest(). firstMessage: [${first.messageId}/${first.createdAt}], lastMessage: [${second.messageId}/${second.createdAt}]")
        return min(first.createdAt, second.createdAt)
    }
}

/**
 * Mirrors getOldestTsIfSorted and returns the larger createdAt of the first and last elements, so
 * first 900 and last 300 give 900. An empty collection gives 0L. In fillNextGap that 0L becomes
 * the next request key, but the empty page that produced it has already ended the loop there.
 */
internal fun getLatestTsIfSorted(messages: Collection<BaseMessage>): Long {
    Logger.dev("getLatestTs(). size: ${messages.size}")
    if (messages.isEmpty()) {
        return 0L
    }

    messages.let { Pair(it.first(), it.last()) }.run {
        Logger.dev("getLatestTs(). firstMessage: [${first.messageId}/${first.createdAt}], lastMessage: [${second.messageId}/${second.createdAt}]")
        return max(first.createdAt, second.createdAt)
    }
}

/**
 * Pairs both ends for shouldFillMore. For an empty list the pair is Long.MAX_VALUE and 0, a range
 * that no timestamp falls inside.
 */
private fun tsRangeIfSorted(messages: Collection<BaseMessage>) =
    TsRange(getOldestTsIfSorted(messages), getLatestTsIfSorted(messages))

// More messages are needed only when a full page was loaded and endTs lies outside its time range.
internal fun shouldFillMore(
    messages: List<BaseMessage>,
    requestedLimit: Int = 100,
    endTs: Long
): Boolean {
    Logger.dev(
        "BaseMessageCollection::shouldFillMore(). list size=${messages.size}, requestLimit: $requestedLimit, endTs=$endTs"
    )
    // A short page ends the fill whatever endTs is: 40 messages against a limit of 100 return
    // false here.
    if (messages.size < requestedLimit) {
        return false
    }

    tsRangeIfSorted(messages).run {
        // Both ends are inclusive. With a full page spanning 1000 to 2000, an endTs of 1500 or
        // 2000 stops the fill, while 2500 (or 500 when walking backwards) asks for another page.
        if (endTs <= latest && oldest <= endTs) return false
    }

    return true
}

/**
 * Subclasses fix the channel type and supply refreshChannelByApi. A startingPoint of
 * Long.MAX_VALUE opens the window at the newest end, so hasNext starts false. A startingPoint of 0
 * is treated as the oldest end when initialization falls back to cached data.
 * prefetchMessagesOnReconnect decides whether reconnects and gap checks pull newer messages into
 * the window or only set hasNext back to true.
 */
sealed class BaseMessageCollection<T : BaseChannel>(
    context: SendbirdContext,
    channelManager: ChannelManager,
    private val messageManager: MessageManager,
    dispatcherInfoSupplier: ((EventDispatcher) -> Unit) -> Unit,
    dispatcherIdentifier: String,
    channel: T,
    internal val params: MessageListParams,
    val startingPoint: Long,
    val prefetchMessagesOnReconnect: Boolean,
    private val statCollector: StatCollector
) : BaseCollection(
    context,
    channelManager,
    dispatcherInfoSupplier,
    dispatcherIdentifier
) {
    /**
     * Receives the events of the notify methods, which post them through runOnThreadOption.
     * cleanUp sets it to null, so events raised after disposal reach no handler.
     */
    internal var _baseChannelMessageCollectionHandler: BaseMessageCollectionHandler<T, *, *>? = null


    /**
     * Holds the current channel instance. refreshChannel replaces it with the API result, and the
     * notify methods read it right before posting, so the handler gets the newest instance. The
     * repository was built with the constructor's channel and is not updated here.
     */
    internal var _channel: T = channel

    /**
     * Random for each instance and attached to every LocalCacheEventStat, so stats from two
     * collections on the same channel can be told apart.
     */
    private val collectionId: String = UUID.randomUUID().toString()


    private val className by lazy { javaClass.simpleName }


    /**
     * Holds the changelog token for requestChangeLogs. Each successful changelog result stores its
     * token here, and the data source's invalidateToken resets it to null.
     */
    internal var lastSyncedToken: String? = null

    /**
     * Marks a false hasPrevious as unconfirmed. It is set in two cases: the initial API load fails
     * and no synced chunk covers the cached window, or loadPrevious turned hasPrevious false from
     * a non-continuous source. confirmHasPrevious and a successful fillPreviousAndNextBlocking
     * clear it. While it is set, loadPrevious still runs.
     */
    internal var isDirtyHasPrevious: Boolean = false


    // SendbirdChat components
    internal val repository: MessageRepository = MessageRepository(
        context = context,
        channel = channel,
        params = params,
        channelManager = channelManager,
        messageManager = messageManager
    )


    // sorted cached messages
    internal val cachedMessages: SortedMessageList = SortedMessageList(if (params.reverse) SortOrder.DESC else SortOrder.ASC)


    // flags to optimize
    @Volatile private var messageCollectionInitPolicy: MessageCollectionInitPolicy? = null
    /**
     * True unless the window opens at the newest end. A startingPoint of Long.MAX_VALUE gives
     * false, and any smaller value gives true until a load shows otherwise. runInitialize resets
     * it by the same rule.
     */
    @Volatile private var _hasNext: Boolean = this.startingPoint != Long.MAX_VALUE
    /**
     * Starts true, because only a load from the cache or the API can establish that nothing older
     * exists.
     */
    @Volatile private var _hasPrevious: Boolean = true

    val hasNext: Boolean
        get() {
            // The public view of _hasNext is false, with a warning, until
            // collectionLifecycle.initializeCache() holds, so no page is offered before the cached
            // window is built.
            if (!collectionLifecycle.initializeCache()) {
                Logger.w("Collection is not initialized.")
                return false
            }
            return _hasNext
        }


    val hasPrevious: Boolean
        get() {
            // Uses the same guard as hasNext. loadPrevious also looks at isDirtyHasPrevious, so a
            // false value here does not by itself block loading.
            if (!collectionLifecycle.initializeCache()) {
                Logger.w("Collection is not initialized.")
                return false
            }
            return _hasPrevious
        }


    /**
     * Lower edge of the timestamp range known to match the server. It starts at Long.MAX_VALUE for
     * startingPoint 0 and at startingPoint otherwise. Outside initialization, which sets it
     * directly, it moves only through setIfSmaller.
     */
    private val oldestSyncedTs: AtomicLongEx = AtomicLongEx(Long.MAX_VALUE).apply { if (startingPoint != 0L) this.set(startingPoint) }

    /**
     * Upper edge of the synced range. It is 0 for startingPoint Long.MAX_VALUE and startingPoint
     * otherwise, so a collection opened at 5000 starts with the zero-width range 5000 to 5000.
     * Later loads raise it with setIfBigger, while initialization may set it directly.
     */
    private val latestSyncedTs: AtomicLongEx = AtomicLongEx(0L).apply { if (startingPoint != Long.MAX_VALUE) this.set(startingPoint) }


    /**
     * Holds the pending mute-expiry timer. createTimeoutScheduler stops the previous timer before
     * replacing it, and the timer clears this field itself when it fires.
     */
    internal var timeoutScheduler: TimeoutScheduler? = null
        private set


    // sync workers
    internal val worker: CancelableExecutorService =
        CancelableExecutorService.newSingleThreadExecutor("mc-w")


    /**
     * Next-gap, previous-gap and huge-gap jobs each get their own single-thread executor. Each
     * kind runs apart from the main worker and from the other kinds, while jobs of one kind run
     * one after another. Callers check isEnabled before submitting.
     */
    private val fillNextGapWorker: CancelableExecutorService =
        CancelableExecutorService.newSingleThreadExecutor("mc-ngap")


    private val fillPreviousGapWorker: CancelableExecutorService =
        CancelableExecutorService.newSingleThreadExecutor("mc-pgap")


    /**
     * Runs internalCheckHugeGapAndFillGap jobs, including the blocking fill used when the window
     * is empty.
     */
    private val hugeGapDetectWorker: CancelableExecutorService =
        CancelableExecutorService.newSingleThreadExecutor("mc-hgap")


    // ChannelManager callbacks
    internal val internalGroupChannelHandler: InternalGroupChannelHandler =
        object : InternalGroupChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {}

            // Applies the reaction to the instance held in the window, so the change is visible in
            // succeededMessages at once. Messages outside the window are ignored. The handler is
            // told only when applyReactionEvent reports a change, and onMessagesUpdated then runs
            // the message through the upsert logic again.
            override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
                if (!this@BaseMessageCollection.isLive) return
                if (!isCurrentChannel(channel.url)) return

                cachedMessages.get(reactionEvent.messageId)?.let {
                    val appliedReactionEvent = it.applyReactionEvent(reactionEvent)
                    if (appliedReactionEvent) {
                        onMessagesUpdated(
                            collectionEventSource = EVENT_REACTION_UPDATED,
                            channel = channel,
                            messages = listOf(it)
                        )
                    }
                }
            }

            // Follows the same flow as onReactionUpdated, keyed by the event's targetMessageId.
            override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {
                if (!this@BaseMessageCollection.isLive) return
                if (!isCurrentChannel(channel.url)) return

                cachedMessages.get(threadInfoUpdateEvent.targetMessageId)?.let {
                    val appliedThreadInfoUpdateEvent = it.applyThreadInfoUpdateEvent(threadInfoUpdateEvent)
                    if (appliedThreadInfoUpdateEvent) {
                        onMessagesUpdated(
                            collectionEventSource = EVENT_THREAD_INFO_UPDATED,
                            channel = channel,
                            messages = listOf(it)
                        )
                    }
                }
            }
        }


    /**
     * Sets the lifecycle to CREATED. On the worker, it checks whether the local cache has a
     * message chunk that reaches startingPoint and starts a background sync there if not. For a
     * chunk ending at 9000, startingPoint 8000 needs no sync and 9500 triggers one. A failed
     * channel lookup counts as having no chunk. The channel's last-access time is stamped even
     * when local caching is off.
     */
    init {
        collectionLifecycle = CREATED

        worker.submitIfEnabled {
            if (context.useLocalCache) {
                // check channel instance
                val channelFromCache = try {
                    this.channelManager.getChannel(
                        channelType = _channel.channelType,
                        url = _channel.url
                    )
                } catch (e: SendbirdException) {
                    Logger.dev("get channel failed: $e")
                    null
                }

                val messageChunk = channelFromCache?.eitherGroupOrFeed { it.messageChunk }
                Logger.d("startingPoint: $startingPoint, messageChunk: $messageChunk")
                if (messageChunk == null || startingPoint > messageChunk.latestTs) {
                    // no cached chunk reaches the starting point, so sync it from the server
                    runBackSync(MessageSyncLoopParams(_channel, MessageSyncTrigger.CONSTRUCTOR, startingPoint))
                }
            }
            channelManager.channelCacheManager.updateMessageCollectionLastAccessedAt(_channel.url)
        }
    }


    /**
     * Orders pending and failed messages like the window: newest first when params.reverse is set,
     * oldest first otherwise. Equal timestamps compare as equal, and sortedWith is stable, so such
     * messages keep the order in which they were loaded.
     */
    private val comparator: Comparator<BaseMessage> = Comparator { message, message1 ->
        if (params.reverse) {
            message1.createdAt.compareTo(message.createdAt)
        } else {
            message.createdAt.compareTo(message1.createdAt)
        }
    }


    /**
     * Turns a local send-state change from the message store into handler events, working on the
     * result of BaseMessage.clone. Nothing happens for another channel, for the NOTHING type, or
     * for a message outside the params. New pending messages are reported as added. Moves between
     * pending and failed are reported as updates. A finished send is reported as an update only
     * when the window reaches the newest end; otherwise the window does not show the sent message,
     * so the replaced local copy is reported as deleted.
     */
    internal fun handleLocalMessageUpserted(upsertResult: MessageUpsertResult) {
        Logger.d("onLocalMessageUpserted($upsertResult)")

        val upsertedMessage = BaseMessage.clone(upsertResult.upsertedMessage) ?: return
        val deletedMessage = upsertResult.deletedMessage

        if (!isCurrentChannel(upsertedMessage.channelUrl)) {
            Logger.d("doesn't belong to current channel. current: ${_channel.url}, upserted channel: ${upsertedMessage.channelUrl}")
            return
        }
        val type = upsertResult.type

        if (type == MessageUpsertResult.UpsertType.NOTHING) {
            Logger.dev("result type NOTHING")
            return
        }

        if (!params.belongsTo(upsertedMessage)) {
            Logger.d("message(${upsertedMessage.summarizedToString()}) doesn't belong to param")
            return
        }

        when (upsertResult.type) {
            PENDING_CREATED -> {
                // A positive parentMessageId marks a reply, whose parent is resolved on the worker
                // before the handler hears of it.
                if (upsertedMessage.parentMessageId > 0) {
                    applyParentMessageAndNotify(upsertedMessage)
                } else {
                    notifyMessagesAdded(LOCAL_MESSAGE_PENDING_CREATED, listOf(upsertedMessage))
                }
            }

            PENDING_TO_FAILED -> {
                // Reported only when the upsert replaced a pending copy.
                deletedMessage?.let { notifyMessagesUpdated(LOCAL_MESSAGE_FAILED, listOf(upsertedMessage)) }
            }

            FAILED_TO_PENDING -> {
                notifyMessagesUpdated(LOCAL_MESSAGE_RESEND_STARTED, listOf(upsertedMessage))
            }

            PENDING_TO_SUCCEEDED, FAILED_TO_SUCCEEDED -> {
                if (!_hasNext) {
                    // Reported as an update rather than an addition, because the handler has
                    // already seen this message in its pending or failed form. An empty result
                    // from insertAllIfNotExist sends nothing.
                    cachedMessages.insertAllIfNotExist(listOf(upsertedMessage)).takeIf { it.isNotEmpty() }?.let {
                        notifyMessagesUpdated(EVENT_MESSAGE_SENT, it)
                    }
                } else {
                    deletedMessage?.let { notifyMessagesDeleted(EVENT_MESSAGE_SENT, listOf(it)) }
                }
            }

            TRANSLATED -> {
                // Translations affect only messages already in the window.
                if (cachedMessages.updateIfExist(upsertedMessage)) {
                    notifyMessagesUpdated(EVENT_MESSAGE_UPDATED, listOf(upsertedMessage))
                }
            }

            else -> {}
        }

        // Picks which of the pending and failed lists this transition touched: both for moves
        // between the two, and one list for the other changes.
        when (upsertResult.type) {
            PENDING_CREATED, PENDING_TO_SUCCEEDED -> refreshPendingLiveData()
            PENDING_TO_FAILED, FAILED_TO_PENDING -> {
                refreshPendingLiveData()
                refreshFailedLiveData()
            }
            FAILED_TO_SUCCEEDED -> refreshFailedLiveData()
            else -> {}
        }
    }


    /**
     * Reports the cancelled message as an update with LOCAL_MESSAGE_CANCELED. Because this is a
     * local source, it reaches the handler even before initialization finishes, and it fires no
     * data-set-changed call.
     */
    protected fun handleLocalMessageCancelled(canceledMessage: BaseMessage) {
        if (!isCurrentChannel(canceledMessage.channelUrl)) return

        notifyMessagesUpdated(LOCAL_MESSAGE_CANCELED, listOf(canceledMessage))
        refreshPendingLiveData()
    }


    /**
     * Goes through onMessagesUpdated, so the edited message is added, updated or removed depending
     * on whether it still fits the window and the params.
     */
    protected fun handleMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
        if (!isCurrentChannel(channel.url)) return

        onMessagesUpdated(EVENT_MESSAGE_UPDATED, channel = channel, messages = listOf(message))
    }


    /**
     * Only group and feed channels carry a message offset. Whatever removeAllBefore takes out of
     * the window for the new offset is reported as deleted under EVENT_CHANNEL_CHANGED. An empty
     * removal sends nothing.
     */
    protected fun handleMessageOffsetTimestampChanged(channel: BaseChannel) {
        if (!isCurrentChannel(channel.url)) return
        channel.eitherGroupOrFeed { groupChannel ->
            Logger.d("onMessageOffsetTimestampChanged. offset: ${groupChannel.messageOffsetTimestamp}")
            val removedMessages = cachedMessages.removeAllBefore(groupChannel.messageOffsetTimestamp)
            notifyMessagesDeleted(EVENT_CHANNEL_CHANGED, removedMessages)
        }
    }


    override fun onAuthenticating(fromReconnect: Boolean) {
        Logger.i(">> BaseMessageCollection::onAuthenticating(), fromReconnect$fromReconnect")
    }


    /**
     * Without prefetching, _hasNext is forced to true after a reconnect. onMessageAdded ignores
     * new messages while that flag is true, so messages newer than the window arrive through
     * loadNext. checkChanges then hands the latest channel to checkChangesHandler.
     */
    override fun onAuthenticated() {
        Logger.i(">> BaseMessageCollection::onAuthenticated()")
        Logger.d("prefetchMessagesOnReconnect: $prefetchMessagesOnReconnect, hasNext: $_hasNext")
        if (!prefetchMessagesOnReconnect) {
            _hasNext = true
        }
        checkChanges()
    }


    override fun onDisconnected(logout: Boolean) {
        Logger.i(">> BaseMessageCollection::onDisconnected(), logout: $logout")
        // Stops only the mute timer; the window and flags are kept for the next onAuthenticated.
        stopTimeoutScheduler()
    }

    @Suppress("FunctionName")


    @Throws(SendbirdException::class)
    private fun throwIfNotInitializeStarted() {
        // Passes for every lifecycle state except DISPOSED and CREATED, that is, once initialize
        // has been called and until disposal. The removal methods call it twice, before submitting
        // and again on the worker, since dispose can run in between.
        when (collectionLifecycle) {
            CollectionLifecycle.DISPOSED -> throw SendbirdException("Collection has been disposed.", 800600)
            CollectionLifecycle.CREATED -> throw SendbirdException("Collection has not been initialized.", 800100)
            else -> return
        }
    }


    private fun applyParentMessageAndNotify(childMessage: BaseMessage) {
        // Runs on the worker. The child goes to notifyParentMessageApplied on the callback thread
        // whether or not a parent was found; without a parent it is passed on unchanged.
        Logger.dev("messageId: ${childMessage.messageId}, parentMessageId: ${childMessage.parentMessageId}")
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
        // Disposal is cleanUp(false), which also schedules the chunk sync in runPostDisposeJobs.
        Logger.i(">> ${getClassName()}::dispose()")
        cleanUp(false)
    }


    @Override
    override fun cleanUp(withSync: Boolean) {
        // Holds lifecycleLock for the whole teardown. Whether initialization finished is read
        // before super.cleanUp runs and then handed to runPostDisposeJobs. shutdownNow on the four
        // workers drops queued loads and gap fills. Clearing the handler and both flags leaves
        // nothing more to load or report.
        synchronized(lifecycleLock) {
            val hasBeenInitialized = collectionLifecycle.initializeDone()
            Logger.dev(">> ${getClassName()}::cleanUp($withSync). hasBeenInitialized: $hasBeenInitialized")
            super.cleanUp(withSync)
            stopTimeoutScheduler()
            _baseChannelMessageCollectionHandler = null

            worker.shutdownNow()
            fillNextGapWorker.shutdownNow()
            fillPreviousGapWorker.shutdownNow()
            hugeGapDetectWorker.shutdownNow()

            repository.dispose()

            _hasPrevious = false
            _hasNext = false
            if (withSync) {
                return
            }

            // A new executor is used because the four workers have just been shut down. shutdown()
            // lets this single task finish but accepts no others, so the thread ends after the
            // chunk sync and the last-access stamp.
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
        // Nothing is synced when local caching is off or initialization never finished, and an
        // empty window returns at the next step.
        if (!context.useLocalCache || !hasBeenInitialized) return

        Logger.d(
            "Message count: ${cachedMessages.size}, " +
                "Oldest message: ${cachedMessages.oldestMessage?.summarizedToString()}, " +
                "latest message: ${cachedMessages.latestMessage?.summarizedToString()}"
        )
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
        // With no chunk yet, a chunk is started from the newest window message. An older chunk is
        // extended: a chunk ending at 7000 with a newest message at 9000 gives endTs 9000. A chunk
        // that already reaches 9000 or later needs nothing.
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
        // Hands the sync to messageSyncManager together with a callback that records a BACK_SYNC
        // cache-fetch stat.
        Logger.d("runBackSync: $params")
        channelManager.channelCacheManager.messageSyncManager.run(params) {
            appendLocalCacheEventStat(LocalCacheEventMeasuredOn.BACK_SYNC, LocalCacheEvent.CACHE_FETCH)
        }
    }


    val succeededMessages: List<BaseMessage>
        get() {
            // Built by cachedMessages.copyToList(). It is empty, with a warning, until the cache
            // stage of initialization is done.
            if (!collectionLifecycle.initializeCache()) {
                Logger.w("Collection is not initialized.")
                return emptyList()
            }

            return cachedMessages.copyToList()
        }


    /**
     * Channels are matched by URL alone, so a refreshed instance of the same channel still counts
     * as current.
     */
    protected fun isCurrentChannel(channelUrl: String) = channelUrl == _channel.url


    protected fun checkChanges() {
        // Does nothing unless live. On the worker it loads the latest channel through
        // channelManager and passes group or feed channels to checkChangesHandler. A failed lookup
        // is logged and dropped.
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
        // Runs on the worker at the end of initialization. A null API result keeps the current
        // channel and sends nothing. Error codes 400108 and 400201 are reported as a channel
        // deletion; other errors are only logged. A refreshed channel where the user's member
        // state is NONE is also reported as deleted. Otherwise an update goes out, and a muted
        // user gets an unmute timer through checkMutedInfo.
        Logger.d("refreshChannel. $source")
        try {
            _channel = refreshChannelByApi() ?: return
        } catch (e: SendbirdException) {
            Logger.dev(">> ${getClassName()}::refreshChannel(). e: ${e.code}")
            if (e.code == 400108 || e.code == 400201) {
                notifyChannelDeleted(source, detail, _channel.url)
            }
            return
        }

        _channel.eitherGroupOrFeed {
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
        // While _hasNext is true the window does not reach the newest end, so a new message would
        // sit beyond it. It is skipped here and arrives through loadNext. Otherwise the upsert
        // decides whether to add it, and the result is reported.
        if (!isCurrentChannel(channel.url) || _hasNext) return

        upsertMessagesToCache(collectionEventSource, listOf(message)).apply {
            notifyCacheUpsertResults(this)
        }
    }


    override fun onMessagesUpdated(
        collectionEventSource: CollectionEventSource,
        channel: BaseChannel,
        messages: List<BaseMessage>
    ) {
        // All messages go through upsertMessagesToCache, so an update can turn into an addition or
        // a removal depending on where the message falls.
        Logger.d(">> $className::onMessageUpdated($collectionEventSource, ${channel.url}, ${messages.map { it.summarizedToString() }}). currentChannel: ${_channel.url}")
        if (isCurrentChannel(channel.url)) {
            val annotatedMessages = upsertMessagesToCache(collectionEventSource, messages)
            notifyCacheUpsertResults(annotatedMessages)
        }
    }


    override fun onMessageDeleted(
        collectionEventSource: CollectionEventSource,
        channel: BaseChannel,
        messageId: Long
    ) {
        Logger.d(">> $className::onMessageDeleted($collectionEventSource, ${channel.url}, $messageId). currentChannel: ${_channel.url}")
        if (isCurrentChannel(channel.url)) {
            // Only a message found in the window produces a deletion event.
            cachedMessages.removeByMessageId(messageId)?.let {
                notifyMessagesDeleted(collectionEventSource, listOf(it))
            }
        }
    }


    override fun onChannelUpdated(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channel: BaseChannel
    ) {
        Logger.d(">> $className::onChannelUpdated() source=$collectionEventSource, detail: $eventDetail")
        if (isCurrentChannel(channel.url)) {
            notifyChannelUpdated(collectionEventSource, eventDetail)
        }
    }


    override fun onChannelsUpdated(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channels: List<BaseChannel>
    ) {
        Logger.d(">> $className::onChannelsUpdated() source=$collectionEventSource, detail: $eventDetail")
        // One update is sent if any listed channel is the current one. The handler receives
        // _channel, not the list element.
        if (channels.firstOrNull { isCurrentChannel(it.url) } != null) {
            notifyChannelUpdated(collectionEventSource, eventDetail)
        }
    }


    override fun onChannelDeleted(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channel: BaseChannel
    ) {
        onChannelDeleted(collectionEventSource, eventDetail, channel.url, channel.channelType)
    }


    override fun onChannelDeleted(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channelUrl: String,
        channelType: ChannelType
    ) {
        Logger.d(">> $className::onChannelDeleted() source=$collectionEventSource, detail=$eventDetail")
        if (isCurrentChannel(channelUrl)) {
            // Stops the mute timer. notifyChannelDeleted then drops the channel from the local
            // cache and tells the handler if the collection is live.
            stopTimeoutScheduler()
            notifyChannelDeleted(collectionEventSource, eventDetail, channelUrl)
        }
    }


    internal fun notifyDataSetChanged() {
        notifyDataSetChanged(false)
    }


    private fun notifyDataSetChangedExceptLocalSource(source: CollectionEventSource) {
        // Local sources skip the data-set-changed call; every other source fires it.
        if (isLocalSource(source)) return
        notifyDataSetChanged()
    }


    // Sources produced on this device before the server confirms the message.
    private fun isLocalSource(source: CollectionEventSource): Boolean =
        listOf(
            CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
            CollectionEventSource.LOCAL_MESSAGE_FAILED,
            CollectionEventSource.LOCAL_MESSAGE_CANCELED,
            CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED
        ).contains(source)


    private fun notifyMessagesAdded(
        source: CollectionEventSource,
        messages: List<BaseMessage>,
        shouldNotifyDataSetChanged: Boolean = true
    ) {
        // Empty lists are dropped. Before the collection is live, only local-source events pass,
        // and only after initialize has been called, so pending messages created during
        // initialization still reach the handler. Each message goes through filterMessagePayload
        // with the params' filter, and _channel is captured before posting. Passing
        // shouldNotifyDataSetChanged as false lets notifyCacheUpsertResults send one data-set
        // change for a whole batch.
        Logger.dev("source: $source, messages: ${messages.size}")
        if (messages.isEmpty()) return

        // prevent from event propagation when the collection has not started
        if (!isLive) {
            if (!collectionLifecycle.initializeStarted()) return

            if (isLocalSource(source)) {
                Logger.dev("init started. local source: $source")
            } else {
                return
            }
        }

        filterMessagePayload(messages)
        val channel = _channel
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onMessagesAdded(source, channel, messages)
        }
        if (shouldNotifyDataSetChanged) notifyDataSetChangedExceptLocalSource(source)
    }


    private fun notifyMessagesDeleted(
        source: CollectionEventSource,
        messages: List<BaseMessage>,
        shouldNotifyDataSetChanged: Boolean = true
    ) {
        // Uses the same gating as notifyMessagesAdded, without the payload filter.
        Logger.dev("source: $source, messages: ${messages.size}")
        if (messages.isEmpty()) return

        // prevent from event propagation when the collection has not started
        if (!isLive) {
            if (!collectionLifecycle.initializeStarted()) return

            if (isLocalSource(source)) {
                Logger.dev("init started. local source: $source")
            } else {
                return
            }
        }

        val channel = _channel
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onMessagesDeleted(source, channel, messages)
        }
        if (shouldNotifyDataSetChanged) notifyDataSetChangedExceptLocalSource(source)
    }


    protected fun notifyMessagesUpdated(
        collectionEventSource: CollectionEventSource,
        messages: List<BaseMessage>,
        shouldNotifyDataSetChanged: Boolean = true
    ) {
        // Uses the same gating and payload filtering as notifyMessagesAdded.
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) return

        // prevent from event propagation when the collection has not started
        if (!isLive) {
            if (!collectionLifecycle.initializeStarted()) return

            if (isLocalSource(collectionEventSource)) {
                Logger.dev("init started. local source: $collectionEventSource")
            } else {
                return
            }
        }

        filterMessagePayload(messages)
        val channel = _channel
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onMessagesUpdated(collectionEventSource, channel, messages)
        }
        if (shouldNotifyDataSetChanged) notifyDataSetChangedExceptLocalSource(
            collectionEventSource
        )
    }


    protected fun notifyChannelUpdated(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail
    ) {
        Logger.dev("source: $collectionEventSource, detail: $eventDetail")
        // Unlike the message events, channel updates are dropped entirely while the collection is
        // not live.
        if (isLive) {
            val channel = _channel
            runOnThreadOption(_baseChannelMessageCollectionHandler) {
                it.onChannelUpdated(collectionEventSource, eventDetail, channel)
            }
        }
    }


    protected fun notifyChannelDeleted(
        collectionEventSource: CollectionEventSource,
        eventDetail: EventDetail,
        channelUrl: String
    ) {
        Logger.dev("source: $collectionEventSource, detail: $eventDetail")
        // The channel is removed from the local cache even when the collection is not live; only
        // the handler call depends on isLive. isPublic is read for group and feed channels and
        // taken as false for any other type.
        channelManager.channelCacheManager.deleteChannel(_channel.url, eitherGroupOrFeed(_channel) { it.isPublic } ?: false)
        if (!isLive) return
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onChannelDeleted(collectionEventSource, eventDetail, channelUrl)
        }
    }


    internal fun notifyHugeGapDetected() {
        // Dropped while not live.
        if (!isLive) return
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onHugeGapDetected()
        }
    }


    @Synchronized
    fun initialize(
        initPolicy: MessageCollectionInitPolicy,
        handler: MessageCollectionInitHandler?
    ) {
        // Synchronized, so two racing calls cannot both pass the started check. A disposed or
        // already started collection answers both callbacks with an error and changes nothing.
        // Otherwise the policy is stored for later stats, the lifecycle moves to
        // INITIALIZE_STARTED, and the loading itself runs on the worker.
        Logger.d(">> $className::init(), startingPoint=$startingPoint")
        if (isDisposed) {
            runOnThreadOption(handler) {
                it.onCacheResult(null, SendbirdException("Collection has been disposed.", 800100))
                it.onApiResult(null, SendbirdException("Collection has been disposed.", 800100))
            }
            return
        }
        if (collectionLifecycle.initializeStarted()) {
            runOnThreadOption(handler) {
                it.onCacheResult(null, SendbirdException("$className is already initialized.", 800100))
                it.onApiResult(null, SendbirdException("$className is already initialized.", 800100))
            }
            return
        }
        messageCollectionInitPolicy = initPolicy
        collectionLifecycle = CollectionLifecycle.INITIALIZE_STARTED

        statCollector.append(
            LocalCacheStat(
                context.useLocalCache,
                LocalCacheStat.CollectionInterfaceStat(
                    ignoreCache = true,
                    initPolicy = initPolicy
                )
            )
        )
        worker.submitIfEnabled { runInitialize(handler, initPolicy) }
    }


    private fun runInitialize(
        handler: MessageCollectionInitHandler?,
        initPolicy: MessageCollectionInitPolicy
    ) {
        // Runs in two stages on the worker. First the window is cleared and filled from the local
        // cache around startingPoint, the lifecycle moves to INITIALIZED_CACHE, and onCacheResult
        // receives a copy of the window or the error. Then the API is asked for the same range.
        // Whatever happens, finishInitialize runs from the finally block: it moves the lifecycle
        // to INITIALIZED, refreshes the channel, requests changelogs and calls onApiResult. Early
        // returns inside the try also pass through that finally.
        if (collectionLifecycle.initializeCache()) {
            runOnThreadOption(handler) {
                it.onCacheResult(this.cachedMessages.copyToList(), null)
            }
            return
        }
        val sp = startingPoint
        _hasPrevious = true
        _hasNext = sp != Long.MAX_VALUE
        cachedMessages.clear()
        val cacheError = AtomicReference<SendbirdException?>()
        // Local list of what the cache returned. It shadows the property, so the window itself is
        // written as this.cachedMessages below.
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
                // A cache failure does not stop initialization: the error goes to onCacheResult
                // and the API stage still runs.
                Logger.w(e)
                cacheError.set(
                    SendbirdException(e)
                )
            }
        } finally {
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

        // Declared locally so that the success path and every failure path end the same way from
        // the finally block below.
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

                // A cache hit means the cache and the API returned exactly the same message ids,
                // regardless of order. Cache ids 1, 2, 3 against API ids 1, 2, 3, 4 is a miss.
                val cachedIds = cachedMessages.mapTo(LinkedHashSet()) { it.messageId }
                val apiResultIds = messagesResult.messages.mapTo(LinkedHashSet()) { it.messageId }
                val isCacheHit = (cachedIds == apiResultIds)
                appendLocalCacheEventStat(
                    LocalCacheEventMeasuredOn.INITIAL_LOAD,
                    if (isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS
                )

                // CACHE_AND_REPLACE_BY_API drops the cached window so that only API messages
                // remain; other policies merge the API page into it.
                when (initPolicy) {
                    MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API -> {
                        this.cachedMessages.clear()
                        appendLocalCacheEventStat(LocalCacheEventMeasuredOn.INITIAL_LOAD, LocalCacheEvent.CACHE_FETCH)
                    }

                    else -> {}
                }
                // Messages that moved from pending or failed to succeeded are taken out of the
                // returned list and passed as sentMessages instead, since the handler already
                // holds them.
                val list = this.cachedMessages.insertAllIfNotExist(messagesResult.messages)
                    .excludeLocalUpdatedMessages(result.upsertResults)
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
                // With nextResultSize 20, 25 window messages after startingPoint give hasNext true
                // and 8 give false, unless messagesResult.hasNext supplies a value.
                val after = this.cachedMessages.getCountAfter(sp, false)
                _hasNext = messagesResult.hasNext ?: run {
                    Logger.d("manual hasNext")
                    after >= params.nextResultSize
                }
                Logger.d("++ hasPrevious=$_hasPrevious, hasNext=$_hasNext")

                // Once the window reaches the newest end, every cached message newer than its
                // newest one is appended, both to the window and to the list passed to
                // onApiResult. The set call above guarantees that loadResult is non-null for the
                // !!.
                if (!_hasNext) {
                    val record = repository.loadNextFromCacheUntilEnd(
                        this.cachedMessages.latestMessage?.createdAt ?: 0L
                    )
                    val nextCache = this.cachedMessages.insertAllIfNotExist(record)
                    if (nextCache.isNotEmpty()) {
                        loadResult.get()!!.messages.addAll(nextCache)
                    }
                    Logger.d("-- list size = ${nextCache.size}")
                }

                // An empty window leaves the synced range at its starting values, and the finally
                // block still completes initialization.
                if (this.cachedMessages.size() == 0) {
                    return
                }

                // After a successful API load, the whole window counts as synced.
                this.cachedMessages.oldestMessage?.let {
                    oldestSyncedTs.set(it.createdAt)
                }
                this.cachedMessages.latestMessage?.let {
                    latestSyncedTs.set(it.createdAt)
                }
            } catch (_e: Exception) {
                Logger.d("Failed from api: ${_e.message}")
                // API failure: with nothing cached, the error is all there is to report.
                if (this.cachedMessages.size() <= 0) {
                    // if cachedMessages is empty, report error & return
                    apiError.set(SendbirdException(_e))
                    return
                }
                // else, continue initializing with what we have cached
                val cachedMessages = this.cachedMessages.copyToList()
                // Channel lookup uses a clean cached channel as is. An absent or dirty one is
                // fetched, with the dirty copy as the fallback when the request fails. A
                // SendbirdException here leaves channel null, and then no chunk covers the window.
                val channel = try {
                    val channelType = _channel.channelType
                    val url = _channel.url
                    if (url.isEmpty()) {
                        SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                            .also { Logger.w(it.message) }
                            .let { throw it }
                    }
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
                if (chunk?.contains(cachedMessages) == true) {
                    Logger.dev("expanding syncedTs")
                    this.cachedMessages.oldestMessage?.let {
                        oldestSyncedTs.set(it.createdAt)
                    }
                    this.cachedMessages.latestMessage?.let {
                        latestSyncedTs.set(it.createdAt)
                    }
                } else {
                    // Without a covering chunk, only one edge is trusted. A window opened at the
                    // newest end takes its newest message as the whole synced range, and one
                    // opened at 0 takes its oldest. Any other startingPoint keeps the range at
                    // startingPoint.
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
                    // A false hasPrevious is marked unconfirmed here, so loadPrevious will check
                    // it through confirmHasPrevious.
                    if (!_hasPrevious) {
                        isDirtyHasPrevious = true
                    }
                }
                // onApiResult still receives the error, even though the cached window stays in
                // use.
                apiError.set(SendbirdException(_e))
            }
        } finally {
            finishInitialize()
        }
    }


    fun getPendingMessages(): List<BaseMessage> {
        if (!collectionLifecycle.initializeStarted()) {
            Logger.w("Collection is not initialized.")
            return emptyList()
        }
        // Served from the channel cache rather than the window, filtered by the params and sorted
        // like the window. It works once initialize has been called, before loading finishes, and
        // returns an empty list with a warning before that.
        return channelManager.channelCacheManager.loadPendingMessages(_channel)
            .filter { params.belongsTo(it) }
            .sortedWith(comparator)
    }


    fun getFailedMessages(): List<BaseMessage> {
        if (!collectionLifecycle.initializeStarted()) {
            Logger.w("Collection is not initialized.")
            return emptyList()
        }
        // Same as getPendingMessages, for failed messages.
        return channelManager.channelCacheManager.loadFailedMessages(_channel)
            .filter { params.belongsTo(it) }
            .sortedWith(comparator)
    }


    fun loadNext(handler: BaseMessagesHandler) {
        Logger.d(">> ${getClassName()}::loadNext(). hasNext: $_hasNext, isLive: ${isLive()}")
        // The load runs on the worker only while hasNext is true and the collection is live.
        // Otherwise the handler is answered at once. It gets an error before initialization has
        // finished, including the cache-only stage, and an error after disposal. It gets an empty
        // list without an error when there is nothing newer.
        if (hasNext && isLive()) {
            worker.submitIfEnabled { loadNextInBackground(this, handler) }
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


    /**
     * Both loaders take the collection as an argument and post their outcome through a callback
     * object from a finally block.
     */
    private companion object {
        private fun loadNextInBackground(
            collection: BaseMessageCollection<*>,
            handler: BaseMessagesHandler
        ) {
            val exception = AtomicReference<SendbirdException>()
            val result = AtomicReference<LoadResult>()
            try {
                // State may have changed since the job was queued, so liveness and hasNext are
                // checked again here.
                collection.throwIfNotLive()
                if (!collection.hasNext) {
                    result.set(LoadResult())
                    return
                }

                val latestMessage = collection.cachedMessages.getLatestMessage()
                // No gap means the newest window message lies within the synced range, for example
                // newest 9000 with latestSyncedTs 9500. An empty window counts as having no gap
                // and loads from latestSyncedTs.
                val hasNoGap = (latestMessage?.createdAt ?: Long.MIN_VALUE) <=
                        collection.latestSyncedTs.get()
                val ts = latestMessage?.createdAt ?: collection.latestSyncedTs.get()
                Logger.d(">> ${collection.getClassName()}::loadNext(). latestMessage: ${latestMessage?.messageId}, hasNoGap: $hasNoGap, ts: $ts")

                val loadResult = collection.repository.loadNext(ts, hasNext = collection._hasNext)
                run {
                    // Every load records a cache hit or miss. A miss that also extended the cached
                    // chunk is recorded as a fetch as well.
                    collection.appendLocalCacheEventStat(
                        LocalCacheEventMeasuredOn.LOAD_NEXT,
                        if (loadResult.isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS
                    )
                    if (!loadResult.isCacheHit && loadResult.isChunkExtended) {
                        collection.appendLocalCacheEventStat(
                            LocalCacheEventMeasuredOn.LOAD_NEXT,
                            LocalCacheEvent.CACHE_FETCH
                        )
                    }
                }

                val messagesResult = loadResult.messagesResult
                // Merged as in initialization: messages that moved to succeeded go to sentMessages
                // instead of the returned list.
                val oldMessages = collection.cachedMessages.insertAllIfNotExist(messagesResult.messages)
                val finalMessages = with(collection) {
                    oldMessages.excludeLocalUpdatedMessages(loadResult.upsertResults)
                }
                result.set(
                    LoadResult(
                        messages = finalMessages,
                        sentMessages = loadResult.upsertResults.filterMapToSentMessages()
                    )
                )
                val source = loadResult.source

                // The page is counted by countExceptSameTsMessages relative to ts. hasNext takes
                // the API's value when one is sent; otherwise 30 counted against nextResultSize 30
                // gives true and 29 gives false.
                val messageCount = collection.params.countExceptSameTsMessages(messagesResult.messages, ts)
                Logger.dev(">> ${collection.getClassName()}::loadNext() result: $messagesResult. params size: ${collection.params.nextResultSize}, count : $messageCount")

                val prevHasNext = collection._hasNext
                collection._hasNext = messagesResult.hasNext
                    ?: run {
                        Logger.d("manual hasNext")
                        (messageCount >= collection.params.nextResultSize)
                    }
                Logger.d(">> ${collection.getClassName()}::loadNext(). source: $source, messages: $messagesResult, messageCount: $messageCount, prevHasNext: $prevHasNext, hasNext: ${collection._hasNext}")

                // Once nothing more is to be loaded, append the cached messages up to the end
                if (prevHasNext && !collection._hasNext) {
                    val lastTs = collection.cachedMessages.getLatestMessage()?.createdAt
                    if (lastTs != null) {
                        val list = collection.repository.loadNextFromCacheUntilEnd(lastTs)
                        val listToConcat = collection.cachedMessages.insertAllIfNotExist(list)
                        if (listToConcat.isNotEmpty()) {
                            result.get().messages.addAll(listToConcat)
                        }
                        Logger.d("-- list size = ${listToConcat.size}")
                    }
                }

                Logger.d("source=$source, hasNoGap=$hasNoGap")

                // The synced upper edge follows the window only when the page came from a
                // continuous source and there was no gap before the load.
                if (source.isContinuous && hasNoGap) {
                    collection.cachedMessages.getLatestMessage()
                        ?.let { message -> collection.latestSyncedTs.setIfBigger(message.createdAt) }
                }
                Logger.d("cached latest=${collection.cachedMessages.getLatestMessage()?.createdAt}, syncedLatest=${collection.latestSyncedTs.get()}")
            } catch (e: Exception) {
                exception.set(SendbirdException(e))
                return
            } finally {
                // Posted on every path, including the early return and the exception.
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
                // Mirrors loadNextInBackground for older messages. A false hasPrevious that is
                // marked dirty is first checked against the API by confirmHasPrevious, which
                // blocks this worker thread.
                collection.throwIfNotLive()

                if (!collection.hasPrevious && collection.isDirtyHasPrevious) {
                    collection.confirmHasPrevious()
                }
                if (!collection.hasPrevious) {
                    result.set(LoadResult())
                    return
                }

                val oldestMessage = collection.cachedMessages.getOldestMessage()
                // No gap means the oldest window message is not older than oldestSyncedTs, for
                // example oldest 4000 with oldestSyncedTs 3500. An empty window counts as having
                // no gap and loads from oldestSyncedTs.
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
                // Unlike hasNext, hasPrevious here comes from the count alone, with no API flag,
                // and it is set before the page is merged.
                collection._hasPrevious = messageCount >= collection.params.previousResultSize

                Logger.d(">> ${collection.getClassName()}::loadPrevious(). source: $source, messages: ${messagesResult.messages.size}, messageCount: $messageCount, hasPrevious: ${collection._hasPrevious}")

                // Remove if an updated info exists
                val oldMessages = collection.cachedMessages.insertAllIfNotExist(messagesResult.messages)
                val listToConcat = with(collection) {
                    oldMessages.excludeLocalUpdatedMessages(loadResult.upsertResults)
                }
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

                // A drop to false that rests on a non-continuous source is marked unconfirmed, so
                // the next loadPrevious checks it against the API.
                if (prevHasPrevious && !collection._hasPrevious && !source.isContinuous) {
                    collection.isDirtyHasPrevious = true
                }

                Logger.d("source=$source, hasNoGap=$hasNoGap")

                // As in loadNext, the synced lower edge follows the window only for continuous
                // sources with no gap before the load.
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
        // A dirty hasPrevious still lets the load run, so the flag can be confirmed. The else
        // branch answers the same way loadNext does.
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

    private lateinit var messageManager: MessageManager


    internal fun confirmHasPrevious() {
        val log = "confirmHasPrevious(). hasPrevious: $_hasPrevious, isUnsafe: $isDirtyHasPrevious, cachedMessages.oldestMessage=${cachedMessages.oldestMessage?.summarizedToString()}"
        Logger.dev(log)
        // Confirms a false hasPrevious. It does nothing unless hasPrevious is false and marked
        // dirty, and it needs an oldest window message. It gets the channel from a clean cache,
        // else the API, else the dirty cache. It then asks the API for one message before the
        // oldest one, excluding that message; finding any sets hasPrevious true, as when the
        // oldest is 4000 and a reply comes back at 3990. A failure at any step returns with both
        // flags unchanged, so a later loadPrevious tries again.
        if (_hasPrevious || !isDirtyHasPrevious) return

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
        // A clone leaves the collection's params untouched. The probe asks for one older message,
        // none newer, and excludes the boundary message.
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
        _hasPrevious = hasPrevious
        isDirtyHasPrevious = false
        Logger.dev("confirmHasPrevious() done. hasPrevious=$_hasPrevious")
    }


    override fun requestChangeLogs() {
        Logger.d(">> ${getClassName()}::requestChangeLogs()")
        // Runs only while live. The token source hands out lastSyncedToken and, as the default
        // time, the oldest window message's createdAt, or context.changelogBaseTs when the window
        // is empty. An Either.Left result stores its token, runs updated messages through the
        // upsert logic, removes deleted ids from the window and reports everything as one batch.
        // Other results are ignored.
        if (!isLive) {
            return
        }
        repository.requestMessageChangeLogs(object : TokenDataSource {
            override val token: String?
                get() = lastSyncedToken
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

            override fun invalidateToken() {
                lastSyncedToken = null
            }
        }) { result ->
            if (result is Either.Left) {
                result.value.apply {
                    lastSyncedToken = token

                    val upsertResults = upsertMessagesToCache(
                        CollectionEventSource.MESSAGE_CHANGELOG,
                        updatedMessages
                    )

                    // Deleted messages join the upsert results, so one notification covers updates
                    // and deletions.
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
        // Walks forward from oldestTs, merging pages into the window until shouldFillMore finds
        // targetTs covered or a page comes back short. A prefetch while the window does not reach
        // the newest end loads a single page of nextResultSize; every other call uses pages of
        // 100. From 1000 towards 5000, a full page 1001 to 3000 continues from 3000, and a page
        // covering 5000 stops. A non-continuous source or any exception ends the walk.
        if (!fillNextGapWorker.isEnabled) {
            return
        }
        // Decided before submitting, so a later change to _hasNext cannot turn a single prefetch
        // into a full walk.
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

                    // A non-continuous source ends the walk before anything from it is merged.
                    if (!result.source.isContinuous) {
                        Logger.d(">> ${getClassName()}::fillNextGap() not continuous. stopping.")
                        return@submitIfEnabled
                    }

                    if (result.source == LoadSource.Api) {
                        appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                    }

                    val nextMessages = result.messagesResult.messages

                    gotLatestSyncedTs.addAll(nextMessages.excludeLocalUpdatedMessages(result.upsertResults))
                    upsertResults.addAll(result.upsertResults)

                    // hasNext follows the API flag when one is given. Otherwise it can only be
                    // switched off, by a page that counts short against loadSize.
                    val resultHasNext = messages.hasNext
                    if (resultHasNext != null) {
                        _hasNext = resultHasNext
                    } else if (_hasNext) {
                        Logger.d("manual hasNext in fillNextGap")
                        _hasNext = params.countExceptSameTsMessages(nextMessages, requestKey) >= loadSize
                    }

                    // The next request starts at the newest message of this page, and the synced
                    // upper edge moves with it.
                    requestKey = getLatestTsIfSorted(gotLatestSyncedTs)
                    latestSyncedTs.setIfBigger(requestKey)

                    val shouldLoadMore =
                        !prefetchOnce && shouldFillMore(gotLatestSyncedTs, loadSize, targetTs)

                    Logger.d("fillNextGap. prefetchOnce: $prefetchOnce baseTs: $requestKey, targetTs: $targetTs, shouldLoadMore: $shouldLoadMore")
                    // Messages that moved from pending or failed to succeeded are reported below
                    // as sent updates rather than as additions.
                    cachedMessages.insertAllIfNotExist(gotLatestSyncedTs)
                        .let { it.excludeLocalUpdatedMessages(upsertResults) }
                        .also { nonSelfCreatedMessages ->
                            if (nonSelfCreatedMessages.isNotEmpty()) {
                                runOnThreadOption(this@BaseMessageCollection) { collection ->
                                    collection.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, nonSelfCreatedMessages)
                                }
                            }
                        }
                    upsertResults.filterMapToSentMessages().also { sentMessages ->
                        if (sentMessages.isNotEmpty()) {
                            runOnThreadOption(this@BaseMessageCollection) { collection ->
                                collection.notifyMessagesUpdated(EVENT_MESSAGE_SENT, sentMessages)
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
        // Walks backwards from latestTs, the synced lower edge, towards oldestTs, the oldest
        // window message, in pages of 100. From 8000 towards 5000, a full page 7000 to 7999
        // continues from 7000, and a page covering 5000 stops. Equal bounds leave nothing between
        // them to fill.
        if (!fillPreviousGapWorker.isEnabled) {
            return
        }

        if (oldestTs == latestTs) {
            Logger.d(">> ${getClassName()}::fillPreviousGap(). oldestTs is same as latestTs. stopping.")
            return
        }

        fillPreviousGapWorker.submitIfEnabled {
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
                    // A page of fewer than 100 messages stops the walk even if oldestTs was not
                    // reached.
                    var shouldLoadMore = shouldFillMore(gotOldestSyncedTs, 100, oldestTs)

                    // When the walk stops, hasPrevious stays true only if the last page was full
                    // at 100 messages.
                    if (!shouldLoadMore && _hasPrevious) {
                        _hasPrevious = messages.messages.size >= 100
                        Logger.d("hasPrevious: $_hasPrevious, prevSize: ${messages.messages.size}, param size: ${params.previousResultSize}")
                    }

                    // Only a non-empty page moves the request key and the synced lower edge.
                    if (gotOldestSyncedTs.isNotEmpty()) {
                        requestKey = getOldestTsIfSorted(gotOldestSyncedTs)
                        oldestSyncedTs.setIfSmaller(requestKey)
                    }

                    cachedMessages.insertAllIfNotExist(gotOldestSyncedTs)
                        .let { it.excludeLocalUpdatedMessages(upsertResults) }
                        .also { prevNonSelfCreatedMessages ->
                            if (prevNonSelfCreatedMessages.isNotEmpty()) {
                                runOnThreadOption(this@BaseMessageCollection) { collection ->
                                    collection.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, prevNonSelfCreatedMessages)
                                }
                            }
                        }
                    upsertResults.filterMapToSentMessages().also { sentMessages ->
                        if (sentMessages.isNotEmpty()) {
                            runOnThreadOption(this@BaseMessageCollection) { collection ->
                                collection.notifyMessagesUpdated(EVENT_MESSAGE_SENT, sentMessages)
                            }
                        }
                    }
                } while (shouldLoadMore)
            } catch (e: Exception) {
                Logger.dev(e)
            }
        }
    }

    // Gap filling around the cached messages, upserting messages into the cache,
    // and notifying listeners about cache changes.

    @Suppress("FunctionName")
    private fun fillPreviousAndNextBlocking(baseTs: Long) {
        // Blocking fill around baseTs, run on the caller's thread when the window is empty. The
        // loop ends as soon as a response arrives, even an empty one, or after the third failure.
        // An empty response means nothing exists on either side, so both flags go false.
        Logger.d("fillPreviousAndNextBlocking(). baseTs: $baseTs")

        var messages: List<BaseMessage>? = null
        var tryCount = 0
        while (true) {
            try {
                val result = repository.loadPreviousAndNextWithoutCache(
                    baseTs,
                    _hasNext,
                )
                appendLocalCacheEventStat(
                    LocalCacheEventMeasuredOn.GAP_CHECK,
                    LocalCacheEvent.CACHE_FETCH
                )
                Logger.d("fillPreviousAndNextBlocking(). messages result: ${result.messagesResult}")
                messages = result.messagesResult.messages
                if (messages.isNotEmpty()) {
                    val oldestTs = getOldestTsIfSorted(messages)
                    val latestTs = getLatestTsIfSorted(messages)
                    Logger.dev("fillPreviousAndNextBlocking(). oldestTS: $oldestTs, latestTs: $latestTs")
                    // widen the synced range to the loaded messages
                    oldestSyncedTs.setIfSmaller(oldestTs)
                    latestSyncedTs.setIfBigger(latestTs)
                    val notifiableMessages =
                        cachedMessages.insertAllIfNotExist(messages).excludeLocalUpdatedMessages(result.upsertResults)
                    // hasPrevious is counted around baseTs, as in initialization.
                    _hasPrevious = cachedMessages.getCountBefore(baseTs, false) >= params.previousResultSize
                    // With prefetching, a window that reaches the newest end keeps pulling newer
                    // messages from its newest one. Target Long.MAX_VALUE is not reached by a
                    // page, so fillNextGap continues until a page comes back short. Without
                    // prefetching, hasNext follows the API flag or, while still true, the count
                    // after baseTs.
                    if (prefetchMessagesOnReconnect) {
                        if (!_hasNext) {
                            cachedMessages.getLatestMessage()?.let { nextLatestMessage ->
                                fillNextGap(
                                    true,
                                    nextLatestMessage.createdAt,
                                    Long.MAX_VALUE,
                                )
                            }
                        }
                    } else {
                        if (result.messagesResult.hasNext != null) {
                            _hasNext = result.messagesResult.hasNext
                        } else if (_hasNext) {
                            Logger.d("manual hasNext")
                            _hasNext = cachedMessages.getCountAfter(baseTs, false) >= params.nextResultSize
                        }
                    }
                    if (notifiableMessages.isNotEmpty()) {
                        runOnThreadOption(this) {
                            notifyMessagesAdded(
                                CollectionEventSource.MESSAGE_FILL,
                                notifiableMessages,
                            )
                        }
                    }
                    val successMessageUpdates = result.upsertResults.filterMapToSentMessages()
                    if (successMessageUpdates.isNotEmpty()) {
                        runOnThreadOption(this) {
                            notifyMessagesUpdated(
                                CollectionEventSource.EVENT_MESSAGE_SENT,
                                successMessageUpdates,
                            )
                        }
                    }
                } else {
                    _hasPrevious = false
                    _hasNext = false
                }
                // A successful response settles hasPrevious, so the dirty mark is cleared.
                isDirtyHasPrevious = false
            } catch (e: Exception) {
                Logger.dev(e)
                tryCount++
            }
            Logger.dev("++ results size=${messages?.size ?: -1}, retry count=$tryCount")
            if (messages != null) break
            if (tryCount >= 3) break
        }
    }


    internal fun internalCheckHugeGapAndFillGap() {
        Logger.d(
            "internalCheckHugeGapAndFillGap(). " +
                "cachedMessages size=${cachedMessages.size()}, hasNext: $_hasNext, " +
                "prefetchMessagesOnReconnect: $prefetchMessagesOnReconnect",
        )
        // Runs on the huge-gap worker while live. An empty window gets the blocking fill around
        // startingPoint. If the window does not reach the newest end and lies inside the synced
        // range, the job only prefetches newer messages, and only when prefetching is on.
        // Otherwise checkHugeGap decides the next step. A huge gap goes to the handler. Otherwise
        // the returned messages are merged, the synced range is widened, and the remaining gaps on
        // each side are filled by fillNextGap and fillPreviousGap.
        if (!hugeGapDetectWorker.isEnabled || !isLive) return
        hugeGapDetectWorker.submitIfEnabled {
            try {
                throwIfNotLive()
            } catch (e: SendbirdException) {
                return@submitIfEnabled
            }
            if (cachedMessages.size() <= 0) {
                // startingPoint is used because an empty window has no edges to measure from.
                fillPreviousAndNextBlocking(startingPoint)
                return@submitIfEnabled
            }
            val oldestSyncedTs = oldestSyncedTs.get()
            val latestSyncedTs = latestSyncedTs.get()
            val oldestTs = cachedMessages.getOldestMessage()!!.createdAt
            // A window at the newest end is treated as open-ended at Long.MAX_VALUE, so it is not
            // live-synced and goes through the gap check. A synced range of 1000 to 9000 with a
            // window of 2000 to 8000 and hasNext true counts as synced.
            val latestTs = if (_hasNext) cachedMessages.getLatestMessage()!!.createdAt else Long.MAX_VALUE
            val isLiveSynced = _hasNext && (oldestSyncedTs <= oldestTs && latestTs <= latestSyncedTs)
            if (isLiveSynced) {
                Logger.d("internalCheckHugeGapAndFillGap(). messages synced. prefetching")
                if (prefetchMessagesOnReconnect) {
                    fillNextGap(
                        true,
                        latestSyncedTs,
                        latestTs,
                    )
                }
            } else {
                try {
                    // Besides both edges, checkHugeGap gets the window counts before the synced
                    // lower edge and after the synced upper edge.
                    val (hugeGap, result) = repository.checkHugeGap(
                        GapCheckParams(
                            _channel.url,
                            _channel.channelType,
                            oldestTs,
                            oldestSyncedTs,
                            cachedMessages.getCountBefore(oldestSyncedTs, true),
                            latestSyncedTs,
                            latestTs,
                            cachedMessages.getCountAfter(latestSyncedTs, true),
                        )
                    )
                    Logger.dev(
                        "internalCheckHugeGapAndFillGap(). " +
                            "hugeGap: $hugeGap, hasMore: [${result?.prevHasMore}, ${result?.nextHasMore}]",
                    )
                    Logger.dev("size: [${result?.prevMessages?.size}, ${result?.nextMessages?.size}]")
                    appendLocalCacheEventStat(
                        LocalCacheEventMeasuredOn.GAP_CHECK,
                        LocalCacheEvent.CACHE_FETCH
                    )
                    if (hugeGap) {
                        runOnThreadOption(this) { _baseChannelMessageCollectionHandler?.onHugeGapDetected() }
                    } else if (result != null) {
                        // widen the synced range to the fetched messages
                        if (result.prevMessages.isNotEmpty()) {
                            this.oldestSyncedTs.setIfSmaller(getOldestTsIfSorted(result.prevMessages))
                        }
                        if (result.nextMessages.isNotEmpty()) {
                            this.latestSyncedTs.setIfBigger(getLatestTsIfSorted(result.nextMessages))
                        }
                        val newMessages = arrayListOf<BaseMessage>().apply {
                            addAll(result.nextMessages)
                            addAll(result.prevMessages)
                        }
                        if (newMessages.isNotEmpty()) {
                            val addedMessages = cachedMessages.insertAllIfNotExist(newMessages)
                                .excludeLocalUpdatedMessages(result.upsertResults)
                            if (addedMessages.isNotEmpty()) {
                                runOnThreadOption(this) {
                                    notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages)
                                }
                            }
                            val updatedMessages = result.upsertResults.filterMapToSentMessages()
                            if (updatedMessages.isNotEmpty()) {
                                runOnThreadOption(this) {
                                    notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, updatedMessages)
                                }
                            }
                        }
                        // Newer messages are filled when the server reported more or prefetching
                        // is on. When no more was reported, the call is a prefetch and loads a
                        // single page if hasNext is true.
                        if (result.nextHasMore || prefetchMessagesOnReconnect) {
                            fillNextGap(
                                result.nextHasMore.not(),
                                this.latestSyncedTs.get(),
                                latestTs,
                            )
                        }
                        // Older messages are filled from the updated synced lower edge down to the
                        // oldest window message.
                        if (result.prevHasMore) {
                            fillPreviousGap(oldestTs, this.oldestSyncedTs.get())
                        }
                    }
                } catch (e: SendbirdException) {
                    Logger.dev("hugegap exception: ${Log.getStackTraceString(e)}")
                    // If the check itself fails, both sides are filled by paging instead, the
                    // newer side only when prefetching is on.
                    Logger.dev("Manually filling gap.")
                    if (prefetchMessagesOnReconnect) {
                        fillNextGap(
                            true,
                            this.latestSyncedTs.get(),
                            latestTs,
                        )
                    }
                    fillPreviousGap(oldestTs, this.oldestSyncedTs.get())
                }
            }
        }
    }


    /**
     * Applies the given messages to the cached messages as added, updated or deleted.
     *
     * @param source Source of the messages.
     * @param messages Messages to be applied.
     */
    @Suppress("FunctionName")
    private fun upsertMessagesToCache(
        source: CollectionEventSource,
        messages: List<BaseMessage>,
    ): MessageCacheUpsertResults {
        Logger.dev("source: $source, messages: ${messages.size}")

        // Every message is classified before the window changes, so each decision sees the window
        // as it was. The map keeps actions in first-seen order, and messages classified as NONE
        // are not applied.
        val actionToMessages = LinkedHashMap<UpdateAction, MutableList<BaseMessage>>()
        messages.forEach {
            actionToMessages.getOrPut(calculateUpdateAction(it)) { mutableListOf() }.add(it)
        }
        val messagesToAdd = actionToMessages[UpdateAction.ADD] ?: emptyList()
        val messagesToUpdate = actionToMessages[UpdateAction.UPDATE]?.toMutableList() ?: mutableListOf()
        val messagesToDelete = actionToMessages[UpdateAction.DELETE] ?: emptyList()

        // When replies are shown with parent info, children in the window whose parent is among
        // these messages get the new parent applied and are reported as updated too.
        if (params.replyType != ReplyType.NONE &&
            params.messagePayloadFilter.includeParentMessageInfo
        ) {
            val parentMessages = messages.filter { it.hasChildMessages() }
            val updatedMessages =
                parentMessages.map { updateParentMessageInChildMessages(it) }.flatten()
            messagesToUpdate.addAll(updatedMessages)
        }

        // Applied in order: insertions, then updates, then removals.
        cachedMessages.insertAllIfNotExist(messagesToAdd)
        cachedMessages.updateAllIfExist(messagesToUpdate)
        cachedMessages.removeAllIfExist(messagesToDelete)
        return MessageCacheUpsertResults(
            source,
            messagesToAdd,
            messagesToUpdate,
            messagesToDelete,
        )
    }


    private fun updateParentMessageInChildMessages(message: BaseMessage): List<BaseMessage> {
        Logger.dev("${getClassName()}::updateParentMessageInChildMessages(). parentMessage: ${message.messageId}")
        // Only children for which applyParentMessage returns true are returned.
        return cachedMessages.filter { it.parentMessageId == message.messageId }.filter { it.applyParentMessage(message) }
    }


    private fun calculateUpdateAction(message: BaseMessage): UpdateAction {
        // With an empty window, matching the params is enough to add a message. Otherwise the
        // message must also fit the window's time range. A fitting message is added or updated. A
        // message already in the window that no longer fits or no longer matches is removed. With
        // a window of 1000 to 5000 and hasNext true, a new matching message at 6000 is ignored,
        // while a message in the window that now fails the params is deleted.
        val belongsTo = params.belongsTo(message)
        if (cachedMessages.isEmpty()) {
            // no cached messages: add only if `message` belongs
            return when {
                belongsTo -> {
                    UpdateAction.ADD
                }
                else -> {
                    UpdateAction.NONE
                }
            }
        }
        // cachedMessages is not empty & given MessageList can contain messages not belong to this view
        val contains = cachedMessages.contains(message)
        Logger.dev("++ contains = $contains, belongsTo = $belongsTo")
        return when {
            // message belongs and fits into the view
            belongsTo && shouldAddMessageToView(message) -> when {
                contains -> UpdateAction.UPDATE
                else -> UpdateAction.ADD
            }
            // message does not fit into the view, but exists in local cache
            contains -> {
                UpdateAction.DELETE
            }
            // message does not fit into the view, and does NOT exist in local cache
            else -> {
                UpdateAction.NONE
            }
        }
    }


    private fun shouldAddMessageToView(message: BaseMessage): Boolean {
        // A message fits when its createdAt lies within the window, both ends inclusive, or beyond
        // an end that has nothing further. With a window of 1000 to 5000, hasPrevious true and
        // hasNext false, 500 does not fit and 7000 does. An empty window uses the synced range as
        // its edges.
        val targetTs = message.createdAt
        val oldestMessageTs = cachedMessages.getOldestMessage()?.createdAt ?: oldestSyncedTs.get()
        val latestMessageTs = cachedMessages.getLatestMessage()?.createdAt ?: latestSyncedTs.get()
        return run {
            when {
                oldestMessageTs <= targetTs && targetTs <= latestMessageTs -> true
                targetTs <= oldestMessageTs && !_hasPrevious -> true
                latestMessageTs <= targetTs && !_hasNext -> true
                else -> false
            }
        }.also { shouldAdd ->
            Logger.dev(
                "shouldAddMessageToView(). " +
                    "message: ${message.summarizedToString()}, " +
                    "oldestMessage: ${cachedMessages.getOldestMessage()?.summarizedToString()}, " +
                    "oldest/latestTs: [$oldestMessageTs/$latestMessageTs], " +
                    "shouldAdd: $shouldAdd",
            )
        }
    }


    private fun filterMessagePayload(messages: List<BaseMessage>) = messages.forEach {
        // Applies the params' payload filter to each message before it goes to the handler.
        it.filterMessagePayload(params.messagePayloadFilter)
    }


    /**
     * Notify the results of a cache upsert to listeners
     *
     * @param results Results to be notified.
     */
    @Suppress("FunctionName")
    private fun notifyCacheUpsertResults(results: MessageCacheUpsertResults) {
        Logger.i(">> ${getClassName()}::notifyCacheUpsertResults(). live: $isLive")
        // With no handler there is nothing to report. The not-live gate matches the single notify
        // methods. The three lists go out in added, updated, deleted order without their own
        // data-set changes, followed by one data-set change for the batch when anything changed.
        if (_baseChannelMessageCollectionHandler == null) return
        if (!isLive) {
            if (!collectionLifecycle.initializeStarted()) {
                return
            }
            if (!isLocalSource(results.collectionEventSource)) {
                // only notify local source
                return
            }
            Logger.dev("init started. local source: ${results.collectionEventSource}")
        }
        Logger.dev(
            ">> ${getClassName()}::notifyCacheUpsertResults(). " +
                "context: ${results.collectionEventSource}, " +
                "added: ${results.addedMessages.size}, " +
                "updated: ${results.updatedMessages.size}, " +
                "deleted: ${results.deletedMessages.size}",
        )

        if (results.addedMessages.isNotEmpty()) {
            notifyMessagesAdded(results.collectionEventSource, results.addedMessages, false)
        }

        if (results.updatedMessages.isNotEmpty()) {
            notifyMessagesUpdated(results.collectionEventSource, results.updatedMessages, false)
        }

        if (results.deletedMessages.isNotEmpty()) {
            notifyMessagesDeleted(results.collectionEventSource, results.deletedMessages, false)
        }

        if (results.hasChanges()) {
            runOnThreadOption(this) { notifyDataSetChangedExceptLocalSource(results.collectionEventSource) }
        }
    }


    /**
     * Returns this list without the messages updated from Pending or Failed to Succeeded.
     *
     * @param upsertResults results of the upsert operation
     * @return messages excluded for those updated over upsert operation
     */
    @Suppress("FunctionName")
    private fun List<BaseMessage>.excludeLocalUpdatedMessages(
        upsertResults: List<MessageUpsertResult>,
    ): MutableList<BaseMessage> {
        // Works on a copy, so the receiver is left unchanged. For each upsert result of type
        // PENDING_TO_SUCCEEDED or FAILED_TO_SUCCEEDED, remove drops the first element equal to its
        // message. Callers report those messages as sent updates instead.
        return toMutableList().apply {
            upsertResults.forEach { (_, message, type) ->
                if (type in listOf(
                        MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED,
                        MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED
                    )
                ) {
                    remove(message)
                }
            }
        }
    }



    fun removeFailedMessages(failedMessages: List<BaseMessage>, handler: RemoveFailedMessagesHandler?) {
        Logger.d(">> $className::removeFailedMessages(). size: ${failedMessages.size}. lifecycle: $collectionLifecycle")

        // Checked before submitting for an immediate answer, and again on the worker in case the
        // collection was disposed in between. The handler receives the request ids returned by
        // deleteFailedMessages, and any exception arrives wrapped in a SendbirdException.
        try {
            throwIfNotInitializeStarted()
        } catch (e: SendbirdException) {
            handler.runOnThreadOption { it.onResult(null, e) }
            return
        }

        worker.submitIfEnabled {
            try {
                throwIfNotInitializeStarted()

                val requestIds = channelManager.channelCacheManager
                        .deleteFailedMessages(_channel, failedMessages)
                Logger.dev(">> $className::removeFailedMessages(). deleted: ${requestIds.size}")

                handler.runOnThreadOption { it.onResult(requestIds, null) }
            } catch (e: Exception) {
                handler.runOnThreadOption { it.onResult(null, SendbirdException(e)) }
            }
        }
    }


    fun removeAllFailedMessages(handler: CompletionHandler?) {
        Logger.d(">> $className::removeAllFailedMessages(). lifecycle: $collectionLifecycle")

        // Same pattern as removeFailedMessages, applied to all of the channel's failed messages.
        try {
            throwIfNotInitializeStarted()
        } catch (e: SendbirdException) {
            handler.runOnThreadOption { it.onResult(e) }
            return
        }

        worker.submitIfEnabled {
            try {
                throwIfNotInitializeStarted()

                channelManager.channelCacheManager.deleteAllFailedMessages(_channel)

                handler.runOnThreadOption { it.onResult(null) }
            } catch (e: Exception) {
                handler.runOnThreadOption { it.onResult(SendbirdException(e)) }
            }
        }
    }


    override fun onCurrentUserMuteChanged(info: RestrictionInfo?) {
        Logger.d("onCurrentUserMuteChanged. restrictionInfo: $info")
        // A positive remaining duration schedules an unmute check for when it runs out. Null, zero
        // or a negative value cancels the pending timer.
        if (info != null && info.remainingDuration > 0) {
            createTimeoutScheduler(info.remainingDuration) { checkMutedInfo(MutedState.UNMUTED) }
        } else stopTimeoutScheduler()
    }


    /**
     * In order to check status of current user's mute of certain channel type.
     * This method only applies when [_channel] type is [GroupChannel].
     *
     * CASE1. [expectedMutedState] is MUTED.
     * 1. Check [myMutedInfo] of a channel is muted and know when it will be unmuted.
     * 1-a. If time of unmuting is available, create a timer by [TimeoutScheduler].
     *
     * CASE2. [expectedMutedState] is UNMUTED.
     * 1. Fetch the muted info of the channel. If the current user is no longer muted,
     * do the following to be unmuted manually.
     *
     * 2. Update current user state -> [GroupChannel.updateMutedState]
     * 3. Upsert the channel to the cache -> [channelManager.channelCacheManager.upsertChannel]
     * 4. Notify unmuted if the context is active -> [notifyChannelUpdated]
     */
    private fun checkMutedInfo(expectedMutedState: MutedState) {
        Logger.d("checkMuted. expectedMutedState: $expectedMutedState")
        val targetChannel = _channel
        if (targetChannel !is GroupChannel) return

        worker.submitIfEnabled {
            var mutedResult: MutedInfoResult? = null

            // A failed channel lookup ends the check without any event.
            val channel = channelFromCache<GroupChannel>() ?: return@submitIfEnabled

            // A failed muted-info request leaves mutedResult null. In the UNMUTED case that counts
            // as not muted, so the user is marked unmuted and the channel saved. In the MUTED case
            // nothing is scheduled without a positive remaining duration.
            try {
                mutedResult = channel.myMutedInfoBlocking
            } catch (e: SendbirdException) {
                Logger.dev(e)
            }
            Logger.dev("mutedResult: $mutedResult, isActive: ${context.isActive}")

            if (expectedMutedState == MutedState.MUTED) {
                if (mutedResult?.isMuted == true && mutedResult?.remainingDuration ?: 0L > 0L) {
                    createTimeoutScheduler(mutedResult?.remainingDuration ?: 0L) { checkMutedInfo(MutedState.UNMUTED) }
                }
            } else if (mutedResult?.isMuted != true) {
                context.currentUser?.let { targetChannel.updateMutedState(user = it, isMuted = false) }
                channelManager.channelCacheManager.upsertChannel(channel, true)
                if (context.isActive) context.currentUser?.let { notifyChannelUpdated(CollectionEventSource.EVENT_USER_UNMUTED, EventDetail.OnUserUnmuted(it)) }
            }
        }
    }


    internal fun createTimeoutScheduler(timeout: Long, handler: TimeoutScheduler.TimeoutEventHandler) {
        Logger.d("createTimeoutScheduler. timeout: $timeout, previous: $timeoutScheduler")
        // Only one timer exists at a time. The field is cleared before the handler runs, so a
        // timeout of 30000 fires after 31000 and leaves no timer set.
        timeoutScheduler?.stop(true)
        // fires one second after the given timeout
        timeoutScheduler = TimeoutScheduler("bmc-auh", timeout + 1000L) {
            Logger.dev("timeout handler timed out")
            timeoutScheduler = null
            handler.onTimeout(null)
        }.apply { once() }
    }


    internal fun stopTimeoutScheduler() {
        Logger.d("stopTimeoutScheduler. $timeoutScheduler")
        // With no timer set, this only clears the field.
        timeoutScheduler?.stop(true)
        timeoutScheduler = null
    }


    private fun appendLocalCacheEventStat(measuredOn: LocalCacheEventMeasuredOn, event: LocalCacheEvent) {
        Logger.dev("appendLocalCacheEventStat(measuredOn: $measuredOn, event: $event)")
        // Each stat is tagged with the channel, startingPoint, the init policy (null before
        // initialize), the configured cache size limit and collectionId.
        LocalCacheEventStat(
                channelUrl = _channel.url,
                startingPoint = startingPoint,
                measuredOn = measuredOn,
                event = event,
                localCacheSize = context.initParams.localCacheConfig.maxSize,
                collectionInitPolicy = messageCollectionInitPolicy,
                useLocalCache = context.useLocalCache,
                collectionId = collectionId
        ).let { stat -> statCollector.append(stat) }
    }


    /**
     * Gets the current channel from the cache or the api, or null if it couldn't be fetched.
     */
    private inline fun <reified T> channelFromCache(): T? {
        try {
            // Only a SendbirdException becomes null. Because T is reified, the cast is checked at
            // run time.
            return channelManager.getChannel(_channel.channelType, _channel.url) as T?
        } catch (e: SendbirdException) {
            Logger.dev("get channel failed: $e")
        }
        return null
    }


    internal fun notifyDataSetChanged(hasMore: Boolean) {
    }


    private fun refreshFailedLiveData() {
    }


    private fun refreshPendingLiveData() {
    }


    /**
     * Called by refreshChannel on the worker. Returning null keeps the current channel without
     * notifying, and a thrown SendbirdException is handled there according to its code.
     */
    @Throws(SendbirdException::class)
    protected abstract fun refreshChannelByApi(): T?
}
