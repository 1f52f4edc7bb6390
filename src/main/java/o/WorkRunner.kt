package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs the app's work off the main thread (or on it); a failure of one piece of work is reported and stops no other. */
object WorkRunner {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Sends an event with its properties to the analytics' default tracker (the attribution one). */
    @JvmStatic
    fun trackAttributionEvent(getTracker: ReactAnalytics, type: String, data: Map<String, Any>?) {
        val event = com.app.dream11.model.NewEvents(type)
        data?.forEach { (key, value) -> event.addProperty(key, value) }
        getTracker.tracker().track(com.app.dream11.integration.EventTracker.APPSFLYER, event)
    }

    private val main = android.os.Handler(android.os.Looper.getMainLooper())

    /** Runs the work on the main thread (the screens' work), after what is queued there. */
    @JvmStatic
    fun postToMain(block: () -> Unit) {
        main.post(block)
    }

    /** Runs the work on the main thread: now when called there, else queued. */
    @JvmStatic
    fun runOnMain(block: () -> Unit) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) block() else main.post(block)
    }

    @JvmStatic
    fun runInBackground(block: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        try {
            block()
        } catch (e: Exception) {
            NonFatalReporter.report(e)
        }
    }
}
