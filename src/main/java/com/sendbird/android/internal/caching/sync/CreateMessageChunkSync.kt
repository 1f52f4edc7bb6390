/*
 * Makes sure a group or feed channel holds a message chunk that covers startingTs. run first
 * checks the channel's current chunk and stops as DONE, without fetching, if it already contains
 * startingTs. Otherwise it fetches messages around startingTs and builds a new chunk. It merges
 * that chunk into the channel's chunk when possible, or replaces an older current chunk with it.
 * Either change is upserted through the channel cache. The lifecycle goes through RUNNING to DONE,
 * or to DISPOSED on an ordinary exception.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.message.mergedOrNew
import com.sendbird.android.internal.utils.Either

internal class CreateMessageChunkSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    startingTs: Long = Long.MAX_VALUE,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    limit: Int = MessageSyncManagerImpl.messageSyncFetchLimit,
) : MessageSync(context, channelManager, channel, startingTs, prevLoopCountOrTargetTs, nextLoopCountOrTargetTs, limit) {
    override val tag: String
        get() {
            // simpleName is null for anonymous classes, so the tag falls back to an empty string.
            return this::class.simpleName ?: ""
        }

    @Throws(SendbirdException::class)
    override fun run(handler: RunLoopHandler<MessageSyncResult>) {
        // Locking on this instance serialises run calls on it and keeps the handler assignment
        // together with the lifecycle changes.
        synchronized(this) {
            runLoopHandler = handler

            // currentChunk may be null, and then the containment shortcut is skipped and a new
            // chunk is always fetched.
            val currentChunk = channel.eitherGroupOrFeed { groupChannel ->
                Logger.devt(
                    PredefinedTag.MESSAGE_SYNC,
                    "MessageChunkCreateSync:run. ${channel.url}. chunk: ${groupChannel.messageChunk}, super: ${groupChannel.isSuper}, startingTs: $startingTs"
                )
                groupChannel.messageChunk
            }

            // If current chunk contains the starting timestamp, we don't need to create a new chunk
            if (currentChunk != null && currentChunk.contains(startingTs)) {
                Logger.devt(PredefinedTag.MESSAGE_SYNC, "chunk exists($currentChunk) and chunk contains the startingTs($startingTs)")

                changeLifecycle(SyncLifeCycle.DONE)
                return
            }

            changeLifecycle(SyncLifeCycle.RUNNING)

            try {
                Logger.devt(PredefinedTag.MESSAGE_SYNC, "creating new chunk")

                val newChunk = createNewChunk(startingTs)

                // When createNewChunk yields null there is nothing to merge or store, and the sync
                // still ends as DONE.
                if (newChunk == null) {
                    changeLifecycle(SyncLifeCycle.DONE)
                    return
                }

                if (!tryMergeWithCurrentChunk(newChunk)) {
                    // If failed to merge, and current chunk exists but is older than one synced newly,
                    // We should replace chunk with a newly fetched one.
                    if (currentChunk != null && currentChunk.isOlderThan(newChunk)) {
                        channel.eitherGroupOrFeed { groupChannel ->
                            Logger.devt(PredefinedTag.MESSAGE_SYNC, "replace with new chunk. ${groupChannel.messageChunk}")
                            groupChannel.resetMessageChunk(newChunk)
                        }
                        // resetMessageChunk only changes the channel object, so the channel is
                        // upserted to push the replaced chunk into the cache, as the merge path
                        // also does.
                        channelManager.channelCacheManager.upsertChannel(channel)
                    }
                }
            } catch (e: Exception) {
                // Ordinary exceptions dispose the sync and are wrapped in SendbirdException, as
                // the @Throws declaration states. Other Throwables, such as Errors, end as DONE
                // and are rethrown unchanged.
                changeLifecycle(SyncLifeCycle.DISPOSED)
                throw SendbirdException(e)
            } catch (e: Throwable) {
                changeLifecycle(SyncLifeCycle.DONE)
                throw e
            }
            changeLifecycle(SyncLifeCycle.DONE)
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "sync done for ${channel.url}. final messageChunk: ${channel.eitherGroupOrFeed { it.messageChunk }}"
            )
        }
    }

    @Throws(Exception::class)
    private fun createNewChunk(startingTs: Long): MessageChunk? {
        Logger.devt(PredefinedTag.MESSAGE_SYNC, "Create new chunk from: $startingTs")

        // NEXT is fetched only when startingTs is not Long.MAX_VALUE, since no message is newer
        // than that. For example, startingTs 1000 fetches both sides, while the default fetches
        // PREV alone; PREV always runs.
        val nextChunk = if (startingTs != Long.MAX_VALUE) runInDirection(Direction.NEXT, startingTs, false) else null
        val prevChunk = runInDirection(Direction.PREV, startingTs, false)
        val newChunk = mergedOrNew(nextChunk, prevChunk)

        Logger.devt(PredefinedTag.MESSAGE_SYNC, "nextChunk: $nextChunk, prevChunk: $prevChunk, newChunk: $newChunk")

        return newChunk
    }

    // If fetched new chunk can be merged with current existing chunk, merge them and save to cache
    private fun tryMergeWithCurrentChunk(newChunk: MessageChunk): Boolean {
        // Returns true only when updateMessageChunk accepts the new chunk, after which the channel
        // is upserted into the cache. A null from eitherGroupOrFeed counts as false.
        return channel.eitherGroupOrFeed { groupChannel ->
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "tryMergeWithCurrentChunk. currentChunk: ${groupChannel.messageChunk}, newChunk: $newChunk"
            )

            if (groupChannel.updateMessageChunk(newChunk)) {
                Logger.devt(PredefinedTag.MESSAGE_SYNC, "merged with existing chunk. ${groupChannel.messageChunk}")
                channelManager.channelCacheManager.upsertChannel(channel)

                return@eitherGroupOrFeed true
            }

            return@eitherGroupOrFeed false
        } ?: false
    }

    override fun copy(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long,
        prevLoopCountOrTargetTs: Either<Int, Long>,
        nextLoopCountOrTargetTs: Either<Int, Long>,
        limit: Int,
    ): MessageSync {
        // createdAt is carried over, so the copy keeps the original sync's creation time rather
        // than the time of copying.
        return CreateMessageChunkSync(context, channelManager, channel, startingTs, prevLoopCountOrTargetTs, nextLoopCountOrTargetTs, limit).apply {
            createdAt.set(this@CreateMessageChunkSync.createdAt.get())
        }
    }

    override fun toString(): String {
        return "CreateMessageChunkSync(tag='$tag') ${super.toString()}"
    }
}
