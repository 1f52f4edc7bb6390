/*
 * Extra session data that each subtype writes into a SessionMetadata.Builder. The APM subtype
 * always sets launch type and duration, overwriting earlier builder values even with null.
 */
package com.instabug.library.sessionreplay.model

import com.instabug.library.sessionreplay.di.SessionReplayServiceLocator

sealed class SRData {
    abstract fun customize(builder: SessionMetadata.Builder)

    class ApmSRMetadata(
        @SessionMetadata.LaunchType val launchType: String? = null,
        val launchDuration: Long? = null,
        val networkLogs: List<SessionMetadata.NetworkLog?>? = null
    ) : SRData() {
        // When network logs are disabled, the builder keeps whatever network logs it already held.
        override fun customize(builder: SessionMetadata.Builder) {
            builder.launchType = launchType
            builder.launchDuration = launchDuration
            // Network logs are attached only when the session replay configuration allows it
            if (SessionReplayServiceLocator.getConfigurationsProvider().isNetworkLogsEnabled()) {
                builder.networkLogs = networkLogs
            }
        }
    }
}
