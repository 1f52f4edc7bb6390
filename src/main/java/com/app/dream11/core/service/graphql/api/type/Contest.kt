/*
 * Holds two shared values set up when the companion initializes: an argument value built from the
 * name "limit", and the Contest type value, whose valueOf step takes a list holding only
 * IContest.type.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191
import o.onPrepare

public class Contest {
  public companion object {
    // "limit" argument of the winnerBreakup field
    public val __winnerBreakup_limit: onPrepare = onPrepare.InstrumentAction("limit").valueOf()

    public val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("Contest")
          .valueOf(listOf(IContest.type))
          .getEntries()
  }
}
