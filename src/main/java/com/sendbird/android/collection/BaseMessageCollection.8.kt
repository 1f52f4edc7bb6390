package com.sendbird.android.collection

import android.util.Log
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.LocalCacheEvent
import com.sendbird.android.internal.stats.LocalCacheEventMeasuredOn
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReplyType
import com.sendbird.android.params.GapCheckParams

// Gap filling around the cached messages, upserting messages into the cache,
// and notifying listeners about cache changes.
abstract class BaseMessageCollection<T : BaseChannel> : BaseCollection {

    @Suppress("FunctionName")
    private fun fillPreviousAndNextBlocking(baseTs: Long) {
        Logger.d("fillPreviousAndNextBlocking(). baseTs: $baseTs")

        // This is declared outside the loop so the break check can tell whether any attempt got as
        // far as loading.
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
                    val oldestTs = messages.getOldestTsIfSorted()
                    val latestTs = messages.getLatestTsIfSorted()
                    Logger.dev("fillPreviousAndNextBlocking(). oldestTS: $oldestTs, latestTs: $latestTs")
                    // widen the synced range to the loaded messages
                    oldestSyncedTs.setIfSmaller(oldestTs)
                    latestSyncedTs.setIfBigger(latestTs)
                    // Messages that went from pending or failed to succeeded are left out here.
                    // They are reported as updates below, so they are not announced twice.
                    val notifiableMessages =
                        cachedMessages.insertAllIfNotExist(messages).excludeLocalUpdatedMessages(result.upsertResults)
                    // hasPrevious holds when at least previousResultSize cached messages lie
                    // before baseTs. For example, with a size of 30 and 30 cached older messages,
                    // it is true.
                    _hasPrevious = cachedMessages.getCountBefore(baseTs, false) >= params.previousResultSize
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
                        // The server's hasNext takes priority. Counting cached messages after
                        // baseTs is used only when the server gives none and hasNext is still set.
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
                    // Messages that moved to succeeded are reported as updates from the send
                    // event.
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
                    // An empty result means there is nothing on either side of baseTs.
                    _hasPrevious = false
                    _hasNext = false
                }
                // This is cleared only when an attempt gets this far without throwing.
                isDirtyHasPrevious = false
            } catch (e: Exception) {
                Logger.dev(e)
                tryCount++
            }
            Logger.dev("++ results size=${messages?.size ?: -1}, retry count=$tryCount")
            // The loop stops once a load has produced a list, even an empty one, and even if a
            // later step in that attempt threw. Otherwise it gives up after three thrown attempts.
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
        if (!hugeGapDetectWorker.isEnabled || !isLive) return
        hugeGapDetectWorker.submitIfEnabled {
            try {
                // This is checked again on the worker because the collection can stop being live
                // between submit and run.
                throwIfNotLive()
            } catch (e: SendbirdException) {
                return@submitIfEnabled
            }
            // An empty cache has no range to compare, so messages are loaded on both sides of the
            // starting point instead.
            if (cachedMessages.size() <= 0) {
                fillPreviousAndNextBlocking(startingPoint)
                return@submitIfEnabled
            }
            val oldestSyncedTs = oldestSyncedTs.get()
            val latestSyncedTs = latestSyncedTs.get()
            // This is non-null because the cache was checked as non-empty above.
            val oldestTs = cachedMessages.getOldestMessage()!!.createdAt
            // When there is nothing newer, the upper bound is open-ended. The gap check and the
            // next-gap fill then run up to the newest message.
            val latestTs = if (_hasNext) cachedMessages.getLatestMessage()!!.createdAt else Long.MAX_VALUE
            // The cache counts as synced only when there are newer pages and its oldest-to-latest
            // span lies inside the synced range.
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
                            this.oldestSyncedTs.setIfSmaller(result.prevMessages.getOldestTsIfSorted())
                        }
                        if (result.nextMessages.isNotEmpty()) {
                            this.latestSyncedTs.setIfBigger(result.nextMessages.getLatestTsIfSorted())
                        }
                        val newMessages = arrayListOf<BaseMessage>().apply {
                            addAll(result.nextMessages)
                            // Newer and older fetched messages are inserted together. Only those
                            // not already cached are announced.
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
                        // The newer side is filled when the server reports more messages past the
                        // synced range, or whenever prefetching is enabled.
                        if (result.nextHasMore || prefetchMessagesOnReconnect) {
                            fillNextGap(
                                result.nextHasMore.not(),
                                this.latestSyncedTs.get(),
                                latestTs,
                            )
                        }
                        if (result.prevHasMore) {
                            fillPreviousGap(oldestTs, this.oldestSyncedTs.get())
                        }
                    }
                } catch (e: SendbirdException) {
                    // If the gap check fails, both sides are filled manually instead. The newer
                    // side is filled only when prefetching is enabled.
                    Logger.dev("hugegap exception: ${Log.getStackTraceString(e)}")
                    Logger.dev("Manually filling gap.")
                    if (prefetchMessagesOnReconnect) {
                        fillNextGap(
                            true,
                            this.latestSyncedTs.get(),
                            latestTs,
                        )
                    }
                    fillPreviousGap(this.oldestSyncedTs.get(), oldestTs)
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

        // Messages are grouped by action. Those classed NONE are dropped.
        val actionToMessages = LinkedHashMap<UpdateAction, MutableList<BaseMessage>>()
        messages.forEach {
            actionToMessages.getOrPut(calculateUpdateAction(it)) { mutableListOf() }.add(it)
        }
        val messagesToAdd = actionToMessages[UpdateAction.ADD] ?: emptyList()
        // This is a mutable copy because child messages that quote a changed parent are appended
        // below.
        val messagesToUpdate = actionToMessages[UpdateAction.UPDATE]?.toMutableList() ?: mutableListOf()
        val messagesToDelete = actionToMessages[UpdateAction.DELETE] ?: emptyList()

        // Child messages carry a copy of their parent only when replies are shown with parent
        // info. Only then do cached children need refreshing.
        if (params.replyType != ReplyType.NONE &&
            params.messagePayloadFilter.includeParentMessageInfo
        ) {
            val parentMessages = messages.filter { it.hasChildMessages() }
            val updatedMessages =
                parentMessages.map { updateParentMessageInChildMessages(it) }.flatten()
            messagesToUpdate.addAll(updatedMessages)
        }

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
        // Only children for which applying the parent returned true are reported as updated.
        return cachedMessages.filter { it.parentMessageId == message.messageId }.filter { it.applyParentMessage(message) }
    }

    private fun calculateUpdateAction(message: BaseMessage): UpdateAction {
        val belongsTo = params.belongsTo(message)
        // With nothing cached there is no range to test, so only the filter decides.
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
        val targetTs = message.createdAt
        // With an empty cache, the synced range bounds the view instead.
        val oldestMessageTs = cachedMessages.getOldestMessage()?.createdAt ?: oldestSyncedTs.get()
        val latestMessageTs = cachedMessages.getLatestMessage()?.createdAt ?: latestSyncedTs.get()
        return run {
            when {
                // Example: the cache spans 100..200. A message at 150 is always shown. One at 50
                // is shown only if no older page exists. One at 250 is shown only if no newer page
                // exists.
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
        if (_baseChannelMessageCollectionHandler == null) return
        // Before the collection is live, listeners hear only about local-source changes, and only
        // after initialization has started.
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
            // The data-set change notice is sent once per upsert and only when something changed.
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
        // This works on a copy, so the receiver is left unchanged. Each matching message is
        // removed by equality.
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
}
