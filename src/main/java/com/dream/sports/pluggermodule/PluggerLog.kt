/*
 * Routes log entries of several severities to one listener that setup registers, stamping each
 * entry with a shared trace id and a tag given a "Plugger::" prefix. setLevel turns a LogType into
 * a number. error, info and debug compare that number against their own threshold before handing
 * the listener call to PluggerCoroutines.Launcher on PluggerDispatchers.io(). exception skips that
 * check. The listener, trace id and level live in the companion and are shared by every caller.
 * Until setup runs, the listener is null, so the queued calls do nothing.
 */
package com.dream.sports.pluggermodule

import java.lang.ref.WeakReference

import o.PluggerCoroutines
import o.PluggerLogScope
import o.PluggerDispatchers
import o.BlankChecks

class PluggerLog {

    /**
     * The declaration order matches the numbers setLevel assigns, from EXCEPTION at 0 to DEBUG at
     * 4.
     */
    enum class LogType {
        EXCEPTION, ERROR, WARN, INFO, DEBUG
    }

    /**
     * Non-exception logs keep the placeholder default exception, so exception is never null for
     * the listener.
     */
    data class LogDetail(
        val tag: String,
        val traceId: String,
        val description: String,
        val exception: Exception = Exception("PLUGGER_EMPTY_EXCEPTION"),
        val meta: HashMap<String, String>? = null,
    )

    companion object {

        /**
         * It is empty until setup and non-empty afterwards, which is what the guard in setup
         * relies on.
         */
        private var traceId = ""
        /**
         * The default of 1 lets error and exception through but drops info and debug until
         * setLevel raises it.
         */
        private var logLevel = 1

        /**
         * It is internal so that PluggerLogWarn can invoke it directly.
         */
        internal var listener: ((type: LogType, detail: LogDetail) -> Unit)? = null

        fun tagOf(tag: Any): String = formatTag(tag)

        fun setup(traceId: String = "", callback: (type: LogType, detail: LogDetail) -> Unit) {
            // Only the first call takes effect
            if (PluggerLog.traceId.isNotEmpty()) return
            PluggerLog.listener = WeakReference(callback).get()
            // A blank trace id is replaced by the current time
            PluggerLog.traceId = if (BlankChecks.isBlank(traceId)) {
                System.currentTimeMillis().toString()
            } else traceId
        }

        /**
         * A higher number lets more types through: setLevel(INFO) gives 3, so error (needs 1) and
         * info (needs 3) pass but debug (needs 4) does not. No method here compares against WARN's
         * 2.
         */
        fun setLevel(level: LogType) {
            logLevel = when (level) {
                LogType.EXCEPTION -> 0
                LogType.ERROR -> 1
                LogType.WARN -> 2
                LogType.INFO -> 3
                LogType.DEBUG -> 4
            }
        }

        fun currentTraceId() = traceId

        fun error(tag: Any = "Core", log: String, meta: HashMap<String, String>? = null) {
            if (logLevel >= 1) {
                PluggerCoroutines.Launcher.launch(
                    PluggerLogScope.values,
                    PluggerDispatchers.io(),
                    null,
                    {
                        // The listener and traceId are read when the lambda runs, not when error
                        // is called.
                        PluggerLog.listener?.invoke(
                            LogType.ERROR,
                            LogDetail(
                                tag = tagOf(tag),
                                traceId = PluggerLog.traceId,
                                description = log,
                                meta = meta
                            )
                        )
                    },
                    2
                )
            }
        }

        /**
         * With no logLevel check, exceptions reach the listener at every level, including 0.
         */
        fun exception(tag: Any = "Core", e: Exception, meta: HashMap<String, String>? = null) {
            PluggerCoroutines.Launcher.launch(
                PluggerLogScope.values,
                PluggerDispatchers.io(),
                null,
                {
                    // A null exception message becomes the text "null" through toString.
                    PluggerLog.listener?.invoke(
                        LogType.EXCEPTION,
                        LogDetail(
                            tag = tagOf(tag),
                            traceId = PluggerLog.traceId,
                            description = e.message.toString(),
                            exception = e,
                            meta = meta
                        )
                    )
                },
                2
            )
        }

        fun info(tag: Any = "Core", log: String, meta: HashMap<String, String>? = null) {
            if (logLevel >= 3) {
                PluggerCoroutines.Launcher.launch(
                    PluggerLogScope.values,
                    PluggerDispatchers.io(),
                    null,
                    {
                        PluggerLog.listener?.invoke(
                            LogType.INFO,
                            LogDetail(
                                tag = tagOf(tag),
                                traceId = PluggerLog.traceId,
                                description = log,
                                meta = meta
                            )
                        )
                    },
                    2
                )
            }
        }

        fun debug(tag: Any = "Core", log: String, meta: HashMap<String, String>? = null) {
            if (logLevel >= 4) {
                PluggerCoroutines.Launcher.launch(
                    PluggerLogScope.values,
                    PluggerDispatchers.io(),
                    null,
                    {
                        PluggerLog.listener?.invoke(
                            LogType.DEBUG,
                            LogDetail(
                                tag = tagOf(tag),
                                traceId = PluggerLog.traceId,
                                description = log,
                                meta = meta
                            )
                        )
                    },
                    2
                )
            }
        }

        /**
         * A String "Net" gives "Plugger::Net". A Class gives its simple name. Any other object
         * gives its class's simple name, so passing this from class Foo gives "Plugger::Foo".
         */
        private fun formatTag(tag: Any): String = when (tag) {
            is String -> "Plugger::$tag"
            is Class<*> -> "Plugger::${tag.simpleName}"
            else -> "Plugger::${tag.javaClass.simpleName}"
        }
    }

}
