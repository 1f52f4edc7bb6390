/*
 * Keeps one event tracker per configuration id inside a single process-wide manager and sends
 * tracking calls to the matching tracker. The first getTracker call creates the shared session and
 * installs a log handler. Every getTracker call also checks the stored advertiser id and, when it
 * is missing or blank, fetches one on a background IO coroutine. That coroutine stores the new id
 * in coreService and pushes it into each tracker created so far. The injected fields must be set
 * before getTracker is first called.
 */
package com.garmeza.events

import android.content.Context
import android.content.pm.PackageManager
import com.garmeza.events.base.CoreService
import com.garmeza.events.utils.EventLogger
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import core.SdkConfig as ClientConfig
import events.DeviceInfo
import events.EventProcessor as EventTracker
import events.EventStore
import events.JobEvent as EventData
import events.SerializerProvider.Serializer as JsonConverter
import o.EventsSession
import o.EventsSessionFactory
import common.Injected
import okhttp3.OkHttpClient

class EventsMapManager private constructor() {

    /**
     * Keyed by config id. It is a concurrent map because the fetch coroutine iterates it while
     * getTracker may be inserting.
     */
    private val clients: ConcurrentMap<String, EventTracker> = ConcurrentHashMap()
    private lateinit var session: EventsSession
    /**
     * SupervisorJob means a failed fetch does not cancel the scope, so later fetches can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Injected
    internal lateinit var context: WeakReference<Context>
    @Injected
    internal lateinit var httpClient: OkHttpClient
    @Injected
    internal lateinit var coreService: CoreService
    @Injected
    internal lateinit var gson: JsonConverter
    @Injected
    internal lateinit var device: DeviceInfo

    @Throws(PackageManager.NameNotFoundException::class)
    fun getTracker(context: Context, config: ClientConfig): EventTracker {
        // Session and logger setup run only on the first call; initSession checks the same
        // condition again.
        if (!::session.isInitialized) {
            initSession(context, config)
            setUpLogger()
        }
        // A null or blank id is still passed to a new tracker below. That tracker gets the real id
        // only when the launched fetch finishes, and each such call launches another fetch.
        var deviceId = coreService.advertiserId
        if (deviceId == null || deviceId.isBlank()) {
            fetchAdvertiserId()
        } else {
            EventLogger.log("Device", "AdvertiserId Present $deviceId")
        }
        // A known id reuses its tracker and merges this config's properties into it, without
        // building a new store.
        clients[config.id]?.let { client ->
            client.addProperties(config.properties())
            return client
        }
        // On a concurrent map, getOrPut may build a tracker more than once for the same new id,
        // but only one is stored and returned.
        return clients.getOrPut(config.id) {
            EventTracker(
                WeakReference(context),
                EventStore(context, config.properties().storeConfig(), httpClient),
                config.properties(),
                device,
                deviceId,
            )
        }
    }

    private fun fetchAdvertiserId() {
        // Returns at once; the id arrives later on the IO dispatcher.
        scope.launch {
            EventLogger.log("Device", "Fetching new AdvertiserId")
            val deviceId = device.fetchAdvertiserId()
            EventLogger.log("Device", "Got new AdvertiserId $deviceId")
            coreService.setAdvertiserId(deviceId)
            // Only trackers already in the map get the new id. Trackers created later read it from
            // coreService when they are built.
            clients.forEach {
                it.value.setAdvertiserId(deviceId)
            }
        }
    }

    private fun initSession(context: Context, config: ClientConfig) {
        if (::session.isInitialized) return
        session = EventsSessionFactory.create(context, config)
        session.setDeviceIds(session.getDeviceIds())
        session.attach(this)
    }

    /**
     * If no tracker is registered under this key, the event is dropped without any error.
     */
    fun track(eventName: String, data: EventData) {
        val tracker: EventTracker? = clients[eventName]
        tracker?.handleEvent(data)
    }

    fun trackProperties(eventName: String, properties: HashMap<String, Any>) {
        val tracker: EventTracker? = clients[eventName]
        tracker?.addGlobalProps(properties)
    }

    fun trackMessage(eventName: String, message: String) {
        val tracker: EventTracker? = clients[eventName]
        tracker?.removeProperty(message)
    }

    companion object {
        fun getInstance(): EventsMapManager {
            return instance.value
        }

        // Singleton
        private val instance: Lazy<EventsMapManager> = lazy { return@lazy EventsMapManager() }

        private fun setUpLogger() {
            EventLogger.run {
                init { type, content -> handleLog(type, content) }
            }
        }

        private fun handleLog(
            type: EventLogger.LogType,
            content: EventLogger.LogEvent,
        ) {
            // Every branch runs the same output steps. EXCEPTION also prints the stack trace
            // first.
            when (type) {
                EventLogger.LogType.INFO -> {
                    EventLogger.run {
                        content.logToConsole()
                        content.writeToFile()
                        content.logToConsole()
                        content.notifyListeners()
                    }
                }

                EventLogger.LogType.ERROR -> {
                    EventLogger.run {
                        content.logToConsole()
                        content.writeToFile()
                        content.logToConsole()
                        content.notifyListeners()
                    }
                }

                EventLogger.LogType.EXCEPTION -> {
                    EventLogger.run {
                        content.exception.printStackTrace()
                        content.logToConsole()
                        content.writeToFile()
                        content.logToConsole()
                        content.notifyListeners()
                    }
                }
                else -> {
                    EventLogger.run {
                        content.logToConsole()
                        content.writeToFile()
                        content.logToConsole()
                        content.notifyListeners()
                    }
                }
            }
            // Runs after each handled log entry, whatever its type.
            EventLogger.setLogLevel(EventLogger.LogType.WARN)
        }
    }
}
