/*
 * Sends event payloads to the events API and forwards fetch and hint calls to CoreService, passing
 * along this client's stream where the call takes one. A single mutable headers map holds the app,
 * key and client-identifier values. sendEvent copies that map for each request and adds a fresh
 * request-uuid, so setClientIdentifier only affects later sends. The API handle is built at
 * construction and rebuilt by setBaseUrl when the URL changes.
 */
package common

import com.garmeza.events.base.CoreService
import com.garmeza.events.network.models.RequestType
import com.garmeza.events.utils.EventLogger
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import java.util.UUID

class EventsClient(
    private val coreService: CoreService,
    private val appName: String,
    private val client: OkHttpClient,
    private val intent: SerializerConfig,
    private val stream: String,
    private val apiKey: String,
    private var clientIdentifier: String?,
    private var baseUrl: String,
) {
    /**
     * One shared map, updated by setClientIdentifier and copied by sendEvent for each request; a
     * null identifier is sent as an empty string.
     */
    @JvmField
    val headers: HashMap<String, String> = hashMapOf(
        "Content-Type" to "application/json",
        "app_name" to appName,
        "api-key" to apiKey,
        "source-type" to "android",
        "client-identifier-type" to "advertiser-id",
        "client-identifier" to (clientIdentifier ?: "")
    )

    /**
     * Built from baseUrl, the serializer's converter factory and the shared OkHttpClient;
     * sendEvent always uses whichever handle is current.
     */
    private var selectHandle: EventsApi = ApiClient
        .Builder()
        .baseUrl(baseUrl)
        .converterFactory(intent.converterFactory())
        .client(client)
        .build()
        .create(EventsApi::class.java)

    fun setClientIdentifier(id: String) {
        headers["client-identifier"] = id
    }

    /**
     * A blank URL throws IllegalArgumentException, and an unchanged URL does nothing, so the
     * handle is rebuilt and logged only on a real change.
     */
    fun setBaseUrl(newBaseUrl: String) {
        if (newBaseUrl.isBlank()) throw IllegalArgumentException("baseUrl should not be blank")
        if (baseUrl != newBaseUrl) {
            baseUrl = newBaseUrl
            EventLogger.log(tag = "Events", message = "new baseurl $baseUrl")
            selectHandle = ApiClient
                .Builder()
                .baseUrl(baseUrl)
                .converterFactory(intent.converterFactory())
                .client(client)
                .build()
                .create(EventsApi::class.java)
        }
    }

    /**
     * Posts the payload uncompressed as a POST_EVENTS request through the current handle and
     * returns the CoreService result unchanged.
     */
    suspend fun sendEvent(event: EventPayload): ApiResult<out Any> {
        // Each request carries its own id, removed again once the call returns.
        val requestHeaders = HashMap(headers)
        // A new random UUID per call, so repeated sends of one payload still carry distinct ids.
        requestHeaders["request-uuid"] = UUID.randomUUID().toString()
        // If execute throws, the remove is skipped; the per-request copy is discarded anyway.
        return coreService.execute(
            handle = selectHandle,
            request = NetworkRequest(
                requestType = RequestType.POST_EVENTS,
                headers = requestHeaders,
                isCompressed = false,
                body = event
            )
        ).also { requestHeaders.remove("request-uuid") }
    }

    /**
     * Returns the count reported by CoreService, with this client's stream added to the arguments.
     */
    suspend fun fetchEvents(scope: CoroutineScope, publish:ArrayList<String>, subscribe: String, time:Int): Int{
        return coreService.fetchEvents(scope, publish, subscribe, time, stream)
    }

    suspend fun fetchCount(scope: CoroutineScope, publish:ArrayList<String>, subscribe: String): Int{
        return coreService.fetchCount(scope, publish, subscribe,stream)
    }

    suspend fun sendHints(scope: CoroutineScope, hint: List<EventHint>){
        coreService.sendHints(scope, hint)
    }
    /**
     * Both filter calls go through fetchByFilter and differ only in the mode string, FILTERED here
     * and UNFILTERED below.
     */
    fun fetchFiltered(scope:CoroutineScope, mobileTrackingId:ArrayList<String>) =
        coreService.fetchByFilter(scope,"FILTERED",mobileTrackingId,stream)


    fun fetchUnfiltered(scope: CoroutineScope, mobileTrackingId: ArrayList<String>) =
    coreService.fetchByFilter(scope,"UNFILTERED",mobileTrackingId,stream)

    companion object
}
