/*
 * Routes SDK stat records to one of three collectors (daily, default, realtime) by their config
 * type, and uploads batches through the shared request queue. A single background executor runs
 * appends, repository initialization, allowed-type recalculation and state-change notifications in
 * submission order. Authentication and logout commands drive the state between PENDING, ENABLED,
 * COLLECT_ONLY and DISABLED, and every actual change is pushed to all collectors. Uploads start
 * only while ENABLED, and collectors call back into onStatFlushed to send. That callback counts
 * consecutive failures in retryCount.
 */
package com.sendbird.android.internal.stats

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.auth.LoginInfo
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.api.stat.UploadStatsRequest
import com.sendbird.android.internal.network.commands.internal.AuthenticatedByApiCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.stats.collector.DailyStatRepository
import com.sendbird.android.internal.stats.collector.DefaultStatRepository
import com.sendbird.android.internal.stats.collector.RealtimeStatRepository
import com.sendbird.android.internal.stats.collector.StatCollectorContract
import com.sendbird.android.internal.stats.collector.StatCollectorContractImpl
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.SDK_STATS_ATTRIBUTE_TABLE
import com.sendbird.android.internal.utils.TaskQueue
import com.sendbird.android.internal.utils.isSDKStatsAllowed
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

internal class StatCollectorManager(
    context: Context,
    internal val allowedStatTypes: MutableSet<StatType> = mutableSetOf<StatType>().apply {
        /**
         * By default every stat type in the attribute table is allowed, until login info narrows
         * the set in initializeCollectorState.
         */
        addAll(SDK_STATS_ATTRIBUTE_TABLE.values.flatten())
    }
) : EventListener {
    // This executor has a single thread, so a later append task sees the allowedStatTypes set by
    // an earlier initializeCollectorState task.
    private val worker = NamedExecutors.newSingleThreadExecutor("st-bw")
    // Lazy, so StatPrefs is first built when onStatFlushed reads the device id.
    private val statPrefs by lazy { StatPrefs(context) }
    @VisibleForTesting
    internal var flushInterceptor: ((List<BaseStat>) -> Response<JsonObject>)? = null
    // Counts consecutive failed uploads. It resets to 0 on a successful upload and on each
    // initializeCollectorState.
    internal var retryCount: AtomicInteger = AtomicInteger(0)
    internal var state: State = State.PENDING
        // Collectors are notified only when the value really differs, so assigning the current
        // state again does not reach them.
        @Synchronized set(value) {
            val isChanged = field != value
            field = value

            if (isChanged) {
                notifyStateChanged(value)
            }
        }

    internal enum class State {
        PENDING,
        ENABLED,
        DISABLED,
        COLLECT_ONLY
    }

    // All three collectors report flushes to onStatFlushed. Only DAILY passes delegateListener =
    // true.
    private val collectors = mapOf<StatConfigType, StatCollectorContract>(
        StatConfigType.DAILY to StatCollectorContractImpl(
            StatConfigType.DAILY,
            DailyStatRepository(context),
            onStatFlushed = ::onStatFlushed,
            delegateListener = true
        ),
        StatConfigType.DEFAULT to StatCollectorContractImpl(
            StatConfigType.DEFAULT,
            DefaultStatRepository(context),
            onStatFlushed = ::onStatFlushed
        ),
        StatConfigType.REALTIME to StatCollectorContractImpl(
            StatConfigType.REALTIME,
            RealtimeStatRepository(context),
            onStatFlushed = ::onStatFlushed
        )
    )

    // DAILY flushes every 86400 seconds, and the others use StatConfig defaults. mergeFromApi and
    // mergeForTest change these objects in place, so the map entries are never replaced.
    private val statConfigs = mapOf<StatConfigType, StatConfig>(
        StatConfigType.DEFAULT to StatConfig(),
        StatConfigType.DAILY to StatConfig(
            flushIntervalSec = TimeUnit.DAYS.toSeconds(1L)
        ),
        StatConfigType.REALTIME to StatConfig()
    )

    init {
        // Repository initialization runs on the worker, so constructing the manager does not wait
        // on it.
        worker.submitIfEnabled {
            collectors.values.forEach { (it as StatCollectorContractImpl).repository.initInBackground() }
        }
    }

    internal fun append(stat: BaseStat): Future<Boolean> {
        Logger.dev("append(stat: $stat) state: $state")
        return worker.submitIfEnabled {
            Logger.dev("append(stat: $stat) in worker. state: $state, allowedStatTypes: $allowedStatTypes")

            // A stat whose type is not allowed is dropped, and its future completes with false.
            if (!allowedStatTypes.contains(stat.type)) return@submitIfEnabled false

            return@submitIfEnabled collectors[stat.type.statConfigType]?.let {
                val isAppended = it.appendStats(state, stat)
                Logger.dev("append to repo: ${it.repository::class.java.simpleName}, appended: $isAppended")

                if (isAppended) {
                    // A successful append triggers an immediate, non-debounced send attempt. It
                    // does nothing unless the state is ENABLED.
                    sendStatsIfPossible(
                        getStatConfigOrDefault(stat.type.statConfigType),
                        it,
                        isDebounce = false,
                        delayMs = 0L
                    )
                }

                return@let isAppended
            } ?: false
        } ?: TaskQueue.dummyFuture(false)
    }

    // State is assigned synchronously on the caller's thread. For AuthenticatedByApiCommand it is
    // recomputed from login info before onAuthenticated queues its check. onRecorded runs for
    // every command, handled or not.
    override fun onEvent(command: Command, onRecorded: () -> Unit) {
        if (command is AuthenticatingCommand) {
            state = State.PENDING
        } else if (command is AuthenticatedCommand) {
            if (command is AuthenticatedByApiCommand) {
                initializeCollectorState(command.loginInfo)
            }

            onAuthenticated()
        } else if (command is LogiEventCommand.Succeeded) {
            initializeCollectorState(command.loginInfo)
        } else if (command is LogoutCommand) {
            state = State.DISABLED
        }

        onRecorded()
    }

    @VisibleForTesting
    internal fun onAuthenticated() {
        Logger.dev("onAuthenticated. state: $state")
        // The state check runs later on the worker, so it reflects whatever state is current when
        // the task executes.
        worker.submitIfEnabled {
            if (state != State.ENABLED) {
                return@submitIfEnabled
            }

            collectors.keys.forEach {
                val config = getStatConfigOrDefault(it)
                // The default arguments make this a debounced send with no explicit delay.
                collectors[it]?.let { collector -> sendStatsIfPossible(config, collector) }
            }
        }
    }

    /**
     * Triggers the stat upload process based on the given configuration.
     *
     * @param config: The stat config that determines upload policy.
     * @param isDebounce:
     *     - true: This method should be invoked with debounce.
     *     - false: This method should be immediately invoked.
     */
    private fun sendStatsIfPossible(
        config: StatConfig,
        collector: StatCollectorContract,
        isDebounce: Boolean = true,
        delayMs: Long? = null
    ) {
        Logger.d(">> sendStatsIfPossible() state: $state, statConfig: $config, delayMs: $delayMs")

        if (state != State.ENABLED) {
            return
        }

        // Collectors get a copy of the allowed set rather than the live set.
        collector.tryToSendStats(config, allowedStatTypes.toSet(), isDebounce, delayMs)
    }

    /**
     * Clear all stats in the local storage.
     */
    internal fun clearAll() {
        collectors.values.forEach { it.clearAll() }
    }

    /**
     * Terminate all resources
     */
    internal fun destroy() {
        Logger.dev("destroy")
        // Tasks still queued on the worker are discarded before the collectors are destroyed.
        worker.shutdownNow()
        collectors.values.forEach { it.destroy() }
    }

    @VisibleForTesting
    internal fun initializeCollectorState(loginInfo: LoginInfo) {
        val userInfo = loginInfo.appInfo

        // If the attributes fail isSDKStatsAllowed, the state is DISABLED whatever
        // allowSdkStatsUpload says. Otherwise upload true gives ENABLED and false gives
        // COLLECT_ONLY. A changed state queues its notification before the task below.
        state = when {
            !isSDKStatsAllowed(userInfo.attributesInUse) -> State.DISABLED
            userInfo.allowSdkStatsUpload -> State.ENABLED
            else -> State.COLLECT_ONLY
        }

        retryCount.set(0)

        worker.submitIfEnabled {
            // Only attributes that are keys of the table count. For example, attributes {a, z}
            // where only a is a key yield just a's types. Empty attributes leave nothing allowed,
            // so every later append returns false.
            allowedStatTypes.clear()
            allowedStatTypes.addAll(
                // Calculate allowedStatTypes using the given valid stat attributes
                userInfo.attributesInUse.intersect(SDK_STATS_ATTRIBUTE_TABLE.keys).map {
                    SDK_STATS_ATTRIBUTE_TABLE[it]
                }.filterNotNull().flatten()
            )

            collectors.values.forEach {
                // Stored stats whose types are no longer allowed are removed from each repository.
                it.clearDisallowedStats(allowedStatTypes)
            }
        }

        // Update statConfigs using the given configs
        statConfigs.keys.forEach {
            // Configs are matched by StatConfigType.value, and a type missing from the login info
            // keeps its current settings.
            loginInfo.statConfigs[it.value]?.let { newConfig ->
                statConfigs[it]?.mergeFromApi(newConfig)
            }
        }
    }

    private fun getStatConfigOrDefault(type: StatConfigType): StatConfig {
        // This returns a fresh default only for a type absent from statConfigs, and all three
        // types are present there.
        val config = statConfigs[type] ?: return StatConfig()
        return config
    }

    @VisibleForTesting
    @Synchronized
    internal fun setConfiguration(
        type: StatConfigType,
        newConfig: StatConfig,
        onBeforeStatsFlushed: ((List<BaseStat>) -> Unit)? = null,
        onAfterStatFlushed: ((SendbirdException?) -> Unit)? = null
    ) {
        // The flush hooks go to the collector, while the config is merged in place.
        collectors[type]?.let {
            it.setOnBeforeStatsFlushed(onBeforeStatsFlushed)
            it.setOnAfterStatFlushed(onAfterStatFlushed)
        }
        statConfigs[type]?.mergeForTest(newConfig)
    }

    @VisibleForTesting
    internal fun onStatFlushed(stats: List<BaseStat>): Response<JsonObject> {
        // This uses the same monitor as the state setter and setConfiguration. Flushes from
        // different collectors therefore run one at a time, each holding the lock while it blocks
        // on the request.
        synchronized(this) {
            Logger.d(">> onStatFlushed() stats: ${stats.size}, retryCount: $retryCount")
            if (state != State.ENABLED) {
                return Response.Failure(
                    SendbirdException(
                        "The upload request failed due to the state is not enabled",
                        800220
                    )
                )
            }

            // After 21 consecutive failures the count is 21. The next flush is refused and the
            // state falls to COLLECT_ONLY, which disables further uploads until new login info
            // resets the count.
            if (retryCount.get() > 20) {
                state = State.COLLECT_ONLY
                return Response.Failure(
                    SendbirdException(
                        "The upload request failed due to the retry count being exceeded.",
                        800270
                    )
                )
            }

            val deviceId = statPrefs.getDeviceId()
            val content = stats.map { it.toJson() }
            val uploadStatsCommand = UploadStatsRequest(deviceId, content)
            val response = flushInterceptor?.invoke(stats)
                ?: SendbirdChat.sendbirdChatMain.requestQueue.send(uploadStatsCommand).get()
            if (response is Response.Failure) {
                // Error 403200 also moves the state to COLLECT_ONLY, and it still counts as a
                // failure.
                if (response.e.code == 403200) {
                    state = State.COLLECT_ONLY
                }
                retryCount.incrementAndGet()
            } else {
                retryCount.set(0)
            }
            return response
        }
    }

    private fun notifyStateChanged(state: State) {
        // Each collector receives the new state together with its own current config, on the
        // worker thread.
        worker.submitIfEnabled {
            collectors.forEach { (type, collector) ->
                collector.onStatStatusChanged(state, getStatConfigOrDefault(type))
            }
        }
    }

    @VisibleForTesting
    internal fun getStatCollector(type: StatConfigType): StatCollectorContract? {
        return collectors[type]
    }

    @VisibleForTesting
    internal fun getStatConfig(type: StatConfigType): StatConfig? {
        return statConfigs[type]
    }
}
