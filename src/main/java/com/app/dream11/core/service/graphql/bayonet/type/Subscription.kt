/*
 * Exposes a shared companion value built from the name "Subscription", the same way other named
 * schema types here are built.
 */
package com.app.dream11.core.service.graphql.bayonet.type

import o.MediaSessionCompatMediaSessionImplApi191
import o.onPrepare

class Subscription {
  companion object {
    val type: MediaSessionCompatMediaSessionImplApi191 =
      MediaSessionCompatMediaSessionImplApi191.getEntries("Subscription").getEntries()

    /**
     * Built from the argument name "matchId" for the leaderBoard field.
     */
    val __leaderBoard_matchId: onPrepare = onPrepare.InstrumentAction("matchId").valueOf()
  }
}
