package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.stats.LocalCacheStat
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.message.BaseMessage

abstract class BaseMessageCollection<T : BaseChannel>(
    collectionCreator: CollectionCreator
) : BaseCollection(collectionCreator) {
    /**
     * The cast is unchecked under type erasure, so a channel of the wrong type is not rejected
     * here. It only fails where it is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    private var _channel: T = collectionCreator.channel as T

    /**
     * The worker name includes the channel, so each collection gets its own distinctly named
     * executor.
     */
    private val worker: CancelableExecutorService =
        CancelableExecutorService(scheduler = context.scheduler, name = "${className}_$_channel")

    private val startingPoint: Long = collectionCreator.startingPoint

    private val statCollector: StatCollector = StatCollector.of(_channel)

    @Volatile
    private var messageCollectionInitPolicy: MessageCollectionInitPolicy? = null

    private val cachedMessages = SortedMessageList()

    private var _baseChannelMessageCollectionHandler: BaseMessageCollectionHandler<T, *, *>? = null

    override fun onMessagesUpdated(
        collectionEventSource: CollectionEventSource,
        channel: BaseChannel,
        messages: List<BaseMessage>
    ) {
        Logger.d(">> $className::onMessageUpdated($collectionEventSource, ${channel.url}, ${messages.map { it.summarizedToString() }}). currentChannel: ${_channel.url}")
        if (isCurrentChannel(channel.url)) {
            // Cache upsert comes first; the notifications are built from the results it returns.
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
            // Handlers are told only when the message was actually in the cache; an unknown id is
            // ignored.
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
        // Only one channel-updated notification is sent, however many of the given channels match
        // this collection.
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
            // The timeout scheduler is stopped before handlers hear of the deletion.
            stopTimeoutScheduler()
            notifyChannelDeleted(collectionEventSource, eventDetail, channelUrl)
        }
    }

    internal fun notifyDataSetChanged() {
        notifyDataSetChanged(false)
    }

    private fun notifyDataSetChangedExceptLocalSource(source: CollectionEventSource) {
        // Lets notify paths skip the data-set-changed call for device-local sources.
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
        // Snapshot of the channel taken now, so the handler callback sees the channel as it was at
        // this call even if it runs later on another thread.
        val channel = _channel
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onMessagesAdded(source, channel, messages)
        }
        // Local sources never trigger a data-set-changed notification, even when the caller asks
        // for one.
        if (shouldNotifyDataSetChanged) notifyDataSetChangedExceptLocalSource(source)
    }

    private fun notifyMessagesDeleted(
        source: CollectionEventSource,
        messages: List<BaseMessage>,
        shouldNotifyDataSetChanged: Boolean = true
    ) {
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
        // The channel is removed from the channel cache even when the collection is not live; only
        // the handler callback is skipped. A channel that is neither group nor feed is treated as
        // not public.
        channelManager.channelCacheManager.deleteChannel(_channel.url, eitherGroupOrFeed(_channel) { it.isPublic } ?: false)
        if (!isLive) return
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onChannelDeleted(collectionEventSource, eventDetail, channelUrl)
        }
    }

    internal fun notifyHugeGapDetected() {
        if (!isLive) return
        runOnThreadOption(_baseChannelMessageCollectionHandler) {
            it.onHugeGapDetected()
        }
    }

    /**
     * Synchronized so that two concurrent calls cannot both pass the started check. Disposed or
     * already-started collections get the same error through both the cache and the API callback,
     * and nothing is submitted to the worker.
     */
    @Synchronized
    fun initialize(
        initPolicy: MessageCollectionInitPolicy,
        handler: MessageCollectionInitHandler?
    ) {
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
        // Policy and lifecycle are set before the background work is queued, so any later call is
        // rejected by the check above even while that work has not run yet.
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
        worker.submitIfEnabled { initializeInBackground(handler, initPolicy) }
    }

}
