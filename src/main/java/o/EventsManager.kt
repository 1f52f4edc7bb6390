/*
 * dispatch runs on an IO coroutine scope. It checks the blacklist, builds the properties with
 * props, queues or posts in-house events through send, then hands the built event to the callback,
 * keyed by each destination's name. The timer started in init and a full queue both drain through
 * flush, and post runs one request at a time under a mutex.
 */
package o

import com.dream.sports.events.IEventCallback
import com.dream.sports.events.filters.EventDestinations
import com.dream.sports.pluggermodule.PluggerLog
import com.dream.sports.pluggermodule.base.CoreClient
import com.dream.sports.pluggermodule.playground.Plugger
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

/**
 * The events plugin's manager. An event gets the global properties (the config's common ones, those added later and
 * the user's), its properties renamed by the transform map, and is handed back by destination; a blacklisted event
 * is refused. In-house events are posted to the backend's events path: at once when priority or unbatched, else in
 * batches of batchSize and on the flush timer.
 */
class EventsManager(
    private val plugger: Plugger.Instrument,
    private val core: CoreClient,
    private val httpConfig: PluggerHttpConfig,
    private val config: EventConfig,
) {
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, so later dispatches and
     * the flush timer go on.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val addedProps = ConcurrentHashMap<String, Any>()
    private val queue = ArrayList<PluginEvent>()
    private val sending = Mutex()

    @Volatile
    private var blacklist: Set<String>? = null

    init {
        // The timer runs only with batching, every batch interval, or the timer's own interval
        // when that one is not above zero.
        config.batchingConfig?.let { batching -> config.flushTimer.start(scope, batching.batchInterval) { flush() } }
    }

    fun addProps(props: HashMap<String, Any>) {
        addedProps.putAll(props)
    }

    fun dispatch(event: PluginEvent, callback: IEventCallback) {
        scope.launch {
            try {
                // The blacklist is checked before any property work, and a blacklisted event
                // reaches no destination.
                if (config.blacklisting && event.name in blacklisted()) {
                    callback.error(IllegalArgumentException("${event.name} is blacklisted"))
                    return@launch
                }
                val built = event.copy(props = props(event.props))
                val byDestination = HashMap<String, PluginEvent>()
                built.destinations.forEach { byDestination[it.name] = built }
                if (EventDestinations.IN_HOUSE in built.destinations) send(built)
                callback.sendEventToDestinations(byDestination)
            } catch (e: Exception) {
                callback.error(e)
            }
        }
    }

    private fun props(own: HashMap<String, Any>): HashMap<String, Any> {
        val props = HashMap<String, Any>()
        val global = HashMap<String, Any>()
        if (config.addGlobalProps) {
            // Later puts win: the user's payload overrides added props, which override the
            // config's common ones on a shared key.
            config.globalPropsConfig.commonProps?.forEach { (key, value) -> if (key != null && value != null) global[key] = value }
            global.putAll(addedProps)
            plugger.user().payload().takeIf { it.trimStart().startsWith("{") }?.let { user ->
                JSONObject(user).let { json -> json.keys().forEach { global[it] = json.get(it) } }
            }
        }
        // The map put in last decides a shared key. Own {a:1} with global {a:2} gives a=2 when
        // replaceExisting is set, else a=1.
        if (config.globalPropsConfig.replaceExisting) {
            props.putAll(own)
            props.putAll(global)
        } else {
            props.putAll(global)
            props.putAll(own)
        }
        // A renamed key keeps its value under the new name; keys absent from the properties are
        // skipped.
        config.globalPropsConfig.transformMap?.forEach { (from, to) ->
            if (from != null && to != null && props.containsKey(from)) props[to.toString()] = props.remove(from)!!
        }
        return props
    }

    private suspend fun send(event: PluginEvent) {
        val batching = config.batchingConfig
        if (batching == null || event.isPriority == true) {
            post(listOf(event))
            return
        }
        // Adding and the size check happen under one lock. With batchSize 10, the tenth queued
        // event flushes all ten.
        val full = synchronized(queue) {
            queue.add(event)
            queue.size >= batching.batchSize
        }
        if (full) flush()
    }

    private suspend fun flush() {
        // The queue is copied and cleared under the lock, so events added while a batch posts go
        // into the next batch.
        val batch = synchronized(queue) { ArrayList(queue).also { queue.clear() } }
        if (batch.isNotEmpty()) post(batch)
    }

    private suspend fun post(events: List<PluginEvent>) = sending.withLock {
        val body = JSONObject().put("events", JSONArray(Gson().toJson(events.map { mapOf("name" to it.name, "props" to it.props) })))
        val outcome = core.query(PluggerRequest(PATH, plugger.headers(httpConfig), body.toString()))
        // A failed post is only logged, with its event count.
        if (outcome !is PluggerResult.Success) PluggerLog.error(this, "${events.size} events not sent")
    }

    /**
     * The list is cached only after a successful fetch, so a failed fetch is tried again at the
     * next check. A missing or empty URL gives an empty list without a request.
     */
    private suspend fun blacklisted(): Set<String> = blacklist ?: run {
        val url = config.blacklistConfig.url?.takeIf { it.isNotEmpty() } ?: return emptySet()
        val outcome = core.query(PluggerRequest(url, plugger.headers(httpConfig)))
        val names = if (outcome is PluggerResult.Success) JSONArray(outcome.body).let { array -> (0 until array.length()).map { array.getString(it) }.toSet() } else emptySet()
        names.also { if (outcome is PluggerResult.Success) blacklist = it }
    }

    companion object {
        const val PATH = "events"
    }
}
