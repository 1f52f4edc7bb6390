/*
 * Holds the RecentPerformance type descriptor and two argument descriptors, limit and after, each
 * built once by the companion on first access.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191
import o.onPrepare

class RecentPerformance {
  companion object {
    val __recentMatches_limit: onPrepare = onPrepare.InstrumentAction("limit").valueOf()

    val __recentMatches_after: onPrepare = onPrepare.InstrumentAction("after").valueOf()

    val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("RecentPerformance").getEntries()
  }
}
