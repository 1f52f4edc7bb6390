/*
 * Session replay metadata built only through its Builder. The private constructor reads each
 * builder field once at build time. LaunchType limits launch type strings to its three constants
 * through lint checks.
 */
package com.instabug.library.sessionreplay.model

import androidx.annotation.StringDef

class SessionMetadata private constructor(builder: Builder) {
    val device: String = builder.device

    val os: String = builder.os

    val appVersion: String = builder.appVersion

    val sessionDurationInSeconds = builder.sessionDurationInSeconds

    val networkLogs: List<NetworkLog?>? = builder.networkLogs

    /**
     * The only var here, so the review link can still be changed after the object is built.
     */
    var linkedToReview = builder.linkedToReview

    val launchType:String? = builder.launchType
    val launchDuration: Long? = builder.launchDuration

    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.TYPE)
    @StringDef(
        LaunchType.HOT, LaunchType.WARM, LaunchType.COLD
    )
    annotation class LaunchType {
        companion object {
            const val HOT = "Hot"
            const val WARM = "Warm"
            const val COLD = "Cold"
        }
    }

    class Builder(
        var device: String,
        var os: String,
        var appVersion: String,
        var sessionDurationInSeconds: Long,
        var linkedToReview: Boolean,
        @LaunchType
        var launchType: String? = null,
        var launchDuration: Long? = null,
        var networkLogs: List<NetworkLog?>? = null
    ) {
        fun build(): SessionMetadata {
            return SessionMetadata(this)
        }
    }

    /**
     * One logged request: url may be null, while duration and status code always hold values.
     */
    data class NetworkLog(
        val url: String?, val duration: Long, val statusCode: Int
    )
}
