/*
 * Holds session details plus an optional background time and per-process data map, serialized
 * under a fixed serial name instead of the Kotlin class name.
 */
package o

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both optional fields default to null, so input that omits them still decodes.
 */
@Serializable
@SerialName("com.google.firebase.sessions.SessionData")
data class EngagementSignalsCallback(
    val sessionDetails: PostMessageBackend,
    val backgroundTime: BackgroundTime? = null,
    val processDataMap: Map<String, ProcessData>? = null,
) {
    // Reports the serialized type name rather than the class name.
    override fun toString(): String =
        "SessionData(sessionDetails=$sessionDetails, backgroundTime=$backgroundTime, processDataMap=$processDataMap)"
}
