/*
 * Sends one WARN entry to PluggerLog's shared listener, using the current trace id and a formatted
 * tag.
 */
package com.dream.sports.pluggermodule

internal class PluggerLogWarn(
    private val tag: Any,
    private val log: String,
    private val meta: HashMap<String, String>?,
) {

    /**
     * Invokes the listener on the calling thread with no level check, and does nothing when no
     * listener is set.
     */
    fun emit() {
        PluggerLog.listener?.invoke(
            PluggerLog.LogType.WARN,
            PluggerLog.LogDetail(
                tag = PluggerLog.tagOf(tag),
                traceId = PluggerLog.currentTraceId(),
                description = log,
                meta = meta
            )
        )
    }

}
