/*
 * Collects app events, enriches them with global, event and device properties, and sends them in
 * batches, saving unsent work to an EventStore when the app goes to the background. New events
 * enter through handleEvent, and events reloaded from the store wait in waitQueue. Under one
 * shared Mutex, each event is enriched and handed to addEvent. addEvent either sends it alone or
 * adds it to mainQueue, and sends the whole queue as a batch once it holds three. Two Timers hand
 * periodic work to dispatcher-package functions, which reach the private state through the
 * companion object. On background both queues are saved and the timers stop; on foreground saved
 * events are reloaded and the timers restart.
 */
package events

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.garmeza.events.eventsender.IEventCallback
import com.garmeza.events.network.models.request.EventBody
import com.garmeza.events.utils.EventLogger
import dispatcher.DestinationEvent
import dispatcher.EventDispatcherExceptionHandler
import dispatcher.dispatchBatchTimer
import dispatcher.flushMainQueue
import dispatcher.sendBatch
import dispatcher.notifyJobListener
import dispatcher.notifyAsyncJobListener
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Construction has side effects: init registers lifecycle callbacks, launches both reload jobs and
 * starts both timers, so the instance begins work as soon as it is built.
 */
class EventProcessor @Throws(PackageManager.NameNotFoundException::class) constructor(
    private val contextRef: WeakReference<Context>,
    private val eventStore: EventStore,
    private val properties: EventProperties,
    private val deviceInfo: DeviceInfo,
    initialAdvertiserId: String?
) {
    private var persistTimer: Timer? = null
    @Volatile private var isPersistTimerRunning = false
    /**
     * Assigned by createPersistTask before each schedule, because a TimerTask can't be scheduled
     * twice.
     */
    private lateinit var persistTask: TimerTask
    /**
     * Read from timer threads and coroutines, and reset only when a Timer exists at stop time.
     */
    @Volatile private var isBatchTimerRunning = false
    private var batchTimer: Timer? = null
    private val serializer = SerializerProvider.serializer()
    /**
     * Insertion-ordered set of EventBody ready to send, so batches keep arrival order and an equal
     * element is not queued twice.
     */
    private val mainQueue = Collections.synchronizedCollection(LinkedHashSet<EventBody>())
    /**
     * JobEvents reloaded from the store that still await enrichment.
     */
    private val waitQueue = Collections.synchronizedCollection(LinkedHashSet<JobEvent>())
    /**
     * Ids the dispatcher marks as in transit; retrieveFilteredJob skips them.
     */
    private val pendingIds = Collections.synchronizedCollection(LinkedHashSet<String>())
    /**
     * Built once from deviceInfo, with a null advertiser id stored as an empty string. Because
     * enrichEvent adds these last, they override global and event params with the same key.
     */
    private val deviceProps = hashMapOf(
        "app_name" to deviceInfo.appName(),
        "app_version" to deviceInfo.appVersion(),
        "os" to deviceInfo.os(),
        "mobile" to deviceInfo.mobile(),
        "os_version" to deviceInfo.osVersion(),
        "screen_resolution" to deviceInfo.screenResolution(),
        "device_name" to deviceInfo.deviceName(),
        "platform" to deviceInfo.platform(),
        "advertiserId" to (initialAdvertiserId ?: "")
    )

    private val exceptionHandler = EventDispatcherExceptionHandler(CoroutineExceptionHandler, this)
    /**
     * Serializes every store read and write and every enrich-and-queue step across all coroutines
     * below.
     */
    private val mutex = Mutex()
    /**
     * Each launch builds a new CoroutineScope from this context, so the jobs share no parent and
     * none cancels another.
     */
    private val scopeContext = Dispatchers.IO + exceptionHandler
    private var advertiserId = initialAdvertiserId

    /**
     * Read at each save, so stored events carry the session that is current at that moment.
     */
    private fun sessionId(): String = properties.sessionId()

    init {
        registerLifecycleCallbacks()
        retrieveFilteredJob()
        retrieveUnfilteredJob()
        startPersistTimer()
        startBatchTimer()
    }

    fun addGlobalProps(map: HashMap<String, Any>) {
        EventLogger.log(this, "addGlobalProps: $map")
        try {
            properties.globalProps().putAll(map)
        } catch (e: Exception) {
            EventLogger.log(this, e)
        }
    }

    /**
     * The parameter shadows the field: its global props are copied into the field's map and its
     * store config goes to eventStore, while the field itself stays.
     */
    fun addProperties(properties: EventProperties) {
        addGlobalProps(properties.globalProps())
        eventStore.updateConfig(properties.storeConfig())
    }

    fun removeProperty(key: String) {
        properties.globalProps().remove(key)
    }

    /**
     * A cancelled Timer can't schedule again, so startBatchTimer always builds a new one.
     */
    private fun stopBatchTimer() {
        EventLogger.log("Events", "Cancelling BATCH timer")
        batchTimer?.run {
            cancel()
            purge()
            isBatchTimerRunning = false
        }
    }

    /**
     * First run after 3 s, then every 3 s; each run launches dispatchBatchTimer on IO rather than
     * working on the Timer thread.
     */
    private fun startBatchTimer() {
        batchTimer = Timer()
        val task = batchTimerTask()
        try {
            EventLogger.log("Events", "Starting batch timer")
            batchTimer?.schedule(task, 3000L, 3000L)
        } catch (e: Exception) {
            EventLogger.logError("Events::TimerFailed", "Error in timer task scheduling ${e.message}")
        }
        isBatchTimerRunning = true
    }

    private fun stopPersistTimer() {
        EventLogger.log("Events", "Cancelling PERSISTENCE timer")
        persistTimer?.run {
            cancel()
            purge()
            isPersistTimerRunning = false
        }
    }

    private fun startPersistTimer() {
        persistTimer = Timer()
        createPersistTask()
        EventLogger.log("Events", "Starting persistence timer")
        persistTimer?.schedule(persistTask, 1000L, 1000L)
        isPersistTimerRunning = true
    }

    /**
     * Skipped when the context is gone or not an Application; in that case the queues are not
     * saved on background.
     */
    private fun registerLifecycleCallbacks() {
        (contextRef.get()?.applicationContext as? Application)?.registerActivityLifecycleCallbacks(object : AppLifecycleCallbacks() {
            // Stopping before starting cancels the old Timers; otherwise each foreground would
            // leave the old Timer running next to the new one.
            override fun onForeground() {
                EventLogger.log("Events", " forground")
                retrieveFilteredJob()
                retrieveUnfilteredJob()
                stopBatchTimer()
                stopPersistTimer()
                startBatchTimer()
                startPersistTimer()
            }

            // The saves only launch here and run later under the mutex, after the timers have
            // stopped.
            override fun onBackground() {
                EventLogger.log("Events", " background")
                persistMainQueue()
                persistWaitQueue()
                stopBatchTimer()
                stopPersistTimer()
            }
        })
    }

    /**
     * Updates all three copies so later enriched events and the store agree; events already
     * enriched keep the old value.
     */
    fun setAdvertiserId(id: String) {
        advertiserId = id
        eventStore.updateAdvertiserId(id)
        deviceProps["advertiserId"] = id
    }

    /**
     * Example: an event with an empty eventId gets the new UUID both as its id and as
     * _syndicateEventId. An event with id "a" keeps "a" and still gets a fresh _syndicateEventId.
     */
    fun handleEvent(event: JobEvent, extraProps: Map<String, Any>? = null) {
        EventLogger.log("Events", "handleEvent $event")
        extraProps?.let { event.params().putAll(it) }
        val syndicateId = UUID.randomUUID().toString()
        event.params()["_syndicateEventId"] = syndicateId
        val migrationId = event.params()["_pluggerMigrationId"]
        EventLogger.log("Events", "handleEvent with unique Id $syndicateId for migrationId $migrationId")
        if (event.eventId().isEmpty()) {
            event.updateEventId(syndicateId)
        }
        sendToListenerJob(event, null)
    }

    /**
     * Called inside the mutex from persistState and retrieveFilteredJob. Both time fields get the
     * time of this call, not of the original event.
     */
    private fun addEvent(name: String, props: Map<String, Any>, immediateFlush: Boolean, eventId: String = UUID.randomUUID().toString()) {
        val timestamp = System.currentTimeMillis()
        val eventBody = EventBody(timestamp, name, props, timestamp, eventId)

        if (immediateFlush) {
            sendBatch(EventBatch(arrayListOf(eventBody)))
        } else {
            try {
                mainQueue.add(eventBody)
            } catch (e: Exception) {
                EventLogger.log("Events", e)
            }

            // Three queued events are sent right away instead of waiting for the batch timer.
            if (mainQueue.size >= 3) {
                // The batch is a copy, so clearing the queue leaves it intact. Example: with two
                // events queued, a third makes size 3, and all three go out as one batch while the
                // timer stops until the next event.
                val batch = takeMainQueueBatch()
                EventLogger.log("Events", "clearing mainQueue as it is transferred to batch and ready for network${batch.events().eventIds()}")
                mainQueue.clear()
                stopBatchTimer()
                sendBatch(batch)
            } else if (!isBatchTimerRunning) {
                startBatchTimer()
            }
        }
    }

    private fun takeMainQueueBatch(): EventBatch = EventBatch(mainQueue.toList())
    private fun List<EventBody>.eventIds(): List<String> = map { it.eventId }

    /**
     * Ids already in waitQueue are excluded from the fetch, and fetched rows are deleted only
     * after they are in waitQueue.
     */
    private fun retrieveUnfilteredJob() {
        CoroutineScope(scopeContext).launch {
            mutex.withLock {
                val waitQueueIds = waitQueue.map { it.eventId() }
                val unfilteredEvents = eventStore.fetchUnfilteredEvents(this, waitQueueIds)
                EventLogger.log("Events", "retrieved unfiltered events: ${unfilteredEvents.map { it.eventId() }}")
                val listOfDBEvents = unfilteredEvents.map {
                    serializer.deserialize(it.payload(), JobEvent::class.java)
                }
                if (listOfDBEvents.isNotEmpty()) {
                    val ids = listOfDBEvents.map { it.eventId() }
                    waitQueue.addAll(listOfDBEvents)
                    eventStore.deleteEvents(this, ids, "UNFILTERED", 1)
                    EventLogger.log("Events", "listOfDBEvents.isNotEmpty case: $listOfDBEvents")
                }
                if (waitQueue.isNotEmpty()) {
                    // Each event is sent in its own coroutine, which waits for this mutex until
                    // this block ends. Mutex is not reentrant, so locking it again here would
                    // suspend forever. Each job takes its event out of waitQueue when it runs.
                    waitQueue.forEach { sendToListenerAsyncJob(it) }
                }
            }
        }
    }

    private suspend fun persistState(state: PendingEvent) {
        // An empty id makes addEvent generate a fresh UUID.
        if (state.event().eventId().length > 0) {
            addEvent(state.event().eventName(), state.event().params(), state.event().shouldFlushImmediately(), state.event().eventId())
        } else {
            addEvent(state.event().eventName(), state.event().params(), state.event().shouldFlushImmediately())
        }
    }

    private fun enrichEvent(event: JobEvent) {
        // In Map plus the later map wins: params os="x" with deviceProps os="android" gives
        // os="android". eventTime is set after the merge, so it overrides any param of that name.
        val merged = properties.globalProps() + event.params() + deviceProps
        // Map plus returns a LinkedHashMap, which is a HashMap, so this cast holds.
        event.replaceParams(merged as HashMap<String, Any>)
        event.params()["eventTime"] = System.currentTimeMillis()
    }

    /**
     * Stores the batch under FILTERED, so retrieveFilteredJob reloads it into mainQueue on the
     * next foreground or construction.
     */
    private fun persistFailQueue(batch: EventBatch) {
        synchronized(this) {
            CoroutineScope(scopeContext).launch {
                mutex.withLock {
                    val events = batch.events().map {
                        StoredEvent(serializer.serialize(it)!!, it.timeStampToAdd, "FILTERED", it.eventId, 1, sessionId())
                    }
                    eventStore.persistEvents(this, events)
                    EventLogger.log("Events", "persisted failQueue events: ${events.map { it.eventId() }}")
                }
            }
        }
    }

    /**
     * mainQueue is not cleared here. retrieveFilteredJob later skips ids still in mainQueue, so
     * those rows are not queued a second time.
     */
    private fun persistMainQueue() {
        CoroutineScope(scopeContext).launch {
            mutex.withLock {
                val events = mainQueue.map {
                    StoredEvent(serializer.serialize(it)!!, it.timeStampToAdd, "FILTERED", it.eventId, 1, sessionId())
                }
                eventStore.persistEvents(this, events)
                EventLogger.log("Events", "persisted MAIN_QUEUE events: ${events.map { it.eventId() }}")
            }
        }
    }

    /**
     * Saves under UNFILTERED with the save time, then clears waitQueue inside the lock. Any
     * sendToListenerAsyncJob that runs later finds its event gone and returns.
     */
    private fun persistWaitQueue() {
        synchronized(this) {
            if (waitQueue.isNotEmpty()) {
                CoroutineScope(scopeContext).launch {
                    mutex.withLock {
                        val events = waitQueue.map {
                            StoredEvent(serializer.serialize(it)!!, System.currentTimeMillis(), "UNFILTERED", it.eventId(), 1, sessionId())
                        }
                        eventStore.persistEvents(this, events)
                        EventLogger.log("Events", "persisted wait queue events: ${events.map { it.eventId() }}")
                        waitQueue.clear()
                    }
                }
            }
        }
    }

    /**
     * Runs in a new coroutine, so a caller holding the mutex does not wait for the send.
     */
    private fun sendBatch(batch: EventBatch) {
        CoroutineScope(scopeContext).launch { this@EventProcessor.sendBatch(this, batch) }
    }

    /**
     * The Main launch is a child of this coroutine but is not awaited, so the mutex is released
     * once the event is queued. out stays empty.
     */
    private fun sendToListenerJob(event: JobEvent, callback: SoftReference<IEventCallback>? = null) {
        CoroutineScope(scopeContext).launch {
            mutex.withLock {
                val out = hashMapOf<String, DestinationEvent>()
                enrichEvent(event)
                persistState(PendingEvent(true, event))
                launch(Dispatchers.Main) { notifyJobListener(callback, out) }
            }
        }
    }

    private fun sendToListenerAsyncJob(event: JobEvent, callback: SoftReference<IEventCallback>? = null) {
        CoroutineScope(scopeContext).launch {
            mutex.withLock {
                // An event already saved by persistWaitQueue is no longer queued here.
                if (!waitQueue.remove(event)) return@withLock
                val out = hashMapOf<String, DestinationEvent>()
                enrichEvent(event)
                persistState(PendingEvent(true, event))
                launch(Dispatchers.Main) { notifyAsyncJobListener(callback, out) }
            }
        }
    }

    /**
     * Ids queued or in transit are excluded, so a stored event already on its way is not queued
     * again. Example: with an empty mainQueue and five reloaded events, one batch of three goes
     * out, and two stay queued with the batch timer running.
     */
    private fun retrieveFilteredJob() {
        CoroutineScope(scopeContext).launch {
            mutex.withLock {
                val ids = mainQueue.map { it.eventId }.toMutableList()
                ids += pendingIds
                val filteredEvents = eventStore.fetchFilteredEvents(this, ids)
                EventLogger.log("Events", "retrieved filtered events: ${filteredEvents.map { it.eventId() }}")
                val deserialized = filteredEvents.map { serializer.deserialize(it.payload(), EventBody::class.java) }
                if (deserialized.isNotEmpty()) {
                    val consumed = deserialized.eventIds()
                    deserialized.forEach { addEvent(it.eventName, it.params, false, it.eventId) }
                    // Rows are deleted only after every reloaded event has gone through addEvent.
                    eventStore.deleteEvents(this, consumed, "FILTERED", 1)
                    EventLogger.log("Events", "cleared from database after retrieval: $consumed")
                }
            }
        }
    }

    private fun createPersistTask() {
        persistTask = object : TimerTask() {
            override fun run() {
                CoroutineScope(scopeContext).launch { this@EventProcessor.flushMainQueue() }
            }
        }
    }

    private fun batchTimerTask(): TimerTask = object : TimerTask() {
        override fun run() {
            CoroutineScope(scopeContext).launch { this@EventProcessor.dispatchBatchTimer() }
        }
    }

    /**
     * The processor's state and steps as the batch dispatcher (the dispatcher package) reaches them.
     */
    companion object {
        /**
         * Lets dispatcher code lock the same mutex as this class.
         */
        internal fun getMutex(d: EventProcessor): Mutex = d.mutex

        /**
         * The live queue, not a copy, so changes here affect addEvent.
         */
        internal fun getMainQueue(d: EventProcessor): MutableCollection<EventBody> = d.mainQueue

        internal fun getInTransitEventIds(d: EventProcessor): MutableCollection<String> = d.pendingIds

        internal fun getEventRepository(d: EventProcessor): EventStore = d.eventStore

        /**
         * A copy; the caller must clear mainQueue itself.
         */
        internal fun buildNextBatch(d: EventProcessor): EventBatch = d.takeMainQueueBatch()

        internal fun toEventIds(events: List<EventBody>): List<String> = events.map { it.eventId }

        internal fun dispatchBatch(d: EventProcessor, batch: EventBatch) = d.sendBatch(batch)

        /** A timer batch took the whole queue: the timer stops until the next event comes. */
        internal fun onBatchDispatched(d: EventProcessor) = d.stopBatchTimer()

        /**
         * Checking the flag avoids creating a second Timer while one runs.
         */
        internal fun startTimerTask(d: EventProcessor) {
            if (!d.isBatchTimerRunning) d.startBatchTimer()
        }

        /** After a failed step no id stays marked as in transit, so its events can go out again. */
        internal fun resetDispatcher(d: EventProcessor) = d.pendingIds.clear()

        /**
         * Saves the batch to the store under FILTERED instead of resending it now.
         */
        internal fun retryBatch(d: EventProcessor, batch: EventBatch) = d.persistFailQueue(batch)
    }
}
