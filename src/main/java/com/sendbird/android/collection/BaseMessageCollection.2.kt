package com.sendbird.android.collection

import com.sendbird.android.SortOrder
import com.sendbird.android.channel.BaseChannel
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
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.caching.MessageUpsertResult.UpsertType.FAILED_TO_PENDING
import com.sendbird.android.internal.caching.MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED
import com.sendbird.android.internal.caching.MessageUpsertResult.UpsertType.PENDING_CREATED
import com.sendbird.android.internal.caching.MessageUpsertResult.UpsertType.PENDING_TO_FAILED
import com.sendbird.android.internal.caching.MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED
import com.sendbird.android.internal.caching.MessageUpsertResult.UpsertType.TRANSLATED
import com.sendbird.android.internal.caching.sync.MessageSyncLoopParams
import com.sendbird.android.internal.caching.sync.MessageSyncTrigger
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalGroupChannelHandler
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.TimeoutScheduler
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.params.MessageListParams
import java.util.UUID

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
    internal var _baseChannelMessageCollectionHandler: BaseMessageCollectionHandler<T, *, *>? = null

    internal var _channel: T = channel
    private val collectionId: String = UUID.randomUUID().toString()

    private val className by lazy { javaClass.simpleName }

    internal var lastSyncedToken: String? = null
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
     * When the starting point is Long.MAX_VALUE the collection opens at the newest end, so nothing
     * newer can exist and hasNext starts false. Any other starting point leaves newer messages to
     * load.
     */
    @Volatile private var _hasNext: Boolean = this.startingPoint != Long.MAX_VALUE
    @Volatile private var _hasPrevious: Boolean = true

    val hasNext: Boolean
        get() {
            // Before the cache is initialized, both paging flags report false, whatever their
            // stored values.
            if (!collectionLifecycle.initializeCache()) {
                Logger.w("Collection is not initialized.")
                return false
            }
            return _hasNext
        }

    val hasPrevious: Boolean
        get() {
            if (!collectionLifecycle.initializeCache()) {
                Logger.w("Collection is not initialized.")
                return false
            }
            return _hasPrevious
        }

    /**
     * Both bounds start at the starting point, except at the extremes. A starting point of 1000
     * gives oldest = latest = 1000. A starting point of Long.MAX_VALUE gives oldest =
     * Long.MAX_VALUE and latest = 0. A starting point of 0 gives the same pair.
     */
    private val oldestSyncedTs: AtomicLongEx = AtomicLongEx(Long.MAX_VALUE).apply { if (startingPoint != 0L) this.set(startingPoint) }
    private val latestSyncedTs: AtomicLongEx = AtomicLongEx(0L).apply { if (startingPoint != Long.MAX_VALUE) this.set(startingPoint) }

    internal var timeoutScheduler: TimeoutScheduler? = null
        private set

    // sync workers
    internal val worker: CancelableExecutorService =
        CancelableExecutorService.newSingleThreadExecutor("mc-w")

    private val fillNextGapWorker: CancelableExecutorService =
        CancelableExecutorService.newSingleThreadExecutor("mc-ngap")

    private val fillPreviousGapWorker: CancelableExecutorService =
        CancelableExecutorService.newSingleThreadExecutor("mc-pgap")

    private val hugeGapDetectWorker: CancelableExecutorService =
        CancelableExecutorService.newSingleThreadExecutor("mc-hgap")

    // ChannelManager callbacks
    internal val internalGroupChannelHandler: InternalGroupChannelHandler =
        object : InternalGroupChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {}

            override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
                // Events are ignored once the collection is no longer live. Only messages already
                // in the cache are touched, and listeners hear nothing when applying the event
                // changed nothing.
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

            override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {
                // Same gating as reactions: only live collections, this channel, and cached
                // messages that actually changed.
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

    init {
        collectionLifecycle = CREATED

        // Setup runs on the single-threaded worker, so it is ordered with other tasks submitted to
        // it.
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
            // The last-accessed time is updated whether or not the local cache is in use.
            channelManager.channelCacheManager.updateMessageCollectionLastAccessedAt(_channel.url)
        }
    }

    /**
     * Messages are ordered by createdAt. With params.reverse the newest comes first, matching the
     * cached list order.
     */
    private val comparator: Comparator<BaseMessage> = Comparator { message, message1 ->
        if (params.reverse) {
            message1.createdAt.compareTo(message.createdAt)
        } else {
            message.createdAt.compareTo(message1.createdAt)
        }
    }

    internal fun handleLocalMessageUpserted(upsertResult: MessageUpsertResult) {
        Logger.d("onLocalMessageUpserted($upsertResult)")

        // The handler stops here when clone returns null.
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

        // Messages outside this collection's filter are dropped before any cache change or event.
        if (!params.belongsTo(upsertedMessage)) {
            Logger.d("message(${upsertedMessage.summarizedToString()}) doesn't belong to param")
            return
        }

        when (upsertResult.type) {
            PENDING_CREATED -> {
                // A message with a parent is a thread reply and goes through the parent-aware
                // path. Top-level messages are added directly.
                if (upsertedMessage.parentMessageId > 0) {
                    applyParentMessageAndNotify(upsertedMessage)
                } else {
                    notifyMessagesAdded(LOCAL_MESSAGE_PENDING_CREATED, listOf(upsertedMessage))
                }
            }

            PENDING_TO_FAILED -> {
                // A failure is reported only when the upsert replaced a pending message.
                deletedMessage?.let { notifyMessagesUpdated(LOCAL_MESSAGE_FAILED, listOf(upsertedMessage)) }
            }

            FAILED_TO_PENDING -> {
                notifyMessagesUpdated(LOCAL_MESSAGE_RESEND_STARTED, listOf(upsertedMessage))
            }

            PENDING_TO_SUCCEEDED, FAILED_TO_SUCCEEDED -> {
                // The collection has no newer page, so it already shows the newest end and the
                // sent message is merged into the cache. Only messages actually inserted are
                // reported, so a message already present produces no event.
                if (!_hasNext) {
                    cachedMessages.insertAllIfNotExist(listOf(upsertedMessage)).takeIf { it.isNotEmpty() }?.let {
                        notifyMessagesUpdated(EVENT_MESSAGE_SENT, it)
                    }
                } else {
                    // Newer pages are still unloaded, so the sent message is not inserted here.
                    // The pending or failed copy it replaced is reported as deleted instead.
                    deletedMessage?.let { notifyMessagesDeleted(EVENT_MESSAGE_SENT, listOf(it)) }
                }
            }

            TRANSLATED -> {
                if (cachedMessages.updateIfExist(upsertedMessage)) {
                    notifyMessagesUpdated(EVENT_MESSAGE_UPDATED, listOf(upsertedMessage))
                }
            }

            else -> {}
        }

        // This runs after the change notification. Each upsert type refreshes only the pending and
        // failed lists it changed.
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

    protected fun handleLocalMessageCancelled(canceledMessage: BaseMessage) {
        if (!isCurrentChannel(canceledMessage.channelUrl)) return

        notifyMessagesUpdated(LOCAL_MESSAGE_CANCELED, listOf(canceledMessage))
        refreshPendingLiveData()
    }

    protected fun handleMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
        if (!isCurrentChannel(channel.url)) return

        onMessagesUpdated(EVENT_MESSAGE_UPDATED, channel = channel, messages = listOf(message))
    }

    protected fun handleMessageOffsetTimestampChanged(channel: BaseChannel) {
        if (!isCurrentChannel(channel.url)) return
        channel.eitherGroupOrFeed { groupChannel ->
            Logger.d("onMessageOffsetTimestampChanged. offset: ${groupChannel.messageOffsetTimestamp}")
            // Cached messages before the channel's offset timestamp are no longer visible, so they
            // are removed and reported as deleted.
            val removedMessages = cachedMessages.removeAllBefore(groupChannel.messageOffsetTimestamp)
            notifyMessagesDeleted(EVENT_CHANNEL_CHANGED, removedMessages)
        }
    }

    override fun onAuthenticating(fromReconnect: Boolean) {
        Logger.i(">> BaseMessageCollection::onAuthenticating(), fromReconnect$fromReconnect")
    }

    override fun onAuthenticated() {
        Logger.i(">> BaseMessageCollection::onAuthenticated()")
        Logger.d("prefetchMessagesOnReconnect: $prefetchMessagesOnReconnect, hasNext: $_hasNext")
        // Without prefetch on reconnect, messages may have arrived while offline, so hasNext is
        // forced true before checking for changes.
        if (!prefetchMessagesOnReconnect) {
            _hasNext = true
        }
        checkChanges()
    }

    override fun onDisconnected(logout: Boolean) {
        Logger.i(">> BaseMessageCollection::onDisconnected(), logout: $logout")
        // The timeout scheduler is stopped on every disconnect, logout or not.
        stopTimeoutScheduler()
    }
}
