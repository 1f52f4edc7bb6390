package o

import app.AdEventTracker

/**
 * A session of the registry: Pending until a web view session has its WebView, then Registered with
 * its OM session and event objects and its lifecycle state ("created", "viewRegistered", "started",
 * "finished").
 */
sealed class AdSessionState {
    class Pending(val creative: AdCreative) : AdSessionState() {
        val state: String = "pending"
    }

    class Registered(
        val session: AdTracking,
        val adEvents: AdEventTracker,
        val mediaEvents: MediaEventTracker?,
        val sessionType: String,
        val creativeType: String,
        var state: String,
        var impressionOccurred: Boolean = false,
    ) : AdSessionState()
}
