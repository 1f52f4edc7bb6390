package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import com.sendbird.android.internal.channel.MutedInfoResult
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.LocalCacheEvent
import com.sendbird.android.internal.stats.LocalCacheEventMeasuredOn
import com.sendbird.android.internal.stats.LocalCacheEventStat
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.TimeoutScheduler
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.RestrictionInfo

abstract class BaseMessageCollection<T : BaseChannel> : BaseCollection() {

    @Volatile
    private var messageCollectionInitPolicy: MessageCollectionInitPolicy? = null

    /**
     * Replaced or cleared by createTimeoutScheduler, stopTimeoutScheduler and the timeout callback
     * itself.
     */
    internal var timeoutScheduler: TimeoutScheduler? = null
    internal lateinit var _channel: T
    private val startingPoint: Long

    private val statCollector: StatCollector
    private val collectionId: String

    internal val worker: CancelableExecutorService


    fun removeFailedMessages(failedMessages: List<BaseMessage>, handler: RemoveFailedMessagesHandler?) {
        Logger.d(">> $className::removeFailedMessages(). size: ${failedMessages.size}. lifecycle: $collectionLifecycle")

        try {
            // Failing here reports the error without queueing work on the worker.
            throwIfNotInitializeStarted()
        } catch (e: SendbirdException) {
            handler.runOnThreadOption { it.onResult(null, e) }
            return
        }

        // The lifecycle is checked again on the worker because it can change between submitting
        // the task and running it. Any failure, including a non-Sendbird one, reaches the handler
        // wrapped in a SendbirdException.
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
        // A missing info or a non-positive remaining duration cancels any pending unmute check
        // instead of arming one.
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
        // Only group channels carry muted state; other channel types return before any work is
        // queued.
        if (targetChannel !is GroupChannel) return

        worker.submitIfEnabled {
            var mutedResult: MutedInfoResult? = null

            // The channel is fetched again on the worker; if that fails, nothing is updated and no
            // timer is re-armed.
            val channel = channelFromCache<GroupChannel>() ?: return@submitIfEnabled

            // A failed fetch is only logged and leaves mutedResult null, which the UNMUTED branch
            // treats as no longer muted.
            try {
                mutedResult = channel.myMutedInfoBlocking
            } catch (e: SendbirdException) {
                Logger.dev(e)
            }
            Logger.dev("mutedResult: $mutedResult, isActive: ${context.isActive}")

            if (expectedMutedState == MutedState.MUTED) {
                // In the MUTED case, a timer is armed only when the user is still muted with time
                // left.
                if (mutedResult?.isMuted == true && mutedResult?.remainingDuration ?: 0L > 0L) {
                    createTimeoutScheduler(mutedResult?.remainingDuration ?: 0L) { checkMutedInfo(MutedState.UNMUTED) }
                }
            } else if (mutedResult?.isMuted != true) {
                context.currentUser?.let { targetChannel.updateMutedState(user = it, isMuted = false) }
                // The cache is updated even when the context is inactive; only the notification
                // below depends on isActive.
                channelManager.channelCacheManager.upsertChannel(channel, true)
                if (context.isActive) context.currentUser?.let { notifyChannelUpdated(CollectionEventSource.EVENT_USER_UNMUTED, EventDetail.OnUserUnmuted(it)) }
            }
        }
    }

    internal fun createTimeoutScheduler(timeout: Long, handler: TimeoutScheduler.TimeoutEventHandler) {
        Logger.d("createTimeoutScheduler. timeout: $timeout, previous: $timeoutScheduler")
        // Only one timer is pending at a time; a new mute replaces the earlier countdown.
        timeoutScheduler?.stop(true)
        // fires one second after the given timeout
        timeoutScheduler = TimeoutScheduler("bmc-auh", timeout + 1000L) {
            Logger.dev("timeout handler timed out")
            // The reference is cleared before the handler runs, so a scheduler the handler creates
            // is not wiped out afterwards.
            timeoutScheduler = null
            handler.onTimeout(null)
        }.apply { once() }
    }

    internal fun stopTimeoutScheduler() {
        Logger.d("stopTimeoutScheduler. $timeoutScheduler")
        timeoutScheduler?.stop(true)
        timeoutScheduler = null
    }

    /**
     * Reads _channel, so it must not run before the channel is assigned.
     */
    private fun appendLocalCacheEventStat(measuredOn: LocalCacheEventMeasuredOn, event: LocalCacheEvent) {
        Logger.dev("appendLocalCacheEventStat(measuredOn: $measuredOn, event: $event)")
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
        // Only SendbirdException is turned into null; other exceptions propagate to the caller.
        try {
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

    @Throws(SendbirdException::class)
    protected abstract fun refreshChannelByApi(): T?
}
