package o

import android.content.Intent
import com.app.dream11.dream11.DreamApplication

/**
 * The link that the app was opened with (a deep link in the launch intent, or one saved by a launch that did not get
 * as far as the home screen), kept until the home screen has loaded and hands it to the JavaScript app ("DEEPLINK").
 */
object LaunchLink {
    const val KEY_PENDING_LINK = "pending_launch_link"
    const val KEY_UTM_SOURCE = "launch_utm_source"
    const val KEY_DEFERRED_LINK = "deferred_deeplink"

    private var launchLink: String? = null
    private var launchStarted = 0L

    private val storage get() = DreamApplication.valueOf().getStorage()

    /** The link that the app was opened or installed through (null for none). */
    @JvmStatic
    fun launchLink(): String? = launchLink ?: storage.getString(KEY_DEFERRED_LINK, null)

    /** The attribution's conversion data: the query parameters of that link, for the screen's context. */
    @JvmStatic
    fun conversionData(context: android.content.Context): Conversion = Conversion

    object Conversion {
        /** The link's parameters go to onData; with no link, onError gets why. */
        fun fetch(onData: (Map<String, String>) -> Unit, onError: (Throwable) -> Unit) {
            val link = launchLink() ?: return onError(NoSuchElementException("no attribution link"))
            val uri = android.net.Uri.parse(link)
            onData(uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() })
        }
    }

    /** Takes the launch intent's link. */
    @JvmStatic
    fun takeIntentLink(intent: Intent?) {
        launchLink = intent?.data?.toString()
    }

    /** A launch starts now. */
    @JvmStatic
    fun markLaunchStart() {
        launchStarted = System.currentTimeMillis()
    }

    /** Keeps the link's campaign source (utm_source) for the app's attribution. */
    @JvmStatic
    fun saveUtmSource() {
        val source = launchLink?.let { android.net.Uri.parse(it).getQueryParameter("utm_source") } ?: return
        storage.putString(KEY_UTM_SOURCE, source)
    }

    /** With no link in the intent, the one that an earlier launch left is taken. */
    @JvmStatic
    fun restorePendingLink() {
        if (launchLink == null) launchLink = storage.getString(KEY_PENDING_LINK, null)
    }

    /** The link is saved until it is handed on, so that a launch cut short keeps it. */
    @JvmStatic
    fun savePendingLink() {
        launchLink?.let { storage.putString(KEY_PENDING_LINK, it) }
    }

    /** A launch without a link takes the deferred one (the link that the app was installed from), once. */
    @JvmStatic
    fun takeDeferredLink() {
        if (launchLink != null) return
        val deferred = storage.getString(KEY_DEFERRED_LINK, null) ?: return
        storage.remove(KEY_DEFERRED_LINK)
        launchLink = deferred
        savePendingLink()
    }

    /** Keeps when this launch started (the app's start-up timing reads it). */
    @JvmStatic
    fun saveLaunchStart(app: DreamApplication) {
        storage.putLong("launch_started_at", launchStarted)
    }

    /** The home screen has loaded: the link goes to the JavaScript app. */
    @JvmStatic
    fun sendToJavaScript() {
        val link = launchLink ?: return
        JsEventSender.send(DreamApplication.valueOf().getReactContext(), "DEEPLINK", JsEventPayloads.Payload.MapPayload(PairMaps.of("url" to link)), true)
    }

    /** The launch is done: the link was handed on and is let go. */
    @JvmStatic
    fun releaseHandedLink() {
        if (launchLink != null && DreamApplication.valueOf().getReactContext() != null) {
            launchLink = null
            storage.remove(KEY_PENDING_LINK)
        }
    }
}
