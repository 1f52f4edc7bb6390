/*
 * Keeps events that can't be sent yet as one JSON array stored under a single key, and posts
 * batches to the configured endpoint over HTTP. Every read-modify-write of that array, and every
 * fetch, is synchronized on the instance, so concurrent callers don't overwrite each other's
 * changes. dispatch reads the config and advertiser id as they stand at call time.
 */
package events

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dispatcher.ApiResult
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The event pipeline's repository: keeps the events that can't go out yet (in the app's event preferences,
 * o.EventStore), and posts batches to the events service at the configured endpoint.
 */
class EventStore(context: Context, private var config: StoreConfig, private val client: OkHttpClient = OkHttpClient()) {
    private val prefs = o.EventStore(context)
    private val gson = Gson()
    private var advertiserId: String = ""

    fun updateConfig(config: StoreConfig) {
        this.config = config
    }

    fun updateAdvertiserId(id: String) {
        advertiserId = id
    }

    /**
     * Events with an id already stored replace the old copies. For example, stored [a, b] plus
     * persisted [b', c] gives [a, b', c].
     */
    fun persistEvents(scope: CoroutineScope, events: List<StoredEvent>) = synchronized(this) {
        val ids = events.map { it.id }.toSet()
        save(load().filter { it.id !in ids } + events)
    }

    fun fetchFilteredEvents(scope: CoroutineScope, excludeIds: List<String>): List<StoredEvent> = fetch("FILTERED", excludeIds)

    fun fetchUnfilteredEvents(scope: CoroutineScope, excludeIds: List<String>): List<StoredEvent> = fetch("UNFILTERED", excludeIds)

    fun deleteEvents(scope: CoroutineScope, ids: List<String>, eventType: String, status: Int) = synchronized(this) {
        // An event is removed only if its id, type and status all match. A listed id with another
        // status stays stored.
        save(load().filterNot { it.id in ids && it.eventType == eventType && it.status == status })
    }

    fun updateEventStatus(scope: CoroutineScope, ids: List<String>, eventType: String) = synchronized(this) {
        // Retypes the listed events, for example from "UNFILTERED" to "FILTERED". Their other
        // fields are kept.
        save(load().map { if (it.id in ids) it.copy(eventType = eventType) else it })
    }

    /** Posts the batch as {"events": [...]}; the service's answer body is the result's data. */
    suspend fun dispatch(batch: EventBatch): ApiResult<out Any> = withContext(Dispatchers.IO) {
        val body = gson.toJson(mapOf("events" to batch.events)).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(config.endpoint).post(body)
            .header("api-key", config.apiKey)
            .header("client-identifier", advertiserId)
            .build()
        // Only an IOException becomes NetworkError. A non-2xx answer becomes ApiException carrying
        // the HTTP code and the body text.
        try {
            client.newCall(request).execute().use { response ->
                val text = response.body?.string() ?: ""
                if (response.isSuccessful) ApiResult.Success(text) else ApiResult.ApiException(response.code, text)
            }
        } catch (e: IOException) {
            ApiResult.NetworkError(e)
        }
    }

    private fun fetch(eventType: String, excludeIds: List<String>) = synchronized(this) {
        load().filter { it.eventType == eventType && it.id !in excludeIds }
    }

    /**
     * With nothing stored, the default "[]" parses to an empty list.
     */
    private fun load(): List<StoredEvent> =
        gson.fromJson(prefs.get(KEY, "[]"), object : TypeToken<List<StoredEvent>>() {}.type)

    private fun save(events: List<StoredEvent>) = prefs.put(KEY, gson.toJson(events))

    private companion object {
        const val KEY = "storedEvents"
    }
}
