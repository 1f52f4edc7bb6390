package shared

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap

/**
 * The performance tracker module's work: the JavaScript's marks (track) go to the log store and the log file, while
 * tracking is enabled (configure's "enabled"); getLogs answers the marks, resetLogs forgets them (one tag's, or all
 * and the file).
 */
class PerformanceTrackerModuleImpl {
    companion object {
        @Volatile
        private var enabled = true

        @JvmStatic
        fun getName(): String = "PerformanceTracker"

        @JvmStatic
        fun track(tagName: String, time: Double, context: ReactApplicationContext, meta: ReadableMap?) {
            if (!enabled) return
            PerformanceLogStore.add(tagName, time, meta)
            PerformanceLogWriter.write(tagName, time.toLong().toString(), meta, context, true)
        }

        @JvmStatic
        fun getLogs(promise: Promise) {
            val logs = Arguments.createArray()
            PerformanceLogStore.all().forEach { mark ->
                logs.pushMap(Arguments.createMap().apply {
                    putString("tagName", mark.tagName)
                    putDouble("time", mark.time)
                    putMap("meta", Arguments.makeNativeMap(mark.meta ?: HashMap()))
                })
            }
            promise.resolve(logs)
        }

        @JvmStatic
        fun resetLogs(options: ReadableMap?, context: ReactApplicationContext) {
            val tagName = if (options != null && options.hasKey("tagName")) options.getString("tagName") else null
            PerformanceLogStore.clear(tagName)
            if (tagName == null) PerformanceLogWriter.clear(context)
        }

        @JvmStatic
        fun configure(options: ReadableMap?) {
            if (options != null && options.hasKey("enabled")) enabled = options.getBoolean("enabled")
        }
    }
}
