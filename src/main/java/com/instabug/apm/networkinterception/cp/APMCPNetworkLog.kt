/*
 * Holds W3C external trace attributes: a capture flag plus a nullable pid, timestamp and trace
 * strings.
 */
package com.instabug.apm.networkinterception.cp

class APMCPNetworkLog {
    data class W3CExternalTraceAttributes(
        val isCaptured: Boolean,
        val pid: Long?,
        val timestampSeconds: Long?,
        val fullyGeneratedTrace: String?,
        val fullyCapturedTrace: String?
    )

}
