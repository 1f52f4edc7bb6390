package shared

import android.content.Context
import com.facebook.react.bridge.ReadableMap
import java.io.File
import org.json.JSONObject

/**
 * Writes the performance marks to the app's file performance_logs.txt, one line each: the time, the tag, where it
 * was made (the JavaScript's track or a tracked view) and its meta as JSON.
 */
object PerformanceLogWriter {
    const val FILE = "performance_logs.txt"

    @JvmStatic
    @JvmOverloads
    fun write(tagName: String, time: String, meta: ReadableMap?, context: Context, fromJavaScript: Boolean = false) {
        val source = if (fromJavaScript) "js" else "view"
        val line = "$time\t$tagName\t$source\t${JSONObject(meta?.toHashMap() ?: emptyMap<String, Any?>())}\n"
        synchronized(this) { file(context).appendText(line) }
    }

    @JvmStatic
    fun clear(context: Context) {
        synchronized(this) { file(context).delete() }
    }

    @JvmStatic
    fun file(context: Context) = File(context.filesDir, FILE)
}
