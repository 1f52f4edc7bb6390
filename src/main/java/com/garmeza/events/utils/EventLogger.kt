/*
 * Holds global logger state in the companion and hands each log entry to one callback. The error,
 * warn, info and debug methods check the level, then launch a coroutine on the main dispatcher
 * that builds a LogEvent and passes it to the callback. Exceptions skip the level check. The
 * callback, category tag and level are shared static state, and only the first effective setUp
 * call sets the callback. The console, file and listener extensions are helpers for whoever
 * receives the LogEvent; no logging method calls them here.
 */
package com.garmeza.events.utils

import android.util.Log
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Logger class
 * Log events are delivered to the registered callback on the main dispatcher
 * Meta data can be attached to logs in format {("location", "homepage")}
 */
class EventLogger {

    /**
     * The default exception is a placeholder; only exception() passes a real one.
     */
    data class LogEvent(
        val tag: String,
        val category: String,
        val message: String,
        val exception: Exception = Exception("EVENTS_EMPTY_EXCEPTION"),
        @JvmField val meta: HashMap<String, String>? = null,
    )

    companion object {
        /**
         * An empty value means setUp has not yet taken effect. Once set, it becomes the category
         * of every event.
         */
        private var defaultTag: String = ""
        private var logCallback: ((type: LogType, event: LogEvent) -> Unit)? = null
        /**
         * The default of 5 lets every level through, since the strictest gate, in debug, needs 4
         * or more.
         */
        private var logLevel: Int = 5

        /**
         * Sets default tag and callback for logger, only while no default tag is set yet
         */
        fun setUp(tag: String = "", callback: (type: LogType, event: LogEvent) -> Unit) {
            // Because ifBlank never leaves the tag empty, the first call always locks the setup.
            // For example, setUp("") stores the current millis as the tag, and every later setUp
            // or init call is ignored.
            if (defaultTag.isEmpty()) {
                logCallback =
                    WeakReference<(type: LogType, event: LogEvent) -> Unit>(callback).get()
                defaultTag = tag.ifBlank { System.currentTimeMillis().toString() }
            }
        }

        /** The file that [writeToFile] appends to (the session sets it), and who else hears each entry. */
        @Volatile
        var logFile: File? = null
        /**
         * Iteration works on a snapshot, so a listener may be added while notifyListeners runs.
         * The same listener can be added more than once and then runs once per entry.
         */
        private val listeners = CopyOnWriteArrayList<(LogEvent) -> Unit>()

        /** Installs the handler of every entry (the events SDK's manager). */
        fun init(callback: (type: LogType, event: LogEvent) -> Unit) = setUp(callback = callback)

        fun addListener(listener: (LogEvent) -> Unit) {
            listeners.add(listener)
        }

        fun LogEvent.logToConsole() {
            Log.d(tag, "[$category] $message")
        }

        fun LogEvent.writeToFile() {
            // With no log file set, the entry is skipped without any output.
            val file = logFile ?: return
            // Only an IOException is caught and turned into a warning; any other failure reaches
            // the caller.
            try {
                // Each line reads, for example, "1700 Events::Net [cat] msg".
                file.appendText("${System.currentTimeMillis()} $tag [$category] $message\n")
            } catch (e: IOException) {
                Log.w(tag, "events log not written: ${e.message}")
            }
        }

        fun LogEvent.notifyListeners() {
            listeners.forEach { it(this) }
        }

        /**
         * Set the log level
         */
        fun setLogLevel(type: LogType) {
            // The number is the highest level allowed through. For example, setLogLevel(WARN)
            // gives 2, so error (needs 1 or more) and warn (2 or more) pass while info and debug
            // are dropped.
            logLevel = when (type) {
                LogType.EXCEPTION -> 0
                LogType.ERROR -> 1
                LogType.WARN -> 2
                LogType.INFO -> 3
                LogType.DEBUG -> 4
            }
        }

        /**
         * The short forms the events pipeline logs with: log is [debug] (an exception goes to [exception]), logBatch
         * is [info] and logError is [error].
         */
        fun log(tag: Any, message: String) = debug(tag, message)

        /**
         * This overload has no level check, because exception() ignores the level.
         */
        fun log(tag: Any, e: Exception) = exception(tag, e)

        fun logBatch(tag: Any, message: String) = info(tag, message)

        fun logError(tag: Any, message: String) = error(tag, message)

        /**
         * Returns the formatted tag for the given tag object
         */
        fun tagOf(tag: Any) = formatTag(tag)

        /**
         * Triggers [LogType.ERROR] invoking callback
         */
        fun error(tag: Any = "Core", log: String, meta: HashMap<String, String>? = null) {
            if (logLevel >= 1) {
                // The tag and category are read when the coroutine runs, not at call time. A setUp
                // call made in between can therefore change the category.
                GlobalScope.launch(Dispatchers.Main) {
                    // If no callback has been installed, the event is built and dropped.
                    logCallback?.invoke(
                        LogType.ERROR,
                        LogEvent(
                            tag = tagOf(tag),
                            category = defaultTag,
                            message = log,
                            meta = meta,
                        ),
                    )
                }
            }
        }

        /**
         * Triggers [LogType.EXCEPTION] invoking callback
         */
        fun exception(tag: Any = "Core", e: Exception, meta: HashMap<String, String>? = null) {
            // No level check here, so exceptions are delivered even at level 0.
            GlobalScope.launch(Dispatchers.Main) {
                logCallback?.invoke(
                    LogType.EXCEPTION,
                    LogEvent(
                        tag = tagOf(tag),
                        category = defaultTag,
                        message = e.message.toString(),
                        exception = e,
                        meta = meta,
                    ),
                )
            }
        }

        /**
         * Triggers [LogType.WARN] invoking callback
         */
        fun warn(tag: Any = "Core", log: String, meta: HashMap<String, String>? = null) {
            if (logLevel >= 2) {
                GlobalScope.launch(Dispatchers.Main) {
                    logCallback?.invoke(
                        LogType.WARN,
                        LogEvent(
                            tag = tagOf(tag),
                            category = defaultTag,
                            message = log,
                            meta = meta,
                        ),
                    )
                }
            }
        }

        /**
         * Triggers [LogType.INFO] invoking callback
         */
        fun info(tag: Any = "Core", log: String, meta: HashMap<String, String>? = null) {
            if (logLevel >= 3) {
                GlobalScope.launch(Dispatchers.Main) {
                    logCallback?.invoke(
                        LogType.INFO,
                        LogEvent(
                            tag = tagOf(tag),
                            category = defaultTag,
                            message = log,
                            meta = meta,
                        ),
                    )
                }
            }
        }

        /**
         * Triggers [LogType.DEBUG] invoking callback
         */
        fun debug(tag: Any = "Core", log: String, meta: HashMap<String, String>? = null) {
            if (logLevel >= 4) {
                GlobalScope.launch(Dispatchers.Main) {
                    logCallback?.invoke(
                        LogType.DEBUG,
                        LogEvent(
                            tag = tagOf(tag),
                            category = defaultTag,
                            message = log,
                            meta = meta,
                        ),
                    )
                }
            }
        }

        /**
         * Examples: "Net" gives "Events::Net", a Class of Foo gives "Events::Foo", and any other
         * object gives its runtime class name. Objects of anonymous classes have an empty simple
         * name and give just "Events::".
         */
        private fun formatTag(tag: Any): String = when (tag) {
            is String -> {
                "Events::$tag"
            }
            is Class<*> -> {
                "Events::${tag.simpleName}"
            }
            else -> {
                "Events::${tag::class.java.simpleName}"
            }
        }
    }

    /**
     * The declaration order matches the numbers in setLogLevel, from EXCEPTION as 0 up to DEBUG as
     * 4.
     */
    enum class LogType {
        EXCEPTION,
        ERROR,
        WARN,
        INFO,
        DEBUG
    }
}
