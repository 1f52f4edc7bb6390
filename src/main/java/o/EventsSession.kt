package o

import android.content.Context
import com.garmeza.events.EventsMapManager
import com.garmeza.events.base.CoreService
import core.HttpClientBuilder
import core.SdkConfig
import events.DeviceInfo
import events.SerializerProvider
import com.garmeza.events.utils.EventLogger
import java.io.File
import java.lang.ref.WeakReference

/**
 * The events SDK's session (EventsSessionFactory.create): the objects its manager works with, built once from
 * the SDK's builders, and the device ids kept from the last run (the advertiser id, in the SDK's preferences).
 */
class EventsSession(private val context: Context, config: SdkConfig) {
    private val prefs = context.getSharedPreferences("events_sdk", Context.MODE_PRIVATE)
    private val coreService = CoreService()

    /** The ids kept from the last run, by name ("advertiserId"). */
    fun getDeviceIds(): Map<String, String> =
        prefs.getString(ADVERTISER_ID, null)?.let { mapOf(ADVERTISER_ID to it) } ?: emptyMap()

    /** Hands the ids to the SDK's core service, and keeps them for the next run. */
    fun setDeviceIds(ids: Map<String, String>) {
        val advertiserId = ids[ADVERTISER_ID] ?: return
        coreService.setAdvertiserId(advertiserId)
        prefs.edit().putString(ADVERTISER_ID, advertiserId).apply()
    }

    /** Fills the manager's injected fields. */
    fun attach(manager: EventsMapManager) {
        manager.context = WeakReference(context)
        manager.httpClient = HttpClientBuilder().build()
        manager.coreService = coreService
        manager.gson = SerializerProvider.serializer()
        manager.device = DeviceInfo(context)
        EventLogger.logFile = File(context.filesDir, "events_sdk.log")
    }

    private companion object {
        const val ADVERTISER_ID = "advertiserId"
    }
}

object EventsSessionFactory {
    fun create(context: Context, config: SdkConfig): EventsSession = EventsSession(context.applicationContext, config)
}
