package shared

import android.app.Application
import android.util.Log

/** The passes screen's analytics: set up with the app, it records each event with its properties in the log. */
class AnalyticsInitializer private constructor() {
    private var application: Application? = null
    private var isDevMode = false

    fun init(application: Application, isDevMode: Boolean) {
        this.application = application
        this.isDevMode = isDevMode
    }

    fun track(event: String, properties: Map<String, Any?>) {
        if (application == null) return
        Log.i(TAG, (if (isDevMode) "[dev] " else "") + event + " " + properties)
    }

    companion object {
        private const val TAG = "PassesAnalytics"
        private val instance = AnalyticsInitializer()

        @JvmStatic
        fun getInstance(): AnalyticsInitializer = instance
    }
}
