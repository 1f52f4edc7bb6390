package o

import com.app.dream11.model.NewEvents
import common.UiSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** The start-up's small helpers: work off the main thread, and the analytics events that it sends. */
object AppUtils {

    /** The work runs on the I/O threads, its results come to the main thread. */
    @JvmStatic
    fun <T : Any> applySchedulers(observable: Observable<T>): Observable<T> =
        observable.subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread())

    /** Sends the event, its properties filled in by the block; counts how often each event was sent. */
    @JvmStatic
    fun trackEvent(name: String, block: (NewEvents) -> Unit) {
        val event = NewEvents(name)
        block(event)
        val prefs = StartupPreferences.getInstance()
        prefs.putInt(countKey(name), prefs.getInt(countKey(name)) + 1)
        AppController().logEvent(event)
    }

    /** How many times the event was sent. */
    @JvmStatic
    fun eventCount(name: String): Int = StartupPreferences.getInstance().getInt(countKey(name))

    private fun countKey(name: String) = "event_count_$name"

    @JvmStatic
    fun hideKeyboard(context: android.content.Context) = common.KeyboardUtils.hideKeyboard(context)

    /** The camera may write its picture to the address. */
    @JvmStatic
    fun grantUriPermission(context: android.content.Context?, intent: android.content.Intent, uri: android.net.Uri) =
        setCameraOutput(context, intent, uri)

    @JvmStatic
    fun revokeUriPermission(context: android.content.Context?, uri: android.net.Uri) = removeUri(context, uri)
}
