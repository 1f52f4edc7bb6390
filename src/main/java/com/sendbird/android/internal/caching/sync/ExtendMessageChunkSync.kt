/*
 * Extends the message chunk that a group or feed channel already holds. It runs the MessageSync
 * loop forward from the chunk's latest timestamp, then backward from its oldest. The base class
 * gets -1L as its starting timestamp because the chunk's edges supply the start points. run holds
 * this object's lock throughout and registers the handler before any lifecycle change.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.utils.Either

/**
 * Each bound defaults to Left(1), meaning one loop in that direction; a Right value gives a target
 * timestamp instead.
 */
internal class ExtendMessageChunkSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    fetchLimit: Int = MessageSyncManagerImpl.messageSyncFetchLimit,
) : MessageSync(
    context,
    channelManager,
    channel,
    -1L,
    prevLoopCountOrTargetTs,
    nextLoopCountOrTargetTs,
    fetchLimit
) {
    override val tag: String
        get() = this::class.simpleName ?: ""

    override fun run(runLoopHandler: RunLoopHandler<MessageSyncResult>) = synchronized(this) {
        super.setRunLoopHandler(runLoopHandler)
        val chunk = channel.eitherGroupOrFeed { groupChannel ->
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "MessageChunkExtendSync:run. ${channel.url}. chunk: ${groupChannel.messageChunk
                }, super: ${groupChannel.isSuper}"
            )
            // RUNNING is set whenever this callback runs, even when the chunk it returns is null.
            changeLifecycle(SyncLifeCycle.RUNNING)
            groupChannel.messageChunk
        }

        chunk?.let {
            val exception = try {
                Logger.devt(
                    PredefinedTag.MESSAGE_SYNC,
                    "extending the chunk $chunk until [$prevLoopCountOrTargetTs, $nextLoopCountOrTargetTs]"
                )
                // NEXT runs before PREV, so an exception while extending forward skips the
                // backward pass entirely.
                runInDirection(Direction.NEXT, chunk.latestTs)
                runInDirection(Direction.PREV, chunk.oldestTs)
                null
            } catch (e: Exception) {
                // Any Exception is wrapped in SendbirdException and becomes the value of the try
                // expression instead of propagating.
                e.run { SendbirdException(e) }
            } finally {
                // This runs on both paths, so a failed sync passes through DONE before DISPOSED
                // and the rethrow.
                changeLifecycle(SyncLifeCycle.DONE)
            }
            exception?.run {
                changeLifecycle(SyncLifeCycle.DISPOSED)
                throw this
            }
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "sync done for ${channel.url}. final messageChunk: ${
                channel.eitherGroupOrFeed { it.messageChunk }}")
        } ?: run {
            // Reached when the callback produced no chunk; the sync is disposed without any fetch.
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "chunk doesn't exist")
            changeLifecycle(SyncLifeCycle.DISPOSED)
        }
    }

    /**
     * startingTs is ignored, since the copy again passes -1L to MessageSync; the copy keeps this
     * instance's createdAt value.
     */
    override fun copy(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        startingTs: Long,
        prevLoopCountOrTargetTs: Either<Int, Long>,
        nextLoopCountOrTargetTs: Either<Int, Long>,
        fetchLimit: Int
    ): MessageSync = ExtendMessageChunkSync(
        context,
        channelManager,
        channel,
        prevLoopCountOrTargetTs,
        nextLoopCountOrTargetTs,
        fetchLimit
    ).also { sync ->
        createdAt.get().also { sync.createdAt.set(it) }
    }

    override fun toString(): String {
        return "ExtendMessageChunkSync(tag='$tag') ${super.toString()}"
    }
}
