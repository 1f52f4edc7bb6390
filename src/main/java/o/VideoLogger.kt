package o

import android.util.Log

/** The video player's log: each line under a tag, with the active session's context. */
fun interface VideoLogger {
    fun log(priority: Int, tag: String, message: String)
}

/**
 * Hands out the video player's logger. The logger prefixes each line with the context of the session
 * that ActiveSessionMonitor follows (its content id); notifyChanged re-reads that context.
 */
class LoggerProvider private constructor() {
    @Volatile
    private var context: String = ""

    private val logger = VideoLogger { priority, tag, message ->
        Log.println(priority, tag, if (context.isEmpty()) message else "[$context] $message")
    }

    fun logger(): VideoLogger = logger

    /** True while a session is followed and is its manager's active session. */
    fun isActive(): Boolean = ActiveSessionMonitor.activeEntry()?.isSessionActive() == true

    fun notifyChanged() {
        val source = ActiveSessionMonitor.activeEntry()?.source()
        context = source?.contentId ?: source?.contextParams?.get("contentId")?.toString() ?: ""
    }

    companion object {
        private val INSTANCE = LoggerProvider()

        @JvmStatic
        fun instance(): LoggerProvider = INSTANCE
    }
}
