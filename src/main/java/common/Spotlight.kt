package common

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.NewEvents
import com.app.dream11.spotlight.OverlayFeature
import com.app.dream11.spotlight.OverlayPresenter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Whether a screen is in front (resumed), and whether the device has memory to spare for a spotlight. */
object ActivityState {
    @JvmStatic
    fun isResumed(activity: Activity?): Boolean =
        (activity as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true

    /** At least the megabytes free of the memory that the system reports. */
    @JvmStatic
    fun hasEnoughMemory(activity: Activity, megabytes: Int): Boolean {
        val info = ActivityManager.MemoryInfo()
        (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info.availMem >= megabytes * 1024L * 1024L
    }
}

object ActivityUtils {
    /** Whether the screen is there and not on its way out. */
    @JvmStatic
    fun isAlive(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed
}

object ErrorReporter {
    @JvmStatic
    fun report(message: String?) {
        Log.e("ErrorReporter", message.orEmpty())
    }
}

/** A screen's event: the screen, by name. */
class ScreenEvent(val screen: String)

/** The spotlight (its name) that an event is about. */
class SpotlightLabel(val name: String)

class ScreenEventEntry(val event: ScreenEvent, val label: SpotlightLabel)

/** Sends the spotlight's events to the app's analytics. */
class EventLogger {
    fun logScreenEvent(entry: ScreenEventEntry) {
        logEvent(NewEvents("SpotlightSkipped").addProperty("screen", entry.event.screen).addProperty("spotlight", entry.label.name))
    }

    fun logEvent(event: NewEvents) {
        o.AppController().trackEvent(event)
    }
}

/** One view that a spotlight points at: where its text goes, whether centred, its title and text, its name. */
class OverlayElement(
    val targetView: View?,
    val textPosition: Int,
    val contentTitle: String?,
    val contentText: String?,
    val isCentreText: Boolean,
    val spotlightName: String,
)

object OverlayItemFactory {
    @JvmStatic
    fun create(view: View?, textPosition: Int, title: String?, text: String?, centreText: Boolean, name: String): OverlayElement =
        OverlayElement(view, textPosition, title, text, centreText, name)
}

/** Which spotlights were seen (each screen's, by its id), kept in the app's preferences. */
class ViewedSpotlights(context: Context) {
    private val prefs = context.getSharedPreferences("showcase_shots", Context.MODE_PRIVATE)

    fun isViewed(id: String): Boolean = prefs.getBoolean(id, false)
}

/** The app's settings that features read (its remote settings). */
interface AppService {
    fun getBoolean(key: String): Boolean
}

/** The app's HTTP client and platform services, as features take them. */
interface HttpClient

interface PlatformServices

/** The app's services that a feature takes (its HTTP client, platform services and settings). */
interface ServiceProvider {
    fun getHttpClient(): HttpClient

    fun getPlatformServices(): PlatformServices

    fun getAppService(): AppService
}

/** The app's analytics data holder, as features take it. */
class DataHolder

/** The spotlight's presenter, over the app's settings and the device's record of the spotlights seen. */
class OverlayPresenterFactory private constructor() {
    fun createPresenter(): OverlayPresenter = OverlayPresenter(OverlayFeature(AppServices, DataHolderFactory.getInstance().getProvider(), DataHolder()))

    /** The app's services as the spotlight takes them: its settings are the remote settings' switches. */
    private object AppServices : ServiceProvider, AppService, HttpClient, PlatformServices {
        override fun getHttpClient(): HttpClient = this

        override fun getPlatformServices(): PlatformServices = this

        override fun getAppService(): AppService = this

        override fun getBoolean(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)
    }

    companion object {
        private val instance = OverlayPresenterFactory()

        @JvmStatic
        fun getInstance(): OverlayPresenterFactory = instance

        /** The device's record of the spotlights seen. */
        @JvmStatic
        fun viewedSpotlights(): ViewedSpotlights = ViewedSpotlights(DreamApplication.appContext)
    }
}
