/*
 * Exposes one shared companion value, made by passing the name "LeaderBoardEventId" to getEntries
 * and then calling getEntries on that result.
 */
package com.app.dream11.core.service.graphql.bayonet.type

import o.MediaSessionCompatMediaSessionImplApi191

class LeaderBoardEventId {
  companion object {
    val type: MediaSessionCompatMediaSessionImplApi191 =
      MediaSessionCompatMediaSessionImplApi191.getEntries("LeaderBoardEventId").getEntries()
  }
}
